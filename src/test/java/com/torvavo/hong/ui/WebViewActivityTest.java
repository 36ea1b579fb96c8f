/*
 * Drives the web page screen through its ARouter route and checks what the page receives: the
 * loaded URL, the session cookie, a script bridge named zhibo8Act, and the title bar text. open
 * navigates by route, takes the started intent from nextStarted, and builds the activity from that
 * intent with Robolectric, so each screen starts from the extras the route put there. findWebView
 * then digs the WebView out of the window's view tree. The bridge tests call the bridge's methods
 * directly, as page script would, and then read toasts, finishing state and started activities.
 */
package com.torvavo.hong.ui;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torvavo.hong.ApiTestBase;
import com.torvavo.hong.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import com.torvavo.hong.ui.my.BindPhoneActivity;

import unnamed.WebShareBridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The web page screen, opened through its route as the app's callers do.
 */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest extends ApiTestBase {

    /**
     * Depth-first search of the view tree that returns the first WebView met in child order, or
     * null when the tree has none; the empty-URL test relies on that null. It is package-visible
     * so WebViewFragmentTest can reuse it.
     */
    static WebView findWebView(View view) {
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

    private WebViewActivity open(String url, String title) {
        // Navigation here only records the started intent; the activity is built by hand below
        // from that intent, so its extras arrive as the route produced them.
        ARouter.getInstance().build("/main/webview/activity")
                .withString("webview_url", url)
                .withString("webview_title", title)
                .navigation();
        Intent intent = nextStarted();
        // Checks that the route still resolves to this screen before the activity is built from
        // the intent.
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        // Runs pending work so the page load and title setup are done before the test reads the
        // screen.
        idle();
        return activity;
    }

    @Test
    public void loadsThePageWithTheSessionCookiesAndTheBridge() {
        // Logging in first gives the cookie manager a session to copy; the assertion below looks
        // for an auth= entry on the page's own URL.
        logIn();
        String url = server.baseUrl() + "static/page.html";
        WebViewActivity activity = open(url, null);
        WebView web = findWebView(activity.getWindow().getDecorView());
        ShadowWebView shadow = shadowOf(web);
        // ShadowWebView records loadUrl calls instead of rendering, so the last loaded URL shows
        // exactly what the screen asked for.
        assertEquals(url, shadow.getLastLoadedUrl());
        assertTrue(CookieManager.getInstance().getCookie(url).contains("auth="));
        // Page scripts reach the bridge by this exact name, so registering it under another name
        // would break every call below.
        assertTrue(shadow.getJavascriptInterface("zhibo8Act") instanceof WebShareBridge);
        // No title given: the page's own title shows.
        shadow.getWebChromeClient().onReceivedTitle(web, "赛事数据");
        assertEquals("赛事数据", activity.getTitleBar().getCenterTextView().getText().toString());
    }

    @Test
    public void anEmptyUrlShowsTheEmptyView() {
        // With an empty URL the screen creates no WebView at all and shows the empty-state text
        // instead, while the passed title still reaches the bar.
        WebViewActivity activity = open("", "标题");
        assertNull(findWebView(activity.getWindow().getDecorView()));
        assertTrue(activity.findViewById(R.id.tv_empty_text).isShown());
        assertEquals("标题", activity.getTitleBar().getCenterTextView().getText().toString());
    }

    @Test
    public void thePageScriptsShareCloseAndBindAPhone() {
        WebViewActivity activity = open(server.baseUrl() + "h5/activity.html", "活动");
        WebShareBridge bridge = (WebShareBridge) shadowOf(findWebView(activity.getWindow().getDecorView()))
                .getJavascriptInterface("zhibo8Act");
        // WeChat (1) and Moments (2) go to the share SDK, which opens WeChat.
        bridge.share("标题", "内容", server.baseUrl() + "h5/activity.html", "", 1);
        assertEquals("正在打开微信", ShadowToast.getTextOfLatestToast());
        // Toasts are reset between calls so each assertion sees only the toast of the call just
        // made; without the reset the null check for type 3 would see the earlier toast.
        ShadowToast.reset();
        bridge.share("标题", "内容", server.baseUrl() + "h5/activity.html", "", 2);
        assertEquals("正在打开微信", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        bridge.share("标题", "内容", server.baseUrl() + "h5/activity.html", "", 3);
        // Share type 3 shows no toast.
        assertNull(ShadowToast.getTextOfLatestToast());

        // finish shows its argument as a toast and closes the screen.
        bridge.finish("已完成");
        assertEquals("已完成", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        // The first screen is already finishing, so goBackApp and bindPhone each get a freshly
        // opened screen.
        WebViewActivity other = open(server.baseUrl() + "h5/activity.html", "活动");
        ((WebShareBridge) shadowOf(findWebView(other.getWindow().getDecorView())).getJavascriptInterface("zhibo8Act")).goBackApp();
        assertTrue(other.isFinishing());

        WebViewActivity binding = open(server.baseUrl() + "h5/activity.html", "活动");
        ((WebShareBridge) shadowOf(findWebView(binding.getWindow().getDecorView())).getJavascriptInterface("zhibo8Act")).bindPhone();
        // bindPhone starts the bind screen for a result with request code 1000 and also closes the
        // web screen.
        ShadowActivity.IntentForResult bind = shadowOf(binding).getNextStartedActivityForResult();
        assertEquals(BindPhoneActivity.class.getName(), bind.intent.getComponent().getClassName());
        assertEquals(1000, bind.requestCode);
        assertTrue(binding.isFinishing());
    }
}
