/*
 * Shows football expert rankings as a tabbed pager. ExpertClassifyViewModel supplies the tab
 * entities. Each tab is an ExpertRankFragment created through the router.
 */
package com.torvavo.hong.ui.expert;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.torvavo.hong.R;
import com.torvavo.hong.base.BaseIndicatorViewpagerActivity;
import com.torvavo.hong.entityxml.TopClassifyEntity;

import unnamed.ExpertClassifyViewModel;
import unnamed.TopClassifyViewModel;

@Route(path = "/football/expert/list/Activity")
public class FootballExpertActivity extends BaseIndicatorViewpagerActivity {
    @Override
    public int initContentView() {
        return R.layout.activity_indicator_viewpager;
    }

    @Override
    public TopClassifyViewModel initViewModel() {
        return new ExpertClassifyViewModel(this);
    }

    @Override
    protected Fragment createPageFragment() {
        return (Fragment) ARouter.getInstance().build("/football/expert/list/fragment").navigation();
    }

    @Override
    protected Bundle getPageArguments(TopClassifyEntity topClassifyEntity) {
        Bundle arguments = new Bundle();
        // Only the tab title is passed on, and ExpertRankFragment uses it as the ranking for its
        // view model.
        arguments.putString("expert_list_ranking", topClassifyEntity.getTitle());
        return arguments;
    }
}
