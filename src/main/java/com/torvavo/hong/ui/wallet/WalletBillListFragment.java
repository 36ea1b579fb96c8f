/*
 * Lists the bills of one type in a refreshable list. WalletBillActivity opens it once per pager
 * page, with wallet_bill_type set to the page index.
 */
package com.torvavo.hong.ui.wallet;

import com.alibaba.android.arouter.facade.annotation.Route;

import net.talnemex.bao.common.base.refresh.BaseRefreshFragment;

import unnamed.LayoutBaseRefreshBinding;
import unnamed.WalletBillViewModel;
import unnamed.WalletListAdapter;

/**
 * 资金明细列表
 */
@Route(path = "/my/wallet/list/fragment")
public class WalletBillListFragment extends BaseRefreshFragment<WalletListAdapter, LayoutBaseRefreshBinding, WalletBillViewModel> {

    @Override
    public WalletListAdapter generateAdapter() {
        return new WalletListAdapter(viewModel.getDatas(),true);
    }

    @Override
    public WalletBillViewModel initViewModel() {
        // No arguments give an empty type, and arguments without the key give null from getString.
        return new WalletBillViewModel(this, getArguments() == null ? "" : getArguments().getString("wallet_bill_type"));
    }

}
