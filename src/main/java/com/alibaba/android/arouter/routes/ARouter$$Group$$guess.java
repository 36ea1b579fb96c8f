/*
 * Puts a single route into atlas: /guess/read/commend/activity mapped to an ACTIVITY RouteMeta in
 * group "guess", with a null parameter-type map, priority -1 and the Integer.MIN_VALUE extra
 * value.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.torvavo.hong.ui.ReadGuessCommendActivity;

import java.util.Map;

public class ARouter$$Group$$guess implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/guess/read/commend/activity", RouteMeta.build(RouteType.ACTIVITY, ReadGuessCommendActivity.class, "/guess/read/commend/activity", "guess", null, -1, Integer.MIN_VALUE));
  }
}
