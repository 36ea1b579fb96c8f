/*
 * Shows competition filters split into classify tabs, with one FilterSaishiFragment per tab. The
 * intent's filter type and lottery-type list feed ClassifyFilterViewModel. When its classifyList
 * changes, the pages, pager adapter and title strip are rebuilt, and when its title changes, the
 * title bar text follows. Page selection and title bar action 3 both report a page index to the
 * view model, each with its own message type.
 */
package com.torvavo.hong.ui.score;

import android.content.Context;
import android.databinding.Observable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torvavo.hong.R;
import com.torvavo.hong.bus.FilterSelectorType;
import com.torvavo.hong.entityxml.TopClassifyEntity;
import com.torvavo.hong.model.score.ClassifyFilterViewModel;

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

import unnamed.FilterSaishi2Binding;

/**
 * 赛事选择分类title
 */

public class FilterSaishiActivity2 extends BaseActivity<FilterSaishi2Binding, ClassifyFilterViewModel> {

    @Override
    public int initContentView() {
        return R.layout.activity_filter_saishi_2;
    }

    @Override
    public ClassifyFilterViewModel initViewModel() {
        // Only the filter type and lottery-type list go to the view model; the date extra is read
        // per page later, in createFilterBundle.
        return new ClassifyFilterViewModel(this,getIntent().getStringExtra("home_score_filter_type"),getIntent().getStringArrayListExtra("home_score_filter_lottery_type"));
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.title.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // isShowTitleBar returns false for this screen, so the title bar is checked for
                // null before its text is set.
                CommonTitleBar titleBar=getTitleBar();
                if(titleBar!=null){
                    titleBar.setCenterText(viewModel.title.get());
                }
            }
        });
        viewModel.classifyList.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // A fresh page list is built on every change, so earlier pages are replaced, not
                // appended to.
                FragmentPagerItems pages = new FragmentPagerItems(FilterSaishiActivity2.this);
                // When the list is unset, the rebuild stops here and the current pages and adapter
                // stay as they were.
                if(viewModel.classifyList==null||viewModel.classifyList.get()==null){
                    return;
                }
                // With fewer than two classifies there is nothing to switch between, so the tab
                // strip is hidden. For example, a one-entry list gives a single page with no
                // strip, while two entries show it.
                if (viewModel.classifyList.get().size() < 2) {
                    binding.magicIndicator.setVisibility(View.GONE);
                } else {
                    binding.magicIndicator.setVisibility(View.VISIBLE);
                }

                // Each entity yields one page titled with the entity title. The same bundle goes
                // both to the fragment and to the page item.
                for (final TopClassifyEntity entity : viewModel.classifyList.get()) {
                    Bundle bundle = createFilterBundle(entity);
                    Fragment fragment = createFilterFragment();
                    fragment.setArguments(bundle);
                    pages.add(FragmentPagerItem.of(entity.getTitle(), fragment, bundle));
                }

                // A new adapter replaces the previous one on the pager, then configIndicator
                // builds a navigator that counts the same list.
                FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), pages);
                binding.viewPager.setAdapter(adapter);
                configIndicator();
            }
        });
    }

    /**
     * Resolves FilterSaishiFragment by its route path; being protected, a subclass can supply a
     * different page.
     */
    protected Fragment createFilterFragment() {
        return (Fragment) ARouter.getInstance().build("/home/score/saishi/filiter/fragment").navigation();
    }

    protected Bundle createFilterBundle(TopClassifyEntity entity) {
        // Every page gets the intent's filter type and date unchanged, plus the entity title as
        // its lottery type. FilterSaishiFragment reads these three keys back by name.
        Bundle bundle = new Bundle();
        bundle.putString("home_score_filter_type", getIntent().getStringExtra("home_score_filter_type"));
        bundle.putString("home_score_filter_date", getIntent().getStringExtra("home_score_filter_date"));
        bundle.putString("home_score_filter_lottery_type", entity.getTitle());
        return bundle;
    }

    @Override
    public boolean isShowTitleBar() {
        return false;
    }


    @Override
    public boolean isDisplayBack() {
        return true;
    }

    @Override
    public void setTitleBarInfo(CommonTitleBar titleBar) {
        super.setTitleBarInfo(titleBar);
        titleBar.setCenterText(getString(R.string.saishi_filter));
        titleBar.getLeftImageButton().setVisibility(View.VISIBLE);
        // Action 2 finishes the screen. Action 3 reports the pager's current page with
        // Allselector, whereas switching pages reports with SelectorChange.
        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                if (action == 2) {
                    finish();
                } else if (action == 3) {
                    viewModel.notifySelectorSetChanged(binding.viewPager.getCurrentItem(), FilterSelectorType.HandlerMsg.Allselector);
                }
            }
        });
    }

    /**
     * Builds the tab strip for the classify list and ties it to the pager both ways: tapping a
     * title moves the pager, and pager events move the strip.
     */
    private void configIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the titles across the strip width instead of letting them scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // An unset list gives zero titles, matching the case where no pages were built.
                return viewModel.classifyList.get() == null ? 0 : viewModel.classifyList.get().size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No indicator object is supplied, so only the title colours mark the selected
                // tab.
                return null;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView;
                // With no list, a blank title is returned without colours or a click handler.
                if(viewModel.classifyList.get()==null){
                    simplePagerTitleView=new CommonIndicatorView(context,"");
                }else{
                    simplePagerTitleView = new CommonIndicatorView(context, viewModel.classifyList.get().get(index).getTitle());
                    simplePagerTitleView.setNormalColor(getResources().getColor(R.color.text_color_333333));
                    simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.text_color_f84027));
                    simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // index is final so this listener can capture it; a tap jumps the
                            // pager to that page.
                            binding.viewPager.setCurrentItem(index);
                        }
                    });
                }
                return simplePagerTitleView;
            }
        });
        binding.magicIndicator.setNavigator(commonNavigator);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Forwarding scroll progress lets the strip follow the pager during a swipe.
                binding.magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                binding.magicIndicator.onPageSelected(position);
                // Each newly selected page, whether reached by swipe or by a title tap, is
                // reported to the view model with SelectorChange.
                viewModel.notifySelectorSetChanged(position, FilterSelectorType.HandlerMsg.SelectorChange);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                binding.magicIndicator.onPageScrollStateChanged(state);
            }
        });
    }
}
