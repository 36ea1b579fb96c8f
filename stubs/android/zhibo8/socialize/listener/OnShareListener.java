package android.zhibo8.socialize.listener;

import android.zhibo8.socialize.exception.SocialError;
import android.zhibo8.socialize.model.ShareObj;

/**
 * Stand-in for the socialize SDK's share callback.
 */
public interface OnShareListener {
    void onStart(int shareTarget, ShareObj obj);

    ShareObj onPrepareInBackground(int shareTarget, ShareObj obj) throws Exception;

    void onSuccess();

    void onFailure(SocialError error);

    void onCancel();
}
