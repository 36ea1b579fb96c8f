/*
 * checkWifiPlay reads the active network and either calls the caller's play listener directly or
 * offers it as the positive button of a confirm dialog.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.app.AlertDialog;

import com.torvavo.hong.R;

/**
 * Before a video plays: on Wi-Fi it plays at once; on a mobile network the user confirms first.
 */
public class WifiDialogHelper {

    public static void checkWifiPlay(Activity activity, DialogInterface.OnClickListener play) {
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // No active network, or no connectivity service, is treated like Wi-Fi and plays without
        // asking. Any other network type, not only mobile, gets the dialog.
        if (info == null || info.getType() == ConnectivityManager.TYPE_WIFI) {
            // The listener is called with a null dialog and BUTTON_POSITIVE, so it must not
            // dereference its dialog argument.
            play.onClick(null, DialogInterface.BUTTON_POSITIVE);
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(R.string.play_without_wifi)
                .setPositiveButton(R.string.sure, play)
                .setNegativeButton(R.string.cancel, null)
                .show();
    }
}
