/*
 * Checks how the data tab's WebViewClient routes links passed to shouldOverrideUrlLoading. The web
 * view is found depth-first in tab 2, and its client is taken from the Robolectric shadow. Each
 * kind of link is passed in turn and must be overridden. The intent it starts is then checked for
 * where it went.
 */
package com.torvavo.hong.ui.examination;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.torvavo.hong.ui.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Links tapped in the review mode's data page: phone, mail, store and pay links go to the system,
 * app links open their screen, other pages open in a new web page.
 */
@RunWith(RobolectricTestRunner.class)
public class LinkRoutingTest extends ExamineTestBase {

    /**
     * Returns the first WebView found in a depth-first walk, or null.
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

    @SuppressWarnings("deprecation")
    @Test
    public void eachKindOfLinkGoesWhereItBelongs() {
        WebView web = findWebView(tab(openMain(), 2).getView());
        WebViewClient client = shadowOf(web).getWebViewClient();

        // Each of these schemes must start an ACTION_VIEW intent whose data is the unchanged link.
        // The link is also the assert message, so a failure names the link that broke.
        for (String link : new String[]{"tel:10086", "sms:10086", "market://details?id=x", "mailto:a@b.c",
                "weixin://wap/pay?prepayid=1", "alipays://platformapi/startApp?appId=1"}) {
            assertTrue(link, client.shouldOverrideUrlLoading(web, link));
            Intent system = nextStarted();
            assertEquals(link, Intent.ACTION_VIEW, system.getAction());
            assertEquals(link, link, system.getDataString());
        }

        assertTrue(client.shouldOverrideUrlLoading(web, "app://examine/detail/activity?detail_id=n04"));
        Intent local = nextStarted();
        assertEquals(ExamineGuessReadActivity.class.getName(), local.getComponent().getClassName());
        assertEquals("n04", local.getStringExtra("detail_id"));

        String page = server.baseUrl() + "html/mobile/match.html?id=m01";
        // A page on the server opens in a new WebViewActivity rather than loading inside the data
        // tab.
        assertTrue(client.shouldOverrideUrlLoading(web, page));
        Intent next = nextStarted();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(page, next.getStringExtra("webview_url"));
    }
}
