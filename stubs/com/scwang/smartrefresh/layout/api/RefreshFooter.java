package com.scwang.smartrefresh.layout.api;

/**
 * Stand-in for SmartRefreshLayout's RefreshFooter: the view shown while loading more.
 */
public interface RefreshFooter extends RefreshInternal {

    /**
     * Returns true when the footer shows the no-more-data state itself.
     */
    boolean setNoMoreData(boolean noMoreData);
}
