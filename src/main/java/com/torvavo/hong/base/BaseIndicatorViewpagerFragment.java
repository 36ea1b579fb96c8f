/*
 * Builds a titled tab-and-pager screen inside a fragment. initViewObservable hands the layout's
 * own title bar to setTitleBarInfo and registers a classifyList callback. loadData asks the view
 * model for the list. Each list that arrives becomes one fresh page fragment per entry, with the
 * subclass's arguments. The pages go into a new adapter held by the child fragment manager, and
 * setupIndicator then builds titles over the same list. The callback must be registered before the
 * list arrives, or that change is missed.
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
import net.talnemex.bao.common.base.BaseFragment;
import net.talnemex.bao.common.base.adapter.FragmentPagerItem;
import net.talnemex.bao.common.base.adapter.FragmentPagerItemAdapter;
import net.talnemex.bao.common.base.adapter.FragmentPagerItems;
import net.talnemex.bao.common.widget.CommonIndicatorView;
import net.talnemex.bao.common.widget.titlebar.widget.CommonTitleBar;

import java.util.List;

import unnamed.IndicatorViewPagerBinding;
import unnamed.TopClassifyViewModel;

/**
 * Fragment with its own title bar, a tab indicator and a pager: one page per entry of the view
 * model's classifyList, each made by createPageFragment with getPageArguments.
 */
public abstract class BaseIndicatorViewpagerFragment extends BaseFragment<IndicatorViewPagerBinding, TopClassifyViewModel> {

    /**
     * This layout carries its own titleBar as well as viewPager and magicIndicator.
     */
    @Override
    public int initContentView() {
        return R.layout.layout_indicator_viewpager;
    }

    /**
     * This is called once per entry of every list. It must return a new Fragment each time,
     * because setArguments would otherwise overwrite a shared instance's Bundle.
     */
    protected abstract Fragment createPageFragment();

    /**
     * The Bundle is stored both as the fragment's arguments and in the page item.
     */
    protected abstract Bundle getPageArguments(TopClassifyEntity classifyEntity);

    /**
     * The title bar of this layout, not the one BaseFragment adds to the activity.
     */
    public CommonTitleBar getTitleBarInfo() {
        return binding.titleBar;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The bar is set up here, before the list callback exists, so the title shows even if the
        // list never arrives.
        setTitleBarInfo(binding.titleBar);
        // Every new list replaces the pages and rebuilds the indicator.
        viewModel.classifyList.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // A null list leaves the existing pages and tabs untouched.
                if (viewModel.classifyList.get() == null) {
                    return;
                }
                // The activity is the context for the page items.
                FragmentPagerItems pages = new FragmentPagerItems(getActivity());
                for (TopClassifyEntity classifyEntity : viewModel.classifyList.get()) {
                    Bundle bundle = getPageArguments(classifyEntity);
                    Fragment fragment = createPageFragment();
                    fragment.setArguments(bundle);
                    pages.add(FragmentPagerItem.of(classifyEntity.getTitle(), fragment, bundle));
                }
                // The pages are nested inside this fragment, so they belong to its child fragment
                // manager. That ties their lifecycle to this fragment rather than to the activity.
                FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(getChildFragmentManager(), pages);
                binding.viewPager.setAdapter(adapter);
                // This is called after the new adapter is set, so the tabs match the pages.
                setupIndicator();
            }
        });
    }

    /**
     * The list is loaded once, when the fragment is first shown.
     */
    @Override
    protected void loadData() {
        super.loadData();
        // This starts the load. The result comes back through the classifyList callback.
        viewModel.getClassifyList();
    }

    protected void setupIndicator() {
        // The list is captured for the adapter below. It is non-null here because the only caller
        // checks for null first.
        final List<TopClassifyEntity> classifyList = viewModel.classifyList.get();
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        // Fewer than 7 titles share the width evenly. At 7 or more, each title keeps its own
        // width.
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
                        // The captured index takes the pager to the tapped title's page.
                        binding.viewPager.setCurrentItem(index);
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // There is no indicator line; only the title colors mark the selection.
                return null;
            }
        });
        binding.magicIndicator.setNavigator(commonNavigator);
        // This keeps the tabs in step with swipes on the pager.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);
    }
}
