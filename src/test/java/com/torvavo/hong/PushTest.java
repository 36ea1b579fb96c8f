package com.torvavo.hong;

import android.app.Application;
import android.content.Intent;

import com.torvavo.hong.ui.MainActivity;
import com.torvavo.hong.ui.WebViewActivity;
import com.torvavo.hong.ui.examination.ExamineGuessReadActivity;
import com.torvavo.hong.ui.examination.ExamineMainActivity;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;

import unnamed.PreferenceStore;
import zhibo8.com.cn.lib_icon.PrefKeys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Push as the app sets it up: registration hands the token to the API, a notification click opens
 * a local page, the main screen or a web page, and fragment pages are reported to analytics.
 */
@RunWith(RobolectricTestRunner.class)
public class PushTest extends ApiTestBase {

    private Intent click(String custom) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The handler sits in a private field, so reflection with setAccessible reaches it without
        // a real notification.
        Field handler = PushAgent.class.getDeclaredField("notificationClickHandler");
        handler.setAccessible(true);
        UMessage message = new UMessage();
        message.custom = custom;
        ((UmengNotificationClickHandler) handler.get(PushAgent.getInstance(app))).dealWithCustomAction(app, message);
        // nextStarted polls for up to five seconds, because the start may arrive through the main
        // looper from another thread.
        return nextStarted();
    }

    @Test
    public void theTokenIsStoredAndTheDeviceRegistered() {
        Robolectric.buildActivity(ExamineMainActivity.class).setup();
        // idle runs the work the main screen posted during setup, so the token is stored before
        // the asserts read it.
        idle();
        String token = PreferenceStore.getInstance().getString(PrefKeys.umengToken);
        assertFalse(token.isEmpty());
        // The same token must appear in the server's device list, which shows it was sent through
        // the API.
        assertTrue(server.devices().contains(token));
    }

    @Test
    public void aClickOpensTheLocalPageTheMainScreenOrTheWebPage() throws Exception {
        // A link whose host and path name an activity route opens that activity, with each query
        // parameter passed as a string extra.
        Intent local = click("app://examine/detail/activity?detail_id=n02");
        assertEquals(ExamineGuessReadActivity.class.getName(), local.getComponent().getClassName());
        assertEquals("n02", local.getStringExtra("detail_id"));
        // An empty custom value opens the main screen.
        assertEquals(MainActivity.class.getName(), click("").getComponent().getClassName());
        // A web address matches no route, so it opens WebViewActivity with the whole link as
        // webview_url.
        Intent web = click(server.baseUrl() + "h5/service.html");
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(server.baseUrl() + "h5/service.html", web.getStringExtra("webview_url"));
    }

    @Test
    public void fragmentPagesAreReported() {
        ActivityController<ExamineMainActivity> main = Robolectric.buildActivity(ExamineMainActivity.class).setup();
        idle();
        // Reports are looked for after pause. A match must start with "page ", the fragment's
        // class name and a space, so another class whose name merely begins the same way does not
        // count.
        main.pause();
        boolean reported = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MobclickAgent")) {
            reported |= item.msg.startsWith("page com.torvavo.hong.ui.examination.ConsultationFragment ");
        }
        assertTrue(reported);
    }
}
