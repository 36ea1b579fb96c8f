/*
 * Shows a refreshable list of experts for one ranking. The ranking title comes from the arguments,
 * and each list item is drawn with a top divider.
 */
package com.torvavo.hong.ui.expert;

import android.support.v7.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.torvavo.hong.view.TopDividerDecoration;

import net.talnemex.bao.common.base.refresh.BaseRefreshFragment;

import unnamed.ExpertListAdapter;
import unnamed.ExpertListViewModel;
import unnamed.FragmentHomeBinding;

@Route(path = "/football/expert/list/fragment")
public class ExpertRankFragment extends BaseRefreshFragment<ExpertListAdapter, FragmentHomeBinding,ExpertListViewModel> {

    @Override
    public ExpertListAdapter generateAdapter() {
        return new ExpertListAdapter(viewModel.getDatas());
    }

    @Override
    public ExpertListViewModel initViewModel() {
        // With no arguments the ranking is "". FootballExpertActivity supplies it from each tab's
        // title.
        return new ExpertListViewModel(this,getArguments() == null ? "" : getArguments().getString("expert_list_ranking"));
    }

    @Override
    public RecyclerView.ItemDecoration generateItemDecoration() {
        return new TopDividerDecoration(getActivity());
    }
}
