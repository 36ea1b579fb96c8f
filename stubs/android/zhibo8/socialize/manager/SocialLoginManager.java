package android.zhibo8.socialize.manager;

import android.app.Activity;
import android.content.Context;
import android.zhibo8.socialize.exception.SocialError;
import android.zhibo8.socialize.listener.OnLoginListener;

/**
 * Stand-in for the socialize SDK's login. No platform SDK (WeChat) is bundled here, so every login
 * answers that the app is not installed.
 */
public class SocialLoginManager {

    public static void login(Activity activity, int loginTarget, OnLoginListener listener) {
        listener.onFailure(new SocialError(SocialError.CODE_NOT_INSTALL, "app of login target " + loginTarget + " is not installed"));
    }

    /**
     * No login succeeds here, so no token is kept to clear.
     */
    public static void clearAllToken(Context context) {
    }
}
