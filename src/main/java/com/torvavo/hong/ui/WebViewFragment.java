/*
 * Fragment version of the web view screen, configured entirely from its arguments instead of an
 * intent. initViewConfig sets title-bar and back-button visibility, then either shows the empty
 * state or builds an AgentWeb view in baseLayout, loads the URL and exposes the view model to page
 * scripts as zhibo8Act. The lifecycle overrides forward pause, resume and destroy to the web view
 * when one exists. Unlike the activity, webview_show_title and webview_show_back both default to
 * false. The detail screen's tabs pass only webview_url, so they show neither the title bar nor
 * the back button.
 */
package com.torvavo.hong.ui;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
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

import net.talnemex.bao.common.base.BaseFragment;
import net.talnemex.bao.common.widget.MultipleStatusView;

import unnamed.FragmentWebviewBinding;
import unnamed.WebShareBridge;

@Route(path = "/main/webview/fragment")
public class WebViewFragment extends BaseFragment<FragmentWebviewBinding, WebShareBridge> {

    private AgentWeb agentWeb;
    private String title;

    private boolean showTitle;

    @Override
    public int initContentView() {
        return R.layout.fragment_webview;
    }

    @Override
    public WebShareBridge initViewModel() {
        return new WebShareBridge(this);
    }

    @Override
    public void initViewConfig() {
        super.initViewConfig();
        // With no arguments nothing is configured: no title-bar setup, no status view change and
        // no web view.
        if (getArguments() != null) {
            String url = getArguments().getString("webview_url");
            title = getArguments().getString("webview_title");
            showTitle = getArguments().getBoolean("webview_show_title");
            boolean showBack = getArguments().getBoolean("webview_show_back");
            binding.titleBar.setVisibility(showTitle ? View.VISIBLE : View.GONE);
            binding.titleBar.getLeftImageButton().setVisibility(showBack ? View.VISIBLE : View.GONE);
            // The back button finishes the hosting activity, not just this fragment.
            binding.titleBar.getLeftImageButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                }
            });
            // A null or empty title set here is replaced by the page title in onReceivedTitle when
            // the bar is shown.
            binding.titleBar.setCenterText(title);

            MultipleStatusView statusView = binding.getRoot().findViewById(R.id.multistateview);
            if (TextUtils.isEmpty(url)) {
                statusView.showEmpty();
            } else {
                statusView.showContent();
                agentWeb = AgentWeb.with(this)
                        .setAgentWebParent(binding.baseLayout, new LinearLayout.LayoutParams(-1, -1))
                        .useDefaultIndicator(getResources().getColor(R.color.color_f84027))
                        .setWebChromeClient(chromeClient)
                        .setWebViewClient(webViewClient)
                        .setMainFrameErrorView(R.layout.default_fail_layout, -1)
                        .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                        .setWebLayout(new WebViewLayout(getActivity()))
                        .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//打开其他应用时，弹窗咨询用户是否前往其他应用
                        .interceptUnkownUrl()
                        .createAgentWeb()
                        .ready()
                        .go(url);
                agentWeb.getJsInterfaceHolder().addJavaObject("zhibo8Act", viewModel);
            }
        }
    }

    @Override
    public void onPause() {
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onPause();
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
            // binding is checked because the page title arrives through a callback. A title passed
            // in the arguments takes priority over the page title.
            if (binding != null && showTitle) {
                if (TextUtils.isEmpty(WebViewFragment.this.title)) {
                    binding.titleBar.setCenterText(title);
                }
            }
        }
    };

    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {

        }
    };

}
