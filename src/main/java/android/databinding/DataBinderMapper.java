/*
 * Links data-binding keys to generated binding classes and back. getDataBinder takes an R.layout
 * id. It calls the static bind of the matching binding class with the caller's root view and
 * component, and returns null for any id it does not list. getLayoutId turns a root-view tag
 * string of the form layout/<name>_0 into the R.layout id, and gives 0 when nothing matches. Its
 * ids are the same kind of value the single-view getDataBinder switches on. convertBrIdToString
 * looks up a property name by index in the static InnerBrLookup table. The class keeps no instance
 * state, so its methods can be called in any order and from any instance.
 */
package android.databinding;

import android.view.View;

import com.torvavo.hong.R;

import unnamed.ActivityBindPhoneBinding;
import unnamed.ActivityCommonWebBinding;
import unnamed.ActivityCountryCodePickerBinding;
import unnamed.DetailActivityBinding;
import unnamed.FeedbackActivityBinding;
import unnamed.FilterSaishi2Binding;
import unnamed.FilterSaishiBinding;
import unnamed.ImageBrowserBinding;
import unnamed.IndicatorViewpagerBinding;
import unnamed.LaunchActivityBinding;
import unnamed.LoginPhoneActivityBinding;
import unnamed.LoginWeixinActivityBinding;
import unnamed.ActivityMainBinding;
import unnamed.ActivityMessageDetailBinding;
import unnamed.ActivityMyNickerBinding;
import unnamed.ActivityMyWalletBinding;
import unnamed.ReadGuessCommendBinding;
import unnamed.RechargeBinding;
import unnamed.ActivityReportBinding;
import unnamed.ActivityScoreCalendarBinding;
import unnamed.ActivitySearchBinding;
import unnamed.SettingActivityBinding;
import unnamed.UserInfoActivityBinding;
import unnamed.WalletBillActivityBinding;
import unnamed.WalletDepositBinding;
import unnamed.WalletDetailBinding;
import unnamed.WebViewBinding;
import unnamed.ChannelItemBinding;
import unnamed.AdapterCountryCodeBinding;
import unnamed.AdapterCountryCodeCharBinding;
import unnamed.AdapterCouponBinding;
import unnamed.AdapterDetailBasketballLiveBinding;
import unnamed.AdapterDetailBasketballScoreBinding;
import unnamed.AdapterDetailBasketballSildBinding;
import unnamed.AdapterDetailLineupBinding;
import unnamed.DetailLiveBinding;
import unnamed.DetailLiveCenterBinding;
import unnamed.DetailLiveLeftBinding;
import unnamed.DialogUpdateBinding;
import unnamed.ExpertRankItemBinding;
import unnamed.ExpertListItemBinding;
import unnamed.FeedbackHeadBinding;
import unnamed.FeedbackLeftItemBinding;
import unnamed.FeedbackRightItemBinding;
import unnamed.FeedbackTipBinding;
import unnamed.FeedbackTipItemBinding;
import unnamed.AdapterFilterSaishiBinding;
import unnamed.AdapterGuessHomeHeadBackinfoBinding;
import unnamed.AdapterHomeGuessBannerBinding;
import unnamed.AdapterHomeGuessBinding;
import unnamed.HomeGuessHeaderBinding;
import unnamed.HomeGuessRankingBinding;
import unnamed.HomeGuessRankingTypeBinding;
import unnamed.HomeGuessTopBinding;
import unnamed.HomeGuessTopRightBinding;
import unnamed.InformationBinding;
import unnamed.MessageItemBinding;
import unnamed.AdapterMySubscribeBinding;
import unnamed.AdapterReadGuessOddsBinding;
import unnamed.AdapterReadGuessOddsTypeBinding;
import unnamed.AdapterRechargePayTypeBinding;
import unnamed.AdapterRechargeTypeBinding;
import unnamed.AdapterReportBinding;
import unnamed.AdapterSaishiItemBinding;
import unnamed.ScoreListItemBinding;
import unnamed.SearchGuideHeaderBinding;
import unnamed.SearchGuideHistoryHeaderBinding;
import unnamed.SearchHistoryItemBinding;
import unnamed.AdapterSearchHotItemBinding;
import unnamed.AdapterVideoListBinding;
import unnamed.AdapterWalletBillItemBinding;
import unnamed.AdapterWalletDetailInfoBinding;
import unnamed.DialogBindWechatBinding;
import unnamed.ChannelDialogBinding;
import unnamed.CouponTipsDialogBinding;
import unnamed.MainDialogBinding;
import unnamed.RecyclerViewDialogBinding;
import unnamed.DialogShareBinding;
import unnamed.UpdateDialogBinding;
import unnamed.EmptyLayoutBinding;
import unnamed.ExamineActivityMainBinding;
import unnamed.MyWalletActivityBinding;
import unnamed.ExamineActivityNewsDetailBinding;
import unnamed.ExamineAdapterCommentBinding;
import unnamed.ExamineAdapterConsultationBinding;
import unnamed.ExamineAdapterHomeGuessHeaderBinding;
import unnamed.ExamineAdapterWalletBillItemBinding;
import unnamed.ExamineFragmentMyBinding;
import unnamed.ExamineFragmentSettingBinding;
import unnamed.ExamineGuessReadBinding;
import unnamed.ExamineItemWalletHeadBinding;
import unnamed.ExamineItemWalletListHeadBinding;
import unnamed.ExaminePopReportTipsBinding;
import unnamed.FragmentDetailGuessBinding;
import unnamed.FragmentDetailLineupBinding;
import unnamed.FragmentExpertTypeBinding;
import unnamed.FragmentFilterSaishiBinding;
import unnamed.FragmentGuessKingBinding;
import unnamed.FragmentHomeBinding;
import unnamed.FragmentMyBinding;
import unnamed.FragmentScoreListBinding;
import unnamed.FragmentTitleRecyclerviewBinding;
import unnamed.FragmentWebviewBinding;
import unnamed.ItemDetailBasketballLiveHeaderBinding;
import unnamed.DetailLineupFormationBinding;
import unnamed.DetailLineupHeaderBinding;
import unnamed.DetailLiveHeaderBinding;
import unnamed.GuessHomeHeadBackinfoBinding;
import unnamed.ItemGuessHomeHeadBinding;
import unnamed.ItemGuessHomeHeadRankinginfoBinding;
import unnamed.GuessHomeUserInfoBinding;
import unnamed.GuessKingHeadBinding;
import unnamed.ItemMainBottomBinding;
import unnamed.ItemMainGuessLeftTipsBinding;
import unnamed.ItemScorePinnedHeaderBinding;
import unnamed.ItemWalletHeadBinding;
import unnamed.WalletListHeadBinding;
import unnamed.IndicatorViewPagerBinding;
import unnamed.TitleTowTabsBinding;
import unnamed.PopReportTipsBinding;
import unnamed.PopWalletBillBinding;
import unnamed.ShareReadGuessCommendBinding;
import unnamed.TitlebarSearchBinding;
import unnamed.OddsGuessCommendBinding;
import unnamed.ReadGuessCommendBinding2;
import unnamed.SaishiGuessCommendBinding;
import unnamed.LayoutBaseRefreshBinding;
import unnamed.LayoutBaseWebBinding;
import unnamed.LayoutConfigBinding;
import unnamed.LayoutTitleBaseRefreshBinding;

