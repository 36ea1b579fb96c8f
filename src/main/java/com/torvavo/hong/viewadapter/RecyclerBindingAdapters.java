/*
 * Data-binding adapters that set up a view from values bound in layout XML. All of them but the
 * margin setter configure a RecyclerView: each picks a linear or grid layout manager, sometimes
 * turns raw strings into styled entry objects, and attaches a new adapter built from the bound
 * list. Every list method sets the layout manager before it attaches the adapter, and each call
 * replaces the adapter the view had before. The methods share no state; they differ only in how
 * they treat null or empty lists and how they work out span counts.
 */
package com.torvavo.hong.viewadapter;

import android.content.res.Resources;
import android.databinding.BindingAdapter;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.torvavo.hong.R;
import com.torvavo.hong.entity.CouponEntity;
import com.torvavo.hong.entity.ReadGuessOddsEntity;
import com.torvavo.hong.entity.SaishiListIemEntity;
import com.torvavo.hong.entity.detail.DetailInfoEntity;
import com.torvavo.hong.entity.detail.DetailLineUpEntity;
import com.torvavo.hong.entity.home.HomeGuessHeadRankingEntity;
import com.torvavo.hong.entity.home.HomeGuessTopEntity;
import com.torvavo.hong.entity.wallet.RechargeListEntity;
import com.torvavo.hong.entity.wallet.WalletBillDetailEntity;
import com.torvavo.hong.entityxml.DetailBasketballLiveHeadEntity;
import com.torvavo.hong.entityxml.DetailLiveHeadEntity;
import com.torvavo.hong.entityxml.DetailLiveHeadProgressEntity;
import com.torvavo.hong.entityxml.FilterSaishiEntity;
import com.torvavo.hong.entityxml.MyGuessHomeEntity;
import com.torvavo.hong.entityxml.ReadGuessOddsTypeEntity;
import com.torvavo.hong.entityxml.StringColorEntity;
import com.torvavo.hong.entityxml.TipsGuessLeftEntity;
import com.torvavo.hong.utils.SpanUtils;
import com.torvavo.hong.view.ListDividerDecoration;

import java.util.ArrayList;
import java.util.List;

import unnamed.ChannelListAdapter;
import unnamed.ScoreAdapter;
import unnamed.BasketballLiveLeftAdapter;
import unnamed.LineupFormationAdapter;
import unnamed.LiveHeadCenterAdapter;
import unnamed.LiveHeadImageAdapter;
import unnamed.CouponListAdapter;
import unnamed.FilterSaishiAdapter;
import unnamed.GuessLeftTipsAdapter;
import unnamed.GuessLeftTipsSecondAdapter;
import unnamed.HomeGuessRankingAdapter;
import unnamed.HomeGuessTopRightAdapter;
import unnamed.GuessHomeHeadBackInfoAdapter;
import unnamed.ReadGuessOddsAdapter;
import unnamed.ReadGuessOddsTypeAdapter;
import unnamed.RechargePayTypeAdapter;
import unnamed.RechargeTypeAdapter;
import unnamed.ReportAdapter;
import unnamed.SaishiAdapter;
import unnamed.DialogUpdateAdapter;
import unnamed.WalletDetailAdapter;
import unnamed.DimenUtils;

/**
 * BindingAdapter 基础类, 设置recycleview初始化数据
 */
public class RecyclerBindingAdapters {

