package com.torvavo.hong.ui.detail;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torvavo.hong.ApiTestBase;
import com.torvavo.hong.R;
import com.torvavo.hong.entity.score.ScoreSaishiListEntity;
import com.torvavo.hong.utils.ServiceFactory;

import net.talnemex.bao.common.base.adapter.FragmentPagerItemAdapter;
import net.talnemex.bao.common.http.ApiClient;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import unnamed.SaishiItemClickListener;

/**
 * Runs the API stand-in, makes io synchronous and the clock manual, and opens the match detail
 * screen the way a score list row does. Screens opened here are destroyed after each test, so
 * their bus subscriptions end with it.
 */
public abstract class DetailTestBase extends ApiTestBase {
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @After
    public void closeScreens() {
        for (ActivityController<?> controller : opened) {
            controller.pause().stop().destroy();
        }
        idle();
        // the session cookie lives on in the shared client's jar: forget it
        ApiClient.getInstance().getOkHttpClient();
        ServiceFactory.clearSession();
    }

    /** Lets the given seconds pass on the computation clock, running what falls due. */
    protected void wait(int seconds) {
        clock.advanceTimeBy(seconds, java.util.concurrent.TimeUnit.SECONDS);
        idle();
    }

    /** The intent a tap on the score list row of this match starts. */
    protected static Intent rowTap(String id, String saishiId, String type) {
        ScoreSaishiListEntity.SaishiEntity.SaishiItemEntity row = new ScoreSaishiListEntity.SaishiEntity.SaishiItemEntity();
        row.setId(id);
        row.setSaishi_id(saishiId);
        row.setType(type);
        new SaishiItemClickListener().onItemClick(null, row);
        return nextStarted();
    }

    protected <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        opened.add(controller);
        controller.setup();
        idle();
        return controller.get();
    }

    protected DetailActivity openDetail(String id, String saishiId, String type) {
        return open(DetailActivity.class, rowTap(id, saishiId, type));
    }

    protected static ViewPager pager(DetailActivity activity) {
        return activity.findViewById(R.id.viewpager);
    }

    /** The tab page whose title is given, made current. */
    @SuppressWarnings("unchecked")
    protected static <F extends Fragment> F showTab(DetailActivity activity, String title) {
        ViewPager pager = pager(activity);
        FragmentPagerItemAdapter adapter = (FragmentPagerItemAdapter) pager.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (title.contentEquals(adapter.getPageTitle(i))) {
                pager.setCurrentItem(i, false);
                idle();
                return (F) adapter.getPage(i);
            }
        }
        throw new AssertionError("no tab " + title);
    }

    /** The texts of the visible text views under root, in order. */
    protected static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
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

    /** Logs the demo user in through the API, which stores the session cookie. */
    protected void login() {
        String mobile = "13800138000";
        ServiceFactory.getApiService().getUserCode(mobile, "login").blockingFirst();
        ServiceFactory.getApiService().phoneLogin(mobile, server.smsCode(mobile, "login")).blockingFirst();
    }

    /** A screen's protected view model (BaseActivity, BaseFragment). */
    @SuppressWarnings("unchecked")
    protected static <T> T viewModel(Object screen) {
        try {
            Class<?> type = screen.getClass();
            while (type != null) {
                try {
                    Field field = type.getDeclaredField("viewModel");
                    field.setAccessible(true);
                    return (T) field.get(screen);
                } catch (NoSuchFieldException e) {
                    type = type.getSuperclass();
                }
            }
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
        throw new AssertionError("no viewModel in " + screen);
    }
}
