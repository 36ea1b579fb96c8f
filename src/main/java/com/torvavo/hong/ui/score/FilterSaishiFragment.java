/*
 * Hosts one competition filter page. Its view model is built from the filter type, date and
 * lottery type that FilterSaishiActivity2 places in the arguments.
 */
package com.torvavo.hong.ui.score;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.torvavo.hong.R;
import com.torvavo.hong.model.score.SaishiFilterModel;

import net.talnemex.bao.common.base.BaseFragment;

import unnamed.FragmentFilterSaishiBinding;

/**
 * 赛事筛选
 */
@Route(path = "/home/score/saishi/filiter/fragment")
public class FilterSaishiFragment extends BaseFragment<FragmentFilterSaishiBinding, SaishiFilterModel> {
    @Override
    public int initContentView() {
        return R.layout.fragment_filter_saishi;
    }

    @Override
    public SaishiFilterModel initViewModel() {
        // Without arguments, all three values are empty strings; if arguments exist but lack a
        // key, that value is null.
        return getArguments() != null ? new SaishiFilterModel(this, getArguments().getString("home_score_filter_type"), getArguments().getString("home_score_filter_date"), getArguments().getString("home_score_filter_lottery_type")) : new SaishiFilterModel(this, "", "", "");
    }
}
