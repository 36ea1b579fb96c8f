/*
 * Shows goods search results in a refreshable list and reloads that list whenever a search event
 * arrives on the shared RxBus. In onCreate it subscribes to SearchType events, and for each event
 * with highlight false it shows loading, stores the keywords in the view model and triggers
 * onRetryClick.
 */
package com.torvavo.hong.ui.search;

import io.reactivex.functions.Consumer;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.torvavo.hong.bus.SearchType;

import net.talnemex.bao.common.base.refresh.BaseRefreshFragment;

import unnamed.EmptyStateViews;
import unnamed.HomeGuessAdapter;
import unnamed.RxBus;
import unnamed.SearchExpertViewModel;

@Route(path = "/search/goods/pager")
public class GoodsSearchFragment extends BaseRefreshFragment<HomeGuessAdapter, ViewDataBinding, SearchExpertViewModel> {
    @Override
    public SearchExpertViewModel initViewModel() {
        return new SearchExpertViewModel(this);
    }

    @Override
    public HomeGuessAdapter generateAdapter() {
        return new HomeGuessAdapter(viewModel.getDatas());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addObservable();
    }

    public void addObservable() {
        // The subscription is handed to the view model's disposables, so its lifetime follows the
        // view model and not this method.
        viewModel.addDisposable(RxBus.getDefault().toObservable(SearchType.class).subscribe(new Consumer<SearchType>() {
            @Override
            public void accept(SearchType searchType) throws Exception {
                if (!searchType.highlight) {
                    showLoading();
                    // The keyword is stored before onRetryClick so that any reload it starts uses
                    // the new search.
                    viewModel.setKeyWord(searchType.getKeyWords());
                    onRetryClick();
                }
            }
        }));
    }

    @Override
    public void showEmpty() {
        EmptyStateViews.showEmptySearchGoods(statusView3);
    }
}
