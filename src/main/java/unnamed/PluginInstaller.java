package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import android.zhibo8.socialize.utils.CommonUtils;

import com.torvavo.hong.R;
import com.torvavo.hong.helper.download.DownloadManager;
import com.torvavo.hong.helper.update.AppUpdateManager;

import java.io.File;

import zhibo8.com.cn.lib_icon.StoragePaths;

/**
 * 类描述：插件安装与跳转
 */
public class PluginInstaller {

    /**
     * 调用第三方浏览器打开链接
     *
     * @param context 上下文
     * @param url     链接地址
     * @param prDef   为 true 时 pptv 链接不优先使用 UC 浏览器
     */
    public static void getWeb(Context context, String url, boolean prDef) {
        // Picks a browser package by host and preference order, then starts a VIEW intent; if that
        // fails it retries without a package so any handler can take the link.
        Intent intent = new Intent();
        Uri baseUri = Uri.parse(url);
        String host = baseUri.getHost();
        // A null host or any host without the checked domain, or prDef set, uses the default
        // order; only that domain with prDef false swaps the first two browser choices. The last
        // choice is the stock browser package.
        if (host == null || !host.contains("pptv.com") || prDef) {
            if (CommonUtils.isAppInstall(context, "com.tencent.mtt")) {
                intent.setPackage("com.tencent.mtt");
            } else if (CommonUtils.isAppInstall(context, "com.UCMobile")) {
                intent.setPackage("com.UCMobile");
            } else {
                intent.setPackage("com.android.browser");
            }
        } else {
            // PPTV UC
            if (CommonUtils.isAppInstall(context, "com.UCMobile")) {
                intent.setPackage("com.UCMobile");
            } else if (CommonUtils.isAppInstall(context, "com.tencent.mtt")) {
                intent.setPackage("com.tencent.mtt");
            } else {
                intent.setPackage("com.android.browser");
            }
        }

        // NEW_TASK is set because the context may not be an activity.
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(baseUri);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            LogUtils.printStackTrace(e);
            // The second intent has no package, so the system resolves any app for the link; this
            // covers a missing package chosen above.
            Intent intent2 = new Intent();
            intent2.setAction(Intent.ACTION_VIEW);
            intent2.setData(baseUri);
            intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                context.startActivity(intent2);
            } catch (Exception e1) {
                // When both launches fail, the error is only logged, and the caller gets no
                // signal.
                RealmLogger.getInstance().e("getWeb link 调用浏览器异常：" + e1.getMessage());
                LogUtils.printStackTrace(e1);
            }
        }
    }

    /**
     * sop:// 与 cntvcbox:// 链接交由对应的第三方插件处理
     *
     * @return 是否已处理
     */
    public static boolean turnOtherPlugin(Activity activity, String url) {
        boolean handled = false;
        // Empty or null URLs are left unhandled and return false.
        if (!TextUtils.isEmpty(url)) {
            // Trimming applies only to the scheme test, and the untrimmed url is passed on. These
            // two schemes count as handled even when the plugin is missing, because go then
            // prompts the user.
            if (url.trim().startsWith("sop://")) {
                turnOhterPlugin2(activity, "", "org.sopcast.android", String.format(activity.getString(R.string.plugs_install_tips), "sopcast"), "sopcast", url);
                handled = true;
            } else if (url.trim().startsWith("cntvcbox://")) {
                turnOhterPlugin2(activity, "", "cn.cntv", String.format(activity.getString(R.string.plugs_install_tips), "cbox"), "cbox", url);
                handled = true;
            }
        }
        return handled;
    }

    private static void turnOhterPlugin2(final Activity activity, final String tips, final String packageName, CharSequence dialogTips,
                                         final String key, final String url) {
        // The key, "sopcast" or "cbox", selects the plugin's download URL from the update entity's
        // apk_down map. The empty minimum version turns off the version check, and the empty tips
        // turn off the launch toast.
        go(activity, tips, packageName, dialogTips, url, (String) AppUpdateManager.getInstance().getmUpdateAppEntity().getApk_down().get(key), "");
    }

    public static boolean go(final Activity activity, final String tips, final String packageName, CharSequence dialogTips, final String url, final String downloadUrl, final String mininumVer) {
        // Shorter overload: if the plugin is missing it goes straight to the download flow, and
        // prDef is false.
        return go(activity, tips, packageName, dialogTips, url, downloadUrl, mininumVer, true, false);
    }

    /**
     * 使用插件播放
     *
     * @param useDownload 未安装插件时直接提示下载
     * @param prDef       传给 getWeb
     */
    public static boolean go(final Activity activity, final String tips, final String packageName, CharSequence dialogTips, final String url,
                             final String downloadUrl, final String mininumVer, final boolean useDownload, final boolean prDef) {
        // True only when the package is installed, even if the user later picks update in the
        // dialog instead of playing.
        boolean canGo = false;
        if (CommonUtils.isAppInstall(activity, packageName)) {
            canGo = true;
            String versionName = CommonUtils.getVersionName(activity, packageName);
            // An empty mininumVer skips the check. Otherwise, if compareVersion puts the installed
            // version below the minimum (for example installed "1.2", minimum "1.5"), the user can
            // update or play with the installed version.
            if (!TextUtils.isEmpty(mininumVer) && CommonUtils.compareVersion(versionName, mininumVer) < 0) {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle(activity.getResources().getString(R.string.dialog_tips));
                builder.setMessage(activity.getString(R.string.plugs_need_update));
                builder.setNegativeButton(activity.getString(R.string.update), new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ToastUtils.showShort(activity.getString(R.string.plugs_updateing));
                        // The update downloads the plugin again through downApp, with the same URL
                        // and file name as a first install.
                        downApp(activity, downloadUrl, packageName);

                    }
                });
                builder.setPositiveButton(activity.getString(R.string.play_video_now), new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The play button launches the installed version anyway, in the same way
                        // as the no-check branch below.
                        if (!TextUtils.isEmpty(tips)) ToastUtils.showShort(tips);
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setData(Uri.parse(url));
                        intent.setPackage(packageName);
                        try {
                            activity.startActivity(intent);
                        } catch (Exception e) {
                            LogUtils.printStackTrace(e);
                        }
                    }
                });
                builder.show();
            } else {
                // Tips are shown only when non-empty, so turnOtherPlugin callers, which pass "",
                // get no toast.
                if (!TextUtils.isEmpty(tips)) ToastUtils.showShort(tips);
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setPackage(packageName);
                intent.setData(Uri.parse(url));
                try {
                    activity.startActivity(intent);
                } catch (Exception e) {
                    RealmLogger.getInstance().e(url + "  go 调用第三方浏览器失败：" + e.getMessage());
                    LogUtils.printStackTrace(e);
                }
            }
        } else if (useDownload) {
            // Checks in order: a running download only shows a toast, so the same file is never
            // queued twice; a finished download is installed; otherwise a dialog offers to
            // download.
            if (DownloadManager.getInstance(activity).hasTaskRun(downloadUrl,
                    packageName + StoragePaths.apkSuffix)) {
                ToastUtils.showShort(activity.getString(R.string.plugs_downloading));
            } else if (DownloadManager.getInstance(activity).hasTaskSuccess(downloadUrl,
                    packageName + StoragePaths.apkSuffix)) {
                // Builds the path from the same packageName + apkSuffix name that downApp gives
                // DownloadManager, under apkDir.
                File apkFile = new File(StoragePaths.apkDir + packageName + StoragePaths.apkSuffix);
                CommonUtils.installApk(activity, apkFile);
            } else
                showAppDownloadDialog(activity, dialogTips, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // With an empty downloadUrl, the install button only dismisses the dialog.
                        if (!TextUtils.isEmpty(downloadUrl)) {
                            downApp(activity, downloadUrl, packageName);
                        }
                    }
                });
        } else {
            // The stored value is the app version at the time the user ticked the checkbox below.
            // While it equals the current version, the prompt is skipped and the link opens in a
            // browser, so the choice lapses once the app version changes.
            if (PreferenceStore.getInstance().getString("play_string_recomend_donttip_version").equals(CommonUtils.getVersionName(activity))) {
                getWeb(activity, url, prDef);
            } else if (DownloadManager.getInstance(activity).hasTaskRun(downloadUrl,
                    packageName + StoragePaths.apkSuffix)) {
                ToastUtils.showShort(activity.getString(R.string.plugs_downloading));
            } else if (DownloadManager.getInstance(activity).hasTaskSuccess(downloadUrl,
                    packageName + StoragePaths.apkSuffix)) {
                File apkFile = new File(StoragePaths.apkDir + packageName + StoragePaths.apkSuffix);
                CommonUtils.installApk(activity, apkFile);
            } else {
                // Custom dialog with a checkbox: skip opens the link in a browser, and install
                // starts the plugin download.
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                View customView = LayoutInflater.from(activity).inflate(
                        R.layout.pop_install, null);
                final CheckBox checkBox = (CheckBox) customView
                        .findViewById(R.id.pop_install_checckBox);
                TextView textView = (TextView) customView
                        .findViewById(R.id.pop_install_textView);
                textView.setText(dialogTips);
                builder.setView(customView);
                builder.setNegativeButton(activity.getString(R.string.skip),
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Ticking the box stores the current app version under the key
                                // read above, so later calls skip this dialog.
                                if (checkBox.isChecked()) {
                                    PreferenceStore.getInstance().put("play_string_recomend_donttip_version", CommonUtils.getVersionName(activity));
                                }
                                getWeb(activity, url, prDef);
                            }
                        });
                builder.setPositiveButton(activity.getString(R.string.install),
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                downApp(activity, downloadUrl, packageName);

                            }
                        });
                builder.show();
            }
        }
        // Returned before any dialog button is pressed, so it does not reflect the user's choice.
        return canGo;
    }

    /**
     * 下载第三方插件
     */
    public static void downApp(Activity activity, String downloadUrl, String packageName) {
        ToastUtils.showShort(activity.getString(R.string.start_download_plugs));
        // When storage is writable, DownloadManager saves the file as packageName + apkSuffix.
        // Otherwise the download URL is handed to the system in a VIEW intent.
        if (StorageUtils.canWrite()) {
            DownloadManager.getInstance(activity).downLoad(downloadUrl,
                    packageName + StoragePaths.apkSuffix);
        } else {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.parse(downloadUrl));
            try {
                activity.startActivity(intent);
            } catch (Exception e) {
                RealmLogger.getInstance().e("downApp  调用第三方插件异常：" + e.getMessage());
                LogUtils.printStackTrace(e);
            }
        }
    }

    /**
     * 显示下载提示对话框
     */
    private static void showAppDownloadDialog(Activity activity, CharSequence dialogTips, DialogInterface.OnClickListener positiveOnClickListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(activity.getResources().getString(R.string.dialog_tips));
        builder.setMessage(dialogTips);
        // A null listener means cancel only dismisses the dialog; install runs the caller's
        // listener.
        builder.setNegativeButton(R.string.cancel, null);
        builder.setPositiveButton(R.string.install, positiveOnClickListener);
        builder.show();
    }
}
