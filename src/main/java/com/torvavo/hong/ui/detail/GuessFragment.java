/*
 * Shows a match's guess tab, rebinding the layout's entity variable to the view model's
 * detailGuess each time that value changes.
 */
package com.torvavo.hong.ui.detail;

import android.databinding.Observable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.torvavo.hong.BR;
import com.torvavo.hong.R;

import net.talnemex.bao.common.base.BaseFragment;

import unnamed.FragmentDetailGuessBinding;
import unnamed.GuessViewModel;

@Route(path = "/home/detail/guess/fragment")
public class GuessFragment extends BaseFragment<FragmentDetailGuessBinding, GuessViewModel> {
    @Override
    public int initContentView() {
        return R.layout.fragment_detail_guess;
    }

    @Override
    public GuessViewModel initViewModel() {
        // The view model is created without any arguments, so this fragment ignores the bundle the
        // detail screen passes to it, unlike the other detail tabs.
        return new GuessViewModel(this);
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.detailGuess.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                binding.setVariable(BR.entity, viewModel.detailGuess.get());
            }
        });
    }
}
