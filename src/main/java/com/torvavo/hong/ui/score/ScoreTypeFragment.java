/*
 * Hosts a ViewPager of score list pages, one for each type name the view model publishes. When
 * typeList changes, the title bar is rebuilt: with one name it shows a filter item and that name
 * as the center text, with several it shows the filter plus tabs bound to a TitleTowTabsEntity,
 * and then the pager is rebuilt. selectedIndex is the shared state between swipes and tabs.
 * onPageSelected writes it, and its callback moves both the pager and the tab indicator. Data is
 * requested from loadData, and again from initViewObservable when the host is HomeExpertActivity.
 */
package com.torvavo.hong.ui.score;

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
import com.torvavo.hong.model.score.ScoreTypeViewModel2;
import com.torvavo.hong.ui.expert.HomeExpertActivity;

import java.util.ArrayList;
import java.util.List;

import net.talnemex.bao.common.base.adapter.FragmentPagerItem;
import net.talnemex.bao.common.base.adapter.FragmentPagerItemAdapter;
import net.talnemex.bao.common.base.adapter.FragmentPagerItems;

import unnamed.FragmentExpertTypeBinding;
import unnamed.TitleTowTabsBinding;

@Route(path = "/home/score/type/fragment")
public class ScoreTypeFragment extends net.talnemex.bao.common.base.BaseFragment<FragmentExpertTypeBinding, ScoreTypeViewModel2> {

    /**
     * Stays null until a list with more than one name arrives, and until then the selectedIndex
     * callback skips syncing the tabs.
     */
    private TitleTowTabsEntity tabsEntity;

    public static ScoreTypeFragment getInstance() {
        ScoreTypeFragment expertTypeFragment = (ScoreTypeFragment) ARouter.getInstance().build("/home/score/type/fragment").navigation();
        return expertTypeFragment;
    }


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
                // A swipe writes the index, and the selectedIndex callback then syncs the tabs to
                // it.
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

        viewModel.typeList.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {

                // Declared final so the filter's click listener can look up the current page's
                // name.
                final List<String> names = viewModel.typeList.get();
                if (names != null) {

                    viewModel.scoreTypeEntity.get().getHas_filter();
                    View filterView = LayoutInflater.from(getActivity()).inflate(R.layout.view_score_type_filter, binding.titleBar, false);
                    filterView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The filter opens for the name of the page currently shown, along
                            // with the type entity's top leagues.
                            FilterSaishiActivity.getInstance(names.get(binding.viewPager.getCurrentItem()),viewModel.scoreTypeEntity.get().getTop_leagues());
                        }
                    });
                    // The single-name branch adds the filter and sets the center text without
                    // clearing the title bar first, and it builds no tabs, so tabsEntity stays as
                    // it was.
                    if (names.size() == 1) {
                        binding.titleBar.addItemView(filterView);
                        binding.titleBar.setCenterText(names.get(0));
                    } else if (names.size() > 1) {
                        String[] tilsetNames = new String[names.size()];
                        names.toArray(tilsetNames);

                        // The multi-name branch clears the title bar before adding the filter and
                        // the tab strip.
                        binding.titleBar.clear();
                        binding.titleBar.addItemView(filterView);
                        TitleTowTabsBinding tabsBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.layout_title_indicator, binding.titleBar, false);
                        // The entity is kept in tabsEntity so selectedIndex changes can move the
                        // tab indicator later.
                        tabsBinding.setVariable(BR.model, tabsEntity = new TitleTowTabsEntity(tilsetNames, viewModel));

                        // The back icon is set up only inside HomeExpertActivity, where tapping it
                        // finishes the activity.
                        if (getActivity() instanceof HomeExpertActivity) {
                            binding.titleBar.setLeftIcon(R.drawable.ic_back_white);
                            binding.titleBar.getLeftImageButton().setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    getActivity().finish();
                                }
                            });
                        }
                        binding.titleBar.addItemView(tabsBinding.getRoot());
                    }
                }
                // Runs even when names is null, and initViewPager then falls back to a single
                // page.
                initViewPager(names, viewModel.scoreTypeEntity.get().getNeed_login());

            }
        });

        viewModel.selectedIndex.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {

                if (tabsEntity != null)
                    tabsEntity.mDefaultSelectorTypeIndex.set(viewModel.selectedIndex.get());
                // Passing false switches the page without the smooth-scroll animation.
                binding.viewPager.setCurrentItem(viewModel.selectedIndex.get(), false);
            }
        });


        // Inside HomeExpertActivity the list is requested here as well as in loadData.
        if (getActivity() instanceof HomeExpertActivity) {
            viewModel.getExpertRankTypeListEntity();
        }

    }

    private void initViewPager(List<String> names, List<String> needLogins) {
        // With no names, the pager gets one page titled by the view model's title.
        if (names == null) {
            names = new ArrayList<>();
            names.add(viewModel.title.get());
        }

        FragmentPagerItems pages = new FragmentPagerItems(getActivity());
        for (int i = 0; i < names.size(); i++) {
            // needLogins holds 1-based page numbers as strings. For example, page index 0 needs a
            // login only if the list contains "1".
            Bundle args = buildItemArguments(i, names.get(i), needLogins.contains((i + 1) + ""));
            Fragment fragment = createItemFragment();
            // The same bundle goes to the fragment and to the pager item.
            fragment.setArguments(args);
            pages.add(FragmentPagerItem.of(names.get(i), fragment, args));
        }

        FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(getChildFragmentManager(), pages);
        binding.viewPager.setAdapter(adapter);
        // Up to 4 pages on each side of the current one stay alive, so their lists are kept while
        // the user swipes.
        binding.viewPager.setOffscreenPageLimit(4);
    }

    /**
     * A protected hook, so a subclass can supply a different page fragment.
     */
    protected Fragment createItemFragment() {
        return (Fragment) ARouter.getInstance().build("/home/score/list/item/fragment").navigation();
    }


    /**
     * The keys must match those ScoreListItemFragment.initViewModel reads.
     */
    protected Bundle buildItemArguments(int index, String name, boolean needLogin) {
        Bundle args = new Bundle();
        args.putInt("expert_list_index", index);
        args.putString("home_score_type", name);
        args.putBoolean("home_score_type_need_login", needLogin);
        return args;
    }

    @Override
    public ScoreTypeViewModel2 initViewModel() {
        // Without arguments the type is "". A bundle missing "type" passes null instead.
        return new ScoreTypeViewModel2(this, getArguments() == null ? "" : getArguments().getString("type"));
    }

    @Override
    protected void loadData() {
        super.loadData();
        // Requests the type list, whose arrival through typeList triggers the title bar and pager
        // setup.
        viewModel.getExpertRankTypeListEntity();
    }

    @Override
    public boolean isShowMulitView() {
        return true;
    }

}
