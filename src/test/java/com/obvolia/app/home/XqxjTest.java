/*
 * Tests the inquiry list opened from the rlPJ tile and its reply thread. The list test filters by
 * status tabs and ends an inquiry from its row; after that the in-progress tab is empty and the
 * completed tab holds two. The thread test refuses a blank reply, stores a real one and ends the
 * inquiry, then checks that an already completed thread hides its reply bar. As in GjjyListTest, a
 * TestScheduler replaces RxJava's computation scheduler, and the thread helper fires its queued
 * actions after each detail page opens.
 */
package com.obvolia.app.home;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.caltezo.view.titlebar.TitleBarSelectView;
import com.obvolia.app.AppHost;
import com.obvolia.app.ServerTest;
import com.obvolia.app.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class XqxjTest extends ServerTest {
    private final TestScheduler clock = new TestScheduler();

    @Before
    public void useClock() {
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
    }

    @After
    public void resetClock() {
        RxJavaPlugins.setComputationSchedulerHandler(null);
    }

    /**
     * Taps the named tab among the title bar's children, then idles so the list can reload for
     * that tab.
     */
    private static void tab(Activity list, String name) {
        AppHost.row(((TitleBarSelectView) list.findViewById(R.id.tbsBar)).childView(), name).performClick();
        AppHost.idle(1000);
    }

    /**
     * Not static, because it needs this test's clock. It fires the clock's queued actions once
     * after the page starts, then idles the main looper.
     */
    private Activity thread(Activity list, String text) throws Exception {
        AppHost.row(list.findViewById(R.id.rvPerson), text).performClick();
        Activity detail = AppHost.next(list);
        clock.triggerActions();
        AppHost.idle(0);
        return detail;
    }

    /**
     * Confirms the latest dialog through its sure button. Both tests use it to confirm an end,
     * once from a list row and once from the thread page.
     */
    private static void confirm() {
        ShadowDialog.getLatestDialog().findViewById(R.id.sure_tv).performClick();
        AppHost.idle(1000);
    }

    @Test
    public void listsInquiriesByTabAndEndsOne() throws Exception {
        Activity list = GjjyListTest.open(R.id.rlPJ);
        RecyclerView rv = list.findViewById(R.id.rvPerson);
        // Three rows show before any tab is chosen, and the 处理中 tab holds one of them.
        assertEquals(3, rv.getAdapter().getItemCount());
        tab(list, "处理中");
        assertEquals(1, rv.getAdapter().getItemCount());
        AppHost.row(rv, "询价伺服电机1台").findViewById(R.id.one_tv).performClick();
        confirm();
        // Ending must store repairsRecord on inquiry 902 as the string 2, after which the
        // in-progress tab shows its empty view.
        assertEquals("2", server.row("inquiries", 902).get("repairsRecord").getAsString());
        assertEquals(View.VISIBLE, list.findViewById(R.id.vEmpty).getVisibility());
        tab(list, "已完成");
        assertEquals(2, rv.getAdapter().getItemCount());
    }

    @Test
    public void repliesToAnInquiryThenEndsIt() throws Exception {
        Activity list = GjjyListTest.open(R.id.rlPJ);
        Activity detail = thread(list, "需要空气滤芯2个");
        assertEquals(View.VISIBLE, detail.findViewById(R.id.bottom_ll).getVisibility());
        ((EditText) detail.findViewById(R.id.hf_et)).setText("  ");
        AppHost.click(detail, R.id.send_tv);
        assertEquals("请输入回复内容", AppHost.toast());
        ((EditText) detail.findViewById(R.id.hf_et)).setText("滤芯有货，报价180元");
        AppHost.click(detail, R.id.send_tv);
        // One stored reply sets repairsRecord to 1, and ending the inquiry later sets it to 2.
        assertEquals("1", server.row("inquiries", 901).get("repairsRecord").getAsString());
        assertTrue(AppHost.texts(detail.findViewById(R.id.recyclerView)).contains("滤芯有货，报价180元"));
        AppHost.click(detail, R.id.close_tv);
        confirm();
        assertTrue(detail.isFinishing());
        assertEquals("2", server.row("inquiries", 901).get("repairsRecord").getAsString());
        assertEquals(View.GONE, thread(list, "主轴轴承1套").findViewById(R.id.bottom_ll).getVisibility());
    }
}
