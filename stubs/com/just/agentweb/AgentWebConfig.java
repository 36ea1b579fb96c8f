package com.just.agentweb;

import android.webkit.CookieManager;

/**
 * Stand-in for AgentWeb's AgentWebConfig: the cookie calls, over the platform CookieManager.
 */
public class AgentWebConfig {

    public static void syncCookie(String url, String cookie) {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setCookie(url, cookie);
        cookieManager.flush();
    }

    public static void removeAllCookies() {
        CookieManager.getInstance().removeAllCookies(null);
    }
}
