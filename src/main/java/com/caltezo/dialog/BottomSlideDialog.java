/*
 * Builds and shows a bottom action sheet with one row per string in content plus a cancel button.
 * Construction does all of it: init inflates the layout, adds the rows and shows customDialog, so
 * creating the object displays the sheet. A row click reports that row's tag to DialogOnitem and
 * dismisses. The cancel button only dismisses.
 */
package com.caltezo.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zhongding.commonlibrary.R;

/**
 * The dialog actually shown is customDialog, built and shown in init. It gets the cancel listener;
 * the cancelable flag only reaches the super constructor, so the shown dialog stays cancelable.
 */
public class BottomSlideDialog extends Dialog implements View.OnClickListener {
    private DialogOnitem OnItemClickListener;
    private Context context;
    private Dialog customDialog;
    private String[] content;

    public BottomSlideDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener, String[] content, DialogOnitem onitem) {
        super(context, cancelable, cancelListener);
        this.context = context;
        OnItemClickListener = onitem;
        this.content = content;
        init();
        customDialog.setOnCancelListener(cancelListener);
    }

    public void init() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.bottom_dialog, null);
        int width = context.getResources().getDisplayMetrics().widthPixels;

        customDialog = new Dialog(context, R.style.Dialog);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT
        );//设置Dialog宽高属性
        customDialog.setContentView(layout, layoutParams);
        // A touch outside cancels customDialog, which fires the cancel listener the constructor
        // sets after init.
        customDialog.setCanceledOnTouchOutside(true);
        Window window = customDialog.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        // An alpha of 0.85 makes the whole window slightly see-through.
        wl.alpha = 0.85f; //设置透明度
        window.setAttributes(wl);
        window.setGravity(Gravity.BOTTOM);//设置Dialog位置

        window.setWindowAnimations(R.style.myDialog);//设置动画效果
        LinearLayout parentView = window.findViewById(R.id.parentView);
        TextView cancelBt = window.findViewById(R.id.cancel_textview);
        cancelBt.setOnClickListener(this);//设置点击事件
        //动态添加列表
        try {
            // A null content throws here, and the catch leaves a sheet with only the cancel
            // button.
            int len = content.length;
            for (int i = 0; i < len; i++) {
                View view = inflater.inflate(R.layout.dialog_text_item, null);
                TextView textView = view.findViewById(R.id.dialog_textview);
                textView.setText(content[i]);
                parentView.addView(view);
                // The last row hides its divider so no line sits under the final item.
                if (i == len - 1) {
                    view.findViewById(R.id.dialog_line).setVisibility(View.GONE);
                }
                // The tag is the row index minus one: with content {"A", "B"}, A reports -1 and B
                // reports 0.
                view.setTag(i - 1);//设置索引
                view.setOnClickListener(this);//设置点击事件
            }
        } catch (Exception e) {
        }

        customDialog.show();

    }

    @Override
    public void onClick(View v) {
        // The cancel button has no tag, so it maps to 100 and only dismisses; row tags are
        // Integers, so the cast holds.
        int position = v.getTag() == null ? 100 : (Integer) v.getTag();

        if (position == 100) {
            customDialog.dismiss();
        } else {
            // The item listener is optional; the dialog closes either way.
            if (OnItemClickListener != null) {
                OnItemClickListener.onItemClickListener((Integer) v.getTag());
            }
            customDialog.dismiss();
        }

    }


    public interface DialogOnitem {
        void onItemClickListener(int pos);
    }
}
