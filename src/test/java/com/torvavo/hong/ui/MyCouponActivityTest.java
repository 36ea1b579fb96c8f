/*
 * Robolectric tests that log a demo user into a freshly started local test API server, open the
 * coupon screen by its router path, let the main looper run, and check the window's collected
 * text. Setup routes RxJava's IO scheduler to the trampoline so requests finish on the test
 * thread. Teardown undoes that and stops the server, so no test sees another's server state.
 */
package com.torvavo.hong.ui;

import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torvavo.hong.DemoUser;
import com.torvavo.hong.TestApi;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

import apiserver.ApiServer;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The user's usable coupons, or the empty view when there are none.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class MyCouponActivityTest {
    private ApiServer server;

    @Before
    public void setUp() {
        server = TestApi.start();
        // Without this the request would run on a background thread and the looper could go idle
        // before the response arrives.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        // Restores the default handlers so the trampoline override does not carry into other test
        // classes.
        RxJavaPlugins.reset();
        server.shutdown();
    }

    private static String openCoupons() throws Exception {
        MyCouponActivity coupons = DemoUser.open(ARouter.getInstance().build("/my/coupon/pager"));
        // Moves the main looper clock 100 ms forward, running tasks posted with delays up to that
        // window as well as those already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return DemoUser.texts(coupons.getWindow().getDecorView());
    }

    @Test
    public void showsTheUsableCoupons() throws Exception {
        DemoUser.login(server);
        String texts = openCoupons();
        // One contains check also fixes the order: each coupon's name, rule and expiry as adjacent
        // lines, coupon after coupon.
        assertTrue(texts, texts.contains("满减券\n满10减5\n2099-12-31到期\n无门槛券\n立减3巴币\n2099-06-30到期\n大额券\n"));
        // the expired one is not offered
        assertFalse(texts, texts.contains("过期券"));
    }

    @Test
    public void noCouponsShowTheEmptyView() throws Exception {
        // A second account, which the test expects to hold no usable coupons.
        DemoUser.login(server, "13900139000");
        String texts = openCoupons();
        assertTrue(texts, texts.contains("暂无数据"));
    }
}
