/*
 * Exercises the repair record page reached in two ways. From a letter on the messages list, an
 * empty reply is refused and a real one is stored and shown. From the repair list, ending a record
 * through the confirm dialog closes the page, and an already ended record later hides its reply
 * box. Repair rows 701 and 702 carry a repairsRecord value that the tests read back after each
 * action.
 */
package com.obvolia.app.home;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.obvolia.app.AppHost;
import com.obvolia.app.ServerTest;
import com.obvolia.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class JlDetailTest extends ServerTest {

    @Test
    public void letterOpensTheRecordAndTheEngineerReplies() throws Exception {
        Activity main = AppHost.loginToMain();
        AppHost.click(main, R.id.tvMessage);
        Activity letters = AppHost.next(main);
        // A longer idle than the other steps, so the letters list has filled before a row is
        // looked up.
        AppHost.idle(2500);
        AppHost.row(letters.findViewById(R.id.rvPerson), "华东").findViewById(R.id.ll).performClick();
        Activity detail = AppHost.next(letters);
        // Polled with waitFor rather than checked once, because the record text is not yet shown
        // when the activity starts.
        assertTrue(AppHost.waitFor(() -> AppHost.texts(detail.findViewById(R.id.recyclerView)).contains("请尽快安排人员检修")));
        AppHost.click(detail, R.id.send_tv);
        assertEquals("请输入回复内容", AppHost.toast());
        ((EditText) detail.findViewById(R.id.hf_et)).setText("明天上门检修");
        AppHost.click(detail, R.id.send_tv);
        // After one stored reply, repairsRecord on repair 701 must read 1.
        assertEquals(1, server.row("repairs", 701).get("repairsRecord").getAsInt());
        assertTrue(AppHost.texts(detail.findViewById(R.id.recyclerView)).contains("明天上门检修"));
        assertEquals("", ((EditText) detail.findViewById(R.id.hf_et)).getText().toString());
    }

    @Test
    public void endsARecordAndHidesTheReplyBoxOnceDone() throws Exception {
        Activity list = CustomerBxTest.openList();
        RecyclerView rv = list.findViewById(R.id.rvPerson);
        AppHost.row(rv, "排气压力不足").performClick();
        Activity detail = AppHost.next(list);
        AppHost.idle(100);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.hf_ll).getVisibility());
        AppHost.click(detail, R.id.close_tv);
        // The close button only opens a confirm dialog; the record is ended by that dialog's sure
        // button.
        ShadowDialog.getLatestDialog().findViewById(R.id.sure_tv).performClick();
        AppHost.idle(0);
        assertTrue(detail.isFinishing());
        // Ending the record must move repairsRecord on repair 702 to 2.
        assertEquals(2, server.row("repairs", 702).get("repairsRecord").getAsInt());
        AppHost.row(rv, "冷却液泄漏").performClick();
        Activity done = AppHost.next(list);
        // The record is fetched by the 2 s poll, whose first tick runs on its own thread.
        assertTrue(AppHost.waitFor(() -> done.findViewById(R.id.hf_ll).getVisibility() == View.GONE));
    }
}
