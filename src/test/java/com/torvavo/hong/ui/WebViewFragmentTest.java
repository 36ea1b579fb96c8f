/*
 * Puts each web page tab into a bare FragmentActivity, creates the fragment through its ARouter
 * route with the given arguments, and checks the loaded URL, the bridge, and whether the title bar
 * shows and works.
 */
package com.torvavo.hong.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.webkit.WebView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torvavo.hong.ApiTestBase;
import com.torvavo.hong.R;

import net.talnemex.bao.common.widget.titlebar.widget.CommonTitleBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The web page tabs: the match detail's data and odds tabs (/main/webview/fragment) and the
 * review mode's data tab (/examine/main/webview/fragment), each set up by its arguments.
 */
@RunWith(RobolectricTestRunner.class)
public class WebViewFragmentTest extends ApiTestBase {
    /**
     * Kept so the back-button test can check that the host activity is finishing.
     */
    private FragmentActivity host;

    private Fragment show(String route, Bundle args) {
        // A plain host is enough: the fragment is added over android.R.id.content, so no detail
        // screen is needed.
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // For a fragment route ARouter returns a new fragment instance instead of starting
        // anything; the arguments are set before the add so the fragment reads them when it builds
        // its view.
        Fragment page = (Fragment) ARouter.getInstance().build(route).navigation();
        page.setArguments(args);
        // commitNow attaches the fragment synchronously, so getView is non-null once this returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        idle();
        return page;
    }

    @Test
    public void theDetailTabLoadsItsUrlWithoutATitleBar() {
        Bundle args = new Bundle();
        args.putString("webview_url", server.baseUrl() + "h5/odds.html");
        Fragment page = show("/main/webview/fragment", args);
        WebView web = WebViewActivityTest.findWebView(page.getView());
        assertEquals(server.baseUrl() + "h5/odds.html", shadowOf(web).getLastLoadedUrl());
        assertTrue(shadowOf(web).getJavascriptInterface("zhibo8Act") != null);
        // With no webview_show_title argument the title bar stays GONE.
        assertEquals(View.GONE, page.getView().findViewById(R.id.common_title_bar).getVisibility());
    }

    @Test
    public void theReviewTabShowsItsTitleBarWithThePageTitleAndBack() {
        Bundle args = new Bundle();
        args.putString("webview_url", server.baseUrl() + "html/mobile/all_match.html");
        args.putBoolean("webview_show_title", true);
        args.putBoolean("webview_show_back", true);
        Fragment page = show("/examine/main/webview/fragment", args);
        CommonTitleBar bar = page.getView().findViewById(R.id.common_title_bar);
        assertEquals(View.VISIBLE, bar.getVisibility());
        WebView web = WebViewActivityTest.findWebView(page.getView());
        // Feeding a page title through the chrome client shows it in the visible bar.
        shadowOf(web).getWebChromeClient().onReceivedTitle(web, "全部比赛");
        assertEquals("全部比赛", bar.getCenterTextView().getText().toString());
        // With webview_show_back set, the left button finishes the host activity.
        bar.getLeftImageButton().performClick();
        assertTrue(host.isFinishing());
    }
}
