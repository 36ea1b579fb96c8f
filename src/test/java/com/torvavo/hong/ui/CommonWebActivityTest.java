/*
 * Checks that the web page opened by its route copies the logged-in session's cookies into
 * CookieManager and loads the URL it was given.
 */
package com.torvavo.hong.ui;

import android.webkit.CookieManager;
import android.webkit.WebView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torvavo.hong.ApiTestBase;
import com.torvavo.hong.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The plain web page (/main/webview/activity2): copies the session's stored cookies to the web
 * view, then loads its URL.
 */
@RunWith(RobolectricTestRunner.class)
public class CommonWebActivityTest extends ApiTestBase {

    @Test
    public void syncsTheStoredCookiesAndLoadsTheUrl() {
        logIn();
        String url = server.baseUrl() + "h5/exchange.html";
        // Clearing every cookie first and asserting there is none for the URL shows that the auth
        // cookie found later was set when the page opened.
        CookieManager.getInstance().removeAllCookies(null);
        assertNull(CookieManager.getInstance().getCookie(url));

        // The route call only records the start intent. The page is then built from that recorded
        // intent, because Robolectric does not launch activities by itself.
        ARouter.getInstance().build("/main/webview/activity2").withString("webview_url", url).navigation();
        CommonWebActivity page = Robolectric.buildActivity(CommonWebActivity.class, nextStarted()).setup().get();
        idle();
        WebView web = page.findViewById(R.id.webview);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        assertTrue(CookieManager.getInstance().getCookie(url).contains("auth="));
    }
}
