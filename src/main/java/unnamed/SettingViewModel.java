/*
 * Backs the settings screen. It loads the server's settings once at construction, opens the about,
 * privacy and user-agreement links in the web view screen, and handles logout.
 */
package unnamed;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torvavo.hong.R;
import com.torvavo.hong.entity.my.SettingEntity;
import com.torvavo.hong.utils.ServiceFactory;
import net.talnemex.bao.common.base.BaseViewModel;
import net.talnemex.bao.common.http.ResponseCallback;

public class SettingViewModel extends BaseViewModel {

    /**
     * Starts as an empty entity and is replaced when the request succeeds. A tap before that
     * passes whatever URLs the empty entity returns.
     */
    private SettingEntity setting = new SettingEntity();

    public SettingViewModel(Object object) {
        super(object);
        getSettingInfo();
    }

    //设置页
    private void getSettingInfo() {
        fetchData(ServiceFactory.getApiService().getSettingInfo(), new ResponseCallback<SettingEntity>() {
            @Override
            public void onSuccess(SettingEntity settingEntity) {
                setting = settingEntity;
            }
        });
    }

    //关于我们
    public void onAboutUsClick(View v) {
        // The URL and a title from string resources are passed as extras to the web view route.
        ARouter.getInstance().build("/main/webview/activity")
                .withString("webview_url", setting.getAbout_url())
                .withString("webview_title", getResString(R.string.about_us))
                .navigation();
    }

    //隐私政策
    public void onPrivacyPolicyClick(View v) {
        ARouter.getInstance().build("/main/webview/activity")
                .withString("webview_url", setting.getPrivacy_policy_url())
                .withString("webview_title", getResString(R.string.privacy_policy))
                .navigation();
    }

    //用户使用协议
    public void onUserProtocolClick(View v) {
        ARouter.getInstance().build("/main/webview/activity")
                .withString("webview_url", setting.getUser_service_url())
                .withString("webview_title", getResString(R.string.user_protocol))
                .navigation();
    }

    //退出登录
    public void onLogoutClick(View v) {
        // The server call is sent but not awaited. The local session is cleared, a toast shown and
        // the screen finished right away, whatever the request's outcome.
        fetchData(ServiceFactory.getPushService().outLogin(), new ResponseCallback<Object>() {
            @Override
            public void onSuccess(Object o) {

            }
        });
        UserSessionManager.getInstance().logout();
        ToastUtils.showLong(getActivity().getString(R.string.logout_succeed));
        getActivity().finish();
    }
}
