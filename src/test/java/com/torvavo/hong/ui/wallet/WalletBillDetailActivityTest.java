/*
 * Checks the bill detail screen. One test opens the withdrawal list first, creates a withdrawal of
 * 10 through the API service, opens its detail and presses the payout reminder. It then expects
 * the button to be disabled and the list opened earlier to show the new pending entry. The other
 * test opens two fixed bills and checks that the reminder is hidden or absent. The list must be
 * opened before the withdrawal exists, so that its later showing of the entry can only come from a
 * reload.
 */
package com.torvavo.hong.ui.wallet;

import android.os.Looper;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torvavo.hong.DemoUser;
import com.torvavo.hong.TestApi;
import com.torvavo.hong.utils.ServiceFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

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
 * A bill's detail; a withdrawal awaiting transfer can be pressed for payout, which reloads the
 * withdrawal list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class WalletBillDetailActivityTest {
    private ApiServer server;

    @Before
    public void setUp() {
        server = TestApi.start();
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        DemoUser.login(server);
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        server.shutdown();
    }

    /**
     * Routes to the detail with the bill id as a string extra and idles, so the detail request's
     * result is on screen before any check.
     */
    private static WalletBillDetailActivity openDetail(String id) throws Exception {
        WalletBillDetailActivity detail = DemoUser.open(ARouter.getInstance().build("/my/wallet/bill/detail/activity")
                .withString("wallet_bill_id", id));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return detail;
    }

    @Test
    public void pendingWithdrawalIsPressedForPayoutAndTheListReloads() throws Exception {
        WalletBillActivity withdrawals = DemoUser.open(ARouter.getInstance().build("/my/wallet/activity")
                .withString("wallet_bill_type", "2"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Creates the withdrawal directly through the API service; blockingFirst returns at once
        // because IO runs on the trampoline, and the returned id is what the detail is opened
        // with.
        String id = ServiceFactory.getApiService().depositAddtran("10").blockingFirst().getData().getId();

        WalletBillDetailActivity detail = openDetail(id);
        String texts = DemoUser.texts(detail.getWindow().getDecorView());
        // A withdrawal of 10 with a tax of 1 pays out 9.0; the texts start with type, amount,
        // payout line and status, in that order.
        assertTrue(texts, texts.startsWith("提现\n10巴币\n实际到账9.0元，个人所得税1元\n审核中\n"));
        View button = DemoUser.viewWithText(detail, "提醒到账");
        assertTrue(button.isEnabled());
        // the list opened before the withdrawal does not show it yet
        assertNull(DemoUser.viewWithText(withdrawals, "审核中"));

        button.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("已提醒客服尽快处理", ShadowToast.getTextOfLatestToast());
        // After one press the button is disabled.
        assertFalse(button.isEnabled());
        // isShown rather than non-null: the reloaded row must also be visible in the list
        // activity's window.
        assertTrue(DemoUser.viewWithText(withdrawals, "审核中").isShown());
    }

    @Test
    public void onlyAnUnfinishedWithdrawalHasTheButton() throws Exception {
        // 9010 is a withdrawal paid out, 9011 an expense
        WalletBillDetailActivity paid = openDetail("9010");
        assertTrue(DemoUser.texts(paid.getWindow().getDecorView()).contains("已到账"));
        // For a paid-out withdrawal the button exists but is not shown, while for an expense no
        // view carries its text at all.
        assertFalse(DemoUser.viewWithText(paid, "提醒到账").isShown());
        WalletBillDetailActivity expense = openDetail("9011");
        String texts = DemoUser.texts(expense.getWindow().getDecorView());
        assertTrue(texts, texts.startsWith("支出\n18巴币\n"));
        assertFalse(texts, texts.contains("提醒到账"));
    }
}
