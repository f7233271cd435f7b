/*
 * Robolectric tests of the profile tab and the screens it opens: profile display and reload on
 * resume, editing name and avatar, the share page with its QR code, the contact page and the
 * feedback form. Before each test openMine logs in and selects the profile tab through
 * LoginTest.mineTab, keeping the main activity in a field. open clicks one of its rows and returns
 * the activity that the click started. Photo selection goes through pick, which takes the album
 * row of the latest dialog and answers the picker's intent through AppHost.pickImages with
 * generated file names. Store edits made while the app runs are done inside synchronized (server)
 * blocks.
 */
package com.obvolia.app.mine;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.obvolia.app.AppHost;
import com.obvolia.app.ServerTest;
import com.obvolia.app.R;
import com.obvolia.app.main.LoginTest;
import com.obvolia.app.mine.activity.InfoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.List;
import java.util.stream.IntStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MineTest extends ServerTest {
    /**
     * JUnit makes a new instance for each test, so this holds the main activity from that test's
     * own login.
     */
    private Activity main;

    @Before
    public void openMine() throws Exception {
        main = LoginTest.mineTab();
    }

    /**
     * Returns whatever AppHost.next reports as started from main after the click. Callers cast it
     * to the screen they expect.
     */
    private Activity open(int id) throws Exception {
        AppHost.click(main, id);
        return AppHost.next(main);
    }

    /** Takes the album row of the open photo sheet and answers the picker as the library does. */
    private static void pick(Activity activity, int count) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The first child of parentView in the photo sheet is the album row. Its click starts an
        // activity for result, whose intent is answered with count files; count 3 gives pick0.png,
        // pick1.png and pick2.png.
        ViewGroup rows = ShadowDialog.getLatestDialog().findViewById(com.zhongding.commonlibrary.R.id.parentView);
        rows.getChildAt(0).performClick();
        AppHost.pickImages(activity, shadowOf(activity).getNextStartedActivityForResult().intent,
                IntStream.range(0, count).mapToObj(i -> "pick" + i + ".png").toArray(String[]::new));
    }

    @Test
    public void mineShowsProfileAndReloadsOnResume() {
        // The profile shows the name, phone and department of users row 1, collected from all
        // texts under the decor view.
        assertTrue(AppHost.texts(main.getWindow().getDecorView()).containsAll(
                List.of("张伟", "13800000001", "售后服务部")));
        synchronized (server) {
            server.row("users", 1).addProperty("deptName", "技术部");
        }
        // Activity.performPause and performResume(boolean, String) are called by reflection to
        // pause and resume the same instance. The department changed in the store then shows in
        // tvDuty after idling, which proves the profile is reloaded on resume.
        ReflectionHelpers.callInstanceMethod(Activity.class, main, "performPause");
        ReflectionHelpers.callInstanceMethod(Activity.class, main, "performResume",
                ClassParameter.from(boolean.class, false), ClassParameter.from(String.class, "back"));
        AppHost.idle(0);
        assertEquals("技术部", AppHost.text(main, R.id.tvDuty));
    }

    @Test
    public void editInfoNeedsAvatarAndNameThenSaves() throws Exception {
        InfoActivity info = (InfoActivity) open(R.id.tvInfo);
        assertEquals("张伟", AppHost.text(info, R.id.tvUserName));
        // The stored avatar is downloaded from the server, so saving needs no new pick.
        assertTrue(AppHost.waitFor(() -> !info.getImageFilePath().isEmpty()));
        ((TextView) info.findViewById(R.id.tvUserName)).setText("");
        // Clearing the name makes save toast the name-required string resource and keep the form
        // open.
        AppHost.click(info, R.id.tvSave);
        assertEquals(info.getString(R.string.qing_shu_ru_xing_ming), AppHost.toast());
        ((TextView) info.findViewById(R.id.tvUserName)).setText("张伟伟");
        // The save uploads the stored avatar again, so headPortrait becomes files/ followed by
        // digits and .png, for example files/42.png, next to the new realName.
        AppHost.click(info, R.id.tvSave);
        JsonObject user = server.row("users", 1);
        assertEquals("张伟伟", user.get("realName").getAsString());
        assertTrue(user.get("headPortrait").getAsString().matches("files/\\d+\\.png"));
        assertTrue(info.isFinishing());
        AppHost.clickLater(main, R.id.tvInfo);
        InfoActivity again = (InfoActivity) AppHost.next(main);
        assertTrue(AppHost.waitFor(() -> !again.getImageFilePath().isEmpty()));
        // Tapping the head image opens the photo sheet. After the pick, waitFor lets the path
        // change to the picked file, which is stored under its own name as files/pick0.png.
        AppHost.click(again, R.id.civHead);
        pick(again, 1);
        assertTrue(AppHost.waitFor(() -> again.getImageFilePath().contains("pick0")));
        AppHost.click(again, R.id.tvSave);
        assertEquals("files/pick0.png", server.row("users", 1).get("headPortrait").getAsString());
    }

    @Test
    public void shareAppShowsQrAndNeedsWeChat() throws Exception {
        Activity share = open(R.id.tvShareApp);
        assertEquals("张伟", AppHost.text(share, R.id.tvUserName));
        // The QR bitmap is read into an ARGB pixel array and decoded with ZXing through a
        // HybridBinarizer. The decoded text must be the server's share URL for user 1, and
        // fetching it returns a page that contains the inviter's name.
        Bitmap qr = ((BitmapDrawable) ((ImageView) share.findViewById(R.id.ewm_iv)).getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        String link = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
        assertEquals(server.baseUrl() + "share/1", link);
        assertTrue(new String(AppHost.fetch(link), "UTF-8").contains("张伟 邀请您使用服务App"));
        // Each pass opens a fresh share dialog with save_pic, so the latest dialog is fetched
        // again inside the loop. Either target, with its client missing, toasts and closes the
        // dialog.
        for (int id : new int[]{R.id.llShareWX, R.id.llShareWXCircle}) {
            AppHost.click(share, R.id.save_pic);
            Dialog dialog = ShadowDialog.getLatestDialog();
            dialog.findViewById(id).performClick();
            AppHost.idle(0);
            assertEquals("请安装微信客户端", AppHost.toast());
            assertFalse(dialog.isShowing());
        }
    }

    @Test
    public void contactUsCallsHotlineAndCopies() throws Exception {
        Activity lianxi = open(R.id.tvLianxi);
        assertEquals("400-800-1234", AppHost.text(lianxi, R.id.tvTel));
        // Each copy button replaces the primary clip, so item 0 always holds the value copied
        // last.
        ClipboardManager clip = (ClipboardManager) lianxi.getSystemService(Context.CLIPBOARD_SERVICE);
        AppHost.click(lianxi, R.id.tvCopyWx);
        assertEquals("hengli_service", clip.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(lianxi.getString(R.string.fu_zhi_cheng_gong), AppHost.toast());
        AppHost.click(lianxi, R.id.tvCopyQQ);
        assertEquals("800012345", clip.getPrimaryClip().getItemAt(0).getText().toString());
        AppHost.click(lianxi, R.id.tvCall);
        // Without CALL_PHONE the call button asks for the permission with request code 1.
        assertEquals(1, shadowOf(lianxi).getLastRequestedPermission().requestCode);
        // A cancelled request answers with no results.
        lianxi.onRequestPermissionsResult(1, new String[0], new int[0]);
        // Once the permission is granted, the call button shows a confirm dialog. Confirming it
        // starts ACTION_CALL with tel: followed by the hotline exactly as shown.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        AppHost.clickLater(lianxi, R.id.tvCall);
        ShadowDialog.getLatestDialog().findViewById(com.zhongding.commonlibrary.R.id.tvConfirm).performClick();
        Intent call = shadowOf(lianxi).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:400-800-1234", call.getDataString());
    }

    @Test
    public void feedbackChecksImageTypeContentThenSends() throws Exception {
        Activity feedback = open(R.id.tvFeedback);
        // The feedback checks run in the order images, product type and content, so each later
        // toast proves the earlier checks passed.
        AppHost.click(feedback, R.id.tvSubmit);
        assertEquals("请选择图片", AppHost.toast());
        RecyclerView images = feedback.findViewById(R.id.rvImage);
        // The first cell of the image list opens the photo sheet; after picking three files the
        // adapter reports 3 items.
        images.getChildAt(0).findViewById(R.id.ivImage).performClick();
        pick(feedback, 3);
        assertEquals(3, images.getAdapter().getItemCount());
        AppHost.clickLater(feedback, R.id.tvSubmit);
        assertEquals("请选择产品类型", AppHost.toast());
        AppHost.click(feedback, R.id.select_yjlx_tv);
        // Confirming the type dialog unchanged selects the chan_pin_gong_neng entry, which is sent
        // as opinionClassify "1".
        ShadowDialog.getLatestDialog().findViewById(com.zhongding.commonlibrary.R.id.sure_textview).performClick();
        assertEquals(feedback.getString(R.string.chan_pin_gong_neng), AppHost.text(feedback, R.id.select_yjlx_tv));
        AppHost.clickLater(feedback, R.id.tvSubmit);
        assertEquals("请输入反馈内容，1-500", AppHost.toast());
        ((TextView) feedback.findViewById(R.id.etContent)).setText("扫码偶尔失败");
        AppHost.clickLater(feedback, R.id.tvSubmit);
        assertEquals("谢谢您的宝贵意见！", AppHost.toast());
        assertTrue(feedback.isFinishing());
        // The sent feedback is the first entry of the store's feedback array and carries the
        // content, the type and all three uploaded image names.
        JsonObject sent = server.store().getAsJsonArray("feedback").get(0).getAsJsonObject();
        assertEquals("扫码偶尔失败", sent.get("opinionContent").getAsString());
        assertEquals("1", sent.get("opinionClassify").getAsString());
        assertEquals(3, sent.getAsJsonArray("image").size());
    }

    @Test
    public void feedbackRefusedBySendsItsImageAgain() throws Exception {
        Activity feedback = open(R.id.tvFeedback);
        ((RecyclerView) feedback.findViewById(R.id.rvImage)).getChildAt(0).findViewById(R.id.ivImage).performClick();
        pick(feedback, 1);
        AppHost.click(feedback, R.id.select_yjlx_tv);
        ShadowDialog.getLatestDialog().findViewById(com.zhongding.commonlibrary.R.id.sure_textview).performClick();
        ((TextView) feedback.findViewById(R.id.etContent)).setText(" ");
        AppHost.clickLater(feedback, R.id.tvSubmit);
        assertFalse(feedback.isFinishing());
        ((TextView) feedback.findViewById(R.id.etContent)).setText("扫码偶尔失败");
        AppHost.clickLater(feedback, R.id.tvSubmit);
        assertEquals("谢谢您的宝贵意见！", AppHost.toast());
        assertEquals(1, server.store().getAsJsonArray("feedback").get(0).getAsJsonObject().getAsJsonArray("image").size());
    }
}
