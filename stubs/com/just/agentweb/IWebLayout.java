package com.just.agentweb;

import android.view.ViewGroup;
import android.webkit.WebView;

/**
 * Stand-in for AgentWeb's IWebLayout: a caller-made layout that holds the WebView to use.
 */
public interface IWebLayout {

    ViewGroup getLayout();

    WebView getWebView();
}
