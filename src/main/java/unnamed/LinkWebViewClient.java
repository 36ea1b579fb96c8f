/*
 * WebViewClient that routes link navigation out of the WebView instead of loading it in place. The
 * deprecated shouldOverrideUrlLoading takes each URL, including those from the newer request-based
 * overload. Phone, SMS, market and mail links go to system apps, payment-app schemes go to a VIEW
 * intent, and other URLs go to UrlRouter for a local page or else to a new web view screen through
 * ARouter. Every branch returns true. A registered OnWebLoadListener is told when a page finishes,
 * and pages with SSL errors are cancelled.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.support.annotation.RequiresApi;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torvavo.hong.ui.WebViewActivity;

public class LinkWebViewClient extends WebViewClient {

    /**
     * Prefixes that mark a link to be handed to a system app rather than loaded;
     * isToPhoneDefaultApp checks them in order.
     */
    public static final String[] externalSchemes = {
            "tel:",
            "sms:",
            "market:",
            "mailto:"
    };

    /**
     * Optional; stays null until setOnWebLoadListener is called, and onPageFinished checks for
     * that.
     */
    private OnWebLoadListener listener;

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        super.onReceivedHttpError(view, request, errorResponse);
    }

    @RequiresApi(api = 21)
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Turns the request Uri into a string so that both API levels share the string overload's
        // routing.
        return shouldOverrideUrlLoading(view, request.getUrl() + "");
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        return super.shouldInterceptRequest(view, request);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        return super.shouldInterceptRequest(view, url);
    }

    @SuppressWarnings("deprecation")
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Context context = view.getContext();
        // Every branch below sets this to true, so the WebView itself never loads the URL.
        boolean flag = false;
        if (isToPhoneDefaultApp(url)) {
            startPhoneDefaultActivity(context, url);
            flag = true;
        } else if (url.startsWith("alipays://platformapi/startApp?") || url.startsWith("weixin://wap/pay?")) {
            // Payment-app URIs open through a generic VIEW intent; if no app handles them, the
            // exception is swallowed and the URL is still treated as handled.
            try {
                Uri baseUri = Uri.parse(url);
                Intent intent = new Intent("android.intent.action.VIEW", baseUri);
                context.startActivity(intent);
            } catch (Exception e) {
            }
            flag = true;
        } else if (!openLocalPage(context, url)) {
            // Reached when UrlRouter could not open a local page for the URL; it then opens in a
            // new web view screen through the router path, passing the URL as "webview_url".
            ARouter.getInstance().build("/main/webview/activity").withString("webview_url", url).navigation();
            flag = true;
        } else {
            try {
                WebView.HitTestResult hitTestResult = view.getHitTestResult();
                // A null hit test result maps to -1, so it can never match. UNKNOWN_TYPE means no
                // tapped element was found for this navigation, and in that case the hosting
                // WebViewActivity is closed after the local page has opened.
                if ((hitTestResult != null ? hitTestResult.getType() : -1) == WebView.HitTestResult.UNKNOWN_TYPE) {
                    if (context instanceof WebViewActivity) {
                        ((WebViewActivity) context).finish();
                    }
                }
            } catch (Exception e) {

            }
            flag = true;
        }
        return flag;
    }

    public boolean openLocalPage(Context context, String url) {
        return UrlRouter.openLocalPage(context, url);
    }

    public boolean openLocalPage(Context context, String url, String title) {
        return UrlRouter.openLocalPage(context, url, title);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (listener != null) {
            // Checked for null because the listener is optional; it runs after the superclass
            // callback.
            listener.onPageFinishEd();
        }
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // Cancelling stops the load of any page whose certificate fails, and no error page is
        // shown here.
        handler.cancel();
    }

    public boolean isToPhoneDefaultApp(String url) {
        boolean flag = false;
        for (int i = 0; i < externalSchemes.length; i++) {
            if (url.startsWith(externalSchemes[i])) {
                flag = true;
                break;
            }
        }
        return flag;
    }

    public void startPhoneDefaultActivity(Context context, String url) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            // NEW_TASK lets a non-activity context start the intent; if no app handles the scheme,
            // ActivityNotFoundException is caught and nothing happens.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
        }
    }

    /**
     * Replaces any earlier listener; passing null turns the page-finished notification off.
     */
    public void setOnWebLoadListener(OnWebLoadListener listener) {
        this.listener = listener;
    }

    public static boolean isHttpUrl(String url) {
        // Any string starting with "http" passes, including "https" ones, since the second check
        // alone covers both.
        return url.startsWith("https") || url.startsWith("http");
    }

    public interface OnWebLoadListener {
        void onPageFinishEd();
    }
}
