/*
 * Weixin login screen that uses the title bar from its own layout. The base title bar is hidden,
 * and the layout's bar gets a listener that finishes the screen on action code 2. The only view
 * model signal observed is loginFinished, which also closes the screen.
 */
package com.torvavo.hong.ui.login;

import android.databinding.Observable;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.torvavo.hong.R;

import net.talnemex.bao.common.base.BaseActivity;
import net.talnemex.bao.common.widget.titlebar.widget.CommonTitleBar;

import unnamed.LoginWeixinActivityBinding;
import unnamed.LoginViewModel;

/**
 *   使用微信 登陆页面
 */
@Route(path = "/login/weixin/pager")
public class LoginWeixinActivity extends BaseActivity<LoginWeixinActivityBinding,LoginViewModel> {

    @Override
    public int initContentView() {
        return R.layout.activity_login_weixin;
    }

    @Override
    public LoginViewModel initViewModel() {
        return new LoginViewModel(this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.loginFinished.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                finish();
            }
        });
    }


    @Override
    public void initViewConfig() {
        super.initViewConfig();
        // Only action code 2 finishes the screen, and all other action codes are ignored.
        binding.titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                if(action == 2){
                    finish();
                }
            }
        });
    }

    @Override
    public boolean isDisplayBack() {
        return true;
    }

    @Override
    public boolean isShowTitleBar() {
        return false;
    }

    @Override
    public void setTitleBarInfo(CommonTitleBar titleBar) {
        // Adds nothing to the base setup. With isShowTitleBar returning false, no centre text is
        // set here.
        super.setTitleBarInfo(titleBar);
    }
}
