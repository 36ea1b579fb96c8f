/*
 * WebView that turns JavaScript on and installs its own WebViewClient at construction; that client
 * forwards URL overrides, page start, page finish and load errors to one optional
 * WebViewClientListener. The listener can stop a navigation by answering INTERCEPT. setCookie and
 * clearCookie work on the process-wide CookieManager instance, so they affect every WebView in the
 * app, not only this one.
 */
package net.talnemex.bao.common.widget.webview;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import okhttp3.Cookie;

/**
 * WebView with JavaScript on that reports page loading to a WebViewClientListener and copies
 * OkHttp cookies into the WebView's cookie store.
 */
public class BaseWebView extends WebView {

    /**
     * Null until setWebViewClientListen is called; every callback checks it, so the view also
     * works without a listener.
     */
    private WebViewClientListener clientListener;

    public BaseWebView(Context context) {
        super(context);
        init();
    }

    public BaseWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        getSettings().setJavaScriptEnabled(true);
        // A later setWebViewClient call on this view replaces this client and cuts the listener
        // off.
        setWebViewClient(new WebViewClient() {
            @SuppressWarnings("deprecation")
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (clientListener != null) {
                    LoadingWebStatus status = clientListener.shouldOverrideUrlLoading(view, url);
                    // The answer is compared by reference, so a null answer falls through like
                    // LOAD.
                    if (status == LoadingWebStatus.INTERCEPT) {
                        return true;
                    }
                }
                // The default answer is false, which lets the WebView load the URL itself.
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // In each of these notifications the base method runs before the listener is told.
                super.onPageStarted(view, url, favicon);
                if (clientListener != null) {
                    clientListener.onPageStarted(view, url, favicon);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (clientListener != null) {
                    clientListener.onPageFinished(view, url);
                }
            }

            @SuppressWarnings("deprecation")
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                if (clientListener != null) {
                    clientListener.onReceivedError(view, errorCode, description, failingUrl);
                }
            }
        });
    }

    public void setWebViewClientListen(WebViewClientListener listener) {
        this.clientListener = listener;
    }

    /**
     * Stores the cookie for url in the WebView's cookie store.
     */
    public void setCookie(Context context, String url, Cookie cookie) {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        // OkHttp's toString gives the cookie in Set-Cookie form, name=value followed by its
        // attributes, which CookieManager parses and stores for this url.
        cookieManager.setCookie(url, cookie.toString());
        // Writes the cookie store to persistent storage now, not at some later moment.
        cookieManager.flush();
    }

    /**
     * Removes every cookie from the WebView's cookie store.
     */
    public void clearCookie() {
        CookieManager cookieManager = CookieManager.getInstance();
        // Removal runs asynchronously; a null callback means the caller is not told when it ends.
        cookieManager.removeAllCookies(null);
        cookieManager.flush();
    }

    /**
     * What shouldOverrideUrlLoading asks for: INTERCEPT keeps the WebView from loading the URL,
     * LOAD (or null) lets it load.
     */
    public enum LoadingWebStatus {
        LOAD, INTERCEPT
    }

    /**
     * Each method matches the WebViewClient callback of the same name and receives its arguments
     * unchanged.
     */
    public interface WebViewClientListener {
        LoadingWebStatus shouldOverrideUrlLoading(WebView view, String url);

        void onPageStarted(WebView view, String url, Bitmap favicon);

        void onPageFinished(WebView view, String url);

        void onReceivedError(WebView view, int errorCode, String description, String failingUrl);
    }
}
