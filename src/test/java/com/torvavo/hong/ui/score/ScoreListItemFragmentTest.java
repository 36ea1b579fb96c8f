/*
 * Tests one page of the score tab, built by ScoreTabTestBase against the local API server. The
 * tests load a day and then extend it by pulling (an earlier day) and pushing (the next day). They
 * also post RxBus filter and tab events, log in and out, hold background requests to catch the
 * reload spinner, and drive the 5 s score poll by advancing the computation TestScheduler. Most
 * checks compare rows(), with headers as "# title" and matches by id, or the list's match times.
 */
package com.torvavo.hong.ui.score;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.torvavo.hong.R;
import com.torvavo.hong.TestApi;
import com.torvavo.hong.bus.FilterTitleType;
import com.torvavo.hong.bus.IndexSelectType;
import com.torvavo.hong.entityxml.FilterSaishiEntity;
import com.torvavo.hong.entity.score.ScoreSaishiListEntity.SaishiEntity.SaishiItemEntity;
import com.torvavo.hong.ui.detail.DetailActivity;
import com.torvavo.hong.ui.login.LoginLinkActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.RxBus;
import unnamed.UserSessionManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A page of the score tab (ScoreListItemFragment with ScoreSaishiListViewModel). Browsing by
 * day: /api/saishi/list gives one day under a date header; a pull adds the earlier day, a push
 * the next one. The reload button. Live scores from /api/saishi/getScoreList.
 */
@RunWith(RobolectricTestRunner.class)
public class ScoreListItemFragmentTest extends ScoreTabTestBase {

    /**
     * Sorts a copy by natural String order. Times in one fixed-width yyyy-MM-dd HH:mm:ss layout
     * sort the same way as the instants they stand for.
     */
    private static boolean inOrder(List<String> times) {
        List<String> sorted = new ArrayList<>(times);
        sorted.sort(null);
        return sorted.equals(times);
    }

