/*
 * Wallet screen: a refreshable bill list whose adapter wraps the WalletBillViewModel's data. Each
 * change of walletInfo adds a header built from it. A pinned-header item decoration keeps the list
 * section header stuck to the top while the list scrolls. The title bar shows the wallet title and
 * a back button.
 */
package com.torvavo.hong.ui.examination;

import android.databinding.Observable;
import android.support.v7.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.oushangfeng.pinnedsectionitemdecoration.PinnedHeaderItemDecoration;
import com.torvavo.hong.R;

import net.talnemex.bao.common.base.refresh.BaseRefreshActivity;
import net.talnemex.bao.common.widget.titlebar.widget.CommonTitleBar;

import unnamed.MyWalletActivityBinding;
import unnamed.WalletBillViewModel;
import unnamed.WalletListAdapter;

@Route(path = "/examine/wallet/activity")
public class ExamineWallectActivity extends BaseRefreshActivity<WalletListAdapter, MyWalletActivityBinding, WalletBillViewModel> {
    @Override
    public int initContentView() {
        return R.layout.examine_activity_my_wallet;
    }

    @Override
    public WalletBillViewModel initViewModel() {
        return new WalletBillViewModel(this);
    }

    @Override
    public void setTitleBarInfo(CommonTitleBar titleBar) {
        super.setTitleBarInfo(titleBar);
        titleBar.setCenterText(getString(R.string.my_wallet));
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.walletInfo.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Runs on every walletInfo change and passes the current value with the wallet
                // header layout.
                adapter.addHeader(R.layout.examine_item_wallet_head, viewModel.walletInfo.get());
            }
        });
    }

    @Override
    public RecyclerView.ItemDecoration generateItemDecoration() {
        // Pins rows that use examine_item_wallet_list_head to the top as the list scrolls past
        // them.
        return new PinnedHeaderItemDecoration.Builder(R.layout.examine_item_wallet_list_head).create();
    }

    @Override
    public boolean isDisplayBack() {
        return true;
    }

    @Override
    public WalletListAdapter generateAdapter() {
        // Built after initViewModel, from that view model's list, with the adapter's second
        // argument set to false.
        return new WalletListAdapter(viewModel.getDatas(), false);
    }
}
