/*
 * Nickname editing screen. The current name arrives as the user_name extra and is written into the
 * view model's nicker field. The save text on the right of the title bar sends the update, and the
 * screen closes when the view model signals nickerUpdated.
 */
package com.torvavo.hong.ui.my;

import android.databinding.Observable;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.torvavo.hong.R;

import net.talnemex.bao.common.base.BaseActivity;
import net.talnemex.bao.common.widget.titlebar.widget.CommonTitleBar;

import unnamed.MineViewModel2;

/**
 *   更改昵称
 */
@Route(path = "/my/nicker/pager")
public class MyNickerActivity extends BaseActivity<ViewDataBinding,MineViewModel2> {
    @Override
    public int initContentView() {
        return R.layout.activity_my_nicker;
    }

    @Override
    public MineViewModel2 initViewModel() {
        return new MineViewModel2(this);
    }

    @Override
    public boolean isDisplayBack() {
        return true;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Filled from the intent each time observers are set up. A missing extra sets null.
        viewModel.getNicker().set(getIntent().getStringExtra("user_name"));

        viewModel.nickerUpdated.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                finish();
            }
        });

    }

    @Override
    public void setTitleBarInfo(CommonTitleBar titleBar) {
        super.setTitleBarInfo(titleBar);
        titleBar.setCenterText(getString(R.string.change_nicker));
        titleBar.setRightText(getString(R.string.save));

        // The listener acts only on action code 3 and passes the clicked view to
        // clickUpdateNicker. Other codes do nothing here.
        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                if(action == 3){
                    viewModel.clickUpdateNicker(v);
                }
            }
        });
    }
}
