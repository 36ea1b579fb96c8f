/*
 * Drives the sign-in screens with Robolectric against the inherited server, reading views through
 * generated bindings. The helpers chain: phonePage builds and settles LoginPhoneActivity, binding
 * exposes its views, and enterCode requests an SMS code, types it and presses login. State shared
 * across steps lives in the UserSessionManager and AppUpdateManager singletons and in the server,
 * which records SMS codes, devices and bindings. Tests that add a session listener remove it in
 * finally, and tests that log in twice call logout in between.
 */
package com.torvavo.hong.ui.login;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvavo.hong.ApiScreenTest;
import com.torvavo.hong.R;
import com.torvavo.hong.Screens;
import com.torvavo.hong.entity.UserInfoEntity;
import com.torvavo.hong.helper.update.AppUpdateManager;
import com.torvavo.hong.ui.LaunchActivity;
import com.torvavo.hong.utils.ServiceFactory;

import net.talnemex.bao.common.widget.SlideBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import unnamed.ActivityCountryCodePickerBinding;
import unnamed.AppCookieJar;
import unnamed.DialogBindWechatBinding;
import unnamed.GuessApiService;
import unnamed.LoginPhoneActivityBinding;
import unnamed.LoginWeixinActivityBinding;
import unnamed.UserLoginListener;
import unnamed.UserSessionManager;

