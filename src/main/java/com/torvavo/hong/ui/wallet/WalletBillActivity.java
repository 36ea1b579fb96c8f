/*
 * Shows wallet bills as five locked pager pages, each a list fragment for one bill type, under a
 * title bar whose text and tab are driven by the handler. The wallet_bill_type extra goes to the
 * handler. Changes to titleText update the title text, and changes to currentTab move the pager.
 * The title bar is also handed to the handler, which is registered as its listener.
 */
package com.torvavo.hong.ui.wallet;

import android.databinding.Observable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.torvavo.hong.R;

import net.talnemex.bao.common.base.BaseActivity;
import net.talnemex.bao.common.widget.titlebar.widget.CommonTitleBar;

import unnamed.WalletBillActivityBinding;
import unnamed.WalletBillHandler;

@Route(path = "/my/wallet/activity")
public class WalletBillActivity extends BaseActivity<WalletBillActivityBinding, WalletBillHandler> {
    @Override
    public int initContentView() {
        return R.layout.activity_wallet_bill;
    }

    @Override
    public WalletBillHandler initViewModel() {
        return new WalletBillHandler(this, getIntent().getStringExtra("wallet_bill_type"));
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

        viewModel.currentTab.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                binding.viewPager.setCurrentItem(viewModel.currentTab.get());
            }
        });
    }

    @Override
    public void setTitleBarInfo(CommonTitleBar commonTitleBar) {
        super.setTitleBarInfo(commonTitleBar);
        commonTitleBar.setRightText(getString(R.string.feedback));
        commonTitleBar.setCenterText("");
        // The handler is registered as the title bar's listener, and below it also receives the
        // bar itself.
        commonTitleBar.setListener(viewModel);
        commonTitleBar.getCenterTextView().setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.selector_titlebar_wallet_menu), null);
        // The center text carries a selector drawable on its right side and starts in the
        // unselected state.
        commonTitleBar.getCenterTextView().setSelected(false);

        viewModel.setCommonTitleBar(commonTitleBar);
    }

    @Override
    public void initViewConfig() {
        super.initViewConfig();
        binding.viewPager.setLocked(true);
        FragmentPagerAdapter fragmentPagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return 5;
            }

            @Override
            public Fragment getItem(int i) {
                // Page indexes 0 to 4 become the wallet_bill_type argument as the strings "0" to
                // "4", so page 3 opens a list fragment built with type "3".
                return (Fragment) ARouter.getInstance().build("/my/wallet/list/fragment").withString("wallet_bill_type", "" + i).navigation();
            }
        };

        binding.viewPager.setAdapter(fragmentPagerAdapter);

        // Page 0 is the pager's starting page, so only a higher tab needs an explicit jump here.
        // Later changes go through the currentTab callback.
        if (viewModel.currentTab.get() > 0) {
            binding.viewPager.setCurrentItem(viewModel.currentTab.get());
        }
    }

    @Override
    public boolean isDisplayBack() {
        return true;
    }
}
