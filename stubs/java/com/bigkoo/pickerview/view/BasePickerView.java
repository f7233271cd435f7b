// Stand-in for Android-PickerView's picker base (com.bigkoo.pickerview.view.BasePickerView): a plain
// dialog at the bottom of the screen with 取消 / 确定 above the wheels the subclass makes.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

public abstract class BasePickerView {
    protected final Context context;
    private final int textColorCenter;
    private Dialog dialog;

    protected BasePickerView(Context context, int textColorCenter) {
        this.context = context;
        this.textColorCenter = textColorCenter;
    }

    /** The wheels, built fresh on every show(). */
    protected abstract View createWheels();

    /** Called when 确定 is tapped, before the dialog closes. */
    protected abstract void onConfirm(View confirmView);

    /**
     * The centre colour applies only from API 29, where NumberPicker.setTextColor exists, and a
     * colour of 0 is skipped; the library colours the centre item on every version.
     */
    protected void styleWheel(NumberPicker wheel) {
        if (textColorCenter != 0 && Build.VERSION.SDK_INT >= 29) {
            wheel.setTextColor(textColorCenter);
        }
    }

    /**
     * Each call builds new wheels in a new Dialog and dismisses the old one; by default the
     * library adds its picker to the activity's window instead of a Dialog.
     */
    public void show() {
        if (dialog != null) {
            dialog.dismiss();
        }
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        TextView cancel = new TextView(context);
        cancel.setText("取消");
        cancel.setPadding(pad, pad, pad, pad);
        final TextView confirm = new TextView(context);
        confirm.setText("确定");
        confirm.setTextColor(Color.parseColor("#2E80FD"));
        confirm.setPadding(pad, pad, pad, pad);
        bar.addView(cancel);
        bar.addView(new View(context), new LinearLayout.LayoutParams(0, 1, 1f));
        bar.addView(confirm);
        root.addView(bar);
        root.addView(createWheels(), new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        final Dialog shown = new Dialog(context);
        shown.requestWindowFeature(Window.FEATURE_NO_TITLE);
        shown.setContentView(root);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shown.dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onConfirm(confirm);
                shown.dismiss();
            }
        });
        Window window = shown.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog = shown;
        shown.show();
    }
}
