/*
 * Shows a user's guess home as a refreshable list. The view model is built from the intent's user
 * code, and its observable fields homeInfo and headerTitle drive the list header and the title
 * text.
 */
package com.torvavo.hong.ui.myguess;

import android.databinding.Observable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.torvavo.hong.R;

import net.talnemex.bao.common.base.refresh.BaseRefreshActivity;
import net.talnemex.bao.common.widget.titlebar.widget.CommonTitleBar;

import unnamed.FragmentHomeBinding;
import unnamed.HomeGuessAdapter;
import unnamed.MyGuessHomeViewModel;

/**
 * 我的竞猜主页
 */


@Route(path = "/home/my/guess/activity")
public class MyGuessHomeActivity extends BaseRefreshActivity<HomeGuessAdapter, FragmentHomeBinding, MyGuessHomeViewModel> {

    @Override
    public HomeGuessAdapter generateAdapter() {
        // Passing the view model's data list in directly means viewModel must exist before the
        // adapter is made.
        return new HomeGuessAdapter(viewModel.getDatas());
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.homeInfo.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // On every change of homeInfo, the new value is handed to addHeader together with
                // the header layout.
                adapter.addHeader(R.layout.item_guess_home_head, viewModel.homeInfo.get());
            }
        });
        viewModel.headerTitle.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Replaces the expert_home text set in setTitleBarInfo once the view model
                // publishes a title.
                getTitleBar().setCenterText(viewModel.headerTitle.get());
            }
        });
    }

    @Override
    public MyGuessHomeViewModel initViewModel() {
        // getStringExtra gives null when the launcher passed no "user_code".
        return new MyGuessHomeViewModel(this, getIntent().getStringExtra("user_code"));
    }

    @Override
    public void setTitleBarInfo(CommonTitleBar titleBar) {
        super.setTitleBarInfo(titleBar);
        titleBar.setCenterText(getString(R.string.expert_home));
    }

    @Override
    public boolean isDisplayBack() {
        return true;
    }

}
