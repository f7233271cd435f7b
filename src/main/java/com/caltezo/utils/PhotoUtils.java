/*
 * Status bar helpers that change the system UI visibility flags on the activity window's decor
 * view, and read the platform's status bar height.
 */
package com.caltezo.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.Window;

import java.lang.ref.WeakReference;

/**
 * 状态栏工具：透明状态栏、状态栏文字颜色、状态栏高度。
 */
public class PhotoUtils {

    /**
     * 内容延伸到状态栏下，状态栏透明。
     */
    public static void translucentStatusBar(WeakReference<Activity> activityRef) {
        Activity activity = activityRef.get();
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        // ORs into the existing flags so that flags set elsewhere, such as the light status bar,
        // survive. LAYOUT_FULLSCREEN together with LAYOUT_STABLE lays content out under the status
        // bar.
        window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * @param dark true 为黑色文字
     */
    public static void setStatusTextColor(boolean dark, Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        int flags = decorView.getSystemUiVisibility();
        if (dark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            // Clearing only this bit leaves the other system UI flags as they were.
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(flags);
    }

    public static int getStatusBarHeight(WeakReference<Context> contextRef) {
        Context context = contextRef.get();
        if (context == null) {
            return 0;
        }
        // Looks up the platform's status_bar_height dimension by name. A resId of 0 means it was
        // not found, so the method returns 0, as it also does when the context has been collected.
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }
}
