/*
 * Opens the all-schemes screen on a 360 by 3000 dp screen and checks the odds-type tabs, paging,
 * the failed-scheme row and a second tab. shownList takes the first fragment marked user-visible
 * that has a view, so it tracks the selected tab. tab digs tab TextViews out of the magic
 * indicator through a fixed nesting of view groups.
 */
package com.torvavo.hong.ui.scheme;

import android.app.Application;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torvavo.hong.ApiTestBase;
import com.torvavo.hong.R;

import net.talnemex.bao.common.base.refresh.RefreshViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import unnamed.AdapterHomeGuessBinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * All schemes: the odds-type tabs (/api/expertrank/schemeListType), each a list of schemes paged
 * 6 at a time (/api/expertrank/schemeList); a failed scheme's row only toasts its prompt.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class AllSchemeActivityTest extends ApiTestBase {
    private final Application app = RuntimeEnvironment.getApplication();
    private AllSchemeActivity screen;

    private RecyclerView shownList() {
        for (Fragment page : screen.getSupportFragmentManager().getFragments()) {
            // A page without a view yet is skipped even if it is marked visible.
            if (page.getUserVisibleHint() && page.getView() != null) {
                return page.getView().findViewById(R.id.recycleview);
            }
        }
        // Null when no attached page is visible.
        return null;
    }

    private TextView tab(int index) {
        ViewGroup tabs = screen.findViewById(R.id.magic_indicator);
        // Three nested groups under the indicator lead to the tab views, so a change in the
        // indicator's layout breaks this with a ClassCastException or NullPointerException.
        return (TextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) tabs.getChildAt(0)).getChildAt(0)).getChildAt(0)).getChildAt(index);
    }

    @Test
    public void tabsOfOddsTypesListSchemesPagedAndAFailedSchemeOnlyToasts() {
        screen = Robolectric.buildActivity(AllSchemeActivity.class).setup().get();
        idle();
        assertEquals("全部", tab(0).getText().toString());
        assertEquals("大小球", tab(3).getText().toString());
        RecyclerView list = shownList();
        // The first page holds 6 rows.
        assertEquals(6, list.getAdapter().getItemCount());
        list.scrollBy(0, 100000);
        idle();
        // Scrolling to the end loads the second page: 6 plus 6 gives 12.
        assertEquals(12, list.getAdapter().getItemCount());
        list.scrollBy(0, 100000);
        idle();
        // A further scroll adds nothing, so the list ends after 12 rows.
        assertEquals(12, list.getAdapter().getItemCount());

        // the oldest scheme (流局) is the last row: its tap toasts the prompt and opens nothing
        list.scrollToPosition(11);
        idle();
        // Position 11 is the twelfth and last row; its holder's binding is the home-guess row
        // layout.
        AdapterHomeGuessBinding failed = (AdapterHomeGuessBinding) ((RefreshViewHolder) list.findViewHolderForAdapterPosition(11)).getBinding();
        // Earlier start intents are cleared so the null check sees only what this tap starts.
        shadowOf(app).clearNextStartedActivities();
        failed.itemLayout.performClick();
        idle();
        assertNull(shadowOf(app).getNextStartedActivity());
        assertTrue(ShadowToast.getTextOfLatestToast().contains("流局"));

        // the 竞彩 tab lists its 4 schemes
        tab(1).performClick();
        idle();
        // The 竞彩 tab shows 4 rows, fewer than one full page of 6.
        assertEquals(4, shownList().getAdapter().getItemCount());
    }
}
