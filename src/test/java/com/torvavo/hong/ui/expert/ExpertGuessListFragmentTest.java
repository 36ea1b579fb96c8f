/*
 * Robolectric tests that drive the expert tab's rank lists inside the main screen against the test
 * API server from ApiTestBase. Each test starts from setUp, which opens the main screen on its
 * expert tab and drains any activity starts made on the way. The followed-list tests then change
 * the login session through UserSessionManager, and the follow state through the API and RxBus,
 * and read the rows the list rebuilds. Rows are read through Screens, which binds adapter rows
 * directly instead of waiting for a layout pass.
 */
package com.torvavo.hong.ui.expert;

import android.app.Application;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.torvavo.hong.ApiTestBase;
import com.torvavo.hong.DemoUser;
import com.torvavo.hong.R;
import com.torvavo.hong.bus.StringFlagType;
import com.torvavo.hong.ui.MainActivity;
import com.torvavo.hong.ui.login.LoginLinkActivity;
import com.torvavo.hong.ui.myguess.MyGuessHomeActivity;
import com.torvavo.hong.utils.ServiceFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.Collections;

import unnamed.RxBus;
import unnamed.UserSessionManager;

import static com.torvavo.hong.ui.expert.Screens.column;
import static com.torvavo.hong.ui.expert.Screens.findText;
import static com.torvavo.hong.ui.expert.Screens.idle;
import static com.torvavo.hong.ui.expert.Screens.rankList;
import static com.torvavo.hong.ui.expert.Screens.row;
import static com.torvavo.hong.ui.expert.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A rank list of the expert tab (/api/rank/list): rows by rank, paged by the last rank, a row opens
 * the expert's guess home; the followed ("gz") list needs login and reloads on login, follow and
 * logout.
 */
