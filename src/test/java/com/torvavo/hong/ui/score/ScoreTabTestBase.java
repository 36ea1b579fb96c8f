package com.torvavo.hong.ui.score;

import android.app.Application;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torvavo.hong.R;
import com.torvavo.hong.TestApi;
import com.torvavo.hong.entity.score.ScoreSaishiListEntity.SaishiEntity.SaishiItemEntity;
import com.torvavo.hong.entityxml.ScorePinnedHeadEntity;
import com.torvavo.hong.model.score.ScoreSaishiListViewModel;
import com.torvavo.hong.utils.ServiceFactory;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import net.talnemex.bao.common.base.adapter.FragmentPagerItemAdapter;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import apiserver.ApiServer;
import io.reactivex.Scheduler;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;
import unnamed.FragmentScoreListBinding;
import unnamed.RxBus;
import unnamed.UserSessionManager;

import static org.robolectric.Shadows.shadowOf;

/**
 * Opens the score tab as MainActivity does (ScoreTypeFragment from its route, in a page the user
 * then selects) against the API stand-in. The 5 s score poll runs on the computation clock;
 * requests run at once unless holdRequests is set.
 */
public abstract class ScoreTabTestBase {
    protected final TestScheduler clock = new TestScheduler();
    protected final TestScheduler heldRequests = new TestScheduler();
    protected boolean holdRequests;
    protected ApiServer server;
    protected ActivityController<Host> host;
    protected ScoreTypeFragment scoreTab;

    /** A bare screen standing in for MainActivity's pager page. */
    public static class Host extends RxAppCompatActivity {
    }

    @Before
    public void startServer() throws Exception {
        server = TestApi.start();
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        Scheduler now = Schedulers.trampoline();
        RxJavaPlugins.setIoSchedulerHandler(s -> holdRequests ? heldRequests : now);
        // The app's singletons outlive a test in Robolectric's class loader.
        clearSingleton(RxBus.class, "defaultInstance");
        clearSingleton(UserSessionManager.class, "instance");
    }

    @After
    public void stopServer() {
        if (host != null) {
            host.pause().stop().destroy();
        }
        RxJavaPlugins.reset();
        server.shutdown();
    }

    private static void clearSingleton(Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, null);
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The next screen started (ARouter may hand the start to the main thread from its pool). */
    protected static Intent nextScreen() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        long end = System.currentTimeMillis() + 5000;
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return next;
    }

    protected void openScoreTab() {
        host = Robolectric.buildActivity(Host.class).setup();
        scoreTab = ScoreTypeFragment.getInstance();
        scoreTab.setArguments(new Bundle());
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, scoreTab).commitNow();
        // The main pager reports the selected tab as visible to the user.
        scoreTab.setUserVisibleHint(true);
        idle();
    }

    protected ViewPager pager() {
        return scoreTab.getView().findViewById(R.id.viewpager);
    }

    protected ScoreListItemFragment page(int index) {
        return (ScoreListItemFragment) ((FragmentPagerItemAdapter) pager().getAdapter()).getPage(index);
    }

    protected ScoreListItemFragment shownPage() {
        return page(pager().getCurrentItem());
    }

    protected static FragmentScoreListBinding list(Fragment page) {
        return DataBindingUtil.getBinding(page.getView());
    }

    protected static ScoreSaishiListViewModel model(Fragment page) {
        return list(page).getModel();
    }

    /** The rows of a page: date headers as "# <title>", matches by id. */
    protected static List<String> rows(Fragment page) {
        List<String> rows = new ArrayList<>();
        for (Object row : model(page).getDatas()) {
            if (row instanceof ScorePinnedHeadEntity) {
                rows.add("# " + ((ScorePinnedHeadEntity) row).getTitle());
            } else {
                rows.add(((SaishiItemEntity) row).getId());
            }
        }
        return rows;
    }

    /** The start times of a page's matches, in list order. */
    protected static List<String> matchTimes(Fragment page) {
        List<String> times = new ArrayList<>();
        for (Object row : model(page).getDatas()) {
            if (row instanceof SaishiItemEntity) {
                times.add(((SaishiItemEntity) row).getMatch_time());
            }
        }
        return times;
    }

    /** A finger drag on the view from one height to another (a pull or a push of the list). */
    protected static void drag(View view, float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, fromY, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, fromY + (toY - fromY) * i / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, toY, 0));
        idle();
    }

    /** Scrolls the list to its top, then pulls it down. */
    protected static void pullToRefresh(Fragment page) {
        list(page).recyclerView.scrollToPosition(0);
        idle();
        drag(list(page).refreshLayout, 10, 600);
    }

    /** Pushes the list up: it scrolls to its end (which loads more) or, at the end, is pulled up. */
    protected static void pushToLoadMore(Fragment page) {
        View layout = list(page).refreshLayout;
        drag(layout, layout.getHeight() - 10, layout.getHeight() - 600);
    }

    /** Logs the demo user in through the API as the login screen does, then tells the session. */
    protected void logIn() {
        String mobile = "13800138000";
        ServiceFactory.getApiService().getUserCode(mobile, "login").blockingFirst();
        ServiceFactory.getApiService().phoneLogin(mobile, server.smsCode(mobile, "login")).blockingFirst();
        UserSessionManager.getInstance().login(null);
        idle();
    }

    /** The texts shown under a view, in order. */
    protected static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
