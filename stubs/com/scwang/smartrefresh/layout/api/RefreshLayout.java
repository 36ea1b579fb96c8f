package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Stand-in for SmartRefreshLayout's RefreshLayout: the calls the app makes on a refresh layout.
 */
public interface RefreshLayout {

    RefreshLayout setEnableRefresh(boolean enabled);

    RefreshLayout setEnableLoadMore(boolean enabled);

    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener);

    RefreshLayout finishRefresh();

    /**
     * Ends loading after delayed ms; noMoreData then marks the list as complete.
     */
    RefreshLayout finishLoadMore(int delayed, boolean success, boolean noMoreData);

    RefreshLayout setNoMoreData(boolean noMoreData);

    /**
     * Opens the header and starts a refresh as if pulled. False when refresh is off or busy.
     */
    boolean autoRefresh();
}
