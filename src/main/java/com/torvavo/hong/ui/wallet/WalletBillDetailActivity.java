/*
 * Shows the details of one wallet bill. The view model is built with the wallet_bill_id extra from
 * the launching intent, and each change of its titleText is copied to the title bar's center text.
 * A back button is shown.
 */
package com.torvavo.hong.ui.wallet;

import android.databinding.Observable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.torvavo.hong.R;

import net.talnemex.bao.common.base.BaseActivity;

import unnamed.WalletDetailBinding;
import unnamed.WalletDetailViewModel;

/**
 * 资金明细详情
 */
@Route(path = "/my/wallet/bill/detail/activity")
public class WalletBillDetailActivity extends BaseActivity<WalletDetailBinding, WalletDetailViewModel> {

    @Override
    public int initContentView() {
        return R.layout.activity_wallet_detail;
    }

    @Override
    public WalletDetailViewModel initViewModel() {
        // getStringExtra returns null when the intent has no wallet_bill_id, and that null is
        // passed on unchanged.
        return new WalletDetailViewModel(this, getIntent().getStringExtra("wallet_bill_id"));
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.titleText.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                getTitleBar().setCenterText(viewModel.titleText.get());
            }
        });
    }

    @Override
    public boolean isDisplayBack() {
        return true;
    }
}
