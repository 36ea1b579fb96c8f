/*
 * Lets the user pick competitions from a three-column grid. The view model is built from the
 * intent's filter type, lottery-type list and top leagues, and the adapter shares its data list
 * and key. Title bar action 2 closes the screen and action 3 tells the view model to apply the
 * selection. The right-hand title text follows the view model's titleText.
 */
package com.torvavo.hong.ui.score;

import android.databinding.Observable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.torvavo.hong.R;
import com.torvavo.hong.model.score.SaishiSelectorViewModel;

import java.util.ArrayList;

import net.talnemex.bao.common.base.refresh.BaseRefreshActivity;
import net.talnemex.bao.common.widget.titlebar.widget.CommonTitleBar;

import unnamed.FilterSaishiAdapter;
import unnamed.FilterSaishiBinding;

/**
 * 赛事筛选
 */

@Route(path = "/home/score/saishi/filiter/activity")
public class FilterSaishiActivity extends BaseRefreshActivity<FilterSaishiAdapter, FilterSaishiBinding, SaishiSelectorViewModel> {
    @Override
    public int initContentView() {
        return R.layout.activity_filter_saishi;
    }


    /**
     * Opens this screen through its route with the filter type and the top leagues as extras. No
     * lottery-type list is attached, so initViewModel then receives null for that argument.
     */
    public static void getInstance(String filterType,ArrayList<String> topLeagues){
        ARouter.getInstance().build("/home/score/saishi/filiter/activity")
                .withString("home_score_filter_type",filterType)
                .withStringArrayList("home_score_filter_top_leagues",topLeagues)
                .navigation();
    }
    @Override
    public SaishiSelectorViewModel initViewModel() {
        return new SaishiSelectorViewModel(this,getIntent().getStringExtra("home_score_filter_type"),getIntent().getStringArrayListExtra("home_score_filter_lottery_type"),getIntent().getStringArrayListExtra("home_score_filter_top_leagues"));
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.titleText.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Each new titleText value is shown as the title bar's right-hand text.
                getTitleBar().setRightText(viewModel.titleText.get());
            }
        });
    }

    @Override
    public RecyclerView.LayoutManager generateLayoutManager() {
        // Three columns, vertical, not reversed, so items fill rows of three from the top.
        return new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
    }

    @Override
    public void initViewConfig() {
        super.initViewConfig();
        // Both pull-to-refresh and load-more are switched off, so neither gesture triggers loading
        // on this screen.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(false);
    }

    @Override
    public boolean isShowTitleBar() {
        return true;
    }

    @Override
    public boolean isDisplayBack() {
        return true;
    }

    @Override
    public void setTitleBarInfo(CommonTitleBar titleBar) {
        super.setTitleBarInfo(titleBar);
        titleBar.setCenterText(getString(R.string.saishi_filter));
        // Action 2 finishes the screen; action 3 hands the current selection to the view model
        // through notifySelectorSetChanged.
        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                if (action == 2) {
                    finish();
                } else if (action == 3) {
                    viewModel.notifySelectorSetChanged();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers teardown before any adapter was created. destroy runs after the
        // base class has finished its own onDestroy.
        if (adapter != null) {
            adapter.destroy();
        }
    }

    @Override
    public FilterSaishiAdapter generateAdapter() {
        // viewModel.key is passed in so the adapter and the view model work from the same value.
        return new FilterSaishiAdapter(viewModel.getDatas(), viewModel.key);
    }
}
