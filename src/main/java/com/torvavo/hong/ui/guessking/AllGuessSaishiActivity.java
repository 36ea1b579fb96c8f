/*
 * Tabbed pager of all guess events. AllGuessTabsViewModel supplies the TopClassifyEntity tabs, and
 * each page is a list fragment created through an ARouter route. Each page receives its tab's id
 * as an argument.
 */
package com.torvavo.hong.ui.guessking;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.torvavo.hong.R;
import com.torvavo.hong.base.BaseIndicatorViewpagerActivity;
import com.torvavo.hong.entityxml.TopClassifyEntity;

import net.talnemex.bao.common.widget.titlebar.widget.CommonTitleBar;

import unnamed.AllGuessTabsViewModel;
import unnamed.TopClassifyViewModel;

/**
 * 所有猜赛事
 */
@Route(path = "/home/guess/king/all/activity")
public class AllGuessSaishiActivity extends BaseIndicatorViewpagerActivity {


    @Override
    public TopClassifyViewModel initViewModel() {
        return new AllGuessTabsViewModel(this);
    }

    @Override
    protected Fragment createPageFragment() {
        // The path matches GuessSaishiListFragment's @Route, so navigation returns a new instance
        // of that fragment for every page.
        return (Fragment) ARouter.getInstance().
                build("/home/guess/king/all/list/fragment").navigation();
    }

    @Override
    protected Bundle getPageArguments(TopClassifyEntity mData) {
        Bundle bundle = new Bundle();
        //传递个页面的id
        bundle.putString("guess_king_all_saishi_type", mData.getId());
        return bundle;
    }

    @Override
    public void setTitleBarInfo(CommonTitleBar commonTitleBar) {
        super.setTitleBarInfo(commonTitleBar);
        commonTitleBar.setCenterText(getString(R.string.all_guess));
    }
}
