/*
 * Callback that UserSessionManager calls after user info is saved.
 */
package unnamed;

import com.torvavo.hong.entity.UserInfoEntity;

public interface UserInfoChangedListener {

    public void onUserInfoChanged(UserInfoEntity info);


}
