/*
 * Opens an expert's record tabs for user code "e01" against a test API server and checks paging,
 * refresh and tab filtering. setUp starts the server, makes RxJava's io scheduler run work inline
 * and signs the demo user in; tearDown resets the scheduler hooks and stops the server. page asks
 * the pager's adapter for the fragment at the current tab, so every lookup follows whichever tab
 * is selected.
 */
package com.torvavo.hong.ui.myguess;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.torvavo.hong.DemoUser;
import com.torvavo.hong.R;
import com.torvavo.hong.TestApi;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import apiserver.ApiServer;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * G1 "look all": an expert's schemes on record tabs, paged by the last scheme id.
 */
@RunWith(RobolectricTestRunner.class)
public class AllGuessRecordActivityTest {
    private ApiServer server;

    @Before
    public void setUp() {
        server = TestApi.start();
        // trampoline runs io work on the calling thread, so responses arrive before the main
        // looper is idled.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        DemoUser.login(server);
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        server.shutdown();
    }

    private static void idle() {
        // Runs main-looper tasks due within the next 2 seconds of fake time, including delayed UI
        // work.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** The page the pager shows. */
    private static View page(AllGuessRecordActivity records) {
        ViewPager pager = records.findViewById(R.id.viewpager);
        Fragment shown = (Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
        return shown.getView();
    }

    @Test
    public void tabsPageByTheLastSchemeAndRefreshStartsOver() throws Exception {
        AllGuessRecordActivity records = DemoUser.open(ARouter.getInstance()
                .build("/home/my/guess/all/record/activity").withString("user_code", "e01"));
        idle();
        // Four kind tabs lead the screen text in this order.
        assertTrue(DemoUser.texts(records.getWindow().getDecorView()).startsWith("全部\n竞彩\n亚盘\n大小球\n"));
        RecyclerView list = page(records).findViewById(R.id.recycleview);
        // The first page of the default tab holds three schemes.
        assertEquals(3, list.getAdapter().getItemCount());

        // the page after the last scheme is empty: paging ends with the three
        list.scrollBy(0, 10000);
        idle();
        assertEquals(3, list.getAdapter().getItemCount());
        assertTrue(DemoUser.texts(page(records)).contains("没有更多数据了"));

        // a pull asks for the first page again
        ((SmartRefreshLayout) page(records).findViewById(R.id.refreshlayout)).autoRefresh();
        idle();
        // Still three after the pull, so the refresh replaces the rows rather than appending a
        // second copy.
        assertEquals(3, list.getAdapter().getItemCount());

        // the 亚盘 tab holds only that kind
        DemoUser.viewWithText(records, "亚盘").performClick();
        idle();
        String asian = DemoUser.texts(page(records));
        assertTrue(asian, asian.contains("米兰德比，主队不败(亚盘)"));
        assertFalse(asian, asian.contains("(大小球)"));
    }
}
