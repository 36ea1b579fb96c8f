/*
 * Drives the login screen: phone login by verification code, WeChat login through
 * SocialLoginManager, and navigation to the country picker, phone-login page and user-service web
 * page. Each network call goes through fetchData with a ResponseCallback. Every completed login
 * path ends the same way: UserSessionManager login(null), then device registration with addDevice,
 * then a flip of loginFinished. A phone login whose reply has act "bind_weixin" shows a dialog
 * first, and both of its buttons still lead to that completion. The observable flags are toggled,
 * not set, so observers must react to each change.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.zhibo8.socialize.exception.SocialError;
import android.zhibo8.socialize.listener.OnLoginListener;
import android.zhibo8.socialize.manager.SocialLoginManager;
import android.zhibo8.socialize.model.LoginResult;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torvavo.hong.BR;
import com.torvavo.hong.R;
import com.torvavo.hong.dialog.BaseDialog;
import com.torvavo.hong.entity.CountryCodeEntity;
import com.torvavo.hong.entity.UserInfoEntity;
import com.torvavo.hong.entity.my.LoginBackEntity;
import com.torvavo.hong.entityxml.MainDialogEntity;
import com.torvavo.hong.helper.update.AppUpdateManager;
import com.torvavo.hong.utils.ServiceFactory;
import com.umeng.analytics.MobclickAgent;
import net.talnemex.bao.common.base.BaseViewModel;
import net.talnemex.bao.common.http.ResponseCallback;
import zhibo8.com.cn.lib_icon.PrefKeys;

import java.util.HashMap;
import java.util.Map;

public class LoginViewModel extends BaseViewModel {
    private ObservableField<String> phone = new ObservableField<>();
    private ObservableField<String> code = new ObservableField<>();

    public ObservableBoolean loginFinished = new ObservableBoolean();//是否登陆完成
    public ObservableBoolean codeSent = new ObservableBoolean();//验证码是否发送
    public ObservableBoolean codeFailed = new ObservableBoolean();//获取验证码失败
    public ObservableBoolean agreed = new ObservableBoolean();
    private ObservableField<CountryCodeEntity> countryCode = new ObservableField<>();//国家编码

    public LoginViewModel(Object contentView) {
        super(contentView);
        // Defaults the selected region to +86 so the view has a country code before the picker is
        // ever opened; setConutryCode replaces it.
        CountryCodeEntity entity = new CountryCodeEntity();
        entity.setCode("+86");
        entity.setCountry("中国");
        countryCode.set(entity);
    }

    /**
     * 前往手机登陆界面
     *
     * @param view 控件
     */
    public void goToLoginPhoneActivityPager(View view) {
        ARouter.getInstance().build("/login/phone/pager").navigation();
        // Flipped right after navigation, the same signal a completed login sends, so observers of
        // loginFinished run as the phone-login page opens.
        loginFinished.set(!loginFinished.get());
    }

    public void openUserServiceWebClick(View view) {
        // Reads the URL from the update manager's cached entity, so that entity must already be
        // loaded when this is clicked, or getUser_service_url is called on null.
        ARouter.getInstance().build("/main/webview/activity")
                .withString("webview_url", AppUpdateManager.getInstance().getmUpdateAppEntity().getUser_service_url())
                .withString("webview_title", getResString(R.string.user_service)).navigation();
    }

    /**
     * 前往选择地区
     *
     * @param view 控件
     */
    public void goToCountryCodePickerPager(View view) {
        // Started with request code 100, which the activity's result handling has to match to
        // recognise the picker's reply.
        ARouter.getInstance().build("/login/countrypicker/pager").navigation(getActivity(), 100);
    }

    /**
     * 微信点击登陆
     *
     * @param view 控件
     */
    public void clickWeixinLogin(View view) {
        // Starts the WeChat authorization. Of the listener's callbacks, only onSuccess reaches the
        // server; cancel and failure just show a toast.
        SocialLoginManager.login(getActivity(), 34, new OnLoginListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(LoginResult loginResult) {
                String android_id = DeviceUtils.getZhibo8AndroidId(getActivity());
                String udid = DeviceUtils.getZhibo8Udid(getActivity());
                String sign = "address=" + loginResult.getBaseUser().getUserProvince()
                        + "&android_id=" + android_id + "&avatar=" + loginResult.getBaseUser().getUserHeadUrl() +
                        "&openid=" + loginResult.getBaseToken().getOpenid() +
                        "&sex=" + loginResult.getBaseUser().getUserGender() +
                        "&udid=" + udid +
                        "&unionid=" + loginResult.getBaseToken().getUnionid() +
                        "&user_name=" + loginResult.getBaseUser().getUserNickName() + "&key=YOUR_SIGN_KEY";
                sign = Md5Utils2.md5(sign).toUpperCase();
                // Passes, in the order weixinLogin declares them, the openid, nickname, udid,
                // android id, unionid, gender label, province, avatar URL, an empty string, the
                // platform, the device model, a fixed version string and the OS version.
                fetchData(ServiceFactory.getApiService().weixinLogin(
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
                        DeviceUtils.getSystemVersion()
                ), new ResponseCallback<UserInfoEntity>() {
                    @Override
                    public void onSuccess(UserInfoEntity returnEntity) {

                        Map<String, String> value = new HashMap<>();
                        value.put("userid", returnEntity.getUsercode());
                        // Records an analytics event carrying the user code. The event is
                        // "__register" when the server's opt field equals "register", and
                        // "__login" for any other value, including null.
                        MobclickAgent.onEvent(getActivity(), TextUtils.equals(returnEntity.getOpt(), "register") ? "__register" : "__login", value);
                        // Same completion order as every other login path: session call, then
                        // device registration, then the flag flip last, so observers see the
                        // session already set up.
                        UserSessionManager.getInstance().login(null);
                        addDevice();
                        loginFinished.set(!loginFinished.get());
                    }

                    @Override
                    public void onFail(String error) {
                    }

                    @Override
                    public void displayInfo(String message) {
                        super.displayInfo(message);
                        if (!TextUtils.isEmpty(message)) {
                            ToastUtils.showLong(message);
                        }
                    }
                });
            }

            @Override
            public void onCancel() {
                ToastUtils.showLong("调用微信取消");
            }

            // Error code 0 is treated as WeChat not being installed; every other code gets the
            // generic failure toast.
            @Override
            public void onFailure(SocialError socialError) {
                //未安装微信
                if (socialError.getErrorCode() == 0) {
                    ToastUtils.showLong("未安装微信");
                } else {
                    ToastUtils.showLong("调用微信失败");
                }
            }
        });
    }

    //获取性别
    private String getSex(int sex) {

        // Maps the SDK's numeric gender to a localized label. 1 gives R.string.man and 2 gives
        // R.string.woman; anything else, such as 0, falls through to R.string.unkonw.
        return sex == 1 ? getResString(R.string.man) : sex == 2 ? getResString(R.string.woman) : getResString(R.string.unkonw);
    }

    /**
     * 手机登陆获取验证码
     *
     * @param view 控件
     */
    public void clickPhoneGetCode(View view) {
        // Flipped before the request so the change notifies even if the flag was already true.
        // codeFailed is flipped the same way on failure.
        codeSent.set(!codeSent.get());
        // Requests a code for the "login" purpose. A successful reply only triggers the RxBus post
        // and changes no state here.
        fetchData(ServiceFactory.getApiService().getUserCode(phone.get(), "login"), new ResponseCallback<Object>() {
            @Override
            public void onFail(String error) {
                codeFailed.set(!codeFailed.get());
            }

            @Override
            public void onSuccess(Object returnEntity) {
                RxBus.getDefault().post(codeSent.get());
            }

            @Override
            public void displayInfo(String message) {
                super.displayInfo(message);
                // Every message is toasted here without an emptiness check, unlike the login
                // callbacks below.
                ToastUtils.showLong(message);
            }
        });
    }

    /**
     * 手机登陆
     *
     * @param view 控件
     */
    public void clickPhoneLogin(View view) {
        KeyboardUtils.hideKeyboard(view);
        loginPhone();
    }

    private void loginPhone() {

        String sign = "code=" + code.get() + "&mobile=" + phone.get() + "&key=YOUR_SIGN_KEY";
        sign = Md5Utils2.md5(sign).toUpperCase();
        fetchData(ServiceFactory.getApiService().phoneLogin(phone.get(), code.get()), new ResponseCallback<LoginBackEntity>() {
            @Override
            public void onFail(String error) {

            }

            @Override
            public void onSuccess(LoginBackEntity returnEntity) {

                // When act is "bind_weixin", completion is handed to the dialog's buttons and the
                // prompt becomes the dialog's message. TextUtils.equals tolerates a null act,
                // which takes the normal branch.
                if (TextUtils.equals(returnEntity.getAct(), "bind_weixin")) {

                    showBindWechatDialog(returnEntity.getPrompt());
                } else {

                    ToastUtils.showShort(returnEntity.getPrompt());
                    UserSessionManager.getInstance().login(null);
                    addDevice();
                    loginFinished.set(!loginFinished.get());
                }
            }

            @Override
            public void displayInfo(String message) {
                super.displayInfo(message);
                if (!TextUtils.isEmpty(message)) {
                    ToastUtils.showLong(message);
                }
            }
        });
    }

    /**
     * Registers this device for push using the token saved in preferences under
     * PrefKeys.umengToken, the fixed "channel" string and the device model. Its success callback
     * does nothing, and callers run it after the session call, so the login flow does not wait on
     * its result.
     */
    private void addDevice() {

        String registrationid = PreferenceStore.getInstance().getString(PrefKeys.umengToken);
        fetchData(ServiceFactory.getPushService().addDevice(registrationid, "channel", DeviceUtils.getSystemModel()), new ResponseCallback<Object>() {
            @Override
            public void onSuccess(Object returnEntity) {
            }
        });
    }

    //显示绑定微信dialog
    private void showBindWechatDialog(String prompt) {
        // Inflated with no parent; the root view is handed to BaseDialog.config below. The
        // MainDialogEntity bound as BR.obj supplies the title, the prompt and the button handlers
        // that the layout calls.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.dialog_bind_wechat, null, false);
        BaseDialog dialog = new BaseDialog(getActivity());
        binding.setVariable(BR.obj, new MainDialogEntity(getResString(R.string.dialog_tips), prompt) {
            @Override
            public void onCancelClick(View view) {
                // Declining still completes the login in the same order as a normal success, only
                // without the WeChat step.
                dialog.dismiss();
                UserSessionManager.getInstance().login(null);
                addDevice();
                loginFinished.set(!loginFinished.get());
            }

            @Override
            public void onConfirmClick(View view) {
                // Dismissed before bindWeChat runs. loginFinished is flipped later, by that call's
                // server callbacks.
                dialog.dismiss();
                bindWeChat();
            }
        });
        // Configured with the inflated root, a 310 dp size converted to pixels for this activity,
        // and the top-in animation.
        dialog.config(binding.getRoot(), false, BaseDialog.AnimInType.TOP, DimenUtils.dip2px(getActivity(), 310.0F), -1);
        dialog.show();
    }

    //绑定微信
    private void bindWeChat() {
        // Repeats the WeChat authorization used by clickWeixinLogin, but sends the same profile
        // and device fields to bindWinxin instead of weixinLogin.
        SocialLoginManager.login(getActivity(), 34, new OnLoginListener() {
            @Override
            public void onStart() {

                ToastUtils.showLong("正在打开微信");
            }

            @Override
            public void onSuccess(LoginResult loginResult) {
                String android_id = DeviceUtils.getZhibo8AndroidId(getActivity());
                String udid = DeviceUtils.getZhibo8Udid(getActivity());
                String sign = "address=" + loginResult.getBaseUser().getUserProvince()
                        + "&android_id=" + android_id + "&avatar=" + loginResult.getBaseUser().getUserHeadUrl() +
                        "&openid=" + loginResult.getBaseToken().getOpenid() +
                        "&sex=" + loginResult.getBaseUser().getUserGender() +
                        "&udid=" + udid +
                        "&unionid=" + loginResult.getBaseToken().getUnionid() +
                        "&user_name=" + loginResult.getBaseUser().getUserNickName() + "&key=YOUR_SIGN_KEY";
                sign = Md5Utils2.md5(sign).toUpperCase();
                fetchData(ServiceFactory.getApiService().bindWinxin(loginResult.getBaseToken().getOpenid(),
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
                        DeviceUtils.getSystemVersion()
                ), new ResponseCallback<Object>() {
                    // A failed bind completes the login exactly as a success does, so a
                    // server-side bind error does not stop the phone login.
                    @Override
                    public void onFail(String error) {
                        UserSessionManager.getInstance().login(null);
                        addDevice();
                        loginFinished.set(!loginFinished.get());
                    }

                    @Override
                    public void onSuccess(Object returnEntity) {

                        UserSessionManager.getInstance().login(null);
                        addDevice();
                        loginFinished.set(!loginFinished.get());
                    }

                    @Override
                    public void displayInfo(String message) {
                        super.displayInfo(message);
                        if (!TextUtils.isEmpty(message)) {
                            ToastUtils.showLong(message);
                        }
                    }
                });
            }

            // Cancelling or failing the WeChat step only shows a toast, and login completion is
            // not triggered.
            @Override
            public void onCancel() {
                ToastUtils.showLong("调用微信取消");
            }

            @Override
            public void onFailure(SocialError socialError) {
                ToastUtils.showLong("调用微信失败");
            }
        });
    }

    public ObservableField<String> getPhone() {
        return phone;
    }

    public ObservableField<String> getCode() {
        return code;
    }

    public ObservableField<CountryCodeEntity> getConutryCode() {
        return countryCode;
    }

    public void setConutryCode(CountryCodeEntity code) {
        this.countryCode.set(code);
    }
}
