/*
 * Checks plug-in downloads made through PluginInstaller and DownloadManager against the test API
 * server. Before each test, setUpStorage makes the APK folder, reports external storage as mounted
 * with block stats for that folder, registers okdownload's content provider and starts the host
 * FragmentActivity that every download call gets. The downloads run off the main thread, so the
 * tests poll for their results. They poll the started intents, the DownloadManager task state or
 * the posted notifications, each with a 20 s wall-clock limit, before asserting on files,
 * notifications and dialogs.
 */
package com.torvavo.hong.helper.download;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;

import com.liulishuo.okdownload.OkDownloadProvider;
import com.torvavo.hong.ApiTestBase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.PluginInstaller;
import zhibo8.com.cn.lib_icon.StoragePaths;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Plug-in downloads: okdownload fetches the package into the APK folder under a notification whose
 * tap sends that download's cancel intent; a finished download installs; without writable storage
 * the link goes to the system.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadTest extends ApiTestBase {
    /**
     * The host activity passed to every download call, built again before each test.
     */
    private Activity activity;

    @Before
    public void setUpStorage() {
        // The folder is made first and StatFs stats are registered for that same path, so the
        // download has both a place to write and block counts to read there.
        new File(StoragePaths.apkDir).mkdirs();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowStatFs.registerStats(StoragePaths.apkDir, 1000, 1000, 1000);
        // Creates okdownload's provider under the app package's authority and attaches it, which
        // runs its onCreate in this test's application.
        Robolectric.setupContentProvider(OkDownloadProvider.class, "com.torvavo.hong.com.liulishuo.okdownload");
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    /** The started intents until the installers for the given number of packages. */
    private List<Intent> installs(int count) {
        // Every started intent read here is used up, whether kept or not. Only the ones typed as
        // APKs are kept. The loop stops at count or after 20 s, so a shorter list means the
        // installs did not come in time, and the size assertions report that.
        List<Intent> installs = new ArrayList<>();
        long end = System.currentTimeMillis() + 20000;
        while (installs.size() < count && System.currentTimeMillis() < end) {
            Intent next = nextStarted();
            // equals is called on the constant, so an intent with no type is skipped instead of
            // throwing.
            if (next != null && "application/vnd.android.package-archive".equals(next.getType())) {
                installs.add(next);
            }
        }
        return installs;
    }

    private static String fileOf(Intent install) {
        // The last segment of the install intent's data URI is the APK's file name, which the
        // assertions compare with the package name plus .apk.
        return install.getData().getLastPathSegment();
    }

    @Test
    public void downloadsEachPackageUnderItsOwnNotificationAndInstallsIt() {
        // Each call passes a package name, and the file assertions below show it becomes the file
        // name in the APK folder: package name + ".apk".
        String sop = server.baseUrl() + "download/sopcast.apk";
        String cbox = server.baseUrl() + "download/cbox.apk";
        PluginInstaller.downApp(activity, sop, "org.sopcast.android");
        // The toast is read right after the first call, before the second download can show one of
        // its own.
        assertEquals("开始下载插件", ShadowToast.getTextOfLatestToast());
        PluginInstaller.downApp(activity, cbox, "cn.cntv");
        List<Intent> installs = installs(2);
        // Both files must be over 64 KiB (65,536 bytes), so an empty or cut-off body fails.
        assertEquals(2, installs.size());
        assertTrue(new File(StoragePaths.apkDir, "org.sopcast.android.apk").length() > 64 * 1024);
        assertTrue(new File(StoragePaths.apkDir, "cn.cntv.apk").length() > 64 * 1024);

        // Each notification's tap names its own download.
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Each notification's cancel intent is turned into a "url filename" string, so both
        // pairings are checked without depending on the order the notifications were posted in.
        List<String> named = new ArrayList<>();
        for (Notification notification : shadowOf(notifications).getAllNotifications()) {
            // getSavedIntent gives the intent the PendingIntent wraps, without sending it.
            Intent cancel = shadowOf(notification.contentIntent).getSavedIntent();
            assertEquals("cancel_download", cancel.getAction());
            named.add(cancel.getStringExtra("download_url") + " " + cancel.getStringExtra("download_filename"));
        }
        // Exactly two strings means one notification per download.
        assertEquals(2, named.size());
        assertTrue(named.contains(sop + " org.sopcast.android.apk"));
        assertTrue(named.contains(cbox + " cn.cntv.apk"));

        // Tapping the finished sopcast download installs sopcast.
        for (Notification notification : shadowOf(notifications).getAllNotifications()) {
            // Only the notification whose cancel intent names the first URL is sent.
            if (sop.equals(shadowOf(notification.contentIntent).getSavedIntent().getStringExtra("download_url"))) {
                try {
                    notification.contentIntent.send();
                } catch (PendingIntent.CanceledException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        // Running the main looper lets the sent intent be handled before the next install is
        // looked for.
        idle();
        // installs(2) already used up the earlier intents, so this APK intent is the one that
        // follows the tap.
        assertEquals("org.sopcast.android.apk", fileOf(installs(1).get(0)));
    }

    @Test
    public void withoutWritableStorageTheLinkGoesToTheSystem() {
        // Any state other than mounted counts as storage that cannot be written.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_SHARED);
        String sop = server.baseUrl() + "download/sopcast.apk";
        PluginInstaller.downApp(activity, sop, "org.sopcast.android");
        // Read at once, without polling, so the VIEW intent must already have been started when
        // downApp returned.
        Intent view = nextStarted();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(sop, view.getDataString());
    }

    @Test
    public void aFailedDownloadTappedOffersToDownloadAgain() throws Exception {
        String missing = server.baseUrl() + "download/missing.zip";
        // Calls DownloadManager directly, which skips downApp's storage check and toast.
        DownloadManager.getInstance(activity).downLoad(missing, "missing.apk");
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        long end = System.currentTimeMillis() + 20000;
        // The task is polled until hasTaskRun turns false, meaning the download has ended. Idling
        // between checks lets the failure's main-thread work run, such as the notification update.
        while (DownloadManager.getInstance(activity).hasTaskRun(missing, "missing.apk") && System.currentTimeMillis() < end) {
            idle();
            Thread.sleep(10);
        }
        // The first posted notification is taken as the failed download's.
        Notification failed = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("下载失败，点击重新下载", shadowOf(failed).getContentText().toString());

        // Sending the notification's intent and then idling brings up the re-download confirmation
        // dialog.
        failed.contentIntent.send();
        idle();
        AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("是否重新下载该文件？", shadowOf(again).getMessage().toString());
        again.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The dialog hands the click to the main looper; the download starts there.
        shadowOf(Looper.getMainLooper()).runOneTask();
        // After the positive button, the same URL and file name show a running task again.
        assertTrue(DownloadManager.getInstance(activity).hasTaskRun(missing, "missing.apk"));
    }
}
