/*
 * Shows score list pages in a pager under a custom title bar. The base class gets each page from
 * createPageFragment and its bundle from getPageArguments, which passes the classify title under
 * "home_score_type" for ScoreListItemFragment to read. Whenever the view model's typeList changes,
 * its title becomes the title bar's center text. The page indicator, back button and right-hand
 * feedback text are all hidden, but the title bar's click listener still handles action 3 by
 * opening feedback.
 */
package com.torvavo.hong.ui.score;

import android.databinding.Observable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.torvavo.hong.R;
import com.torvavo.hong.base.BaseIndicatorViewpagerFragment;
import com.torvavo.hong.entityxml.TopClassifyEntity;
import com.torvavo.hong.model.score.ScoreTypeViewModel;

import net.talnemex.bao.common.widget.titlebar.widget.CommonTitleBar;

import unnamed.IndicatorViewPagerBinding;

@Route(path = "/home/score/list/fragment")
public class ScoreListFragment extends BaseIndicatorViewpagerFragment {


    @Override
    public ScoreTypeViewModel initViewModel() {
        return new ScoreTypeViewModel(this);
    }

    @Override
    protected Fragment createPageFragment() {
        // Each call resolves the route declared on ScoreListItemFragment and returns a new page
        // instance, so pages never share a fragment.
        return (Fragment) ARouter.getInstance().build("/home/score/list/item/fragment").navigation();
    }

    @Override
    protected Bundle getPageArguments(TopClassifyEntity itemClassify) {
        Bundle args = new Bundle();
        // The key must match the one ScoreListItemFragment.initViewModel reads, or the page's view
        // model gets no type.
        args.putString("home_score_type", itemClassify.getTitle());
        return args;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        ((ScoreTypeViewModel) viewModel).typeList.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Runs on every change of typeList, so the center text set in setTitleBarInfo is
                // replaced once the type arrives.
                getTitleBarInfo().setCenterText(((ScoreTypeViewModel) viewModel).typeList.get().getTitle());
            }
        });
    }

    @Override
    public void initViewConfig() {
        super.initViewConfig();
        ((IndicatorViewPagerBinding) binding).magicIndicator.setVisibility(View.GONE);
    }

    @Override
    public void setTitleBarInfo(final CommonTitleBar tb) {
        super.setTitleBarInfo(tb);

        // The right text is set here but hidden a few lines below, so the feedback click can't
        // come from it while it stays hidden.
        getTitleBarInfo().setRightText(getString(R.string.feedback));
        getTitleBarInfo().setCenterText(getResources().getString(R.string.jingcai_football));
        tb.getLeftImageButton().setVisibility(View.GONE);
        getTitleBarInfo().getRightTextView().setVisibility(View.GONE);
        getTitleBarInfo().setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {

                switch (action) {

                    // Only action 3 is handled, and every other title bar action is ignored.
                    case 3:
                        ARouter.getInstance().build("/main/feedback").navigation();
                        break;
                }
            }
        });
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
