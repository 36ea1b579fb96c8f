/*
 * Adds the search group's three routes to atlas: one search activity and two fragment routes.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.torvavo.hong.ui.search.GoodsSearchFragment;
import com.torvavo.hong.ui.search.GuideSearchFragment;
import com.torvavo.hong.ui.search.SearchActivity;

import java.util.Map;

public class ARouter$$Group$$search implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // /search/goods/pager and /search/guide/pager are both FRAGMENT routes, while /search/pager is
    // an ACTIVITY; the RouteType argument sets what each key resolves to, not the pager suffix.
    atlas.put("/search/goods/pager", RouteMeta.build(RouteType.FRAGMENT, GoodsSearchFragment.class, "/search/goods/pager", "search", null, -1, Integer.MIN_VALUE));
    atlas.put("/search/guide/pager", RouteMeta.build(RouteType.FRAGMENT, GuideSearchFragment.class, "/search/guide/pager", "search", null, -1, Integer.MIN_VALUE));
    atlas.put("/search/pager", RouteMeta.build(RouteType.ACTIVITY, SearchActivity.class, "/search/pager", "search", null, -1, Integer.MIN_VALUE));
  }
}
