package com.torvavo.hong.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import cn.jzvd.JzvdStd;

/**
 * The standard JiaoZi player of a video list row. thumbnailView is the player's thumb image, which
 * shows until playback starts.
 */
public class ShortVideoJzvdStd extends JzvdStd {
    public ImageView thumbnailView;

    public ShortVideoJzvdStd(Context context) {
        super(context);
    }

    public ShortVideoJzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        thumbnailView = thumbImageView;
    }

    /**
     * Plays videoUrl under title. The row's page url, label and share title are taken for the
     * caller's signature; this player shows only the video and its title.
     */
    public void setUp(String videoUrl, String title, String pageUrl, String label, String shareTitle, int screen) {
        setUp(videoUrl, title, screen);
    }
}
