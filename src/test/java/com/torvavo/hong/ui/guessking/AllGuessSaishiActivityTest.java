/*
 * Robolectric test of the all-guesses screen opened through its ARouter route against the
 * ApiTestBase server. It reads the tab labels from the indicator and finds the visible page
 * fragment. It checks that the list starts with a date header followed by a match row, and that
 * clicking a match starts the detail screen with a match id. Finally it switches to the basketball
 * tab and compares its row count with the all tab's.
 */
package com.torvavo.hong.ui.guessking;

import android.app.Application;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torvavo.hong.ApiTestBase;
import com.torvavo.hong.R;
import com.torvavo.hong.ui.detail.DetailActivity;

import net.talnemex.bao.common.base.refresh.RefreshViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.AdapterSaishiItemBinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * All guesses: the tabs come from /api/index/home, each tab lists its open matches under pinned
 * date headers (/api/index/saishiList), a match opens the match detail.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class AllGuessSaishiActivityTest extends ApiTestBase {
    /**
     * Shared by the route navigation and the reads of started intents.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    private static RecyclerView listOf(Fragment page) {
        return page.getView().findViewById(R.id.recycleview);
    }

    /**
     * The visible page is the fragment with the user-visible hint set and a created view; this
     * returns null when none matches.
     */
    private static Fragment shown(AllGuessSaishiActivity screen) {
        for (Fragment page : screen.getSupportFragmentManager().getFragments()) {
            if (page.getUserVisibleHint() && page.getView() != null) {
                return page;
            }
        }
        return null;
    }

    /**
     * Depth-first concatenation of every TextView's text, each followed by '|', so the tab labels
     * read as one string in layout order.
     */
    private static String text(View row) {
        StringBuilder text = new StringBuilder();
        if (row instanceof TextView) {
            text.append(((TextView) row).getText()).append('|');
        } else if (row instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) row).getChildCount(); i++) {
                text.append(text(((ViewGroup) row).getChildAt(i)));
            }
        }
        return text.toString();
    }

    @Test
    public void tabsListTheirMatchesUnderDateHeadersAndAMatchOpensItsDetail() {
        // the route the hot-guess label names
        ARouter.getInstance().build("/home/guess/king/all/activity").navigation();
        Intent start = shadowOf(app).getNextStartedActivity();
        AllGuessSaishiActivity screen = Robolectric.buildActivity(AllGuessSaishiActivity.class, start).setup().get();
        idle();
        ViewGroup tabs = screen.findViewById(R.id.magic_indicator);
        assertEquals("全部|足球|篮球|", text(tabs));

        ViewPager pager = screen.findViewById(R.id.viewpager);
        Fragment all = shown(screen);
        RecyclerView list = listOf(all);
        int allCount = list.getAdapter().getItemCount();
        // More than a header and one match, so the all tab has a header plus several rows.
        assertTrue(allCount > 2);
        // The adapter's view types are the layout ids, so position 0 is a pinned date header and
        // position 1 a match row.
        assertEquals(R.layout.item_score_pinned_header, list.getAdapter().getItemViewType(0));
        assertEquals(R.layout.adapter_saishi_item, list.getAdapter().getItemViewType(1));

        // findViewHolderForAdapterPosition only finds laid-out rows; the 3000dp-tall screen
        // qualifier makes sure row 1 is laid out.
        AdapterSaishiItemBinding row = (AdapterSaishiItemBinding) ((RefreshViewHolder) list.findViewHolderForAdapterPosition(1)).getBinding();
        ((ViewGroup) row.getRoot()).getChildAt(0).performClick();
        idle();
        Intent detail = shadowOf(app).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen gets the match id through detail_saishi_id.
        assertTrue(!detail.getStringExtra("detail_saishi_id").isEmpty());

        // the basketball tab lists only its own matches
        ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) tabs.getChildAt(0)).getChildAt(0)).getChildAt(0))).getChildAt(2).performClick();
        idle();
        assertEquals(2, pager.getCurrentItem());
        int basketballCount = listOf(shown(screen)).getAdapter().getItemCount();
        // Basketball holds at least a header and a match, but fewer rows than the all tab.
        assertTrue(basketballCount > 1 && basketballCount < allCount);
    }
}
