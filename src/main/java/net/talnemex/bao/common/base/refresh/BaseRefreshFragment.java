/*
 * Base list screen that connects a pull-to-refresh layout, a RecyclerView and a multi-state status
 * view to a RefreshViewModel. initViewConfig finds the views, builds the adapter from the subclass
 * and hands it to the view model. initViewObservable maps each toggled uiState flag to a
 * refresh-layout or status-view action. Refresh, load more and retry each set the view model's
 * load mode before asking it to fetch, so its result handler knows whether to replace, append or
 * report an initial failure.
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
import net.talnemex.bao.common.base.BaseFragment;
import net.talnemex.bao.common.widget.MultipleStatusView;

/**
 * A is the list adapter, V the binding class of the layout, VM the view model that owns the list
 * and its uiState flags.
 */
public abstract class BaseRefreshFragment<A extends RefreshAdapter, V extends ViewDataBinding, VM extends RefreshViewModel> extends BaseFragment<V, VM> implements RefreshView<A>, OnLoadMoreListener, OnRefreshListener {

    /**
     * These view fields stay null until initViewConfig runs, and every callback below depends on
     * them.
     */
    protected SmartRefreshLayout refreshLayout;
    protected RecyclerView recyclerView;
    protected MultipleStatusView statusView3;
    protected A adapter;

    @Override
    public int initContentView() {
        return R.layout.layout_base_refresh;
    }

    @Override
    public void initViewObservable() {
        viewModel.uiState.refreshFailed.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                //下拉刷新失败
            }
        });
        // The view model raises this right after loadMoreFinished on a failed page. Finishing with
        // no delay and success false marks the footer as failed, and when hasMore is false it also
        // locks the footer as no-more-data.
        viewModel.uiState.loadMoreFailed.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                //加载更多失败
                refreshLayout.finishLoadMore(0, false, !viewModel.hasMore());
            }
        });
        // Switches the status view back to content before redrawing, so a screen that was showing
        // loading, empty or error shows the list again.
        viewModel.uiState.dataChanged.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                //刷新数据
                showContent();
                adapter.notifyDataSetChanged();
            }
        });
        // Raised after every successful load, whether refresh, load more or initial, so the footer
        // closes in each mode. For example, hasMore false gives finishLoadMore(0, true, true),
        // which stops further paging.
        viewModel.uiState.loadMoreFinished.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                //加载更多
                refreshLayout.finishLoadMore(0, true, !viewModel.hasMore());
            }
        });
        // The no-more-data flag is set before the header closes, so the footer matches the freshly
        // replaced first page.
        viewModel.uiState.refreshFinished.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                //下拉刷新
                refreshLayout.setNoMoreData(!viewModel.hasMore());
                refreshLayout.finishRefresh();
            }
        });
        viewModel.uiState.emptyData.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                //无数据
                showEmpty();
            }
        });
        viewModel.uiState.errorOccurred.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                //error刷新
                showError();
            }
        });
        // loadFailed only comes from a failure in the initial mode, so the whole area shows the
        // error view instead of a footer message.
        viewModel.uiState.loadFailed.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                //初始加载失败
                showError();
            }
        });
        viewModel.uiState.noLogin.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                //登陆未成功时
                showNoLogin();
            }
        });
        // Raised by the view model's startRefreshing. autoRefresh plays the header animation and
        // calls onRefresh below, which sets the refreshing mode before fetching.
        viewModel.uiState.autoRefresh.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                //入口来自外部通知刷新
                refreshLayout.autoRefresh();
            }
        });
    }


    @Override
    public RecyclerView.LayoutManager generateLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    public void initViewConfig() {
        super.initViewConfig();
        // The layout must contain views with these ids, so a subclass that overrides
        // initContentView has to keep them.
        recyclerView = binding.getRoot().findViewById(R.id.recycleview);
        refreshLayout = binding.getRoot().findViewById(R.id.refreshlayout);
        statusView3 = binding.getRoot().findViewById(R.id.multistateview);

        // The adapter is bound before any data can arrive because the view model's empty check
        // reads the adapter's header and footer counts.
        adapter = generateAdapter();
        viewModel.bindAdapter(adapter);
        recyclerView.setLayoutManager(generateLayoutManager());
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(generateItemDecoration());
        refreshLayout.setEnableLoadMore(isEnableLoadMore());
        refreshLayout.setEnableRefresh(isEnableRefresh());
        // When load more is disabled no listener is attached, so onLoadMore never runs.
        if (isEnableLoadMore()) {
            refreshLayout.setOnLoadMoreListener(this);
        }
        refreshLayout.setOnRefreshListener(this);
        statusView3.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRetryClick();
            }
        });
        statusView3.setOnToLoginClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onToLoginClick();
            }
        });
    }

    protected void onToLoginClick() {
    }

    /**
     * showLoading resets the view model to its initial mode. The response then replaces the list,
     * and a failure shows the full error view through loadFailed.
     */
    protected void onRetryClick() {
        showLoading();
        viewModel.onRefresh();
    }

    /**
     * The mode must be set before the fetch, so the result is appended and a failure goes to the
     * footer.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        viewModel.setLoadMore();
        viewModel.onLoadMore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Setting the refreshing mode first makes the result replace the list, or go in front of
        // it when isRefreshAppendData is true.
        viewModel.setRefreshing();
        viewModel.onRefresh();
    }

    @Override
    public boolean isEnableRefresh() {
        return true;
    }

    @Override
    public boolean isEnableLoadMore() {
        return true;
    }

    /**
     * The default decoration draws nothing extra; subclasses override it to add dividers or
     * spacing.
     */
    @Override
    public RecyclerView.ItemDecoration generateItemDecoration() {
        return new RecyclerView.ItemDecoration() {
            @Override
            public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
                super.onDraw(c, parent, state);
            }
        };
    }

    @Override
    public void showError() {
        statusView3.showError();
    }

    @Override
    public void showNoLogin() {
        statusView3.showNoLogin();
    }


    @Override
    public void showEmpty() {
        statusView3.showEmpty();
    }

    @Override
    public void showContent() {
        statusView3.showContent();
    }

    /**
     * Also resets the load mode, so any fetch started after this counts as an initial load.
     */
    @Override
    public void showLoading() {
        viewModel.setLoading();
        statusView3.showLoading();
    }

    /**
     * The first load reuses the retry path: loading view, initial mode, then the view model's
     * onRefresh.
     */
    @Override
    protected void loadData() {
        super.loadData();
        onRetryClick();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Empties the adapter after base teardown; it relies on initViewConfig having created the
        // adapter.
        adapter.clear();
    }
}
