/*
 * Sets up the main screen on create: it builds the four bottom tabs and registers the device for
 * push. The push token comes from stored preferences. If none is stored yet, the code waits for a
 * TextChangeType bus event and registers with the text that event carries. The registration's
 * success callback does nothing.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import android.content.res.Resources;
import android.databinding.ObservableField;
import android.text.TextUtils;

import com.torvavo.hong.R;
import com.torvavo.hong.bus.TextChangeType;
import com.torvavo.hong.entityxml.MainBottomTabItemEntity;
import com.torvavo.hong.helper.update.AppUpdateManager;
import com.torvavo.hong.utils.ServiceFactory;
import net.talnemex.bao.common.base.BaseViewModel;
import net.talnemex.bao.common.http.ResponseCallback;
import zhibo8.com.cn.lib_icon.PrefKeys;

import java.util.ArrayList;
import java.util.List;

public class MainViewModel2 extends BaseViewModel {

    /**
     * Set once in onCreate. Holds the tabs in the order added: the main, match, data and my tab
     * strings.
     */
    public ObservableField<List<MainBottomTabItemEntity>> bottomTabs = new ObservableField<>();

    public MainViewModel2(Object object) {
        super(object);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initBottom();//底部tab
        initUmengPush();//友盟推送
    }


    /**
     * 版本升级
     */
    private void initUpdateInfo() {
        AppUpdateManager.getInstance().update(getActivity(), AppUpdateManager.getInstance().getmUpdateAppEntity(), true);
    }

    /**
     * 初始化友盟推送
     */
    private void initUmengPush() {
        String umengToken = PreferenceStore.getInstance().getString(PrefKeys.umengToken);
        if (TextUtils.isEmpty(umengToken)) {
            // No token is stored, so every TextChangeType event that arrives while this
            // subscription lives triggers one registration with that event's text; repeated events
            // register repeatedly.
            addDisposable(RxBus.getDefault().toObservable(TextChangeType.class)
                    .subscribe(new Consumer<TextChangeType>() {
                        @Override
                        public void accept(TextChangeType event) throws Exception {
                            addDevice(event.text);
                        }
                    }));
        } else {
            // A stored token registers right away, and no bus subscription is made.
            addDevice(umengToken);
        }
    }

    private void addDevice(String umengToken) {
        // The second argument is the fixed string "channel" and the third is the system model from
        // DeviceUtils.
        fetchData(ServiceFactory.getPushService().addDevice(umengToken, "channel", DeviceUtils.getSystemModel()),
                new ResponseCallback<Object>() {
                    @Override
                    public void onSuccess(Object o) {

                    }
                });
    }


    /**
     * 底部tab
     */
    private void initBottom() {
        // Each entry pairs a tab label string with its drawable, and the list order is the tab
        // order.
        List<MainBottomTabItemEntity> vms = new ArrayList<>();
        Resources resources = getActivity().getResources();
        vms.add(new MainBottomTabItemEntity(
                getActivity().getResources().getString(R.string.main_tab),
                resources.getDrawable(R.drawable.main_bottom_home_selector)));
        vms.add(new MainBottomTabItemEntity(
                getActivity().getResources().getString(R.string.match_tab),
                resources.getDrawable(R.drawable.main_bottom_score_selector)));
        vms.add(new MainBottomTabItemEntity(
                getActivity().getResources().getString(R.string.data),
                resources.getDrawable(R.drawable.main_bottom_data_selector)));
        vms.add(new MainBottomTabItemEntity(
                getActivity().getResources().getString(R.string.my_tab),
                resources.getDrawable(R.drawable.main_bottom_my_selector)));

        // The whole list is set at once, so observers receive all four tabs in one update.
        bottomTabs.set(vms);
    }
}
