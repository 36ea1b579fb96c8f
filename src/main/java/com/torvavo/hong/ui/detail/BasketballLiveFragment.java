/*
 * Shows a basketball match's live feed as a refreshable list whose data and periodic polling live
 * in the view model. initViewModel takes the match id, team names, side flag and serialized match
 * info from the arguments the detail screen builds. Each change to the view model's headInfo adds
 * a header to the adapter. Polling starts when the fragment becomes visible or resumes, and stops
 * when it becomes invisible or pauses.
 */
package com.torvavo.hong.ui.detail;

import android.databinding.Observable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.torvavo.hong.R;

import net.talnemex.bao.common.base.refresh.BaseRefreshFragment;

import unnamed.BasketballLiveAdapter;
import unnamed.BasketballLiveViewModel;
import unnamed.LayoutBaseRefreshBinding;

@Route(path = "/home/detail/basketball/live/fragment")
public class BasketballLiveFragment extends BaseRefreshFragment<BasketballLiveAdapter, LayoutBaseRefreshBinding, BasketballLiveViewModel> {

    @Override
    public BasketballLiveViewModel initViewModel() {
        String matchId = "";
        String homeTeam = "";
        String visitTeam = "";
        String matchInfo = "";
        // Without arguments the home team is taken to be on the left. With arguments, a missing
        // key reads as false, and missing strings read as null instead of the empty defaults.
        boolean isHomeTeamLeft = true;
        if (getArguments() != null) {
            getArguments().getString("detail_saishi_id");
            matchId = getArguments().getString("detail_match_id");
            homeTeam = getArguments().getString("detail_home_team");
            visitTeam = getArguments().getString("detail_visit_team");
            isHomeTeamLeft = getArguments().getBoolean("detail_home_team_is_left");
            matchInfo = getArguments().getString("detail_match_info");
        }
        return new BasketballLiveViewModel(this, matchId, isHomeTeamLeft, homeTeam, visitTeam, matchInfo);
    }

    @Override
    public BasketballLiveAdapter generateAdapter() {
        return new BasketballLiveAdapter(viewModel.getDatas());
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.headInfo.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // Each change adds the header built from the latest headInfo value.
                adapter.addHeader(R.layout.item_detail_basketball_live_header, viewModel.headInfo.get());
            }
        });
    }

    @Override
    protected void onUserInvisible() {
        super.onUserInvisible();
        // The null checks let these visibility and lifecycle callbacks run without effect when no
        // view model exists yet.
        if (viewModel != null) {
            viewModel.stopLoop();
        }
    }

    @Override
    protected void onUserVisible() {
        super.onUserVisible();
        if (viewModel != null) {
            viewModel.startLoop();
        }
    }

    @Override
    protected void loadData() {
        super.loadData();
        if (viewModel != null) {
            // Flags the view model as live each time data is loaded.
            viewModel.isLive = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (viewModel != null) {
            viewModel.startLoop();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (viewModel != null) {
            viewModel.stopLoop();
        }
    }
}
