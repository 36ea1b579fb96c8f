package com.torvavo.hong.helper.update;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * The one progress dialog of an app update download: a horizontal bar from 0 to 100.
 */
public class UpdateProgressDialog {

    private static ProgressDialog progressDialog;

    /**
     * Shows the dialog with the message, closing one that is still open.
     */
    public static void showHorizontalProgressDialog(Activity activity, String message, boolean cancelable) {
        cancel();
        progressDialog = new ProgressDialog(activity);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMax(100);
        progressDialog.setMessage(message);
        progressDialog.setCancelable(cancelable);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }

    /**
     * Progress in percent; does nothing when no dialog is open.
     */
    public static void setProgress(int progress) {
        if (progressDialog != null) {
            progressDialog.setProgress(progress);
        }
    }

    public static void cancel() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }
}
