/*
 * Puts the seven routes of the my group into atlas: the coupon, nickname and user info screens
 * plus the wallet bill, bill detail, deposit and bill-list routes. Each RouteMeta repeats its key
 * as the path and uses group "my", a null parameter-type map, priority -1 and Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.torvavo.hong.ui.MyCouponActivity;
import com.torvavo.hong.ui.my.MyNickerActivity;
import com.torvavo.hong.ui.my.UserInfoActivity;
import com.torvavo.hong.ui.wallet.WalletBillActivity;
import com.torvavo.hong.ui.wallet.WalletBillDetailActivity;
import com.torvavo.hong.ui.wallet.WalletBillListFragment;
import com.torvavo.hong.ui.wallet.WalletDepositActivity;

import java.util.Map;

public class ARouter$$Group$$my implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/my/coupon/pager", RouteMeta.build(RouteType.ACTIVITY, MyCouponActivity.class, "/my/coupon/pager", "my", null, -1, Integer.MIN_VALUE));
    atlas.put("/my/nicker/pager", RouteMeta.build(RouteType.ACTIVITY, MyNickerActivity.class, "/my/nicker/pager", "my", null, -1, Integer.MIN_VALUE));
    atlas.put("/my/user/info/activity", RouteMeta.build(RouteType.ACTIVITY, UserInfoActivity.class, "/my/user/info/activity", "my", null, -1, Integer.MIN_VALUE));
    // /my/wallet/activity routes to WalletBillActivity, whereas /main/my/wallet/activity in the
    // main group routes to WalletActivity; the two keys are distinct.
    atlas.put("/my/wallet/activity", RouteMeta.build(RouteType.ACTIVITY, WalletBillActivity.class, "/my/wallet/activity", "my", null, -1, Integer.MIN_VALUE));
    atlas.put("/my/wallet/bill/detail/activity", RouteMeta.build(RouteType.ACTIVITY, WalletBillDetailActivity.class, "/my/wallet/bill/detail/activity", "my", null, -1, Integer.MIN_VALUE));
    atlas.put("/my/wallet/deposit/activity", RouteMeta.build(RouteType.ACTIVITY, WalletDepositActivity.class, "/my/wallet/deposit/activity", "my", null, -1, Integer.MIN_VALUE));
    // The bill list is the one FRAGMENT route here; every other entry in this group is an
    // ACTIVITY.
    atlas.put("/my/wallet/list/fragment", RouteMeta.build(RouteType.FRAGMENT, WalletBillListFragment.class, "/my/wallet/list/fragment", "my", null, -1, Integer.MIN_VALUE));
  }
}
