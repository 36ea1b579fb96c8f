/*
 * Exercises the withdrawal screen. A helper sets the amount field and idles so the screen's
 * reaction appears, and another collects the window's text through DemoUser for containment
 * checks. One test applies 10 and follows the result to the new bill, checking through the API
 * service that its type is 2 and that the balance dropped from 128 to 118 while the shown maximum
 * fell from 60.00 to 50.00. Another shows that empty and too-large amounts start nothing. The
 * third uses an account with no bound payout account, where the bind page is started for a result
 * and its return reloads the owner info. Each test logs in itself because the accounts differ.
 */
package com.torvavo.hong.ui.wallet;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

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
import org.robolectric.shadows.ShadowActivity;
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
 * Withdrawal. The amount is checked against the maximum, the tax is shown, and the request opens
 * the new bill; an account without Alipay is sent to the bind page.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletDepositActivityTest {
    /**
     * Created in setUp; tests log in against it themselves, with different accounts.
     */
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

    /**
     * Routes to the screen and idles so the owner info and maximum have arrived before any check.
     */
    private static WalletDepositActivity openDeposit() throws Exception {
        WalletDepositActivity deposit = DemoUser.open(ARouter.getInstance().build("/my/wallet/deposit/activity"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return deposit;
    }

    /**
     * setText fires the field's text watchers as typing would; the idle lets any posted update of
     * the tip and the button run.
     */
    private static void type(Activity activity, String amount) {
        DemoUser.find(activity.getWindow().getDecorView(), EditText.class).setText(amount);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static String texts(Activity activity) {
        return DemoUser.texts(activity.getWindow().getDecorView());
    }

    @Test
    public void appliesWithTheTaxShownAndOpensTheBill() throws Exception {
        DemoUser.login(server);
        WalletDepositActivity deposit = openDeposit();
        assertTrue(texts(deposit), texts(deposit).contains("138****8000\n本次最多可提现60.00元\n"));
        View apply = DemoUser.viewWithText(deposit, "提现");
        assertFalse(apply.isEnabled());

        type(deposit, "10");
        // An amount of 10 shows a tax of 1; the detail later shows the same figures as 9.0 paid
        // out.
        assertTrue(texts(deposit), texts(deposit).contains("本次提现需缴纳个人所得税1元"));
        assertTrue(apply.isEnabled());
        apply.performClick();
        // idle() with no time bound runs only tasks due now, which is enough for the posted result
        // that starts the detail.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WalletBillDetailActivity.class.getName(), next.getComponent().getClassName());
        String billId = next.getStringExtra("wallet_bill_id");
        // Concatenating with an empty string turns the type field into text, compared with 2, the
        // withdrawal type.
        assertEquals("2", ServiceFactory.getApiService().getBillDetail(billId).blockingFirst().getData().type + "");
        // the balance lost the amount, and the maximum shown follows
        assertEquals("118", ServiceFactory.getApiService().userWalletInfo("").blockingFirst().getData().getTotal_fund());
        // 60.00 before, minus the 10 withdrawn, gives the 50.00 now shown, so the screen reloaded
        // its maximum after the request.
        assertTrue(texts(deposit), texts(deposit).contains("本次最多可提现50.00元"));
    }

    @Test
    public void overTheMaximumOrNoAmountIsNotSent() throws Exception {
        DemoUser.login(server);
        WalletDepositActivity deposit = openDeposit();
        View apply = DemoUser.viewWithText(deposit, "提现");
        // performClick runs the listener even though the button was seen disabled, which is how
        // the empty-amount toast is reached.
        apply.performClick();
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());

        // 61 is one over the 60.00 maximum, the smallest whole amount that must be refused.
        type(deposit, "61");
        assertTrue(texts(deposit), texts(deposit).contains("输入金额超过可提现金额"));
        assertFalse(apply.isEnabled());
        // null shows that none of these steps started a screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void withoutAlipayTheBindPageOpensAndItsReturnReloads() throws Exception {
        DemoUser.login(server, "13900139000");
        WalletDepositActivity deposit = openDeposit();
        assertTrue(texts(deposit), texts(deposit).contains("绑定支付宝\n"));
        assertTrue(texts(deposit), texts(deposit).contains("请先绑定支付宝"));

        DemoUser.viewWithText(deposit, "绑定支付宝").performClick();
        // The bind page is started for a result, so it is read from the activity's shadow rather
        // than the application's.
        ShadowActivity.IntentForResult bind = shadowOf(deposit).getNextStartedActivityForResult();
        // receiveResult below finds this request code by the same intent, which is how the screen
        // recognises the return.
        assertEquals(1000, bind.requestCode);
        assertEquals(WebViewActivity.class.getName(), bind.intent.getComponent().getClassName());
        assertEquals(server.baseUrl() + "h5/bind-alipay.html", bind.intent.getStringExtra("webview_url"));

        // With nothing withdrawable, even 5 is over the limit.
        type(deposit, "5");
        assertTrue(texts(deposit).contains("输入金额超过可提现金额"));
        // back from the bind page the owner info is asked for again, which resets the tip
        shadowOf(deposit).receiveResult(bind.intent, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // A cancelled result still triggers the reload, after which the maximum reads 0.00.
        assertTrue(texts(deposit), texts(deposit).contains("本次最多可提现0.00元"));
    }
}
