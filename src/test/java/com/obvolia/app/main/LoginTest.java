/*
 * Robolectric tests drive the sign-in side of the app through its real screens against the server
 * that ServerTest provides: first-launch consent, launch with a stored session, login,
 * registration, password reset, the main tabs, the update dialog, logout, account deletion and an
 * expired token. Each test starts or reaches activities through AppHost, types into views by id,
 * clicks and waits with AppHost.idle. It then checks the next started activity, the latest toast,
 * the shared preferences or rows of the server's store. mineTab is public and static so MineTest
 * can reuse it to reach the profile tab after login. The form tests fill one more field before
 * each click, so each toast proves that every earlier check passed.
 */
package com.obvolia.app.main;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.SPUtils;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.obvolia.app.AppHost;
import com.obvolia.app.ServerTest;
import com.obvolia.app.R;
import com.obvolia.app.main.activity.ForgetActivity;
import com.obvolia.app.main.activity.LoginActivity;
import com.obvolia.app.main.activity.MainActivity;
import com.obvolia.app.main.activity.RegistActivity;
import com.obvolia.app.main.activity.RuccessActivity;
import com.obvolia.app.mine.activity.JcszActivity;
import com.obvolia.app.mine.MineFragment;
import com.obvolia.app.kfsb.KFSBFragment;
import com.obvolia.app.home.HomeFragment;
import com.caltezo.WebViewActivity;
import com.king.app.updater.service.DownloadService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginTest extends ServerTest {

    /**
     * The view is cast to TextView, so the id must belong to a TextView or a subclass such as
     * EditText; an id missing from the layout makes the call throw NullPointerException.
     */
    private static void set(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /**
     * Gets its result by logging in through AppHost.loginToMain and then selecting the
     * navigation_my item of the bottom bar. The single idle lets the profile fragment show before
     * the caller clicks its rows. The main activity is returned, not the fragment, because callers
     * click ids inside it.
     */
    public static Activity mineTab() throws Exception {
        Activity main = AppHost.loginToMain();
        ((BottomNavigationView) main.findViewById(R.id.design_navigation_view)).setSelectedItemId(R.id.navigation_my);
        AppHost.idle(0);
        return main;
    }

    /**
     * Works only on the most recently shown dialog, so the dialog meant must be the latest one; an
     * id it lacks makes findViewById return null and the click throw. The idle after the click
     * lets whatever the click posted run before the caller checks.
     */
    private static void tapDialog(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        AppHost.idle(0);
    }

    @Test
    public void firstLaunchDisagreeFinishesAgreeRoutesToLogin() throws Exception {
        // On a first launch the splash shows a consent dialog whose message holds links as
        // ClickableSpan objects. The first span is called directly, since a performed click on the
        // TextView would not reach a span, and it opens a WebViewActivity.
        Activity splash = AppHost.launch();
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.tvMessage);
        ((Spanned) message.getText()).getSpans(0, message.length(), ClickableSpan.class)[0].onClick(message);
        assertTrue(AppHost.next(splash) instanceof WebViewActivity);
        // Cancelling the consent finishes the splash. Nothing is stored on cancel, so a second
        // launch asks again, and confirming it writes false under isFirst in the isFirst
        // preference file.
        tapDialog(R.id.tvCancel);
        assertTrue(splash.isFinishing());
        splash = AppHost.launch();
        tapDialog(R.id.tvConfirm);
        assertFalse(SPUtils.getInstance("isFirst").getBoolean("isFirst", true));
        // The route to LoginActivity is only checked after 2000 ms of idling, and the splash
        // finishes once it has routed.
        AppHost.idle(2000);
        assertTrue(AppHost.next(splash) instanceof LoginActivity);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void launchWithSessionOpensMain() throws Exception {
        // With isFirst already false no consent dialog appears, and with the session from
        // loginToMain the splash routes to MainActivity after the same 2000 ms. Unlike the login
        // route, the splash is not finishing afterwards.
        SPUtils.getInstance("isFirst").put("isFirst", false);
        AppHost.loginToMain();
        Activity splash = AppHost.launch();
        AppHost.idle(2000);
        assertTrue(AppHost.next(splash) instanceof MainActivity);
        assertFalse(splash.isFinishing());
    }

    @Test
    public void loginOpensMainAndKeepsTheSession() throws Exception {
        Activity main = AppHost.loginToMain();
        assertTrue(main instanceof MainActivity);
        // Login stores userId "1" and the account as username. A fresh LoginActivity prefills the
        // account, while the password preference and the password field both stay empty.
        assertEquals("1", SPUtils.getInstance().getString("userId"));
        assertEquals(AppHost.ACCOUNT, SPUtils.getInstance().getString("username"));
        Activity again = AppHost.start(LoginActivity.class, null);
        assertEquals(AppHost.ACCOUNT, AppHost.text(again, R.id.etAccount));
        assertEquals("", SPUtils.getInstance().getString("password"));
        assertEquals("", AppHost.text(again, R.id.etPwd));
    }

    @Test
    public void loginChecksInputAndAgreement() throws Exception {
        // The checks run in the order account, password, agreement box and then the server's
        // answer. With only the account typed, the toast asks for the password; the wrong password
        // with the box ticked is rejected by the server. No activity starts on any failure.
        Activity login = AppHost.start(LoginActivity.class, null);
        AppHost.click(login, R.id.tvLogin);
        assertEquals("请输入账号", AppHost.toast());
        set(login, R.id.etAccount, AppHost.ACCOUNT);
        AppHost.clickLater(login, R.id.tvLogin);
        assertEquals("请输入密码", AppHost.toast());
        set(login, R.id.etPwd, "wrong");
        AppHost.clickLater(login, R.id.tvLogin);
        assertEquals("请勾选用户服务协议", AppHost.toast());
        login.findViewById(R.id.cbXY).performClick();
        AppHost.clickLater(login, R.id.tvLogin);
        assertEquals("账号或密码错误", AppHost.toast());
        assertNull(AppHost.next(login));
    }

    @Test
    public void agreementLinksOpenTheirPages() throws Exception {
        Activity login = AppHost.start(LoginActivity.class, null);
        // Both agreement links open a WebViewActivity. Only the file name at the end of the loaded
        // URL is compared, so the host part may vary.
        AppHost.click(login, R.id.userXy);
        Activity page = AppHost.next(login);
        assertTrue(page instanceof WebViewActivity);
        assertTrue(shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl().endsWith("agreement.html"));
        AppHost.click(login, R.id.ysxy);
        page = AppHost.next(login);
        assertTrue(shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl().endsWith("intimity.html"));
    }

    @Test
    public void registerWithCodeOpensSubmittedPage() throws Exception {
        Activity login = AppHost.start(LoginActivity.class, null);
        AppHost.click(login, R.id.tvRegist);
        Activity regist = AppHost.next(login);
        assertTrue(regist instanceof RegistActivity);
        // The how-you-heard field opens a picker dialog; confirming it without turning the wheel
        // fills the field with 朋友推荐.
        AppHost.click(regist, R.id.etHowToKnow);
        tapDialog(R.id.sure_textview);
        assertEquals("朋友推荐", AppHost.text(regist, R.id.etHowToKnow));
        set(regist, R.id.etPhone, "13900000009");
        // Requesting a code disables the button for a countdown. It is enabled again after 60000
        // ms of idling.
        AppHost.click(regist, R.id.tvCode);
        assertFalse(regist.findViewById(R.id.tvCode).isEnabled());
        AppHost.idle(60000);
        assertTrue(regist.findViewById(R.id.tvCode).isEnabled());
        set(regist, R.id.etCode, server.code("13900000009"));
        set(regist, R.id.etName, "王五");
        AppHost.click(regist, R.id.tvRegist);
        // A valid registration starts RuccessActivity and finishes the form, so back does not
        // return to it.
        Activity done = AppHost.next(regist);
        assertTrue(done instanceof RuccessActivity);
        assertTrue(regist.isFinishing());
        // The new user is read as index 2 of the store's users array, so the fixture holds two
        // users before it. The phone and the how-you-heard answer both reach the server.
        JsonObject user = server.store().getAsJsonArray("users").get(2).getAsJsonObject();
        assertEquals("13900000009", user.get("phone").getAsString());
        assertEquals("朋友推荐", user.get("howToKnow").getAsString());
        AppHost.click(done, R.id.tvBack);
        assertTrue(done.isFinishing());
    }

    @Test
    public void registerChecksPhoneCodeAndName() throws Exception {
        // Started directly with a null intent. Both the code button and the submit button first
        // check the phone. The code and name checks follow in that order, and "000000" only
        // satisfies the presence check for the code.
        Activity regist = AppHost.start(RegistActivity.class, null);
        AppHost.click(regist, R.id.tvCode);
        assertEquals("请输入手机号", AppHost.toast());
        AppHost.click(regist, R.id.tvRegist);
        assertEquals("请输入手机号", AppHost.toast());
        set(regist, R.id.etPhone, "13900000009");
        AppHost.clickLater(regist, R.id.tvRegist);
        assertEquals("请输入验证码", AppHost.toast());
        set(regist, R.id.etCode, "000000");
        AppHost.clickLater(regist, R.id.tvRegist);
        assertEquals("请输入姓名", AppHost.toast());
    }

    @Test
    public void forgotPasswordIsResetWithCode() throws Exception {
        // Reached from the login screen, the account field stays editable so any phone can be
        // typed. A successful reset toasts, finishes the form and stores the new password on users
        // row 2, the row that phone belongs to.
        Activity login = AppHost.start(LoginActivity.class, null);
        AppHost.click(login, R.id.tvForget);
        Activity forget = AppHost.next(login);
        assertTrue(forget instanceof ForgetActivity);
        assertTrue(forget.findViewById(R.id.etAccount).isEnabled());
        set(forget, R.id.etAccount, "13800000002");
        AppHost.click(forget, R.id.tvCode);
        set(forget, R.id.etCode, server.code("13800000002"));
        set(forget, R.id.etPwd1, "new222");
        set(forget, R.id.etPwd2, "new222");
        AppHost.click(forget, R.id.tvSubmit);
        assertEquals("提交成功", AppHost.toast());
        assertTrue(forget.isFinishing());
        assertEquals("new222", server.row("users", 2).get("password").getAsString());
    }

    @Test
    public void passwordFormChecksItsFields() throws Exception {
        // The form checks account, code, password, repeated password and their match in that
        // order. With new111 and new222 the last check fails and the form stays open.
        Activity forget = AppHost.start(ForgetActivity.class,
                new android.content.Intent().putExtra("ForgetActivity", "LoginActivity"));
        AppHost.click(forget, R.id.tvCode);
        assertEquals("请输入账号", AppHost.toast());
        AppHost.clickLater(forget, R.id.tvSubmit);
        assertEquals("请输入账号", AppHost.toast());
        set(forget, R.id.etAccount, AppHost.ACCOUNT);
        AppHost.clickLater(forget, R.id.tvSubmit);
        assertEquals("请输入验证码", AppHost.toast());
        set(forget, R.id.etCode, "000000");
        AppHost.clickLater(forget, R.id.tvSubmit);
        assertEquals("请输入密码", AppHost.toast());
        set(forget, R.id.etPwd1, "new111");
        AppHost.clickLater(forget, R.id.tvSubmit);
        assertEquals("请再次输入密码", AppHost.toast());
        set(forget, R.id.etPwd2, "new222");
        AppHost.clickLater(forget, R.id.tvSubmit);
        assertEquals("两次输入的密码不一致", AppHost.toast());
        assertFalse(forget.isFinishing());
    }

    @Test
    public void mineChangesPasswordOfOwnPhone() throws Exception {
        // Reached from the profile tab, the account field is disabled and prefilled with the
        // logged-in account. The reset therefore changes users row 1, the user whose userId "1"
        // login stored.
        Activity main = mineTab();
        AppHost.click(main, R.id.tvPWD);
        Activity forget = AppHost.next(main);
        assertFalse(forget.findViewById(R.id.etAccount).isEnabled());
        assertEquals(AppHost.ACCOUNT, AppHost.text(forget, R.id.etAccount));
        AppHost.click(forget, R.id.tvCode);
        set(forget, R.id.etCode, server.code(AppHost.ACCOUNT));
        set(forget, R.id.etPwd1, "new111");
        set(forget, R.id.etPwd2, "new111");
        AppHost.click(forget, R.id.tvSubmit);
        assertEquals("提交成功", AppHost.toast());
        assertEquals("new111", server.row("users", 1).get("password").getAsString());
    }

    @Test
    public void mainShowsThreeTabsAndNoUpdateForSameVersion() throws Exception {
        FragmentActivity main = (FragmentActivity) AppHost.loginToMain();
        // With the store's first version entry left unchanged, no fragment tagged AppUpdateDialog
        // is added on reaching main.
        assertNull(main.getSupportFragmentManager().findFragmentByTag("AppUpdateDialog"));
        BottomNavigationView nav = main.findViewById(R.id.design_navigation_view);
        nav.setSelectedItemId(R.id.navigation_khsb);
        AppHost.idle(0);
        // Tabs are switched by hiding fragments rather than removing them. HomeFragment therefore
        // stays in the fragment manager and is hidden while MineFragment is visible.
        assertTrue(main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof KFSBFragment && f.isVisible()));
        nav.setSelectedItemId(R.id.navigation_my);
        AppHost.idle(0);
        assertTrue(main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof MineFragment && f.isVisible()));
        assertTrue(main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof HomeFragment && f.isHidden()));
    }

    @Test
    public void forcedUpdateHidesCloseAndBlocksBack() throws Exception {
        // The store is changed before login because the version check runs when main is reached.
        // androidVersionCode 2.0.0 together with the force flag makes the dialog appear without
        // its close icon.
        JsonObject version = server.store().getAsJsonArray("versions").get(0).getAsJsonObject();
        version.addProperty("androidVersionCode", "2.0.0");
        version.addProperty("androidIsForceUpdate", true);
        FragmentActivity main = (FragmentActivity) AppHost.loginToMain();
        Dialog dialog = ((DialogFragment) main.getSupportFragmentManager().findFragmentByTag("AppUpdateDialog")).getDialog();
        assertEquals(View.GONE, dialog.findViewById(R.id.appUpdateCloseIv).getVisibility());
        // Both the key-down and the key-up event are sent, because Dialog handles back on key up.
        // The dialog still showing afterwards shows that back is blocked.
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        AppHost.idle(0);
        assertTrue(dialog.isShowing());
        // 立即更新 downloads the package from the stand-in and hands it to the installer. The host
        // binds AppUpdater's service, as the system does for a service the manifest declares.
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // The binder comes from a DownloadService built and created by Robolectric. Registering it
        // under the intent's component lets the dialog's bindService connect in the test.
        Intent bind = new Intent(main, DownloadService.class);
        app.setComponentNameAndServiceForBindService(bind.getComponent(),
                Robolectric.buildService(DownloadService.class, bind).create().get().onBind(bind));
        dialog.findViewById(R.id.appUpdateConfirmTv).performClick();
        // waitFor is needed because the install intent is only started once the package download
        // has finished.
        assertTrue(AppHost.waitFor(() -> app.peekNextStartedActivity() != null));
        Intent install = app.getNextStartedActivity();
        // The installer intent carries the package MIME type and a content URI from the app's
        // FileProvider pointing at apk/AppUpdater.apk under the external files directory. The
        // file's bytes must equal what the server serves at files/app-1.0.0.apk.
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("com.obvolia.app.AppUpdaterFileProvider", install.getData().getAuthority());
        assertEquals("/app_external_files_path/apk/AppUpdater.apk", install.getData().getPath());
        assertArrayEquals(AppHost.fetch(server.baseUrl() + "files/app-1.0.0.apk"),
                Files.readAllBytes(new File(main.getExternalFilesDir(null), "apk/AppUpdater.apk").toPath()));
    }

    @Test
    public void logoutClearsSessionAndOpensLogin() throws Exception {
        // Logout from the settings screen clears userId, finishes both main and settings, and
        // starts LoginActivity.
        Activity main = mineTab();
        AppHost.click(main, R.id.tvJcsz);
        Activity jcsz = AppHost.next(main);
        AppHost.click(jcsz, R.id.tvLogout);
        assertEquals("", SPUtils.getInstance().getString("userId"));
        assertTrue(main.isFinishing() && jcsz.isFinishing());
        assertTrue(AppHost.next(jcsz) instanceof LoginActivity);
    }

    @Test
    public void deleteAccountAfterConfirmOpensLogin() throws Exception {
        Activity main = mineTab();
        AppHost.click(main, R.id.tvJcsz);
        Activity jcsz = AppHost.next(main);
        assertTrue(jcsz instanceof JcszActivity);
        // Account deletion asks for confirmation first. After tvConfirm, server.row returns null
        // for user 1, and both screens finish with login opened.
        AppHost.click(jcsz, R.id.tvZx);
        tapDialog(R.id.tvConfirm);
        assertNull(server.row("users", 1));
        assertTrue(main.isFinishing() && jcsz.isFinishing());
        assertTrue(AppHost.next(jcsz) instanceof LoginActivity);
    }

    @Test
    public void expiredSessionForcesLogin() throws Exception {
        Activity main = AppHost.loginToMain();
        // Replacing the stored token makes the request made when the profile tab opens fail as an
        // expired session. The app toasts, clears userId, finishes main and opens LoginActivity.
        SPUtils.getInstance().put("token", "expired");
        ((BottomNavigationView) main.findViewById(R.id.design_navigation_view)).setSelectedItemId(R.id.navigation_my);
        AppHost.idle(0);
        assertEquals("登录已失效，请重新登录", AppHost.toast());
        assertEquals("", SPUtils.getInstance().getString("userId"));
        assertTrue(main.isFinishing());
        assertTrue(AppHost.next(main) instanceof LoginActivity);
    }
}
