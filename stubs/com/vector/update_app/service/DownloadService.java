package com.vector.update_app.service;

import java.io.File;

/**
 * Stand-in for update_app's download service. Here UpdateAppManager.download runs the download
 * through the app's HttpManager directly, so only the callback type is left.
 */
public class DownloadService {

    public interface DownloadCallback {
        void onStart();

        void onProgress(float progress, long total);

        void setMax(long total);

        /**
         * @return true to install the downloaded APK
         */
        boolean onFinish(File file);

        void onError(String msg);

        /**
         * @return true when the callee installs the APK itself
         */
        boolean onInstallAppAndAppOnForeground(File file);
    }
}
