/*
 * Web page screen opened through the router: it reads the target URL from the webview_url extra,
 * syncs cookies for that URL and then loads it, leaving the rest of the web view handling to
 * BaseWebViewActivity. hideOrShowBottom runs at the start and at the end of every page load, and
 * its body is empty here.
 */
package com.torvavo.hong.ui;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.webkit.WebView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.torvavo.hong.R;

import net.talnemex.bao.common.base.web.BaseWebViewActivity;
import net.talnemex.bao.common.base.web.WebViewModel;
import net.talnemex.bao.common.widget.titlebar.widget.CommonTitleBar;

@Route(path = "/main/webview/activity2")
public class CommonWebActivity extends BaseWebViewActivity {


    @Override
    public void setData() {
        super.setData();
        String exchangeUrl = getIntent().getStringExtra("webview_url");
        // Cookies are synced before the load call so they are in place for the page's first
        // request.
        syncCookie(exchangeUrl);
        loadUrl(exchangeUrl);
    }

    @Override
    @SuppressLint("JavascriptInterface")
    public void initViewConfig() {
        super.initViewConfig();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    @Override
    public void setTitleBarInfo(CommonTitleBar titleBar) {
        super.setTitleBarInfo(titleBar);
    }

    @Override
    public WebViewModel initViewModel() {
        return new WebViewModel(this);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_common_web;
    }


    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        hideOrShowBottom();
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        hideOrShowBottom();
    }

    /**
     * Called from both page callbacks, so anything added here runs twice per page load.
     */
    public void hideOrShowBottom() {
    }
}
