/*
 * Backs the settings screen. Each resume sets the version label and reloads the settings from the
 * server. When the loaded settings have wx_bind equal to "0", it registers a login listener so
 * that a later login reloads them. Click handlers cover logout, the about page, phone binding,
 * binding a social account through SocialLoginManager, opening the system notification settings
 * and checking for updates. The listener is removed in onDestroy.
 */
package unnamed;

import android.content.Intent;
import android.databinding.ObservableField;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.zhibo8.socialize.exception.SocialError;
import android.zhibo8.socialize.listener.OnLoginListener;
import android.zhibo8.socialize.manager.SocialLoginManager;
import android.zhibo8.socialize.model.LoginResult;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torvavo.hong.R;
import com.torvavo.hong.entity.UserInfoEntity;
import com.torvavo.hong.entity.my.SettingEntity;
import com.torvavo.hong.helper.update.AppUpdateManager;
import com.torvavo.hong.utils.ServiceFactory;

import net.talnemex.bao.common.base.BaseViewModel;
import net.talnemex.bao.common.http.ResponseCallback;

public class SettingViewModel2 extends BaseViewModel {
    public ObservableField<SettingEntity> settingInfo = new ObservableField<>(); //设置信息
    public ObservableField<String> versionText = new ObservableField<>(); //版本号

    /**
     * Registered only through addObservable. A login reloads the settings so the bind state shown
     * is current, and logout is ignored.
     */
    private UserLoginListener loginListener = new UserLoginListener() {
        @Override
        public void onUserLogin(UserInfoEntity user) {
            getSettingInfo();
        }

        @Override
        public void onUserLogout() {
        }
    };

    public SettingViewModel2(Object owner) {
        super(owner);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The version number filled into the format string is the fixed text "1.0.3", not a value
        // read from the package.
        versionText.set(String.format(getResString(R.string.setting_version_check), "1.0.3"));
        // Runs on every resume, not once in onCreate.
        getSettingInfo();
    }


    private void getSettingInfo() {
        fetchData(ServiceFactory.getApiService().getSettingInfo(), new ResponseCallback<SettingEntity>() {
            @Override
            public void onSuccess(SettingEntity data) {
                settingInfo.set(data);
                // Only the exact string "0" registers the listener. TextUtils.equals returns false
                // for null, so a missing value registers nothing.
                if (TextUtils.equals(data.getWx_bind(), "0")) {
                    addObservable();
                }
            }
        });
    }

    private void addObservable() {
        UserSessionManager.getInstance().addUserLoginChangedListener(loginListener);
    }


    public void onLogoutClick(View view) {
        // The logout request is only started here. The local logout, the toast and finish() that
        // follow happen at once, and the reply is ignored.
        fetchData(ServiceFactory.getPushService().outLogin(), new ResponseCallback<Object>() {
            @Override
            public void onSuccess(Object data) {

            }
        });
        UserSessionManager.getInstance().logout();
        ToastUtils.showLong(getActivity().getString(R.string.logout_succeed));
        getActivity().finish();
    }


    public void onAboutUsClick(View view) {
        // The about URL comes from the loaded settings, so a tap before they arrive does nothing.
        if (settingInfo.get() != null) {
            ARouter.getInstance().build("/main/webview/activity")
                    .withString("webview_url", settingInfo.get().getAbout_url()).withString("webview_title", getResString(R.string.about_us)).navigation();
        }
    }


    public void onChangePhoneClick(View view) {
        if (!UserSessionManager.getInstance().isLogin()) {
            ARouter.getInstance().build("/login/phone/pager").navigation();
        } else {
            ARouter.getInstance().build("/main/bind_phone").navigation();
        }
    }

