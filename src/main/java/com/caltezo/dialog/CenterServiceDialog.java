/*
 * Centred follow-up dialog 80% of the screen wide, with a completed / not completed radio pair, a
 * next-time field filled from a date picker, and a reason field. Choosing "completed" hides the
 * block holding the next time and reason. Submit sends the values through BottomListClickListener
 * and always dismisses. Back and outside touches are ignored, so submit is the only control wired
 * here that closes it.
 */
package com.caltezo.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.caltezo.utils.TimePickerUtils;
import com.zhongding.commonlibrary.R;

/**
 * 描述：居中跟踪弹窗
 */

public class CenterServiceDialog {
    private Context context;
    private TextView submit_tv;
    private TextView next_time;
    private EditText ww_reason;
    private RadioButton com_rb;
    private RadioButton no_com_rb;
    private RadioGroup complete_rg;
    private LinearLayout con_ll;
    private Dialog customDialog;
    /**
     * Has the same name as the list dialog's listener, but is its own interface with a single
     * submit callback.
     */
    private BottomListClickListener bottomListClickListener;

    public Dialog getcustomDialog() {
        return customDialog;
    }

    public CenterServiceDialog(Context context) {
        this.context = context;
        initView();
    }

    public void setBottomListClickListener(BottomListClickListener bottomListClickListener) {
        this.bottomListClickListener = bottomListClickListener;
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.bottom_check_dialog, null);
        // A 1080 px wide display gives a dialog 864 px wide; the int cast drops any fraction.
        int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8);
        customDialog = new Dialog(context, R.style.Dialog);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT
        );//设置Dialog宽高属性
        customDialog.setContentView(layout, layoutParams);
        // With both flags off, back presses and outside touches leave the dialog open.
        customDialog.setCanceledOnTouchOutside(false);
        customDialog.setCancelable(false);
        Window window = customDialog.getWindow();
        window.setGravity(Gravity.CENTER);//设置Dialog位置

        next_time = layout.findViewById(R.id.next_time);
        // next_time is a TextView, so its text changes only when the picker reports a choice.
        next_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker's item string is written into next_time unchanged, with no format
                // check.
                TimePickerUtils.Companion.initUtils().showCustomEndDate(context, new TimePickerUtils.OnSelectItemListener() {
                    @Override
                    public void onSelectItem(String item) {
                        next_time.setText(item);
                    }
                });
            }
        });

        submit_tv = layout.findViewById(R.id.submit_tv);
        ww_reason = layout.findViewById(R.id.ww_reason);
        submit_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bottomListClickListener != null) {
                    // Submit reports through submitClickListener with the trimmed next time and
                    // reason, and whether "completed" is checked. Both texts are empty strings when
                    // it is, and may be when it is not.
                    boolean complete = com_rb.isChecked();
                    bottomListClickListener.submitClickListener(complete ? "" : next_time.getText().toString().trim(), complete ? "" : ww_reason.getText().toString().trim(), complete);
                }
                // Dismisses even when no listener is set, so the values entered are then dropped.
                customDialog.dismiss();
            }
        });

        con_ll = layout.findViewById(R.id.con_ll);
        complete_rg = layout.findViewById(R.id.complete_rg);
        com_rb = layout.findViewById(R.id.com_rb);
        no_com_rb = layout.findViewById(R.id.no_com_rb);
        // The first visibility of con_ll comes from the layout; this listener acts only on later
        // changes.
        complete_rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // com_rb hides con_ll with INVISIBLE, so its space stays reserved. Its texts are
                // not passed on submit while it is hidden.
                if (checkedId == R.id.com_rb) {
                    con_ll.setVisibility(View.INVISIBLE);
                } else if (checkedId == R.id.no_com_rb) {
                    con_ll.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    public interface BottomListClickListener {
        void submitClickListener(String next_time, String reason, boolean complete);
    }
}
