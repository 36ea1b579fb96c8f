/*
 * Registers the 13 routes of the main group: the main pager activity and its home and my
 * fragments, plus web view, message, settings, feedback, phone binding and wallet screens. Every
 * entry keys atlas by its path and builds a RouteMeta with that same path, group "main", a null
 * parameter-type map, priority -1 and Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.torvavo.hong.ui.CommonWebActivity;
import com.torvavo.hong.ui.MainActivity;
import com.torvavo.hong.ui.WebViewActivity;
import com.torvavo.hong.ui.WebViewFragment;
import com.torvavo.hong.ui.feedback.FeedbackActivity;
import com.torvavo.hong.ui.my.BindPhoneActivity;
import com.torvavo.hong.ui.my.MessageActivity;
import com.torvavo.hong.ui.my.MessageDetailActivity;
import com.torvavo.hong.ui.my.MyFragment;
import com.torvavo.hong.ui.my.SettingActivity;
import com.torvavo.hong.ui.wallet.RechargeActivity;
import com.torvavo.hong.ui.wallet.WalletActivity;

import java.util.Map;

import unnamed.HomePagerFragment;

public class ARouter$$Group$$main implements IRouteGroup {
  /**
   * Keys mix styles, some ending in activity or pager and some in a bare name such as
   * /main/setting, so a lookup needs the exact string.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/main/bind_phone", RouteMeta.build(RouteType.ACTIVITY, BindPhoneActivity.class, "/main/bind_phone", "main", null, -1, Integer.MIN_VALUE));
    atlas.put("/main/feedback", RouteMeta.build(RouteType.ACTIVITY, FeedbackActivity.class, "/main/feedback", "main", null, -1, Integer.MIN_VALUE));
    // The home and my fragment routes are typed FRAGMENT, while /main/pager, which has a similar
    // key, is an ACTIVITY route to MainActivity.
    atlas.put("/main/home/fragment/pager", RouteMeta.build(RouteType.FRAGMENT, HomePagerFragment.class, "/main/home/fragment/pager", "main", null, -1, Integer.MIN_VALUE));
    atlas.put("/main/message", RouteMeta.build(RouteType.ACTIVITY, MessageActivity.class, "/main/message", "main", null, -1, Integer.MIN_VALUE));
    atlas.put("/main/message/detail/activity", RouteMeta.build(RouteType.ACTIVITY, MessageDetailActivity.class, "/main/message/detail/activity", "main", null, -1, Integer.MIN_VALUE));
    atlas.put("/main/my/fragment/pager", RouteMeta.build(RouteType.FRAGMENT, MyFragment.class, "/main/my/fragment/pager", "main", null, -1, Integer.MIN_VALUE));
    // Recharge and wallet live under /main/my here, while the my group holds other wallet routes
    // under /my/wallet; the keys differ, so both sets coexist in atlas.
    atlas.put("/main/my/recharge/activity", RouteMeta.build(RouteType.ACTIVITY, RechargeActivity.class, "/main/my/recharge/activity", "main", null, -1, Integer.MIN_VALUE));
    atlas.put("/main/my/wallet/activity", RouteMeta.build(RouteType.ACTIVITY, WalletActivity.class, "/main/my/wallet/activity", "main", null, -1, Integer.MIN_VALUE));
    atlas.put("/main/pager", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/main/pager", "main", null, -1, Integer.MIN_VALUE));
    atlas.put("/main/setting", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/main/setting", "main", null, -1, Integer.MIN_VALUE));
    // Two web activities are registered, with activity mapping to WebViewActivity and activity2 to
    // CommonWebActivity; the fragment key below uses the ui package's WebViewFragment, not the
    // examine group's class.
    atlas.put("/main/webview/activity", RouteMeta.build(RouteType.ACTIVITY, WebViewActivity.class, "/main/webview/activity", "main", null, -1, Integer.MIN_VALUE));
    atlas.put("/main/webview/activity2", RouteMeta.build(RouteType.ACTIVITY, CommonWebActivity.class, "/main/webview/activity2", "main", null, -1, Integer.MIN_VALUE));
    atlas.put("/main/webview/fragment", RouteMeta.build(RouteType.FRAGMENT, WebViewFragment.class, "/main/webview/fragment", "main", null, -1, Integer.MIN_VALUE));
  }
}
