/*
 * Tests the score tab's category bar: ScoreTypeFragment loads the categories, makes one list page
 * per entry under title tabs, marks login-only pages in their arguments, and falls back to a retry
 * view when the load fails.
 */
package com.torvavo.hong.ui.score;

import android.view.View;
import android.widget.TextView;

import com.torvavo.hong.R;
import com.torvavo.hong.TestApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The score categories: ScoreTypeFragment asks /api/saishi/listType and builds one list page
 * per name, under title tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class ScoreTypeFragmentTest extends ScoreTabTestBase {

    @Test
    public void namesBecomeTabsAndPagesStartingAtTheDefaultOne() {
        openScoreTab();

        View titleBar = scoreTab.getView().findViewById(R.id.common_title_bar);
        assertTrue(texts(titleBar).containsAll(Arrays.asList("赛事筛选", "关注", "足球", "篮球")));
        // The title bar shows four texts but only three of them are pages: 赛事筛选 is not a page.
        assertEquals(3, pager().getAdapter().getCount());
        // default_selected "2" is 1-based
        assertEquals(1, pager().getCurrentItem());
        assertEquals("足球", page(1).getArguments().getString("home_score_type"));
        // need_login "1" marks the first page as login-only
        assertTrue(page(0).getArguments().getBoolean("home_score_type_need_login"));
        assertFalse(page(1).getArguments().getBoolean("home_score_type_need_login"));
        // The default page has already loaded its rows.
        assertFalse(rows(page(1)).isEmpty());

        // a tab shows its page
        for (View tab : titleBar.getTouchables()) {
            if (tab instanceof TextView && "篮球".contentEquals(((TextView) tab).getText())) {
                tab.performClick();
            }
        }
        idle();
        assertEquals(2, pager().getCurrentItem());
    }

    @Test
    public void aFailedLoadShowsTheErrorViewAndRetryLoadsAgain() {
        // Stopping the server before the tab opens makes the category request fail, so no adapter
        // is ever set.
        server.shutdown();
        openScoreTab();
        View retry = scoreTab.getView().findViewById(R.id.multiple_status_retry);
        assertTrue(retry.isShown());
        assertEquals(null, pager().getAdapter());

        server = TestApi.start();
        retry.performClick();
        idle();
        assertFalse(retry.isShown());
        // A retry after restarting the server builds all three pages.
        assertEquals(3, pager().getAdapter().getCount());
    }
}
