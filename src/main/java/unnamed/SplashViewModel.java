/*
 * Runs the splash screen. On create it requests open info from the API, seeds updateInfo from the
 * cached update entity, and asks for phone-state and storage permissions. Whether the permissions
 * are granted or denied, it waits two seconds, then opens ExamineMainActivity when the update info
 * has the audit flag set and MainActivity otherwise, and flips finished. A network reply that
 * lands before the timer replaces both updateInfo and the cache, so the choice uses the latest
 * value.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import android.Manifest;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import com.torvavo.hong.entity.UpdateAppEntity;
import com.torvavo.hong.helper.update.AppUpdateManager;
import com.torvavo.hong.ui.MainActivity;
import com.torvavo.hong.ui.examination.ExamineMainActivity;
import com.torvavo.hong.utils.ServiceFactory;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import io.reactivex.Observable;
import net.talnemex.bao.common.base.BaseViewModel;
import net.talnemex.bao.common.http.ResponseCallback;

import java.util.concurrent.TimeUnit;

public class SplashViewModel extends BaseViewModel {
    public ObservableBoolean finished = new ObservableBoolean();

    public ObservableField<UpdateAppEntity> updateInfo = new ObservableField<>();

    public SplashViewModel(Object param) {
        super(param);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        getStartOpenInfo();
        //先从缓存中更新
        updateInfo.set(AppUpdateManager.getInstance().getmUpdateAppEntity());
        PermissionManager.getInstance().request(getActivity(), new BasePermissionCallback() {
            @Override
            public void onGranted() {
                toMainActivity();
            }

            @Override
            public void onDenied() {
                toMainActivity();
            }
        }, Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private void toMainActivity() {
        addDisposable(Observable
                .timer(2, TimeUnit.SECONDS)
                .compose(((RxAppCompatActivity) getActivity()).<Long>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        if (updateInfo.get() != null && updateInfo.get().isIs_audit()) {
                            getActivity().startActivity(new Intent(getActivity(), ExamineMainActivity.class));
                        } else {
                            getActivity().startActivity(new Intent(getActivity(), MainActivity.class));
                        }
                        // Toggling always changes the value, and ObservableBoolean notifies only
                        // on a change, so observers fire whatever the previous state was.
                        finished.set(!finished.get());
                    }
                }));
    }

    private void getStartOpenInfo() {
        fetchData(ServiceFactory.getApiService().getOpenInfo(),
                new ResponseCallback<UpdateAppEntity>() {
                    @Override
                    public void onSuccess(UpdateAppEntity entity) {
                        updateInfo.set(entity);
                        AppUpdateManager.getInstance().setmUpdateAppEntity(entity);
                    }
                });
    }
}
