/*
 * Settings screen: a bound settings layout driven by a SettingViewModel. It is shown under the
 * base title bar with the "setting" string as the centered title and with back navigation turned
 * on.
 */
package com.torvavo.hong.ui.examination;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.torvavo.hong.R;

import net.talnemex.bao.common.base.BaseActivity;
import net.talnemex.bao.common.widget.titlebar.widget.CommonTitleBar;

import unnamed.ExamineFragmentSettingBinding;
import unnamed.SettingViewModel;

@Route(path = "/examine/setting/activity")
public class ExamineSettingActivity extends BaseActivity<ExamineFragmentSettingBinding, SettingViewModel> {
    @Override
    public int initContentView() {
        return R.layout.examine_fragment_setting;
    }

    @Override
    public SettingViewModel initViewModel() {
        // Receives this activity as its host, which gives the view model a context for its
        // actions.
        return new SettingViewModel(this);
    }

    @Override
    public void setTitleBarInfo(CommonTitleBar titleBar) {
        super.setTitleBarInfo(titleBar);
        titleBar.setCenterText(getResources().getString(R.string.setting));
    }

    @Override
    public boolean isDisplayBack() {
        return true;
    }
}
