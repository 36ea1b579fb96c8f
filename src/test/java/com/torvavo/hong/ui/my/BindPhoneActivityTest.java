/*
 * Checks the phone-binding page: after signing in through the API, it opens /main/bind_phone by
 * route, requests an SMS code of type bind, types a code and presses bind. The first test binds a
 * phone to a fresh WeChat account. The second types a wrong code and checks that the account's
 * existing phone is unchanged.
 */
package com.torvavo.hong.ui.my;

import com.torvavo.hong.ApiScreenTest;
import com.torvavo.hong.Screens;
import com.torvavo.hong.utils.ServiceFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.ActivityBindPhoneBinding;
import unnamed.GuessApiService;

import static com.torvavo.hong.Screens.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Binding a phone to an account that has none (one registered through WeChat): an SMS code of
 * type bind, then /api/users/mobileBind.
 */
@RunWith(RobolectricTestRunner.class)
public class BindPhoneActivityTest extends ApiScreenTest {
    private static final String PHONE = "13600000001";

    @Test
    public void aCodeOfTypeBindBindsThePhoneAndClosesThePage() throws Exception {
        GuessApiService api = ServiceFactory.getApiService();
        // Signs in as a new WeChat account through the API; its setting info then shows an empty
        // mobile.
        api.weixinLogin("wx-fresh", "新球友", "udid", "android_id", "un", "男", "", "", "",
                "android", "model", "1.0.3", "35").blockingFirst();
        assertEquals("", api.getSettingInfo().blockingFirst().getData().getMobile());

        BindPhoneActivity page = (BindPhoneActivity) Screens.open("/main/bind_phone");
        ActivityBindPhoneBinding b = Screens.binding(page, ActivityBindPhoneBinding.class);
        // The button stays disabled until a phone number is entered.
        assertFalse(b.getCodeButton.isEnabled());
        b.phoneEdit.setText(PHONE);
        b.getCodeButton.performClick();
        idle();
        assertEquals("60s", b.getCodeButton.getText().toString());
        // The server keeps the code it sent under PHONE with type "bind".
        b.codeEdit.setText(server.smsCode(PHONE, "bind"));
        b.bindButton.performClick();
        idle();

        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        assertTrue(page.isFinishing());
        assertEquals(PHONE, api.getSettingInfo().blockingFirst().getData().getMobile());
    }

    @Test
    public void aWrongCodeBindsNothing() throws Exception {
        // This account already has a phone, so a failed bind must leave that number in place.
        loginThroughApi("13900139000");
        BindPhoneActivity page = (BindPhoneActivity) Screens.open("/main/bind_phone");
        ActivityBindPhoneBinding b = Screens.binding(page, ActivityBindPhoneBinding.class);
        b.phoneEdit.setText(PHONE);
        b.getCodeButton.performClick();
        idle();
        // Types 0000, or 1111 when the stored bind code is 0000.
        b.codeEdit.setText("0000".equals(server.smsCode(PHONE, "bind")) ? "1111" : "0000");
        b.bindButton.performClick();
        idle();
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(page.isFinishing());
        assertEquals("13900139000", ServiceFactory.getApiService().getSettingInfo().blockingFirst().getData().getMobile());
    }
}
