/*
 * Runs the withdrawal screen and keeps the amount field in a valid money format. Each change of
 * depositAmount is checked in turn: more than two decimals are cut off, a lone point becomes "0.",
 * and a leading zero followed by anything but a point is cut back to "0". refreshEditText is
 * called afterwards unless that last case returns early. Returning with request code 1000 reloads
 * the owner info.
 */
package com.torvavo.hong.ui.wallet;

import android.content.Intent;
import android.databinding.Observable;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.torvavo.hong.R;

import net.talnemex.bao.common.base.BaseActivity;
import net.talnemex.bao.common.widget.titlebar.widget.CommonTitleBar;

import unnamed.DepositViewModel;
import unnamed.WalletDepositBinding;

/**
 * 提现
 */

@Route(path = "/my/wallet/deposit/activity")
public class WalletDepositActivity extends BaseActivity<WalletDepositBinding, DepositViewModel> {
    @Override
    public int initContentView() {
        return R.layout.activity_wallet_deposit;
    }

    @Override
    public DepositViewModel initViewModel() {
        return new DepositViewModel(this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.depositAmount.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            // Largest number of digits kept after the decimal point.
            private int maxDecimals = 2;

            @Override
            public void onPropertyChanged(Observable observable, int i) {
                CharSequence deposit = viewModel.depositAmount.get();
                if (deposit != null) {
                    String commentStr = deposit.toString();
                    //验证金额
                    if (commentStr.contains(".") && deposit.length() - 1 - deposit.toString().indexOf(".") > maxDecimals) {
                        deposit = deposit.toString().subSequence(0, deposit.toString().indexOf(".") + maxDecimals + 1);
                        binding.amountInput.setText(deposit);
                        binding.amountInput.setSelection(deposit.length());
                    }
                    //验证输入的第一个是否为"."
                    if (deposit.toString().trim().substring(0).equals(".")) {
                        deposit = "0" + deposit;
                        binding.amountInput.setText(deposit);
                        binding.amountInput.setSelection(2);
                    }
                    //验证输入的第一个为0，是否为"."
                    if (deposit.toString().startsWith("0") && deposit.toString().trim().length() > 1) {
                        if (!deposit.toString().substring(1, 2).equals(".")) {
                            binding.amountInput.setText(deposit.subSequence(0, 1));
                            binding.amountInput.setSelection(1);
                            return;
                        }
                    }
                }
                // This call also runs when the value is null.
                viewModel.refreshEditText();
            }
        });
    }

    @Override
    public void setTitleBarInfo(CommonTitleBar commonTitleBar) {
        super.setTitleBarInfo(commonTitleBar);
        commonTitleBar.setCenterText(getString(R.string.put_forward));
    }

    @Override
    public boolean isDisplayBack() {
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The viewModel null check skips the reload if a result arrives before the view model
        // exists.
        if (requestCode == 1000 && viewModel != null) {
            viewModel.getOwnerInfo();
        }
    }
}
