/*
 * Hosts the My tab in FragmentHost, which takes the route from an intent extra, and reads its
 * views through the generated binding. One test signs in first and checks the profile, badges and
 * rows, then the reload throttle on a quick return. The other stays signed out and checks that
 * each gated row starts LoginLinkActivity while the other rows open their pages directly. The
 * controller is kept in a field so @After can take the host down through pause, stop and destroy
 * after each test.
 */
package com.torvavo.hong.ui.my;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.torvavo.hong.ApiScreenTest;
import com.torvavo.hong.FragmentHost;
import com.torvavo.hong.Screens;
import com.torvavo.hong.ui.login.LoginLinkActivity;
import com.torvavo.hong.utils.ServiceFactory;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.FragmentMyBinding;

import static com.torvavo.hong.Screens.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The My tab (/main/my/fragment/pager) as the main screen's pager holds it, against the API
 * stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class MyFragmentTest extends ApiScreenTest {
    /**
     * Stays null when a test never calls myTab; closeTab checks for that.
     */
    private ActivityController<FragmentHost> host;

    private FragmentMyBinding myTab() {
        // FragmentHost reads the ROUTE extra to decide which fragment to show.
        Intent intent = new Intent(app, FragmentHost.class).putExtra(FragmentHost.ROUTE, "/main/my/fragment/pager");
        host = Robolectric.buildActivity(FragmentHost.class, intent).setup();
        idle();
        assertTrue(host.get().fragment instanceof MyFragment);
        return Screens.binding(host.get(), FragmentMyBinding.class);
    }

    @After
    public void closeTab() {
        // the tab's view model leaves the session's listeners when it goes
        if (host != null) {
            host.pause().stop().destroy();
        }
    }

    private static boolean shown(View view) {
        // Only VISIBLE counts; INVISIBLE and GONE both read as hidden.
        return view.getVisibility() == View.VISIBLE;
    }

    @Test
    public void theTabShowsTheSignedInUsersProfileAndTheActivityBanner() {
        loginThroughApi("13800138000");
        FragmentMyBinding b = myTab();
        assertEquals("张三", b.usernameText.getText().toString());
        assertEquals("128巴币", b.balanceText.getText().toString());
        // three coupons are still usable; one message is read, four are not
        assertEquals("3张", ((TextView) Screens.view(b, "couponCountText")).getText().toString());
        // The badge shows because four messages are unread.
        assertTrue(shown(Screens.view(b, "messageBadge")));
        assertTrue(shown(Screens.view(b, "activityImage")));
        // a plain user may apply as an expert but has no schemes of their own
        assertTrue(shown(Screens.view(b, "expertApplyText")));
        assertFalse(shown(Screens.view(b, "myschemeText")));

        // coming back within 5 s does not load again
        ServiceFactory.getApiService().updateInfo("张三丰", "", "").blockingFirst();
        host.pause().resume();
        idle();
        assertEquals("张三", b.usernameText.getText().toString());
    }

    @Test
    public void gatedRowsSendALoggedOutUserToLoginAndTheOthersOpenDirectly() {
        FragmentMyBinding b = myTab();
        assertEquals("登录/注册", b.usernameText.getText().toString());
        assertFalse(shown(b.balanceText));
        // Each row's name doubles as the assertion message, so a failure names the row that did
        // not open login.
        String[] gated = {"contentLayout", "walletText", "couponText", "messageText", "myschemeText",
                "hasBugSchemeText", "addSchemeText", "expertApplyText", "activityImage"};
        for (String row : gated) {
            Screens.view(b, row).performClick();
            // nextScreen returns the class name of the next started activity and takes it off the
            // queue.
            assertEquals(row, LoginLinkActivity.class.getName(), Screens.nextScreen());
        }
        Screens.view(b, "feedbackText").performClick();
        assertEquals("com.torvavo.hong.ui.feedback.FeedbackActivity", Screens.nextScreen());
        Screens.view(b, "settingText").performClick();
        assertEquals(SettingActivity.class.getName(), Screens.nextScreen());
        // This control opens RechargeActivity.
        Screens.view(b, "agreementCheck").performClick();
        assertEquals("com.torvavo.hong.ui.wallet.RechargeActivity", Screens.nextScreen());
        // The model method is called directly, with a null argument.
        b.getModel().goTobBindPhoneActivityPager(null);
        assertEquals(BindPhoneActivity.class.getName(), Screens.nextScreen());
    }
}
