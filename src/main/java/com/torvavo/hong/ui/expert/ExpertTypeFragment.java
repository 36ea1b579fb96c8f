/*
 * Shows expert rank categories as pages, each an ExpertTabsFragment. The view model drives
 * everything through observable fields. A title change sets the title bar text. typeNames either
 * sets a single title or puts a tab indicator into the title bar. classifyMap rebuilds the pager.
 * selectedIndex keeps the indicator and the pager on the same page, and a swipe in the pager
 * writes the index back into it. Data is requested in loadData, and also as soon as the observers
 * are registered when hosted by HomeExpertActivity.
 */
package com.torvavo.hong.ui.expert;

import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.torvavo.hong.BR;
import com.torvavo.hong.R;
import com.torvavo.hong.entityxml.TitleTowTabsEntity;
import com.torvavo.hong.entityxml.TopClassifyEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.talnemex.bao.common.base.BaseFragment;
import net.talnemex.bao.common.base.adapter.FragmentPagerItem;
import net.talnemex.bao.common.base.adapter.FragmentPagerItemAdapter;
import net.talnemex.bao.common.base.adapter.FragmentPagerItems;

import unnamed.ExpertRankViewModel2;
import unnamed.FragmentExpertTypeBinding;
import unnamed.JsonUtils;
import unnamed.TitleTowTabsBinding;

@Route(path = "/home/guess/expect/type/fragment")
public class ExpertTypeFragment extends BaseFragment<FragmentExpertTypeBinding, ExpertRankViewModel2> {


    @Override
    public int initContentView() {
        return R.layout.fragment_expert_type;
    }

    @Override
    public void initViewConfig() {
        super.initViewConfig();
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
            @Override
            public void onPageSelected(int position) {
                // A swipe updates selectedIndex, whose callback then moves the indicator highlight
                // to match.
                viewModel.selectedIndex.set(position);
            }
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.title.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable arg0, int arg1) {
                binding.titleBar.setCenterText(viewModel.title.get());
            }
        });
        viewModel.typeNames.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                String[] strings= viewModel.typeNames.get();
                if (strings != null) {
                    // One name replaces the bar text; an empty array leaves the bar unchanged.
                    if (strings.length == 1) {
                        binding.titleBar.setCenterText(strings[0]);
                    }else if (strings.length > 1) {
                        // The bar's existing content is removed before the tab indicator is added
                        // in its place.
                        binding.titleBar.clear();
                        TitleTowTabsBinding tabBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.layout_title_indicator, binding.titleBar, false);
                        // Kept in tabsEntity so the selectedIndex callback can move the indicator
                        // highlight.
                        tabBinding.setVariable(BR.model,tabsEntity = new TitleTowTabsEntity(strings, viewModel));
                        // The back button is added only inside HomeExpertActivity, where tapping
                        // it finishes that activity.
                        if (getActivity() instanceof HomeExpertActivity) {
                            binding.titleBar.setLeftIcon(R.drawable.ic_back_white);
                            binding.titleBar.getLeftImageButton().setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    getActivity().finish();
                                }
                            });
                        }
                        binding.titleBar.addItemView(tabBinding.getRoot());
                    }
                }
            }
        });
        viewModel.classifyMap.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable arg0, int arg1) {
                // Each change of the map replaces the pager's adapter with newly created pages.
                initViewPager(viewModel.classifyMap.get());
            }
        });
        viewModel.selectedIndex.addOnPropertyChangedCallback(new  Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable arg0, int arg1) {
                // tabsEntity is null until a list of more than one name has built the indicator,
                // so a plain title needs no update.
                if (tabsEntity != null) {
                    tabsEntity.mDefaultSelectorTypeIndex.set(viewModel.selectedIndex.get());
                }
                // Switches pages without the scroll animation.
                binding.viewPager.setCurrentItem(viewModel.selectedIndex.get(), false);
            }
        });
        // Inside HomeExpertActivity the data is requested here as well as in loadData.
        if (getActivity() instanceof HomeExpertActivity)
            viewModel.getExpertRankTypeListEntity();
    }

    private TitleTowTabsEntity tabsEntity;

    /**
     * Pages follow the order of typeNames; with no names there is a single page for title. A
     * name missing from the map puts null into the list for that page.
     */
    private void initViewPager(Map<String , List<TopClassifyEntity>> expertRankTypeEntityMap) {
        String[] strings= viewModel.typeNames.get();
        List<List<TopClassifyEntity>> expertRankTypeEntityList = new ArrayList<>();
        if(strings == null) {
            expertRankTypeEntityList.add(expertRankTypeEntityMap.get(viewModel.title.get()));
        } else {
            for (String string : strings) {
                expertRankTypeEntityList.add(expertRankTypeEntityMap.get(string));
            }
        }

        // One page per list entry. For example, names {"A","B","C"} give three pages titled A, B
        // and C, with indexes 0, 1 and 2.
        FragmentPagerItems pages = new FragmentPagerItems(getActivity());
        for (int count = 0;count < expertRankTypeEntityList.size(); count++) {
            Bundle bundle = createTabArguments(count,expertRankTypeEntityList.get(count));
            Fragment fragment = createTabFragment();
            fragment.setArguments(bundle);
            // Falls back to title when there are no names or fewer names than pages.
            CharSequence title = strings == null ? viewModel.title.get() : count < strings.length ? strings[count] : viewModel.title.get();
            pages.add(FragmentPagerItem.of(title, fragment,bundle));
        }
        // Uses the child fragment manager because the pages are nested inside this fragment.
        FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter( getChildFragmentManager(), pages);
        binding.viewPager.setAdapter(adapter);
        // Keeps up to four pages on each side of the current one alive.
        binding.viewPager.setOffscreenPageLimit(4);
    }

    /**
     * Overridable, so a subclass can supply another page fragment.
     */
    protected Fragment createTabFragment() {
        return (Fragment) ARouter.getInstance().build("/home/guess/expect/fragment").navigation();
    }

    protected Bundle createTabArguments(int index,List<TopClassifyEntity> expertRankTypeEntity) {
        Bundle arguments = new Bundle();
        // The category's entity list travels as a JSON string. ExpertTabsFragment passes it,
        // together with the index, to ExpertRankViewModel2.
        arguments.putString("expert_list_type", JsonUtils.toJson(expertRankTypeEntity));
        arguments.putInt("expert_list_index",index);
        return arguments;
    }

    @Override
    public ExpertRankViewModel2 initViewModel() {
        // "type" is put into the arguments by HomeExpertActivity from its launching intent;
        // without arguments it is "".
        return new ExpertRankViewModel2(this,getArguments() == null ? "" :getArguments().getString("type"));
    }

    @Override
    protected void loadData() {
        super.loadData();
        viewModel.getExpertRankTypeListEntity();
    }

    @Override
    public boolean isShowMulitView() {
        return true;
    }
}
