/*
 * Tests MainActivity, built fresh in setUp after the test server starts, with RxJava's io
 * scheduler a trampoline so requests are answered on the calling thread. Every RxBus event is
 * collected into events from before the activity exists, and the tests read the latest of a type
 * back from it. Views are found by walking the decor view, the indicator or dialog windows,
 * stopping at the first clickable or bound view on each branch. Page changes are driven to their
 * end by idling the looper in steps while drawing the screen. tearDown disposes the bus
 * subscription, resets RxJava and stops the server.
 */
package com.torvavo.hong.ui;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.torvavo.hong.R;
import com.torvavo.hong.TestApi;
import com.torvavo.hong.bus.HomeRankingChangeType;
import com.torvavo.hong.bus.IndexSelectType;
import com.torvavo.hong.ui.score.ScoreTypeFragment;
import com.torvavo.hong.view.HackyViewPager;

import net.talnemex.bao.common.base.AppManager;
import net.talnemex.bao.common.base.adapter.FragmentPagerItemAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.security.Permission;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import apiserver.ApiServer;
import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import com.torvavo.hong.ui.expert.ExpertTypeFragment;
import unnamed.CouponTipsDialogBinding;
import unnamed.HomePagerFragment;
import unnamed.MainDialogBinding;
import com.torvavo.hong.ui.my.MyFragment;
import unnamed.PreferenceStore;
import unnamed.RxBus;
import zhibo8.com.cn.lib_icon.PrefKeys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The main screen: four bottom tabs over a locked pager of the four tab fragments, the device's
 * push registration, the coupon tips and notification prompt, the double-back exit and the deep
 * link to the expert tab.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private ApiServer server;
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    /**
     * Every object RxBus emitted since setUp, in emission order.
     */
    private final List<Object> events = new ArrayList<>();
    /**
     * Disposed in tearDown so this subscription stops filling the list after the test.
     */
    private Disposable subscription;

    @Before
    public void setUp() {
        server = TestApi.start();
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        // Subscribing before the activity is built catches the events it sends during setup too.
        subscription = RxBus.getDefault().toObservable(Object.class).subscribe(events::add);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // Idling runs what setup posted, such as the answers to the first requests.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        subscription.dispose();
        RxJavaPlugins.reset();
        server.shutdown();
    }

    private HackyViewPager pager() {
        return activity.findViewById(R.id.viewpager);
    }

    /** The tab views the bottom indicator holds, in order. */
    private List<View> tabs() {
        // The tabs come back in tree order, which is the indicator's left-to-right order.
        List<View> tabs = new ArrayList<>();
        collectClickable(activity.findViewById(R.id.magic_indicator), tabs);
        return tabs;
    }

    private void collectClickable(View view, List<View> out) {
        // A view with click listeners is taken whole and its children are not searched, so a tab's
        // inner views are not counted as extra tabs.
        if (view.hasOnClickListeners()) {
            out.add(view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectClickable(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private String text(View view) {
        // A TextView's own text ends the walk there. Other views give the depth-first
        // concatenation of their children's text, or "" when they have none.
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder text = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                text.append(text(((ViewGroup) view).getChildAt(i)));
            }
        }
        return text.toString();
    }

    private <T> T lastEvent(Class<T> type) {
        // Scanning from the end returns the most recent event of the type, or null when there is
        // none.
        for (int i = events.size() - 1; i >= 0; i--) {
            if (type.isInstance(events.get(i))) {
                return type.cast(events.get(i));
            }
        }
        return null;
    }

    @Test
    public void fourTabsOverTheirFragmentsAndATapSwitchesThePage() {
        List<View> tabs = tabs();
        assertEquals(4, tabs.size());
        String[] titles = {"首页", "专家", "比分", "我的"};
        for (int i = 0; i < 4; i++) {
            assertEquals(titles[i], text(tabs.get(i)));
        }
        // The tabs sit below the pager.
        View indicator = activity.findViewById(R.id.magic_indicator);
        // getLocationInWindow fills x then y. The tabs' top must be at or below the pager's
        // bottom: with the pager at y 0 and 1700 px high, the tabs must start at y 1700 or lower.
        int[] pagerAt = new int[2];
        int[] tabsAt = new int[2];
        pager().getLocationInWindow(pagerAt);
        indicator.getLocationInWindow(tabsAt);
        assertTrue(tabsAt[1] >= pagerAt[1] + pager().getHeight());

        PagerAdapter adapter = pager().getAdapter();
        assertEquals(4, adapter.getCount());
        Class<?>[] pages = {HomePagerFragment.class, ExpertTypeFragment.class, ScoreTypeFragment.class, MyFragment.class};
        for (int i = 0; i < 4; i++) {
            // Every page must already exist with a view before any tab is tapped.
            Fragment page = ((FragmentPagerItemAdapter) adapter).getPage(i);
            assertNotNull("page " + i, page);
            assertEquals(pages[i], page.getClass());
            assertNotNull("view of page " + i, page.getView());
        }
        assertEquals(0, pager().getCurrentItem());
        assertTrue(selected(tabs.get(0)));

        // The pager is locked: pages change by the tabs only.
        assertFalse(pager().onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0)));

        // Each tap shows its page, whose first requests are answered by the stand-in.
        for (int i = 3; i >= 1; i--) {
            // Going from tab 3 down to 1 makes each tap move to a page not yet shown, ending on
            // page 1. Each tap's latest IndexSelectType must carry that index with selected false.
            tabs.get(i).performClick();
            // settle runs first, so the page change has finished before the page and the loading
            // state are checked.
            settle();
            assertEquals(i, pager().getCurrentItem());
            assertTrue(selected(tabs.get(i)));
            assertFalse(selected(tabs.get(0)));
            // The tapped page's user-visible hint must be set once it is shown.
            assertTrue(((FragmentPagerItemAdapter) adapter).getPage(i).getUserVisibleHint());
            assertFalse("page " + i + " still loading", loading(pager()));
            IndexSelectType tap = lastEvent(IndexSelectType.class);
            assertEquals(i, tap.index);
            assertFalse(tap.selected);
        }
        // A tap on the tab already shown says so.
        tabs.get(1).performClick();
        // Page 1 is already shown after the loop, so tapping its tab again emits selected true and
        // leaves the pager where it is.
        assertTrue(lastEvent(IndexSelectType.class).selected);
        assertEquals(1, pager().getCurrentItem());
    }

    /** Whether the tab shows itself selected (its item view, inside the title view). */
    private boolean selected(View tab) {
        return ((ViewGroup) tab).getChildAt(0).isSelected();
    }

    /** Lets the pager's page change run to its end, as drawing frames would. */
    private void settle() {
        // The bitmap is sized to the decor view's current size and made once. Each of five frames
        // advances the looper 200 ms and redraws, 1 s in all, and a final idle runs whatever is
        // left.
        View root = activity.getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        for (int frame = 0; frame < 5; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            root.draw(canvas);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Whether a loading view (a ProgressBar) shows on the screen. */
    private boolean loading(View view) {
        // Hidden views and views with no on-screen rectangle end their branch, so pages scrolled
        // out of view do not count as loading.
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(new Rect())) {
            return false;
        }
        if (view instanceof ProgressBar) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (loading(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void registersTheDeviceWithThePushToken() {
        // The push token the app stored must be non-empty and among the devices the server
        // recorded.
        String token = PreferenceStore.getInstance().getString(PrefKeys.umengToken);
        assertFalse(token.isEmpty());
        assertTrue(server.devices().contains(token));
    }

    /** The bindings of the dialogs showing now. */
    private List<ViewDataBinding> dialogs() {
        // getShownDialogs also keeps dialogs already dismissed, so only those still showing are
        // searched.
        List<ViewDataBinding> bindings = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                collectBindings(dialog.getWindow().getDecorView(), bindings);
            }
        }
        return bindings;
    }

    private void collectBindings(View view, List<ViewDataBinding> out) {
        // As in collectClickable, the first bound view on a branch is taken and its children are
        // skipped.
        ViewDataBinding binding = DataBindingUtil.getBinding(view);
        if (binding != null) {
            out.add(binding);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectBindings(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private int count(List<ViewDataBinding> bindings, Class<?> type) {
        int n = 0;
        for (ViewDataBinding binding : bindings) {
            if (type.isInstance(binding)) {
                n++;
            }
        }
        return n;
    }

    private List<ViewDataBinding> relaunch() {
        // Dismissing every dialog first means dialogs() afterwards sees only what the new launch
        // shows. A second MainActivity is built, and the first one stays.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            dialog.dismiss();
        }
        Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return dialogs();
    }

    @Test
    public void couponTipsOnceWhenLoggedOutAndTheNotificationPromptFromTheSecondLaunch() {
        // The first launch, logged out: the coupon tips only.
        assertEquals(1, count(dialogs(), CouponTipsDialogBinding.class));
        // On this first launch the count must be zero, as the comment above says only the coupon
        // tips show.
        assertEquals(0, count(dialogs(), MainDialogBinding.class));

        // The launch screen brings the open info that says whether and how often to ask.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The launch screen runs against the test server and stores the open info that the next
        // main screen reads.
        Robolectric.buildActivity(LaunchActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // Notifications are reported as off, so the second launch finds them disabled.
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);

        // The second launch asks to switch notifications on, without the coupon tips.
        List<ViewDataBinding> shown = relaunch();
        assertEquals(0, count(shown, CouponTipsDialogBinding.class));
        assertEquals(1, count(shown, MainDialogBinding.class));
        // shown.get(0) is the notification prompt, since the counts above leave it as the only
        // binding.
        assertTrue(text(shown.get(0).getRoot()).contains("打开通知"));
        // Within the open info's interval (a day) it does not ask again.
        assertEquals(0, relaunch().size());
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() throws Exception {
        // The first press only shows the toast.
        activity.onBackPressed();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // A second press more than 2 s later counts as a first press again.
        Thread.sleep(2100);
        // Clearing the toasts makes the next assertion see a toast raised by the second press, not
        // the first one.
        ShadowToast.reset();
        activity.onBackPressed();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // The exit ends the process: it is stopped at System.exit.
        SecurityManager previous = System.getSecurityManager();
        // The replacement allows every permission but refuses exit, throwing with the status. The
        // JVM therefore keeps running, and the test can check the status.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkPermission(Permission perm, Object context) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            activity.onBackPressed();
            fail("a second press within 2 s exits");
        } catch (SecurityException e) {
            // The message carries the exit status, here 0.
            assertEquals("exit 0", e.getMessage());
        } finally {
            // Restored in finally, so the tests that follow run with the previous manager.
            System.setSecurityManager(previous);
        }
        // After the exit attempt the activity is finishing, and AppManager no longer holds a
        // current activity.
        assertTrue(activity.isFinishing());
        assertEquals(null, AppManager.getAppManager().currentActivity());
    }

    @Test
    public void theExpertLinkOpensTheExpertTabWithItsType() throws Exception {
        // A later start reaches the one main screen.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, activity.getPackageManager()
                .getActivityInfo(activity.getComponentName(), 0).launchMode);
        // The extras carry the expert route and the type "zhou".
        Intent intent = new Intent(activity, MainActivity.class);
        intent.putExtra("main_default_show", "/home/guess/expect/fragment");
        intent.putExtra("type", "zhou");
        // newIntent delivers the intent to the existing activity, as singleTask would.
        controller.newIntent(intent);
        shadowOf(Looper.getMainLooper()).idle();
        // Pager item 1 is the expert tab.
        assertEquals(1, pager().getCurrentItem());
        // The rank change event must carry the type from the intent, with the change type the
        // expert tab uses.
        HomeRankingChangeType change = lastEvent(HomeRankingChangeType.class);
        assertEquals("zhou", change.tag);
        assertEquals(HomeRankingChangeType.EChangeType.RANK_TYPE_TASB, change.changeType);
    }
}
