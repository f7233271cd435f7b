/*
 * Keeps one process-wide stack of live activities. Activities are pushed with addActivity and
 * taken off with removeActivity, and the most recently added one is reported as the current page.
 * finishActivity and finishAllActivity drop entries and finish any activity that is not already
 * finishing. getAppManager creates the single shared instance on first use and returns it after
 * that.
 */
package com.caltezo;

import android.app.Activity;

import java.util.Stack;

/**
 * Activity 栈管理：BaseActivity 在 onCreate 时加入、onDestroy 时移除，栈顶为当前页面。
 */
public class AppManager {

    private static AppManager appManager;
    private final Stack<Activity> activityStack = new Stack<>();

    public static AppManager getAppManager() {
        if (appManager == null) {
            appManager = new AppManager();
        }
        return appManager;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * 当前页面（栈顶），没有时为 null。
     */
    public Activity currentActivity() {
        // Stack.add appends, so lastElement is the most recently added activity; an empty stack
        // gives null.
        return activityStack.isEmpty() ? null : activityStack.lastElement();
    }

    /**
     * 当前页面，用于跳转和取资源。
     */
    public Activity getToActivity() {
        return currentActivity();
    }

    public void finishActivity(Activity activity) {
        if (activity != null) {
            activityStack.remove(activity);
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    public void finishAllActivity() {
        for (Activity activity : new java.util.ArrayList<>(activityStack)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activityStack.clear();
    }
}
