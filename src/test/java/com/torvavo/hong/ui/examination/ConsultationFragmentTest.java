package com.torvavo.hong.ui.examination;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.torvavo.hong.R;
import com.torvavo.hong.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The news tab of the review mode: banner header and news rows paged by last_id; a row or a banner
 * picture opens the article.
 */
@RunWith(RobolectricTestRunner.class)
public class ConsultationFragmentTest extends ExamineTestBase {

    @Test
    public void listsTheNewsUnderTheBannerAndOpensAnArticle() {
        Fragment news = tab(openMain(), 0);
        RecyclerView list = news.getView().findViewById(R.id.recycleview);
        // The banner header, the first page of five, then the sixth and last.
        assertEquals(6, list.getAdapter().getItemCount());
        ((ConsultationFragment) news).onLoadMore(null);
        idle();
        assertEquals(7, list.getAdapter().getItemCount());

        row(list, 1).performClick();
        Intent next = nextStarted();
        assertEquals(ExamineGuessReadActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("n01", next.getStringExtra("detail_id"));

        // The banner's second picture names its article, n04, by scheme_id.
        ViewPager pages = Screens.find(list, ViewPager.class);
        pages.getChildAt(1).performClick();
        assertEquals("n04", nextStarted().getStringExtra("detail_id"));
    }

    @Test
    public void aFailedLoadEndsTheLoadingState() {
        server.shutdown();
        Fragment news = tab(openMain(), 0);
        assertTrue(news.getView().findViewById(R.id.multiple_status_retry).isShown());
    }
}
