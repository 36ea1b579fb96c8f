/*
 * Registers the nine routes whose paths start with /examine by putting one path-to-RouteMeta entry
 * per screen into the map passed to loadInto. Each RouteMeta pairs a route type with the
 * destination class and repeats the key as its path, with group "examine", a null parameter-type
 * map, priority -1 and Integer.MIN_VALUE as the extra value.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.torvavo.hong.ui.examination.ConsultationFragment;
import com.torvavo.hong.ui.examination.ExamineGuessReadActivity;
import com.torvavo.hong.ui.examination.ExamineMainActivity;
import com.torvavo.hong.ui.examination.ExamineSettingActivity;
import com.torvavo.hong.ui.examination.ExamineWallectActivity;
import com.torvavo.hong.ui.examination.MyExamineFragment;
import com.torvavo.hong.ui.examination.ScoreListFragment;
import com.torvavo.hong.ui.examination.VideoListFragment;
import com.torvavo.hong.ui.examination.WebViewFragment;

import java.util.Map;

public class ARouter$$Group$$examine implements IRouteGroup {
  /**
   * Each put uses a distinct key, so the calls may run in any order; Map.put would replace a value
   * whose key was already present in atlas.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/examine/consultation/fragment", RouteMeta.build(RouteType.FRAGMENT, ConsultationFragment.class, "/examine/consultation/fragment", "examine", null, -1, Integer.MIN_VALUE));
    atlas.put("/examine/detail/activity", RouteMeta.build(RouteType.ACTIVITY, ExamineGuessReadActivity.class, "/examine/detail/activity", "examine", null, -1, Integer.MIN_VALUE));
    atlas.put("/examine/main/activity", RouteMeta.build(RouteType.ACTIVITY, ExamineMainActivity.class, "/examine/main/activity", "examine", null, -1, Integer.MIN_VALUE));
    // WebViewFragment here is the ui.examination class from the imports, not the same-named class
    // that the main group routes to.
    atlas.put("/examine/main/webview/fragment", RouteMeta.build(RouteType.FRAGMENT, WebViewFragment.class, "/examine/main/webview/fragment", "examine", null, -1, Integer.MIN_VALUE));
    atlas.put("/examine/my/fragment", RouteMeta.build(RouteType.FRAGMENT, MyExamineFragment.class, "/examine/my/fragment", "examine", null, -1, Integer.MIN_VALUE));
    // ScoreListFragment likewise resolves to the ui.examination class, while the home group's
    // score list key points at a different class with the same simple name.
    atlas.put("/examine/score/list/fragment", RouteMeta.build(RouteType.FRAGMENT, ScoreListFragment.class, "/examine/score/list/fragment", "examine", null, -1, Integer.MIN_VALUE));
    atlas.put("/examine/setting/activity", RouteMeta.build(RouteType.ACTIVITY, ExamineSettingActivity.class, "/examine/setting/activity", "examine", null, -1, Integer.MIN_VALUE));
    atlas.put("/examine/video/list/fragment", RouteMeta.build(RouteType.FRAGMENT, VideoListFragment.class, "/examine/video/list/fragment", "examine", null, -1, Integer.MIN_VALUE));
    atlas.put("/examine/wallet/activity", RouteMeta.build(RouteType.ACTIVITY, ExamineWallectActivity.class, "/examine/wallet/activity", "examine", null, -1, Integer.MIN_VALUE));
  }
}
