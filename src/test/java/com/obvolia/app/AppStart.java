package com.obvolia.app;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/**
 * The start command (see README): Robolectric plays the phone. It starts the stand-in server, lets
 * Robolectric build the manifest's Application, points the app at the server, launches the launcher
 * activity, lets the splash delay pass and prints the screen it ends on.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        StubServer server = AppHost.startServer();
        try {
            Activity activity = AppHost.launch();
            AppHost.idle(2500);
            Activity next = AppHost.next(activity);
            while (next != null) {
                activity = next;
                AppHost.idle(2500);
                next = AppHost.next(activity);
            }
            System.out.println("== screen\n" + AppHost.screen(activity));
        } finally {
            server.stop();
        }
    }
}
