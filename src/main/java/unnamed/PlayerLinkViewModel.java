/*
 * Opens one channel url when the page is created. The url goes to another plugin if
 * PluginInstaller takes it. Otherwise a name holding the marker text opens it in the web view
 * page. Otherwise it is shown in ChannelPlayDialog after the Wi-Fi check. The first two paths
 * finish the page at once, the dialog path when the dialog is dismissed.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torvavo.hong.dialog.ChannelPlayDialog;

import net.talnemex.bao.common.base.BaseViewModel;

/**
 * Opens one live channel the way a channel tap on the match page does (DetailInfoViewModel), then
 * closes its own empty page.
 */
public class PlayerLinkViewModel extends BaseViewModel {
    private String url;
    private String name;

    public PlayerLinkViewModel(Object activity, String url, String name) {
        super(activity);
        this.url = url;
        this.name = name;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        final Activity activity = getActivity();
        // Returning here keeps any other way from also opening the url.
        if (PluginInstaller.turnOtherPlugin(activity, url)) {
            activity.finish();
            return;
        }
        //文字直播
        if (!TextUtils.isEmpty(name) && name.contains("文字直播")) {
            ARouter.getInstance().build("/main/webview/activity").withString("webview_url", url).navigation();
            activity.finish();
            return;
        }
        WifiDialogHelper.checkWifiPlay(activity, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ChannelPlayDialog playDialog = new ChannelPlayDialog(activity, url);
                playDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // The host page holds nothing else, so it closes together with the dialog.
                        activity.finish();
                    }
                });
                // The callback can arrive after the page has begun finishing, and a dialog then
                // has no live window to attach to.
                if (!activity.isFinishing()) {
                    playDialog.show();
                }
            }
        });
    }
}
