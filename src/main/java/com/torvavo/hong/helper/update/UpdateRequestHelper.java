/*
 * Supplies the update library's HttpManager: check requests are answered at once with an empty
 * string, and only file downloads go over the network through OkGo. AppUpdateManager pairs this
 * with an UpdateCallback whose parseJson ignores that empty reply and returns a bean built in
 * advance, so the version decision is made before the library runs. OkGo download events are
 * forwarded to the library's callback as start, progress, then success or error.
 */
package com.torvavo.hong.helper.update;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.vector.update_app.HttpManager;
import com.vector.update_app.UpdateAppBean;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Map;

/**
 * 更新的网络请求帮助
 */
public class UpdateRequestHelper implements HttpManager {

    /**
     * Weak, so holding this helper does not keep the activity from being garbage collected.
     */
    private WeakReference<Activity> mActivity;
    private UpdateAppBean mUpdateInfo;

    public UpdateRequestHelper(UpdateAppBean updateInfo, Activity activity) {
        this.mUpdateInfo = updateInfo;
        mActivity = new WeakReference<>(activity);
    }


    @Override
    public void asyncGet(@NonNull String url, @NonNull Map<String, String> params, @NonNull final Callback callBack) {
        // Calls back synchronously without any request; url and params are not read.
        callBack.onResponse("");
    }

    @Override
    public void asyncPost(@NonNull String url, @NonNull Map<String, String> params, @NonNull Callback callBack) {
        callBack.onResponse("");
    }

    @Override
    public void download(@NonNull String url, @NonNull String path, @NonNull String fileName, @NonNull final FileCallback callback) {
        // FileCallback here names the HttpManager callback, so OkGo's is written in full.
        OkGo.<File>get(url).execute(new com.lzy.okgo.callback.FileCallback(path, fileName) {
            @Override
            public void onSuccess(Response<File> response) {
                // response.body() is the file saved under path and fileName.
                callback.onResponse(response.body());
            }

            @Override
            public void onStart(Request<File, ? extends Request> request) {
                // OkGo's own handling runs first, then the library is told the download began.
                super.onStart(request);
                callback.onBefore();
            }

            @Override
            public void onError(Response<File> response) {
                super.onError(response);
                // The failure details are not passed on; the library receives a fixed message.
                callback.onError("异常");
            }

            @Override
            public void downloadProgress(Progress progress) {
                super.downloadProgress(progress);
                // fraction runs from 0 to 1 and is what AppUpdateManager turns into a percent;
                // totalSize is the total byte count.
                callback.onProgress(progress.fraction,progress.totalSize);
            }
        }) ;


    }
}
