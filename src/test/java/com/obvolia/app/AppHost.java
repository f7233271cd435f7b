package com.obvolia.app;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;

import com.blankj.utilcode.util.SPUtils;
import com.caltezo.network.network.BaseApp;
import com.caltezo.network.network.Host;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/** Test side of the host: starts the stand-in server, points the app at it and follows its screens. */
public final class AppHost {
    private AppHost() {
    }

    /**
     * Starts a fresh stand-in server and points the app's own base_url setting and Host.BASE_URL
     * (the prefix of its file and picture links) at it. Requests run
     * at once on the thread that subscribes; answers still come back through the main looper.
     */
    public static StubServer startServer() {
        // Ends timers (2 s detail polling) that screens of earlier tests left running against the new server.
        Schedulers.shutdown();
        Schedulers.start();
        // blankj keeps the preferences in a static cache that outlives Robolectric's reset of the app.
        SPUtils.getInstance().clear(true);
        SPUtils.getInstance("isFirst").clear(true);
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxJavaPlugins.setNewThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        StubServer server = StubServer.start();
        BaseApp.initBaseApp().setBase_url(server.baseUrl());
        Host.BASE_URL = server.baseUrl();
        return server;
    }

    /** Holds the requests sent from now on, as a slow network would, until release lets them go. */
    public static List<Runnable> holdRequests() {
        List<Runnable> held = new ArrayList<>();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.from(held::add));
        return held;
    }

    /**
     * Sends the given held requests in this order and lets their answers arrive; new requests go at once again.
     * Fails when an answer throws (Rx hands that to the thread's uncaught handler, which ends the app on a phone).
     */
    public static void release(Runnable... requests) {
        List<Throwable> errors = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(errors::add);
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        for (Runnable request : requests) {
            request.run();
        }
        idle(0);
        RxJavaPlugins.setErrorHandler(null);
        if (!errors.isEmpty()) {
            throw new AssertionError("an answer crashed the app", errors.get(0));
        }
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
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        CONTROLLERS.put(controller.get(), controller);
        idle(0);
        return controller.get();
    }

    private static final Map<Activity, ActivityController<?>> CONTROLLERS = new WeakHashMap<>();

    /** Hands the intent `from` started last to the running `target` via onNewIntent (singleTop/singleTask reuse). */
    public static void deliver(Activity from, Activity target) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !target.getClass().getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("no intent for " + target.getClass().getName() + ": " + intent);
        }
        CONTROLLERS.get(target).newIntent(intent);
        idle(0);
    }

    /** Ends an activity as the system does once it has finished or is cleared off its task. */
    public static void end(Activity activity) {
        CONTROLLERS.get(activity).pause().stop().destroy();
        idle(0);
    }

    /** The direct child of list (a row) whose visible texts include one containing text, or null; scrolls a RecyclerView to it. */
    public static View row(ViewGroup list, String text) {
        int rows = list instanceof RecyclerView ? ((RecyclerView) list).getAdapter().getItemCount() : 1;
        for (int p = 0; p < rows; p++) {
            if (p > 0) {
                ((RecyclerView) list).scrollToPosition(p);
                idle(20);
            }
            for (int i = 0; i < list.getChildCount(); i++) {
                for (String t : texts(list.getChildAt(i))) {
                    if (t.contains(text)) {
                        return list.getChildAt(i);
                    }
                }
            }
        }
        return null;
    }

    /** The first view of the tree under root (depth first) that matches, or null. */
    public static View find(View root, java.util.function.Predicate<View> match) {
        if (match.test(root)) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = find(((ViewGroup) root).getChildAt(i), match);
            if (found != null) {
                return found;
            }
        }
        return null;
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

    /** Clicks after the click throttle (600 ms) has passed. */
    public static void clickLater(Activity activity, int id) throws InterruptedException {
        Thread.sleep(650);
        click(activity, id);
    }

    /** Clicks the nearest clickable view around the text in the dialog and lets the answers arrive. */
    public static void tap(Dialog dialog, String text) {
        View v = find(dialog.getWindow().getDecorView(), x -> x instanceof TextView && text.equals(((TextView) x).getText().toString()));
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
        idle(0);
    }

    /** Answers PictureSelector's request with PNGs freshly written to the cache dir, as the library does on Android Q+. */
    public static void pickImages(Activity activity, Intent request, String... names) throws IOException {
        ArrayList<LocalMedia> picked = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            File file = new File(activity.getCacheDir(), names[i]);
            try (FileOutputStream out = new FileOutputStream(file)) {
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            LocalMedia media = new LocalMedia();
            media.setPath("content://media/external/images/media/" + i);
            media.setAndroidQToPath(file.getPath());
            media.setCompressed(true);
            media.setCompressPath(file.getPath());
            media.setMimeType("image/png");
            picked.add(media);
        }
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        idle(0);
    }

    /** Waits up to 2 s of real time (work on other threads, e.g. Luban's compression) until done holds; returns done. */
    public static boolean waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle(0);
        }
        return done.getAsBoolean();
    }

    /** The body of a GET of url, which must answer 200 (checks that the stand-in serves an address the app built). */
    public static byte[] fetch(String url) throws IOException {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
        if (c.getResponseCode() != 200) {
            throw new AssertionError(url + " answered " + c.getResponseCode());
        }
        try (java.io.InputStream in = c.getInputStream()) {
            return in.readAllBytes();
        }
    }

    /** The text of the TextView with the given id. */
    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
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
