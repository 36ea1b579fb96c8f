/*
 * Coupon list screen built on the base refresh activity: the adapter is built from the view
 * model's data list, pull-to-refresh and load-more are both off, and the list gets 16dp side
 * margins and a top divider decoration.
 */
package com.torvavo.hong.ui;

import android.support.v7.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.torvavo.hong.R;
import com.torvavo.hong.view.TopDividerDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.talnemex.bao.common.base.refresh.BaseRefreshActivity;
import net.talnemex.bao.common.widget.titlebar.widget.CommonTitleBar;

import unnamed.CouponListAdapter;
import unnamed.CouponListViewModel;
import unnamed.DimenUtils;
import unnamed.LayoutBaseRefreshBinding;

@Route(path = "/my/coupon/pager")
public class MyCouponActivity extends BaseRefreshActivity<CouponListAdapter, LayoutBaseRefreshBinding, CouponListViewModel> {
    @Override
    public CouponListAdapter generateAdapter() {
        // Reads the view model's list, so viewModel must already exist when generateAdapter is
        // called.
        return new CouponListAdapter(viewModel.getDatas());
    }

    @Override
    public CouponListViewModel initViewModel() {
        return new CouponListViewModel(this);
    }

    @Override
    public void initViewConfig() {
        super.initViewConfig();
        // Margins are only applied when the list's layout params come from SmartRefreshLayout; any
        // other params leave the margins as they are.
        if (recyclerView.getLayoutParams() instanceof SmartRefreshLayout.LayoutParams) {
            ((SmartRefreshLayout.LayoutParams) recyclerView.getLayoutParams()).setMargins(DimenUtils.dip2px(this, 16.0F), 0, DimenUtils.dip2px(this, 16.0F), 0);
        }
    }

    @Override
    public boolean isDisplayBack() {
        return true;
    }

    @Override
    public void setTitleBarInfo(CommonTitleBar titleBar) {
        super.setTitleBarInfo(titleBar);
        titleBar.setCenterText(getString(R.string.look_coupon));
    }

    @Override
    public RecyclerView.ItemDecoration generateItemDecoration() {
        return new TopDividerDecoration(this, 16, 0);
    }

    @Override
    public boolean isEnableLoadMore() {
        return false;
    }

    @Override
    public boolean isEnableRefresh() {
        return false;
    }
}
