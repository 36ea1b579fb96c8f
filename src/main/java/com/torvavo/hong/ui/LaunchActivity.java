/*
 * Launch screen without a title bar that shows the launch layout and closes itself once the
 * SplashViewModel's finished field reports a change.
 */
package com.torvavo.hong.ui;

import android.databinding.Observable;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.torvavo.hong.R;

import net.talnemex.bao.common.base.BaseActivity;

import unnamed.LaunchActivityBinding;
import unnamed.SplashViewModel;

@Route(path = "/home/launch/activity")
public class LaunchActivity extends BaseActivity<LaunchActivityBinding, SplashViewModel> {

    @Override
    public int initContentView() {
        return R.layout.activity_launch;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public SplashViewModel initViewModel() {
        return new SplashViewModel(this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Any change notification on finished ends the activity, whatever the new value is.
        viewModel.finished.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                finish();
            }
        });
    }

    @Override
    public boolean isShowTitleBar() {
        return false;
    }

    @Override
    public boolean isTransparentStatusBar() {
        return false;
    }
}