    /**
     * 设置View的外边距, 传入的值单位为dp, 不大于0时边距为0
     */
    @BindingAdapter(value = {"marginLeft", "marginTop", "marginRight", "marginBottom"}, requireAll = false)
    public static void setViewMargin(View view, int leftMargin, int topMargin, int rightMargin, int bottomMargin) {
        // Zero is the starting value. Because requireAll is false, data binding passes 0 for any
        // margin attribute the layout leaves unset, and that attribute then gives no margin;
        // negative values are also treated as 0.
        int left = 0, right = 0, top = 0, bottom = 0;
        if (leftMargin > 0) {
            // Only positive values go through DimenUtils.dip2px with the view's own context; the
            // other sides stay at 0.
            left = DimenUtils.dip2px(view.getContext(), leftMargin);
        }
        if (topMargin > 0) {
            top = DimenUtils.dip2px(view.getContext(), topMargin);
        }
        if (rightMargin > 0) {
            right = DimenUtils.dip2px(view.getContext(), rightMargin);
        }
        if (bottomMargin > 0) {
            bottom = DimenUtils.dip2px(view.getContext(), bottomMargin);
        }

        // Each branch reads the view's current LayoutParams. If those params are null or of any
        // class other than these four, no branch matches and the margins are dropped.
        if (view.getLayoutParams() instanceof RecyclerView.LayoutParams) {
            ((RecyclerView.LayoutParams) view.getLayoutParams()).setMargins(left, top, right, bottom);

        } else if (view.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) view.getLayoutParams()).setMargins(left, top, right, bottom);

        } else if (view.getLayoutParams() instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) view.getLayoutParams()).setMargins(left, top, right, bottom);

        } else if (view.getLayoutParams() instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) view.getLayoutParams()).setMargins(left, top, right, bottom);
        }
    }

    /**
     * 首页右侧的tab
     *
     * @param recyclerView
     * @param datas
     */
    @BindingAdapter("home_top_right")
    public static void setRightTabs(RecyclerView recyclerView, List<HomeGuessTopEntity.HomeGuessTopRightEntity> datas) {
        // A horizontal list that is not reversed. The bound list goes to the adapter as it is,
        // null included, with no guard.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        // Only the RecyclerView itself is made unfocusable; its children keep their own focus
        // settings.
        recyclerView.setFocusable(false);
        HomeGuessTopRightAdapter adapter = new HomeGuessTopRightAdapter(datas);
        recyclerView.setAdapter(adapter);
    }

    /**
     * 专家标签
     *
     * @param recyclerView
     * @param datas
     */
    @BindingAdapter("home_expert_tags")
    public static void setExpertTags(RecyclerView recyclerView, List<String> datas) {
        // A null list leaves the view untouched. An empty list still gets a layout manager and an
        // empty adapter.
        if (datas != null) {
            List<HomeGuessTopEntity.HomeGuessTopRightEntity> list = new ArrayList<>();
            for (int i = 0; i < datas.size(); i++) {
                HomeGuessTopEntity.HomeGuessTopRightEntity entity = new HomeGuessTopEntity.HomeGuessTopRightEntity();
                // The flags are worked out from the position. For the tags A, B and C, isShowLine
                // is true, true, false and isShowLeftSpeace is false, true, true, so only the last
                // tag lacks the line and only the first lacks the left space.
                entity.isShowLine = i != datas.size() - 1;
                entity.title = datas.get(i);
                entity.isShowLeftSpeace = i != 0;
                // Every tag gets the same fixed lineHeight 6 and speceSize 4; how those numbers
                // are used is left to the adapter.
                entity.lineHeight = 6;
                entity.speceSize = 4;
                list.add(entity);
            }
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false));
            HomeGuessTopRightAdapter adapter = new HomeGuessTopRightAdapter(list);
            recyclerView.setAdapter(adapter);
        }
    }

    /**
     * 设置首页头部
     *
     * @param recyclerView
     * @param datas
     */
    @BindingAdapter("home_head_ranking")
    public static void setHeadRanking(RecyclerView recyclerView, List<HomeGuessHeadRankingEntity> datas) {
        // The grid always has four columns, so for example nine entries fill three rows, the last
        // holding one item. The list goes in unchecked.
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 4, GridLayoutManager.VERTICAL, false));
        recyclerView.setFocusable(false);
        HomeGuessRankingAdapter adapter = new HomeGuessRankingAdapter(datas);
        recyclerView.setAdapter(adapter);
    }

    /**
     * 竞猜主页左侧标签
     *
     * @param recyclerView
     * @param datas
     */
    @BindingAdapter(value = {"home_item_left", "show_pos"})
    public static void setGuessItemLeft(RecyclerView recyclerView, List<String> datas, int showPos) {
        // Here a null list returns before the layout manager is touched, whereas setGuessItemRight
        // replaces its layout manager even for null.
        if (datas == null)
            return;
        // Nested scrolling is turned off so that this inner horizontal strip does not take part in
        // the scrolling of a nested-scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        List<TipsGuessLeftEntity> list = new ArrayList<>();
        Resources resources = recyclerView.getResources();
        // The loop starts at showPos, and the styling depends on the absolute index i, not on the
        // position in the new list. With showPos 1 and the items x, y, z, the list holds y with
        // the blue frame and z with the red one, and no entry gets the grey style. If showPos is
        // size or more, the adapter is empty; a negative showPos makes datas.get throw
        // IndexOutOfBoundsException.
        for (int i = showPos; i < datas.size(); i++) {
            TipsGuessLeftEntity entity = new TipsGuessLeftEntity();
            entity.setTitle(new SpanUtils().append(datas.get(i)).create());
            // Index 0 gets no background and a grey colour, and it keeps the default left margin
            // because setMarginLeft is not called.
            if (i == 0) {
                entity.setBgDrawable(null);
                entity.setTextColor(resources.getColor(R.color.color_999999));
            } else if (i == 1) {
                entity.setBgDrawable(resources.getDrawable(R.drawable.ic_frame_blue));
                entity.setTextColor(resources.getColor(R.color.text_color_027ae0));
                // Indexes 1 and above get a left margin of 4, which spaces them from the entry
                // before them.
                entity.setMarginLeft(4);
            } else {
                entity.setBgDrawable(resources.getDrawable(R.drawable.ic_frame_red));
                entity.setTextColor(resources.getColor(R.color.text_color_f84027));
                entity.setMarginLeft(4);
            }
            list.add(entity);
        }
        GuessLeftTipsAdapter adapter = new GuessLeftTipsAdapter(list);
        recyclerView.setAdapter(adapter);
    }

    /**
     * 竞猜主页右侧标签
     *
     * @param recyclerView
     * @param datas
     */
    @BindingAdapter(value = {"home_item_right"})
    public static void setGuessItemRight(RecyclerView recyclerView, List<String> datas) {
        // The layout manager and the nested-scrolling flag are set before the null check, so a
        // null list still replaces the layout manager while the old adapter stays attached.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setNestedScrollingEnabled(false);
        List<TipsGuessLeftEntity> list = new ArrayList<>();
        Resources resources = recyclerView.getResources();
        // A null list leaves the RecyclerView without a new adapter.
        if (datas == null)
            return;
        for (int i = 0; i < datas.size(); i++) {
            TipsGuessLeftEntity entity = new TipsGuessLeftEntity();
            String baBi = datas.get(i);
            // The ba_bi resource text is fetched again for each item and is the marker that splits
            // an item in two.
            String content = recyclerView.getContext().getResources().getString(R.string.ba_bi);
            // contains does a plain substring test, but the replaceAll below reads the same text
            // as a regular expression, so the two agree only while the text holds no regex special
            // characters.
            if (baBi.contains(content)) {
                // Every occurrence of the marker is taken out to form the price, and the marker
                // alone becomes the title. An item made of the marker followed by 100 gives the
                // price 100 and the marker as the title; items without the marker get only a
                // title.
                entity.setPrice(new SpanUtils().append(datas.get(i).replaceAll(content, "")).create());
                entity.setTitle(new SpanUtils().append(content).create());
            } else {
                entity.setTitle(new SpanUtils().append(datas.get(i)).create());
            }
            entity.setTextColor(resources.getColor(R.color.color_999999));
            // Every entry but the last gets the line flag; unlike the left tips, every entry, the
            // first included, gets a left margin of 4.
            entity.setShowLine(i < datas.size() - 1 ? true : false);
            entity.setMarginLeft(4);
            list.add(entity);
        }
        GuessLeftTipsSecondAdapter adapter = new GuessLeftTipsSecondAdapter(list);
        recyclerView.setAdapter(adapter);
    }

    /**
     * 或去卡卷
     *
     * @param recyclerView
     * @param datas
     */
    @BindingAdapter(value = {"coupon_list"})
    public static void setCouponList(RecyclerView recyclerView, List<CouponEntity> datas) {
        // A vertical coupon list with no null guard; the adapter receives the bound list as it is.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.VERTICAL, false));
        CouponListAdapter adapter = new CouponListAdapter(datas);
        recyclerView.setAdapter(adapter);
    }

    /**
     * 或去举报的list
     *
     * @param recyclerView
     * @param datas
     */
    @BindingAdapter(value = {"report_list"})
    public static void setReportList(RecyclerView recyclerView, List<String> datas) {
        // Same setup as the coupon list: vertical, unchecked, and a new ReportAdapter on every
        // bind.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.VERTICAL, false));
        ReportAdapter adapter = new ReportAdapter(datas);
        recyclerView.setAdapter(adapter);
    }

    /**
     * 竞猜主页的头部
     *
     * @param recyclerView
     * @param datas
     */
    @BindingAdapter(value = {"my_home_guess_back"})
    public static void setMyHomeGuessBack(RecyclerView recyclerView, List<MyGuessHomeEntity.UserBackInfoEntity> datas) {
        // The guard is needed because the span count below is the list size, and GridLayoutManager
        // throws IllegalArgumentException for a span count below 1. An empty list would crash
        // without it.
        if (datas == null || datas.isEmpty())
            return;
        // One column per entry, so all entries share one row; three entries give three equal
        // columns.
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), datas.size(), GridLayoutManager.VERTICAL, false));
        GuessHomeHeadBackInfoAdapter adapter = new GuessHomeHeadBackInfoAdapter(datas);
        recyclerView.setAdapter(adapter);
    }

    /**
     * 赛事列表, 最后一项标记为lastItem
     *
     * @param recyclerView
     * @param datas
     */
    @BindingAdapter("saishi_list")
    public static void setSaishiList(RecyclerView recyclerView, List<SaishiListIemEntity> datas) {
        // The layout manager is set whether the list is null or not.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.VERTICAL, false));
        if (datas != null && !datas.isEmpty()) {
            // This mutates the caller's entities before the adapter is built, so the adapter sees
            // the flag. Earlier items are cleared, so only the current last item keeps it.
            for (SaishiListIemEntity item : datas) {
                item.lastItem = false;
            }
            // In a one-item list that single item gets lastItem true.
            datas.get(datas.size() - 1).lastItem = true;
        }
        // A null list reaches the adapter unchanged, since only the flag marking is guarded.
        SaishiAdapter adapter = new SaishiAdapter(datas);
        recyclerView.setAdapter(adapter);
    }

    /**
     * 筛选赛事
     *
     * @param recyclerView
     * @param datas
     */
    @BindingAdapter(value = {"filter_saishi_list", "filter_saishi_type"})
    public static void setFilterSaishiList(RecyclerView recyclerView, List<FilterSaishiEntity> datas, String filterSaishiType) {
        if (datas != null) {
            // A fixed three-column grid. filterSaishiType goes to the adapter unchanged and may be
            // null, because only the list is checked.
            recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 3, GridLayoutManager.VERTICAL, false));
            FilterSaishiAdapter adapter = new FilterSaishiAdapter(datas, filterSaishiType);
            recyclerView.setAdapter(adapter);
        }
    }

    /**
     * 详情直播头部
     *
     * @param recyclerView
     * @param datas
     */
    @BindingAdapter("detail_live_header_left")
    public static void setDetailLiveHeaderLeft(RecyclerView recyclerView, List<DetailLiveHeadEntity.DetailLiveHeadImageEntity> datas) {
        if (datas != null) {
            // In a horizontal grid the span count is the number of rows, so every image sits in
            // its own row of one column. The guard covers only null; an empty list gives span
            // count 0, which GridLayoutManager rejects, so callers must pass null or a non-empty
            // list.
            recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), datas.size(), GridLayoutManager.HORIZONTAL, false));
            LiveHeadImageAdapter adapter = new LiveHeadImageAdapter(datas);
            recyclerView.setAdapter(adapter);
        }
    }

    /**
     * 详情直播头部
     *
     * @param recyclerView
     * @param datas
     */
    @BindingAdapter(value = {"detail_live_header_center"})
    public static void setDetailLiveHeaderCenter(RecyclerView recyclerView, List<DetailLiveHeadProgressEntity> datas) {
        if (datas != null) {
            // A vertical list of progress entries, set up only for a non-null list.
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.VERTICAL, false));
            LiveHeadCenterAdapter adapter = new LiveHeadCenterAdapter(datas);
            recyclerView.setAdapter(adapter);
        }
    }

    /**
     * 详情直播头部
     *
     * @param recyclerView
     * @param datas
     */
    @BindingAdapter(value = {"detail_basketball_live_header_score", "detail_basketball_live_header_score_size"})
    public static void setBasketBallLiveHeaderScore(RecyclerView recyclerView, List<StringColorEntity> datas, int size) {
        // Both attributes are required here because requireAll defaults to true. size becomes the
        // column count as it is, so a bound size below 1 throws; datas is not null-checked.
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), size, GridLayoutManager.VERTICAL, false));
        ScoreAdapter adapter = new ScoreAdapter(datas);
        recyclerView.setAdapter(adapter);
    }

    /**
     * 篮球详情直播头部左侧
     *
     * @param recyclerView
     * @param datas
     */
    @BindingAdapter(value = {"detail_basketball_live_header_left"})
    public static void setBasketBallLiveHeaderLeft(RecyclerView recyclerView, List<DetailBasketballLiveHeadEntity.DetailLiveSildEntity> datas) {
        // Empty lists are skipped as well as null, which keeps the span count, here the row count
        // of a horizontal grid, at 1 or more.
        if (datas != null && !datas.isEmpty()) {
            recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), datas.size(), GridLayoutManager.HORIZONTAL, false));
            BasketballLiveLeftAdapter adapter = new BasketballLiveLeftAdapter(datas);
            recyclerView.setAdapter(adapter);
        }
    }

    /**
     * 阵型详情
     *
     * @param recyclerView
     * @param home
     * @param away
     */
    @BindingAdapter(value = {"detail_lineup_formation_home", "detail_lineup_formation_away"})
    public static void setDetailLineupFormation(RecyclerView recyclerView, List<DetailLineUpEntity.LineupBean.PlayerBean> home, List<DetailLineUpEntity.LineupBean.PlayerBean> away) {
        // Five columns for the formation grid, whatever the team sizes.
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 5, GridLayoutManager.VERTICAL, false));
        LineupFormationAdapter adapter = new LineupFormationAdapter();
        // Both squads go to the same adapter before it is attached; neither list is checked for
        // null here.
        adapter.setData(home, away);
        // The item height is screen width times 1378 over 750, split over 14 rows, in integer
        // arithmetic. With a width of 1080: 1080 × 1378 = 1488240, divided by 750 is 1984, and
        // divided by 14 is 141. Multiplying before dividing keeps the ratio from being cut to an
        // integer too early.
        adapter.setItemHeight((DimenUtils.getScreenWidth(recyclerView.getContext()) * 1378 / 750) / 14);
        // The existing params are used without a null check, so the RecyclerView must already have
        // LayoutParams, as a view inflated from XML does.
        ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
        // The list height is set to the same 1984 px for a 1080 px screen, so fourteen 141 px rows
        // fill 1974 px of it.
        layoutParams.height = (DimenUtils.getScreenWidth(recyclerView.getContext()) * 1378 / 750);
        // Setting the changed params back makes the view pick up the new height before the adapter
        // fills it.
        recyclerView.setLayoutParams(layoutParams);
        recyclerView.setAdapter(adapter);
    }

    /**
     * 充值模式
     *
     * @param recyclerView
     * @param datas
     */
    @BindingAdapter(value = {"recharge_type_list"})
    public static void setRechargeTypeList(RecyclerView recyclerView, List<RechargeListEntity.RechargeListItemEntity> datas) {
        if (datas != null) {
            // A three-column grid of recharge options, built only when the list is not null.
            recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 3, GridLayoutManager.VERTICAL, false));
            RechargeTypeAdapter adapter = new RechargeTypeAdapter(datas);
            recyclerView.setAdapter(adapter);
        }
    }

    /**
     * 支付模式
     *
     * @param recyclerView
     * @param datas
     */
    @BindingAdapter(value = {"recharge_pay_type"})
    public static void setRechargePayType(RecyclerView recyclerView, List<RechargeListEntity.RechargePayTypeEntity> datas) {
        if (datas != null) {
            // The pay types are shown as a single vertical column.
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.VERTICAL, false));
            RechargePayTypeAdapter adapter = new RechargePayTypeAdapter(datas);
            recyclerView.setAdapter(adapter);
        }
    }

    /**
     * 账单详情列表
     *
     * @param recyclerView
     * @param datas
     */
    @BindingAdapter(value = {"wallet_bill_detail_msg"})
    public static void setWalletBillDetailMsg(RecyclerView recyclerView, List<WalletBillDetailEntity.WalletBillDetailItemEntity> datas) {
        if (datas != null) {
            // Bill detail rows get a vertical list, and a null list leaves the earlier adapter in
            // place.
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.VERTICAL, false));
            WalletDetailAdapter adapter = new WalletDetailAdapter(datas);
            recyclerView.setAdapter(adapter);
        }
    }

    /**
     * 更新列表
     *
     * @param recyclerView
     * @param datas
     */
    @BindingAdapter(value = {"update_connect"})
    public static void setUpdateConnect(RecyclerView recyclerView, List<String> datas) {
        if (datas != null) {
            // The update entries are strings shown one per row in a vertical list.
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.VERTICAL, false));
            DialogUpdateAdapter adapter = new DialogUpdateAdapter(datas);
            recyclerView.setAdapter(adapter);
        }
    }

    /**
     * 频道列表
     *
     * @param recyclerView
     * @param datas
     */
    @BindingAdapter(value = {"channel_data"})
    public static void setChannelData(RecyclerView recyclerView, List<DetailInfoEntity.ChannelBean> datas) {
        if (datas != null) {
            // Channels use the same null-guarded vertical setup as the other detail lists.
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.VERTICAL, false));
            ChannelListAdapter adapter = new ChannelListAdapter(datas);
            recyclerView.setAdapter(adapter);
        }
    }

    /**
     * 已读竞猜类型
     *
     * @param recyclerView
     * @param datas
     */
    @BindingAdapter(value = {"adapter_read_guess_odds_type"})
    public static void setReadGuessOddsTypeAdapter(RecyclerView recyclerView, List<ReadGuessOddsTypeEntity> datas) {
        if (datas != null) {
            // The guess odds types are bound as a vertical list only when the list is not null.
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.VERTICAL, false));
            ReadGuessOddsTypeAdapter adapter = new ReadGuessOddsTypeAdapter(datas);
            recyclerView.setAdapter(adapter);
        }
    }

    /**
     * 已读的竞猜
     *
     * @param recyclerView
     * @param datas
     */
    @BindingAdapter(value = {"adapter_read_guess_odds"})
    public static void setReadGuessOddsAdapter(RecyclerView recyclerView, List<ReadGuessOddsEntity> datas) {
        if (datas != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.VERTICAL, false));
            ReadGuessOddsAdapter adapter = new ReadGuessOddsAdapter(datas);
            // The divider decoration is added before the adapter is attached, only while the list
            // has none yet.
            if (recyclerView.getItemDecorationCount() == 0) {
                // This adapter runs again whenever the bound list changes. Without the count
                // check, each run would add one more divider decoration to the same RecyclerView.
                recyclerView.addItemDecoration(new ListDividerDecoration(recyclerView.getContext(), 1));
            }
            recyclerView.setAdapter(adapter);
        }
    }
}
