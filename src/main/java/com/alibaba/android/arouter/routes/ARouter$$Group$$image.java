/*
 * Registers one ACTIVITY route, /image/browser/activity, in group "image", pointing at
 * ImageBrowserActvity with a null parameter-type map, priority -1 and the Integer.MIN_VALUE extra
 * value used throughout these groups.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.torvavo.hong.ui.ImageBrowserActvity;

import java.util.Map;

public class ARouter$$Group$$image implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/image/browser/activity", RouteMeta.build(RouteType.ACTIVITY, ImageBrowserActvity.class, "/image/browser/activity", "image", null, -1, Integer.MIN_VALUE));
  }
}
