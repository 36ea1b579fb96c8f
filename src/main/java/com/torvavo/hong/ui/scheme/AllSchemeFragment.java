/*
 * Shows one tab of schemes as a refreshable list with a top divider on each item. Its view model
 * is built from the "odds_type" argument that AllSchemeActivity sets.
 */
package com.torvavo.hong.ui.scheme;

import android.support.v7.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.torvavo.hong.view.TopDividerDecoration;

import net.talnemex.bao.common.base.refresh.BaseRefreshFragment;

import unnamed.FragmentHomeBinding;
import unnamed.HomeGuessAdapter;
import unnamed.SchemeListViewModel;

/**
 * 全部记录
 */
@Route(path = "/home/all/secheme/list/fragment")
public class AllSchemeFragment extends BaseRefreshFragment<HomeGuessAdapter, FragmentHomeBinding, SchemeListViewModel> {

    @Override
    public HomeGuessAdapter generateAdapter() {
        return new HomeGuessAdapter(viewModel.getDatas());
    }

    @Override
    public SchemeListViewModel initViewModel() {
        // Empty string when no arguments were set; null if arguments exist but lack "odds_type".
        return new SchemeListViewModel(this, getArguments() != null ? getArguments().getString("odds_type") : "");
    }

    @Override
    public RecyclerView.ItemDecoration generateItemDecoration() {
        return new TopDividerDecoration(getActivity());
    }
}
