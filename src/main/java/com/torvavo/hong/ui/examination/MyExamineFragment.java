/*
 * Profile page: a data-bound layout driven by a MineViewModel, which receives this fragment at
 * creation.
 */
package com.torvavo.hong.ui.examination;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.torvavo.hong.R;

import net.talnemex.bao.common.base.BaseFragment;

import unnamed.ExamineFragmentMyBinding;
import unnamed.MineViewModel;

@Route(path = "/examine/my/fragment")
public class MyExamineFragment extends BaseFragment<ExamineFragmentMyBinding, MineViewModel> {
    @Override
    public int initContentView() {
        return R.layout.examine_fragment_my;
    }

    @Override
    public MineViewModel initViewModel() {
        return new MineViewModel(this);
    }
}
