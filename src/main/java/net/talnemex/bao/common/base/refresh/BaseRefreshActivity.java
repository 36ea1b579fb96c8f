/*
 * Base screen for a paged list: a RecyclerView inside a SmartRefreshLayout, plus a
 * MultipleStatusView for loading, empty, error and login-required states, all driven by a
 * RefreshViewModel. initViewConfig finds the views, builds the adapter through the subclass's
 * generateAdapter, binds it to the view model and starts the first load. Pull gestures call the
 * view model's onRefresh and onLoadMore, and the view model reports back by changing observable
 * fields in uiState, which initViewObservable maps to refresh-layout and status-view calls.
 * Subclasses supply the adapter and may override the layout manager, item decoration, enable flags
 * and toLogin.
 */
package net.talnemex.bao.common.base.refresh;

import android.databinding.Observable;
import android.databinding.ViewDataBinding;
import android.graphics.Canvas;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import net.talnemex.bao.common.R;
import net.talnemex.bao.common.base.BaseActivity;
import net.talnemex.bao.common.widget.MultipleStatusView;

/**
 * 泛型注解：
 * A:适配器
 * V:自定义
 * VM:ViewModel继承RefreshViewModel
 *
 */
public abstract class BaseRefreshActivity<A extends RefreshAdapter, V extends ViewDataBinding, VM extends RefreshViewModel>
        extends BaseActivity<V, VM> implements RefreshView<A>, OnLoadMoreListener, OnRefreshListener {

    protected RecyclerView recyclerView;
    protected SmartRefreshLayout refreshLayout;
    protected MultipleStatusView statusView2;
    protected A adapter;

    @Override
    public int initContentView() {
        return R.layout.layout_base_refresh;
    }

    @Override
    public void initViewObservable() {
        // Nothing is done on a refresh failure here; the status view switches to error only
        // through loadFailed or errorOccurred.
        viewModel.uiState.refreshFailed.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
            }
        });
        viewModel.uiState.loadMoreFailed.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Finishes load more with zero delay and success false; the third argument marks
                // no more data when hasMore is false, so the footer stops offering another page.
                refreshLayout.finishLoadMore(0, false, !viewModel.hasMore());
            }
        });
        viewModel.uiState.dataChanged.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // showContent runs before the notify so the list becomes visible even if the
                // status view was showing loading, empty or error.
                showContent();
                adapter.notifyDataSetChanged();
            }
        });
        viewModel.uiState.loadMoreFinished.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Same as the failure path above but reports success.
                refreshLayout.finishLoadMore(0, true, !viewModel.hasMore());
            }
        });
        viewModel.uiState.refreshFinished.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // setNoMoreData is called before finishRefresh so that after a refresh the footer
                // matches whether another page exists, setting or clearing a no-more state left by
                // an earlier load.
                refreshLayout.setNoMoreData(!viewModel.hasMore());
                refreshLayout.finishRefresh();
            }
        });
        viewModel.uiState.emptyData.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                showEmpty();
            }
        });
        viewModel.uiState.loadFailed.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                showError();
            }
        });
        viewModel.uiState.errorOccurred.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                showError();
            }
        });
        viewModel.uiState.noLogin.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                showNoLogin();
            }
        });
        viewModel.uiState.autoRefresh.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // autoRefresh plays the refresh animation and, through the OnRefreshListener set
                // in initViewConfig, ends up in onRefresh.
                refreshLayout.autoRefresh();
            }
        });
    }

    @Override
    public RecyclerView.LayoutManager generateLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    public void initViewConfig() {
        super.initViewConfig();
        // Views are looked up by id in the bound layout; whatever layout initContentView returns
        // must contain recycleview and refreshlayout, since both are used below as found.
        recyclerView = binding.getRoot().findViewById(R.id.recycleview);
        refreshLayout = binding.getRoot().findViewById(R.id.refreshlayout);
        statusView2 = binding.getRoot().findViewById(R.id.multistateview);
        // The status view is optional: when the layout has none, a MultipleStatusView is created
        // that is never added to the screen, so the show methods still have a target.
        if (statusView2 == null) {
            statusView2 = new MultipleStatusView(this);
        }
        adapter = generateAdapter();
        // The adapter is bound to the view model before the first refresh below can fire any
        // uiState callbacks.
        viewModel.bindAdapter(adapter);
        recyclerView.setLayoutManager(generateLayoutManager());
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(generateItemDecoration());

        refreshLayout.setEnableRefresh(isEnableRefresh());
        refreshLayout.setEnableLoadMore(isEnableLoadMore());
        // The load-more listener is set only when load more is enabled, while the refresh listener
        // is set in every case.
        if (isEnableLoadMore()) {
            refreshLayout.setOnLoadMoreListener(this);
        }
        refreshLayout.setOnRefreshListener(this);
        statusView2.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refresh();
            }
        });

        statusView2.setOnToLoginClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toLogin();
            }
        });

        // The first load goes through refresh(), which shows the full-screen loading view, not
        // through onRefresh, which leaves the status view unchanged.
        refresh();
    }

    protected void toLogin() {
    }

    /**
     * Used for the first load and the retry button: it marks the view model as loading and shows
     * the loading view, unlike the pull path in onRefresh, which marks it as refreshing.
     */
    private void refresh() {
        showLoading();
        viewModel.onRefresh();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // Each gesture sets the view model's mode before requesting data; onRefresh below does the
        // same with setRefreshing.
        viewModel.setLoadMore();
        viewModel.onLoadMore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        viewModel.setRefreshing();
        viewModel.onRefresh();
    }

    @Override
    public void showNoLogin() {
        statusView2.showNoLogin();
    }

    @Override
    public boolean isEnableLoadMore() {
        return true;
    }

    @Override
    public void showError() {
        statusView2.showError();
    }

    @Override
    public void showEmpty() {
        statusView2.showEmpty();
    }

    @Override
    public void showContent() {
        statusView2.showContent();
    }

    @Override
    public void showLoading() {
        // Loading is recorded in the view model as well as shown, so a subclass calling
        // showLoading also changes the view model state.
        viewModel.setLoading();
        statusView2.showLoading();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // adapter.clear empties only the header and footer lists; the content list passed to the
        // adapter stays as it is.
        adapter.clear();
    }

    @Override
    public boolean isEnableRefresh() {
        return true;
    }

    @Override
    public RecyclerView.ItemDecoration generateItemDecoration() {
        // The default decoration only calls the superclass onDraw and adds no offsets or drawing;
        // subclasses override this to add dividers or spacing.
        return new RecyclerView.ItemDecoration() {
            @Override
            public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
                super.onDraw(c, parent, state);
            }
        };
    }

}
