package android.zhibo8.socialize.manager;

import android.content.Context;
import android.zhibo8.socialize.exception.SocialError;
import android.zhibo8.socialize.listener.OnShareListener;
import android.zhibo8.socialize.model.ShareObj;

/**
 * Stand-in for the socialize SDK's share. No platform SDK (WeChat) is bundled here, so every share
 * answers that the app is not installed.
 */
public class SocialShareManager {

    public static void share(Context context, int shareTarget, ShareObj shareObj, OnShareListener listener) {
        listener.onFailure(new SocialError(SocialError.CODE_NOT_INSTALL, "app of share target " + shareTarget + " is not installed"));
    }
}
