package com.obvolia.app.main;

import android.app.Activity;

import com.blankj.utilcode.util.SPUtils;
import com.obvolia.app.AppHost;
import com.obvolia.app.main.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = AppHost.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void loginOpensMainAndKeepsTheSession() throws Exception {
        Activity main = AppHost.loginToMain();
        assertTrue(main instanceof MainActivity);
        assertEquals("1", SPUtils.getInstance().getString("userId"));
        assertEquals(AppHost.ACCOUNT, SPUtils.getInstance().getString("username"));
    }
}
