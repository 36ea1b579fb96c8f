/*
 * Checks the guess-king page by fetching it as a fragment through ARouter and adding it to a bare
 * AppCompatActivity, the way a pager shows its pages. It reads the list's row count and the
 * header's texts, then finds the labels list with the depth-first helper first and reads the
 * hot-matches list as the header's second child. A click on the first label must start
 * AllGuessSaishiActivity. The host controller is kept in a field so the @After method can destroy
 * the activity, and with it the fragment.
 */
package com.torvavo.hong.ui.guessking;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torvavo.hong.ApiTestBase;
import com.torvavo.hong.R;
import com.torvavo.hong.ui.expert.Screens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.List;

import static com.torvavo.hong.ui.expert.Screens.idle;
import static com.torvavo.hong.ui.expert.Screens.row;
import static com.torvavo.hong.ui.expert.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Guess king (/home/guess/king/fragment): a header from /api/expertrank/hotGuess (title, labels,
 * hot matches) over ten blank rows; a label opens all matches.
 */
@RunWith(RobolectricTestRunner.class)
public class GuessKingFragmentTest extends ApiTestBase {
    /**
     * Assigned at the start of the test so tearDown can destroy the activity after each run.
     */
    private ActivityController<AppCompatActivity> host;

    @After
    public void tearDown() {
        host.destroy();
    }

    /** The first view of type under view, depth first. */
    private static <V extends View> V first(View view, Class<V> type) {
        // Pre-order search: the view itself is tested before any child, and children are walked in
        // index order.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                V found = first(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        // Reached for a leaf that is not of the type, or a group with no match anywhere below it.
        return null;
    }

    @Test
    public void showsTheHotGuessHeaderOverBlankRowsAndALabelOpensAllMatches() {
        // nothing in the app opens this page: it is shown the way a pager shows its pages
        host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        // For a fragment route, navigation() returns a new fragment instance instead of starting
        // an activity.
        Fragment page = (Fragment) ARouter.getInstance().build("/home/guess/king/fragment").navigation();
        // Marks the page as the visible one, as a pager does for its current page, before it is
        // attached.
        page.setUserVisibleHint(true);
        // commitNow attaches the fragment at once, so getView() is not null on the next lines.
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        idle();

        RecyclerView list = page.getView().findViewById(R.id.recycleview);
        // One header row plus the ten blank rows.
        assertEquals(1 + 10, list.getAdapter().getItemCount());
        View header = row(list, 0);
        List<String> titles = texts(header);
        assertTrue(titles.toString(), titles.containsAll(Arrays.asList("热门竞猜", "竞猜资讯")));
        // Depth first, the labels list is the first RecyclerView reached, so it lies before the
        // header's second child, which holds the hot matches.
        RecyclerView labels = first(header, RecyclerView.class);
        assertEquals(2, labels.getAdapter().getItemCount());
        assertEquals("全部赛事", texts(row(labels, 0)).get(0));
        RecyclerView matches = (RecyclerView) ((ViewGroup) header).getChildAt(1);
        assertTrue(matches.getAdapter().getItemCount() > 0);

        row(labels, 0).performClick();
        idle();
        // Takes the intent started by the label click off the application shadow's queue.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AllGuessSaishiActivity.class.getName(), next.getComponent().getClassName());
    }
}
