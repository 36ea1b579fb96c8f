/*
 * Adds the football group's two routes to atlas, one activity and one fragment, both keyed under
 * /football/expert/list.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.torvavo.hong.ui.expert.ExpertRankFragment;
import com.torvavo.hong.ui.expert.FootballExpertActivity;

import java.util.Map;

public class ARouter$$Group$$football implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Map lookups match this key exactly, letter case included, while the RouteMeta keeps the path
    // string passed as its third argument.
    atlas.put("/football/expert/list/Activity", RouteMeta.build(RouteType.ACTIVITY, FootballExpertActivity.class, "/football/expert/list/activity", "football", null, -1, Integer.MIN_VALUE));
    atlas.put("/football/expert/list/fragment", RouteMeta.build(RouteType.FRAGMENT, ExpertRankFragment.class, "/football/expert/list/fragment", "football", null, -1, Integer.MIN_VALUE));
  }
}
