/*
 * Sets up the main screen once on create. It builds the four bottom tabs, registers the device for
 * push, shows a one-time coupon hint, runs the update check against the cached update entity, and
 * may prompt the user to enable notifications. Several steps keep their state in PreferenceStore,
 * so their behaviour depends on earlier launches. The push prompt reads the same cached update
 * entity that the update check uses.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torvavo.hong.BR;
import com.torvavo.hong.R;
import com.torvavo.hong.bus.TextChangeType;
import com.torvavo.hong.dialog.BaseDialog;
import com.torvavo.hong.entity.UpdateAppEntity;
import com.torvavo.hong.entityxml.MainBottomTabItemEntity;
import com.torvavo.hong.entityxml.MainDialogEntity;
import com.torvavo.hong.helper.update.AppUpdateManager;
import com.torvavo.hong.utils.ServiceFactory;
import net.talnemex.bao.common.base.BaseViewModel;
import net.talnemex.bao.common.http.ResponseCallback;
import zhibo8.com.cn.lib_icon.PrefKeys;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MainViewModel extends BaseViewModel {
    public ObservableField<List<MainBottomTabItemEntity>> bottomTabs = new ObservableField<>();

    public MainViewModel(Object param) {
        super(param);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initBottom();
        initUmengPush();
        initShowCouponDialog();
        initUpdateInfo();
        checkPush();
    }

    private void initShowCouponDialog() {
        // The dialog shows only to logged-out users while the marker is empty. The key is stored
        // as its own value just to make the marker non-empty, so a user who is logged in on first
        // launch may still see the dialog on a later logged-out launch.
        if (TextUtils.isEmpty(PreferenceStore.getInstance().getString(PrefKeys.mainShowCouponDialog)) && !UserSessionManager.getInstance().isLogin()) {
            CouponTipsDialogHelper.getInstance().showCouponTipsDialog(getActivity());
            PreferenceStore.getInstance().put(PrefKeys.mainShowCouponDialog, PrefKeys.mainShowCouponDialog);
        }
    }

    private void initUpdateInfo() {
        //先从缓存中更新
        AppUpdateManager
                .getInstance()
                .update(getActivity(), AppUpdateManager.getInstance().getmUpdateAppEntity(), true);
    }

    private void checkPush() {
        // The first launch only records the marker and shows no prompt, so the prompt can appear
        // from the second launch on.
        if (TextUtils.isEmpty(PreferenceStore.getInstance().getString(PrefKeys.mainShowPushFirstDialog))) {
            PreferenceStore.getInstance().put(PrefKeys.mainShowPushFirstDialog, "show_push");
        } else {
            UpdateAppEntity.MessageNotifyEntity entity = AppUpdateManager.getInstance().getmUpdateAppEntity().getMessage_notify();
            long time = PreferenceStore.getInstance().getLong(PrefKeys.mainShowPushFirstTime, 0L);
            // Prompts only when the server enables it, notifications are off and the interval has
            // passed since the last prompt. The stored time defaults to 0, so the first eligible
            // launch passes whenever the interval is smaller than the current time in
            // milliseconds.
            if (TextUtils.equals(entity.getEnable(), "enable") && !PermissionManager.getInstance().isNotificationEnabled(getActivity())
                    && time + entity.getInterval() < new Date().getTime()) {
                // The time is saved before the dialog shows, so relaunches within the interval
                // skip the prompt whatever the user chooses.
                PreferenceStore.getInstance().put(PrefKeys.mainShowPushFirstTime, new Date().getTime());
                ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.dialog_main, null, false);
                final BaseDialog dialog = new BaseDialog(getActivity());
                binding.setVariable(BR.obj, new MainDialogEntity("", entity.getContent()) {
                    @Override
                    public void onCancelClick(View v) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onConfirmClick(View v) {
                        PermissionManager.getInstance().toAppPermissionSetting(getActivity());
                        dialog.dismiss();
                    }
                });
                // Width is 250 dp converted to pixels; height wraps the content.
                dialog.config(binding.getRoot(), false, DimenUtils.dip2px(getActivity(), 250.0F), ViewGroup.LayoutParams.WRAP_CONTENT);
                dialog.show();
            }
        }
    }

    private void initUmengPush() {
        String token = PreferenceStore.getInstance().getString(PrefKeys.umengToken);
        // Without a stored token, every TextChangeType event on the bus registers its text as the
        // token, and the subscription goes through addDisposable.
        if (TextUtils.isEmpty(token)) {
            addDisposable(RxBus.getDefault().toObservable(TextChangeType.class).subscribe(new Consumer<TextChangeType>() {
                @Override
                public void accept(TextChangeType event) throws Exception {
                    addDevice(event.text);
                }
            }));
        } else {
            addDevice(token);
        }
    }

    private void addDevice(String token) {
        // Sends the token with the literal channel string and the system model; the response is
        // ignored.
        fetchData(ServiceFactory.getPushService().addDevice(token, "channel", DeviceUtils.getSystemModel()), new ResponseCallback<Object>() {
            @Override
            public void onSuccess(Object o) {

            }
        });
    }

    private void initBottom() {
        List<MainBottomTabItemEntity> tabs = new ArrayList<>();
        Resources resources = getActivity().getResources();

        // Tab order is home, expert, match and my, each with its title and selector drawable.
        tabs.add(new MainBottomTabItemEntity(getActivity().getResources().getString(R.string.main_tab),
                resources.getDrawable(R.drawable.main_bottom_home_selector)));
        tabs.add(new MainBottomTabItemEntity(getActivity().getResources().getString(R.string.expert),
                resources.getDrawable(R.drawable.main_bottom_expert_selector)));
        tabs.add(new MainBottomTabItemEntity(getActivity().getResources().getString(R.string.match_tab),
                resources.getDrawable(R.drawable.main_bottom_score_selector)));
        tabs.add(new MainBottomTabItemEntity(getActivity().getResources().getString(R.string.my_tab),
                resources.getDrawable(R.drawable.main_bottom_my_selector)));
        bottomTabs.set(tabs);
    }

}
