package com.torvavo.hong.ui.wallet;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torvavo.hong.DemoUser;
import com.torvavo.hong.R;
import com.torvavo.hong.TestApi;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import apiserver.ApiServer;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The wallet shows the balance header, the pinned pay/income head and the bills, pages by the
 * last bill id, and leads to recharge, withdrawal and all bills.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletActivityTest {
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

    private WalletActivity openWallet() throws Exception {
        WalletActivity wallet = DemoUser.open(ARouter.getInstance().build("/main/my/wallet/activity"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return wallet;
    }

    private static String nextRoute() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next.getComponent().getClassName() + " " + next.getStringExtra("wallet_bill_type");
    }

    @Test
    public void showsTheWalletAndLoadsMoreBills() throws Exception {
        DemoUser.login(server);
        WalletActivity wallet = openWallet();
        String texts = DemoUser.texts(wallet.getWindow().getDecorView());
        // balance 128 with 60 withdrawable, then expense 36 and income 28
        assertTrue(texts, texts.contains("128\n60\n"));
        assertTrue(texts, texts.contains("支出\n巴币\n36\n收入\n巴币\n28\n"));
        // the balance header, the pay/income head and the seven bills
        RecyclerView list = wallet.findViewById(R.id.recycleview);
        assertEquals(9, list.getAdapter().getItemCount());

        // scrolling to the end asks for the page after the last bill: it is empty, and the load
        // ends as a success with nothing more to load
        list.scrollBy(0, 10000);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(DemoUser.texts(wallet.getWindow().getDecorView()).contains("加载完成"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(DemoUser.texts(wallet.getWindow().getDecorView()).contains("没有更多数据了"));
        assertEquals(9, list.getAdapter().getItemCount());
    }

    @Test
    public void buttonsLeadToRechargeWithdrawalAndAllBills() throws Exception {
        DemoUser.login(server);
        WalletActivity wallet = openWallet();
        View recharge = DemoUser.viewWithText(wallet, "充值");
        View withdraw = DemoUser.viewWithText(wallet, "提现");
        assertEquals(View.VISIBLE, withdraw.getVisibility());
        recharge.performClick();
        assertEquals(RechargeActivity.class.getName() + " null", nextRoute());
        withdraw.performClick();
        assertEquals(WalletDepositActivity.class.getName() + " null", nextRoute());
        // a tap on the pay/income head opens all bills
        DemoUser.row(DemoUser.viewWithText(wallet, "账单明细")).performClick();
        assertEquals(WalletBillActivity.class.getName() + " 0", nextRoute());
    }

    @Test
    public void withdrawButtonOnlyWithEarnings() throws Exception {
        // 李四 has nothing to withdraw: has_withdraw is "0"
        DemoUser.login(server, "13900139000");
        WalletActivity wallet = openWallet();
        assertEquals(View.GONE, DemoUser.viewWithText(wallet, "提现").getVisibility());
    }
}
