/*
 * Gives AgentWeb the container and WebView it should use by inflating the item_webview layout once
 * in the constructor, then returning the same view group and its child with id webView on every
 * call.
 */
package com.torvavo.hong.view;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.torvavo.hong.R;
import com.just.agentweb.IWebLayout;

public class WebViewLayout implements IWebLayout {

    private WebView webView = null;
    private final ViewGroup layout;
    private Activity activity;

    public WebViewLayout(Activity activity) {
        this.activity = activity;
        // Inflated with no parent, so the root's XML layout parameters are ignored until a parent
        // adds the view.
        layout = (ViewGroup) LayoutInflater.from(activity).inflate(R.layout.item_webview, null);
        webView = layout.findViewById(R.id.webView);
    }

    @NonNull
    @Override
    public ViewGroup getLayout() {
        return layout;
    }

    @Nullable
    @Override
    public WebView getWebView() {
        return webView;
    }
}
