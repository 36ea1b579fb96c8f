/*
 * Fills atlas with the 28 routes of the home group, covering match detail tabs, expert and
 * guess-king lists, the user's guess records, scheme lists and score screens. Each entry maps a
 * path to a RouteMeta built from the route type, the destination class, the same path, group
 * "home", a null parameter-type map, priority -1 and Integer.MIN_VALUE. Screens registered as both
 * an activity and a fragment get two keys that differ only in their last segment, as the
 * all-scheme list does.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.torvavo.hong.ui.LaunchActivity;
import com.torvavo.hong.ui.ReportActivity;
import com.torvavo.hong.ui.detail.BasketballLiveFragment;
import com.torvavo.hong.ui.detail.DetailActivity;
import com.torvavo.hong.ui.detail.GuessFragment;
import com.torvavo.hong.ui.detail.LineupFragment;
import com.torvavo.hong.ui.detail.LiveDetailFragment;
import com.torvavo.hong.ui.detail.RecommendDetailFragment;
import com.torvavo.hong.ui.expert.ExpertGuessListFragment;
import com.torvavo.hong.ui.expert.ExpertTabsFragment;
import com.torvavo.hong.ui.expert.ExpertTypeFragment;
import com.torvavo.hong.ui.expert.HomeExpertActivity;
import com.torvavo.hong.ui.guessking.AllGuessSaishiActivity;
import com.torvavo.hong.ui.guessking.GuessKingFragment;
import com.torvavo.hong.ui.guessking.GuessSaishiListFragment;
import com.torvavo.hong.ui.myguess.AllGuessRecordActivity;
import com.torvavo.hong.ui.myguess.AllGuessRecordFragment;
import com.torvavo.hong.ui.myguess.MyGuessHomeActivity;
import com.torvavo.hong.ui.myguess.MySubscribeListActivity;
import com.torvavo.hong.ui.scheme.AllSchemeActivity;
import com.torvavo.hong.ui.scheme.AllSchemeFragment;
import com.torvavo.hong.ui.scheme.HasBugSchemeActivity;
import com.torvavo.hong.ui.score.FilterSaishiActivity;
import com.torvavo.hong.ui.score.FilterSaishiFragment;
import com.torvavo.hong.ui.score.ScoreCalendarActivity;
import com.torvavo.hong.ui.score.ScoreListFragment;
import com.torvavo.hong.ui.score.ScoreListItemFragment;
import com.torvavo.hong.ui.score.ScoreTypeFragment;

import java.util.Map;

public class ARouter$$Group$$home implements IRouteGroup {
  /**
   * Keys are spelled exactly as callers must request them, so renaming one here breaks any caller
   * that still uses the old string.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // This key ends in export/activity but routes to ReportActivity; the destination comes from
    // the class argument, not from the path text.
    atlas.put("/home/all/export/activity", RouteMeta.build(RouteType.ACTIVITY, ReportActivity.class, "/home/all/export/activity", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/all/secheme/list/activity", RouteMeta.build(RouteType.ACTIVITY, AllSchemeActivity.class, "/home/all/secheme/list/activity", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/all/secheme/list/fragment", RouteMeta.build(RouteType.FRAGMENT, AllSchemeFragment.class, "/home/all/secheme/list/fragment", "home", null, -1, Integer.MIN_VALUE));
    // The detail screen's content is registered as separate fragment routes under /home/detail,
    // one each for basketball live, guess, lineup, live and recommend.
    atlas.put("/home/detail/activity", RouteMeta.build(RouteType.ACTIVITY, DetailActivity.class, "/home/detail/activity", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/detail/basketball/live/fragment", RouteMeta.build(RouteType.FRAGMENT, BasketballLiveFragment.class, "/home/detail/basketball/live/fragment", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/detail/guess/fragment", RouteMeta.build(RouteType.FRAGMENT, GuessFragment.class, "/home/detail/guess/fragment", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/detail/lineup/fragment", RouteMeta.build(RouteType.FRAGMENT, LineupFragment.class, "/home/detail/lineup/fragment", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/detail/live/fragment", RouteMeta.build(RouteType.FRAGMENT, LiveDetailFragment.class, "/home/detail/live/fragment", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/detail/recommend/fragment", RouteMeta.build(RouteType.FRAGMENT, RecommendDetailFragment.class, "/home/detail/recommend/fragment", "home", null, -1, Integer.MIN_VALUE));
    // The expert screens place three fragment routes under /home/guess/expect, for the tabs, the
    // guess list and the type view, next to this activity route.
    atlas.put("/home/guess/expect/activity", RouteMeta.build(RouteType.ACTIVITY, HomeExpertActivity.class, "/home/guess/expect/activity", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/guess/expect/fragment", RouteMeta.build(RouteType.FRAGMENT, ExpertTabsFragment.class, "/home/guess/expect/fragment", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/guess/expect/list/fragment", RouteMeta.build(RouteType.FRAGMENT, ExpertGuessListFragment.class, "/home/guess/expect/list/fragment", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/guess/expect/type/fragment", RouteMeta.build(RouteType.FRAGMENT, ExpertTypeFragment.class, "/home/guess/expect/type/fragment", "home", null, -1, Integer.MIN_VALUE));
    // Guess-king routes pair an activity for all matches with a list fragment, plus a separate
    // fragment route for the king view itself.
    atlas.put("/home/guess/king/all/activity", RouteMeta.build(RouteType.ACTIVITY, AllGuessSaishiActivity.class, "/home/guess/king/all/activity", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/guess/king/all/list/fragment", RouteMeta.build(RouteType.FRAGMENT, GuessSaishiListFragment.class, "/home/guess/king/all/list/fragment", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/guess/king/fragment", RouteMeta.build(RouteType.FRAGMENT, GuessKingFragment.class, "/home/guess/king/fragment", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/has/bug/secheme/list/activity", RouteMeta.build(RouteType.ACTIVITY, HasBugSchemeActivity.class, "/home/has/bug/secheme/list/activity", "home", null, -1, Integer.MIN_VALUE));
    // The launch activity is registered like any other ACTIVITY route; nothing in its RouteMeta
    // sets it apart from the other entries.
    atlas.put("/home/launch/activity", RouteMeta.build(RouteType.ACTIVITY, LaunchActivity.class, "/home/launch/activity", "home", null, -1, Integer.MIN_VALUE));
    // The my-guess entries cover the home activity, the full record list as both activity and
    // fragment, and the subscription list activity.
    atlas.put("/home/my/guess/activity", RouteMeta.build(RouteType.ACTIVITY, MyGuessHomeActivity.class, "/home/my/guess/activity", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/my/guess/all/record/activity", RouteMeta.build(RouteType.ACTIVITY, AllGuessRecordActivity.class, "/home/my/guess/all/record/activity", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/my/guess/all/record/fragment", RouteMeta.build(RouteType.FRAGMENT, AllGuessRecordFragment.class, "/home/my/guess/all/record/fragment", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/my/subscribe/list/activity", RouteMeta.build(RouteType.ACTIVITY, MySubscribeListActivity.class, "/home/my/subscribe/list/activity", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/score/calendar/activity", RouteMeta.build(RouteType.ACTIVITY, ScoreCalendarActivity.class, "/home/score/calendar/activity", "home", null, -1, Integer.MIN_VALUE));
    // ScoreListFragment here is the ui.score class from the imports; the examine group routes a
    // different class with the same simple name.
    atlas.put("/home/score/list/fragment", RouteMeta.build(RouteType.FRAGMENT, ScoreListFragment.class, "/home/score/list/fragment", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/score/list/item/fragment", RouteMeta.build(RouteType.FRAGMENT, ScoreListItemFragment.class, "/home/score/list/item/fragment", "home", null, -1, Integer.MIN_VALUE));
    // The filter screen, like the all-scheme list, has an activity key and a fragment key that
    // share every segment except the last.
    atlas.put("/home/score/saishi/filiter/activity", RouteMeta.build(RouteType.ACTIVITY, FilterSaishiActivity.class, "/home/score/saishi/filiter/activity", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/score/saishi/filiter/fragment", RouteMeta.build(RouteType.FRAGMENT, FilterSaishiFragment.class, "/home/score/saishi/filiter/fragment", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/score/type/fragment", RouteMeta.build(RouteType.FRAGMENT, ScoreTypeFragment.class, "/home/score/type/fragment", "home", null, -1, Integer.MIN_VALUE));
  }
}
