/*
 * Installs itself as the default uncaught-exception handler, logs each crash with the thread name,
 * then passes the crash on to the handler that was installed before it.
 */
package com.caltezo;

import android.content.Context;
import android.util.Log;

/**
 * 未捕获异常处理：记录崩溃日志后交给系统默认处理。
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private static final CrashHandler INSTANCE = new CrashHandler();
    private Thread.UncaughtExceptionHandler defaultHandler;

    public static CrashHandler getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        // The check stops a second init from saving this handler as its own predecessor, which
        // would make uncaughtException call itself.
        if (Thread.getDefaultUncaughtExceptionHandler() != this) {
            defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        Log.e("CrashHandler", "crash in " + t.getName(), e);
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(t, e);
        }
    }
}
