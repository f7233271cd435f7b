/*
 * Follows a repair record to its equipment page and then to one part's detail. It checks that the
 * equipment info pager, the reported parts count label and the part page show the fixture's
 * values. Each hop takes the started activity from AppHost.next and idles briefly before reading
 * its views.
 */
package com.obvolia.app.home;

import android.app.Activity;
import android.view.ViewGroup;

import com.obvolia.app.AppHost;
import com.obvolia.app.ServerTest;
import com.obvolia.app.R;
import com.obvolia.app.kfsb.PjxqActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SbDetailTest extends ServerTest {

    @Test
    public void recordShowsEquipmentInfoPartsAndPartDetail() throws Exception {
        Activity list = CustomerBxTest.openList();
        AppHost.row(list.findViewById(R.id.rvPerson), "主轴异响").performClick();
        Activity detail = AppHost.next(list);
        AppHost.idle(100);
        AppHost.click(detail, R.id.hc_ll);
        Activity sb = AppHost.next(detail);
        AppHost.idle(100);
        List<String> info = AppHost.texts(sb.findViewById(R.id.view_pager));
        assertTrue(info.containsAll(Arrays.asList("2021-03-01", "王强", "13900000001", "额定功率", "7.5kW", "主轴轴承")));
        // The number in brackets must agree with the single part row found under list_ll once the
        // label is tapped.
        assertEquals("报修配件（1）", ((android.widget.TextView) sb.findViewById(R.id.bx_pj_tv)).getText().toString());
        AppHost.click(sb, R.id.bx_pj_tv);
        // list_ll is a plain ViewGroup, so the row is looked up among its children rather than in
        // a RecyclerView.
        AppHost.row((ViewGroup) sb.findViewById(R.id.list_ll), "主轴轴承").findViewById(R.id.select_pj).performClick();
        Activity part = AppHost.next(sb);
        AppHost.idle(100);
        assertTrue(part instanceof PjxqActivity);
        assertTrue(AppHost.texts(part.findViewById(R.id.list_pj)).containsAll(Arrays.asList("主轴轴承", "BRG-7014", "轴承类",
                "恒力设备有限公司", "张伟", "2021-03-15", "2023-03-15", "2026-03-15")));
    }
}
