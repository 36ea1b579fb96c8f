/*
 * Checks the review mode's "my" tab and the wallet and settings screens it opens. The tab's rows
 * are reached by their index in the fragment's root view, so item() follows the layout's order.
 * Logged-in tests call logIn() before opening the main screen. Logged out, clicks on the user row
 * and the wallet must start the login instead. One test destroys the main screen, then logs in
 * through UserSessionManager and checks that the tab's MineViewModel took no update.
 */
package com.torvavo.hong.ui.examination;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torvavo.hong.R;
import com.torvavo.hong.entity.UserInfoEntity;
import com.torvavo.hong.ui.WebViewActivity;
import com.torvavo.hong.ui.login.LoginLinkActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import unnamed.ExamineFragmentMyBinding;
import unnamed.MineViewModel;
import unnamed.UserSessionManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The review mode's "my" tab: the member's name, the wallet (logged in only) and the settings with
 * their pages and logout.
 */
@RunWith(RobolectricTestRunner.class)
public class MyExamineFragmentTest extends ExamineTestBase {

    /** The tab's rows: 0 user (avatar, name), 1 wallet, 2 recharge, 3 feedback, 4 settings. */
    private static View item(Fragment my, int index) {
        // Returns a direct child of the fragment's root view; adding or reordering rows shifts
        // every index.
        return ((ViewGroup) my.getView()).getChildAt(index);
    }

    @Test
    public void showsTheMemberAndOpensTheWallet() {
        logIn();
        Fragment my = tab(openMain(), 3);
        // The user row's second child shows the logged-in member's name.
        assertEquals("张三", ((TextView) ((ViewGroup) item(my, 0)).getChildAt(1)).getText().toString());
        item(my, 1).performClick();
        Intent wallet = nextStarted();
        assertEquals(ExamineWallectActivity.class.getName(), wallet.getComponent().getClassName());
        // The wallet is built from the started intent, so any extras the tab put on it reach the
        // screen.
        ExamineWallectActivity screen = Robolectric.buildActivity(ExamineWallectActivity.class, wallet).setup().get();
        idle();
        RecyclerView list = screen.findViewById(R.id.recycleview);
        // The wallet head above the bills.
        assertTrue(list.getAdapter().getItemCount() > 1);
    }

    @Test
    public void loggedOutTheUserRowAndTheWalletAskForLogin() {
        Fragment my = tab(openMain(), 3);
        // While logged out, the user row and the wallet each start the login, one intent per
        // click.
        item(my, 0).performClick();
        assertEquals(LoginLinkActivity.class.getName(), nextStarted().getComponent().getClassName());
        item(my, 1).performClick();
        assertEquals(LoginLinkActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void aClosedTabNoLongerFollowsLogins() {
        ActivityController<ExamineMainActivity> main = Robolectric.buildActivity(ExamineMainActivity.class).setup();
        idle();
        // The model is taken from the tab's binding while the tab's view still exists.
        MineViewModel mine = DataBindingUtil.<ExamineFragmentMyBinding>getBinding(tab(main.get(), 3).getView()).getModel();
        // The screen goes through pause, stop and destroy before the login happens.
        main.pause().stop().destroy();
        UserInfoEntity user = new UserInfoEntity();
        user.setUsercode("u1001");
        UserSessionManager.getInstance().login(user);
        // userInfo is still null, so the destroyed tab did not pick up the login.
        assertNull(mine.userInfo.get());
    }

    @Test
    public void settingsOpenTheirPagesAndLogOut() {
        logIn();
        item(tab(openMain(), 3), 4).performClick();
        Intent intent = nextStarted();
        assertEquals(ExamineSettingActivity.class.getName(), intent.getComponent().getClassName());
        ExamineSettingActivity settings = Robolectric.buildActivity(ExamineSettingActivity.class, intent).setup().get();
        idle();
        // The settings rows are children of the content frame's first child: 0 about, 1 privacy, 3
        // logout.
        ViewGroup rows = (ViewGroup) ((ViewGroup) settings.findViewById(android.R.id.content)).getChildAt(0);

        rows.getChildAt(0).performClick();
        // The about row opens a page whose address ends in /h5/about.html.
        assertTrue(nextStarted().getStringExtra("webview_url").endsWith("/h5/about.html"));

        rows.getChildAt(1).performClick();
        Intent privacy = nextStarted();
        assertEquals(WebViewActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals("隐私政策", privacy.getStringExtra("webview_title"));
        // The privacy page is served from the server's base URL.
        assertTrue(privacy.getStringExtra("webview_url").startsWith(server.baseUrl()));

        rows.getChildAt(3).performClick();
        assertEquals("已退出登录", ShadowToast.getTextOfLatestToast());
        assertFalse(UserSessionManager.getInstance().isLogin());
        // Logging out ends the session, shows a toast and closes the settings screen.
        assertTrue(settings.isFinishing());
    }
}
