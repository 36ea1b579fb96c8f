/*
 * Shows the loading_view_tran layout through BaseDialog.config, passing false, and keeps touches
 * outside the dialog from dismissing it.
 */
package com.torvavo.hong.dialog;

import android.content.Context;

import com.torvavo.hong.R;

public class LoadingDialog extends BaseDialog {
    public LoadingDialog(Context context) {
        super(context);
        config(R.layout.loading_view_tran, false);
        this.setCanceledOnTouchOutside(false);
    }
}
