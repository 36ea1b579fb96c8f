package android.zhibo8.socialize.listener;

import android.zhibo8.socialize.exception.SocialError;
import android.zhibo8.socialize.model.LoginResult;

/**
 * Stand-in for the socialize SDK's login callback.
 */
public interface OnLoginListener {
    void onStart();

    void onSuccess(LoginResult loginResult);

    void onCancel();

    void onFailure(SocialError error);
}
