package android.zhibo8.socialize.manager;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.zhibo8.socialize.listener.OnLoginListener;
import android.zhibo8.socialize.model.BaseToken;
import android.zhibo8.socialize.model.BaseUser;
import android.zhibo8.socialize.model.LoginResult;

import java.util.UUID;

/**
 * Stand-in for the socialize SDK's login. No WeChat is bundled here: every login answers for one
 * stand-in WeChat account of this install, made at the first login and kept in a preferences file
 * of its own, so that a later login is the same account. It has no head picture (WeChat then sends
 * an empty head URL). Each login issues an access token; clearAllToken forgets only that token.
 */
public class SocialLoginManager {
    private static final String PREFS = "socialize_stand_in";

    public static void login(Activity activity, int loginTarget, OnLoginListener listener) {
        SharedPreferences prefs = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        if (!prefs.contains("openid")) {
            String id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("openid", "o" + id.substring(0, 27))
                    .putString("unionid", "u" + UUID.randomUUID().toString().replace("-", "").substring(0, 27))
                    .putString("nickname", "微信用户" + id.substring(0, 4)).apply();
        }
        prefs.edit().putString("access_token", UUID.randomUUID().toString()).apply();
        listener.onStart();
        // gender 1 is a man
        listener.onSuccess(new LoginResult(new BaseUser(prefs.getString("nickname", ""), "", "广东", 1),
                new BaseToken(prefs.getString("openid", ""), prefs.getString("unionid", ""))));
    }

    public static void clearAllToken(Context context) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().remove("access_token").apply();
    }
}
