/*
 * Tests creating work logs and browsing group logs. A log needs an equipment chosen through
 * SelectBxSbActivity, a title and content. One test checks each refusal toast in turn; another
 * submits a full log with one picked image and expects it as log 2000 in the store. The group log
 * tests filter by a person chosen in a NumberPicker dialog, by model text and by date. They also
 * open a log to add a comment, and confirm the person picker before its names arrive.
 */
package com.obvolia.app.log;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.widget.GridView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.obvolia.app.AppHost;
import com.obvolia.app.ServerTest;
import com.obvolia.app.R;
import com.obvolia.app.home.SubmitLogActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LogTest extends ServerTest {

    /**
     * Logs in, taps the create log tile and returns the create page.
     */
    private static Activity openCreateLog() throws Exception {
        Activity main = AppHost.loginToMain();
        AppHost.click(main, R.id.rlCreatLog);
        return AppHost.next(main);
    }

    /** Chooses the equipment row holding the text in SelectBxSbActivity; the choice comes back through onNewIntent. */
    private static void pickEquipment(Activity create, String equipment) throws Exception {
        AppHost.click(create, R.id.select_customer_ll);
        Activity select = AppHost.next(create);
        // A long idle, so the equipment list is filled before a row is searched.
        AppHost.idle(2500);
        AppHost.row(select.findViewById(R.id.rvPerson), equipment).performClick();
        AppHost.deliver(select, create);
    }

    /**
     * Opens the person dialog, sets its NumberPicker to the given index and confirms with 确定. It
     * then idles while the list reloads for that choice.
     */
    private static void pickPerson(Activity list, int index) {
        AppHost.click(list, R.id.tv_change_person);
        ((NumberPicker) AppHost.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), x -> x instanceof NumberPicker)).setValue(index);
        AppHost.tap(ShadowDialog.getLatestDialog(), "确定");
        AppHost.idle(2500);
    }

    private static Activity openGroupLogs() throws Exception {
        Activity main = AppHost.loginToMain();
        AppHost.click(main, R.id.rlGroupLog);
        Activity list = AppHost.next(main);
        AppHost.idle(2500);
        return list;
    }

    @Test
    public void createsLogWithEquipmentAndImage() throws Exception {
        Activity create = openCreateLog();
        pickEquipment(create, "数控车床");
        assertEquals("华东精密制造有限公司", AppHost.text(create, R.id.customer_tv));
        assertEquals("数控车床", AppHost.text(create, R.id.name_tv));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        GridView grid = create.findViewById(R.id.grid_view);
        grid.getChildAt(0).findViewById(R.id.image).performClick();
        AppHost.tap(ShadowDialog.getLatestDialog(), "从手机相册选择");
        AppHost.pickImages(create, shadowOf(create).getNextStartedActivityForResult().intent, "log.png");
        // The pick is handled asynchronously, so the cell count is polled before the exact value 2
        // is asserted.
        AppHost.waitFor(() -> grid.getAdapter().getCount() >= 2);
        assertEquals(2, grid.getAdapter().getCount());
        ((TextView) create.findViewById(R.id.log_title)).setText("润滑");
        ((TextView) create.findViewById(R.id.test_et)).setText("主轴已加润滑油");
        AppHost.click(create, R.id.submit_log);
        Activity done = AppHost.next(create);
        assertTrue(done instanceof SubmitLogActivity);
        // The done page's text must start with the log title followed by a dash.
        assertTrue(AppHost.text(done, R.id.text).startsWith("润滑-"));
        assertTrue(create.isFinishing());
        // The new log is expected under id 2000. Equipment 301 and client 201 come from the chosen
        // lathe, and the picture list holds the uploaded file's relative path.
        JsonObject log = server.row("logs", 2000);
        assertEquals(301, log.get("equipmentId").getAsInt());
        assertEquals(201, log.get("clientId").getAsInt());
        assertEquals("主轴已加润滑油", log.get("logContent").getAsString());
        assertEquals("files/log.png", log.getAsJsonArray("picture").get(0).getAsString());
    }

    @Test
    public void refusesIncompleteLogs() throws Exception {
        Activity create = openCreateLog();
        AppHost.click(create, R.id.submit_log);
        // Each missing field gives its own toast, checked in the order customer, title, content.
        // Once all are filled, the chosen 激光切割机 is still refused because no company staff is bound
        // to it.
        assertEquals("请选择客户", AppHost.toast());
        pickEquipment(create, "激光切割机");
        AppHost.click(create, R.id.submit_log);
        assertEquals("请输入日志标题", AppHost.toast());
        ((TextView) create.findViewById(R.id.log_title)).setText("巡检");
        AppHost.click(create, R.id.submit_log);
        assertEquals("请输入日志内容", AppHost.toast());
        ((TextView) create.findViewById(R.id.test_et)).setText("正常");
        AppHost.click(create, R.id.submit_log);
        assertEquals("该设备暂未绑定企业人员", AppHost.toast());
        // The logs table must still hold 2 entries, so none of the refused submits was stored.
        assertEquals(2, server.store().getAsJsonArray("logs").size());
    }

    @Test
    public void personPickerConfirmedBeforeTheNamesHaveComeTakesNone() throws Exception {
        Activity main = AppHost.loginToMain();
        // Requests are held before the group log page opens, so the person picker is confirmed
        // while no names have arrived.
        java.util.List<Runnable> held = AppHost.holdRequests();
        AppHost.click(main, R.id.rlGroupLog);
        Activity list = AppHost.next(main);
        AppHost.click(list, R.id.tv_change_person);
        AppHost.tap(ShadowDialog.getLatestDialog(), "确定");
        // All held requests are released at once after the confirm. Confirming with no names
        // chooses no person, so both logs must still show.
        AppHost.release(held.toArray(new Runnable[0]));
        AppHost.idle(2500);
        assertTrue(AppHost.texts(list.findViewById(R.id.rvPerson)).containsAll(asList("保养回访", "巡检记录")));
    }

    @Test
    public void browsesGroupLogsByPersonModelAndDate() throws Exception {
        Activity list = openGroupLogs();
        RecyclerView rv = list.findViewById(R.id.rvPerson);
        assertTrue(AppHost.texts(rv).containsAll(asList("保养回访", "巡检记录")));
        pickPerson(list, 2);
        // Picker index 2 leaves one log, shown as person, time, title and customer.
        assertEquals(asList("李娜", "2024-05-08 16:00:00", "巡检记录", "客户：华东精密制造有限公司"), AppHost.texts(rv));
        pickPerson(list, 0);
        AppHost.click(list, R.id.tv_select);
        // Choosing 型号： in the dialog makes the search text match equipment models.
        AppHost.tap(ShadowDialog.getLatestDialog(), "型号：");
        ((TextView) list.findViewById(R.id.et_content)).setText("AC-37");
        AppHost.click(list, R.id.tv_search);
        AppHost.idle(2500);
        assertEquals(asList("张伟", "2024-05-12 11:00:00", "保养回访", "客户：北方重工机械厂"), AppHost.texts(rv));
        AppHost.click(list, R.id.tv_change_data);
        // Confirming the date dialog as it opens leaves no logs, so the empty view shows.
        AppHost.tap(ShadowDialog.getLatestDialog(), "确定");
        AppHost.idle(2500);
        assertEquals(View.VISIBLE, list.findViewById(R.id.vEmpty).getVisibility());
    }

    @Test
    public void readsLogAndComments() throws Exception {
        Activity list = openGroupLogs();
        AppHost.row(list.findViewById(R.id.rvPerson), "巡检记录").performClick();
        Activity detail = AppHost.next(list);
        AppHost.idle(100);
        assertTrue(AppHost.texts(detail.getWindow().getDecorView()).containsAll(asList("巡检记录", "数控车床", "设备运行正常，已清理铁屑", "收到")));
        AppHost.click(detail, R.id.send_tv);
        assertEquals("请输入评论内容", AppHost.toast());
        ((TextView) detail.findViewById(R.id.log_context_tv)).setText("已阅");
        AppHost.click(detail, R.id.send_tv);
        // The success toast is checked before the idle that lets the comment list reload.
        assertEquals("评论成功", AppHost.toast());
        AppHost.idle(2500);
        assertTrue(AppHost.texts(detail.findViewById(R.id.rvPerson)).contains("已阅"));
        // Log 1301 must now hold two comments, the one it had plus this one.
        assertEquals(2, server.row("logs", 1301).getAsJsonArray("comments").size());
        AppHost.end(detail);
    }
}
