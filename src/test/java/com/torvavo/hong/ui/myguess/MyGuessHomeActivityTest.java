/*
 * Checks an expert's guess home for user code "e01" against the test API server, reading the
 * screen as newline-joined text through texts. Each action is checked on screen and again on the
 * server through expert(), which fetches the home data synchronously. setUp starts the server and
 * makes RxJava's io work run inline, and tearDown reverses both. Only followPushAndLookAll signs
 * in; followNeedsSignIn resets the app first and opens the page without signing in.
 */
package com.torvavo.hong.ui.myguess;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torvavo.hong.DemoUser;
import com.torvavo.hong.TestApi;
import com.torvavo.hong.entity.myguess.UserHomeEntity;
import com.torvavo.hong.ui.login.LoginLinkActivity;
import com.torvavo.hong.utils.ServiceFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

import apiserver.ApiServer;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * An expert's guess home: profile, stats and schemes; follow (signed in only) moves the fans
 * count by one, the push toggle subscribes pushes, and "look all" opens the record tabs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1500dp")
public class MyGuessHomeActivityTest {
    private ApiServer server;

    @Before
    public void setUp() {
        server = TestApi.start();
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        server.shutdown();
    }

    private static void idle() {
        // Runs main-looper tasks due within the next 200 ms of fake time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    private static MyGuessHomeActivity openHome(String userCode) throws Exception {
        MyGuessHomeActivity home = DemoUser.open(ARouter.getInstance().build("/home/my/guess/activity")
                .withString("user_code", userCode));
        idle();
        return home;
    }

    private static String texts(MyGuessHomeActivity home) {
        return DemoUser.texts(home.getWindow().getDecorView());
    }

    private static UserHomeEntity.UserBean expert() {
        return ServiceFactory.getApiService().getMyHomeGuess("e01").blockingFirst().getData().getUser();
    }

    @Test
    public void followPushAndLookAll() throws Exception {
        DemoUser.login(server);
        MyGuessHomeActivity home = openHome("e01");
        String shown = texts(home);
        // The expected prefix fixes the order of name, streaks, hit rate, fans count, the follow
        // state and the push toggle.
        assertTrue(shown, shown.startsWith("老K看球\n7\n7连红\n近10中8\n粉丝 1520\n已关注\n取消关注\n提醒\n"));
        assertTrue(shown, shown.contains("十年英超观察，专注亚盘与大小球"));
        assertTrue(shown, shown.contains("竞猜战绩\n查看全部\n米兰德比，主队不败(亚盘)\n"));

        // unfollow, then follow again: the fans count moves by one each time, as on the server
        DemoUser.viewWithText(home, "已关注").performClick();
        idle();
        // Unfollowing drops the fans count from 1520 to 1519 and removes the push toggle text.
        assertTrue(texts(home), texts(home).contains("粉丝 1519\n关注\n关注\n"));
        assertFalse(texts(home).contains("提醒"));
        // The server reports the fans count as a string.
        assertEquals("1519", expert().getFans_count());
        DemoUser.viewWithText(home, "关注").performClick();
        idle();
        assertTrue(texts(home), texts(home).contains("粉丝 1520\n已关注\n"));
        assertEquals("1520", expert().getFans_count());

        ((View) DemoUser.viewWithText(home, "提醒").getParent()).performClick();
        idle();
        assertTrue(texts(home), texts(home).contains("取消提醒"));
        // The server's push flag is set after the toggle.
        assertTrue(expert().isIs_push());

        // DemoUser.row gives the view holding the look-all text, and that view receives the click.
        DemoUser.row(DemoUser.viewWithText(home, "查看全部")).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AllGuessRecordActivity.class.getName(), next.getComponent().getClassName());
        // The record screen receives the same user code as this page.
        assertEquals("e01", next.getStringExtra("user_code"));
    }

    @Test
    public void followNeedsSignIn() throws Exception {
        TestApi.resetApp();
        MyGuessHomeActivity home = openHome("e01");
        // Signed out, the page still loads and shows the follow button with the count 1520.
        assertTrue(texts(home), texts(home).contains("粉丝 1520\n关注\n"));
        DemoUser.viewWithText(home, "关注").performClick();
        idle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The tap starts the sign-in screen instead of following.
        assertEquals(LoginLinkActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(texts(home).contains("粉丝 1520\n"));
        // The count stays 1520 and nothing else was started, so the tap did not follow.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
