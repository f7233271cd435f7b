/*
 * Robolectric tests of the on-site service flow reached from the home tiles: choosing equipment,
 * confirming the contact, checking in with a photo, writing service records, reopening drafts,
 * submitting unfinished work with a replaced part and filtering the service history. Screens are
 * driven through AppHost, and results are read from the server's store, whose rows server.row
 * finds by table and id. Several tests hold a row's JsonObject and read it again after later
 * saves, so they expect the server to change rows in place. Small helpers open a tile's list, turn
 * and confirm the latest wheel dialog, find a part of equipment 301, test a row's picture colour
 * and check that a reopened form shows its saved values.
 */
package com.obvolia.app.service;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.obvolia.app.AppHost;
import com.obvolia.app.ServerTest;
import com.obvolia.app.R;
import com.obvolia.app.home.AddServiceJlActivity;
import com.obvolia.app.home.FwxqActivity;
import com.obvolia.app.home.GjjyListTest;
import com.obvolia.app.home.ServiceSuccessActviity;
import com.obvolia.app.main.activity.MainActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.time.LocalDate;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OnSiteServiceTest extends ServerTest {

    /** Logs in, opens the home tile's list and lets its refresh settle. */
    private static Activity open(int tile) throws Exception {
        Activity list = GjjyListTest.open(tile);
        // The 1500 ms idle lets the list's first refresh answer before the caller counts rows.
        AppHost.idle(1500);
        return list;
    }

    @Test // jobs 28-31
    public void picksEquipmentConfirmsContactChecksInByPhotoAndSavesARecord() throws Exception {
        Activity main = AppHost.loginToMain();
        AppHost.click(main, R.id.tvCreat);
        Activity up = AppHost.next(main);
        // The equipment list shows 3 rows after loading, and the keyword search narrows it to 2.
        AppHost.idle(2500);
        RecyclerView rv = up.findViewById(R.id.rvPerson);
        assertEquals(3, rv.getAdapter().getItemCount());
        ((EditText) up.findViewById(R.id.et_content)).setText("华东");
        AppHost.click(up, R.id.tv_search);
        AppHost.idle(2500);
        assertEquals(2, rv.getAdapter().getItemCount());
        // Choosing an equipment row opens the contact page. sure_add leads on to the check-in
        // page.
        AppHost.row(rv, "数控车床").performClick();
        Activity djr = AppHost.next(up);
        assertEquals("王强", AppHost.text(djr, R.id.djr_tv));
        AppHost.click(djr, R.id.sure_add);
        Activity qd = AppHost.next(djr);
        AppHost.click(qd, R.id.photo_dk);
        // Choosing photo check-in and confirming without a picture toasts and stays on the page.
        AppHost.click(qd, R.id.sure_img_dk);
        assertEquals("请选择图片", AppHost.toast());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        GridView grid = qd.findViewById(R.id.img_gv);
        // The first grid cell opens a sheet whose album entry is found by its text. The picked
        // site.png makes the grid adapter report 2 entries.
        grid.getChildAt(0).findViewById(R.id.image).performClick();
        AppHost.tap(ShadowDialog.getLatestDialog(), "从手机相册选择");
        AppHost.pickImages(qd, shadowOf(qd).peekNextStartedActivityForResult().intent, "site.png");
        assertTrue(AppHost.waitFor(() -> grid.getAdapter().getCount() == 2));
        AppHost.click(qd, R.id.sure_img_dk);
        // Check-in creates services row 2000 and stores the uploaded picture as its clock image.
        JsonObject service = server.row("services", 2000);
        assertEquals("files/site.png", service.getAsJsonObject("clock").getAsJsonArray("image").get(0).getAsString());
        Activity add = AppHost.next(qd);
        ((EditText) add.findViewById(R.id.select_theme_tv)).setText("新机安装");
        // Saving a record form with no record rows toasts. add_service opens a type dialog, and
        // confirming it unchanged adds a row that is saved with recordtypeId 11.
        AppHost.click(add, R.id.com_jl);
        assertEquals("请添加本次服务记录", AppHost.toast());
        AppHost.click(add, R.id.add_service);
        ShadowDialog.getLatestDialog().findViewById(R.id.sure_textview).performClick();
        ViewGroup row = (ViewGroup) ((ViewGroup) add.findViewById(R.id.other_ll)).getChildAt(0);
        ((EditText) row.findViewById(R.id.bt_tv)).setText("安装检查");
        ((EditText) row.findViewById(R.id.xq_tv)).setText("地脚螺栓已紧固");
        AppHost.click(add, R.id.com_jl);
        // com_jl saves without submitting, so submitted stays "0" while the theme, the service
        // type "1" and the record are stored.
        assertEquals("0", service.get("submitted").getAsString());
        assertEquals("1", service.get("servicetypeId").getAsString());
        assertEquals("新机安装", service.get("theme").getAsString());
        JsonObject record = service.getAsJsonArray("records").get(0).getAsJsonObject();
        assertEquals("11", record.get("recordtypeId").getAsString());
        assertEquals("安装检查", record.get("title").getAsString());
        assertEquals("地脚螺栓已紧固", record.get("details").getAsString());
        Activity done = AppHost.next(add);
        assertTrue(done instanceof ServiceSuccessActviity);
        assertEquals("你的服务记录保存成功", AppHost.text(done, R.id.tv_tip));
        // The saved service is reopened from the on-site list, and the form must show the same
        // theme, createTime, type and record texts.
        AppHost.click(main, R.id.tvList);
        Activity xc = AppHost.next(main);
        AppHost.idle(2500);
        AppHost.row(xc.findViewById(R.id.rvPerson), "新机安装").performClick();
        AppHost.idle(0);
        assertRestored((AddServiceJlActivity) AppHost.next(xc), "新机安装", service.get("createTime").getAsString(), "1", "安装检查", "地脚螺栓已紧固");
    }

    @Test // job 28
    public void equipmentWithoutAPictureShowsThePlaceholderNotAnotherRowsPicture() throws Exception {
        Activity up = open(R.id.tvCreat);
        RecyclerView rv = up.findViewById(R.id.rvPerson);
        // waitFor keeps polling until all three rows show the grey served picture, so the next
        // check starts from rows that hold bitmaps.
        assertTrue(AppHost.waitFor(() -> grey(rv.getChildAt(0)) && grey(rv.getChildAt(1)) && grey(rv.getChildAt(2))));
        synchronized (server) {
            // Equipment 302 loses its pictures before the search. Row 0 showed grey before and
            // must not keep that picture once it shows the equipment without one.
            server.row("equipment", 302).add("headPortrait", new JsonArray());
        }
        ((EditText) up.findViewById(R.id.et_content)).setText("北方");
        AppHost.click(up, R.id.tv_search);
        AppHost.idle(2500);
        assertEquals(1, rv.getAdapter().getItemCount());
        assertFalse(grey(rv.getChildAt(0)));
    }

    @Test // job 28
    public void aLoadMoreAnsweredAfterARefreshLeavesTheFirstPage() throws Exception {
        synchronized (server) {
            // Nine copies of equipment 303 with ids 2300 to 2308 bring the table to 12 rows, more
            // than the 10 the first page shows.
            for (int i = 0; i < 9; i++) {
                JsonObject copy = server.row("equipment", 303).deepCopy();
                copy.addProperty("id", 2300 + i);
                server.store().getAsJsonArray("equipment").add(copy);
            }
        }
        Activity up = open(R.id.tvCreat);
        AppHost.idle(2500);
        SmartRefreshLayout refresh = up.findViewById(R.id.refresh);
        // Both the load-more and the refresh are held unanswered, which gives two entries.
        // Releasing them together lets the load-more answer arrive after the refresh, and the
        // count staying at 10 shows the stale page was not appended.
        java.util.List<Runnable> held = AppHost.holdRequests();
        refresh.autoLoadMore();
        AppHost.idle(5000);
        refresh.autoRefresh();
        AppHost.idle(5000);
        assertEquals(2, held.size());
        AppHost.release(held.toArray(new Runnable[0]));
        RecyclerView rv = up.findViewById(R.id.rvPerson);
        assertEquals(10, rv.getAdapter().getItemCount());
        assertEquals("数控车床", AppHost.text(up, R.id.eq_tv));
    }

    /** Whether the row's picture is a served equipment picture (solid #969696). */
    private static boolean grey(View row) {
        // Only a BitmapDrawable whose top-left pixel is opaque 0xff969696 counts. A placeholder of
        // another drawable type, or a bitmap of another colour, gives false.
        Drawable d = ((ImageView) row.findViewById(R.id.image)).getDrawable();
        return d instanceof BitmapDrawable && ((BitmapDrawable) d).getBitmap().getPixel(0, 0) == 0xff969696;
    }

    /** The form opened from 现场记录 shows the saved theme, time, service type and records. */
    private static void assertRestored(AddServiceJlActivity add, String theme, String time, String typeId, String... records) {
        assertEquals(theme, AppHost.text(add, R.id.select_theme_tv));
        assertEquals(time, AppHost.text(add, R.id.service_time_tv));
        assertEquals(typeId, add.getServiceTypeId());
        // The record strings only need to appear somewhere among the texts under other_ll, so
        // their order is not checked here.
        assertTrue(AppHost.texts(add.findViewById(R.id.other_ll)).containsAll(asList(records)));
    }

    @Test // jobs 33, 31 (checks, part pick, scan, photo), 32
    public void editsADraftFromOnSiteRecordsWithItsChecksAndSubmitsItIncomplete() throws Exception {
        synchronized (server) {
            // The createTime becomes today's ISO date followed by 08:00:00, so the today filter
            // keeps only this draft.
            server.row("services", 1103).addProperty("createTime", LocalDate.now() + " 08:00:00");
        }
        Activity xc = open(R.id.tvList);
        RecyclerView rv = xc.findViewById(R.id.rvPerson);
        assertEquals(3, rv.getAdapter().getItemCount());
        // inner is needed because the tab bar's entries sit in a RecyclerView nested inside
        // tbsBar.
        AppHost.row(inner(xc.findViewById(R.id.tbsBar)), "今天").performClick();
        AppHost.idle(2500);
        assertEquals(1, rv.getAdapter().getItemCount());
        AppHost.row(xc.findViewById(R.id.lx_rl), "安装调试").performClick();
        AppHost.idle(2500);
        // Filtering by a type the draft does not have leaves the empty view shown.
        assertEquals(View.VISIBLE, xc.findViewById(R.id.vEmpty).getVisibility());
        AppHost.row(xc.findViewById(R.id.lx_rl), "维修保养").performClick();
        AppHost.idle(2500);
        AppHost.row(rv, "月度巡检").performClick();
        AppHost.idle(0);
        AddServiceJlActivity add = (AddServiceJlActivity) AppHost.next(xc);
        assertRestored(add, "月度巡检", LocalDate.now() + " 08:00:00", "2", "导轨检查", "导轨润滑良好");
        ((EditText) add.findViewById(R.id.select_theme_tv)).setText("");
        AppHost.click(add, R.id.com_jl);
        assertEquals("请输入本次服务主题", AppHost.toast());
        ((EditText) add.findViewById(R.id.select_theme_tv)).setText("月度巡检");
        AppHost.click(add, R.id.add_service);
        // choose(1) adds a second record row of the next type. The save then asks in turn for its
        // title and its details, and finally toasts 配件更换 before a picture and a part are added.
        choose(1);
        ViewGroup row = (ViewGroup) ((ViewGroup) add.findViewById(R.id.other_ll)).getChildAt(1);
        AppHost.click(add, R.id.com_jl);
        assertEquals("请输入标题", AppHost.toast());
        ((EditText) row.findViewById(R.id.bt_tv)).setText("更换伺服电机");
        AppHost.click(add, R.id.com_jl);
        assertEquals("请输入详情内容", AppHost.toast());
        ((EditText) row.findViewById(R.id.xq_tv)).setText("旧电机异响");
        AppHost.click(add, R.id.com_jl);
        assertEquals("配件更换", AppHost.toast());
        row.findViewById(R.id.upload_img).performClick();
        AppHost.pickImages(add, shadowOf(add).peekNextStartedActivityForResult().intent, "motor.png");
        // The second record's selected-image list reaches 2 entries after one picked file.
        assertTrue(AppHost.waitFor(() -> add.getAddServiceList().get(1).getServiceBean().getSelectImg().size() == 2));
        synchronized (server) {
            // Part 402's code is emptied before it is chosen, so the save asks for the replacement
            // code. It is set back to P402-0001 before the scan.
            part(402).addProperty("code", "");
        }
        row.findViewById(R.id.pj_ll).performClick();
        Intent request = shadowOf(add).peekNextStartedActivityForResult().intent;
        Activity select = AppHost.next(add);
        AppHost.row(select.findViewById(R.id.list_ll), "伺服电机").findViewById(R.id.select_pj).performClick();
        // The selector's result is handed back to the form with receiveResult, using the code and
        // intent that the selector set.
        shadowOf(add).receiveResult(request, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        AppHost.idle(0);
        AppHost.click(add, R.id.com_jl);
        assertEquals("请输入更换的编码", AppHost.toast());
        synchronized (server) {
            part(402).addProperty("code", "P402-0001");
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ((ViewGroup) ((ViewGroup) add.findViewById(R.id.other_ll)).getChildAt(1)).findViewById(R.id.scan).performClick();
        Intent scan = shadowOf(add).peekNextStartedActivityForResult().intent;
        // The scanner's answer is built as a successful CodeUtils result carrying P402-0001, the
        // code part 402 now holds.
        Intent code = new Intent().putExtra(CodeUtils.RESULT_TYPE, CodeUtils.RESULT_SUCCESS).putExtra(CodeUtils.RESULT_STRING, "P402-0001");
        shadowOf(add).receiveResult(scan, Activity.RESULT_OK, code);
        AppHost.idle(0);
        AppHost.click(add, R.id.submit_jl);
        Activity center = AppHost.next(add);
        AppHost.idle(0);
        // Marking the work incomplete makes submit ask first for the next service time and then
        // for a reason. The date dialog is confirmed with its default, which is read back and
        // compared with nextTime.
        center.findViewById(R.id.no_com_rb).performClick();
        AppHost.click(center, R.id.submit_tv);
        assertEquals("请选择下次服务时间", AppHost.toast());
        AppHost.click(center, R.id.next_time);
        AppHost.tap(ShadowDialog.getLatestDialog(), "确定");
        AppHost.click(center, R.id.submit_tv);
        assertEquals("请输入未完成原因", AppHost.toast());
        ((EditText) center.findViewById(R.id.ww_reason)).setText("等待新电机到货");
        String next = AppHost.text(center, R.id.next_time);
        AppHost.click(center, R.id.submit_tv);
        JsonObject service = server.row("services", 1103);
        // Submitting sets submitted "1" and complete "0". It keeps the original record first and
        // adds the new one with type 22 and a single uploaded picture, although the selected-image
        // list held 2.
        assertEquals("1", service.get("submitted").getAsString());
        assertEquals("0", service.get("complete").getAsString());
        assertEquals("等待新电机到货", service.get("incomplete").getAsString());
        assertEquals(next, service.get("nextTime").getAsString());
        assertEquals(2, service.getAsJsonArray("records").size());
        assertEquals("导轨检查", service.getAsJsonArray("records").get(0).getAsJsonObject().get("title").getAsString());
        JsonObject record = service.getAsJsonArray("records").get(1).getAsJsonObject();
        assertEquals("22", record.get("recordtypeId").getAsString());
        assertEquals(1, record.getAsJsonArray("image").size());
        JsonObject vo = service.getAsJsonArray("vos").get(0).getAsJsonObject();
        assertEquals("402", vo.get("ordPartsIds").getAsString());
        assertEquals("P402-0001", vo.get("newCode").getAsString());
        // Replacing the part sets its warranty to one year after today.
        assertEquals(LocalDate.now().plusYears(1).toString(), part(402).get("warrantyTime").getAsString());
        Activity done = AppHost.next(center);
        assertEquals("你的服务记录提交成功", AppHost.text(done, R.id.tv_tip));
        AppHost.click(done, R.id.back_tv);
        // back_tv on the success page returns to MainActivity.
        assertTrue(AppHost.next(done) instanceof MainActivity);
    }

    @Test // jobs 33, 31: a saved record with pictures comes back in its place
    public void reopensSavedRecordsInTheirOrder() throws Exception {
        synchronized (server) {
            // The draft's first record is swapped for a pictured copy titled 外观检查, and the first
            // record of service 1102 is appended. The reopened form must list exactly these two
            // rows in stored order.
            JsonArray records = server.row("services", 1103).getAsJsonArray("records");
            JsonObject pictured = records.get(0).getAsJsonObject().deepCopy();
            pictured.addProperty("title", "外观检查");
            pictured.getAsJsonArray("image").add("files/head2.png");
            records.set(0, pictured);
            records.add(server.row("services", 1102).getAsJsonArray("records").get(0));
        }
        Activity xc = open(R.id.tvList);
        AppHost.row(xc.findViewById(R.id.rvPerson), "月度巡检").performClick();
        AppHost.idle(0);
        ViewGroup rows = AppHost.next(xc).findViewById(R.id.other_ll);
        assertEquals(2, rows.getChildCount());
        assertEquals("外观检查", ((EditText) rows.getChildAt(0).findViewById(R.id.bt_tv)).getText().toString());
        assertEquals("精度调试", ((EditText) rows.getChildAt(1).findViewById(R.id.bt_tv)).getText().toString());
    }

    @Test // jobs 34, 35
    public void filtersServiceHistoryRemindsTheCustomerAndShowsADetail() throws Exception {
        Activity list = open(R.id.tvHistory);
        RecyclerView rv = list.findViewById(R.id.rvPerson);
        // The history shows 2 entries. State index 2 keeps only 季度保养, whose detail page must show
        // each listed text.
        assertEquals(2, rv.getAdapter().getItemCount());
        AppHost.click(list, R.id.fw_state);
        choose(2);
        AppHost.idle(2500);
        assertEquals(1, rv.getAdapter().getItemCount());
        AppHost.row(rv, "季度保养").performClick();
        Activity detail = AppHost.next(list);
        assertTrue(detail instanceof FwxqActivity);
        String texts = AppHost.texts(detail.getWindow().getDecorView()).toString();
        for (String shown : new String[]{"已确认", "维修保养", "润滑检查", "已补充润滑油", "更换滤芯", "P404-0002"}) {
            assertTrue(shown + " in " + texts, texts.contains(shown));
        }
        // State index 1 with type index 1 leaves 新机调试. Tapping its state label reminds the
        // customer, and services row 1102 gets confirm "1".
        AppHost.click(list, R.id.fw_state);
        choose(1);
        AppHost.click(list, R.id.fw_type);
        choose(1);
        AppHost.idle(2500);
        assertEquals(1, rv.getAdapter().getItemCount());
        AppHost.row(rv, "新机调试").findViewById(R.id.state_tv).performClick();
        AppHost.idle(2500);
        assertEquals("1", server.row("services", 1102).get("confirm").getAsString());
        // Time index 0 leaves no entries, so the empty view shows.
        AppHost.click(list, R.id.time_tv);
        choose(0);
        AppHost.idle(2500);
        assertEquals(View.VISIBLE, list.findViewById(R.id.vEmpty).getVisibility());
    }

    private JsonObject part(int id) {
        // Searches the parts of equipment 301 by id and returns the store's own JsonObject, so
        // edits to it change what the server answers. It returns null if no part has that id.
        for (JsonElement p : server.row("equipment", 301).getAsJsonArray("parts")) {
            if (p.getAsJsonObject().get("id").getAsInt() == id) {
                return p.getAsJsonObject();
            }
        }
        return null;
    }

    /** Turns the wheel of the bottom list dialog showing last to the given entry (as a fling ends) and confirms. */
    private static void choose(int index) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // NumberPicker.setValueInternal with notify set to true is called by reflection because
        // the public setValue does not call the value-change listener. The dialog's own selection
        // therefore follows, and sure_textview confirms it.
        ReflectionHelpers.callInstanceMethod(NumberPicker.class, dialog.findViewById(R.id.list_ll), "setValueInternal",
                ClassParameter.from(int.class, index), ClassParameter.from(boolean.class, true));
        dialog.findViewById(R.id.sure_textview).performClick();
        AppHost.idle(0);
    }

    /**
     * Depth-first search that returns the view itself if it is a RecyclerView, otherwise the first
     * match among its children in order. A RecyclerView nested inside another is never reached
     * because the outer one is returned first, and null means none was found.
     */
    private static ViewGroup inner(View view) {
        if (view instanceof RecyclerView) {
            return (ViewGroup) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ViewGroup found = inner(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
