/*
 * Drives the recharge screen under Robolectric against an API server started for each test. It
 * routes to the screen and checks the wallet header, amount rows and pay-type rows. It then clicks
 * the recharge button three times: the first two clicks raise the two validation toasts, and the
 * third places an order that opens the web pay page. Pausing and resuming the activity makes it
 * query the order again, and the test checks that the toast, the balance read straight from the
 * API service and the header text are unchanged. Login in setUp must follow the server start.
 */
package com.torvavo.hong.ui.wallet;

import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torvavo.hong.DemoUser;
import com.torvavo.hong.TestApi;
import com.torvavo.hong.ui.WebViewActivity;
import com.torvavo.hong.utils.ServiceFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import apiserver.ApiServer;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Recharge. An amount and a pay type are picked, the order opens its pay page, and back on the
 * page the order is reported: the stand-in never marks it paid, so the balance stays.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class RechargeActivityTest {
    /**
     * Started fresh in each setUp and shut down in tearDown; its baseUrl is the prefix the
     * pay-page URL is checked against.
     */
    private ApiServer server;

    @Before
    public void setUp() {
        server = TestApi.start();
        // Swaps the IO scheduler for trampoline, so calls subscribed on io() run on the calling
        // thread; results delivered to the main looper still need idle().
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        DemoUser.login(server);
    }

    @After
    public void tearDown() {
        // RxJavaPlugins is global static state, so the hook is undone before the next test runs.
        RxJavaPlugins.reset();
        server.shutdown();
    }

    private static void idle() {
        // Advances the paused main looper by 100 ms, running posted results and short delayed
        // tasks; anything delayed longer stays queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    @Test
    public void orderOpensThePayPageAndStaysUnpaid() throws Exception {
        // The route is not launched for real: the started intent is read from the application
        // shadow and handed to buildActivity, so the screen gets exactly the extras the route
        // produced.
        ARouter.getInstance().build("/main/my/recharge/activity").navigation();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<RechargeActivity> controller = org.robolectric.Robolectric
                .buildActivity(RechargeActivity.class, intent).setup();
        RechargeActivity recharge = controller.get();
        idle();
        String texts = DemoUser.texts(recharge.getWindow().getDecorView());
        assertTrue(texts, texts.contains("张三\n128\n"));
        assertTrue(texts, texts.contains("¥18\n18巴币\n"));
        assertTrue(texts, texts.contains("支付宝\n网页支付\n"));

        // nothing picked yet
        DemoUser.viewWithText(recharge, "充值").performClick();
        assertEquals("请选择充值金额", ShadowToast.getTextOfLatestToast());

        // Picking only the amount is not enough: the next click must still report the missing pay
        // type.
        DemoUser.row(DemoUser.viewWithText(recharge, "18巴币")).performClick();
        DemoUser.viewWithText(recharge, "充值").performClick();
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());

        DemoUser.row(DemoUser.viewWithText(recharge, "网页支付")).performClick();
        DemoUser.viewWithText(recharge, "充值").performClick();
        // idle() lets the order response, posted back to the main looper, start the pay page
        // before the intent is read.
        idle();
        Intent pay = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), pay.getComponent().getClassName());
        // Only the prefix is fixed; the rest of the path comes from the order the server created.
        assertTrue(pay.getStringExtra("webview_url"), pay.getStringExtra("webview_url").startsWith(server.baseUrl() + "pay/R"));

        // back from the pay page: the order is asked for and reported unpaid
        controller.pause().resume();
        idle();
        assertEquals("订单未支付", ShadowToast.getTextOfLatestToast());
        // blockingFirst reads the balance directly through the API service, so this check does not
        // depend on the screen refreshing.
        assertEquals("128", ServiceFactory.getApiService().userWalletInfo("").blockingFirst().getData().getTotal_fund());
        texts = DemoUser.texts(recharge.getWindow().getDecorView());
        assertTrue(texts, texts.contains("张三\n128\n"));
    }
}