    /**
     * Returns the index within getDatas (headers included) of the match that starts closest to
     * now, or -1 if there is none. A tie keeps the earlier row. For example, with matches at 10:00
     * and 14:00 and now 12:30, the gaps are 2.5 h and 1.5 h, so the 14:00 row wins.
     */
    private static int nearestMatch(ScoreListItemFragment page) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        List<Object> datas = model(page).getDatas();
        int nearest = -1;
        long best = Long.MAX_VALUE;
        for (int i = 0; i < datas.size(); i++) {
            if (datas.get(i) instanceof SaishiItemEntity) {
                try {
                    // The gap is absolute, so past and future matches compete equally.
                    long diff = Math.abs(format.parse(((SaishiItemEntity) datas.get(i)).getMatch_time()).getTime() - System.currentTimeMillis());
                    if (diff < best) {
                        best = diff;
                        nearest = i;
                    }
                } catch (ParseException e) {
                    // A time the format cannot parse fails the test instead of being skipped.
                    throw new AssertionError(e);
                }
            }
        }
        return nearest;
    }

    /**
     * Counts the date headers, which rows() marks with a leading "# ".
     */
    private static long headers(List<String> rows) {
        return rows.stream().filter(r -> r.startsWith("# ")).count();
    }

    @Test
    public void showsADayAndAddsTheEarlierAndTheNextDay() {
        openScoreTab();
        ScoreListItemFragment football = shownPage();
        List<String> day = rows(football);
        // A loaded day begins with its date header.
        assertTrue(day.get(0).startsWith("# "));
        assertEquals(1, headers(day));
        // scrolled to the match nearest now
        assertEquals(nearestMatch(football), (int) model(football).scrollPosition.get());

        pullToRefresh(football);
        List<String> withEarlier = rows(football);
        assertEquals(2, headers(withEarlier));
        // The earlier day is put in front, so the rows from before the pull stay unchanged at the
        // tail.
        assertEquals(day, withEarlier.subList(withEarlier.size() - day.size(), withEarlier.size()));

        pushToLoadMore(football);
        List<String> withNext = rows(football);
        assertEquals(3, headers(withNext));
        // The next day is appended, so the rows from before the push stay unchanged at the front.
        assertEquals(withEarlier, withNext.subList(0, withEarlier.size()));
        assertTrue(inOrder(matchTimes(football)));
    }

    @Test
    public void aLeagueFilterKeepsTheLoadedDaysInOrder() {
        openScoreTab();
        ScoreListItemFragment football = shownPage();
        pullToRefresh(football);
        pushToLoadMore(football);
        List<String> all = rows(football);

        // what the filter screen's Sure posts: every league but Serie A
        List<FilterSaishiEntity> leagues = new ArrayList<>();
        for (String league : Arrays.asList("英超", "西甲", "德甲")) {
            // Each entry is built with an empty first argument, a league name, true, and null.
            leagues.add(new FilterSaishiEntity("", league, true, null));
        }
        // The event's first argument names the page's category, so only the football page reacts
        // to it.
        RxBus.getDefault().post(new FilterTitleType("足球", leagues));
        idle();

        List<String> filtered = new ArrayList<>(all);
        // m04 is the only row that goes. Headers and every other match keep their places across
        // all three loaded days.
        filtered.remove("m04");
        assertEquals(filtered, rows(football));
        assertTrue(inOrder(matchTimes(football)));
    }

    @Test
    public void aLoginOnlyPageAsksForALoginAndReloadsOnLoginAndLogout() throws Exception {
        openScoreTab();
        // Page 0 is the login-only page, so it shows the go-to-login view until a user logs in.
        pager().setCurrentItem(0);
        idle();
        ScoreListItemFragment followed = shownPage();
        View toLogin = followed.getView().findViewById(R.id.multiple_status_to_login);
        assertTrue(toLogin.isShown());
        toLogin.performClick();
        assertEquals(LoginLinkActivity.class.getName(), nextScreen().getComponent().getClassName());

        logIn();
        // the demo user follows m03 only, loaded once (a filter shows all the rows kept)
        assertEquals(Arrays.asList("m03"), rows(followed).subList(1, rows(followed).size()));
        assertTrue(list(followed).recyclerView.isShown());
        // An empty league list leaves the followed page's rows as they were.
        RxBus.getDefault().post(new FilterTitleType("关注", new ArrayList<>()));
        idle();
        assertEquals(Arrays.asList("m03"), rows(followed).subList(1, rows(followed).size()));

        UserSessionManager.getInstance().logout();
        idle();
        // Logging out brings the login prompt back on the same view.
        assertTrue(toLogin.isShown());
    }

    @Test
    public void reloadSpinsTheIconDisablesTheButtonAndLoadsFromToday() {
        openScoreTab();
        ScoreListItemFragment football = shownPage();
        List<String> today = rows(football);
        pullToRefresh(football);

        // While set, ScoreTabTestBase hands I/O work to heldRequests, so the reload request stays
        // pending.
        holdRequests = true;
        list(football).refreshButton.performClick();
        // Runs 200 ms of main-looper time so the icon's spin visibly advances while the request is
        // held.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertFalse(list(football).refreshButton.isEnabled());
        assertNotEquals(0f, list(football).refreshIcon.getRotation(), 0f);

        holdRequests = false;
        // Runs the held request now that later work goes back to running at once.
        heldRequests.triggerActions();
        idle();
        assertTrue(list(football).refreshButton.isEnabled());
        // The reload loads from today alone, dropping the earlier day added by the pull.
        assertEquals(today, rows(football));
    }

    /**
     * Only views laid out on screen are searched, so this returns null for a match scrolled out of
     * view.
     */
    private View row(ScoreListItemFragment page, String id) {
        RecyclerView recycler = list(page).recyclerView;
        for (int i = 0; i < recycler.getChildCount(); i++) {
            Object row = recycler.getChildAt(i).getTag();
            if (row instanceof SaishiItemEntity && ((SaishiItemEntity) row).getId().equals(id)) {
                return recycler.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void rowsOnScreenTakeTheScoresPolledEveryFiveSecondsWhileTheScoreTabIsShown() {
        openScoreTab();
        ScoreListItemFragment football = shownPage();
        // the earlier day's first match, finished a day ago
        pullToRefresh(football);
        // m01 is at the top of the earlier day, so scrolling up puts its row on screen.
        list(football).recyclerView.scrollToPosition(0);
        idle();
        assertTrue(texts(row(football, "m01")).containsAll(Arrays.asList("2", "1")));

        server.setScore("m01", "7", "6");
        // The poll runs on the computation clock, so moving it 5 s triggers exactly one fetch.
        clock.advanceTimeBy(5, TimeUnit.SECONDS);
        idle();
        assertTrue(texts(row(football, "m01")).containsAll(Arrays.asList("7", "6")));

        // another bottom tab chosen: no polling
        RxBus.getDefault().post(new IndexSelectType(0, false));
        server.setScore("m01", "8", "6");
        clock.advanceTimeBy(10, TimeUnit.SECONDS);
        idle();
        assertFalse(texts(row(football, "m01")).contains("8"));

        // back on the score tab
        RxBus.getDefault().post(new IndexSelectType(2, false));
        clock.advanceTimeBy(5, TimeUnit.SECONDS);
        idle();
        assertTrue(texts(row(football, "m01")).contains("8"));
    }

    @Test
    public void aRowOpensItsMatchDetail() throws Exception {
        openScoreTab();
        ScoreListItemFragment football = shownPage();
        RecyclerView recycler = list(football).recyclerView;
        SaishiItemEntity match = null;
        // Clicks the first visible row tagged with a match, skipping header rows.
        for (int i = 0; match == null; i++) {
            if (recycler.getChildAt(i).getTag() instanceof SaishiItemEntity) {
                match = (SaishiItemEntity) recycler.getChildAt(i).getTag();
                recycler.getChildAt(i).performClick();
            }
        }
        Intent detail = nextScreen();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(match.getId(), detail.getStringExtra("detail_id"));
        assertEquals(match.getSaishi_id(), detail.getStringExtra("detail_saishi_id"));
        // The page's category is sent as the lower-case type "football".
        assertEquals("football", detail.getStringExtra("detail_saishi_type"));
    }

    @Test
    public void aFailedLoadShowsTheErrorViewAndRetryLoadsTheDay() {
        openScoreTab();
        ScoreListItemFragment football = shownPage();
        List<String> today = rows(football);
        // With the server down, the reload fails and the page switches to its retry view.
        server.shutdown();
        list(football).refreshButton.performClick();
        idle();
        View retry = football.getView().findViewById(R.id.multiple_status_retry);
        assertTrue(retry.isShown());
        // The reload button is enabled again after a failure.
        assertTrue(list(football).refreshButton.isEnabled());

        // A fresh server lets the retry succeed and load today again.
        server = TestApi.start();
        retry.performClick();
        idle();
        assertFalse(retry.isShown());
        assertEquals(today, rows(football));
    }
}
