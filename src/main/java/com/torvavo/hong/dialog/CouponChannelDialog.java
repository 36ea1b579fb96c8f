/*
 * Builds bottom-anchored sheets from data-binding layouts: one shows a coupon model, the other a
 * channel model. Each public show method passes fixed window settings to a private config
 * overload. That overload inflates its layout, binds the model to the obj variable, and applies
 * dim, gravity, animation, size and touch-outside cancel, then returns the dialog for the caller
 * to show. The channel model is observable and abstract, so callers supply the refresh and cancel
 * click handlers and can swap the list after binding.
 */
package com.torvavo.hong.dialog;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.torvavo.hong.BR;
import com.torvavo.hong.R;
import com.torvavo.hong.entity.CouponEntity;
import com.torvavo.hong.entity.detail.DetailInfoEntity;

import java.util.ArrayList;
import java.util.List;

import unnamed.ChannelDialogBinding;
import unnamed.DimenUtils;
import unnamed.RecyclerViewDialogBinding;

public class CouponChannelDialog extends BaseDialog {
    public CouponChannelDialog(Context context) {
        super(context);
    }

    /**
     * Plain holder bound to the coupon layout; unlike ChannelDialogModel it does not extend
     * BaseObservable and sends no change notifications.
     */
    public static class CouponDialogModel {
        public List<CouponEntity> coupons = new ArrayList<>();
        public String title;
    }

    /**
     * Full width, 360dp high, dimmed to 0.2 and animated in from the bottom; this only configures
     * the dialog and does not call show.
     */
    public BaseDialog showCouponDialog(CouponDialogModel model){
        return config(model, 0.2f, Gravity.BOTTOM, AnimInType.BOTTOM, WindowManager.LayoutParams.MATCH_PARENT, DimenUtils.dp2px(360f), true);
    }

    private BaseDialog config(final CouponDialogModel model,
                              float dimAmount, final int gravity, AnimInType animInType,
                              final int width, final int height, boolean cancelOnTouchOutSide) {
        // Inflated without a parent and not attached, because setContentView attaches the root
        // afterwards.
        RecyclerViewDialogBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(getContext()),
                R.layout.dialog_recyclerview,
                null,
                false
        );
        binding.setVariable(BR.obj, model);

        setContentView(binding.getRoot());

        setDimAmount(dimAmount);
        getWindow().setGravity(gravity);
        setAnimType(animInType);
        getWindow().setLayout(width, height);
        setCanceledOnTouchOutside(cancelOnTouchOutSide);
        return this;
    }

    /**
     * Same settings as the coupon sheet, except that the height wraps the content.
     */
    public BaseDialog showChannelDialog(ChannelDialogModel model){
        return config(model, 0.2f, Gravity.BOTTOM, AnimInType.BOTTOM, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
    }

    private BaseDialog config(final ChannelDialogModel model, float dimAmount, final int gravity, AnimInType animInType,
                              final int width, final int height, boolean cancelOnTouchOutSide) {
        ChannelDialogBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(getContext()),
                R.layout.dialog_channel,
                null,
                false
        );
        binding.setVariable(BR.obj, model);

        setContentView(binding.getRoot());
        setDimAmount(dimAmount);
        getWindow().setGravity(gravity);
        setAnimType(animInType);
        getWindow().setLayout(width, height);
        setCanceledOnTouchOutside(cancelOnTouchOutSide);
        return this;
    }
    /**
     * Subclasses must supply the refresh and cancel click handlers; channels starts as an empty
     * list, so getList never returns null before setList is called.
     */
    public static abstract class ChannelDialogModel extends BaseObservable {
        public List<DetailInfoEntity.ChannelBean> channels = new ArrayList<>();

        @Bindable
        public List<DetailInfoEntity.ChannelBean> getList() {
            return channels;
        }

        /**
         * Replaces the whole list and notifies bound views so they read getList again.
         */
        public void setList(List<DetailInfoEntity.ChannelBean> list) {
            channels = list;
            notifyPropertyChanged(18);
        }

        public abstract void onRefreshChannel(View view);

        public abstract void onCancelClick(View view);
    }
}
