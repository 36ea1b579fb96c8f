/*
 * Shows a match detail screen with a transparent title bar that carries a subscribe action, above
 * a pager of tabs built from the detail info the view model loads. When detailInfo changes, the
 * callback binds the entity, updates the subscribe label, creates one fragment per tab through
 * ARouter with a shared set of arguments, and attaches the pager and its title indicator. The tab
 * shown first is the intent's detail_type, or the entity's selected type when that is empty. Back
 * presses go to the video player first.
 */
package com.torvavo.hong.ui.detail;

import android.content.Context;
import android.databinding.Observable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.jzvd.Jzvd;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.torvavo.hong.BR;
import com.torvavo.hong.R;
import com.torvavo.hong.bus.SaishiCollectionType;
import com.torvavo.hong.entity.detail.DetailInfoEntity;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.talnemex.bao.common.base.BaseActivity;
import net.talnemex.bao.common.base.adapter.FragmentPagerItem;
import net.talnemex.bao.common.base.adapter.FragmentPagerItemAdapter;
import net.talnemex.bao.common.base.adapter.FragmentPagerItems;
import net.talnemex.bao.common.widget.CommonIndicatorView;
import net.talnemex.bao.common.widget.titlebar.widget.CommonTitleBar;

import unnamed.DetailActivityBinding;
import unnamed.DetailInfoViewModel;
import unnamed.JsonUtils;
import unnamed.RxBus;
import unnamed.UserSessionManager;

/**
 * 赛事详情
 */
@Route(path = "/home/detail/activity")
public class DetailActivity extends BaseActivity<DetailActivityBinding, DetailInfoViewModel> {

    @Override
    public int initContentView() {
        return R.layout.activity_detail;
    }

    @Override
    public DetailInfoViewModel initViewModel() {
        // Extras are read directly, so any missing one reaches the view model as null.
        return new DetailInfoViewModel(this, getIntent().getStringExtra("detail_id"), getIntent().getStringExtra("detail_saishi_id"), getIntent().getStringExtra("detail_saishi_type"));
    }

