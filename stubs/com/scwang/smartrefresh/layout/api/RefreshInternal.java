package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * Stand-in for SmartRefreshLayout's RefreshInternal: what headers and footers share.
 */
public interface RefreshInternal {

    /**
     * The view the layout places above (header) or below (footer) its content.
     */
    View getView();

    void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState);

    /**
     * Called when the refresh or load ends. Returns how long, in ms, the finished state stays
     * shown before the layout closes.
     */
    int onFinish(RefreshLayout refreshLayout, boolean success);
}
