/*
 * Opens the match detail the way a score row does and checks its header texts, the tab titles and
 * page classes, the starting tab, and score polling. Polls are observed by subscribing to
 * FlagChangeType events on the default RxBus and moving the manual computation clock with wait.
 * The subscription is disposed in a finally block so it cannot collect posts from later tests. The
 * score-order test builds the activity step by step so a callback sits on the view model before
 * the first answer arrives.
 */
package com.torvavo.hong.ui.detail;

import android.databinding.Observable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.torvavo.hong.bus.FlagChangeType;
import com.torvavo.hong.ui.WebViewFragment;

import net.talnemex.bao.common.base.adapter.FragmentPagerItemAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.disposables.Disposable;
import unnamed.DetailInfoViewModel;
import unnamed.RxBus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * A score row opens the match detail, which loads the match (header, tabs by type) and then
 * polls its score every 2 s while the match is live.
 */
@RunWith(RobolectricTestRunner.class)
public class DetailActivityTest extends DetailTestBase {

    @Test
    public void aScoreRowOpensTheMatchWithItsHeaderAndTabs() {
        DetailActivity detail = openDetail("m03", "s03", "football");

        List<String> texts = texts(detail.getWindow().getDecorView());
        // The assertion message prints every collected text, so a failure shows what the header
        // actually held.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("德国甲级联赛 周二001", "拜仁慕尼黑(主)", "多特蒙德", "1 : 0", "半场 1-0")));
        ViewPager pager = pager(detail);
        FragmentPagerItemAdapter adapter = (FragmentPagerItemAdapter) pager.getAdapter();
        List<String> titles = new ArrayList<>();
        List<Class<?>> pages = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            titles.add(adapter.getPageTitle(i).toString());
            pages.add(adapter.getItem(i).getClass());
        }
        // A football match has six tabs in this order, and WebViewFragment serves both the data
        // and the odds tab.
        assertEquals(Arrays.asList("直播", "方案", "阵容", "数据", "赔率", "竞猜"), titles);
        assertEquals(Arrays.asList(LiveDetailFragment.class, RecommendDetailFragment.class, LineupFragment.class,
                WebViewFragment.class, WebViewFragment.class, GuessFragment.class), pages);
        // a live match starts on its live tab; the data tab gets the match's data page
        assertEquals(0, pager.getCurrentItem());
        // Index 3 is the data tab in the title list above.
        Fragment data = adapter.getItem(3);
        assertTrue(data.getArguments().getString("webview_url").endsWith("/h5/data/m03.html"));
    }

    @Test
    public void theHomeFeedOpensAMatchBySaishiIdAloneOnItsSelectedTab() {
        // the home feed passes no detail_id; the upcoming match starts on its scheme tab
        android.content.Intent intent = rowTap(null, "s04", "football");
        DetailActivity detail = open(DetailActivity.class, intent);

        assertTrue(texts(detail.getWindow().getDecorView()).contains("国际米兰(主)"));
        // Index 1 is the second tab in the order checked in the previous test.
        assertEquals(1, pager(detail).getCurrentItem());
    }

    @Test
    public void theScoreIsPolledEveryTwoSecondsOnlyWhileFresh() {
        List<FlagChangeType> polls = new ArrayList<>();
        // Each poll posts a FlagChangeType on the bus, so the list counts polls; its flag is false
        // for a finished match and true for a live one.
        Disposable listening = RxBus.getDefault().toObservable(FlagChangeType.class).subscribe(polls::add);
        try {
            // a finished match (fresh_data "0") is asked once
            openDetail("m01", "s01", "football");
            // Six seconds pass and the count is still one: the finished match is asked once on
            // open and never again.
            wait(6);
            assertEquals(1, polls.size());
            assertEquals(false, polls.get(0).flag);

            polls.clear();
            // The live match polls once on open and then at every 2 s tick: 1 at open, 2 after 2
            // s, 4 after 6 s in all.
            openDetail("m03", "s03", "football");
            assertEquals(1, polls.size());
            wait(2);
            assertEquals(2, polls.size());
            wait(4);
            assertEquals(4, polls.size());
            assertEquals(true, polls.get(3).flag);
        } finally {
            // Disposed even when an assertion fails, so no later bus post lands in this list.
            listening.dispose();
        }
    }

    @Test
    public void theScoreReadsLeftToRightFromTheFirstAnswerOn() {
        // m06: the left team (湖人, 108) is the visitor
        ActivityController<DetailActivity> controller = Robolectric.buildActivity(DetailActivity.class, rowTap("m06", "s06", "basketball"));
        List<String> shown = new ArrayList<>();
        try {
            // After create alone the view model already exists, so the callback is added before
            // start and sees every score set from the first answer on.
            controller.create();
            DetailInfoViewModel model = viewModel(controller.get());
            model.scoreText.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    shown.add(model.scoreText.get());
                }
            });
            controller.start().resume().visible();
            idle();
            // Exactly two updates, both left to right with 108 as the left team's score although
            // that team is the visitor; no other order is ever shown.
            assertEquals(Arrays.asList("108 : 112", "108 : 112"), shown);
        } finally {
            controller.pause().stop().destroy();
        }
    }
}
