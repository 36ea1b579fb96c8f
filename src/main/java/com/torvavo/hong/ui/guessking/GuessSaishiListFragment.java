/*
 * Shows the event list for one category, chosen by the type id in the fragment arguments. Both
 * pull-to-refresh and load-more are turned off, and section headers stay pinned at the top while
 * the list scrolls.
 */
package com.torvavo.hong.ui.guessking;

import android.support.v7.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.oushangfeng.pinnedsectionitemdecoration.PinnedHeaderItemDecoration;
import com.torvavo.hong.R;

import net.talnemex.bao.common.base.refresh.BaseRefreshFragment;

import unnamed.AllSaishiListViewModel;
import unnamed.LayoutBaseRefreshBinding;
import unnamed.SaishiListAdapter;

@Route(path = "/home/guess/king/all/list/fragment")
public class GuessSaishiListFragment extends BaseRefreshFragment<SaishiListAdapter, LayoutBaseRefreshBinding, AllSaishiListViewModel> {


    @Override
    public SaishiListAdapter generateAdapter() {
        return new SaishiListAdapter(viewModel.getDatas());
    }

    @Override
    public void initViewConfig() {
        super.initViewConfig();
        // The list background is set after the base configuration has run.
        binding.recyclerView.setBackgroundResource(R.color.color_window_bg);
    }


    @Override
    public AllSaishiListViewModel initViewModel() {
        // With no arguments the type is an empty string; with arguments but no such key, getString
        // gives null.
        String typeId = getArguments() == null ? "" : getArguments().getString("guess_king_all_saishi_type");
        return new AllSaishiListViewModel(this, typeId);
    }

    @Override
    public RecyclerView.ItemDecoration generateItemDecoration() {
        // Section headers are keyed to item_score_pinned_header, and setClickIds lets taps on
        // iv_date inside the pinned copy reach the list.
        return new PinnedHeaderItemDecoration
                .Builder(R.layout.item_score_pinned_header)
                //点击的id
                .setClickIds(R.id.iv_date).create();
    }

    @Override
    public boolean isEnableLoadMore() {
        // With load-more and refresh both off, the user cannot page the list or pull it to reload.
        return false;
    }

    @Override
    public boolean isEnableRefresh() {
        return false;
    }
}
