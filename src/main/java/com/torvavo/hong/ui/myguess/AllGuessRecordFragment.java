/*
 * Lists one page of guess records with a top divider on each item. Its view model is built from
 * the record type and user code that AllGuessRecordActivity puts into the arguments.
 */
package com.torvavo.hong.ui.myguess;

import android.support.v7.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.torvavo.hong.view.TopDividerDecoration;

import net.talnemex.bao.common.base.refresh.BaseRefreshFragment;

import unnamed.ActivityMainBinding;
import unnamed.HomeGuessAdapter;
import unnamed.UserSchemeListViewModel;

/**
 * 全部竞猜记录
 */
@Route(path = "/home/my/guess/all/record/fragment")
public class AllGuessRecordFragment extends BaseRefreshFragment<HomeGuessAdapter, ActivityMainBinding, UserSchemeListViewModel> {

    @Override
    public HomeGuessAdapter generateAdapter() {
        // The adapter wraps the view model's own data list, so this relies on viewModel already
        // being set.
        return new HomeGuessAdapter(viewModel.getDatas());
    }

    @Override
    public UserSchemeListViewModel initViewModel() {
        // Without arguments both values become empty strings; with arguments, a missing key yields
        // null.
        return new UserSchemeListViewModel(this,getArguments() != null ? getArguments().getString("guess_record_type"):"",getArguments() != null ? getArguments().getString("user_code"):"");
    }

    @Override
    public RecyclerView.ItemDecoration generateItemDecoration() {
        return new TopDividerDecoration(getActivity());
    }

}
