/*
 * Opens the league filter from the score tab and checks how its choices act on the score list; the
 * score tab, its pages, refreshing and row reading come from ScoreTabTestBase. find searches the
 * view tree depth-first and returns the first TextView whose text equals the given string, and
 * clickText taps that view and idles. openFilter keeps its controller in filter, so later steps
 * reach the same activity.
 */
package com.torvavo.hong.ui.score;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.torvavo.hong.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The league filter: the score tab's filter icon opens FilterSaishiActivity with the
 * leagues the list has loaded; Sure filters the list.
 */
@RunWith(RobolectricTestRunner.class)
public class FilterSaishiActivityTest extends ScoreTabTestBase {

    private ActivityController<FilterSaishiActivity> filter;

    private ActivityController<FilterSaishiActivity> openFilter() throws Exception {
        View titleBar = scoreTab.getView().findViewById(R.id.common_title_bar);
        clickText(titleBar, "赛事筛选");
        Intent intent = nextScreen();
        assertEquals(FilterSaishiActivity.class.getName(), intent.getComponent().getClassName());
        filter = Robolectric.buildActivity(FilterSaishiActivity.class, intent).setup();
        idle();
        return filter;
    }

    private static void clickText(View root, String text) {
        View view = find(root, text);
        // The missing text is the failure message when no view matches.
        assertTrue(text, view != null);
        view.performClick();
        idle();
    }

    private static View find(View view, String text) {
        // contentEquals compares against the CharSequence itself, so styled text matches as long
        // as its characters are equal.
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = find(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // Null when nothing in this subtree matches.
        return null;
    }

    @Test
    public void theTickedLeaguesFilterTheList() throws Exception {
        openScoreTab();
        ScoreListItemFragment football = shownPage();
        // Refreshing loads the rows whose leagues the filter will offer.
        pullToRefresh(football);
        List<String> before = rows(football);
        openFilter();
        RecyclerView grid = filter.get().findViewById(R.id.recycleview);
        // top leagues first, then the others by their Chinese collation
        assertEquals(Arrays.asList("英超", "西甲", "德甲", "意甲"), texts(grid));

        View decor = filter.get().getWindow().getDecorView();
        // After select-all the button turns into deselect-all, which the next line checks.
        clickText(decor, "全选");
        assertTrue(find(decor, "全不选") != null);
        // Unticking 意甲 leaves the other three leagues ticked.
        clickText(grid, "意甲");
        clickText(decor, "确定");
        assertTrue(filter.get().isFinishing());

        // Exactly row m04 disappears, so it is the only loaded row from the unticked league; every
        // other row keeps its order.
        before.remove("m04");
        assertEquals(before, rows(football));
    }

    @Test
    public void sureWithNoLeagueTickedOnlyToasts() throws Exception {
        openScoreTab();
        openFilter();
        View decor = filter.get().getWindow().getDecorView();
        // The list is not refreshed in this test, and Sure is tapped with no league ticked.
        clickText(decor, "确定");
        assertEquals("请至少选择一个赛事", ShadowToast.getTextOfLatestToast());
        // The filter stays open after the toast.
        assertFalse(filter.get().isFinishing());
    }
}