/**
 * Package-private by the Java rules, so only code in the android.databinding package can create
 * this mapper or call its package-private methods. Its results depend only on the arguments and on
 * the static table at the bottom of the class.
 */
class DataBinderMapper {
    /**
     * API level 16, held as a static final int. That makes it a compile-time constant that other
     * code in this package can read without creating an instance.
     */
    static final int TARGET_MIN_SDK = 16;

    /**
     * Takes no arguments and sets nothing. No method here reads instance fields, so a fresh
     * instance behaves exactly like any other.
     */
    public DataBinderMapper() {}

  /**
   * Gets the binding for a root View by the layout id of its binding layout.
   * @param bindingComponent The DataBinding component to bind with.
   * @param view The root View.
   * @param layoutId The layout id of the binding layout.
   * @return The specific binding or <code>null</code> if the layout id is unknown.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Java requires case labels to be compile-time constants, so this only compiles while the
    // R.layout fields are static final ints. The switch has 130 cases, in alphabetical order of
    // layout name. Each case returns at once, so nothing falls through. Both view and
    // bindingComponent are forwarded unchanged, and the same component goes to every binding
    // class. Worked example: for layoutId == R.layout.activity_main, control reaches the
    // activity_main case and returns ActivityMainBinding.bind(view, bindingComponent).
    switch (layoutId) {
        case R.layout.activity_bind_phone:
            return ActivityBindPhoneBinding.bind(view, bindingComponent);
        case R.layout.activity_common_web:
            return ActivityCommonWebBinding.bind(view, bindingComponent);
        case R.layout.activity_country_code_picker:
            return ActivityCountryCodePickerBinding.bind(view, bindingComponent);
        // The binding class name puts Detail before Activity, while the layout name puts activity
        // first. This switch is the only link between the two, so a search by layout name alone
        // will not find the class.
        case R.layout.activity_detail:
            return DetailActivityBinding.bind(view, bindingComponent);
        case R.layout.activity_feedback:
            return FeedbackActivityBinding.bind(view, bindingComponent);
        case R.layout.activity_filter_saishi:
            return FilterSaishiBinding.bind(view, bindingComponent);
        // The layout name already ends in _2. Its tag in getLayoutId is therefore
        // activity_filter_saishi_2_0, and the two filter_saishi layouts need separate cases here
        // and there.
        case R.layout.activity_filter_saishi_2:
            return FilterSaishi2Binding.bind(view, bindingComponent);
        case R.layout.activity_image_browser:
            return ImageBrowserBinding.bind(view, bindingComponent);
        case R.layout.activity_indicator_viewpager:
            return IndicatorViewpagerBinding.bind(view, bindingComponent);
        case R.layout.activity_launch:
            return LaunchActivityBinding.bind(view, bindingComponent);
        case R.layout.activity_login_phone:
            return LoginPhoneActivityBinding.bind(view, bindingComponent);
        case R.layout.activity_login_weixin:
            return LoginWeixinActivityBinding.bind(view, bindingComponent);
        // Same naming pattern as most entries here: the class name is the layout name in upper
        // camel case plus Binding. When a layout follows that pattern, adding a case like this one
        // is enough on this side.
        case R.layout.activity_main:
            return ActivityMainBinding.bind(view, bindingComponent);
        case R.layout.activity_message_detail:
            return ActivityMessageDetailBinding.bind(view, bindingComponent);
        case R.layout.activity_my_nicker:
            return ActivityMyNickerBinding.bind(view, bindingComponent);
        // Compare the examine_activity_my_wallet case further down. It returns
        // MyWalletActivityBinding, a different class with the words in another order. Swapping the
        // two would bind a view to the wrong generated class.
        case R.layout.activity_my_wallet:
            return ActivityMyWalletBinding.bind(view, bindingComponent);
        // The activity_read_guess_commend layout maps to ReadGuessCommendBinding. The
        // view_read_guess_commend layout near the end maps to ReadGuessCommendBinding2. Only the
        // trailing 2 tells the two classes apart.
        case R.layout.activity_read_guess_commend:
            return ReadGuessCommendBinding.bind(view, bindingComponent);
        case R.layout.activity_recharge:
            return RechargeBinding.bind(view, bindingComponent);
        case R.layout.activity_report:
            return ActivityReportBinding.bind(view, bindingComponent);
        case R.layout.activity_score_calendar:
            return ActivityScoreCalendarBinding.bind(view, bindingComponent);
        case R.layout.activity_search:
            return ActivitySearchBinding.bind(view, bindingComponent);
        case R.layout.activity_setting:
            return SettingActivityBinding.bind(view, bindingComponent);
        case R.layout.activity_user_info:
            return UserInfoActivityBinding.bind(view, bindingComponent);
        case R.layout.activity_wallet_bill:
            return WalletBillActivityBinding.bind(view, bindingComponent);
        case R.layout.activity_wallet_deposit:
            return WalletDepositBinding.bind(view, bindingComponent);
        case R.layout.activity_wallet_detail:
            return WalletDetailBinding.bind(view, bindingComponent);
        case R.layout.activity_webview:
            return WebViewBinding.bind(view, bindingComponent);
        // The class name starts with Channel and ends in ItemBinding rather than following
        // adapter_channel. The dialog_channel layout further down uses ChannelDialogBinding, so
        // the two channel layouts share a prefix but not a class.
        case R.layout.adapter_channel:
            return ChannelItemBinding.bind(view, bindingComponent);
        case R.layout.adapter_country_code:
            return AdapterCountryCodeBinding.bind(view, bindingComponent);
        case R.layout.adapter_country_code_char:
            return AdapterCountryCodeCharBinding.bind(view, bindingComponent);
        case R.layout.adapter_coupon:
            return AdapterCouponBinding.bind(view, bindingComponent);
        case R.layout.adapter_detail_basketball_live:
            return AdapterDetailBasketballLiveBinding.bind(view, bindingComponent);
        case R.layout.adapter_detail_basketball_score:
            return AdapterDetailBasketballScoreBinding.bind(view, bindingComponent);
        case R.layout.adapter_detail_basketball_sild:
            return AdapterDetailBasketballSildBinding.bind(view, bindingComponent);
        case R.layout.adapter_detail_lineup:
            return AdapterDetailLineupBinding.bind(view, bindingComponent);
        case R.layout.adapter_detail_live:
            return DetailLiveBinding.bind(view, bindingComponent);
        case R.layout.adapter_detail_live_center:
            return DetailLiveCenterBinding.bind(view, bindingComponent);
        case R.layout.adapter_detail_live_left:
            return DetailLiveLeftBinding.bind(view, bindingComponent);
        // This adapter_dialog_update layout binds with DialogUpdateBinding. The dialog_update
        // layout lower down binds with UpdateDialogBinding. The names are mirror images, so check
        // which one a change touches.
        case R.layout.adapter_dialog_update:
            return DialogUpdateBinding.bind(view, bindingComponent);
        // The plain adapter_expert_list_item layout maps to ExpertListItemBinding. The next case,
        // adapter_expert_list_item_2, maps to ExpertRankItemBinding, so the numbered layout gets a
        // class with a different stem.
        case R.layout.adapter_expert_list_item:
            return ExpertListItemBinding.bind(view, bindingComponent);
        case R.layout.adapter_expert_list_item_2:
            return ExpertRankItemBinding.bind(view, bindingComponent);
        case R.layout.adapter_feedback_head:
            return FeedbackHeadBinding.bind(view, bindingComponent);
        case R.layout.adapter_feedback_left_item:
            return FeedbackLeftItemBinding.bind(view, bindingComponent);
        case R.layout.adapter_feedback_right_item:
            return FeedbackRightItemBinding.bind(view, bindingComponent);
        case R.layout.adapter_feedback_tip:
            return FeedbackTipBinding.bind(view, bindingComponent);
        case R.layout.adapter_feedback_tip_item:
            return FeedbackTipItemBinding.bind(view, bindingComponent);
        case R.layout.adapter_filter_saishi:
            return AdapterFilterSaishiBinding.bind(view, bindingComponent);
        case R.layout.adapter_guess_home_head_backinfo:
            return AdapterGuessHomeHeadBackinfoBinding.bind(view, bindingComponent);
        case R.layout.adapter_home_guess:
            return AdapterHomeGuessBinding.bind(view, bindingComponent);
        case R.layout.adapter_home_guess_banner:
            return AdapterHomeGuessBannerBinding.bind(view, bindingComponent);
        // The adapter_home_guess_header layout binds with HomeGuessHeaderBinding, without the
        // Adapter prefix that most adapter_ layouts keep. The examine_adapter_home_guess_header
        // layout below has its own class.
        case R.layout.adapter_home_guess_header:
            return HomeGuessHeaderBinding.bind(view, bindingComponent);
        case R.layout.adapter_home_guess_ranking:
            return HomeGuessRankingBinding.bind(view, bindingComponent);
        case R.layout.adapter_home_guess_ranking_type:
            return HomeGuessRankingTypeBinding.bind(view, bindingComponent);
        case R.layout.adapter_home_guess_top:
            return HomeGuessTopBinding.bind(view, bindingComponent);
        case R.layout.adapter_home_guess_top_right:
            return HomeGuessTopRightBinding.bind(view, bindingComponent);
        // The class is spelled InformationBinding while the layout is adapter_infomation. Both
        // spellings have to stay exactly as written: the case label must match the R field, and
        // the call must match the class.
        case R.layout.adapter_infomation:
            return InformationBinding.bind(view, bindingComponent);
        case R.layout.adapter_message_item:
            return MessageItemBinding.bind(view, bindingComponent);
        case R.layout.adapter_my_subscribe:
            return AdapterMySubscribeBinding.bind(view, bindingComponent);
        case R.layout.adapter_read_guess_odds:
            return AdapterReadGuessOddsBinding.bind(view, bindingComponent);
        case R.layout.adapter_read_guess_oddstype:
            return AdapterReadGuessOddsTypeBinding.bind(view, bindingComponent);
        case R.layout.adapter_recharge_pay_type:
            return AdapterRechargePayTypeBinding.bind(view, bindingComponent);
        case R.layout.adapter_recharge_type:
            return AdapterRechargeTypeBinding.bind(view, bindingComponent);
        case R.layout.adapter_report:
            return AdapterReportBinding.bind(view, bindingComponent);
        case R.layout.adapter_saishi_item:
            return AdapterSaishiItemBinding.bind(view, bindingComponent);
        case R.layout.adapter_score_list_item:
            return ScoreListItemBinding.bind(view, bindingComponent);
        case R.layout.adapter_search_guide_header:
            return SearchGuideHeaderBinding.bind(view, bindingComponent);
        case R.layout.adapter_search_guide_history_header:
            return SearchGuideHistoryHeaderBinding.bind(view, bindingComponent);
        case R.layout.adapter_search_history_item:
            return SearchHistoryItemBinding.bind(view, bindingComponent);
        case R.layout.adapter_search_hot_item:
            return AdapterSearchHotItemBinding.bind(view, bindingComponent);
        case R.layout.adapter_video_list:
            return AdapterVideoListBinding.bind(view, bindingComponent);
        case R.layout.adapter_wallet_bill_item:
            return AdapterWalletBillItemBinding.bind(view, bindingComponent);
        case R.layout.adapter_wallet_detail_info:
            return AdapterWalletDetailInfoBinding.bind(view, bindingComponent);
        case R.layout.dialog_bind_wechat:
            return DialogBindWechatBinding.bind(view, bindingComponent);
        case R.layout.dialog_channel:
            return ChannelDialogBinding.bind(view, bindingComponent);
        case R.layout.dialog_coupon_tips:
            return CouponTipsDialogBinding.bind(view, bindingComponent);
        case R.layout.dialog_main:
            return MainDialogBinding.bind(view, bindingComponent);
        case R.layout.dialog_recyclerview:
            return RecyclerViewDialogBinding.bind(view, bindingComponent);
        case R.layout.dialog_share:
            return DialogShareBinding.bind(view, bindingComponent);
        // Second layout whose name includes dialog and update; see the adapter_dialog_update case
        // above for the mirrored class name.
        case R.layout.dialog_update:
            return UpdateDialogBinding.bind(view, bindingComponent);
        case R.layout.empty_layout:
            return EmptyLayoutBinding.bind(view, bindingComponent);
        case R.layout.examine_activity_main:
            return ExamineActivityMainBinding.bind(view, bindingComponent);
        // The examine_ layouts form their own group of cases. Most return a class that starts with
        // Examine. This one instead returns MyWalletActivityBinding, which drops the prefix.
        case R.layout.examine_activity_my_wallet:
            return MyWalletActivityBinding.bind(view, bindingComponent);
        case R.layout.examine_activity_news_detail:
            return ExamineActivityNewsDetailBinding.bind(view, bindingComponent);
        case R.layout.examine_adapter_comment:
            return ExamineAdapterCommentBinding.bind(view, bindingComponent);
        case R.layout.examine_adapter_consultation:
            return ExamineAdapterConsultationBinding.bind(view, bindingComponent);
        case R.layout.examine_adapter_home_guess_header:
            return ExamineAdapterHomeGuessHeaderBinding.bind(view, bindingComponent);
        case R.layout.examine_adapter_wallet_bill_item:
            return ExamineAdapterWalletBillItemBinding.bind(view, bindingComponent);
        case R.layout.examine_fragment_my:
            return ExamineFragmentMyBinding.bind(view, bindingComponent);
        case R.layout.examine_fragment_setting:
            return ExamineFragmentSettingBinding.bind(view, bindingComponent);
        case R.layout.examine_guess_read:
            return ExamineGuessReadBinding.bind(view, bindingComponent);
        case R.layout.examine_item_wallet_head:
            return ExamineItemWalletHeadBinding.bind(view, bindingComponent);
        case R.layout.examine_item_wallet_list_head:
            return ExamineItemWalletListHeadBinding.bind(view, bindingComponent);
        case R.layout.examine_pop_report_tips:
            return ExaminePopReportTipsBinding.bind(view, bindingComponent);
        case R.layout.fragment_detail_guess:
            return FragmentDetailGuessBinding.bind(view, bindingComponent);
        case R.layout.fragment_detail_lineup:
            return FragmentDetailLineupBinding.bind(view, bindingComponent);
        case R.layout.fragment_expert_type:
            return FragmentExpertTypeBinding.bind(view, bindingComponent);
        case R.layout.fragment_filter_saishi:
            return FragmentFilterSaishiBinding.bind(view, bindingComponent);
        case R.layout.fragment_guess_king:
            return FragmentGuessKingBinding.bind(view, bindingComponent);
        case R.layout.fragment_home:
            return FragmentHomeBinding.bind(view, bindingComponent);
        case R.layout.fragment_my:
            return FragmentMyBinding.bind(view, bindingComponent);
        case R.layout.fragment_score_list:
            return FragmentScoreListBinding.bind(view, bindingComponent);
        case R.layout.fragment_title_recyclerview:
            return FragmentTitleRecyclerviewBinding.bind(view, bindingComponent);
        case R.layout.fragment_webview:
            return FragmentWebviewBinding.bind(view, bindingComponent);
        case R.layout.item_detail_basketball_live_header:
            return ItemDetailBasketballLiveHeaderBinding.bind(view, bindingComponent);
        case R.layout.item_detail_lineup_formation:
            return DetailLineupFormationBinding.bind(view, bindingComponent);
        case R.layout.item_detail_lineup_header:
            return DetailLineupHeaderBinding.bind(view, bindingComponent);
        case R.layout.item_detail_live_header:
            return DetailLiveHeaderBinding.bind(view, bindingComponent);
        case R.layout.item_guess_home_head:
            return ItemGuessHomeHeadBinding.bind(view, bindingComponent);
        // The item_guess_home_head_backinfo layout returns GuessHomeHeadBackinfoBinding. The
        // adapter_guess_home_head_backinfo case above returns AdapterGuessHomeHeadBackinfoBinding.
        // The layouts differ only in their first word.
        case R.layout.item_guess_home_head_backinfo:
            return GuessHomeHeadBackinfoBinding.bind(view, bindingComponent);
        case R.layout.item_guess_home_head_rankinginfo:
            return ItemGuessHomeHeadRankinginfoBinding.bind(view, bindingComponent);
        case R.layout.item_guess_home_head_userinfo:
            return GuessHomeUserInfoBinding.bind(view, bindingComponent);
        case R.layout.item_guess_king_head:
            return GuessKingHeadBinding.bind(view, bindingComponent);
        case R.layout.item_main_bottom:
            return ItemMainBottomBinding.bind(view, bindingComponent);
        case R.layout.item_main_guess_left_tips:
            return ItemMainGuessLeftTipsBinding.bind(view, bindingComponent);
        case R.layout.item_score_pinned_header:
            return ItemScorePinnedHeaderBinding.bind(view, bindingComponent);
        case R.layout.item_wallet_head:
            return ItemWalletHeadBinding.bind(view, bindingComponent);
        case R.layout.item_wallet_list_head:
            return WalletListHeadBinding.bind(view, bindingComponent);
        case R.layout.layout_base_refresh:
            return LayoutBaseRefreshBinding.bind(view, bindingComponent);
        case R.layout.layout_base_web:
            return LayoutBaseWebBinding.bind(view, bindingComponent);
        case R.layout.layout_config:
            return LayoutConfigBinding.bind(view, bindingComponent);
        // The class name IndicatorViewPagerBinding has a capital P. The
        // activity_indicator_viewpager case near the top returns IndicatorViewpagerBinding, with a
        // lowercase p. Java treats these as two distinct classes, so the exact case of the letters
        // matters.
        case R.layout.layout_indicator_viewpager:
            return IndicatorViewPagerBinding.bind(view, bindingComponent);
        case R.layout.layout_title_base_refresh:
            return LayoutTitleBaseRefreshBinding.bind(view, bindingComponent);
        // The class for layout_title_indicator is TitleTowTabsBinding, whose name has no word in
        // common with the layout apart from Title. The mapping exists only here.
        case R.layout.layout_title_indicator:
            return TitleTowTabsBinding.bind(view, bindingComponent);
        case R.layout.pop_report_tips:
            return PopReportTipsBinding.bind(view, bindingComponent);
        case R.layout.pop_wallet_bill:
            return PopWalletBillBinding.bind(view, bindingComponent);
        case R.layout.share_read_guess_commend:
            return ShareReadGuessCommendBinding.bind(view, bindingComponent);
        case R.layout.titlebar_search:
            return TitlebarSearchBinding.bind(view, bindingComponent);
        case R.layout.view_odds_guess_commend:
            return OddsGuessCommendBinding.bind(view, bindingComponent);
        case R.layout.view_read_guess_commend:
            return ReadGuessCommendBinding2.bind(view, bindingComponent);
        case R.layout.view_saishi_guess_commend:
            return SaishiGuessCommendBinding.bind(view, bindingComponent);
        // Reached for any id not listed above. That includes 0, which getLayoutId returns for an
        // unknown or null tag, since 0 is not a valid resource id. Callers get null and must check
        // for it before using the binding.
        default:
            return null;
    }
  }

  /**
   * No layout binds to multiple root Views, so this always returns <code>null</code>.
   */
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Neither views nor layoutId is read, so every call gives the same result whatever arguments
    // it receives.
    return null;
  }

  /**
   * Maps the tag string found on a bound layout's root view to that layout's R.layout id. The
   * switch has 130 cases. Each tag is the literal text layout/, then the layout name, then _0, and
   * matching is exact and case-sensitive. Worked example: "layout/fragment_home_0" matches one
   * case and returns R.layout.fragment_home. "layout/fragment_home_1", "Layout/fragment_home_0"
   * and "layout-land/fragment_home_0" match none and return 0.
   */
  int getLayoutId(String tag) {
      // 0 serves as the not-found result and is returned untouched for a null tag or any tag not
      // listed below. Resource ids are never 0, so callers can test for it.
      int layoutId = 0;
      // A Java switch on a String calls hashCode on the value, so a null tag would throw a
      // NullPointerException. This check turns null into the 0 result instead.
      if (tag != null) {
          // The compiler turns a String switch into a hash lookup followed by an equals check. The
          // order of the cases therefore does not affect the result, and it is not alphabetical.
          // Java rejects duplicate case labels at compile time, so each tag can appear only once.
          switch (tag) {
              // Worked example: the tag "layout/adapter_country_code_0" equals this label, so
              // layoutId becomes R.layout.adapter_country_code. The break then skips the remaining
              // cases, and the value is returned below.
              case "layout/adapter_country_code_0":
                  layoutId = R.layout.adapter_country_code;
                  break;
              // The layout_title_indicator id returned here is the one that getDataBinder pairs
              // with TitleTowTabsBinding.
              case "layout/layout_title_indicator_0":
                  layoutId = R.layout.layout_title_indicator;
                  break;
              case "layout/activity_recharge_0":
                  layoutId = R.layout.activity_recharge;
                  break;
              case "layout/dialog_update_0":
                  layoutId = R.layout.dialog_update;
                  break;
              case "layout/adapter_recharge_type_0":
                  layoutId = R.layout.adapter_recharge_type;
                  break;
              case "layout/view_saishi_guess_commend_0":
                  layoutId = R.layout.view_saishi_guess_commend;
                  break;
              case "layout/adapter_search_hot_item_0":
                  layoutId = R.layout.adapter_search_hot_item;
                  break;
              // The tag text follows the layout name examine_activity_my_wallet, not the name of
              // the binding class it leads to.
              case "layout/examine_activity_my_wallet_0":
                  layoutId = R.layout.examine_activity_my_wallet;
                  break;
              case "layout/adapter_channel_0":
                  layoutId = R.layout.adapter_channel;
                  break;
              case "layout/adapter_home_guess_ranking_0":
                  layoutId = R.layout.adapter_home_guess_ranking;
                  break;
              case "layout/activity_wallet_detail_0":
                  layoutId = R.layout.activity_wallet_detail;
                  break;
              case "layout/fragment_my_0":
                  layoutId = R.layout.fragment_my;
                  break;
              case "layout/adapter_feedback_tip_item_0":
                  layoutId = R.layout.adapter_feedback_tip_item;
                  break;
              case "layout/adapter_saishi_item_0":
                  layoutId = R.layout.adapter_saishi_item;
                  break;
              case "layout/adapter_recharge_pay_type_0":
                  layoutId = R.layout.adapter_recharge_pay_type;
                  break;
              case "layout/adapter_feedback_right_item_0":
                  layoutId = R.layout.adapter_feedback_right_item;
                  break;
              case "layout/layout_title_base_refresh_0":
                  layoutId = R.layout.layout_title_base_refresh;
                  break;
              case "layout/item_detail_lineup_formation_0":
                  layoutId = R.layout.item_detail_lineup_formation;
                  break;
              case "layout/activity_country_code_picker_0":
                  layoutId = R.layout.activity_country_code_picker;
                  break;
              case "layout/examine_adapter_wallet_bill_item_0":
                  layoutId = R.layout.examine_adapter_wallet_bill_item;
                  break;
              case "layout/fragment_webview_0":
                  layoutId = R.layout.fragment_webview;
                  break;
              case "layout/dialog_bind_wechat_0":
                  layoutId = R.layout.dialog_bind_wechat;
                  break;
              case "layout/item_detail_live_header_0":
                  layoutId = R.layout.item_detail_live_header;
                  break;
              case "layout/activity_setting_0":
                  layoutId = R.layout.activity_setting;
                  break;
              case "layout/activity_wallet_bill_0":
                  layoutId = R.layout.activity_wallet_bill;
                  break;
              case "layout/pop_report_tips_0":
                  layoutId = R.layout.pop_report_tips;
                  break;
              case "layout/examine_adapter_comment_0":
                  layoutId = R.layout.examine_adapter_comment;
                  break;
              case "layout/examine_adapter_home_guess_header_0":
                  layoutId = R.layout.examine_adapter_home_guess_header;
                  break;
              case "layout/item_detail_basketball_live_header_0":
                  layoutId = R.layout.item_detail_basketball_live_header;
                  break;
              case "layout/adapter_home_guess_top_0":
                  layoutId = R.layout.adapter_home_guess_top;
                  break;
              case "layout/examine_adapter_consultation_0":
                  layoutId = R.layout.examine_adapter_consultation;
                  break;
              case "layout/activity_report_0":
                  layoutId = R.layout.activity_report;
                  break;
              case "layout/adapter_guess_home_head_backinfo_0":
                  layoutId = R.layout.adapter_guess_home_head_backinfo;
                  break;
              case "layout/activity_message_detail_0":
                  layoutId = R.layout.activity_message_detail;
                  break;
              case "layout/fragment_home_0":
                  layoutId = R.layout.fragment_home;
                  break;
              case "layout/adapter_detail_live_left_0":
                  layoutId = R.layout.adapter_detail_live_left;
                  break;
              case "layout/dialog_coupon_tips_0":
                  layoutId = R.layout.dialog_coupon_tips;
                  break;
              case "layout/empty_layout_0":
                  layoutId = R.layout.empty_layout;
                  break;
              case "layout/activity_score_calendar_0":
                  layoutId = R.layout.activity_score_calendar;
                  break;
              case "layout/adapter_home_guess_banner_0":
                  layoutId = R.layout.adapter_home_guess_banner;
                  break;
              case "layout/adapter_detail_live_0":
                  layoutId = R.layout.adapter_detail_live;
                  break;
              case "layout/examine_activity_main_0":
                  layoutId = R.layout.examine_activity_main;
                  break;
              // When the layout name itself ends in a digit, the tag carries two numeric parts.
              // Here _2 belongs to the layout name activity_filter_saishi_2, and only the final _0
              // is the tag suffix. Removing just the trailing _0 from the tag gives the resource
              // name.
              case "layout/activity_filter_saishi_2_0":
                  layoutId = R.layout.activity_filter_saishi_2;
                  break;
              case "layout/fragment_filter_saishi_0":
                  layoutId = R.layout.fragment_filter_saishi;
                  break;
              case "layout/fragment_title_recyclerview_0":
                  layoutId = R.layout.fragment_title_recyclerview;
                  break;
              case "layout/adapter_detail_live_center_0":
                  layoutId = R.layout.adapter_detail_live_center;
                  break;
              case "layout/adapter_search_guide_header_0":
                  layoutId = R.layout.adapter_search_guide_header;
                  break;
              case "layout/view_read_guess_commend_0":
                  layoutId = R.layout.view_read_guess_commend;
                  break;
              case "layout/item_guess_home_head_0":
                  layoutId = R.layout.item_guess_home_head;
                  break;
              case "layout/activity_user_info_0":
                  layoutId = R.layout.activity_user_info;
                  break;
              case "layout/activity_my_nicker_0":
                  layoutId = R.layout.activity_my_nicker;
                  break;
              case "layout/fragment_detail_lineup_0":
                  layoutId = R.layout.fragment_detail_lineup;
                  break;
              case "layout/activity_wallet_deposit_0":
                  layoutId = R.layout.activity_wallet_deposit;
                  break;
              case "layout/item_wallet_head_0":
                  layoutId = R.layout.item_wallet_head;
                  break;
              case "layout/dialog_channel_0":
                  layoutId = R.layout.dialog_channel;
                  break;
              case "layout/activity_common_web_0":
                  layoutId = R.layout.activity_common_web;
                  break;
              case "layout/adapter_home_guess_header_0":
                  layoutId = R.layout.adapter_home_guess_header;
                  break;
              case "layout/adapter_search_guide_history_header_0":
                  layoutId = R.layout.adapter_search_guide_history_header;
                  break;
              case "layout/adapter_report_0":
                  layoutId = R.layout.adapter_report;
                  break;
              case "layout/activity_my_wallet_0":
                  layoutId = R.layout.activity_my_wallet;
                  break;
              case "layout/adapter_coupon_0":
                  layoutId = R.layout.adapter_coupon;
                  break;
              case "layout/adapter_read_guess_odds_0":
                  layoutId = R.layout.adapter_read_guess_odds;
                  break;
              // Same pattern as the filter_saishi_2 tag above. The layout
              // adapter_expert_list_item_2 gets the tag layout/adapter_expert_list_item_2_0, which
              // is distinct from layout/adapter_expert_list_item_0 further down.
              case "layout/adapter_expert_list_item_2_0":
                  layoutId = R.layout.adapter_expert_list_item_2;
                  break;
              case "layout/item_detail_lineup_header_0":
                  layoutId = R.layout.item_detail_lineup_header;
                  break;
              case "layout/item_wallet_list_head_0":
                  layoutId = R.layout.item_wallet_list_head;
                  break;
              case "layout/fragment_detail_guess_0":
                  layoutId = R.layout.fragment_detail_guess;
                  break;
              case "layout/adapter_home_guess_ranking_type_0":
                  layoutId = R.layout.adapter_home_guess_ranking_type;
                  break;
              case "layout/activity_search_0":
                  layoutId = R.layout.activity_search;
                  break;
              case "layout/adapter_wallet_bill_item_0":
                  layoutId = R.layout.adapter_wallet_bill_item;
                  break;
              case "layout/adapter_wallet_detail_info_0":
                  layoutId = R.layout.adapter_wallet_detail_info;
                  break;
              case "layout/adapter_feedback_tip_0":
                  layoutId = R.layout.adapter_feedback_tip;
                  break;
              case "layout/activity_feedback_0":
                  layoutId = R.layout.activity_feedback;
                  break;
              case "layout/adapter_detail_basketball_live_0":
                  layoutId = R.layout.adapter_detail_basketball_live;
                  break;
              case "layout/activity_detail_0":
                  layoutId = R.layout.activity_detail;
                  break;
              case "layout/dialog_main_0":
                  layoutId = R.layout.dialog_main;
                  break;
              case "layout/adapter_my_subscribe_0":
                  layoutId = R.layout.adapter_my_subscribe;
                  break;
              case "layout/item_main_guess_left_tips_0":
                  layoutId = R.layout.item_main_guess_left_tips;
                  break;
              case "layout/activity_indicator_viewpager_0":
                  layoutId = R.layout.activity_indicator_viewpager;
                  break;
              // Worked example matching the one in getDataBinder: "layout/activity_main_0" gives
              // R.layout.activity_main. Passing that id to the single-view getDataBinder returns
              // an ActivityMainBinding.
              case "layout/activity_main_0":
                  layoutId = R.layout.activity_main;
                  break;
              case "layout/adapter_detail_basketball_sild_0":
                  layoutId = R.layout.adapter_detail_basketball_sild;
                  break;
              case "layout/activity_read_guess_commend_0":
                  layoutId = R.layout.activity_read_guess_commend;
                  break;
              case "layout/adapter_score_list_item_0":
                  layoutId = R.layout.adapter_score_list_item;
                  break;
              case "layout/examine_item_wallet_list_head_0":
                  layoutId = R.layout.examine_item_wallet_list_head;
                  break;
              case "layout/adapter_expert_list_item_0":
                  layoutId = R.layout.adapter_expert_list_item;
                  break;
              case "layout/item_score_pinned_header_0":
                  layoutId = R.layout.item_score_pinned_header;
                  break;
              case "layout/adapter_detail_basketball_score_0":
                  layoutId = R.layout.adapter_detail_basketball_score;
                  break;
              case "layout/fragment_guess_king_0":
                  layoutId = R.layout.fragment_guess_king;
                  break;
              case "layout/activity_login_weixin_0":
                  layoutId = R.layout.activity_login_weixin;
                  break;
              case "layout/activity_bind_phone_0":
                  layoutId = R.layout.activity_bind_phone;
                  break;
              case "layout/layout_base_web_0":
                  layoutId = R.layout.layout_base_web;
                  break;
              case "layout/titlebar_search_0":
                  layoutId = R.layout.titlebar_search;
                  break;
              case "layout/layout_config_0":
                  layoutId = R.layout.layout_config;
                  break;
              // The tag "layout/activity_filter_saishi_0" is not a prefix match for the _2
              // variant, and the _2 tag is not matched here. Only full-string equality chooses
              // between them.
              case "layout/activity_filter_saishi_0":
                  layoutId = R.layout.activity_filter_saishi;
                  break;
              // Pairs with the layout_indicator_viewpager case in getDataBinder, whose class has
              // the capital P. The tag for activity_indicator_viewpager is a separate case higher
              // up.
              case "layout/layout_indicator_viewpager_0":
                  layoutId = R.layout.layout_indicator_viewpager;
                  break;
              case "layout/adapter_feedback_left_item_0":
                  layoutId = R.layout.adapter_feedback_left_item;
                  break;
              case "layout/examine_fragment_my_0":
                  layoutId = R.layout.examine_fragment_my;
                  break;
              case "layout/adapter_read_guess_oddstype_0":
                  layoutId = R.layout.adapter_read_guess_oddstype;
                  break;
              case "layout/fragment_expert_type_0":
                  layoutId = R.layout.fragment_expert_type;
                  break;
              case "layout/dialog_recyclerview_0":
                  layoutId = R.layout.dialog_recyclerview;
                  break;
              case "layout/adapter_infomation_0":
                  layoutId = R.layout.adapter_infomation;
                  break;
              case "layout/adapter_home_guess_0":
                  layoutId = R.layout.adapter_home_guess;
                  break;
              case "layout/examine_item_wallet_head_0":
                  layoutId = R.layout.examine_item_wallet_head;
                  break;
              case "layout/item_guess_home_head_userinfo_0":
                  layoutId = R.layout.item_guess_home_head_userinfo;
                  break;
              case "layout/activity_webview_0":
                  layoutId = R.layout.activity_webview;
                  break;
              case "layout/adapter_message_item_0":
                  layoutId = R.layout.adapter_message_item;
                  break;
              case "layout/adapter_filter_saishi_0":
                  layoutId = R.layout.adapter_filter_saishi;
                  break;
              // The adapter_dialog_update tag resolves here. The dialog_update tag is a separate
              // case near the top of this switch. The two ids lead getDataBinder to different
              // binding classes.
              case "layout/adapter_dialog_update_0":
                  layoutId = R.layout.adapter_dialog_update;
                  break;
              case "layout/activity_image_browser_0":
                  layoutId = R.layout.activity_image_browser;
                  break;
              case "layout/share_read_guess_commend_0":
                  layoutId = R.layout.share_read_guess_commend;
                  break;
              case "layout/item_guess_king_head_0":
                  layoutId = R.layout.item_guess_king_head;
                  break;
              case "layout/activity_login_phone_0":
                  layoutId = R.layout.activity_login_phone;
                  break;
              case "layout/fragment_score_list_0":
                  layoutId = R.layout.fragment_score_list;
                  break;
              case "layout/adapter_country_code_char_0":
                  layoutId = R.layout.adapter_country_code_char;
                  break;
              case "layout/adapter_home_guess_top_right_0":
                  layoutId = R.layout.adapter_home_guess_top_right;
                  break;
              case "layout/item_guess_home_head_rankinginfo_0":
                  layoutId = R.layout.item_guess_home_head_rankinginfo;
                  break;
              case "layout/examine_fragment_setting_0":
                  layoutId = R.layout.examine_fragment_setting;
                  break;
              case "layout/pop_wallet_bill_0":
                  layoutId = R.layout.pop_wallet_bill;
                  break;
              case "layout/examine_guess_read_0":
                  layoutId = R.layout.examine_guess_read;
                  break;
              case "layout/view_odds_guess_commend_0":
                  layoutId = R.layout.view_odds_guess_commend;
                  break;
              case "layout/adapter_video_list_0":
                  layoutId = R.layout.adapter_video_list;
                  break;
              case "layout/examine_activity_news_detail_0":
                  layoutId = R.layout.examine_activity_news_detail;
                  break;
              case "layout/adapter_detail_lineup_0":
                  layoutId = R.layout.adapter_detail_lineup;
                  break;
              case "layout/item_main_bottom_0":
                  layoutId = R.layout.item_main_bottom;
                  break;
              case "layout/adapter_search_history_item_0":
                  layoutId = R.layout.adapter_search_history_item;
                  break;
              case "layout/adapter_feedback_head_0":
                  layoutId = R.layout.adapter_feedback_head;
                  break;
              case "layout/item_guess_home_head_backinfo_0":
                  layoutId = R.layout.item_guess_home_head_backinfo;
                  break;
              case "layout/dialog_share_0":
                  layoutId = R.layout.dialog_share;
                  break;
              case "layout/activity_launch_0":
                  layoutId = R.layout.activity_launch;
                  break;
              case "layout/examine_pop_report_tips_0":
                  layoutId = R.layout.examine_pop_report_tips;
                  break;
              case "layout/layout_base_refresh_0":
                  layoutId = R.layout.layout_base_refresh;
                  break;
              // Leaves layoutId at 0, so unknown tags give the same result as a null tag.
              default:
                  break;
          }
      }
      // Each matching case sets layoutId once and breaks, so the value returned is either exactly
      // one R.layout id or 0.
      return layoutId;
  }

  /**
   * Uses localId directly as an index into InnerBrLookup.sKeys. Both ends of the range are
   * checked, so a negative or too-large id gives null instead of an
   * ArrayIndexOutOfBoundsException. Worked numbers with the 36-entry table: 0 gives "_all", 8
   * gives "entity", 35 gives "username", and 36 or -1 give null.
   */
  String convertBrIdToString(int localId) {
      return localId >= 0 && localId < InnerBrLookup.sKeys.length ? InnerBrLookup.sKeys[localId] : null;
  }

  /**
   * A nested static class. By Java's class-initialization rules, the table is built the first time
   * sKeys is accessed, which happens on the first call to convertBrIdToString, not when
   * DataBinderMapper is loaded.
   */
  private static class InnerBrLookup {
    /**
     * Position in this array is the id that convertBrIdToString accepts, so entry order is part of
     * the contract. There are 36 names, in ASCII order: "_all" comes first, and selectList comes
     * before selecter because uppercase letters sort before lowercase. Inserting or removing a
     * name shifts every later index and changes the name returned for every id after it.
     */
    static String[] sKeys = {"_all", "activity", "bannarEntitys", "bottomTab", "coupon_count", "coupon_selector",
            "coupon_text", "delay_time", "entity", "event", "fans_count", "has_activity", "has_subscribe", "icon",
            "is_push", "is_subscribed", "lables", "last_time", "list", "logo", "model", "obj", "position", "price",
            "rankingEntitys", "select", "selectList", "selecter", "sex", "show", "title", "topClassifyEntities",
            "total_fund", "updata", "usercode", "username"};
  }
}
