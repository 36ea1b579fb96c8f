/*
 * Serves as the main screen: a locked ViewPager with a custom bottom tab strip. Each time the view
 * model's bottomTabs list changes, all pages are rebuilt. Each tab index maps to a fragment looked
 * up by ARouter path; the third tab is a web page whose URL comes from the app's API base. The
 * indicator is then rebuilt from the same list. Tab changes go out on RxBus. Back presses go to
 * the video player first and otherwise need a second press within two seconds to exit the app.
 */
package com.torvavo.hong.ui.examination;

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
import com.torvavo.hong.App;
import com.torvavo.hong.R;
import com.torvavo.hong.bus.IndexSelectType;
import com.torvavo.hong.helper.download.DownloadManager;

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

import unnamed.ExamineActivityMainBinding;
import unnamed.ItemMainBottomBinding;
import unnamed.MainViewModel2;
import unnamed.RxBus;
import unnamed.ToastUtils;

@Route(path = "/examine/main/activity")
public class ExamineMainActivity extends BaseActivity<ExamineActivityMainBinding, MainViewModel2> {
    /**
     * Time of the last back press that showed the hint, in milliseconds. Starting at 0 means the
     * first press is always more than 2000 ms later and only shows the hint.
     */
    private long lastBackPressTime = 0;
    private VideoListFragment videoFragment;

    @Override
    public int initContentView() {
        return R.layout.examine_activity_main;
    }

    @Override
    public MainViewModel2 initViewModel() {
        return new MainViewModel2(this);
    }

    @Override
    public void setTitleBarInfo(CommonTitleBar titleBar) {
        super.setTitleBarInfo(titleBar);
    }

    @Override
    public void initViewConfig() {
        super.initViewConfig();
        // Locks the ViewPager; pages change through setCurrentItem calls from the tabs and the
        // methods below.
        binding.viewPager.setLocked(true);
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.bottomTabs.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                //ViewPager
                FragmentPagerItems pages = new FragmentPagerItems(ExamineMainActivity.this);
                // Builds one page per tab, in list order. Index 0 is consultation, 1 is the score
                // type page, 2 is the web data page, 3 is the "my" page, and any further index
                // falls back to the home pager fragment.
                for (int i = 0; i < viewModel.bottomTabs.get().size(); i++) {
                    Bundle bundle = new Bundle();
                    Fragment fragment;
                    switch (i) {
                        case 0:
                            fragment = (Fragment) ARouter.getInstance().build("/examine/consultation/fragment").navigation();
                            break;
                        case 1:
                            fragment = (Fragment) ARouter.getInstance().build("/home/score/type/fragment").navigation();
                            break;
                        case 2:
                            // 数据
                            // The data page is served by the API host that the app is pointed at.
                            bundle.putString("webview_url", App.apiBaseUrl(ExamineMainActivity.this) + "html/mobile/all_match.html");
                            // Title shown by the web page, with its title bar turned on by the
                            // next flag.
                            bundle.putString("webview_title", getString(R.string.data));
                            bundle.putBoolean("webview_show_title", true);
                            fragment = (Fragment) ARouter.getInstance().build("/examine/main/webview/fragment").navigation();
                            break;
                        case 3:
                            fragment = (Fragment) ARouter.getInstance().build("/examine/my/fragment").navigation();
                            break;
                        default:
                            fragment = (Fragment) ARouter.getInstance().build("/main/home/fragment/pager").navigation();
                            break;
                    }
                    // Every page receives a bundle; it is empty except for index 2.
                    fragment.setArguments(bundle);
                    pages.add(FragmentPagerItem.of(viewModel.bottomTabs.get().get(i).getTitle(), fragment, bundle));
                }
                FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), pages);
                binding.viewPager.setAdapter(adapter);
                // Keeps up to four pages on each side of the current one, so with five tabs every
                // page stays alive while tabs are switched.
                binding.viewPager.setOffscreenPageLimit(4);
                // Runs after the adapter is set, so the indicator count and the page count come
                // from the same bottomTabs list.
                configIndicator();
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            // Jumps to page 1 only when the new intent's "main_default_show" extra equals this
            // path. Any other value, or a missing extra, leaves the current page as it is.
            if (TextUtils.equals(intent.getStringExtra("main_default_show"), "/home/guess/expect/fragment")) {
                binding.viewPager.setCurrentItem(1);
            }
        }
    }

    /**
     * 配置底部指示器并与ViewPager绑定
     */
    private void configIndicator() {
        //初始化
        CommonNavigator commonNavigator = new CommonNavigator(this);
        //是否均分
        commonNavigator.setAdjustMode(true);
        //适配器
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Reads the list each time it is asked, so it matches the pages built in the
                // callback above.
                return viewModel.bottomTabs.get().size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                //添加一个自定义的View到Indicator中
                final ItemMainBottomBinding bottomBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_main_bottom, null, false);
                //数据加载
                bottomBinding.setBottomTab(viewModel.bottomTabs.get().get(position));
                commonPagerTitleView.setContentView(bottomBinding.getRoot());
                final View root = bottomBinding.getRoot();
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A click moves the ViewPager, and the pager then calls onSelected and
                        // onDeselected through ViewPagerHelper.bind.
                        binding.viewPager.setCurrentItem(position);
                    }
                });
                //落点的监听
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        // Posts before calling setSelected(true), so the event's flag tells
                        // listeners whether this tab was already selected when the event fired.
                        RxBus.getDefault().post(new IndexSelectType(index, root.isSelected()));
                        root.setSelected(true);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        root.setSelected(false);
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
                // Returning null supplies no indicator view, so the tabs show the selection only
                // through their selected state.
                return null;
            }
        });
        binding.indicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(binding.indicator, binding.viewPager);
    }

    @Override
    public boolean isShowTitleBar() {
        return false;
    }

    /**
     * Lets other code switch tabs directly; the null check covers calls before the binding has its
     * pager.
     */
    public void showTabsCurrentItem(int position) {
        if (binding.viewPager != null) {
            binding.viewPager.setCurrentItem(position);
        }
    }

    @Override
    public void onBackPressed() {
        // If a video fragment is set and its player consumes the press, nothing else happens.
        if (videoFragment != null && videoFragment.onBackPressed())   //视频播放器的返回
            return;
        long currentTime = System.currentTimeMillis();
        // Example: a press at t=10000 shows the hint and stores 10000. A press at 11500 is 1500 ms
        // later, which is not over 2000, so the app exits. A press at 12500 is 2500 ms later, so
        // the hint shows again.
        if ((currentTime - lastBackPressTime) > 2000) {
            ToastUtils.showShort("再按一次退出程序");
            lastBackPressTime = currentTime;
        } else {
            // Cancels downloads, then closes the managed activities, then ends the process with
            // System.exit.
            DownloadManager.getInstance(this).cancelAllTask();
            AppManager.getAppManager().AppExit();
            System.exit(0);
        }
    }
}
