/*
 * Shows a refreshable list of videos that play inline in the list. Playback stops when the row
 * holding the playing video scrolls off screen, when the page is hidden, or when it pauses, except
 * while the player is in fullscreen. onBackPressed passes back presses to the video player so an
 * enclosing activity can let it exit fullscreen first.
 */
package com.torvavo.hong.ui.examination;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.jzvd.JZMediaManager;
import cn.jzvd.Jzvd;
import cn.jzvd.JzvdMgr;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.torvavo.hong.R;

import net.talnemex.bao.common.base.refresh.BaseRefreshFragment;

import unnamed.LayoutTitleBaseRefreshBinding;
import unnamed.VideoListAdapter;
import unnamed.VideoListViewModel;

@Route(path = "/examine/video/list/fragment")
public class VideoListFragment extends BaseRefreshFragment<VideoListAdapter, LayoutTitleBaseRefreshBinding, VideoListViewModel> {
    @Override
    public VideoListAdapter generateAdapter() {
        return new VideoListAdapter(viewModel.getDatas());
    }

    @Override
    public int initContentView() {
        return R.layout.layout_title_base_refresh;
    }

    @Override
    public void initViewConfig() {
        super.initViewConfig();
        binding.recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                // A detached row without a player view gives null here, and it is skipped.
                Jzvd jzvd = view.findViewById(R.id.videoplayer);
                // Stops playback only if the row leaving the screen holds the URL that is playing
                // right now. Other rows leaving the screen change nothing.
                if (jzvd != null && jzvd.jzDataSource != null && jzvd.jzDataSource.containsTheUrl(JZMediaManager.getCurrentUrl())) {
                    //是当前播放 对该规则进行释放
                        stopJzvdPlayer();
                }
            }
        });
        binding.titleBar.setCenterText(getString(R.string.video_tab));
    }

    private void stopJzvdPlayer(){
        Jzvd currentJzvd = JzvdMgr.getCurrentJzvd();
        // Playback in fullscreen is not on a list row, so it is left running. Every other player
        // is released.
        if (currentJzvd != null && currentJzvd.currentScreen != Jzvd.SCREEN_WINDOW_FULLSCREEN) {
            Jzvd.releaseAllVideos();
        }
    }

    @Override
    protected void onUserInvisible() {
        super.onUserInvisible();
        stopJzvdPlayer();
    }

    @Override
    public void onPause() {
        super.onPause();
        stopJzvdPlayer();
    }

    @Override
    public VideoListViewModel initViewModel() {
        return new VideoListViewModel(this);
    }

    public boolean onBackPressed() {
        // Returns Jzvd's answer on whether the player handled the press, for example by leaving
        // fullscreen; the caller treats true as consumed.
        return Jzvd.backPress();
    }
}
