package com.torvavo.hong;

import android.app.Application;

import com.torvavo.hong.utils.ServiceFactory;

import java.lang.reflect.Field;

import apiserver.ApiServer;

/**
 * Shared steps of the home and scheme tests.
 */
public class HomeTestSupport {

    /** The demo user of the stand-in's data. */
    public static final String DEMO_MOBILE = "13800138000";

    /**
     * ARouter initialises once per JVM and keeps the first test's Application as the context it
     * starts activities from; points it at this test's, so started screens are recorded here.
     */
    public static void routeFrom(Application app) {
        try {
            Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, app);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Logs the demo user in through the app's own API service, which keeps the auth cookie. */
    public static void login(ApiServer server) {
        ServiceFactory.getApiService().getUserCode(DEMO_MOBILE, "login").blockingFirst();
        ServiceFactory.getApiService().phoneLogin(DEMO_MOBILE, server.smsCode(DEMO_MOBILE, "login")).blockingFirst();
    }
}
