package com.torvavo.hong.ui.examination;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torvavo.hong.R;
import com.torvavo.hong.view.ShortVideoJzvdStd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * The review mode's video list (reached by its route only): today's videos in JiaoZi players,
 * then older days as the list is pushed up.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoListFragmentTest extends ExamineTestBase {

    @Test
    public void listsTodaysVideosInPlayersThenOlderDays() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        VideoListFragment videos = (VideoListFragment) ARouter.getInstance().build("/examine/video/list/fragment").navigation();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, videos).commitNow();
        // Shown as a pager's current page.
        videos.setUserVisibleHint(true);
        idle();
        RecyclerView list = videos.getView().findViewById(R.id.recycleview);
        assertEquals(2, list.getAdapter().getItemCount());
        ShortVideoJzvdStd player = (ShortVideoJzvdStd) row(list, 0).findViewById(R.id.videoplayer);
        assertEquals(server.baseUrl() + "static/video1.mp4", player.jzDataSource.getCurrentUrl().toString());
        assertEquals("英超集锦：曼城2-1阿森纳", player.titleTextView.getText().toString());

        pushUp(videos.getView().findViewById(R.id.refreshlayout));
        assertEquals(3, list.getAdapter().getItemCount());
        // Nothing plays full screen, so back is left to the screen.
        assertFalse(videos.onBackPressed());
    }
}
