package com.torvavo.hong.ui.my;

import com.torvavo.hong.ApiScreenTest;
import com.torvavo.hong.R;
import com.torvavo.hong.Screens;
import com.torvavo.hong.entity.UserInfoEntity;
import com.torvavo.hong.utils.ServiceFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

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
        UserSessionManager.getInstance().addUserLoginChangedListener(listener);
        try {
            SettingActivity page = (SettingActivity) Screens.open("/main/setting");
            Screens.withText(page.getWindow().getDecorView(), page.getString(R.string.setting_logout)).performClick();
            idle();
            assertEquals(page.getString(R.string.logout_succeed), ShadowToast.getTextOfLatestToast());
            assertTrue(page.isFinishing());
            assertTrue(heard[0]);
            assertFalse(UserSessionManager.getInstance().isLogin());
            assertEquals("fail", ServiceFactory.getApiService().getUserMemberInfo().blockingFirst().getStatus());
        } finally {
            UserSessionManager.getInstance().removeUserLoginChangedListener(listener);
        }
    }
}
