/*
 * Main screen with a locked ViewPager of tab fragments and a bottom tab bar built with
 * MagicIndicator. When the view model's bottomTabs list changes, a fragment is created for each
 * tab by position, the pager adapter is replaced, and the indicator is rebuilt to match. Tab
 * clicks post an IndexSelectType event and switch pages. A new intent that asks for the guess page
 * switches to tab 1 and posts a ranking type change. Back must be pressed twice within two seconds
 * to exit, which cancels downloads and ends the process.
 */
package com.torvavo.hong.ui;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.torvavo.hong.R;
import com.torvavo.hong.bus.HomeRankingChangeType;
import com.torvavo.hong.bus.IndexSelectType;
import com.torvavo.hong.helper.download.DownloadManager;
import com.torvavo.hong.ui.score.ScoreTypeFragment;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.talnemex.bao.common.base.AppManager;
import net.talnemex.bao.common.base.BaseActivity;
import net.talnemex.bao.common.base.adapter.FragmentPagerItem;
import net.talnemex.bao.common.base.adapter.FragmentPagerItemAdapter;
import net.talnemex.bao.common.base.adapter.FragmentPagerItems;
import net.talnemex.bao.common.widget.titlebar.widget.CommonTitleBar;

import unnamed.ActivityMainBinding;
import unnamed.ItemMainBottomBinding;
import unnamed.MainViewModel;
import unnamed.RxBus;
import unnamed.ToastUtils;

@Route(path = "/main/pager")
public class MainActivity extends BaseActivity<ActivityMainBinding, MainViewModel> {

    /**
     * Time in milliseconds of the last back press that showed the exit hint; 0 until the first
     * press.
     */
    private long lastBackPressedTime = 0L;

    @Override
    public int initContentView() {
        return R.layout.activity_main;
    }

    @Override
    public MainViewModel initViewModel() {
        return new MainViewModel(this);
    }

    @Override
    public void setTitleBarInfo(CommonTitleBar titleBar) {
        super.setTitleBarInfo(titleBar);
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Rebuilds the fragments, adapter and indicator from scratch each time bottomTabs is set.
        viewModel.bottomTabs.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                FragmentPagerItems fragmentPagerItems = new FragmentPagerItems(MainActivity.this);
                for (int position = 0; position < viewModel.bottomTabs.get().size(); position++) {
                    Fragment f;
                    Bundle bundle = new Bundle();
                    // Fragments are chosen by position only, not by the tab's data, so reordering
                    // bottomTabs changes the titles but not the pages; positions past 3 fall back
                    // to the home pager fragment.
                    switch (position) {
                        case 0:
                            f = (Fragment) ARouter.getInstance().build("/main/home/fragment/pager").navigation();
                            break;
                        case 1:
                            f = (Fragment) ARouter.getInstance().build("/home/guess/expect/type/fragment").navigation();
                            break;
                        case 2:
                            f = ScoreTypeFragment.getInstance();
                            break;
                        case 3:
                            f = (Fragment) ARouter.getInstance().build("/main/my/fragment/pager").navigation();
                            break;
                        default:
                            f = (Fragment) ARouter.getInstance().build("/main/home/fragment/pager").navigation();
                            break;
                    }
                    // Each fragment gets an empty Bundle, and the same Bundle is passed to its
                    // pager item.
                    f.setArguments(bundle);
                    fragmentPagerItems.add(FragmentPagerItem.of(viewModel.bottomTabs.get().get(position).getTitle(), f, bundle));
                }
                FragmentPagerItemAdapter pagerAdapter = new FragmentPagerItemAdapter(MainActivity.this.getSupportFragmentManager(), fragmentPagerItems);
                binding.viewPager.setAdapter(pagerAdapter);
                // With four tabs, a limit of 4 keeps every tab fragment alive while switching.
                binding.viewPager.setOffscreenPageLimit(4);
                binding.viewPager.setLocked(true);
                // The indicator reads the same bottomTabs list, so its tab count matches the
                // pager's page count.
                configIndicator();
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only intents whose main_default_show extra equals the guess expect route switch to tab 1
        // and forward the type extra as a RANK_TYPE_TASB event; other new intents change nothing
        // here.
        if (intent != null && TextUtils.equals(intent.getStringExtra("main_default_show"), "/home/guess/expect/fragment")) {
            showTabsCurrentItem(1);
            RxBus.getDefault().post(new HomeRankingChangeType(intent.getStringExtra("type"), HomeRankingChangeType.EChangeType.RANK_TYPE_TASB));
        }
    }

    /**
     * Builds one bottom tab view per bottomTabs entry, each inflated from item_main_bottom and
     * bound to that tab's data; adjust mode spreads the tabs across the indicator's width.
     */
    private void configIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return viewModel.bottomTabs.get().size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                ItemMainBottomBinding itemMainBottomBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_main_bottom, null, false);
                itemMainBottomBinding.setBottomTab(viewModel.bottomTabs.get().get(index));
                commonPagerTitleView.setContentView(itemMainBottomBinding.getRoot());
                // itemView is the same root that was set as content, and its selected state
                // follows whether this tab is the current page.
                View itemView = itemMainBottomBinding.getRoot();
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // isSelected is read before the page switch, so the event tells whether
                        // the tab was already current; clicking the current tab posts true.
                        RxBus.getDefault().post(new IndexSelectType(index, itemView.isSelected()));
                        showTabsCurrentItem(index);
                    }
                });
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        itemView.setSelected(true);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        itemView.setSelected(false);
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }
                });

                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No indicator line is drawn; selection shows only through each item's selected
                // state.
                return null;
            }

        });
        binding.magicIndicator.setNavigator(commonNavigator);
        // Binding to the pager lets page changes drive onSelected and onDeselected on the title
        // views.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);
    }

    @Override
    public boolean isShowTitleBar() {
        return false;
    }

    public void showTabsCurrentItem(int index) {
        if (binding.viewPager != null) {
            binding.viewPager.setCurrentItem(index);
        }
    }

    @Override
    public void onBackPressed() {
        long l = System.currentTimeMillis();
        // Example: presses at 10000 ms and 11500 ms exit; presses at 10000 ms and 12500 ms only
        // show the hint again and restart the two-second window from 12500.
        if (l - lastBackPressedTime > 2 * 1000) {
            ToastUtils.showShort("再按一次退出程序");
            lastBackPressedTime = l;
        } else {
            // Downloads are cancelled first, then AppManager's exit runs, and System.exit ends the
            // process last.
            DownloadManager.getInstance(this).cancelAllTask();
            AppManager.getAppManager().AppExit();
            System.exit(0);
        }
    }
}
