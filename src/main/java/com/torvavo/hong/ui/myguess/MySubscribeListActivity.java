/*
 * Lists the current user's subscriptions in a refreshable list with a back button, a fixed title
 * and a top divider on each item. The adapter shares the view model's data list.
 */
package com.torvavo.hong.ui.myguess;

import android.support.v7.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.torvavo.hong.R;
import com.torvavo.hong.view.TopDividerDecoration;

import net.talnemex.bao.common.base.refresh.BaseRefreshActivity;
import net.talnemex.bao.common.widget.titlebar.widget.CommonTitleBar;

import unnamed.FragmentHomeBinding;
import unnamed.MySubscribeAdapter;
import unnamed.MySubscribeViewModel;

/**
 * 我的订阅
 */

@Route(path = "/home/my/subscribe/list/activity")
public class MySubscribeListActivity extends BaseRefreshActivity<MySubscribeAdapter, FragmentHomeBinding, MySubscribeViewModel> {
    @Override
    public MySubscribeAdapter generateAdapter() {
        // viewModel must already be set, since its data list is passed to the adapter directly.
        return new MySubscribeAdapter(viewModel.getDatas());
    }

    @Override
    public MySubscribeViewModel initViewModel() {
        // The view model gets only this screen; no intent extras are read here.
        return new MySubscribeViewModel(this);
    }

    @Override
    public boolean isDisplayBack() {
        return true;
    }

    @Override
    public void setTitleBarInfo(CommonTitleBar titleBar) {
        super.setTitleBarInfo(titleBar);
        titleBar.setCenterText(getString(R.string.my_subscribe));
    }

    @Override
    public RecyclerView.ItemDecoration generateItemDecoration() {
        return new TopDividerDecoration(this);
    }
}
