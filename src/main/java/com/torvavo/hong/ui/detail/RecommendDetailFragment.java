/*
 * Shows a refreshable list of recommendations for one event. The id comes from the
 * "detail_saishi_id" argument, or is an empty string when there are no arguments, and is handed to
 * a RecommendSchemeViewModel whose data list the adapter wraps.
 */
package com.torvavo.hong.ui.detail;

import com.alibaba.android.arouter.facade.annotation.Route;

import net.talnemex.bao.common.base.refresh.BaseRefreshFragment;

import unnamed.HomeGuessAdapter;
import unnamed.RecommendSchemeViewModel;
import unnamed.LayoutBaseRefreshBinding;

/**
 * Des:赛程的推荐详情
 */
@Route(path = "/home/detail/recommend/fragment")
public class RecommendDetailFragment extends BaseRefreshFragment<HomeGuessAdapter, LayoutBaseRefreshBinding, RecommendSchemeViewModel> {

    @Override
    public HomeGuessAdapter generateAdapter() {
        // Needs viewModel, so it depends on initViewModel having run first.
        return new HomeGuessAdapter(viewModel.getDatas());
    }

    @Override
    public RecommendSchemeViewModel initViewModel() {
        String id = getArguments() == null ? "" : getArguments().getString("detail_saishi_id");
        return new RecommendSchemeViewModel(this, id);
    }
}
