/*
 * Hosts a tabbed pager of ExpertGuessListFragment pages, one per TopClassifyEntity. Each page
 * receives that entity's title, id and followed flag. Page fragments are created through the
 * router and kept in tabFragments. Because of that list, this fragment's own visibility changes
 * can be passed on to the page at the pager's current position. The view model is built from the
 * index and JSON type string that ExpertTypeFragment puts in the arguments.
 */
package com.torvavo.hong.ui.expert;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.torvavo.hong.R;
import com.torvavo.hong.base.BaseIndicatorViewpagerFragment;
import com.torvavo.hong.entityxml.TopClassifyEntity;

import java.util.ArrayList;
import java.util.List;

import net.talnemex.bao.common.widget.titlebar.widget.CommonTitleBar;

import unnamed.ExpertRankViewModel2;
import unnamed.TopClassifyViewModel;

@Route(path = "/home/guess/expect/fragment")
public class ExpertTabsFragment extends BaseIndicatorViewpagerFragment {
    /**
     * Filled in creation order by createPageFragment and looked up by pager position in the
     * visibility overrides.
     */
    private List<ExpertGuessListFragment> tabFragments = new ArrayList<>();
    @Override
    public TopClassifyViewModel initViewModel() {
        // With no arguments the one-argument constructor is used, with no starting index or type.
        return getArguments() == null ?  new ExpertRankViewModel2(this) :
                new ExpertRankViewModel2(this,getArguments().getInt("expert_list_index"),getArguments().getString("expert_list_type"));
    }

    @Override
    protected Fragment createPageFragment() {
        ExpertGuessListFragment fragment =  (ExpertGuessListFragment) ARouter.getInstance().build("/home/guess/expect/list/fragment").navigation();
        tabFragments.add(fragment);
        return fragment;
    }

    @Override
    public void setTitleBarInfo(CommonTitleBar commonTitleBar) {
        commonTitleBar.setVisibility(View.GONE);
    }

    @Override
    public void initViewObservable() {
        // Emptied before super.initViewObservable(), so pages created from then on are listed from
        // index 0 without earlier fragments.
        tabFragments.clear();
        super.initViewObservable();
    }

    public void setCurrentItem(int index) {
        // Switches pages without the scroll animation.
        binding.viewPager.setCurrentItem(index,false);
    }

    @Override
    protected Bundle getPageArguments(TopClassifyEntity topClassifyEntity) {
        Bundle arguments = new Bundle();
        arguments.putString("expert_list_ranking", topClassifyEntity.getTitle());
        arguments.putString("expert_list_type",topClassifyEntity.getId());
        // The followed flag makes ExpertGuessListFragment reload that page each time it becomes
        // visible.
        arguments.putBoolean("expert_list_is_guanzhu",topClassifyEntity.isGuanzhu());
        return arguments;
    }

    @Override
    public void initViewConfig() {
        super.initViewConfig();
        getTitleBarInfo().setCenterText(getResources().getString(R.string.expert));
        // Keeps up to four rank pages on each side alive. A page's requests end with its view, so
        // the followed page, destroyed off screen, could not reload on a follow or on showing again.
        binding.viewPager.setOffscreenPageLimit(4);
    }

    @Override
    protected void onUserInvisible() {
        super.onUserInvisible();
        // The bounds check skips the forward when the current position has no recorded fragment,
        // for example position 2 with only two entries.
        if(tabFragments != null && binding != null && binding.viewPager != null && binding.viewPager.getCurrentItem() < tabFragments.size())  {
            tabFragments.get(binding.viewPager.getCurrentItem()).onUserInvisible();
        }
    }

    @Override
    protected void onUserVisible() {
        super.onUserVisible();
        // Uses the same bounds check as onUserInvisible before forwarding visibility to the
        // current page.
        if(tabFragments != null && binding != null && binding.viewPager != null && binding.viewPager.getCurrentItem() < tabFragments.size())  {
            tabFragments.get(binding.viewPager.getCurrentItem()).onUserVisible();
        }
    }

    @Override
    public boolean isShowTitleBar() {
        return false;
    }

    @Override
    public boolean isShowMulitView() {
        return true;
    }
}
