/*
 * Bottom-anchored, full-width dialog with a wheel picker over the record types of a JlTypeBean
 * list. The constructor inflates the layout and wires the cancel and confirm buttons. pushList
 * then fills the wheel and resets the selection. Confirm reports the selected index through
 * sureClickListener and cancel calls cancelClickListener; both always dismiss. Neither back nor a
 * touch outside closes the dialog.
 */
package com.caltezo.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.caltezo.bean.JlTypeBean;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.zhongding.commonlibrary.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：通用底部列表弹窗
 */

public class BottomListDialog {
    private Context context;
    private TextView cancel_textview;
    private TextView sure_textview;
    private TextView title_tv;
    private WheelView list_ll;
    private ArrayWheelAdapter adapter;
    private Dialog customDialog;
    private BottomListDialog.BottomListClickListener bottomListClickListener;
    /**
     * Used only to build stringList; the index sent on confirm points into this list.
     */
    private List<JlTypeBean> list = new ArrayList<>();
    /**
     * Wheel labels, one per entry of list and in the same order, so wheel index i names list entry
     * i.
     */
    private List<String> stringList = new ArrayList<>();
    /**
     * The wheel index last reported by the selection listener, back at 0 on each pushList. The
     * confirm button passes it as is.
     */
    private int pos = 0;

    public Dialog getcustomDialog() {
        return customDialog;
    }

    public BottomListDialog(Context context) {
        this.context = context;
        initView();
    }

    /**
     * Takes the list by reference and rebuilds the labels and the adapter on each call; with an
     * empty list the wheel is empty and confirm still reports 0.
     */
    public void pushList(List<JlTypeBean> list) {
        this.list = list;
        stringList.clear();
        for (JlTypeBean jl : this.list) {
            // Each label is the entry's record type as returned by getRecordType.
            stringList.add(jl.getRecordType());
        }

        adapter = new ArrayWheelAdapter(stringList);
        list_ll.setAdapter(adapter);
        // setCurrentItem runs only for a non-empty list, so it never points past the end.
        if (this.list.size() > 0) {
            list_ll.setCurrentItem(0);
        }
        pos = 0;
        //设置是否循环播放
        list_ll.setCyclic(false);
        list_ll.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Besides pushList, this is the only place pos changes. Confirming without moving
                // the wheel reports the value it already had.
                pos = index;
            }
        });
    }

    public BottomListDialog.BottomListClickListener getBottomListClickListener() {
        return bottomListClickListener;
    }

    public void setBottomListClickListener(BottomListDialog.BottomListClickListener bottomListClickListener) {
        this.bottomListClickListener = bottomListClickListener;
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent; the size comes from the LayoutParams passed to
        // setContentView.
        View layout = inflater.inflate(R.layout.bottom_list_dialog, null);
        // Full display width in pixels, so the dialog spans the screen.
        int width = context.getResources().getDisplayMetrics().widthPixels;

        customDialog = new Dialog(context, R.style.Dialog);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT
        );//设置Dialog宽高属性
        customDialog.setContentView(layout, layoutParams);
        // With both flags off, the buttons are the only controls wired here that close the dialog.
        customDialog.setCanceledOnTouchOutside(false);
        customDialog.setCancelable(false);
        title_tv = layout.findViewById(R.id.title_tv);
        cancel_textview = layout.findViewById(R.id.cancel_textview);
        cancel_textview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bottomListClickListener != null) {
                    bottomListClickListener.cancelClickListener();
                }
                customDialog.dismiss();
            }
        });
        Window window = customDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);//设置Dialog位置
        sure_textview = layout.findViewById(R.id.sure_textview);
        sure_textview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bottomListClickListener != null) {
                    // Passes pos as it stands; see the note on the field.
                    bottomListClickListener.sureClickListener(pos);
                }
                customDialog.dismiss();
            }
        });
        // pushList uses this lookup, which the constructor has always done by then.
        list_ll = layout.findViewById(R.id.list_ll);


    }

    /**
     * Exposes the title view so callers can set the heading; the dialog never sets it itself.
     */
    public TextView gettitle_tv() {
        return title_tv;
    }

    public interface BottomListClickListener {
        void sureClickListener(int value);

        void cancelClickListener();
    }
}
