/*
 * Keeps one process-wide session holding the user's info and login state. Login and profile
 * updates merge into a single UserInfoEntity, save it as JSON in preferences and notify the info
 * listeners. Logout clears that entity, the saved info, the cookie store, social tokens, web
 * cookies and the service session, then notifies the login listeners. isLogin reads the cookie
 * store, and a static block restores the saved user at class load when an auth cookie exists.
 */
package unnamed;

import android.databinding.ObservableField;
import android.zhibo8.socialize.manager.SocialLoginManager;

import com.torvavo.hong.entity.UserInfoEntity;
import com.torvavo.hong.utils.ServiceFactory;
import com.just.agentweb.AgentWebConfig;
import zhibo8.com.cn.lib_icon.PrefKeys;

import java.util.ArrayList;
import java.util.List;

public class UserSessionManager {

    /**
     * volatile lets the double-checked getInstance publish a fully constructed object to other
     * threads.
     */
    private volatile static UserSessionManager instance;
    /**
     * A single entity changed in place; getUserInfo hands out this same reference.
     */
    private UserInfoEntity userInfo;
    private List<UserInfoChangedListener> userInfoListeners;
    private List<UserLoginListener> loginListeners;
    /**
     * Set only by notifyUserLoginChanged; isLogin does not read it, so the two can disagree.
     */
    private ObservableField<Boolean> loginState;

    private UserSessionManager() {
        userInfo = new UserInfoEntity();
        userInfoListeners = new ArrayList<>();
        loginListeners = new ArrayList<>();
        loginState = new ObservableField<Boolean>();
    }

    public static UserSessionManager getInstance() {
        if (instance == null) {
            synchronized (UserSessionManager.class) {
                if (instance == null) {
                    instance = new UserSessionManager();
                }
            }
        }
        return instance;
    }

    public void logout() {
        //清空用户信息
        userInfo.clear();
        PreferenceStore.getInstance().remove(PrefKeys.userInfo);
        // The cookie store is cleared before listeners run, so the auth cookie that isLogin looks
        // for is gone by then.
        PreferenceStore.getInstance(PrefKeys.cookieStore).clear();
        notifyUserLoginChanged(false);
        SocialLoginManager.clearAllToken(AppContextHolder.getContext());
        AgentWebConfig.removeAllCookies();
        ServiceFactory.clearSession();
    }

    public void login(UserInfoEntity data) {
        // A null argument still marks the session as logged in, with the stored info unchanged.
        if (data != null) {
            userInfo.apply(data);
            notifyUserInfoChanged(data);
        }
        notifyUserLoginChanged(true);
    }

    public void setUserInfo(UserInfoEntity data) {
        userInfo.apply(data);
        notifyUserInfoChanged(data);
    }

    public boolean isLogin() {
        // Login is derived from the stored "auth" cookie (keys end in "|<name>"), not from
        // loginState.
        for (String key : PreferenceStore.getInstance(PrefKeys.cookieStore).getAll().keySet()) {
            if (key.endsWith("|auth")) {
                return true;
            }
        }
        return false;
    }

    public void addUserinfoChangedListener(UserInfoChangedListener listener) {
        userInfoListeners.add(listener);
    }

    public void removeUserInfoChangedListener(UserInfoChangedListener listener) {
        userInfoListeners.remove(listener);
    }

    private void notifyUserInfoChanged(UserInfoEntity userInfo) {
        // The merged entity is what gets saved, while listeners receive the argument. For login
        // and setUserInfo that argument is the incoming data, not the merged result.
        PreferenceStore.getInstance().put(PrefKeys.userInfo, JsonUtils.toJson(this.userInfo));
        for (int i = 0; i < userInfoListeners.size(); i++) {
            userInfoListeners.get(i).onUserInfoChanged(userInfo);
        }
    }

    private void notifyUserLoginChanged(boolean login) {
        loginState.set(login);
        if (login) {
            for (int i = 0; i < loginListeners.size(); i++) {
                loginListeners.get(i).onUserLogin(userInfo);
            }
        } else {
            for (int i = 0; i < loginListeners.size(); i++) {
                loginListeners.get(i).onUserLogout();
            }
        }
    }


    public void addUserLoginChangedListener(UserLoginListener listener) {
        loginListeners.add(listener);
    }

    public void removeUserLoginChangedListener(UserLoginListener listener) {
        loginListeners.remove(listener);
    }

    public void updateUserName(String username) {
        userInfo.setUsername(username);
        notifyUserInfoChanged(userInfo);
    }

    public void updateUserAvatar(String avatarUrl) {
        userInfo.setLogo(avatarUrl);
        notifyUserInfoChanged(userInfo);
    }

    public void updateUserSex(String sex) {
        userInfo.setSex(sex);
        notifyUserInfoChanged(userInfo);
    }

    public void updateSign(boolean sign) {
        notifyUserInfoChanged(userInfo);
    }

    /**
     * Reflects only the last login or logout call, not the cookie check made by isLogin.
     */
    public ObservableField<Boolean> getIsLogin() {
        return loginState;
    }

    public UserInfoEntity getUserInfo() {
        return userInfo;
    }

    static {
        // Runs on first use of the class, before any caller can register a listener, so this login
        // only sets the state and saves the info.
        if (UserSessionManager.getInstance().isLogin()) {
            UserInfoEntity data = JsonUtils.fromJson(PreferenceStore.getInstance().getString(PrefKeys.userInfo), UserInfoEntity.class);
            UserSessionManager.getInstance().login(data);
        }
    }
}
