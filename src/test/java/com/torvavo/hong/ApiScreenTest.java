package com.torvavo.hong;

import android.Manifest;
import android.app.Application;

import net.talnemex.bao.common.http.ApiClient;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * Screens against the API stand-in (see ApiTestBase) with the launch permissions granted, and no
 * session outlives a test.
 */
public abstract class ApiScreenTest extends ApiTestBase {
    protected Application app;

    @Before
    public void grantStartPermissions() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void forgetCookies() {
        // the HTTP client outlives a test in this JVM: forget its cookies
        ApiClient.getInstance().getOkHttpClient();
        ApiClient.getInstance().clearCookie();
    }

    /** Logs in through the app's own API service, as the phone login page does. */
    protected void loginThroughApi(String mobile) {
        DemoUser.login(server, mobile);
    }
}