import static com.torvavo.hong.Screens.idle;
import static com.torvavo.hong.Screens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Sign-in from its entry route: the entry picks phone or WeChat login from the open info; the
 * phone page asks for an SMS code and logs in with it against the API stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest extends ApiScreenTest {
    /**
     * Unlike WX_USER, this account's phone login brings up the WeChat binding dialog.
     */
    static final String DEMO = "13800138000";
    /** Has WeChat bound, so its login asks for no binding. */
    static final String WX_USER = "13900139000";

    /**
     * The entry route must finish itself at once after starting the real login page. The class is
     * loaded from the name in the started intent so callers can compare it with a class literal.
     */
    private Class<?> loginEntryOpens() throws Exception {
        Activity entry = open("/login/phone/pager");
        assertTrue(entry.isFinishing());
        // getNextStartedActivity removes the intent it returns, so each call sees the start made
        // by its own entry.
        return Class.forName(shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void loginEntryOpensPhoneLoginInReviewAndWeixinLoginOtherwise() throws Exception {
        // before any open info has loaded (a fresh process), the bundled default decides
        Field loaded = AppUpdateManager.class.getDeclaredField("updateEntity");
        loaded.setAccessible(true);
        loaded.set(AppUpdateManager.getInstance(), null);
        assertEquals(LoginWeixinActivity.class, loginEntryOpens());

        // With audit on, launching LaunchActivity loads open info that makes the entry choose
        // phone login; turning it off and launching again switches the choice back.
        server.setAudit(true);
        Robolectric.buildActivity(LaunchActivity.class).setup();
        idle();
        assertEquals(LoginPhoneActivity.class, loginEntryOpens());

        server.setAudit(false);
        Robolectric.buildActivity(LaunchActivity.class).setup();
        idle();
        assertEquals(LoginWeixinActivity.class, loginEntryOpens());
    }

    private LoginPhoneActivity phonePage() {
        // setup() runs create, start and resume; idle then lets queued work finish before fields
        // are read.
        LoginPhoneActivity page = Robolectric.buildActivity(LoginPhoneActivity.class).setup().get();
        idle();
        return page;
    }

    private static LoginPhoneActivityBinding binding(LoginPhoneActivity page) {
        return Screens.binding(page, LoginPhoneActivityBinding.class);
    }

    @Test
    public void getCodeSendsASmsCodeAndCountsDown60Seconds() {
        LoginPhoneActivity page = phonePage();
        LoginPhoneActivityBinding b = binding(page);
        // The button's resting label, expected back once the countdown ends.
        String label = page.getString(R.string.phone_code);
        // an empty phone keeps the button disabled
        assertFalse(b.getCodeButton.isEnabled());
        b.phoneInput.setText(DEMO);
        assertTrue(b.getCodeButton.isEnabled());

        b.getCodeButton.performClick();
        idle();
        // The server files codes by phone and by type, here "login".
        assertTrue(server.smsCode(DEMO, "login") != null);
        assertEquals("60s", b.getCodeButton.getText().toString());
        assertFalse(b.getCodeButton.isEnabled());
        // Advancing the main looper clock by 58 s leaves the countdown running; 3 s more (61 s in
        // all) passes 60, so the label and the enabled state return.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(58));
        assertFalse(b.getCodeButton.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(label, b.getCodeButton.getText().toString());
        assertTrue(b.getCodeButton.isEnabled());

        b.phoneInput.setText("");
        assertFalse(b.getCodeButton.isEnabled());
    }

    @Test
    public void aRefusedCodeRequestBringsTheButtonBackWithTheServersMessage() {
        LoginPhoneActivity page = phonePage();
        LoginPhoneActivityBinding b = binding(page);
        // A five-digit number is not empty, so the button is enabled and the request is sent; the
        // server refuses it, and its message comes back as the toast.
        b.phoneInput.setText("12345");
        b.getCodeButton.performClick();
        idle();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        assertEquals(page.getString(R.string.phone_code), b.getCodeButton.getText().toString());
        assertTrue(b.getCodeButton.isEnabled());
    }

    /**
     * Pass null for code to type the code the server recorded for that phone; any other value is
     * typed as given.
     */
    private void enterCode(LoginPhoneActivityBinding b, String phone, String code) {
        b.phoneInput.setText(phone);
        b.getCodeButton.performClick();
        idle();
        b.codeInput.setText(code == null ? server.smsCode(phone, "login") : code);
        assertTrue(b.loginButton.isEnabled());
        b.loginButton.performClick();
        idle();
    }

    @Test
    public void aWrongCodeShowsTheServersMessageAndThePageStays() {
        LoginPhoneActivity page = phonePage();
        // Types 0000, or 1111 when the server's stored login code for DEMO is 0000.
        enterCode(binding(page), DEMO, "0000".equals(server.smsCode(DEMO, "login")) ? "1111" : "0000");
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(page.isFinishing());
        assertFalse(UserSessionManager.getInstance().isLogin());
    }

    @Test
    public void theRightCodeLogsInRegistersTheDeviceAndCloses() {
        // One-element array so the anonymous listener can set a flag that the test reads
        // afterwards.
        final boolean[] heard = new boolean[1];
        UserLoginListener listener = new UserLoginListener() {
            @Override
            public void onUserLogin(UserInfoEntity user) {
                heard[0] = true;
            }

            @Override
            public void onUserLogout() {
            }
        };
        // The session manager is a singleton, so the listener is removed in finally and no later
        // test hears it.
        UserSessionManager.getInstance().addUserLoginChangedListener(listener);
        try {
            assertFalse(UserSessionManager.getInstance().isLogin());
            LoginPhoneActivity page = phonePage();
            // WX_USER already has WeChat bound, so no dialog appears and the page closes directly.
            enterCode(binding(page), WX_USER, null);
            assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
            assertTrue(UserSessionManager.getInstance().isLogin());
            assertTrue(heard[0]);
            // The successful login registered exactly one device with the server.
            assertEquals(1, server.devices().size());
            assertTrue(page.isFinishing());
        } finally {
            UserSessionManager.getInstance().removeUserLoginChangedListener(listener);
        }
    }

    @Test
    public void anAccountWithoutWeixinIsOfferedToBindItOrJustLogIn() {
        // the user just logs in
        LoginPhoneActivity page = phonePage();
        enterCode(binding(page), DEMO, null);
        // DEMO has no WeChat bound, so login stops at a dialog and the page stays open until a
        // choice is made.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(page.isFinishing());
        // Clicking the dialog's first ImageView skips binding and still finishes the login.
        Screens.find(dialog.getWindow().getDecorView(), ImageView.class).performClick();
        idle();
        assertTrue(UserSessionManager.getInstance().isLogin());
        assertEquals(1, server.devices().size());
        assertTrue(page.isFinishing());

        // or binds this install's WeChat account to it, and is logged in as well
        UserSessionManager.getInstance().logout();
        page = phonePage();
        enterCode(binding(page), DEMO, null);
        Screens.binding(ShadowDialog.getLatestDialog().getWindow().getDecorView(), DialogBindWechatBinding.class).confirmButton.performClick();
        idle();
        assertTrue(page.isFinishing());
        assertTrue(UserSessionManager.getInstance().isLogin());
        // After the bind, the account's setting info reports wx_bind as "1".
        assertEquals("1", ServiceFactory.getApiService().getSettingInfo().blockingFirst().getData().getWx_bind());
    }

    @Test
    public void theCountryPickerListsTheAssetByLetterAndHandsBackThePickedCode() throws Exception {
        LoginPhoneActivity page = phonePage();
        View root = page.getWindow().getDecorView();
        ((View) Screens.withText(root, "+86").getParent()).performClick();
        ShadowActivity.IntentForResult request = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(100, request.requestCode);
        // Screens.start launches the captured intent so the picker can be driven directly.
        Activity picker = Screens.start(request.intent);
        assertEquals(CountryCodePickerActivity.class, picker.getClass());
        View list = picker.getWindow().getDecorView();
        RecyclerView recycler = Screens.find(list, RecyclerView.class);
        // 15 letters heading 42 countries
        assertEquals(57, recycler.getAdapter().getItemCount());

        // touching X on the letter bar jumps to its section and shows the letter large
        SlideBar bar = Screens.find(list, SlideBar.class);
        // 24.5/27 of the height is the middle of slot index 24 when the bar is split into 27 equal
        // slots; the assertion below expects that slot to be X.
        float y = bar.getHeight() * 24.5f / 27;
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, bar.getWidth() / 2f, y, 0));
        // 100 ms of looper time lets the bar's posted updates run before the letter view is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        TextView letter = Screens.binding(picker, ActivityCountryCodePickerBinding.class).charTextView;
        assertEquals("X", letter.getText().toString());
        assertEquals(View.VISIBLE, letter.getVisibility());

        ((View) Screens.withText(list, "香港").getParent()).performClick();
        assertTrue(picker.isFinishing());
        // The picker finishes with result code 100, the same value as the request code.
        assertEquals(100, shadowOf(picker).getResultCode());
        Intent result = shadowOf(picker).getResultIntent();
        // The result is delivered to the phone page by hand with receiveResult, and idle lets the
        // page update.
        shadowOf(page).receiveResult(request.intent, shadowOf(picker).getResultCode(), result);
        idle();
        assertTrue(Screens.withText(root, "+852") != null);
        assertTrue(Screens.withText(root, "香港") != null);
    }

    @Test
    public void theSessionCookieIsKeptSentOnLaterCallsAndOutlivesARestart() throws Exception {
        GuessApiService api = ServiceFactory.getApiService();
        assertFalse(UserSessionManager.getInstance().isLogin());
        // With no session the member info call answers with status "fail".
        assertEquals("fail", api.getUserMemberInfo().blockingFirst().getStatus());

        loginThroughApi(DEMO);
        assertTrue(UserSessionManager.getInstance().isLogin());
        assertEquals("u1001", api.getUserMemberInfo().blockingFirst().getData().getUsercode());

        // a new process builds a new jar from what was stored
        OkHttpClient restarted = new OkHttpClient.Builder().cookieJar(new AppCookieJar()).build();
        Request memberInfo = new Request.Builder().url(server.baseUrl() + "api/users/memberInfo")
                .post(RequestBody.create(null, new byte[0])).build();
        assertTrue(restarted.newCall(memberInfo).execute().body().string().contains("\"usercode\":\"u1001\""));
    }

    @Test
    public void aSessionTheServerEndsIsNoLongerSeen() {
        loginThroughApi(DEMO);
        // blockingFirst waits until the server has ended the session; after that the local session
        // reads logged out and member info fails.
        ServiceFactory.getPushService().outLogin().blockingFirst();
        assertFalse(UserSessionManager.getInstance().isLogin());
        assertEquals("fail", ServiceFactory.getApiService().getUserMemberInfo().blockingFirst().getStatus());
    }

    /**
     * Logs in by tapping the parent of the login text, then checks that the page closed and the
     * session is live.
     */
    private void weixinLogin() {
        LoginWeixinActivity page = Robolectric.buildActivity(LoginWeixinActivity.class).setup().get();
        idle();
        ((View) Screens.binding(page, LoginWeixinActivityBinding.class).loginText.getParent()).performClick();
        idle();
        assertTrue(page.isFinishing());
        assertTrue(UserSessionManager.getInstance().isLogin());
    }

    @Test
    public void weixinLoginRegistersThisInstallsAccountOnceAndLogsItBackIn() {
        weixinLogin();
        UserInfoEntity user = ServiceFactory.getApiService().getUserMemberInfo().blockingFirst().getData();
        // A new WeChat account gets a generated name with this prefix, and one device is
        // registered.
        assertTrue(user.getUsername().startsWith("微信用户"));
        assertEquals(1, server.devices().size());

        // Logging out and in again returns the same usercode, so a second WeChat login reuses the
        // account instead of creating another.
        UserSessionManager.getInstance().logout();
        weixinLogin();
        assertEquals(user.getUsercode(), ServiceFactory.getApiService().getUserMemberInfo().blockingFirst().getData().getUsercode());
    }
}
