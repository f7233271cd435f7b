/*
 * Tests the repair list reached from the main screen's tvWeixiu button after logging in. openList
 * and tab are shared with BxTest. tab switches the status filter, and each switch reloads the
 * list, so the tests let looper time pass after it before reading rows.
 */
package com.obvolia.app.home;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.obvolia.app.AppHost;
import com.obvolia.app.ServerTest;
import com.obvolia.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CustomerBxTest extends ServerTest {

    /**
     * Returns the list after five seconds of looper time, enough for its first page to arrive.
     */
    static Activity openList() throws Exception {
        Activity main = AppHost.loginToMain();
        AppHost.click(main, R.id.tvWeixiu);
        Activity list = AppHost.next(main);
        AppHost.idle(5000);
        return list;
    }

    static void tab(Activity list, String name) {
        // The tab bar is a RecyclerView somewhere under tbsBar; the tab clicked is the row whose
        // text contains name.
        ViewGroup bar = (ViewGroup) AppHost.find(list.findViewById(R.id.tbsBar), v -> v instanceof RecyclerView);
        AppHost.row(bar, name).performClick();
        AppHost.idle(5000);
    }

    @Test
    public void listsRepairsByTabPagedWithPullToRefresh() throws Exception {
        // Nine copies of repair 703, ids 2100 to 2108, are appended under the server's lock so the
        // default tab spans more than one page.
        synchronized (server) {
            for (int i = 0; i < 9; i++) {
                JsonObject copy = server.row("repairs", 703).deepCopy();
                copy.addProperty("id", 2100 + i);
                copy.addProperty("repairsTheme", "旧报修" + i);
                server.store().getAsJsonArray("repairs").add(copy);
            }
        }
        Activity list = openList();
        RecyclerView rv = list.findViewById(R.id.rvPerson);
        // Pages hold 10 rows: load more brings the total to 12, and a refresh goes back to the
        // first 10.
        assertEquals(10, rv.getAdapter().getItemCount());
        ((SmartRefreshLayout) list.findViewById(R.id.refresh)).autoLoadMore();
        AppHost.idle(5000);
        assertEquals(12, rv.getAdapter().getItemCount());
        ((SmartRefreshLayout) list.findViewById(R.id.refresh)).autoRefresh();
        AppHost.idle(2500);
        assertEquals(10, rv.getAdapter().getItemCount());
        tab(list, "待处理");
        assertEquals(1, rv.getAdapter().getItemCount());
        assertTrue(AppHost.texts(rv).contains("主轴异响"));
        tab(list, "处理中");
        assertTrue(AppHost.texts(rv).contains("排气压力不足"));
        tab(list, "已完成");
        assertEquals(10, rv.getAdapter().getItemCount());
        assertTrue(AppHost.texts(rv).contains("冷却液泄漏"));
        tab(list, "待处理");
        // Rows in the pending tab offer a reply action.
        assertTrue(AppHost.texts(AppHost.row(rv, "主轴异响")).contains("去回复"));
    }

    @Test
    public void endsAProcessingRepairFromItsRow() throws Exception {
        Activity list = openList();
        tab(list, "处理中");
        RecyclerView rv = list.findViewById(R.id.rvPerson);
        // one_tv on a processing row asks for confirmation; confirming sets repair 702's
        // repairsRecord to 2, after which the tab shows its empty view.
        AppHost.row(rv, "排气压力不足").findViewById(R.id.one_tv).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.sure_tv).performClick();
        AppHost.idle(2500);
        assertEquals(2, server.row("repairs", 702).get("repairsRecord").getAsInt());
        assertEquals(View.VISIBLE, list.findViewById(R.id.vEmpty).getVisibility());
    }
}
