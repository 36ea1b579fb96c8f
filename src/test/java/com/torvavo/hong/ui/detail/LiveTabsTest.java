/*
 * Checks the live tab of a football and a basketball match through its view model: the stats
 * header, text live entries ordered newest first by their order field, older pages appended by
 * onLoadMore, and polling. Polls are counted with headsOf, which records every header the view
 * model sets from then on, while wait moves the manual clock. Switching tabs with showTab shows
 * that polling stops when the live tab is left, resumes on return, and never starts for a finished
 * match.
 */
package com.torvavo.hong.ui.detail;

import android.databinding.Observable;

import com.torvavo.hong.entity.detail.DetailTextLiveEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.torvavo.hong.entity.detail.DetailBasketballTextLiveEntity;
import com.torvavo.hong.entityxml.DetailBasketballLiveHeadEntity;
import com.torvavo.hong.entityxml.StringColorEntity;

import unnamed.BasketballLiveViewModel;
import unnamed.DetailLiveViewModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The live tab of a football and of a basketball match: stats header, text live
 * newest first, older pages on load-more, polling while the tab shows a live match.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveTabsTest extends DetailTestBase {

    /**
     * Reduces entries to their order numbers so whole pages compare as plain lists.
     */
    private static List<Integer> orders(List<DetailTextLiveEntity.LiveBean> live) {
        List<Integer> orders = new ArrayList<>();
        for (DetailTextLiveEntity.LiveBean bean : live) {
            orders.add(bean.getOrder());
        }
        return orders;
    }

    @Test
    public void footballLiveShowsStatsAndTextLiveAndLoadsOlderPages() {
        DetailActivity detail = openDetail("m01", "s01", "football");
        LiveDetailFragment live = showTab(detail, "直播");
        DetailLiveViewModel model = viewModel(live);

        assertEquals("曼城", model.liveHead.get().mHomeTeam);
        assertEquals(3, model.liveHead.get().mTopLeft.size());
        assertEquals(5, model.liveHead.get().mTopCenter.size());
        // The first page has five entries, highest order first.
        assertEquals(Arrays.asList(11, 10, 9, 8, 7), orders(model.getDatas()));
        assertTrue(model.hasMore());

        // Called with a null argument; idle then lets the next page's request finish before the
        // check.
        live.onLoadMore(null);
        idle();
        // Each page appends five older entries; the third call adds only order 1, after which
        // hasMore is false.
        assertEquals(Arrays.asList(11, 10, 9, 8, 7, 6, 5, 4, 3, 2), orders(model.getDatas()));
        live.onLoadMore(null);
        idle();
        assertEquals(Arrays.asList(11, 10, 9, 8, 7, 6, 5, 4, 3, 2, 1), orders(model.getDatas()));
        assertFalse(model.hasMore());
    }

    /** Counts the stats headers the tab's view model builds from now on. */
    private static List<Object> headsOf(DetailLiveViewModel model) {
        List<Object> heads = new ArrayList<>();
        // The callback fires on every set of liveHead, so the list counts header updates made
        // after this call, not the one made on open.
        model.liveHead.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                heads.add(model.liveHead.get());
            }
        });
        return heads;
    }

    @Test
    public void footballLivePollsWhileShownAndLive() {
        DetailActivity detail = openDetail("m03", "s03", "football");
        DetailLiveViewModel model = viewModel(showTab(detail, "直播"));
        List<Object> heads = headsOf(model);

        // stats every 2 s; text live every 5 s, where the entries already shown are dropped
        wait(6);
        // Three 2 s ticks in 6 s give three headers.
        assertEquals(3, heads.size());
        // After the 5 s text live poll the list holds orders 5 down to 1.
        assertEquals(Arrays.asList(5, 4, 3, 2, 1), orders(model.getDatas()));

        showTab(detail, "方案");
        heads.clear();
        wait(6);
        // With another tab current no header is built in 6 s, so polling stops while the live tab
        // is hidden.
        assertEquals(0, heads.size());

        showTab(detail, "直播");
        wait(2);
        // Back on the live tab polling resumes: one header after one 2 s tick.
        assertEquals(1, heads.size());
    }

    @Test
    public void aFinishedMatchIsNotPolled() {
        DetailActivity detail = openDetail("m01", "s01", "football");
        DetailLiveViewModel model = viewModel(showTab(detail, "直播"));
        List<Object> heads = headsOf(model);
        showTab(detail, "方案");
        showTab(detail, "直播");

        wait(6);
        // Leaving and returning to the tab starts no polling for a finished match: no header
        // update in 6 s.
        assertEquals(0, heads.size());
    }

    /**
     * Names of the cells from index from, inclusive, to index to, exclusive; the quarter table is
     * a flat list of 18 cells, six per row: labels, then the left team, then the right team.
     */
    private static List<String> cells(List<StringColorEntity> cells, int from, int to) {
        List<String> names = new ArrayList<>();
        for (StringColorEntity cell : cells.subList(from, to)) {
            names.add(cell.name);
        }
        return names;
    }

    @Test
    public void basketballLiveShowsTheQuarterTableStatsAndTextLiveSideBySide() {
        // m06: the left team (湖人) is the visitor
        DetailActivity detail = openDetail("m06", "s06", "basketball");
        BasketballLiveFragment live = showTab(detail, "直播");
        BasketballLiveViewModel model = viewModel(live);
        DetailBasketballLiveHeadEntity head = model.headInfo.get();

        assertEquals("湖人", head.mHomeTeam);
        assertEquals("勇士", head.mVisitTeam);
        assertEquals(Arrays.asList("一", "二", "三", "四", "OT", "总分"), cells(head.mBasketBallScore, 0, 6));
        // The OT cell is empty in both team rows, and the last cell of each row is the total.
        assertEquals(Arrays.asList("25", "30", "27", "26", "", "108"), cells(head.mBasketBallScore, 6, 12));
        assertEquals(Arrays.asList("28", "26", "30", "28", "", "112"), cells(head.mBasketBallScore, 12, 18));
        // fouls: the left column is the left team's
        assertEquals("21", head.mTopLeft.get(0).num.name);
        // The right column holds the right team's fouls.
        assertEquals("18", head.mTopRight.get(0).num.name);
        // The basketball header has four center stat rows.
        assertEquals(4, head.mTopCenter.size());

        List<Integer> orders = new ArrayList<>();
        for (DetailBasketballTextLiveEntity.LiveBean bean : model.getDatas()) {
            orders.add(bean.getOrder());
        }
        // The first page has five entries, newest first.
        assertEquals(Arrays.asList(8, 7, 6, 5, 4), orders);
        live.onLoadMore(null);
        idle();
        // One load-more adds the remaining three, eight in all, and ends paging.
        assertEquals(8, model.getDatas().size());
        assertFalse(model.hasMore());
    }
}
