package android.zhibo8.socialize.manager;

import android.content.Context;
import android.zhibo8.socialize.listener.OnShareListener;
import android.zhibo8.socialize.model.ShareObj;

/**
 * Stand-in for the socialize SDK's share. No WeChat is bundled here: the share object is taken as
 * it is and every share answers that it succeeded.
 */
public class SocialShareManager {

    public static void share(Context context, int shareTarget, ShareObj shareObj, OnShareListener listener) {
        listener.onStart(shareTarget, shareObj);
        listener.onSuccess();
    }
}
