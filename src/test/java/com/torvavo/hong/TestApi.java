package com.torvavo.hong;

import android.os.Environment;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Map;

import apiserver.ApiServer;
import zhibo8.com.cn.lib_icon.StoragePaths;

/**
 * Starts the API stand-in on the port the app is pointed at (system property api.port, 8089 when
 * not given), after pointing the process-wide library state at this test's application.
 */
public class TestApi {

    public static ApiServer start() {
        resetApp();
        return ApiServer.start(Integer.getInteger("api.port", 8089));
    }

    /**
     * Robolectric makes a new Application and storage for each test in one JVM, while ARouter
     * (initialised once) keeps the first one to start screens from, FileProvider keeps its storage
     * folders and StoragePaths its folders from class load: point them all at this test's.
     */
    public static void resetApp() {
        try {
            Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, RuntimeEnvironment.getApplication());
            Field paths = Class.forName("android.support.v4.content.FileProvider").getDeclaredField("sCache");
            paths.setAccessible(true);
            ((Map<?, ?>) paths.get(null)).clear();
            StoragePaths.rootDir = Environment.getExternalStorageDirectory() + "/torvavo/";
            StoragePaths.photoDir = StoragePaths.rootDir + "photo/";
            StoragePaths.logDir = StoragePaths.rootDir + "log/";
            StoragePaths.apkDir = StoragePaths.rootDir + "apk/";
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
