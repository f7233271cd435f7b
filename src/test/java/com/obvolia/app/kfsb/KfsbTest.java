/*
 * Covers the customer equipment tab of the main screen and the pages reachable from it. These are
 * the expandable customer list and its search, the four-tab equipment page, the company page and
 * the documents list that opens PDF, web and video viewers. The helpers build on each other:
 * equipmentTab selects the tab and returns its list, latheRow expands the first customer and finds
 * the lathe, and openLathe logs in and opens it. tab clicks a detail tab and returns the view of
 * the first fragment of the wanted type. One test stops the server before the page opens, and one
 * holds requests and releases them after the tabs have changed.
 */
package com.obvolia.app.kfsb;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.caltezo.PdfViewActivity;
import com.caltezo.WebViewActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.obvolia.app.AppHost;
import com.obvolia.app.ServerTest;
import com.obvolia.app.R;
import com.obvolia.app.home.FwxqActivity;
import com.obvolia.app.main.activity.PlayPickActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class KfsbTest extends ServerTest {

    /** Logs in and opens the customer equipment tab; returns its list. */
    private static ExpandableListView equipmentTab(Activity main) {
        ((BottomNavigationView) main.findViewById(R.id.design_navigation_view)).setSelectedItemId(R.id.navigation_khsb);
        // Idles so the tab's page has been shown before its list is looked up.
        AppHost.idle(100);
        return main.findViewById(R.id.elv);
    }

    /** The row of 数控车床 on the customer equipment tab, its customer expanded. */
    private static View latheRow(Activity main) {
        ExpandableListView elv = equipmentTab(main);
        // A collapsed group has no child row views, so group 0 is expanded before its equipment
        // rows are searched.
        elv.expandGroup(0);
        AppHost.idle(100);
        return AppHost.row(elv, "数控车床");
    }

    /** Opens the equipment detail of 数控车床 from the customer equipment tab. */
    private static Activity openLathe() throws Exception {
        Activity main = AppHost.loginToMain();
        latheRow(main).performClick();
        return AppHost.next(main);
    }

    /** The root view of the detail page's fragment of the given type, after its tab is clicked. */
    private static ViewGroup tab(Activity sb, int tabId, Class<? extends Fragment> type) {
        AppHost.click(sb, tabId);
        AppHost.idle(100);
        for (Fragment f : ((FragmentActivity) sb).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                // requireView throws if the fragment has no view yet, so the test fails instead of
                // getting null.
                return (ViewGroup) f.requireView();
            }
        }
        throw new AssertionError("no " + type);
    }

    @Test
    public void listsCustomersWithEquipmentAndSearches() throws Exception {
        Activity main = AppHost.loginToMain();
        ExpandableListView elv = equipmentTab(main);
        // Two customers show before searching, and only one group remains after searching for 北方.
        assertEquals(2, elv.getExpandableListAdapter().getGroupCount());
        assertTrue(AppHost.texts(elv).containsAll(asList("华东精密制造有限公司", "设备:2", "北方重工机械厂", "设备:1")));
        ((TextView) main.findViewById(R.id.et_content)).setText("北方");
        AppHost.click(main, R.id.tv_search);
        assertEquals(1, elv.getExpandableListAdapter().getGroupCount());
        elv.expandGroup(0);
        AppHost.idle(100);
        AppHost.row(elv, "空气压缩机").performClick();
        Activity sb = AppHost.next(main);
        assertTrue(sb instanceof SbCustomerDetailActivity);
        assertEquals("AC-37", AppHost.text(sb, R.id.xh_tv));
        // The clientId extra is a string holding the customer's id.
        assertEquals("102", sb.getIntent().getStringExtra("clientId"));
    }

    @Test
    public void showsEquipmentDetailInFourTabs() throws Exception {
        Activity sb = openLathe();
        assertEquals("数控车床", AppHost.text(sb, R.id.model_name_tv));
        // Written with its full name because BaseSbNewInfoFragment is in the home package, not
        // kfsb.
        assertTrue(AppHost.texts(tab(sb, R.id.base_info_ll, com.obvolia.app.home.BaseSbNewInfoFragment.class))
                .containsAll(asList("2021-03-01", "王强", "13900000002", "额定功率", "7.5kW")));
        ViewGroup parts = tab(sb, R.id.pj_gl_ll, PjglFragment.class);
        ViewGroup rows = parts.findViewById(R.id.list_ll);
        // Three part rows show before any filter. The ygb_tv filter then leaves two parts, each
        // showing a name and a model, and wgb_tv leaves one.
        assertEquals(3, rows.getChildCount());
        parts.findViewById(R.id.ygb_tv).performClick();
        assertEquals(asList("主轴轴承", "BRG-7014", "冷却泵", "CP-40"), AppHost.texts(rows));
        parts.findViewById(R.id.wgb_tv).performClick();
        assertEquals(1, rows.getChildCount());
        // The part row reacts to a click on its parent_ll, not on the row view itself.
        AppHost.row(rows, "伺服电机").findViewById(R.id.parent_ll).performClick();
        Activity part = AppHost.next(sb);
        assertTrue(AppHost.texts(part.getWindow().getDecorView()).containsAll(asList("SM-130", "张伟", "2030-01-01")));
        ViewGroup records = tab(sb, R.id.wbjl_ll, WbjlFragment.class);
        // Maintenance records sit under list_ls in the WbjlFragment view, and the click target is
        // the row's ll child.
        AppHost.row(records.findViewById(R.id.list_ls), "新机调试").findViewById(R.id.ll).performClick();
        Activity service = AppHost.next(sb);
        assertTrue(service instanceof FwxqActivity);
        assertTrue(AppHost.texts(service.getWindow().getDecorView()).containsAll(asList("新机调试", "精度调试", "等待配件到货")));
    }

    @Test
    public void partsCategoryPickerWithoutALoadedList() throws Exception {
        Activity main = AppHost.loginToMain();
        View lathe = latheRow(main);
        // The server stops after the lathe row is found but before the page opens, so the parts
        // tab has no loaded list.
        server.stop();
        lathe.performClick();
        ViewGroup parts = tab(AppHost.next(main), R.id.pj_gl_ll, PjglFragment.class);
        parts.findViewById(R.id.all_pj_tv).performClick();
        // Confirming the category dialog with nothing loaded must still leave the label at 全部配件.
        AppHost.tap(ShadowDialog.getLatestDialog(), "确定");
        assertEquals("全部配件", ((TextView) parts.findViewById(R.id.all_pj_tv)).getText().toString());
    }

    @Test
    public void answersArrivingAfterTheirPageIsGoneAreDroppedAndInfoLoadsOnReturn() throws Exception {
        Activity main = AppHost.loginToMain();
        View lathe = latheRow(main);
        // The indices into held follow the order in which the page sends its requests. Adding or
        // reordering a request on this page changes which answer each release delivers.
        java.util.List<Runnable> held = AppHost.holdRequests();
        lathe.performClick();
        Activity sb = AppHost.next(main);
        AppHost.click(sb, R.id.pj_gl_ll);
        AppHost.click(sb, R.id.sbzl_ll);
        // The first held answer is released only after the user has moved from the parts tab to
        // the documents tab.
        AppHost.release(held.get(0));
        AppHost.click(sb, R.id.pj_gl_ll);
        AppHost.click(sb, R.id.base_info_ll);
        // Answers 2 and 3 are released after the user returns to the base info tab, and the info
        // must then show. Answer 1 is never released.
        AppHost.release(held.get(2), held.get(3));
        assertTrue(AppHost.texts(tab(sb, R.id.base_info_ll, com.obvolia.app.home.BaseSbNewInfoFragment.class)).contains("2021-03-01"));
    }

    @Test
    public void companyDetailListsItsEquipment() throws Exception {
        Activity main = AppHost.loginToMain();
        // Clicking the civCon view in the group row opens the company page.
        AppHost.row(equipmentTab(main), "华东精密制造有限公司").findViewById(R.id.civCon).performClick();
        Activity company = AppHost.next(main);
        assertTrue(company instanceof CompanyDetailActivity);
        assertEquals("华东精密制造有限公司", AppHost.text(company, R.id.name_tv));
        assertEquals("江苏省苏州市", AppHost.text(company, R.id.szqy_tv));
        ViewGroup rows = company.findViewById(R.id.list_ll);
        assertEquals(2, rows.getChildCount());
        AppHost.row(rows, "激光切割机").performClick();
        Activity sb = AppHost.next(company);
        assertEquals("激光切割机", AppHost.text(sb, R.id.model_name_tv));
        // This company's equipment carries clientId 101, while the customer found by the search
        // gave 102.
        assertEquals("101", sb.getIntent().getStringExtra("clientId"));
    }

    @Test
    public void opensDocumentsByType() throws Exception {
        Activity sb = openLathe();
        ViewGroup docs = tab(sb, R.id.sbzl_ll, SbzlFragment.class).findViewById(R.id.list_ll);
        // Storage permissions are granted before the first document opens, because the PDF is
        // saved under external storage and read back below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        AppHost.row(docs, "CK6140操作手册").findViewById(R.id.text_tv).performClick();
        Activity pdf = AppHost.next(sb);
        assertTrue(pdf instanceof PdfViewActivity);
        assertEquals(server.baseUrl() + "files/manual301.pdf", pdf.getIntent().getStringExtra("PdfViewActivity"));
        TextView view = pdf.findViewById(com.zhongding.commonlibrary.R.id.pdf);
        // Polled until the PDF view has text, since the file is fetched before it is shown.
        assertTrue(AppHost.waitFor(() -> view.length() > 0));
        assertEquals("pdf.pdf · 1", view.getText().toString());
        // The saved file must match the served manual byte for byte, and the manual is fetched
        // again here for the comparison.
        assertArrayEquals(AppHost.fetch(server.baseUrl() + "files/manual301.pdf"),
                Files.readAllBytes(new File(Environment.getExternalStorageDirectory(), "pdf/pdf.pdf").toPath()));
        AppHost.row(docs, "CK6140维护指南").findViewById(R.id.text_tv).performClick();
        Activity web = AppHost.next(sb);
        assertTrue(web instanceof WebViewActivity);
        assertEquals(server.baseUrl() + "files/guide301.html", web.getIntent().getStringExtra("WebViewActivity"));
        // Fetching only checks that the server serves the guide at that URL; the bytes are not
        // compared.
        AppHost.fetch(web.getIntent().getStringExtra("WebViewActivity"));
        AppHost.row(docs, "CK6140安装视频").findViewById(R.id.text_tv).performClick();
        Activity video = AppHost.next(sb);
        assertTrue(video instanceof PlayPickActivity);
        Intent i = video.getIntent();
        assertEquals(server.baseUrl() + "files/install301.mp4", i.getStringExtra("VIDEO_URL"));
        AppHost.fetch(i.getStringExtra("VIDEO_URL"));
        assertEquals("CK6140安装视频", i.getStringExtra("VIDEO_NAME"));
        // The video page must get the document name and a TRANSITION flag of true, and its first
        // text shows that name.
        assertTrue(i.getBooleanExtra("TRANSITION", false));
        assertEquals("CK6140安装视频", AppHost.texts(video.getWindow().getDecorView()).get(0));
    }
}
