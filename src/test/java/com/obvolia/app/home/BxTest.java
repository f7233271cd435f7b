/*
 * Drives the repair-filing screen end to end against the stub server. openBx reaches it by logging
 * in, opening the repair list and pressing its add button. choose then runs the equipment search
 * and hands the picked row back to the same form. In each test choose comes before any step that
 * needs an equipment, such as adding parts or filing. Results are read both from the screens and
 * from the server's stored repairs.
 */
package com.obvolia.app.home;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.luck.picture.lib.PictureSelectorActivity;
import com.obvolia.app.AppHost;
import com.obvolia.app.ServerTest;
import com.obvolia.app.R;
import com.obvolia.app.main.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BxTest extends ServerTest {

    private static Activity openBx() throws Exception {
        Activity list = CustomerBxTest.openList();
        AppHost.click(list, R.id.add_new_apply);
        return AppHost.next(list);
    }

    /**
     * Opens the equipment search from bx, filters it by the company text and clicks the row naming
     * the equipment; returns the search screen so callers can still read its list after it has
     * been ended.
     */
    private static Activity choose(Activity bx, String company, String name) throws Exception {
        AppHost.click(bx, R.id.select_ll);
        Activity select = AppHost.next(bx);
        // Five seconds of looper time let the search screen's first load and any delayed work
        // finish before typing.
        AppHost.idle(5000);
        ((EditText) select.findViewById(R.id.et_content)).setText(company);
        AppHost.click(select, R.id.tv_search);
        AppHost.idle(5000);
        AppHost.row(select.findViewById(R.id.rvPerson), name).performClick();
        // The search screen answers by starting bx again; deliver checks that the intent names
        // bx's class and passes it to the running bx through onNewIntent, so the choice lands on
        // the same form instance.
        AppHost.deliver(select, bx);
        AppHost.end(select);
        return select;
    }

    @Test
    public void choosesTheEquipmentBySearch() throws Exception {
        Activity bx = openBx();
        Activity select = choose(bx, "北方", "空气压缩机");
        // Searching by the company text leaves a single equipment; the model is checked with
        // contains, the maker line as an exact string including its label.
        assertEquals(1, ((RecyclerView) select.findViewById(R.id.rvPerson)).getAdapter().getItemCount());
        assertEquals("空气压缩机", AppHost.text(bx, R.id.tv_sb_name));
        assertTrue(AppHost.text(bx, R.id.tv_xh).contains("AC-37"));
        assertEquals("厂商：北方重工机械厂", AppHost.text(bx, R.id.tv_kh));
    }

    @Test
    public void picksConsumablePartsAndFilesThemWithTheRepair() throws Exception {
        Activity bx = openBx();
        choose(bx, "华东", "数控车床");
        AppHost.click(bx, R.id.add_xq);
        Activity pj = AppHost.next(bx);
        ViewGroup parts = pj.findViewById(R.id.list_ll);
        // ygb_tv and wgb_tv filter the same three parts into two rows and one row; the 伺服电机 part
        // is not among ygb_tv's two.
        AppHost.click(pj, R.id.ygb_tv);
        assertEquals(2, parts.getChildCount());
        assertEquals(null, AppHost.row(parts, "伺服电机"));
        AppHost.click(pj, R.id.wgb_tv);
        assertEquals(1, parts.getChildCount());
        AppHost.click(pj, R.id.all_pj_tv);
        Dialog picker = ShadowDialog.getLatestDialog();
        ((NumberPicker) AppHost.find(picker.getWindow().getDecorView(), v -> v instanceof NumberPicker)).setValue(2);
        AppHost.tap(picker, "确定");
        assertEquals("电机类", AppHost.text(pj, R.id.all_pj_tv));
        assertEquals(1, parts.getChildCount());
        assertEquals(pj.getColor(R.color.color_299eff), ((TextView) pj.findViewById(R.id.all_tv)).getCurrentTextColor());
        assertEquals(pj.getColor(R.color.color_959393), ((TextView) pj.findViewById(R.id.wgb_tv)).getCurrentTextColor());
        AppHost.click(pj, R.id.all_pj_tv);
        // Confirming a newly opened picker without moving it brings back all three parts.
        AppHost.tap(ShadowDialog.getLatestDialog(), "确定");
        assertEquals(3, parts.getChildCount());
        // Clicking a row selects it; add_tv twice and sub_tv once leave 伺服电机 at 2, and one sub_tv
        // on 主轴轴承 leaves it at 1.
        AppHost.row(parts, "伺服电机").performClick();
        AppHost.row(parts, "伺服电机").findViewById(R.id.add_tv).performClick();
        AppHost.row(parts, "伺服电机").findViewById(R.id.add_tv).performClick();
        AppHost.row(parts, "伺服电机").findViewById(R.id.sub_tv).performClick();
        AppHost.row(parts, "主轴轴承").findViewById(R.id.sub_tv).performClick();
        AppHost.row(parts, "冷却泵").performClick();
        assertEquals("2", ((TextView) AppHost.row(parts, "伺服电机").findViewById(R.id.number_tv)).getText().toString());
        assertEquals("1", ((TextView) AppHost.row(parts, "主轴轴承").findViewById(R.id.number_tv)).getText().toString());
        // sure_tv returns the selection by starting bx, handed over through onNewIntent just like
        // the equipment.
        AppHost.click(pj, R.id.sure_tv);
        AppHost.deliver(pj, bx);
        AppHost.end(pj);
        AppHost.click(bx, R.id.toggle_button);
        assertEquals("已有：3个配件", AppHost.text(bx, R.id.have_pj));
        assertTrue(AppHost.texts(bx.findViewById(R.id.qu_list)).containsAll(Arrays.asList("数量X1", "数量X2")));
        ((EditText) bx.findViewById(R.id.bx_theme_et)).setText("更换轴承");
        ((EditText) bx.findViewById(R.id.bx_context)).setText("主轴轴承磨损，需更换");
        AppHost.click(bx, R.id.sure_bx_tv);
        // The filed repair is read from the server's repairs store under id 2000; its parts array
        // holds id and num pairs, 401 with 1 and 402 with 2, in that order.
        JsonArray filed = server.row("repairs", 2000).getAsJsonArray("parts");
        assertEquals("[{\"id\":401,\"num\":1},{\"id\":402,\"num\":2}]", filed.toString());
    }

    @Test
    public void partsCategoryConfirmedBeforeThePartsHaveComeTakesNone() throws Exception {
        Activity bx = openBx();
        choose(bx, "华东", "数控车床");
        // From here every request waits in held, so the parts screen opens with an empty list.
        java.util.List<Runnable> held = AppHost.holdRequests();
        AppHost.click(bx, R.id.add_xq);
        Activity pj = AppHost.next(bx);
        AppHost.click(pj, R.id.all_pj_tv);
        // Confirming the category before any parts have arrived must leave no filter behind: once
        // release runs the held fetch, all three parts show. release also fails the test if
        // handling an answer throws.
        AppHost.tap(ShadowDialog.getLatestDialog(), "确定");
        AppHost.release(held.toArray(new Runnable[0]));
        assertEquals(3, ((ViewGroup) pj.findViewById(R.id.list_ll)).getChildCount());
    }

    @Test
    public void filesARepairWithAnImageAndShowsWhoWillHandleIt() throws Exception {
        Activity bx = openBx();
        choose(bx, "华东", "数控车床");
        ((EditText) bx.findViewById(R.id.bx_theme_et)).setText("主轴过热");
        ((EditText) bx.findViewById(R.id.bx_context)).setText("运行半小时后主轴温度过高");
        // Storage permissions are granted up front so picking from the album is not held up by a
        // permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        GridView grid = bx.findViewById(R.id.grid_view_ims);
        // The first grid cell's image opens a bottom sheet whose album row starts activities for
        // result.
        grid.getChildAt(0).findViewById(R.id.image).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        AppHost.row((ViewGroup) sheet.findViewById(R.id.parentView), "从手机相册选择").performClick();
        Intent album = shadowOf(bx).getNextStartedActivityForResult().intent;
        // Other intents for result may be queued first; the loop skips them until
        // PictureSelector's own activity is reached.
        while (!album.getComponent().getClassName().equals(PictureSelectorActivity.class.getName())) {
            album = shadowOf(bx).getNextStartedActivityForResult().intent;
        }
        AppHost.pickImages(bx, album, "spindle.png");
        // Compression runs off the main thread, so real time passes until the grid holds two
        // cells, then a short idle settles posted updates before the count is checked.
        AppHost.waitFor(() -> grid.getAdapter().getCount() >= 2);
        AppHost.idle(100);
        assertEquals(2, grid.getAdapter().getCount());
        AppHost.click(bx, R.id.sure_bx_tv);
        // The server keeps the uploaded image as files/ plus its file name and links the repair to
        // client 201.
        assertEquals("[\"files/spindle.png\"]", server.row("repairs", 2000).getAsJsonArray("issuePicture").toString());
        assertEquals("201", server.row("repairs", 2000).get("clientId").getAsString());
        // Filing closes the form and starts a success screen listing the company and the assigned
        // people, each with a call button that opens the dialer on that number; back_main goes to
        // MainActivity.
        assertTrue(bx.isFinishing());
        Activity success = AppHost.next(bx);
        assertEquals("华东精密制造有限公司", AppHost.text(success, R.id.tv_company));
        assertTrue(AppHost.texts(success.findViewById(R.id.list_ll)).containsAll(Arrays.asList("王强", "13900000001", "赵敏", "13900000002")));
        AppHost.row(success.findViewById(R.id.list_ll), "赵敏").findViewById(R.id.tv_phone_call).performClick();
        Intent dial = shadowOf(success).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000002", dial.getDataString());
        AppHost.click(success, R.id.back_main);
        assertEquals(MainActivity.class.getName(), shadowOf(success).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void checksTheFormBeforeFiling() throws Exception {
        // Each sure_bx_tv click stops at the first missing item with its toast: equipment, theme,
        // content, then consumables while toggle_button has them on. With the toggle off again, an
        // equipment without bound staff is still refused, so no repair 2000 is stored.
        Activity bx = openBx();
        AppHost.click(bx, R.id.sure_bx_tv);
        assertEquals("请选择设备", AppHost.toast());
        choose(bx, "华东", "激光切割机");
        AppHost.click(bx, R.id.sure_bx_tv);
        assertEquals("报修主题", AppHost.toast());
        ((EditText) bx.findViewById(R.id.bx_theme_et)).setText("镜片污染");
        AppHost.click(bx, R.id.sure_bx_tv);
        assertEquals("报修内容", AppHost.toast());
        ((EditText) bx.findViewById(R.id.bx_context)).setText("切割功率下降");
        AppHost.click(bx, R.id.toggle_button);
        AppHost.click(bx, R.id.sure_bx_tv);
        assertEquals("请添加耗材", AppHost.toast());
        AppHost.click(bx, R.id.toggle_button);
        AppHost.click(bx, R.id.sure_bx_tv);
        assertEquals("该设备暂未绑定企业人员", AppHost.toast());
        assertEquals(null, server.row("repairs", 2000));
    }
}
