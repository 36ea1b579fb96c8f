/*
 * Shows a refreshable list of ranked experts for one tab. Its view model is built from the ranking
 * title, type id and followed-only flag found in the arguments. Visibility is mirrored into the
 * view model's rankingVisible flag. The followed-only list reloads each time it becomes visible
 * again.
 */
package com.torvavo.hong.ui.expert;

import android.support.v7.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.torvavo.hong.view.TopDividerDecoration;

import net.talnemex.bao.common.base.refresh.BaseRefreshFragment;

import unnamed.ExpertRankAdapter;
import unnamed.ExpertRankViewModel;
import unnamed.FragmentHomeBinding;

@Route(path = "/home/guess/expect/list/fragment")
public class ExpertGuessListFragment extends BaseRefreshFragment<ExpertRankAdapter, FragmentHomeBinding,ExpertRankViewModel> {

    /**
     * Set as a side effect inside initViewModel and read by onUserVisible.
     */
    private boolean followedOnly = false;

    @Override
    public ExpertRankAdapter generateAdapter() {
        // The adapter shares the view model's data list, so viewModel must already exist when this
        // runs.
        return new ExpertRankAdapter(viewModel.getDatas());
    }

    @Override
    public ExpertRankViewModel initViewModel() {
        // Missing arguments give "" for the strings and false for the flag. The assignment records
        // the flag while it is passed on.
        return new ExpertRankViewModel(this,getArguments() == null ? "" : getArguments().getString("expert_list_ranking")
                ,getArguments() == null ? "" : getArguments().getString("expert_list_type")
                , followedOnly = (getArguments() != null && getArguments().getBoolean("expert_list_is_guanzhu")));
    }

    @Override
    public RecyclerView.ItemDecoration generateItemDecoration() {
        return new TopDividerDecoration(getActivity());
    }

    @Override
    protected void onUserInvisible() {
        super.onUserInvisible();
        if(viewModel != null) {
            // Cleared when hidden; loadData sets it back to true.
            viewModel.rankingVisible = false ;
        }
    }

    @Override
    protected void onUserVisible() {
        super.onUserVisible();
        // Only the followed list reloads on every showing, so follows made elsewhere appear when
        // the user returns.
        if(viewModel!=null   && followedOnly  ) {
            viewModel.onRefresh();
        }
    }

    @Override
    protected void loadData() {
        super.loadData();
        viewModel.rankingVisible = true;
    }

    @Override
    public boolean isShowMulitView() {
        return true;
    }

    @Override
    protected void onToLoginClick() {
        super.onToLoginClick();
        // After the base handling, the phone login page is opened through the router.
        ARouter.getInstance().build("/login/phone/pager").navigation();
    }
}
