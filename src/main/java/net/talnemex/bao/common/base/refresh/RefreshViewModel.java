/*
 * Keeps a list's data, a three-way load mode and the observable UI flags that the refresh fragment
 * listens to. The fragment sets the mode (initial, refreshing or loading more) and then calls
 * onRefresh or onLoadMore. The subclass reports back through notifyDataChanged, passing a list on
 * success or a message on failure. That handler merges the result into datas according to the mode
 * and toggles the flags that close the header or footer and pick the status view.
 */
package net.talnemex.bao.common.base.refresh;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import net.talnemex.bao.common.base.BaseViewModel;

/**
 * RecyclerView 上拉加载 下拉刷新的列表
 */
public abstract class RefreshViewModel<DATA> extends BaseViewModel {
    /**
     * Each flag works as a pulse: it is negated on every event so a change is always published,
     * and its actual value carries no meaning.
     */
    public RefreshUiState uiState = new RefreshUiState();
    /** 数据源 */
    protected List<DATA> datas = new ArrayList<>();
    /**
     * Current load mode. It stays set until the next setter call and is not reset when a result
     * arrives.
     */
    private final static int REFRESHING = 1;
    private final static int LOAD_MORE = 2;
    private final static int NORMAL = 0;
    private RefreshAdapter adapter;
    private int loadState = NORMAL;

    public RefreshViewModel(Object lifeCycleReference) {
        super(lifeCycleReference);
    }

    @Override
    protected void retryLoad() {
        super.retryLoad();
        onRefresh();
    }

    /** 外部通知刷新 */
    public void startRefreshing() {
        uiState.autoRefresh.set(!uiState.autoRefresh.get());
    }

    /**
     * 通知数据变化
     */
    public void notifyDataChanged(List<DATA> data) {
        notifyDataChanged(data, null);
    }

    public void notifyDataChanged(String toastMsg) {
        notifyDataChanged(null, toastMsg);
    }

    /**
     * 刷新RecycleView
     */
    public void notifyDataChanged() {
        //刷新当前页面
        uiState.dataChanged.set(!uiState.dataChanged.get());
        // Headers or footers count as content, so an empty list that has a header still shows the
        // list instead of the empty view.
        if (datas.isEmpty() && adapter.getHeaderSize() == 0 && adapter.getFooterSize() == 0) {
            uiState.emptyData.set(!uiState.emptyData.get());
        }
    }

    /**
     * Success means no message and a non-null list. For example, refreshing with 10 items replaces
     * the list with those 10, then fires refreshFinished, loadMoreFinished and dataChanged. A
     * message while loading more fires loadMoreFinished and then loadMoreFailed, and leaves datas
     * unchanged.
     */
    private void notifyDataChanged(List<DATA> data, String toastMsg) {
        if (TextUtils.isEmpty(toastMsg) && data != null && datas != null) {
            if (isRefreshing()) {
                //下拉刷新
                if (!isRefreshAppendData()) {
                    //是否追加到顶部
                    datas.clear();
                    datas.addAll(data);
                } else {
                    datas.addAll(0, data);
                }
                uiState.refreshFinished.set(!uiState.refreshFinished.get());
            } else if (isLoadMore()) {
                //加载更多
                datas.addAll(data);
            } else {
                //这里是初始加载，初始加载不会出现下拉刷新和加载更多
                datas.clear();
                datas.addAll(data);
            }
            // Fired for every successful mode, so the footer is closed after initial loads and
            // refreshes too.
            uiState.loadMoreFinished.set(!uiState.loadMoreFinished.get());
            if (datas.isEmpty() && adapter.getHeaderSize() == 0 && adapter.getFooterSize() == 0) {
                uiState.emptyData.set(!uiState.emptyData.get());
            } else {
                uiState.dataChanged.set(!uiState.dataChanged.get());
            }
        } else {
            //加载失败
            if (isRefreshing()) {
                uiState.refreshFinished.set(!uiState.refreshFinished.get());
                uiState.refreshFailed.set(!uiState.refreshFailed.get());
            } else if (isLoadMore()) {
                uiState.loadMoreFinished.set(!uiState.loadMoreFinished.get());
                uiState.loadMoreFailed.set(!uiState.loadMoreFailed.get());
            } else {
                //初始化状态显示错误
                uiState.loadFailed.set(!uiState.loadFailed.get());
            }
        }
    }

    public List<DATA> getDatas() {
        return datas;
    }

    public abstract void onRefresh();

    public abstract void onLoadMore();

    public void setRefreshing() {
        loadState = REFRESHING;
    }

    public void setLoadMore() {
        loadState = LOAD_MORE;
    }

    public void setLoading() {
        loadState = NORMAL;
    }

    private boolean isRefreshing() {
        return loadState == REFRESHING;
    }

    private boolean isLoadMore() {
        return loadState == LOAD_MORE;
    }

    private boolean isLoading() {
        return loadState == NORMAL;
    }

    /**
     * 看是否还有更多数据
     */
    public abstract boolean hasMore();

    /** view 和viewModel进行绑定 */
    public void bindAdapter(RefreshAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * 是否刷新追加到顶部
     */
    public boolean isRefreshAppendData() {
        return false;
    }

    /**
     * Clears and drops the list and empties the adapter. The null check covers a model whose
     * bindAdapter was never called.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        datas.clear();
        datas = null;
        if (adapter != null) {
            adapter.clear();
        }
    }
}
