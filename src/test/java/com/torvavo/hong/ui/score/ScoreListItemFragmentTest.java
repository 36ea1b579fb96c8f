package com.torvavo.hong.ui.score;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.torvavo.hong.R;
import com.torvavo.hong.bus.FilterTitleType;
import com.torvavo.hong.entityxml.FilterSaishiEntity;
import com.torvavo.hong.entity.score.ScoreSaishiListEntity.SaishiEntity.SaishiItemEntity;
import com.torvavo.hong.ui.login.LoginLinkActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.RxBus;
import unnamed.UserSessionManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 2, browsing by day: a ScoreListItemFragment page asks /api/saishi/list for one day, shows
 * its matches under a date header, and pulls the earlier day or pushes for the next one.
 */
@RunWith(RobolectricTestRunner.class)
public class ScoreListItemFragmentTest extends ScoreTabTestBase {

    private static boolean inOrder(List<String> times) {
        List<String> sorted = new ArrayList<>(times);
        sorted.sort(null);
        return sorted.equals(times);
    }

    private static int nearestMatch(ScoreListItemFragment page) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        List<Object> datas = model(page).getDatas();
        int nearest = -1;
        long best = Long.MAX_VALUE;
        for (int i = 0; i < datas.size(); i++) {
            if (datas.get(i) instanceof SaishiItemEntity) {
                try {
                    long diff = Math.abs(format.parse(((SaishiItemEntity) datas.get(i)).getMatch_time()).getTime() - System.currentTimeMillis());
                    if (diff < best) {
                        best = diff;
                        nearest = i;
                    }
                } catch (ParseException e) {
                    throw new AssertionError(e);
                }
            }
        }
        return nearest;
    }

    private static long headers(List<String> rows) {
        return rows.stream().filter(r -> r.startsWith("# ")).count();
    }

    @Test
    public void showsADayAndAddsTheEarlierAndTheNextDay() {
        openScoreTab();
        ScoreListItemFragment football = shownPage();
        List<String> day = rows(football);
        System.out.println(day);
        assertTrue(day.get(0).startsWith("# "));
        assertEquals(1, headers(day));
        // scrolled to the match nearest now
        assertEquals(nearestMatch(football), (int) model(football).scrollPosition.get());

        pullToRefresh(football);
        List<String> withEarlier = rows(football);
        System.out.println(withEarlier);
        assertEquals(2, headers(withEarlier));
        assertEquals(day, withEarlier.subList(withEarlier.size() - day.size(), withEarlier.size()));

        pushToLoadMore(football);
        List<String> withNext = rows(football);
        System.out.println(withNext);
        assertEquals(3, headers(withNext));
        assertEquals(withEarlier, withNext.subList(0, withEarlier.size()));
        assertTrue(inOrder(matchTimes(football)));
    }
}
