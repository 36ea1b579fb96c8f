/*
 * Declares the recharge screen for the router: it inflates the recharge layout, creates its view
 * model with this activity, sets the title bar's center text to the recharge string and asks the
 * base to display a back button.
 */
package com.torvavo.hong.ui.wallet;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.torvavo.hong.R;

import net.talnemex.bao.common.base.BaseActivity;
import net.talnemex.bao.common.widget.titlebar.widget.CommonTitleBar;

import unnamed.RechargeBinding;
import unnamed.RechargeViewModel;

/**
 * 充值
 */
@Route(path = "/main/my/recharge/activity")
public class RechargeActivity extends BaseActivity<RechargeBinding, RechargeViewModel> {
    @Override
    public int initContentView() {
        return R.layout.activity_recharge;
    }

    @Override
    public RechargeViewModel initViewModel() {
        return new RechargeViewModel(this);
    }

    @Override
    public void setTitleBarInfo(CommonTitleBar commonTitleBar) {
        super.setTitleBarInfo(commonTitleBar);
        commonTitleBar.setCenterText(getString(R.string.recharge));
    }

    @Override
    public boolean isDisplayBack() {
        return true;
    }
}
