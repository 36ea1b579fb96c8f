/*
 * Profile tab fragment. The base class's loadData triggers the view model's initial load and sets
 * the loaded flag. onUserVisible triggers the same load only while that flag is false, and it does
 * this before the base visibility handling.
 */
package com.torvavo.hong.ui.my;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.torvavo.hong.R;

import net.talnemex.bao.common.base.BaseFragment;

import unnamed.FragmentMyBinding;
import unnamed.MineViewModel2;

/**
 * 我的页面
 */
@Route(path = "/main/my/fragment/pager")
public class MyFragment extends BaseFragment<FragmentMyBinding,MineViewModel2> {

    private boolean loaded = true;
    @Override
    public int initContentView() {
        return R.layout.fragment_my;
    }

    @Override
    public MineViewModel2 initViewModel() {
        return new MineViewModel2(this);
    }



    @Override
    public void initViewConfig() {
        super.initViewConfig();
    }

    @Override
    protected void onUserVisible() {
        if(!loaded){
            viewModel.initLoadData();
        }
        super.onUserVisible();
    }

    @Override
    protected void loadData() {
        super.loadData();
        loaded = true;
        viewModel.initLoadData();
    }
}
