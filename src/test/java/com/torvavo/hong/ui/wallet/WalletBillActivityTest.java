/*
 * Opens the bill list on the withdrawal type through its route and checks the pager page and title
 * for that type. It then switches to expenses through the title's pop-up menu and follows a bill
 * row to its detail screen. Pages are found by matching each fragment's wallet_bill_type argument
 * against the pager's current index, so the test relies on the type string equalling the page
 * position. Each test starts with a logged-in user and trampolined IO.
 */
package com.torvavo.hong.ui.wallet;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.PopupWindow;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torvavo.hong.DemoUser;
import com.torvavo.hong.TestApi;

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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Bills by type, on five locked tabs that the title's pop-up menu switches; a row opens the
 * bill's detail.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class WalletBillActivityTest {
    /**
     * Started per test; every request the screen makes goes to it and ends with its shutdown in
     * tearDown.
     */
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
     * Scans every fragment the activity's manager holds and returns the view of the first whose
     * wallet_bill_type argument equals the current index as a string; fragments without arguments
     * are skipped. Example: current item 3 matches the fragment created with "3".
     */
    private static View currentPage(WalletBillActivity bills) {
        ViewPager pager = bills.findViewById(com.torvavo.hong.R.id.wallet_bill_pager);
        // the page whose fragment is the pager's current item
        for (android.support.v4.app.Fragment fragment : bills.getSupportFragmentManager().getFragments()) {
            if (fragment.getArguments() != null && String.valueOf(pager.getCurrentItem())
                    .equals(fragment.getArguments().getString("wallet_bill_type"))) {
                return fragment.getView();
            }
        }
        // Failing here keeps a missing page from surfacing later as a null view passed to
        // DemoUser.texts.
        throw new AssertionError("no page " + pager.getCurrentItem());
    }

    @Test
    public void typeTabsMenuAndDetail() throws Exception {
        // The type goes in as a string extra, and index 2 is expected to be the opening page, with
        // the title that belongs to it.
        WalletBillActivity bills = DemoUser.open(ARouter.getInstance().build("/my/wallet/activity")
                .withString("wallet_bill_type", "2"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        ViewPager pager = bills.findViewById(com.torvavo.hong.R.id.wallet_bill_pager);
        assertEquals(2, pager.getCurrentItem());
        assertEquals("提现", bills.getTitleBar().getCenterTextView().getText().toString());
        String withdrawals = DemoUser.texts(currentPage(bills));
        assertTrue(withdrawals, withdrawals.contains("提现\n2024-05-01 09:30:00\n50巴币\n已到账\n"));
        // The page must hold only its own type, not bills that belong on other pages.
        assertFalse(withdrawals, withdrawals.contains("充值"));

        // the title opens the menu; its fourth row picks the expenses
        bills.getTitleBar().getCenterTextView().performClick();
        // The latest pop-up the application shadow recorded is taken as the menu, so no other
        // pop-up may open between the click and this read.
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(menu.isShowing());
        // Idling first lets any posted update run before the title's selected state is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(bills.getTitleBar().getCenterTextView().isSelected());
        ((View) DemoUser.viewWithText(menu.getContentView(), "支出").getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertFalse(menu.isShowing());
        // Picking that row moves the pager to index 3, and the title text follows the page.
        assertEquals(3, pager.getCurrentItem());
        assertEquals("支出", bills.getTitleBar().getCenterTextView().getText().toString());
        String expenses = DemoUser.texts(currentPage(bills));
        assertTrue(expenses, expenses.contains("支出：足彩王\n2024-05-05 18:02:11\n18巴币\n"));
        assertTrue(expenses, expenses.contains("支出：篮球大师\n"));
        assertFalse(expenses, expenses.contains("收入"));

        // a bill row opens its detail
        DemoUser.row(DemoUser.viewWithText(currentPage(bills), "支出：足彩王")).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WalletBillDetailActivity.class.getName(), next.getComponent().getClassName());
        // The detail screen receives the tapped row's bill id as a string extra.
        assertEquals("9011", next.getStringExtra("wallet_bill_id"));
    }
}
