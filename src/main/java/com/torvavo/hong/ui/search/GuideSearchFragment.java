/*
 * Shows the search guide as a list with no refresh, no load-more and no title bar, whose header
 * switches between a guide header and a history header. initViewConfig loads the data once through
 * onRefresh. Two property callbacks on the view model rebuild the adapter header whenever the
 * header list or the history flag changes.
 */
package com.torvavo.hong.ui.search;

import android.databinding.Observable;
import android.databinding.ViewDataBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.torvavo.hong.R;
import com.torvavo.hong.entity.search.SearchGuideEntity;

import java.util.List;

import net.talnemex.bao.common.base.refresh.BaseRefreshFragment;

import unnamed.SearchHistoryAdapter;
import unnamed.SearchViewModel;

@Route(path = "/search/guide/pager")
public class GuideSearchFragment extends BaseRefreshFragment<SearchHistoryAdapter, ViewDataBinding, SearchViewModel> {
    @Override
    public boolean isEnableLoadMore() {
        return false;
    }

    @Override
    public boolean isEnableRefresh() {
        return false;
    }

    @Override
    public boolean isShowTitleBar() {
        return false;
    }

    @Override
    public SearchHistoryAdapter generateAdapter() {
        return new SearchHistoryAdapter(viewModel.getDatas());
    }

    @Override
    public SearchViewModel initViewModel() {
        return new SearchViewModel(getContext());
    }

    @Override
    public void initViewConfig() {
        super.initViewConfig();
        // Pull-to-refresh is disabled here, so this single call is the only load this class
        // starts.
        viewModel.onRefresh();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.getHeader().addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // On each change the header list is cast to a raw List and wrapped in a new
                // SearchGuideEntity.
                adapter.addHeader(R.layout.adapter_search_guide_header, new SearchGuideEntity((List) viewModel.getHeader().get()));
            }
        });

        viewModel.getHistoryHeader().addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                if (viewModel.getHistoryHeader().get()) {
                    adapter.addHeader(R.layout.adapter_search_guide_history_header, viewModel);
                } else {
                    // When the flag is false the adapter is cleared first, then the guide header
                    // is added again from the current header value.
                    adapter.clear();
                    adapter.addHeader(R.layout.adapter_search_guide_header, new SearchGuideEntity((List) viewModel.getHeader().get()));
                }
            }
        });
    }
}
