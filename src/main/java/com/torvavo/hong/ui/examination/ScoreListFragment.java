/*
 * Shows scores split into category pages, with an indicator tab for each category. When the view
 * model's classifyList changes, one score list fragment is built per category, tagged with its
 * title under "home_score_type". The pages are put into a child-managed ViewPager and the
 * indicator is set up. The indicator stays hidden until there are at least two categories.
 * createPageFragment and getPageArguments are the hooks that supply each page.
 */
package com.torvavo.hong.ui.examination;

import android.databinding.Observable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.torvavo.hong.R;
import com.torvavo.hong.base.BaseIndicatorViewpagerFragment;
import com.torvavo.hong.entityxml.TopClassifyEntity;
import com.torvavo.hong.model.score.ScoreTypeViewModel;

import net.talnemex.bao.common.base.adapter.FragmentPagerItem;
import net.talnemex.bao.common.base.adapter.FragmentPagerItemAdapter;
import net.talnemex.bao.common.base.adapter.FragmentPagerItems;
import net.talnemex.bao.common.widget.titlebar.widget.CommonTitleBar;

/**
 * Des:按分类分页的比分列表
 */
@Route(path = "/examine/score/list/fragment")
public class ScoreListFragment extends BaseIndicatorViewpagerFragment {

    @Override
    public ScoreTypeViewModel initViewModel() {
        return new ScoreTypeViewModel(this);
    }

    @Override
    protected Fragment createPageFragment() {
        // Returns a new fragment on each call; every category gets its own instance.
        return (Fragment) ARouter.getInstance().build("/home/score/list/item/fragment").navigation();
    }

    @Override
    protected Bundle getPageArguments(TopClassifyEntity classifyEntity) {
        Bundle bundle = new Bundle();
        // The page's category key is the entity's display title.
        bundle.putString("home_score_type", classifyEntity.getTitle());
        return bundle;
    }

    @Override
    public void initViewObservable() {
        // Sets up the layout's own title bar here, since isShowTitleBar returns false.
        setTitleBarInfo(binding.titleBar);
        viewModel.classifyList.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // With zero or one category the indicator is hidden, because a single tab gives no
                // choice. Two or more categories show it.
                if (viewModel.classifyList.get().size() < 2) {
                    binding.magicIndicator.setVisibility(View.GONE);
                } else {
                    binding.magicIndicator.setVisibility(View.VISIBLE);
                }
                //ViewPager 表头
                FragmentPagerItems pages = new FragmentPagerItems(getActivity());
                if (viewModel.classifyList != null && viewModel.classifyList.get() != null) {
                    // Pages follow list order, so tab i shows the i-th category.
                    for (TopClassifyEntity classifyEntity : viewModel.classifyList.get()) {
                        //Head
                        Bundle bundle = getPageArguments(classifyEntity);
                        Fragment fragment = createPageFragment();
                        fragment.setArguments(bundle);
                        pages.add(FragmentPagerItem.of(classifyEntity.getTitle(), fragment, bundle));
                    }
                    // Uses the child fragment manager because the pages live inside this fragment.
                    FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(getChildFragmentManager(), pages);
                    binding.viewPager.setAdapter(adapter);
                    binding.viewPager.setOffscreenPageLimit(4);
                    // Called after the adapter is set, so the indicator matches the new page set.
                    setupIndicator();
                }
            }
        });
    }

    @Override
    public void initViewConfig() {
        super.initViewConfig();
        // Hidden at start; the classifyList callback shows it once two or more categories arrive.
        binding.magicIndicator.setVisibility(View.GONE);
    }

    @Override
    public void setTitleBarInfo(CommonTitleBar titleBar) {
        super.setTitleBarInfo(titleBar);
        binding.titleBar.setCenterText(getResources().getString(R.string.match_tab));
        // Hides the back button on this top-level page.
        titleBar.getLeftImageButton().setVisibility(View.GONE);
    }

    @Override
    public boolean isShowTitleBar() {
        return false;
    }

    @Override
    public boolean isShowMulitView() {
        return true;
    }
}
