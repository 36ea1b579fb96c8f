/*
 * Callbacks that UserSessionManager calls on each login and logout.
 */
package unnamed;

import com.torvavo.hong.entity.UserInfoEntity;

public interface UserLoginListener {

    public void onUserLogin(UserInfoEntity info);

    public void onUserLogout();

}
