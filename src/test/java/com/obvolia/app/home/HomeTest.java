/*
 * Checks the main screen after login. Each home tile must start its expected activity. After the
 * bottom navigation switches away and back, the company and department labels must match user 1 in
 * the server store.
 */
package com.obvolia.app.home;

import android.app.Activity;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.obvolia.app.AppHost;
import com.obvolia.app.ServerTest;
import com.obvolia.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeTest extends ServerTest {

    @Test
    public void tilesOpenTheirScreensAndLabelsFollowTheAccount() throws Exception {
        Activity main = AppHost.loginToMain();
        // tiles and screens are parallel arrays with 11 entries each, and entry i of one must pair
        // with entry i of the other.
        int[] tiles = {R.id.tvWeixiu, R.id.tvJianyi, R.id.tvMessage, R.id.tvPJ, R.id.rlPJ, R.id.rlMsg, R.id.tvCreat,
                R.id.tvList, R.id.tvHistory, R.id.rlCreatLog, R.id.rlGroupLog};
        Class<?>[] screens = {CustomerBxActivity.class, GjjyListActivity.class, KhlxListActivity.class, KhPjListActivity.class,
                XqxjListActivity.class, DjhxListActivity.class, UpCustomerListActivity.class, XcjlListActivity.class,
                HistoyrListActivity.class, CreateLogActivity.class, LogListActivity.class};
        for (int i = 0; i < tiles.length; i++) {
            AppHost.click(main, tiles[i]);
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // start caused by its own click.
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        BottomNavigationView nav = main.findViewById(R.id.design_navigation_view);
        nav.setSelectedItemId(R.id.navigation_my);
        nav.setSelectedItemId(R.id.navigation_home);
        AppHost.idle(0);
        // The expected values are read from users row 1 rather than written as literals, so the
        // check follows that fixture.
        assertEquals(server.row("users", 1).get("companyName").getAsString(), AppHost.text(main, R.id.tvConName));
        assertEquals(server.row("users", 1).get("deptName").getAsString(), AppHost.text(main, R.id.wxbm_tv));
    }
}
