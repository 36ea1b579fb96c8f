/*
 * Shows the wallet as a refreshable list with a summary header and pinned section headers. The
 * view model supplies the list data to the adapter. Each change of walletInfo adds the
 * item_wallet_head header bound to the new value. The item decoration pins item_wallet_list_head
 * section headers and forwards header clicks to the adapter's clickListener.
 */
package com.torvavo.hong.ui.wallet;

import android.databinding.Observable;
import android.support.v7.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.oushangfeng.pinnedsectionitemdecoration.PinnedHeaderItemDecoration;
import com.torvavo.hong.R;

import net.talnemex.bao.common.base.refresh.BaseRefreshActivity;
import net.talnemex.bao.common.widget.titlebar.widget.CommonTitleBar;

import unnamed.ActivityMyWalletBinding;
import unnamed.WalletBillViewModel;
import unnamed.WalletListAdapter;

@Route(path = "/main/my/wallet/activity")
public class WalletActivity extends BaseRefreshActivity<WalletListAdapter, ActivityMyWalletBinding, WalletBillViewModel> {

    @Override
    public int initContentView() {
        return R.layout.activity_my_wallet;
    }

    @Override
    public WalletBillViewModel initViewModel() {
        return new WalletBillViewModel(this);
    }

    @Override
    public void setTitleBarInfo(CommonTitleBar commonTitleBar) {
        super.setTitleBarInfo(commonTitleBar);
        commonTitleBar.setCenterText(getString(R.string.my_wallet));
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.walletInfo.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // Runs on every change of walletInfo and binds the header to whatever value it
                // holds at that moment.
                adapter.addHeader(R.layout.item_wallet_head, viewModel.walletInfo.get());
            }
        });
    }

    @Override
    public RecyclerView.ItemDecoration generateItemDecoration() {
        // The decoration reads adapter.clickListener when it is built, so the adapter must already
        // exist when this is called.
        return new PinnedHeaderItemDecoration.Builder(R.layout.item_wallet_list_head).setHeaderClickListener(adapter.clickListener).create();
    }

    @Override
    public boolean isDisplayBack() {
        return true;
    }

    @Override
    public WalletListAdapter generateAdapter() {
        return new WalletListAdapter(viewModel.getDatas(),true);
    }
}
