package com.obvolia.app;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.caltezo.network.network.BaseApp;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/** Test side of the host: starts the stand-in server, points the app at it and follows its screens. */
public final class AppHost {
    private AppHost() {
    }

    /**
     * Starts a fresh stand-in server and points the app's own base_url setting at it. Requests run
     * at once on the thread that subscribes; answers still come back through the main looper.
     */
    public static StubServer startServer() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxJavaPlugins.setNewThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        StubServer server = StubServer.start();
        BaseApp.initBaseApp().setBase_url(server.baseUrl());
        return server;
    }

    /** Launches the activity the manifest names as MAIN/LAUNCHER. */
    public static Activity launch() throws ClassNotFoundException {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(main, 0);
        String name = found.get(0).activityInfo.name;
        return start(Class.forName(name).asSubclass(Activity.class), main);
    }

    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle(0);
        return activity;
    }

    /** Lets the given time pass on the main looper and runs what is due. */
    public static void idle(long millis) {
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
        ShadowLooper.idleMainLooper();
    }

    /** Starts the activity that the given one asked for last (as the system would), or null. */
    public static Activity next(Activity from) throws ClassNotFoundException {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        if (intent == null) {
            return null;
        }
        if (intent.getComponent() == null) {
            List<ResolveInfo> found = from.getPackageManager().queryIntentActivities(intent, 0);
            intent.setClassName(from, found.get(0).activityInfo.name);
        }
        return start(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
    }

    /** Seeded account of the stand-in server (user 1, 张伟). */
    public static final String ACCOUNT = "13800000001";
    public static final String PASSWORD = "123456";

    /** Logs in through LoginActivity with the seeded account, as a user would, and returns MainActivity. */
    public static Activity loginToMain() throws ClassNotFoundException {
        Activity login = start(com.obvolia.app.main.activity.LoginActivity.class, null);
        ((TextView) login.findViewById(R.id.etAccount)).setText(ACCOUNT);
        ((TextView) login.findViewById(R.id.etPwd)).setText(PASSWORD);
        ((android.widget.CheckBox) login.findViewById(R.id.cbXY)).setChecked(true);
        login.findViewById(R.id.tvLogin).performClick();
        idle(0);
        return next(login);
    }

    /** Clicks the view with the given id and lets the answers arrive. */
    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle(0);
    }

    /** The text of the latest toast, whether set as text or as a custom view. */
    public static String toast() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        String text = ShadowToast.getTextOfLatestToast();
        return text != null ? text : String.join(" ", texts(toast.getView()));
    }

    /** The visible texts of a view tree. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    /** Activity name, its visible texts and those of any dialog that is showing. */
    public static String screen(Activity activity) {
        StringBuilder sb = new StringBuilder(activity.getClass().getName());
        sb.append(activity.isFinishing() ? " (finishing)\n" : "\n");
        sb.append("  texts: ").append(texts(activity.getWindow().getDecorView())).append('\n');
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                sb.append("  dialog: ").append(texts(dialog.getWindow().getDecorView())).append('\n');
            }
        }
        return sb.toString();
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                out.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
