package com.torvavo.hong;

import android.Manifest;
import android.app.Application;


import net.talnemex.bao.common.http.ApiClient;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import apiserver.ApiServer;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

import static org.robolectric.Shadows.shadowOf;

/**
 * Screens against the API stand-in: io work runs at once, timers wait on a test clock, routes
 * start activities from this test's Application, and no session outlives a test.
 */
public abstract class ApiScreenTest {
    protected final TestScheduler clock = new TestScheduler();
    protected ApiServer server;
    protected Application app;

    @Before
    public void startApi() {
        server = TestApi.start();
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void stopApi() {
        // the HTTP client outlives a test in this JVM: forget its cookies
        ApiClient.getInstance().getOkHttpClient();
        ApiClient.getInstance().clearCookie();
        RxJavaPlugins.reset();
        server.shutdown();
    }

    /** Logs in through the app's own API service, as the phone login page does. */
    protected void loginThroughApi(String mobile) {
        DemoUser.login(server, mobile);
    }
}
