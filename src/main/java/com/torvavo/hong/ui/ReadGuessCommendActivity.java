/*
 * Detail screen for one recommendation identified by the scheme_id extra. It reacts to three view
 * model fields: detail pushes the loaded data into the layout's obj variable, couponDialogVisible
 * shows the coupon dialog built from couponGroup, and couponSelected dismisses it. The title bar's
 * right icon starts a share of the scroll view's content.
 */
package com.torvavo.hong.ui;

import android.databinding.Observable;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.torvavo.hong.BR;
import com.torvavo.hong.R;
import com.torvavo.hong.dialog.CouponChannelDialog;

import net.talnemex.bao.common.base.BaseActivity;
import net.talnemex.bao.common.widget.titlebar.widget.CommonTitleBar;

import unnamed.GuessDetailViewModel;
import unnamed.ReadGuessCommendBinding;

@Route(path = "/guess/read/commend/activity")
public class ReadGuessCommendActivity extends BaseActivity<ReadGuessCommendBinding, GuessDetailViewModel> {

    /**
     * Created on first need and reused afterwards; null until the first couponDialogVisible
     * change.
     */
    private CouponChannelDialog couponDialog;

    @Override
    public int initContentView() {
        return R.layout.activity_read_guess_commend;
    }

    @Override
    public GuessDetailViewModel initViewModel() {
        // The scheme id is taken from the launching intent while the view model is built; a
        // missing extra passes null.
        return new GuessDetailViewModel(this, getIntent().getStringExtra("scheme_id"));
    }

    @Override
    public boolean isDisplayBack() {
        return true;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Rebinding on each change keeps the layout showing the latest detail object.
        viewModel.detail.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // 21 is the generated data binding variable id
                binding.setVariable(BR.obj, viewModel.detail.get());
            }
        });
        viewModel.couponDialogVisible.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The same dialog instance is refilled with the current couponGroup and shown on
                // every change, whatever the new value of couponDialogVisible.
                if (couponDialog == null) {
                    couponDialog = new CouponChannelDialog(ReadGuessCommendActivity.this);
                }
                couponDialog.showCouponDialog(viewModel.couponGroup).show();
            }
        });
        viewModel.couponSelected.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Dismiss is skipped when no dialog has been created yet.
                if (couponDialog != null) {
                    couponDialog.dismiss();
                }
            }
        });
    }

    @Override
    public void initViewConfig() {
        super.initViewConfig();
    }

    @Override
    public void setTitleBarInfo(CommonTitleBar titleBar) {
        super.setTitleBarInfo(titleBar);
        titleBar.setCenterText(getString(R.string.read_recommend));
        titleBar.setRightIcon(R.drawable.ic_read_title_share);
        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // Only action 4 shares scrollView2; other actions do nothing in this listener.
                switch (action) {
                    case 4:
                        viewModel.shareCommend(binding.scrollView2);
                        break;
                }
            }
        });
    }
}
