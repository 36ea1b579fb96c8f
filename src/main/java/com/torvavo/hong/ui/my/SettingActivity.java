/*
 * Settings screen that connects the base activity to its layout and SettingViewModel2. It shows
 * the title bar with the setting title and a back button, and it adds no handlers or observers of
 * its own.
 */
package com.torvavo.hong.ui.my;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.torvavo.hong.R;

import net.talnemex.bao.common.base.BaseActivity;
import net.talnemex.bao.common.widget.titlebar.widget.CommonTitleBar;

import unnamed.SettingActivityBinding;
import unnamed.SettingViewModel2;

@Route(path = "/main/setting")
public class SettingActivity extends BaseActivity<SettingActivityBinding,SettingViewModel2> {
    @Override
    public int initContentView() {
        return R.layout.activity_setting;
    }

    @Override
    public SettingViewModel2 initViewModel() {
        return new SettingViewModel2(this);
    }

    @Override
    public boolean isShowTitleBar() {
        return true;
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
