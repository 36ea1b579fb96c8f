/*
 * Renders a list with a header inside a layout that has its own title bar, and keeps that title
 * bar hidden. A GuessHeadViewModel supplies both the list data, which the adapter wraps, and a
 * guessHead value. Each change of guessHead is added to the adapter as a header.
 */
package com.torvavo.hong.ui.examination;

import android.databinding.Observable;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.torvavo.hong.R;

import net.talnemex.bao.common.base.refresh.BaseRefreshFragment;

import unnamed.ExamineConsultationAdapter;
import unnamed.FragmentTitleRecyclerviewBinding;
import unnamed.GuessHeadViewModel;

@Route(path = "/examine/consultation/fragment")
public class ConsultationFragment extends BaseRefreshFragment<ExamineConsultationAdapter, FragmentTitleRecyclerviewBinding, GuessHeadViewModel> {
    @Override
    public int initContentView() {
        return R.layout.fragment_title_recyclerview;
    }

    @Override
    public ExamineConsultationAdapter generateAdapter() {
        return new ExamineConsultationAdapter(viewModel.getDatas());
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.guessHead.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                //headView
                adapter.addHeader(R.layout.examine_adapter_home_guess_header, viewModel.guessHead.get());
            }
        });
    }

    @Override
    public void initViewConfig() {
        super.initViewConfig();
        // Sets the title text before hiding the bar, so the text is already in place if the bar is
        // shown again.
        binding.titleBar.setCenterText(getResources().getString(R.string.main_tab));
        binding.titleBar.setVisibility(View.GONE);
    }

    @Override
    public GuessHeadViewModel initViewModel() {
        // Created before generateAdapter runs, because the adapter is built from this view model's
        // data list.
        return new GuessHeadViewModel(this);
    }
}
