/*
 * Shows a dialog built from the coupon tips layout through data binding, using one shared helper
 * instance that is created lazily. Each call inflates a new view and a new dialog. The bound
 * entity's cancel callback only closes the dialog; its confirm callback first navigates through
 * ARouter and then closes it.
 */
package unnamed;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torvavo.hong.BR;
import com.torvavo.hong.R;
import com.torvavo.hong.dialog.BaseDialog;
import com.torvavo.hong.entityxml.MainDialogEntity;

public class CouponTipsDialogHelper {
    private static volatile CouponTipsDialogHelper instance;

    /**
     * Double-checked locking: the volatile field lets the unlocked first check see only a fully
     * built instance, and the second check inside the lock stops two threads from each creating
     * one.
     */
    public static CouponTipsDialogHelper getInstance() {
        if (instance == null) {
            synchronized (CouponTipsDialogHelper.class) {
                if (instance == null) instance = new CouponTipsDialogHelper();
            }
        }
        return instance;
    }

    private CouponTipsDialogHelper() {
    }


    public void showCouponTipsDialog(Context context) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_coupon_tips, null, false);
        BaseDialog dialog = new BaseDialog(context);
        // The anonymous entity captures the local dialog, so each shown dialog's buttons close
        // that same dialog.
        MainDialogEntity entity = new MainDialogEntity() {
            @Override
            public void onCancelClick(View v) {
                dialog.dismiss();
            }

            @Override
            public void onConfirmClick(View v) {
                ARouter.getInstance().build("/login/phone/pager").navigation();
                dialog.dismiss();
            }
        };
        binding.setVariable(BR.obj, entity);
        // The width is 296 dp converted to pixels; -2 equals the platform's wrap-content layout
        // constant.
        dialog.config(binding.getRoot(), false, DimenUtils.dip2px(context, 296.0F), -2);
        dialog.show();
    }
}
