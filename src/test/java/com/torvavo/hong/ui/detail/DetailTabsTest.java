/*
 * Opens match details and switches to the lineup, recommend and guess tabs, reading each tab's
 * view model by reflection through viewModel and comparing its data with the expected rows and
 * odds. rows flattens lineup rows into short strings so a whole list compares in one assertion.
 */
package com.torvavo.hong.ui.detail;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.torvavo.hong.entity.detail.DetailGuessEntity;
import com.torvavo.hong.entityxml.DetailLineupPlayersEntity;
import com.torvavo.hong.ui.ReadGuessCommendActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.GuessViewModel;
import unnamed.LineupViewModel;
import unnamed.RecommendSchemeViewModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The lineup, recommend and guess tabs of the match detail.
 */
@RunWith(RobolectricTestRunner.class)
public class DetailTabsTest extends DetailTestBase {

    /** Each row as "home/away", titles as "[home|away|tips]". */
    private static List<String> rows(List<DetailLineupPlayersEntity> rows) {
        // A row with tips is a section title; every other row is a player pair, with - for a side
        // that has no player, as in the last substitute pair of m02.
        List<String> shown = new ArrayList<>();
        for (DetailLineupPlayersEntity row : rows) {
            if (row.tips != null) {
                shown.add("[" + row.homeTitle + "|" + row.awayTitle + "|" + row.tips + "]");
            } else {
                shown.add((row.homePlayer == null ? "-" : row.homePlayer.getPlayer_name_cn()) + "/"
                        + (row.awayPlayer == null ? "-" : row.awayPlayer.getPlayer_name_cn()));
            }
        }
        return shown;
    }

    @Test
    public void lineupWithAFormationShowsThePitchAndTheSubstitutes() {
        DetailActivity detail = openDetail("m01", "s01", "football");
        LineupFragment lineup = showTab(detail, "阵容");
        LineupViewModel model = viewModel(lineup);

        // m01 has a formation, so lineUp is set and the list holds only the substitute title and
        // pairs.
        assertNotNull(model.lineUp.get());
        assertEquals("阵型:4-3-3", model.lineUp.get().getFormation().getHome());
        assertEquals(Arrays.asList("[曼城|阿森纳|替补]", "福登/热苏斯"), rows(model.getDatas()));
    }

    @Test
    public void lineupWithoutAFormationListsStartersThenSubstitutesAndNoTeamIsEmpty() {
        DetailActivity detail = openDetail("m02", "s02", "football");
        LineupViewModel model = viewModel(showTab(detail, "阵容"));

        // m02 has no formation: lineUp stays null and the list carries the starters too, each
        // section under its own title row.
        assertNull(model.lineUp.get());
        assertEquals(Arrays.asList("[皇家马德里|巴塞罗那|首发]", "库尔图瓦/特尔施特根", "姆巴佩/莱万多夫斯基",
                "[皇家马德里|巴塞罗那|替补]", "恩德里克/费兰", "-/加维"), rows(model.getDatas()));

        // m03 has no lineup yet
        DetailActivity none = openDetail("m03", "s03", "football");
        LineupViewModel empty = viewModel(showTab(none, "阵容"));
        // A match without a lineup gives an empty list, not a lone title row.
        assertTrue(empty.getDatas().isEmpty());
    }

    @Test
    public void recommendShowsTheMatchSchemesAndACardOpensTheScheme() {
        DetailActivity detail = openDetail("m03", "s03", "football");
        RecommendDetailFragment recommend = showTab(detail, "方案");
        RecommendSchemeViewModel model = viewModel(recommend);
        // m03 has two schemes.
        assertEquals(2, model.getDatas().size());

        View root = detail.getWindow().getDecorView();
        // The window is laid out at 1080 by 1920 so the RecyclerView creates its row views; before
        // a layout pass getChildAt(0) would return null.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        RecyclerView list = findList(recommend.getView());
        list.getChildAt(0).performClick();

        android.content.Intent next = nextStarted();
        assertEquals(ReadGuessCommendActivity.class.getName(), next.getComponent().getClassName());
        // The started screen gets the first scheme's id under scheme_id.
        assertEquals(model.getDatas().get(0).getId(), next.getStringExtra("scheme_id"));
    }

    /**
     * Depth-first search for the first RecyclerView under the view, or null when there is none.
     */
    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = findList(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void guessShowsTheOddsOfTheScreensMatch() {
        DetailActivity detail = openDetail("m03", "s03", "football");
        GuessFragment guess = showTab(detail, "竞猜");
        GuessViewModel model = viewModel(guess);
        DetailGuessEntity odds = model.detailGuess.get();

        // The odds belong to the match that was opened, s03.
        assertEquals("s03", odds.getSaishi_id());
        // jingcai holds two rows of four values each, and yapan one row of three.
        assertEquals(Arrays.asList(Arrays.asList("1.65", "3.90", "4.60", "0"), Arrays.asList("3.10", "3.45", "2.02", "-1")), odds.getJingcai());
        assertEquals(Arrays.asList("0.90", "-1", "0.98"), odds.getYapan());
        List<String> texts = texts(guess.getView());
        // The assertion message lists every shown text, so a failure shows what the tab rendered.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("860人推荐", "1.65", "3.90", "4.60", "2.02", "3.5")));
    }
}