    public void onChangeWechatClick(View view) {
        // Logged-out users are sent to phone login. Logged-in users start a social login with
        // platform code 34, and its result drives the bind request below.
        if (!UserSessionManager.getInstance().isLogin()) {
            ARouter.getInstance().build("/login/phone/pager").navigation();
        }else {
            //绑定微信号回调
            SocialLoginManager.login(getActivity(), 34, new OnLoginListener() {
                @Override
                public void onStart() {
                    ToastUtils.showLong("正在打开微信");
                }

                @Override
                public void onSuccess(LoginResult loginResult) {
                    // The device ids and the profile values from loginResult are the data for both
                    // the signed string built below and the bindWinxin call.
                    String android_id= DeviceUtils.getZhibo8AndroidId(getActivity());
                    String udid=DeviceUtils.getZhibo8Udid(getActivity());
                    String appkey="YOUR_SIGN_KEY";
                    //要签名的内容
                    StringBuilder sb = new StringBuilder();
                    sb.append("address=");
                    sb.append(loginResult.getBaseUser().getUserProvince());
                    sb.append("&");
                    sb.append("android_id");
                    sb.append("=");
                    sb.append(android_id);
                    sb.append("&");

                    sb.append("avatar");
                    sb.append("=");
                    sb.append(loginResult.getBaseUser().getUserHeadUrl());
                    sb.append("&");
                    sb.append("openid");
                    sb.append("=");
                    sb.append(loginResult.getBaseToken().getOpenid());
                    sb.append("&");
                    sb.append("sex");
                    sb.append("=");
                    sb.append(loginResult.getBaseUser().getUserGender());
                    sb.append("&");
                    sb.append("udid");
                    sb.append("=");
                    sb.append(udid);
                    sb.append("&");
                    sb.append("unionid");
                    sb.append("=");
                    sb.append(loginResult.getBaseToken().getUnionid());
                    sb.append("&");
                    sb.append("user_name");
                    sb.append("=");
                    sb.append(loginResult.getBaseUser().getUserNickName());
                    sb.append("&");
                    sb.append("key");
                    sb.append("=");
                    sb.append(appkey);

                    Md5Utils2.md5(sb.toString()).toUpperCase();

                    // The profile fields go to the server as returned by the social login, except
                    // gender, which getSex maps to a localized string. The version is sent as the
                    // fixed "1.0.3".
                    fetchData(ServiceFactory.getApiService().bindWinxin(
                            loginResult.getBaseToken().getOpenid(),
                            loginResult.getBaseUser().getUserNickName(),
                            DeviceUtils.getZhibo8Udid(getActivity()),
                            DeviceUtils.getZhibo8AndroidId(getActivity()),
                            loginResult.getBaseToken().getUnionid(),
                            getSex(loginResult.getBaseUser().getUserGender()),
                            loginResult.getBaseUser().getUserProvince(),
                            loginResult.getBaseUser().getUserHeadUrl(),
                            "",
                            "android",
                            DeviceUtils.getSystemModel(),
                            "1.0.3",
                            DeviceUtils.getSystemVersion()), new ResponseCallback<Object>() {
                        @Override
                        public void onSuccess(Object data) {
                            // After a successful bind, login is called with null. The login
                            // listener in MineViewModel2 treats a null user by fetching the
                            // profile from the server.
                            UserSessionManager.getInstance().login(null);
                        }

                        @Override
                        public void displayInfo(String text) {
                            super.displayInfo(text);
                            if (!TextUtils.isEmpty(text)) {
                                ToastUtils.showLong(text);
                            }
                        }

                        @Override
                        public void onFail(String message) {

                        }
                    });
                }

                 @Override
                 public void onCancel() {
                     ToastUtils.showLong("调用微信取消");
                 }

                 @Override
                 public void onFailure(SocialError error) {
                     // Error code 0 shows the message that the app is not installed. Any other
                     // code shows a generic failure message.
                     if (error.getErrorCode() == 0) {
                         ToastUtils.showLong("未安装微信");
                     } else {
                         ToastUtils.showLong("调用微信失败");
                     }
                 }
             });
        }
    }

    public void onPushClick(View view) {
        try {
            Intent intent = new Intent();
            // The first attempt targets the app's notification settings, passing the package and
            // uid under both extra key sets.
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("android.provider.extra.APP_PACKAGE", getActivity().getPackageName());
            intent.putExtra("android.provider.extra.CHANNEL_ID", getActivity().getApplicationInfo().uid);
            intent.putExtra("app_package", getActivity().getPackageName());
            intent.putExtra("app_uid", getActivity().getApplicationInfo().uid);
            getActivity().startActivity(intent);
        } catch (Exception e) {
            // Any exception while building or starting the first intent falls back to the app's
            // details page in system settings.
            LogUtils.printStackTrace(e);
            Intent intent = new Intent();
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.fromParts("package", getActivity().getPackageName(), null));
            getActivity().startActivity(intent);
        }
    }

    //检测更新
    public void onCheckLastClick(View view) {
        AppUpdateManager.getInstance().update(getActivity(), false);
    }

    private String getSex(int code) {
        // 1 maps to man, 2 to woman, and any other code, such as 0, to the unknown string.
        return code == 1 ? getResString(R.string.man) : code == 2 ? getResString(R.string.woman) : getResString(R.string.unkonw);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the listener whether or not addObservable ever ran.
        UserSessionManager.getInstance().removeUserLoginChangedListener(loginListener);
    }
}
