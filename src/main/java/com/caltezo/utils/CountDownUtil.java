/*
 * Runs a countdown on a TextView. start saves the view's text, disables the view, and shows the
 * remaining seconds on each tick. When the countdown ends it re-enables the view, restores the
 * saved text and calls the optional listener.
 */
package com.caltezo.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 验证码倒计时：计时中按钮不可点并显示剩余秒数，结束后恢复原文字并回调 finish。
 */
public class CountDownUtil {

    private final TextView textView;
    private final int totalSeconds;
    private final int intervalSeconds;
    private OnFinishListener onFinishListener;

    public CountDownUtil(TextView textView, int totalSeconds, int intervalSeconds) {
        this.textView = textView;
        this.totalSeconds = totalSeconds;
        this.intervalSeconds = intervalSeconds;
    }

    public void setOnFinishListener(OnFinishListener onFinishListener) {
        this.onFinishListener = onFinishListener;
    }

    public void start() {
        final CharSequence text = textView.getText();
        textView.setEnabled(false);
        // The seconds are widened to long before multiplying, so a large totalSeconds doesn't
        // overflow int.
        new CountDownTimer(totalSeconds * 1000L, intervalSeconds * 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up to whole seconds: 59,001 ms left shows 60s, and 58,500 ms shows 59s.
                textView.setText((millisUntilFinished + 999) / 1000 + "s");
            }

            @Override
            public void onFinish() {
                textView.setEnabled(true);
                textView.setText(text);
                if (onFinishListener != null) {
                    onFinishListener.finish();
                }
            }
        }.start();
    }

    public interface OnFinishListener {
        void finish();
    }
}
