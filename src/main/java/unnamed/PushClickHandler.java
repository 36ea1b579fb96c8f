/*
 * Handles taps on a push notification's custom action. The custom payload is first offered to
 * UrlRouter as a local page, and if UrlRouter handles it nothing else happens. Otherwise an empty
 * payload opens the main pager and any other value is loaded as a URL in the web view.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;

public class PushClickHandler extends UmengNotificationClickHandler {


    @Override
    public void dealWithCustomAction(Context context, UMessage msg) {
        super.dealWithCustomAction(context, msg);
        if (UrlRouter.openLocalPage(context, msg.custom, "推送")) {
            return;
        }

        if (TextUtils.isEmpty(msg.custom)) {
            ARouter.getInstance().build("/main/pager").navigation();
        } else {
            ARouter.getInstance().build("/main/webview/activity").withString("webview_url", msg.custom).navigation();
        }
    }


}
