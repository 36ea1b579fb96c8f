/*
 * Robolectric tests that open the scheme read screen with a scheme_id extra against a local test
 * API server and drive it through clicks, dialogs and API calls. IO work runs on the trampoline,
 * and the computation scheduler is replaced by a TestScheduler, so timed Rx work fires only when
 * the test advances it. open builds the activity and drains the main looper. binding searches the
 * view tree for a data binding of a given type, and tap clicks a view and reports which activity
 * it started. Tests that need a user call DemoUser.login and then open again, so the screen loads
 * in the logged-in state.
 */
package com.torvavo.hong.ui;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.torvavo.hong.DemoUser;
import com.torvavo.hong.TestApi;
import com.torvavo.hong.bus.StringFlagType;
import com.torvavo.hong.entity.UserInfoEntity;
import com.torvavo.hong.ui.login.LoginLinkActivity;
import com.torvavo.hong.ui.wallet.RechargeActivity;
import com.torvavo.hong.utils.ServiceFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import apiserver.ApiServer;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;
import unnamed.OddsGuessCommendBinding;
import unnamed.ReadGuessCommendBinding;
import unnamed.ReadGuessCommendBinding2;
import unnamed.RecyclerViewDialogBinding;
import unnamed.RxBus;
import unnamed.ShareReadGuessCommendBinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Reading a scheme (/api/scheme/detail) and what the screen offers on it: coupons and their
 * price, buying, following the author.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class ReadGuessCommendActivityTest {
    private ApiServer server;
    private final Application app = RuntimeEnvironment.getApplication();
    private ReadGuessCommendActivity screen;
    /**
     * Time on this scheduler moves only through advanceTimeBy, which makes interval-driven work
     * such as the countdown tick deterministic.
     */
    private final TestScheduler clock = new TestScheduler();

    @Before
    public void setUp() {
        server = TestApi.start();
        // Set before any screen opens, so timers created while the activity starts already pick up
        // the test clock.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        server.shutdown();
    }

    private static void idle() {
        // Runs the tasks queued on the main looper that are due now, without moving the looper's
        // clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void open(String schemeId) {
        Intent intent = new Intent(app, ReadGuessCommendActivity.class).putExtra("scheme_id", schemeId);
        // setup drives the activity through create, start, resume and visible, and the idle that
        // follows lets posted responses render.
        screen = Robolectric.buildActivity(ReadGuessCommendActivity.class, intent).setup().get();
        idle();
    }

    /** The first binding of the type in the screen's views. */
    private <T extends ViewDataBinding> T binding(Class<T> type) {
        // Starts at the content frame, so only the activity's own window is searched and dialog
        // windows are not.
        return binding(((ViewGroup) screen.findViewById(android.R.id.content)), type);
    }

    /**
     * Depth-first and pre-order: the view's own binding is checked before its children in index
     * order, and the first match wins. It returns null when nothing matches, and since isInstance
     * is used, ViewDataBinding.class matches any binding.
     */
    private static <T extends ViewDataBinding> T binding(View view, Class<T> type) {
        ViewDataBinding found = DataBindingUtil.getBinding(view);
        if (type.isInstance(found)) {
            return type.cast(found);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T inner = binding(((ViewGroup) view).getChildAt(i), type);
                if (inner != null) {
                    return inner;
                }
            }
        }
        return null;
    }

    private Intent tap(View view) {
        // Clearing first makes the returned intent come from this click alone; null means the
        // click started no activity.
        shadowOf(app).clearNextStartedActivities();
        view.performClick();
        idle();
        return shadowOf(app).getNextStartedActivity();
    }

    private String price() {
        return binding(ReadGuessCommendBinding.class).priceText.getText().toString();
    }

    private static String fund() {
        // Reads the fund from the server rather than the screen; blockingFirst waits for the first
        // response.
        UserInfoEntity user = ServiceFactory.getApiService().getUserMemberInfo().blockingFirst().getData();
        return user.getTotal_fund();
    }

    @Test
    public void showsTheSchemeWithItsCountdownAndTheCouponTipsOnceWhenLoggedOut() {
        open("s1001");
        ReadGuessCommendBinding2 head = binding(ReadGuessCommendBinding2.class);
        assertTrue(head.titleText.getText().toString().startsWith("米兰德比，主队不败"));
        assertEquals("老K看球", head.usernameText.getText().toString());
        assertEquals("18巴币", price());
        OddsGuessCommendBinding odds = binding(OddsGuessCommendBinding.class);
        String left = odds.lastTimeText.getText().toString();
        assertTrue(left.startsWith("距离截止"));
        // the countdown recounts from the clock each second
        try {
            // Real time passes here, and the advance fires the one-second tick on the test clock.
            // The assertion expects the text to differ after both.
            Thread.sleep(1100);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        clock.advanceTimeBy(1, java.util.concurrent.TimeUnit.SECONDS);
        idle();
        assertFalse(left.equals(odds.lastTimeText.getText().toString()));
        // the pick stays hidden before it is bought
        assertEquals("", odds.noteText.getText().toString());
        // Logged out, opening the scheme shows a tips dialog.
        Dialog tips = ShadowDialog.getLatestDialog();
        assertNotNull(tips);
        assertTrue(tips.isShowing());
        tips.dismiss();

        open("s1002");
        // Opening a second scheme adds no dialog, so the latest is still the one already
        // dismissed, which is how the tips are shown only once.
        assertSame(tips, ShadowDialog.getLatestDialog());
    }

    @Test
    public void theCouponDialogOpensOnlyWithCouponsAndAPickedCouponChangesThePrice() {
        open("s1001");
        // Clears the recorded dialogs; otherwise the tips dialog from opening would still count as
        // the latest.
        ShadowDialog.reset();
        // logged out the scheme offers no coupon
        ((View) binding(ReadGuessCommendBinding.class).couponText.getParent()).performClick();
        idle();
        assertNull(ShadowDialog.getLatestDialog());

        DemoUser.login(server);
        open("s1001");
        ShadowDialog.reset();
        ((View) binding(ReadGuessCommendBinding.class).couponText.getParent()).performClick();
        idle();
        Dialog coupons = ShadowDialog.getLatestDialog();
        assertTrue(coupons.isShowing());
        RecyclerView list = binding(coupons.getWindow().getDecorView(), RecyclerViewDialogBinding.class).recyclerView;
        // "no coupon", then the user's two coupons that fit a price of 18 (满10减5, 立减3)
        assertEquals(3, list.getAdapter().getItemCount());
        // Row 1 is the first coupon, 满10减5, so the price becomes 18 - 5 = 13.
        list.getChildAt(1).performClick();
        idle();
        assertFalse(coupons.isShowing());
        assertEquals("13巴币", price());

        ((View) binding(ReadGuessCommendBinding.class).couponText.getParent()).performClick();
        idle();
        list.getChildAt(0).performClick();
        idle();
        assertEquals("18巴币", price());
    }

    @Test
    public void buyingNeedsALoginAndEnoughFundThenConfirmPaysAndUnlocksTheScheme() {
        open("s1001");
        // Logged out, buying starts the login screen instead of paying.
        assertEquals(LoginLinkActivity.class.getName(), tap(binding(ReadGuessCommendBinding.class).buyText).getComponent().getClassName());

        DemoUser.login(server);
        open("s1001");
        ShadowDialog.reset();
        // Logged in with enough fund, the click starts no activity and shows a confirm dialog
        // instead.
        assertNull(tap(binding(ReadGuessCommendBinding.class).buyText));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        // the confirm text (dialog_main's last view)
        ViewGroup dialogRoot = (ViewGroup) binding(confirm.getWindow().getDecorView(), ViewDataBinding.class).getRoot();
        dialogRoot.getChildAt(4).performClick();
        idle();
        // Starting from 128, paying 18 leaves 110.
        assertEquals("110", fund());
        assertEquals(screen.getString(com.torvavo.hong.R.string.pay_success), ShadowToast.getTextOfLatestToast());
        // A note that is no longer empty shows the pick is unlocked after payment.
        assertFalse(binding(OddsGuessCommendBinding.class).noteText.getText().toString().isEmpty());
    }

    @Test
    public void tooLittleFundOpensTheRecharge() {
        DemoUser.login(server);
        // 128 less a 60 withdrawal and two schemes (38, 18) leaves 12, less than 18
        ServiceFactory.getApiService().depositAddtran("60").blockingFirst();
        ServiceFactory.getApiService().getSchemeBuy("s1005", "").blockingFirst();
        ServiceFactory.getApiService().getSchemeBuy("s1006", "").blockingFirst();
        assertEquals("12", fund());
        open("s1001");
        assertEquals(RechargeActivity.class.getName(), tap(binding(ReadGuessCommendBinding.class).buyText).getComponent().getClassName());
        // Unchanged, so nothing was charged on the way to the recharge screen.
        assertEquals("12", fund());
    }

    @Test
    public void followingNeedsALoginThenTogglesAndPromptsForPushOnce() {
        // With notifications reported off, following is expected to show the push prompt.
        shadowOf((android.app.NotificationManager) app.getSystemService(android.content.Context.NOTIFICATION_SERVICE))
                .setNotificationsEnabled(false);
        open("s1002");
        ReadGuessCommendBinding2 head = binding(ReadGuessCommendBinding2.class);
        assertEquals(LoginLinkActivity.class.getName(), tap(head.subscribeButton).getComponent().getClassName());

        DemoUser.login(server);
        // e03 wrote s1002; the demo user follows only e01
        open("s1002");
        head = binding(ReadGuessCommendBinding2.class);
        String before = head.subscribeButton.getText().toString();
        java.util.List<StringFlagType> posted = new java.util.ArrayList<>();
        // Subscribing just before the tap and disposing right after collects only this tap's
        // events. The one event carries the author e03 and a true flag.
        io.reactivex.disposables.Disposable listening = RxBus.getDefault().toObservable(StringFlagType.class).subscribe(posted::add);
        ShadowDialog.reset();
        tap(head.subscribeButton);
        listening.dispose();
        assertEquals(1, posted.size());
        assertEquals("e03", posted.get(0).text);
        assertTrue(posted.get(0).flag);
        Dialog push = ShadowDialog.getLatestDialog();
        assertNotNull(push);
        push.dismiss();
        String followed = head.subscribeButton.getText().toString();
        assertNotSame(before, followed);
        assertFalse(before.equals(followed));
        // Clears the push dialog so the later null check proves the next two toggles show no
        // prompt.
        ShadowDialog.reset();
        // Unfollowing restores the original label, and following again restores the followed one.
        tap(head.subscribeButton);
        assertEquals(before, head.subscribeButton.getText().toString());
        tap(head.subscribeButton);
        assertEquals(followed, head.subscribeButton.getText().toString());
        // the prompt comes once
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void shareRendersTheSchemeWithItsCodeIntoAnImageForTheShareSheet() {
        DemoUser.login(server);
        open("s1001");
        ViewGroup titleBar = screen.findViewById(com.torvavo.hong.R.id.titleBar);
        View shareIcon = null;
        // Keeps the last shown ImageButton among the bar's touchables. If none is found, shareIcon
        // stays null and the click below throws.
        for (View view : titleBar.getTouchables()) {
            if (view instanceof android.widget.ImageButton && view.isShown()) {
                shareIcon = view;
            }
        }
        java.io.File image = new java.io.File(zhibo8.com.cn.lib_icon.StoragePaths.photoDir, "read_commend.png");
        // Removing any old file makes the length check prove that this share wrote the image.
        image.delete();
        shareIcon.performClick();
        idle();
        idle();
        ShareReadGuessCommendBinding shared = binding(ShareReadGuessCommendBinding.class);
        // The rendered share layout must have its code image set.
        assertNotNull(shared.ivCode.getDrawable());
        assertTrue(image.length() > 0);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof com.torvavo.hong.dialog.ShareDialog);
        assertTrue(sheet.isShowing());
        // Choosing WeChat in the sheet yields the share_success toast.
        sheet.findViewById(com.torvavo.hong.R.id.tv_weixin).performClick();
        idle();
        assertEquals(screen.getString(com.torvavo.hong.R.string.share_success), ShadowToast.getTextOfLatestToast());
    }
}
