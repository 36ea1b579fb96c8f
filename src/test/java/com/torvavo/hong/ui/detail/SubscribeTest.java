/*
 * Drives the detail screen's subscribe action in three cases: logged out, logged in, and
 * notifications off. Each test opens the detail of match m04 and finds the action again through
 * the screen's data binding. It taps the action with a click followed by idle, so the reply is
 * applied before the asserts run. Where a test needs a login, login() runs before openDetail, so
 * the screen opens with the session already in place.
 */
package com.torvavo.hong.ui.detail;

import android.app.NotificationManager;
import android.content.Context;
import android.widget.TextView;

import com.torvavo.hong.ui.login.LoginLinkActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.DetailActivityBinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The title bar's subscribe action. Logged out it opens the login; logged in it follows or
 * unfollows the match, flips the action and toasts the server's message; the first time with
 * notifications off it only asks to switch them on.
 */
@RunWith(RobolectricTestRunner.class)
public class SubscribeTest extends DetailTestBase {

    /**
     * Reaches the action through the binding on the first child of the content frame. The lookup
     * is repeated on each call, so it also works for a second DetailActivity opened on the same
     * match.
     */
    private static TextView subscribe(DetailActivity detail) {
        DetailActivityBinding binding = android.databinding.DataBindingUtil.getBinding(
                ((android.view.ViewGroup) detail.findViewById(android.R.id.content)).getChildAt(0));
        return (TextView) binding.titleBar.getRightCustomView();
    }

    private static void tap(TextView action) {
        action.performClick();
        // Without idling, the follow request's answer and the label change would land after the
        // asserts that read them.
        idle();
    }

    @Test
    public void loggedOutTheActionOpensTheLogin() throws Exception {
        // login() is never called here, so the screen opens logged out.
        DetailActivity detail = openDetail("m04", "s04", "football");
        tap(subscribe(detail));

        // The tap starts the login screen instead of following, and the label keeps its unfollowed
        // text.
        assertEquals(LoginLinkActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("关注", subscribe(detail).getText().toString());
    }

    @Test
    public void loggedInTheActionFollowsAndUnfollowsTheMatch() {
        login();
        DetailActivity detail = openDetail("m04", "s04", "football");
        TextView action = subscribe(detail);
        assertEquals("关注", action.getText().toString());

        tap(action);
        assertEquals("已关注", action.getText().toString());
        assertTrue(action.isSelected());
        assertEquals("关注比赛成功", ShadowToast.getTextOfLatestToast());

        tap(action);
        assertEquals("关注", action.getText().toString());
        assertFalse(action.isSelected());
        assertEquals("已取消关注比赛", ShadowToast.getTextOfLatestToast());

        // the server kept it: a reopened screen shows the state it answers
        tap(action);
        DetailActivity again = openDetail("m04", "s04", "football");
        assertEquals("已关注", subscribe(again).getText().toString());
    }

    @Test
    public void theFirstTapWithNotificationsOffOnlyAsksToSwitchThemOn() {
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Notifications are switched off before the screen opens, so the first tap finds them
        // disabled.
        shadowOf(notifications).setNotificationsEnabled(false);
        login();
        DetailActivity detail = openDetail("m04", "s04", "football");
        TextView action = subscribe(detail);
        // No dialog exists yet, so the dialog found after the tap can only have come from it.
        assertNull(ShadowDialog.getLatestDialog());

        tap(action);
        assertNotNull(ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The first tap only shows the prompt; the label is unchanged, so no follow request went
        // through.
        assertEquals("关注", action.getText().toString());

        // The second tap follows although notifications are still off, so the prompt is shown only
        // on the first tap.
        tap(action);
        assertEquals("已关注", action.getText().toString());
    }
}
