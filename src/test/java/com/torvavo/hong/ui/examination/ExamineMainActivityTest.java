/*
 * Checks the review-mode main screen: its four tab fragments, the data page built on the server's
 * base URL, the push token, and the exit on a second back press. Tabs are found by the pager's
 * fragment tags through tab(). The web view is found by a depth-first search of the data tab's
 * views. The exit test installs a SecurityManager that turns System.exit into an exception so the
 * test process keeps running, and it restores the previous manager afterwards.
 */
package com.torvavo.hong.ui.examination;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.torvavo.hong.R;
import com.torvavo.hong.ui.score.ScoreTypeFragment;

import net.talnemex.bao.common.base.AppManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.security.Permission;

import unnamed.PreferenceStore;
import zhibo8.com.cn.lib_icon.PrefKeys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The review-mode main screen: four tabs (news, scores, the data web page on this machine's API
 * host, my), the push registration and the double-back exit.
 */
@RunWith(RobolectricTestRunner.class)
public class ExamineMainActivityTest extends ExamineTestBase {

    /**
     * Depth-first search that checks a view before its children, and children in index order. It
     * returns the first WebView met, or null when the tree holds none.
     */
    private static WebView findWebView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = findWebView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void fourTabsTheDataPageFromThisHostAndPush() {
        ExamineMainActivity activity = openMain();
        ViewPager pager = activity.findViewById(R.id.viewpager);
        assertEquals(4, pager.getAdapter().getCount());
        assertTrue(tab(activity, 0) instanceof ConsultationFragment);
        assertTrue(tab(activity, 1) instanceof ScoreTypeFragment);
        assertTrue(tab(activity, 2) instanceof WebViewFragment);
        assertTrue(tab(activity, 3) instanceof MyExamineFragment);
        WebView web = findWebView(tab(activity, 2).getView());
        // The data tab's page address is built on the same base URL the API calls use.
        assertEquals(server.baseUrl() + "html/mobile/all_match.html", shadowOf(web).getLastLoadedUrl());

        // The push token saved in preferences must be non-empty and listed among the devices the
        // server has registered.
        String token = PreferenceStore.getInstance().getString(PrefKeys.umengToken);
        assertFalse(token.isEmpty());
        assertTrue(server.devices().contains(token));
    }

    @Test
    public void backTwiceExits() {
        ExamineMainActivity activity = openMain();
        activity.onBackPressed();
        // The first press only shows the toast and keeps the activity open.
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // The exit ends the process: it is stopped at System.exit.
        SecurityManager previous = System.getSecurityManager();
        // Both checkPermission overrides are empty, so they allow every permission check,
        // including the one that restores the manager. Only checkExit throws, and it carries the
        // status in its message.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkPermission(Permission perm, Object context) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            activity.onBackPressed();
            // Reached only if the second press did not call System.exit.
            fail("a second press within 2 s exits");
        } catch (SecurityException e) {
            // The exit is called with status 0.
            assertEquals("exit 0", e.getMessage());
        } finally {
            // Restoring in finally keeps exits from staying blocked for later tests, even when an
            // assert fails.
            System.setSecurityManager(previous);
        }
        // Before exiting, the press finishes the activity and clears AppManager's current
        // activity.
        assertTrue(activity.isFinishing());
        assertEquals(null, AppManager.getAppManager().currentActivity());
    }
}