@RunWith(RobolectricTestRunner.class)
public class ExpertGuessListFragmentTest extends ApiTestBase {
    /**
     * Phone number used for the SMS-code login in the followed-list test; the same number is
     * passed to getUserCode, to smsCode and to phoneLogin so the code matches.
     */
    private static final String MOBILE = "13800138000";
    private ActivityController<MainActivity> main;
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // setup() runs create, start and resume, and idle() then flushes the main-looper work
        // those steps posted, such as the first API callbacks.
        main = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        // Index 1 of the main tabs is the page the tests then look up as ExpertTypeFragment; the
        // second idle lets its rank types and lists load.
        main.get().showTabsCurrentItem(1);
        idle();
        // getNextStartedActivity removes the intent it returns, so the empty loop consumes every
        // start queued so far and later reads only see starts caused by the test itself.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // screens the main screen opened by itself
        }
    }

    @After
    public void tearDown() {
        main.destroy();
    }

    /**
     * With a null key, Screens.fragment returns the first ExpertTypeFragment in the activity's
     * manager, and throws AssertionError if there is none.
     */
    private Fragment expertTab() {
        return Screens.fragment(main.get().getSupportFragmentManager(), ExpertTypeFragment.class, null, null);
    }

    private static RecyclerView rows(Fragment list) {
        return list.getView().findViewById(R.id.recycleview);
    }

    /**
     * Idles first so that a start posted by a click has been recorded; if nothing started, next is
     * null and the test fails right here.
     */
    private Class<?> nextScreen() throws Exception {
        idle();
        Intent next = shadowOf(app).getNextStartedActivity();
        return Class.forName(next.getComponent().getClassName());
    }

    @Test
    public void rowsComeByRankPagedByTheLastRankAndOpenTheExpertsGuessHome() throws Exception {
        ExpertGuessListFragment week = rankList(expertTab(), 0, "周榜");
        // Column 0 is the first visible text of each row, the rank number.
        assertEquals(Arrays.asList("1", "2", "3", "4"), column(week, 0));
        // "85%" shows as the number and its unit
        assertTrue(texts(row(rows(week), 0)).containsAll(Arrays.asList("老K看球", "85", "%", "周回报率")));

        // the next page starts after rank 4, where there is none
        week.onLoadMore(null);
        idle();
        // Still 4 rows, so the page after rank 4 added nothing and left the existing rows in
        // place.
        assertEquals(4, rows(week).getAdapter().getItemCount());

        // Screens.row binds a fresh holder through the list's own adapter, so the click goes
        // through the adapter's item listener without any layout.
        row(rows(week), 0).performClick();
        idle();
        Intent guessHome = shadowOf(app).getNextStartedActivity();
        assertEquals(MyGuessHomeActivity.class.getName(), guessHome.getComponent().getClassName());
        // e01 is the code of the rank-1 expert whose row was clicked.
        assertEquals("e01", guessHome.getStringExtra("user_code"));
    }

    @Test
    public void theFollowedListAsksForLoginAndFollowsLoginFollowsAndLogout() throws Exception {
        // Selecting the followed tab by its label makes its list page exist before rankList looks
        // it up by its expert_list_ranking argument.
        findText(expertTab().getView(), "关注").performClick();
        idle();
        ExpertGuessListFragment followed = rankList(expertTab(), 0, "关注");
        View toLogin = followed.getView().findViewById(R.id.multiple_status_to_login);
        assertTrue(toLogin.isShown());
        // While logged out, the login prompt replaces the list.
        assertFalse(rows(followed).isShown());
        toLogin.performClick();
        assertEquals(LoginLinkActivity.class, nextScreen());

        // logging in as the login screen does; the demo user follows e01
        ServiceFactory.getApiService().getUserCode(MOBILE, "login").blockingFirst();
        // The test server hands out the SMS code it issued for this number, so the login needs no
        // real message.
        ServiceFactory.getApiService().phoneLogin(MOBILE, server.smsCode(MOBILE, "login")).blockingFirst();
        // Notifying the session of the login is what makes the followed list reload; a successful
        // phoneLogin alone does not change the screen.
        UserSessionManager.getInstance().login(null);
        idle();
        assertFalse(toLogin.isShown());
        // Column 1 is the expert name; after login the list holds only the expert the demo user
        // already follows.
        assertEquals(Collections.singletonList("老K看球"), column(followed, 1));

        // following e03 as the follow buttons do
        ServiceFactory.getApiService().subscribe("e03", "0").blockingFirst();
        // Posting the follow flag on the bus stands in for the follow button's own event; the list
        // reloads on it and now shows both experts.
        RxBus.getDefault().post(new StringFlagType("e03", true));
        idle();
        assertEquals(Arrays.asList("老K看球", "足彩王"), column(followed, 1));

        UserSessionManager.getInstance().logout();
        idle();
        // After logout the login prompt is shown again, in place of the list.
        assertTrue(toLogin.isShown());
    }

    @Test
    public void aFollowFromTheWeekListShowsInTheFollowedListWhenItShowsAgain() throws Exception {
        // a new user, who follows nobody
        DemoUser.login(server, "13600136000");
        UserSessionManager.getInstance().login(null);
        findText(expertTab().getView(), "关注").performClick();
        idle();
        ExpertGuessListFragment followed = rankList(expertTab(), 0, "关注");
        // The followed page is looked up once and kept, so the later checks read this same
        // fragment after it reloads.
        assertEquals(0, rows(followed).getAdapter().getItemCount());

        // 德甲观察员's guess home from the week list: follow, back to the followed list; then unfollow
        for (String button : Arrays.asList("关注", "已关注")) {
            findText(expertTab().getView(), "周榜").performClick();
            idle();
            // Row 3 of the week list is the fourth expert by rank, the one the loop follows and
            // then unfollows.
            row(rows(rankList(expertTab(), 0, "周榜")), 3).performClick();
            idle();
            MyGuessHomeActivity home = DemoUser.started();
            // The button is labelled 关注 while the expert is not followed and 已关注 once followed, so
            // the first pass follows and the second unfollows.
            DemoUser.viewWithText(home, button).performClick();
            idle();
            home.onBackPressed();
            // Showing the followed tab again is what reloads it, so the expected list reflects the
            // click just made on the guess home.
            findText(expertTab().getView(), "关注").performClick();
            idle();
            // First pass expects the one followed expert; the second, after the unfollow, expects
            // no rows at all.
            assertEquals(button.equals("关注") ? Collections.singletonList("德甲观察员") : Collections.emptyList(),
                    column(followed, 1));
        }
    }
}
