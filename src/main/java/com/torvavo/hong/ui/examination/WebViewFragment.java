/*
 * Shows a web page inside a fragment, configured entirely from its arguments: a URL, a title, and
 * flags for the title bar and its back button. An empty or missing URL shows the empty state.
 * Otherwise an AgentWeb instance is built inside baseLayout, loads the URL, and exposes the view
 * model to the page's JavaScript. A chrome client fills the title bar with the page's own title
 * when no title argument was given. Pause, resume and destroy are forwarded to AgentWeb's web
 * lifecycle.
 */
package com.torvavo.hong.ui.examination;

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
import unnamed.LinkWebViewClient;
import unnamed.WebShareBridge;

@Route(path = "/examine/main/webview/fragment")
public class WebViewFragment extends BaseFragment<FragmentWebviewBinding, WebShareBridge> {

    /**
     * Read by chromeClient, so a page title is shown only when the title bar itself is visible.
     */
    private boolean showTitleBar;
    @Override
    public int initContentView() {
        return R.layout.fragment_webview;
    }

    @Override
    public WebShareBridge initViewModel() {
        return new WebShareBridge(this);
    }

    /**
     * The title passed in the arguments; when it is empty, titles reported by the page take its
     * place.
     */
    private String title;

    @Override
    public void initViewConfig() {
        super.initViewConfig();
        // Without arguments nothing is set up and agentWeb stays null, so the lifecycle overrides
        // below skip it.
        if (getArguments() != null) {
            String url = getArguments().getString("webview_url");
            title = getArguments().getString("webview_title");
            showTitleBar = getArguments().getBoolean("webview_show_title");
            boolean showBackButton = getArguments().getBoolean("webview_show_back");
            binding.titleBar.setVisibility(showTitleBar ? View.VISIBLE : View.GONE);
            binding.titleBar.getLeftImageButton().setVisibility(showBackButton ? View.VISIBLE : View.GONE);
            binding.titleBar.getLeftImageButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The activity can be gone once the fragment is detached, hence the null check
                    // before finishing.
                    if (getActivity() != null)
                        getActivity().finish();
                }
            });
            // Set even when null or empty; onReceivedTitle fills it in later in that case.
            binding.titleBar.setCenterText(title);
            MultipleStatusView multipleStatusView = (MultipleStatusView) binding.getRoot().findViewById(R.id.multistateview);
            // TextUtils.isEmpty treats null and "" alike, so both show the empty view and create
            // no web view.
            if(TextUtils.isEmpty(url)) {
                multipleStatusView.showEmpty();
            } else {
                multipleStatusView.showContent();
                // The only place agentWeb is assigned, so it is non-null only when a URL was
                // given.
                agentWeb = AgentWeb.with(this)//传入Activity or Fragment
                        .setAgentWebParent(binding.baseLayout, new LinearLayout.LayoutParams(-1, -1))//传入AgentWeb 的父控件。
                        .useDefaultIndicator(getResources().getColor(R.color.color_f84027))// 使用默认进度条
                        .setWebChromeClient(chromeClient)
                        .setWebViewClient(new LinkWebViewClient())
                        .setMainFrameErrorView(R.layout.default_fail_layout, -1)
                        .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                        .setWebLayout(new WebViewLayout(getActivity()))
                        .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//打开其他应用时，弹窗咨询用户是否前往其他应用
                        .interceptUnkownUrl() //拦截找不到相关页面的Url
                        .createAgentWeb()//创建AgentWeb。
                        .ready()//设置 WebSettings。
                        .go(url);		//WebView载入该url地址的页面并显示。
                // The page's JavaScript reaches the view model through the name "zhibo8Act".
                agentWeb.getJsInterfaceHolder().addJavaObject("zhibo8Act",viewModel);
            }
        }

    }
    private AgentWeb agentWeb;
    /**
     * Initialised with the fragment itself, so it already exists when initViewConfig passes it to
     * AgentWeb.
     */
    private WebChromeClient chromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
        }

        @Override
        public void onReceivedTitle(WebView view, String titles) {
            super.onReceivedTitle(view, titles);

            // The page title is used only while binding exists, the bar is shown, and no title
            // argument was given. For example, an empty title lets a page title replace it, while
            // a title of "News" stays.
            if (binding != null && showTitleBar && TextUtils.isEmpty(title)) {
                binding.titleBar.setCenterText(titles);
            }
        }
    };

    @Override
    public void onPause() {
        // The web view is paused before the fragment's own pause runs.
        if(agentWeb != null) {
            agentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        // The web view resumes before super.onResume(), mirroring onPause.
        if(agentWeb != null) {
            agentWeb.getWebLifeCycle().onResume();
        }
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Unlike pause and resume, the web lifecycle is destroyed after super.onDestroy().
        super.onDestroy();
        if(agentWeb != null) {
            agentWeb.getWebLifeCycle().onDestroy();
        }
    }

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
