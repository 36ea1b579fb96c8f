/*
 * Registers one ACTIVITY route, /player/link/activity, pointing at PlayerLinkActivity in group
 * "player", with a null parameter-type map, priority -1 and Integer.MIN_VALUE as the extra value.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.torvavo.hong.ui.detail.PlayerLinkActivity;

import java.util.Map;

public class ARouter$$Group$$player implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/player/link/activity", RouteMeta.build(RouteType.ACTIVITY, PlayerLinkActivity.class, "/player/link/activity", "player", null, -1, Integer.MIN_VALUE));
  }
}