    @Override
    public boolean isShowTitleBar() {
        return false;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The whole pager is rebuilt on each detailInfo change, so the adapter and indicator
        // follow the latest tab list.
        viewModel.detailInfo.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                DetailInfoEntity infoEntity = viewModel.detailInfo.get();
                binding.setVariable(BR.entity, infoEntity);
                setSubscribeStatus(infoEntity.getHas_subscribe());
                int selectedPosition = 0;
                FragmentPagerItems pagerItems = new FragmentPagerItems(DetailActivity.this);
                String type = getIntent().getStringExtra("detail_type");
                if (TextUtils.isEmpty(type)) {
                    type = infoEntity.getSelected_type();
                }
                // Each tab gets its own Bundle carrying the same match fields, and each fragment
                // reads only the keys it needs; for example, the lineup tab reads only
                // detail_match_id.
                for (int n = 0; n < infoEntity.getTabs().size(); n ++) {
                    Fragment fragment;
                    Bundle bundle = new Bundle();
                    bundle.putString("detail_id", viewModel.detailId);
                    bundle.putString("detail_saishi_id", viewModel.saishiId);
                    bundle.putString("detail_match_id", viewModel.matchId);
                    bundle.putBoolean("detail_home_team_is_left", viewModel.isLeftHome);
                    bundle.putString("detail_home_team", viewModel.leftTeamName);
                    bundle.putString("detail_visit_team", viewModel.rightTeamName);
                    bundle.putString("detail_match_type", viewModel.detailInfo.get().getType());
                    bundle.putString("detail_match_info", JsonUtils.toJson(viewModel.detailInfo.get()));
                    DetailInfoEntity.TabsBean tab = infoEntity.getTabs().get(n);
                    // If several tabs share the wanted type, the last one wins. If none match,
                    // position 0 stays selected.
                    if (tab.getType().equals(type)) {
                        selectedPosition = n;
                    }

                    // shuju and peilv reuse the web view fragment with different URLs. zhibo picks
                    // the basketball live fragment for basketball matches and the generic live
                    // fragment otherwise. liaotian, jingcai and any unknown type all open the
                    // guess fragment.
                    switch (tab.getType()) {
                        case "shuju":
                            // Only webview_url is added, so the web view fragment reads its
                            // show-title and show-back flags as false and hides its title bar.
                            bundle.putString("webview_url", viewModel.dataUrl);
                            fragment = (Fragment) ARouter.getInstance().build("/main/webview/fragment").navigation();
                            break;
                        case "peilv":
                            bundle.putString("webview_url", viewModel.oddsUrl);
                            fragment = (Fragment) ARouter.getInstance().build("/main/webview/fragment").navigation();
                            break;
                        case "zhibo":
                            if (viewModel.detailInfo.get().getMatchType() == DetailInfoEntity.MatchType.BASKETBALL) {
                                fragment = (Fragment) ARouter.getInstance().build("/home/detail/basketball/live/fragment").navigation();
                            }else {
                                fragment = (Fragment) ARouter.getInstance().build("/home/detail/live/fragment").navigation();
                            }
                            break;
                        case "fangan":
                            fragment = (Fragment) ARouter.getInstance().build("/home/detail/recommend/fragment").navigation();
                            break;
                        case "zhenrong":
                            fragment = (Fragment) ARouter.getInstance().build("/home/detail/lineup/fragment").navigation();
                            break;
                        case "liaotian":
                            fragment = (Fragment) ARouter.getInstance().build("/home/detail/guess/fragment").navigation();
                            break;
                        case "jingcai":
                            fragment = (Fragment) ARouter.getInstance().build("/home/detail/guess/fragment").navigation();
                            break;
                        default:
                            fragment = (Fragment) ARouter.getInstance().build("/home/detail/guess/fragment").navigation();
                            break;
                    }
                    // The same bundle is set on the fragment and also stored with its pager item.
                    fragment.setArguments(bundle);
                    pagerItems.add(FragmentPagerItem.of(tab.getName(), fragment, bundle));

                }
                FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), pagerItems);
                binding.viewPager.setAdapter(adapter);
                // configIndicator reads the tab list from detailInfo again, so its titles match
                // the pages built above.
                configIndicator();
                binding.viewPager.setCurrentItem(selectedPosition);
                // The offscreen limit equals the tab count, so every tab fragment stays alive once
                // created; with 5 tabs, all 5 are kept.
                binding.viewPager.setOffscreenPageLimit(infoEntity.getTabs().size());
            }
        });
    }

    /**
     * Only the exact string "1" counts as subscribed; null, empty or any other value shows the
     * subscribe label. Nothing changes if the title bar's right view is not a TextView.
     */
    public void setSubscribeStatus(String status) {
        if (binding.titleBar.getRightCustomView() instanceof TextView) {
            TextView textView = (TextView) binding.titleBar.getRightCustomView();
            if (TextUtils.equals(status , "1")) {
                //已订阅
                textView.setText(getString(R.string.detail_has_subscribe));
                textView.setSelected(true);
            }else {
                textView.setSelected(false);
                textView.setText(getString(R.string.detail_subscribe));
            }
        }
    }


    @Override
    public void initViewConfig() {
        super.initViewConfig();
        binding.titleBar.setBackgroundResource(R.color.transparent);
        // Lets the centre title wrap onto several lines instead of being held to one.
        binding.titleBar.getCenterTextView().setSingleLine(false);
        binding.titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // Action 2 closes the screen. Action 10 posts a collection event with the current
                // detail info when a user is logged in, and otherwise opens the phone login page.
                if (action == 2) {
                    finish();
                }else if (action == 10) {
                    if (UserSessionManager.getInstance().isLogin()) {
                        RxBus.getDefault().post(new SaishiCollectionType(viewModel.detailInfo.get(), SaishiCollectionType.FromeAction.DETAILACTIVITY));
                    }else {
                        ARouter.getInstance().build("/login/phone/pager").navigation();
                    }
                }
            }
        });
    }

    private void configIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads titles evenly across the width for up to 6 tabs. From 7 tabs on,
        // titles keep their own width and the bar scrolls.
        commonNavigator.setAdjustMode(viewModel.detailInfo.get().getTabs().size() < 7);
        commonNavigator.setAdapter(new CommonNavigatorAdapter(){

            @Override
            public int getCount() {
                return viewModel.detailInfo.get().getTabs().size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null draws no indicator under the selected title, so only the title
                // colours show which tab is selected.
                return null;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView title ;
                // A null tab list gives a blank title with no colours and no click handling.
                if (viewModel.detailInfo.get().getTabs() == null) {
                    title = new CommonIndicatorView(context, "");
                }else {
                    title = new CommonIndicatorView(context, viewModel.detailInfo.get().getTabs().get(index).getName());
                    title.setNormalColor(getResources().getColor(R.color.text_color_333333));
                    title.setSelectedColor(getResources().getColor(R.color.text_color_f84027));
                    title.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Tapping a title switches the pager to that tab. ViewPagerHelper
                            // keeps the titles in step when the pager is swiped.
                            binding.viewPager.setCurrentItem(index);
                        }
                    });
                }
                return title;
            }
        });
        binding.magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);
    }

    @Override
    public void onBackPressed() {
        // Jzvd.backPress returns true when the video player consumed the press, for example by
        // leaving full screen; the activity closes only when it did not.
        if (!Jzvd.backPress()) {
            super.onBackPressed();
        }
    }
}
