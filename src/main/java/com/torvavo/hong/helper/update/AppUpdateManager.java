/*
 * Checks the server's published app version against the installed one and, when it is newer, shows
 * an update dialog that downloads the APK behind a progress dialog. update(activity, silent)
 * fetches the open-info response off the main thread and receives it on the main thread. It then
 * unwraps the response data into an UpdateAppEntity, stores it as JSON in preferences and runs the
 * version check; loadConfig does the same fetch but only caches and stores. The latest entity sits
 * in one field of a lazily created singleton, and getmUpdateAppEntity falls back to preferences
 * and then a bundled asset while that field is empty. The silent flag suppresses toasts, and it
 * blocks the update prompt unless the server entity has isTip set.
 */
package com.torvavo.hong.helper.update;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torvavo.hong.BR;
import com.torvavo.hong.R;
import com.torvavo.hong.dialog.BaseDialog;
import com.torvavo.hong.entity.UpdateAppEntity;
import com.torvavo.hong.entityxml.MainDialogEntity;
import com.torvavo.hong.utils.IoUtils;
import com.torvavo.hong.utils.ServiceFactory;
import com.vector.update_app.UpdateAppBean;
import com.vector.update_app.UpdateAppManager;
import com.vector.update_app.UpdateCallback;
import com.vector.update_app.service.DownloadService;

import java.io.File;
import java.io.IOException;

import net.talnemex.bao.common.http.BaseResult;
import net.talnemex.bao.common.http.ExceptionHandler;

import unnamed.AppContextHolder;
import unnamed.PreferenceStore;
import unnamed.DimenUtils;
import unnamed.JsonUtils;
import unnamed.LogUtils;
import unnamed.ToastUtils;

import zhibo8.com.cn.lib_icon.PrefKeys;
import zhibo8.com.cn.lib_icon.StoragePaths;

public class AppUpdateManager {
    /**
     * Volatile so that the double-checked locking in getInstance hands other threads a fully
     * constructed instance.
     */
    private static volatile AppUpdateManager instance = null;
    /**
     * Shared cache of the latest update info: written by loadConfig, both checkNewVersion
     * overloads and setmUpdateAppEntity, and read by the dialog for its force flag.
     */
    private UpdateAppEntity updateEntity;

    private AppUpdateManager() {

    }

