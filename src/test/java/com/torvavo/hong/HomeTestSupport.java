package com.torvavo.hong;


import com.torvavo.hong.utils.ServiceFactory;


import apiserver.ApiServer;

/**
 * Shared steps of the home and scheme tests.
 */
public class HomeTestSupport {

    /** The demo user of the stand-in's data. */
    public static final String DEMO_MOBILE = "13800138000";

    /** Logs the demo user in through the app's own API service, which keeps the auth cookie. */
    public static void login(ApiServer server) {
        ServiceFactory.getApiService().getUserCode(DEMO_MOBILE, "login").blockingFirst();
        ServiceFactory.getApiService().phoneLogin(DEMO_MOBILE, server.smsCode(DEMO_MOBILE, "login")).blockingFirst();
    }
}
