/*
 * Refreshable information list without a title bar, with items from GuessKingViewModel. Whenever
 * the view model's headInfo observable changes, a header built from the item_guess_king_head
 * layout is added to the adapter with its current value.
 */
package com.torvavo.hong.ui.guessking;

import android.databinding.Observable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.torvavo.hong.R;

import net.talnemex.bao.common.base.refresh.BaseRefreshFragment;

import unnamed.FragmentGuessKingBinding;
import unnamed.GuessKingViewModel;
import unnamed.InformationAdapter;

@Route(path = "/home/guess/king/fragment")
public class GuessKingFragment extends BaseRefreshFragment<InformationAdapter, FragmentGuessKingBinding, GuessKingViewModel> {


    @Override
    public InformationAdapter generateAdapter() {
        return new InformationAdapter(viewModel.getDatas());
    }

    @Override
    public int initContentView() {
        return R.layout.fragment_guess_king;
    }

    @Override
    public boolean isShowTitleBar() {
        return false;
    }

    @Override
    public GuessKingViewModel initViewModel() {
        return new GuessKingViewModel(this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The callback is registered after super.initViewObservable, which is where adapter and
        // viewModel are expected to be ready.
        viewModel.headInfo.
                addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                    @Override
                    public void onPropertyChanged(Observable observable, int i) {
                        // This runs on every headInfo change and reads headInfo.get() at that
                        // moment, so it may see a newer value than the one that fired the
                        // callback.
                        adapter.addHeader(R.layout.item_guess_king_head, viewModel.headInfo.get());
                    }
                });
    }

}
