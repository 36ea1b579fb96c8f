/*
 * Backs the profile screen. It keeps userInfo in step with the session and routes taps to the
 * user, wallet, recharge, feedback and settings screens. User info is fetched again on resume at
 * most once per five-second window. Login events either supply the entity they carry or cause a
 * fetch. Profile and wallet routing depend on UserSessionManager's login state.
 */
package unnamed;

import android.databinding.ObservableField;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torvavo.hong.entity.UserInfoEntity;
import net.talnemex.bao.common.base.BaseViewModel;
import net.talnemex.bao.common.http.ResponseCallback;
import com.torvavo.hong.utils.ServiceFactory;

import java.util.Date;

public class MineViewModel extends BaseViewModel {

    public ObservableField<UserInfoEntity> userInfo = new ObservableField<>();

    public ObservableField<String> channel = new ObservableField<>();

    /**
     * Epoch seconds of the last fetch. It is zero at start, so the first resume always fetches.
     */
    private long lastRequestTime;

    public MineViewModel(Object object) {
        super(object);
        channel.set(ChannelUtils.getChannel(getActivity()));
        // From here until onDestroy, login and logout events keep userInfo in step.
        UserSessionManager.getInstance().addUserLoginChangedListener(loginListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        initLoadData();
    }

    public void initLoadData() {
        // Example: the last fetch was at 1000 s. A resume at 1004 s is skipped (4 is not above 5);
        // one at 1006 s fetches and moves the mark to 1006.
        long nowTime = new Date().getTime() / 1000;
        if (nowTime - lastRequestTime > 5) {
            lastRequestTime = new Date().getTime() / 1000;
            getUserInfo();
        }
    }

    /**
     * 登录状态监听
     */
    private UserLoginListener loginListener = new UserLoginListener() {
        @Override
        public void onUserLogin(UserInfoEntity userInfoEntity) {
            // A null entity or an empty usercode means the event carried no usable profile, so the
            // profile is fetched instead.
            if (userInfoEntity == null || TextUtils.isEmpty(userInfoEntity.getUsercode())) {
                getUserInfo();
            } else {
                userInfo.set(userInfoEntity);
            }
        }

        @Override
        public void onUserLogout() {
            // Logout sets an empty entity rather than null.
            userInfo.set(new UserInfoEntity());
        }
    };

    /**
     * 获取用户信息
     */
    public void getUserInfo() {
        // When logged out, nothing is fetched and userInfo keeps its last value.
        if (UserSessionManager.getInstance().isLogin()) {
            fetchData(ServiceFactory.getApiService().getUserMemberInfo(), new ResponseCallback<UserInfoEntity>() {
                @Override
                public void onSuccess(UserInfoEntity entity) {
                    userInfo.set(entity);
                    // The fetched info is also stored in UserSessionManager, not only shown here.
                    UserSessionManager.getInstance().setUserInfo(entity);
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        UserSessionManager.getInstance().removeUserLoginChangedListener(loginListener);
    }

    //用户详情
    public void goToLoginActivityPager(View v) {
        // Logged-out users go to the phone login route instead.
        if (UserSessionManager.getInstance().isLogin()) {
            ARouter.getInstance().build("/my/user/info/activity").navigation();
        } else {
            ARouter.getInstance().build("/login/phone/pager").navigation();//app登录注册页面
        }
    }

    //充值赠送
    public void goToRechargeActivityPager(View v) {
        ARouter.getInstance().build("/main/my/recharge/activity").navigation();
    }

    //我的钱包
    public void goToMyWalletActivityPager(View v) {
        // Wallet needs login the same way; recharge, feedback and settings open without a check.
        if (UserSessionManager.getInstance().isLogin()) {
            ARouter.getInstance().build("/examine/wallet/activity").navigation();
        } else {
            ARouter.getInstance().build("/login/phone/pager").navigation();
        }
    }

    //反馈建议
    public void goToFeedbackActivityPager(View v) {
        ARouter.getInstance().build("/main/feedback").navigation();
    }

    //设置
    public void goToSettingActivityPager(View v) {
        ARouter.getInstance().build("/examine/setting/activity").navigation();
    }
}
