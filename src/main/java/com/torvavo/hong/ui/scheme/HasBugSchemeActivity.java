/*
 * Lists the schemes the user has bought in a refreshable list with a back button. A refund entry
 * appears in the title bar only after the view model changes refundUrl. Title bar action 3 then
 * asks the view model to open the refund page.
 */
package com.torvavo.hong.ui.scheme;

import android.databinding.Observable;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.torvavo.hong.R;

import net.talnemex.bao.common.base.refresh.BaseRefreshActivity;
import net.talnemex.bao.common.widget.titlebar.widget.CommonTitleBar;

import unnamed.BuyedSchemeViewModel;
import unnamed.HomeGuessAdapter;
import unnamed.LayoutBaseRefreshBinding;

/**
 * 已购买的方案列表
 */

@Route(path = "/home/has/bug/secheme/list/activity")
public class HasBugSchemeActivity extends BaseRefreshActivity<HomeGuessAdapter, LayoutBaseRefreshBinding, BuyedSchemeViewModel> {

    @Override
    public HomeGuessAdapter generateAdapter() {
        return new HomeGuessAdapter(viewModel.getDatas());
    }

    @Override
    public boolean isDisplayBack() {
        return true;
    }

    @Override
    public void setTitleBarInfo(CommonTitleBar titleBar) {
        super.setTitleBarInfo(titleBar);
        titleBar.setCenterText(getString(R.string.has_buy_scheme));
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The right text and click listener are installed only from this callback. Until refundUrl
        // changes, this class sets no refund text and no listener.
        viewModel.refundUrl.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                getTitleBar().setRightText(getString(R.string.refund_title));
                getTitleBar().setListener(new CommonTitleBar.OnTitleBarListener() {
                    @Override
                    public void onClicked(View v, int action, String extra) {
                        // Only action code 3 is handled; any other code from the title bar does
                        // nothing in this listener.
                        if (action == 3) {
                            viewModel.clickToRefundWebActivity();
                        }
                    }
                });
            }
        });
    }

    @Override
    public BuyedSchemeViewModel initViewModel() {
        return new BuyedSchemeViewModel(this);
    }
}
