/*
 * Covers the settings page of a user signed in through the API, opened by route with its views
 * read through the generated binding. The logout test listens on the session singleton and checks
 * that the session has ended both on the device and on the server. The second test checks the
 * version label, the binding rows and the intents the other rows start. The third uses a
 * WeChat-only account with no phone, whose phone row leads to BindPhoneActivity.
 */
package com.torvavo.hong.ui.my;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.torvavo.hong.ApiScreenTest;
import com.torvavo.hong.R;
import com.torvavo.hong.Screens;
import com.torvavo.hong.entity.UserInfoEntity;
import com.torvavo.hong.utils.ServiceFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.SettingActivityBinding;
import unnamed.UserLoginListener;
import unnamed.UserSessionManager;

import static com.torvavo.hong.Screens.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The settings page (/main/setting) against the API stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest extends ApiScreenTest {

    @Test
    public void logoutEndsTheSessionHereAndOnTheServer() throws Exception {
        loginThroughApi("13800138000");
        // One-element array so the anonymous listener can set a flag the test reads.
        final boolean[] heard = new boolean[1];
        UserLoginListener listener = new UserLoginListener() {
            @Override
            public void onUserLogin(UserInfoEntity user) {
            }

            @Override
            public void onUserLogout() {
                heard[0] = true;
            }
        };
        // Removed in finally so the shared session manager keeps no listener after this test.
        UserSessionManager.getInstance().addUserLoginChangedListener(listener);
        try {
            SettingActivity page = (SettingActivity) Screens.open("/main/setting");
            // The logout control is found by its text, not by id.
            Screens.withText(page.getWindow().getDecorView(), page.getString(R.string.setting_logout)).performClick();
            idle();
            assertEquals(page.getString(R.string.logout_succeed), ShadowToast.getTextOfLatestToast());
            assertTrue(page.isFinishing());
            assertTrue(heard[0]);
            assertFalse(UserSessionManager.getInstance().isLogin());
            // The server also refuses member info, so the session ended there and not only
            // locally.
            assertEquals("fail", ServiceFactory.getApiService().getUserMemberInfo().blockingFirst().getStatus());
        } finally {
            UserSessionManager.getInstance().removeUserLoginChangedListener(listener);
        }
    }

    /**
     * True only for VISIBLE; INVISIBLE and GONE both count as hidden.
     */
    private static boolean shown(View view) {
        return view.getVisibility() == View.VISIBLE;
    }

    @Test
    public void settingsShowTheVersionAndBindingsAndOpenWhatTheyOffer() throws Exception {
        loginThroughApi("13800138000");
        SettingActivity page = (SettingActivity) Screens.open("/main/setting");
        SettingActivityBinding b = Screens.binding(page, SettingActivityBinding.class);
        assertEquals("当前版本 V1.0.3", ((TextView) Screens.view(b, "titleText")).getText().toString());
        // a phone is bound: it shows and cannot be changed here; WeChat is not bound yet
        assertEquals("13800138000", ((TextView) Screens.view(b, "phoneText")).getText().toString());
        // Enabled state follows what is bound: the phone row is locked, and the WeChat row stays
        // open while WeChat is unbound.
        assertFalse(Screens.view(b, "changePhoneLayout").isEnabled());
        assertTrue(Screens.view(b, "wechatLayout").isEnabled());
        assertTrue(shown(Screens.view(b, "nicknameStatusText")));

        // binding this install's WeChat account refreshes the page, which then shows it bound
        Screens.view(b, "wechatLayout").performClick();
        idle();
        assertFalse(Screens.view(b, "wechatLayout").isEnabled());

        Screens.view(b, "pushLayout").performClick();
        // The notification row starts the system notification settings action.
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", Screens.next().getAction());

        Screens.view(b, "aboutUsLayout").performClick();
        Intent about = Screens.next();
        // The about page's address is built from the server's base URL and passed in the
        // webview_url extra.
        assertEquals(server.baseUrl() + "h5/about.html", about.getStringExtra("webview_url"));

        // the open info's version code is the app's own
        Screens.view(b, "checkLastLayout").performClick();
        idle();
        // Because the version codes match, the toast reports that the app is already the latest
        // version.
        assertEquals(page.getString(R.string.has_last_version), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anAccountWithoutAPhoneMayBindOneAndABoundWeixinIsShown() throws Exception {
        // A fresh WeChat account has a nickname but no phone.
        ServiceFactory.getApiService().weixinLogin("wx-fresh", "新球友", "udid", "android_id", "un", "男", "", "", "",
                "android", "model", "1.0.3", "35").blockingFirst();
        SettingActivity page = (SettingActivity) Screens.open("/main/setting");
        SettingActivityBinding b = Screens.binding(page, SettingActivityBinding.class);
        assertEquals("新球友", ((TextView) Screens.view(b, "nicknameText")).getText().toString());
        // WeChat is bound and the phone is not, so only the phone row is enabled, and it opens
        // BindPhoneActivity.
        assertFalse(Screens.view(b, "wechatLayout").isEnabled());
        assertTrue(Screens.view(b, "changePhoneLayout").isEnabled());
        Screens.view(b, "changePhoneLayout").performClick();
        assertEquals(BindPhoneActivity.class.getName(), Screens.nextScreen());
    }
}
