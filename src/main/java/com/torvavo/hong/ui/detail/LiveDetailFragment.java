/*
 * Shows a refreshable list for one match. initViewModel reads the match id, both team names and a
 * side flag from the fragment arguments into a DetailLiveViewModel, and the adapter wraps that
 * view model's data list. Each change of liveHead is pushed into the adapter as a header. The view
 * model's loop is started when the page becomes visible or resumes and stopped when it is hidden
 * or paused; loadData only raises its loopEnabled flag.
 */
package com.torvavo.hong.ui.detail;

import android.databinding.Observable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.torvavo.hong.R;

import net.talnemex.bao.common.base.refresh.BaseRefreshFragment;

import unnamed.DetailLiveAdapter;
import unnamed.DetailLiveViewModel;
import unnamed.LayoutBaseRefreshBinding;

/**
 * Des:赛程的直播详情
 */
@Route(path = "/home/detail/live/fragment")
public class LiveDetailFragment extends BaseRefreshFragment<DetailLiveAdapter, LayoutBaseRefreshBinding, DetailLiveViewModel> {

    @Override
    public DetailLiveViewModel initViewModel() {
        // Without arguments the view model gets empty strings and homeLeft true. With arguments, a
        // missing key gives a null string, and a missing side flag gives false because
        // Bundle.getBoolean defaults to false.
        String matchId = "", homeTeam = "", visitTeam = "";
        boolean homeLeft = true;
        if (getArguments() != null) {
            getArguments().getString("detail_saishi_id");
            matchId = getArguments().getString("detail_match_id");
            homeTeam = getArguments().getString("detail_home_team");
            visitTeam = getArguments().getString("detail_visit_team");
            homeLeft = getArguments().getBoolean("detail_home_team_is_left");
        }
        return new DetailLiveViewModel(this, matchId, homeLeft, homeTeam, visitTeam);
    }

    @Override
    public DetailLiveAdapter generateAdapter() {
        // Reads viewModel, so initViewModel must already have run when the base class asks for the
        // adapter.
        return new DetailLiveAdapter(viewModel.getDatas());
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Fires on every change of liveHead and passes its current value to the adapter with the
        // live header layout.
        viewModel.liveHead.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                adapter.addHeader(R.layout.item_detail_live_header, viewModel.liveHead.get());
            }
        });
    }

    @Override
    protected void onUserInvisible() {
        super.onUserInvisible();
        // Skips the call if a visibility or lifecycle callback arrives before the view model
        // exists; each method below uses the same guard.
        if (viewModel != null) {
            ((DetailLiveViewModel) viewModel).stopLoop();
        }
    }

    @Override
    protected void onUserVisible() {
        super.onUserVisible();
        if (viewModel != null) {
            ((DetailLiveViewModel) viewModel).startLoop();
        }
    }

    @Override
    protected void loadData() {
        super.loadData();
        if (viewModel != null) {
            ((DetailLiveViewModel) viewModel).loopEnabled = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (viewModel != null) {
            ((DetailLiveViewModel) viewModel).startLoop();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (viewModel != null) {
            ((DetailLiveViewModel) viewModel).stopLoop();
        }
    }
}
