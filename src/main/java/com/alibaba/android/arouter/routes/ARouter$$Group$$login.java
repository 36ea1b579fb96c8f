/*
 * Adds the four login-group routes to atlas, all typed ACTIVITY even though three of the keys end
 * in pager.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.torvavo.hong.ui.login.CountryCodePickerActivity;
import com.torvavo.hong.ui.login.LoginLinkActivity;
import com.torvavo.hong.ui.login.LoginPhoneActivity;
import com.torvavo.hong.ui.login.LoginWeixinActivity;

import java.util.Map;

public class ARouter$$Group$$login implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Placing the country code picker in this group means the same loadInto call that registers
    // the login screens also registers the picker.
    atlas.put("/login/countrypicker/pager", RouteMeta.build(RouteType.ACTIVITY, CountryCodePickerActivity.class, "/login/countrypicker/pager", "login", null, -1, Integer.MIN_VALUE));
    // /login/phone/activity and /login/phone/pager are separate keys routing to different classes,
    // LoginPhoneActivity and LoginLinkActivity.
    atlas.put("/login/phone/activity", RouteMeta.build(RouteType.ACTIVITY, LoginPhoneActivity.class, "/login/phone/activity", "login", null, -1, Integer.MIN_VALUE));
    atlas.put("/login/phone/pager", RouteMeta.build(RouteType.ACTIVITY, LoginLinkActivity.class, "/login/phone/pager", "login", null, -1, Integer.MIN_VALUE));
    atlas.put("/login/weixin/pager", RouteMeta.build(RouteType.ACTIVITY, LoginWeixinActivity.class, "/login/weixin/pager", "login", null, -1, Integer.MIN_VALUE));
  }
}
