/*
 * Shows a row of tabs above a pager. setData asks the view model for the classify list.
 * initViewObservable registers callbacks on the view model's title and classifyList. When a list
 * arrives, each entry gets a new fragment with arguments from the subclass. The pages go into a
 * new adapter on the pager, and setupIndicator then builds tab titles from the same list and binds
 * them to the pager. The callbacks must be registered before the list arrives, or that change is
 * missed.
 */
package com.torvavo.hong.base;

import android.content.Context;
import android.databinding.Observable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.torvavo.hong.R;
import com.torvavo.hong.entityxml.TopClassifyEntity;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.talnemex.bao.common.base.BaseActivity;
import net.talnemex.bao.common.base.adapter.FragmentPagerItem;
import net.talnemex.bao.common.base.adapter.FragmentPagerItemAdapter;
import net.talnemex.bao.common.base.adapter.FragmentPagerItems;
import net.talnemex.bao.common.widget.CommonIndicatorView;

import java.util.List;

import unnamed.IndicatorViewpagerBinding;
import unnamed.TopClassifyViewModel;

/**
 * Activity with a tab indicator and a pager under the base title bar: one page per entry of the
 * view model's classifyList, each made by createPageFragment with getPageArguments.
 */
public abstract class BaseIndicatorViewpagerActivity extends BaseActivity<IndicatorViewpagerBinding, TopClassifyViewModel> {

    /**
     * This layout supplies the viewPager and magicIndicator fields of the binding that the code
     * below uses.
     */
    @Override
    public int initContentView() {
        return R.layout.activity_indicator_viewpager;
    }

    /**
     * This is called once for each entry of every list, so it must return a new Fragment each
     * time. If it returned a shared instance, setArguments would overwrite that instance's
     * arguments with each later entry's Bundle.
     */
    protected abstract Fragment createPageFragment();

    /**
     * The returned Bundle becomes the fragment's arguments and is also stored with the page item,
     * so both hold the same data.
     */
    protected abstract Bundle getPageArguments(TopClassifyEntity classifyEntity);

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // A title sent by the server replaces the one set in setTitleBarInfo.
        viewModel.title.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The title bar can be absent. In that case the server's title is dropped rather
                // than causing a crash.
                if (getTitleBar() != null) {
                    getTitleBar().setCenterText(viewModel.title.get());
                }
            }
        });
        // Every new list replaces the pages and rebuilds the indicator.
        viewModel.classifyList.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // A reset to null keeps the current pages and tabs. Only a non-null list rebuilds
                // them.
                if (viewModel.classifyList.get() == null) {
                    return;
                }
                // The page list is built fresh each time, so the new adapter holds only the
                // current entries.
                FragmentPagerItems pages = new FragmentPagerItems(BaseIndicatorViewpagerActivity.this);
                for (TopClassifyEntity classifyEntity : viewModel.classifyList.get()) {
                    Bundle bundle = getPageArguments(classifyEntity);
                    Fragment fragment = createPageFragment();
                    fragment.setArguments(bundle);
                    pages.add(FragmentPagerItem.of(classifyEntity.getTitle(), fragment, bundle));
                }
                // The activity's support fragment manager owns these pages.
                FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), pages);
                binding.viewPager.setAdapter(adapter);
                // This runs after the adapter is set, so the tabs read the same list the pager now
                // shows.
                setupIndicator();
            }
        });
    }

    @Override
    public void setData() {
        super.setData();
        // This only starts the load. The pages appear through the classifyList callback.
        viewModel.getClassifyList();
    }

    protected void setupIndicator() {
        // The list is read once and captured by the adapter below. A null list would throw at
        // size(), and the only caller has already checked for null.
        final List<TopClassifyEntity> classifyList = viewModel.classifyList.get();
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // With fewer than 7 titles, adjust mode spreads them evenly across the width; for example,
        // 6 titles are spread and 7 are not. With 7 or more, each title keeps its own width.
        commonNavigator.setAdjustMode(classifyList.size() < 7);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return classifyList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonIndicatorView titleView = new CommonIndicatorView(context, classifyList.get(index).getTitle());
                titleView.setNormalColor(getResources().getColor(R.color.text_color_333333));
                titleView.setSelectedColor(getResources().getColor(R.color.text_color_f84027));
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is final and captured, so tapping a title moves the pager to that
                        // title's own page.
                        binding.viewPager.setCurrentItem(index);
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null leaves out the indicator line, so the selected tab shows only
                // through the title colors.
                return null;
            }
        });
        binding.magicIndicator.setNavigator(commonNavigator);
        // This forwards the pager's scroll and selection events to the tabs, so swiping keeps the
        // highlighted title in step.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);
    }
}
