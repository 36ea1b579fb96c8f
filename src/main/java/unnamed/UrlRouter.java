package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.exception.NoRouteFoundException;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Opens app screens from links. A local page link names an activity route in its host and path,
 * with the screen's string extras as query parameters, e.g.
 * "app://guess/read/commend/activity?scheme_id=12" opens the route
 * "/guess/read/commend/activity" with the extra scheme_id = "12". Any scheme is accepted; web
 * addresses do not match a route because their host is a domain.
 */
public class UrlRouter {

    public static boolean openLocalPage(Context context, String url) {
        return openLocalPage(context, url, null);
    }

    /**
     * Opens the screen the link names and returns true, or returns false when the link names no
     * activity route. A title, when given, goes to the screen as its webview_title extra unless
     * the link sets that extra itself.
     */
    public static boolean openLocalPage(Context context, String url, String title) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        Uri uri = Uri.parse(url);
        if (TextUtils.isEmpty(uri.getHost())) {
            return false;
        }
        String path = "/" + uri.getHost() + (uri.getPath() == null ? "" : uri.getPath());
        Postcard postcard = ARouter.getInstance().build(path);
        try {
            LogisticsCenter.completion(postcard);
        } catch (NoRouteFoundException e) {
            return false;
        }
        if (postcard.getType() != RouteType.ACTIVITY) {
            return false;
        }
        if (!TextUtils.isEmpty(title)) {
            postcard.withString("webview_title", title);
        }
        for (String name : uri.getQueryParameterNames()) {
            postcard.withString(name, uri.getQueryParameter(name));
        }
        postcard.navigation(context);
        return true;
    }
}
