/*
 * Shows a match lineup as a list with a header. initViewModel passes the match id from the
 * arguments, and the adapter draws from the view model's data list. Each lineUp change adds the
 * lineup header. Pull-to-refresh and load-more are both switched off, so content arrives only
 * through the view model's own loading.
 */
package com.torvavo.hong.ui.detail;

import android.databinding.Observable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.torvavo.hong.R;

import net.talnemex.bao.common.base.refresh.BaseRefreshFragment;

import unnamed.LayoutBaseRefreshBinding;
import unnamed.LineupAdapter;
import unnamed.LineupViewModel;

@Route(path = "/home/detail/lineup/fragment")
public class LineupFragment extends BaseRefreshFragment<LineupAdapter, LayoutBaseRefreshBinding, LineupViewModel> {

    @Override
    public LineupViewModel initViewModel() {
        // Missing arguments give an empty id, while arguments without the key give null.
        String matchId = getArguments() == null ? "" : getArguments().getString("detail_match_id");
        return new LineupViewModel(this, matchId);
    }

    @Override
    public LineupAdapter generateAdapter() {
        return new LineupAdapter(viewModel.getDatas());
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.lineUp.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                adapter.addHeader(R.layout.item_detail_lineup_header, viewModel.lineUp.get());
            }
        });
    }

    @Override
    public boolean isEnableRefresh() {
        return false;
    }

    @Override
    public boolean isEnableLoadMore() {
        return false;
    }
}
