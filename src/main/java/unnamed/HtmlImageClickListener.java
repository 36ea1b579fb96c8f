/*
 * Handles link taps inside an HtmlView by opening image links in the image browser and reporting
 * every other link as unhandled.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.torvavo.hong.R;
import com.torvavo.hong.ui.ImageBrowserActvity;
import com.torvavo.hong.view.html.HtmlView;

import java.util.ArrayList;

public class HtmlImageClickListener implements HtmlView.LinkClickListener {

    @Override
    public boolean onclick(HtmlView view, String url) {
        if (!TextUtils.isEmpty(url) && view != null) {
            if (view.getContext() == null) return false;
            Context mContext = view.getContext();
            // The ending is matched case-insensitively, so a link ending in .Png opens the
            // browser. A link with a query after the extension, such as a.jpg?x=1, does not match.
            if (url.toUpperCase().endsWith(".JPEG") ||
                    url.toUpperCase().endsWith(".JPG") ||
                    url.toUpperCase().endsWith(".GIF") ||
                    url.toUpperCase().endsWith(".PNG")) {
                ArrayList<String> list = new ArrayList<>();
                list.add(url);
                ImageBrowserActvity.open(null, list, 0, R.color.color_f5f5f5);
                // Cancels the activity transition so that the browser appears without an
                // animation.
                if (mContext instanceof Activity) {
                    ((Activity) mContext).overridePendingTransition(0, 0);
                }
                return true;
            }
        }
        return false;
    }
}