    @SuppressLint("CheckResult")
    public void update(final Activity activity, final boolean silent) {
        // The response object is turned back into a JSON string and parsed again in
        // checkNewVersion(String), so whatever type the API returns is reduced to a BaseResult
        // whose data becomes the UpdateAppEntity.
        ServiceFactory.getApiService().getOpenInfo().subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                checkNewVersion(activity, JsonUtils.toJson(o), silent);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LogUtils.printStackTrace(throwable);
                // A user-initiated check reports the failure as a short toast with the handled
                // message; a silent one only logs it.
                if (!silent) {
                    ToastUtils.showShort(ExceptionHandler.handleException(throwable).message);
                }
            }
        }, new Action() {
            @Override
            public void run() throws Exception {

            }
        });
    }

    /**
     * Refreshes the cached update info and its stored copy with no version check or UI; errors are
     * dropped, so the previous cache stays.
     */
    public void loadConfig() {
        ServiceFactory.getApiService().getOpenInfo().subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                BaseResult result = JsonUtils.fromJson(JsonUtils.toJson(o), BaseResult.class);
                if (result != null && result.getData() != null) {
                    updateEntity = JsonUtils.fromJson(JsonUtils.toJson(result.getData()), UpdateAppEntity.class);
                    if (updateEntity != null) {
                        saveUpdataInfo(updateEntity);
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
            }
        }, new Action() {
            @Override
            public void run() throws Exception {

            }
        });
    }

    /**
     * Runs the version check on an entity the caller already holds, without the network fetch;
     * this path does not write the entity to preferences.
     */
    public void update(final Activity activity, UpdateAppEntity updateAppEntity, final boolean silent) {
        checkNewVersion(activity, updateAppEntity, silent);
    }

    public static AppUpdateManager getInstance() {
        if (instance == null) {
            synchronized (AppUpdateManager.class) {
                // The second null check inside the lock stops two threads that both saw null from
                // each creating an instance.
                if (instance == null) {
                    instance = new AppUpdateManager();
                }
            }
        }
        return instance;
    }

    /**
     * 获取UpdateAppEntity
     *
     * @return UpdateAppEntity
     */
    public UpdateAppEntity getmUpdateAppEntity() {
        // Lookup order is the in-memory field, then the JSON saved by saveUpdataInfo under
        // PrefKeys.appStartInfo, then the bundled asset torvavo/config; each later source is tried
        // only while the earlier ones gave null.
        if (updateEntity == null) {
            updateEntity = JsonUtils.fromJson(PreferenceStore.getInstance().getString(PrefKeys.appStartInfo), UpdateAppEntity.class);
        }
        if (updateEntity == null) {
            try {
                updateEntity = JsonUtils.fromJson(IoUtils.getText(AppContextHolder.getContext().getAssets().open("torvavo/config"), "utf-8"), UpdateAppEntity.class);
            } catch (IOException e) {
                LogUtils.printStackTrace(e);
                // If the asset cannot be read, an empty entity is cached, so callers get a
                // non-null object and later calls skip the lookups.
                updateEntity = new UpdateAppEntity();
            }
        }
        return updateEntity;
    }

    /**
     * 设置UpdateAppEntity
     *
     * @param entity UpdateAppEntity
     */
    public void setmUpdateAppEntity(UpdateAppEntity entity) {
        updateEntity = entity;
        // Persisting here lets the value survive restarts through the preference fallback in
        // getmUpdateAppEntity.
        saveUpdataInfo(entity);
    }

    private void checkNewVersion(Activity activity, String data, final boolean silent) {
        // When the JSON does not parse or carries no data nothing happens: no check and no toast,
        // even for a non-silent call.
        BaseResult result = JsonUtils.fromJson(data, BaseResult.class);
        if (result != null && result.getData() != null) {
            updateEntity = JsonUtils.fromJson(JsonUtils.toJson(result.getData()), UpdateAppEntity.class);
            if (updateEntity != null) {
                // Stored before the check, so the saved copy is current even when the check
                // returns early.
                saveUpdataInfo(updateEntity);
                checkNewVersion(activity, updateEntity, silent);
            }
        }
    }

    private void checkNewVersion(final Activity activity, UpdateAppEntity entity, final boolean silent) {
        // This bean is filled here and returned as is by parseJson below, in place of parsing the
        // library's response text.
        final UpdateAppBean updateAppBean = new UpdateAppBean();
        updateEntity = entity;
        try {
            // 服务端版本号大于已安装的版本号时才标记为有更新
            int installedCode = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode;
            // Marked as an update only when the server code is higher and either the server sets
            // isTip or the check is user-initiated; e.g. installed 10 and server "12" gives an
            // update for a manual check, but a silent check also needs isTip. A non-numeric
            // versionCode throws and lands in the catch.
            if (installedCode < Integer.parseInt(updateEntity.getVersionCode()) && (updateEntity.isTip() || !silent)) {
                updateAppBean.setUpdate("Yes");
            }
        } catch (Exception e) {
            LogUtils.printStackTrace(e);
            // A silent check stops on any error; a user-initiated one carries on with the bean
            // left unmarked.
            if (silent || updateEntity == null) {
                return;
            }
        }
        updateAppBean.setApkFileUrl(updateEntity.getDownUrl());
        updateAppBean.setNewVersion(updateEntity.getVersion());
        updateAppBean.setApkFileUrl(updateEntity.getDownUrl());
        // UpdateRequestHelper answers the library's check request with an empty string and never
        // reads the URL, so the update URL given here is not fetched; only the APK download goes
        // over the network, into StoragePaths.apkDir.
        UpdateAppManager updateAppManage = new UpdateAppManager.Builder()
                .setActivity(activity)
                .setHttpManager(new UpdateRequestHelper(updateAppBean, activity))
                .setTargetPath(StoragePaths.apkDir)
                .setUpdateUrl("测试")
                .build();
        updateAppManage.checkNewApp(new UpdateCallback() {
            /**
             * 直接返回已构建的UpdateAppBean
             */
            @Override
            protected UpdateAppBean parseJson(String json) {
                return updateAppBean;
            }

            //有更新信息，弹窗提示可在此次拓展
            @Override
            public void hasNewApp(UpdateAppBean updateApp, UpdateAppManager updateAppManage) {
                // Passes the cached field, which this method set to the entity it was given.
                AppUpdateManager.this.showDiyDialog(activity, updateEntity, updateAppManage);
            }

            //没有新版本时提示
            @Override
            public void noNewApp(String error) {
                // A silent check stays quiet when there is nothing new.
                if (!silent) {
                    ToastUtils.showShort(activity.getResources().getString(R.string.has_last_version));
                }
            }

        });
    }

    /**
     * 显示自定义更新dialog
     *
     * @param activity activity
     * @param manager  updateAppManage 版本更新管理器
     */
    private void showDiyDialog(final Activity activity, UpdateAppEntity entity, final UpdateAppManager manager) {
        // Inflated without a parent; its root becomes the dialog content in BaseDialog.config
        // below.
        final ViewDataBinding dataBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_update, null, false);
        final BaseDialog dialog = new BaseDialog(activity);
        // 21 为对话框数据的绑定变量 id
        dataBinding.setVariable(BR.obj, new MainDialogEntity(entity.getVertitle(), entity.getVercontents(), activity.getString(R.string.update_current_version), entity.getVersion(), updateEntity.isForce()) {

            // Cancel only dismisses; nothing records the refusal, so the next check offers the
            // same version again.
            @Override
            public void onCancelClick(View view) {
                dialog.dismiss();
            }

            @Override
            public void onConfirmClick(View view) {
                // The manager's HttpManager, here UpdateRequestHelper, performs the transfer; the
                // progress dialog lives from onStart until onFinish or onError.
                manager.download(new DownloadService.DownloadCallback() {
                    @Override
                    public void onStart() {
                        UpdateProgressDialog.showHorizontalProgressDialog(activity,activity.getString(R.string.downlaod_progress),false);
                    }

                    @Override
                    public void onProgress(float progress, long total) {
                        // progress is a fraction from 0 to 1, rounded to a whole percent, e.g.
                        // 0.456 becomes 46.
                        UpdateProgressDialog.setProgress(Math.round(progress * 100));
                    }

                    @Override
                    public void setMax(long total) {

                    }

                    @Override
                    public boolean onFinish(File file) {
                        UpdateProgressDialog.cancel();
                        return true;
                    }

                    @Override
                    public void onError(String msg) {
                        UpdateProgressDialog.cancel();
                    }

                    @Override
                    public boolean onInstallAppAndAppOnForeground(File file) {
                        return false;
                    }
                });
                // The update dialog closes as soon as the download is requested, leaving only the
                // progress dialog.
                dialog.dismiss();
            }
        });
        // Width is a fixed 281 dp converted to pixels for this screen; height wraps the content.
        dialog.config(dataBinding.getRoot(), false, DimenUtils.dip2px(activity, 281), ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setCanceledOnTouchOutside(false);
        // Back closes the dialog only when the cached entity is not forced; touches outside never
        // close it.
        dialog.setCancelable(!updateEntity.isForce());
        dialog.show();
    }

    /**
     * 保存升级信息
     *
     * @param updateAppEntity UpdateAppEntity
     */
    private void saveUpdataInfo(UpdateAppEntity updateAppEntity) {
        String data = JsonUtils.toJson(updateAppEntity);
        // A null serialization is stored as an empty string, so the preference key is written on
        // every save.
        data = data == null ? "" : data;
        PreferenceStore.getInstance().put(PrefKeys.appStartInfo, data);
    }
}
