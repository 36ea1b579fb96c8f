/*
 * Hosts a full-screen web page whose address, title, title-bar visibility and close-on-pause
 * behaviour all come from the launching intent's extras. initViewConfig builds an AgentWeb view
 * inside the binding's root layout, loads the URL and exposes the view model to page scripts. The
 * lifecycle overrides forward pause, resume and destroy to that web view. showTitle is assigned
 * only in isTransparentStatusBar, so isShowTitleBar, setTitleBarInfo, the keyboard workaround and
 * the title callback see the extra's value only after that method has run, and read false before
 * it. A result with request code 1000 discards the web view and rebuilds it from the same intent.
 */
package com.torvavo.hong.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.torvavo.hong.R;
import com.torvavo.hong.view.WebViewLayout;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;

import net.talnemex.bao.common.base.BaseActivity;
import net.talnemex.bao.common.widget.MultipleStatusView;
import net.talnemex.bao.common.widget.titlebar.widget.CommonTitleBar;

import unnamed.KeyboardResizeWorkaround;
import unnamed.WebShareBridge;
import unnamed.WebViewBinding;

@Route(path = "/main/webview/activity")
public class WebViewActivity extends BaseActivity<WebViewBinding, WebShareBridge> {
    /**
     * Null until a non-empty URL is loaded, and reset to null when onActivityResult tears the view
     * down; every use checks for null first.
     */
    private AgentWeb agentWeb;
    /**
     * Title passed by the caller; while it is empty, the page's own title is shown instead.
     */
    private String title;

    private boolean showTitle;

    @Override
    public int initContentView() {
        return R.layout.activity_webview;
    }

    @Override
    public WebShareBridge initViewModel() {
        return new WebShareBridge(this);
    }

    @Override
    public void initViewConfig() {
        super.initViewConfig();
        // Gets showTitle as it stands at this moment, which is the intent value only if
        // isTransparentStatusBar has already been called.
        new KeyboardResizeWorkaround(this, showTitle).init();
        if (getIntent() != null) {
            String url = getIntent().getStringExtra("webview_url");
            title = getIntent().getStringExtra("webview_title");

            MultipleStatusView statusView = binding.getRoot().findViewById(R.id.multistateview);
            // A missing or empty URL shows the empty state and leaves agentWeb null, so key
            // handling and lifecycle forwarding do nothing.
            if (TextUtils.isEmpty(url)) {
                statusView.showEmpty();
            } else {
                statusView.showContent();
                // The web view fills its parent (-1 is MATCH_PARENT for both width and height),
                // uses STRICT_CHECK security, and asks the user before a link opens another app.
                agentWeb = AgentWeb.with(this)
                        .setAgentWebParent(binding.rootLayout, new LinearLayout.LayoutParams(-1, -1))
                        .useDefaultIndicator(getResources().getColor(R.color.color_f84027))
                        .setWebChromeClient(chromeClient)
                        .setWebViewClient(webViewClient)
                        .setMainFrameErrorView(R.layout.default_fail_layout, -1)
                        .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                        .setWebLayout(new WebViewLayout(this))
                        .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//打开其他应用时，弹窗咨询用户是否前往其他应用
                        .interceptUnkownUrl()
                        .createAgentWeb()
                        .ready()
                        .go(url);
                // Page scripts reach the view model under the name zhibo8Act; it is registered
                // after go(url) has already been called.
                agentWeb.getJsInterfaceHolder().addJavaObject("zhibo8Act", viewModel);
            }
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The web view sees the key first, so back steps through page history; the activity
        // handles the key only when the web view declines it.
        if (agentWeb != null && agentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }


    @Override
    public boolean isTransparentStatusBar() {
        // A missing extra defaults to true, so a caller that sets nothing gets a visible title
        // bar.
        showTitle = getIntent().getBooleanExtra("webview_show_title", true);
        return showTitle;
    }

    @Override
    public boolean isDisplayBack() {
        return true;
    }

    @Override
    public void setTitleBarInfo(CommonTitleBar mTitleBar) {
        super.setTitleBarInfo(mTitleBar);
        mTitleBar.removeBottomLine();
            if (showTitle) {
                // Runs before initViewConfig reads the extras into title.
                mTitleBar.setCenterText(getIntent().getStringExtra("webview_title"));
            }else {
                // With the title bar hidden, the first child of the content view is given top
                // padding equal to the value hideTitleBar returns.
                ViewGroup content = findViewById(android.R.id.content);
                View child = content.getChildAt(0);
                child.setPadding(0, mTitleBar.hideTitleBar(), 0, 0);
            }

    }

    @Override
    public boolean isShowTitleBar() {
        return showTitle;
    }

    @Override
    public void onPause() {
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onPause();
        }
        if (getIntent() != null) {
            // When the caller sets webview_resume_finish, the activity finishes on its first
            // pause, so leaving the screen closes it instead of keeping it on the back stack.
            boolean isFinish = getIntent().getBooleanExtra("webview_resume_finish", false);
            if (isFinish) {
                finish();
            }
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onResume();
        }
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onDestroy();
        }
    }


    private WebChromeClient chromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // The page title is used only when no title extra was given and the title bar is
            // shown, so a caller-supplied title always takes priority.
            if (TextUtils.isEmpty(WebViewActivity.this.title)) {
                if (getTitleBar() != null && showTitle) {
                    getTitleBar().setCenterText(title);
                }

            }
        }
    };

    /**
     * Adds no behaviour: URL overriding is left to the default implementation and page starts are
     * ignored.
     */
    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {

        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1000 rebuilds the page. The old web parent layout is removed from
        // rootLayout before initViewConfig adds a new one, so two web views never stack, and
        // agentWeb is nulled so no later lifecycle call reaches the destroyed instance.
        if (requestCode == 1000) {
            if (agentWeb != null) {
                binding.rootLayout.removeView(agentWeb.getWebCreator().getWebParentLayout());
                agentWeb.getWebLifeCycle().onDestroy();
                agentWeb = null;
            }
            initViewConfig();
        }
    }
}
