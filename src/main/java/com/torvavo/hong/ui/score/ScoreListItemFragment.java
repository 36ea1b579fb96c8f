/*
 * Shows one page of scores for a single type, chosen by the fragment's arguments along with
 * whether the page needs a login. The view model owns the rows, the adapter renders them, and date
 * headers stay pinned at the top while scrolling. Each row's view tag goes to the view model when
 * the row attaches or detaches, so it can track which scores are on screen. Periodic score refresh
 * starts when the page becomes visible to the user and stops when it is hidden. While the view
 * model reports loading, the refresh icon spins and the refresh button is disabled.
 */
package com.torvavo.hong.ui.score;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.databinding.Observable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.oushangfeng.pinnedsectionitemdecoration.PinnedHeaderItemDecoration;
import com.torvavo.hong.R;
import com.torvavo.hong.model.score.ScoreSaishiListViewModel;

import net.talnemex.bao.common.base.refresh.BaseRefreshFragment;

import unnamed.DimenUtils;
import unnamed.FragmentScoreListBinding;
import unnamed.ScoreListAdapter;

@Route(path = "/home/score/list/item/fragment")
public class ScoreListItemFragment extends BaseRefreshFragment<ScoreListAdapter, FragmentScoreListBinding, ScoreSaishiListViewModel> {

    /**
     * Built lazily on the first loading change, reused for later ones, and cancelled and cleared
     * in onDestroyView.
     */
    private ObjectAnimator rotationAnimator;

    /**
     * Uses the same three argument keys as ScoreTypeFragment.buildItemArguments, so pages built
     * either way are read the same by initViewModel.
     */
    public static ScoreListItemFragment getInstance(int tabIndex, String type, boolean needLogin) {
        Bundle args = new Bundle();
        args.putInt("expert_list_index", tabIndex);
        args.putString("home_score_type", type);
        args.putBoolean("home_score_type_need_login", needLogin);
        ScoreListItemFragment scoreListFragment = (ScoreListItemFragment) ARouter.getInstance().build("/home/score/list/item/fragment").navigation();
        // The arguments are set before the fragment is attached, so they are present when
        // initViewModel reads them.
        scoreListFragment.setArguments(args);
        return scoreListFragment;
    }


    @Override
    public int initContentView() {
        return R.layout.fragment_score_list;
    }

    @Override
    public ScoreListAdapter generateAdapter() {
        // The adapter takes the list from viewModel.getDatas(), so rows follow whatever that list
        // holds.
        return new ScoreListAdapter(viewModel.getDatas());
    }


    @Override
    public ScoreSaishiListViewModel initViewModel() {
        // With no arguments at all, the type is "" and login is not required. A bundle that lacks
        // the keys yields a null type and false.
        return new ScoreSaishiListViewModel(this, getArguments() == null ? "" : getArguments().getString("home_score_type"), getArguments() == null ? false : getArguments().getBoolean("home_score_type_need_login"));
    }

    @Override
    public RecyclerView.ItemDecoration generateItemDecoration() {
        // Headers are drawn from item_score_pinned_header, with iv_date registered as a clickable
        // id inside the pinned header.
        return new PinnedHeaderItemDecoration.Builder(R.layout.item_score_pinned_header).setClickIds(R.id.iv_date).create();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.scrollPosition.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // A null position means there is no scroll target. Otherwise the row is placed
                // 30dp below the list's top edge instead of flush with it.
                if (viewModel.scrollPosition.get() != null) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    linearLayoutManager.scrollToPositionWithOffset(viewModel.scrollPosition.get(), DimenUtils.dp2px(30));
                }
            }
        });

        viewModel.loading.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {

                // While loading, the icon turns from 0 to -360 degrees every 500ms at a constant
                // speed without end, and the button is disabled so no second refresh can be
                // started meanwhile.
                if (viewModel.loading.get()) {
                    if (rotationAnimator == null) {
                        rotationAnimator = ObjectAnimator.ofFloat(binding.refreshIcon, "rotation", 0f, -360f);
                        rotationAnimator.setDuration(500);
                        rotationAnimator.setInterpolator(new LinearInterpolator());
                        rotationAnimator.setRepeatCount(ValueAnimator.INFINITE);
                    }
                    rotationAnimator.start();
                    binding.refreshButton.setEnabled(false);
                } else {
                    // If loading turns false before it was ever true, there is no animator yet and
                    // only the button is re-enabled.
                    if (rotationAnimator != null)
                        rotationAnimator.cancel();
                    binding.refreshButton.setEnabled(true);
                }
            }
        });

    }

    @Override
    public void initViewConfig() {
        super.initViewConfig();
        // The view model learns which rows are on screen from the tags the adapter put on their
        // views, added on attach and removed on detach.
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                // The null checks cover attach and detach callbacks that fire while there is no
                // view model.
                if (viewModel != null)
                    viewModel.addScoreId(view.getTag());

            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {

                if (viewModel != null)
                    viewModel.removeScoreId(view.getTag());
            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the listeners stops the destroyed view's list from reporting tags to the view
        // model.
        if (recyclerView != null)
            recyclerView.clearOnChildAttachStateChangeListeners();
        // The animator targets this view's icon, so it is dropped with the view and rebuilt for the next one.
        if (rotationAnimator != null) {
            rotationAnimator.cancel();
            rotationAnimator = null;
        }

    }

    @Override
    protected void onUserVisible() {
        super.onUserVisible();

        if (viewModel != null) {
            // Refresh runs only while the page is visible to the user, and active mirrors that
            // state.
            viewModel.startScoreRefresh();
            viewModel.active = true;
        }
    }

    @Override
    protected void onUserInvisible() {
        super.onUserInvisible();

        if (viewModel != null) {
            viewModel.stopScoreRefresh();
            viewModel.active = false;
        }
    }

    @Override
    protected void loadData() {
        super.loadData();
        // The first load marks the page active, but polling itself starts only from onUserVisible.
        viewModel.active = true;

    }

    @Override
    protected void onToLoginClick() {
        super.onToLoginClick();
        // Opens the phone login screen for pages whose type requires a login.
        ARouter.getInstance().build("/login/phone/pager").navigation();
    }


    @Override
    public boolean isShowMulitView() {
        return true;
    }
}
