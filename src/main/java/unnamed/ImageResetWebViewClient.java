/*
 * WebViewClient that keeps link navigation inside the same WebView and, after each page finishes,
 * runs a script that stretches every image to the view's width.
 */
package unnamed;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public class ImageResetWebViewClient extends WebViewClient {

    /**
     * Sets each img element to 100% width and auto height, so images keep their aspect ratio while
     * filling the page width.
     */
    private String imgResetScript = "javascript:(function(){var objs = document.getElementsByTagName('img'); for(var i=0;i<objs.length;i++)  {var img = objs[i];    img.style.width = '100%';img.style.height='auto';}})()";

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Runs after the page has finished, so images already in the document are present when the
        // script looks them up.
        imgReset(view);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Loads the URL in this view and returns true, so navigation never leaves the WebView.
        view.loadUrl(url);
        return true;
    }

    /**
     * webView 图片适配屏幕宽度
     */
    private void imgReset(WebView webView) {
        webView.loadUrl(imgResetScript);
    }
}
