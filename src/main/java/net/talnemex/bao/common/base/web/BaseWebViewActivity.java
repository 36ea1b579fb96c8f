/*
 * Screen hosting a WebView with a progress bar that animates to each reported value and fades out
 * when loading completes. The chrome client drives two reusable animators, and each page start
 * makes the bar visible again. Before each URL override, the stored cookies are pushed into the
 * WebView, both for the target URL and as copies for a fixed static-resource host. Back presses
 * walk the web history first, and teardown cancels the animators and releases the WebView.
 */
package net.talnemex.bao.common.base.web;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.Map;

import net.talnemex.bao.common.R;
import net.talnemex.bao.common.base.BaseActivity;
import net.talnemex.bao.common.http.cookie.persistence.SerializableCookie;
import net.talnemex.bao.common.widget.titlebar.widget.CommonTitleBar;
import net.talnemex.bao.common.widget.webview.BaseWebView;

import okhttp3.Cookie;

import unnamed.PreferenceStore;

import zhibo8.com.cn.lib_icon.PrefKeys;

/**
 * 集成 WebView 的activity
 */
public class BaseWebViewActivity extends BaseActivity<ViewDataBinding, WebViewModel> implements BaseWebView.WebViewClientListener, OnRefreshListener {

    protected BaseWebView webView;
    protected ProgressBar progressBar;
    /**
     * Bar position taken at the latest progress callback; the next grow animation starts from it.
     */
    private int lastProgress;
    private ObjectAnimator loadAnimator;//加载动画
    private ObjectAnimator dismissAnimator;//消失动画
    /**
     * Set when the fade starts and cleared when it ends, so further 100% callbacks during the fade
     * do not restart it.
     */
    private boolean progressDismissed = false;//防止重复调用dismiss动画

    @Override
    public int initContentView() {
        return R.layout.layout_base_web;
    }

    @Override
    public WebViewModel initViewModel() {
        return new WebViewModel(this);
    }

    @Override
    public void initViewConfig() {
        super.initViewConfig();
        webView = findViewById(R.id.webview);
        progressBar = findViewById(R.id.progressBar);        //网页加载回调
        // Page callbacks come back to this activity through the listener methods below.
        webView.setWebViewClientListen(this);
        webView.setWebChromeClient(chromeClient);
    }

    public void loadUrl(String url) {
        webView.loadUrl(url);
    }


    @Override
    public void onBackPressed() {
        // Back navigates within the web history first; the activity closes only when there is no
        // page to return to.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void setTitleBarInfo(CommonTitleBar titleBar) {
        super.setTitleBarInfo(titleBar);
    }

    @Override
    protected void onDestroy() {
        //释放webview内存
        if (loadAnimator != null) {
            // Cancelled first so their update and end listeners stop touching the bar during
            // teardown.
            loadAnimator.cancel();
        }
        if (dismissAnimator != null) {
            dismissAnimator.cancel();
        }
        if (webView != null) {
            // Loads an empty page and clears history, then detaches the view from its parent
            // before destroy is called.
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            webView.clearCookie();
            webView = null;
        }
        super.onDestroy();
    }


    /** 是否显示返回按钮，子类可以重写该方法 */
    @Override
    public boolean isDisplayBack() {
        return true;
    }

    /**
     * WebView加载页回调
     */
    protected WebChromeClient chromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // For example, with the bar at 30 and new progress 70, the bar animates from 30 to 70
            // over 300 ms.
            lastProgress = progressBar.getProgress();
            // At 100% the bar jumps to full and fades. Anything lower, or 100% repeated while the
            // fade runs, grows the bar instead.
            if (newProgress >= 100 && !progressDismissed) {
                progressDismissed = true;
                progressBar.setProgress(newProgress);
                startDismissAnimation(progressBar.getProgress());
            } else {
                startProgressAnimation(newProgress);
            }
        }
    };

    /**
     * progressBar递增动画
     */

    private void startProgressAnimation(int newProgress) {
        // Created once and reused. Cancelling ends any running grow, so only the latest target is
        // animated.
        if (loadAnimator == null) {
            loadAnimator = new ObjectAnimator();
            loadAnimator.setPropertyName("progress");
            loadAnimator.setTarget(progressBar);
            loadAnimator.setDuration(300);
            loadAnimator.setInterpolator(new DecelerateInterpolator());
        }
        loadAnimator.cancel();
        loadAnimator.setIntValues(lastProgress, newProgress);
        loadAnimator.start();
    }

    /**
     * progressBar消失动画
     */
    private void startDismissAnimation(final int progress) {
        // Built once with its listeners; later calls only restart the alpha fade from 1 to 0 over
        // 500 ms.
        if (dismissAnimator == null) {
            dismissAnimator = new ObjectAnimator();
            dismissAnimator.setPropertyName("alpha");
            dismissAnimator.setTarget(progressBar);
            dismissAnimator.setDuration(500);
            dismissAnimator.setInterpolator(new DecelerateInterpolator());
            dismissAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    float fraction = valueAnimator.getAnimatedFraction();
                    // Fills the rest of the bar toward 100 in step with the fade; for example,
                    // from 90 at half the fade it shows 95.
                    int offset = 100 - progress;
                    progressBar.setProgress((int) (progress + offset * fraction));
                }
            });
            dismissAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // Resets the value, hides the bar and clears the flag so the next page load
                    // can show and dismiss it again.
                    progressBar.setProgress(0);
                    progressBar.setVisibility(View.GONE);
                    progressDismissed = false;
                }
            });
        }
        dismissAnimator.cancel();
        dismissAnimator.setFloatValues(1.0f, 0.0f);
        dismissAnimator.start();
    }

    @Override
    public BaseWebView.LoadingWebStatus shouldOverrideUrlLoading(WebView view, String url) {
        // Cookies are synced before each navigation that reaches this listener.
        syncCookie(url);
        return null;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // Alpha is restored here because the previous fade ended at zero.
        progressBar.setVisibility(View.VISIBLE);
        progressBar.setAlpha(1.0f);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
    }


    public void syncCookie(String url) {
        Map<String, ?> config = PreferenceStore.getInstance(PrefKeys.cookieStore).getAll();
        for (Map.Entry<String, ?> entry : config.entrySet()) {
            String cookieString = (String) entry.getValue();
            // Each stored value is read as an encoded cookie string and decoded into an OkHttp
            // cookie.
            Cookie cookie = new SerializableCookie().decode(cookieString);
            // 复制一份 cookie 到静态资源域名
            Cookie.Builder builder = new Cookie.Builder();
            builder.name(cookie.name());
            builder.value(cookie.value());
            builder.expiresAt(cookie.expiresAt());
            builder.domain("static.cdn.example");
            builder.path(cookie.path());
            Cookie newCookie = builder.build();
            webView.setCookie(this, url, cookie);
            webView.setCookie(this, "static.cdn.example", newCookie);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        webView.reload();
        // The header is finished at once and does not wait for the reload to complete.
        refreshLayout.finishRefresh();
    }
}
