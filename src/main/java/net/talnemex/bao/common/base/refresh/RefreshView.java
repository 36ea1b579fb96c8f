/*
 * Contract for a refresh list screen: build the adapter, layout manager and decoration, report
 * which gestures are enabled, and show the error, no-login, empty, content or loading state.
 */
package net.talnemex.bao.common.base.refresh;

import android.support.v7.widget.RecyclerView;

/**
 * 定义 RecycleView相关的接口
 */
public interface RefreshView<A extends RefreshAdapter> {
    A generateAdapter();

    RecyclerView.LayoutManager generateLayoutManager();

    RecyclerView.ItemDecoration generateItemDecoration();

    boolean isEnableRefresh();

    boolean isEnableLoadMore();

    void showError();

    void showNoLogin();

    void showEmpty();

    void showContent();

    void showLoading();
}
