/*
 * Robolectric tests that call PluginInstaller's turnOtherPlugin and go on a bare FragmentActivity,
 * then check what follows: dialog text, toasts and the intents read back one at a time with
 * nextStarted. setUp must run first. It readies storage and the download provider, then runs
 * LaunchActivity so that the open info is in place before any test asks for a plug-in. The two
 * helpers act on the shared Robolectric application: install adds a package to its package
 * manager, and click presses a button on the newest dialog.
 */
package unnamed;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.support.v4.app.FragmentActivity;
import android.widget.CheckBox;

import com.liulishuo.okdownload.OkDownloadProvider;
import com.torvavo.hong.ApiTestBase;
import com.torvavo.hong.R;
import com.torvavo.hong.ui.LaunchActivity;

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

import zhibo8.com.cn.lib_icon.StoragePaths;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Playing a channel through a plug-in app: an installed plug-in opens the link (or first offers
 * its update), a missing one is downloaded from the open info's apk_down and installed, or the
 * link goes to a browser.
 */
@RunWith(RobolectricTestRunner.class)
public class PluginInstallerTest extends ApiTestBase {
    /**
     * A plain host activity that each test hands to PluginInstaller; setUp builds it only after
     * the launch screen has run.
     */
    private FragmentActivity activity;

    @Before
    public void setUp() {
        // The APK folder must exist before a downloaded plug-in is written into it.
        new File(StoragePaths.apkDir).mkdirs();
        // Reports external storage as mounted so that it counts as usable for the download.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Registers block counts of 1000 for the APK folder so that a free-space query on it finds
        // room.
        ShadowStatFs.registerStats(StoragePaths.apkDir, 1000, 1000, 1000);
        // Sets up OkDownload's content provider under this authority so that OkDownload has a
        // context before any download starts.
        Robolectric.setupContentProvider(OkDownloadProvider.class, "com.torvavo.hong.com.liulishuo.okdownload");
        // The launch screen keeps the open info, whose apk_down names the plug-in packages.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Robolectric.buildActivity(LaunchActivity.class).setup();
        // Lets the launch screen finish its work, so that the open info it keeps is there before
        // the tests read it.
        idle();
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    /**
     * Makes the package manager report packageName as installed with versionName, which the
     * installed and version checks then see.
     */
    private static void install(String packageName, String versionName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.versionName = versionName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /**
     * Takes a DialogInterface BUTTON_ constant and presses that button on the most recent dialog.
     * It then idles so that whatever the click starts has happened before the caller asserts.
     */
    private static void click(int button) {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(button).performClick();
        idle();
    }

    @Test
    public void aMissingPlugInIsDownloadedAndInstalled() {
        // No sopcast package is installed here, yet the call still returns true; it asks to
        // install the plug-in instead of opening the link.
        assertTrue(PluginInstaller.turnOtherPlugin(activity, "sop://broker/12"));
        assertEquals("观看该直播需要安装sopcast插件，是否安装？",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        click(DialogInterface.BUTTON_POSITIVE);
        assertEquals("开始下载插件", ShadowToast.getTextOfLatestToast());
        // The APK arrives in the background, so started intents are polled for up to 20 seconds
        // until one with the APK MIME type, the system installer, shows up; other intents in
        // between are skipped.
        Intent installer = nextStarted();
        long end = System.currentTimeMillis() + 20000;
        while ((installer == null || !"application/vnd.android.package-archive".equals(installer.getType()))
                && System.currentTimeMillis() < end) {
            installer = nextStarted();
        }
        // The saved file is named after the plug-in package: "org.sopcast.android" plus ".apk".
        assertEquals("org.sopcast.android.apk", installer.getData().getLastPathSegment());
    }

    @Test
    public void anInstalledPlugInOpensTheLinkOrOffersItsUpdateFirst() {
        // Version 2.1 is installed, so the first call can open the link without any prompt.
        install("org.sopcast.android", "2.1");
        assertTrue(PluginInstaller.turnOtherPlugin(activity, "sop://broker/12"));
        // With the plug-in present, the link goes straight to it: the intent targets the plug-in's
        // package and carries the link as its data.
        Intent open = nextStarted();
        assertEquals("org.sopcast.android", open.getPackage());
        assertEquals("sop://broker/12", open.getDataString());

        // The version "2.10" is set against the installed "2.1". Compared part by part as numbers,
        // 10 > 1, so it counts as newer and the update prompt appears before the link opens.
        assertTrue(PluginInstaller.go(activity, "", "org.sopcast.android", "", "sop://broker/12", "", "2.10"));
        assertEquals("播放插件有新版本，是否更新？", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        click(DialogInterface.BUTTON_POSITIVE);
        // Accepting the update still ends in an intent that carries the link.
        assertEquals("sop://broker/12", nextStarted().getDataString());
    }

    @Test
    public void withoutDownloadsTheLinkGoesToABrowserAndCanStopAsking() {
        // With both trailing flags false, nothing is downloaded: go returns false and shows the
        // install prompt, which has a do-not-ask-again checkbox.
        assertFalse(PluginInstaller.go(activity, "", "cn.cntv", "安装cbox？", "cntvcbox://live/1", "", "", false, false));
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ((CheckBox) dialog.findViewById(R.id.pop_install_checckBox)).setChecked(true);
        // Declining with the box ticked sends the link to the browser and keeps that choice for
        // later calls.
        click(DialogInterface.BUTTON_NEGATIVE);
        Intent browser = nextStarted();
        assertEquals("com.android.browser", browser.getPackage());
        assertEquals("cntvcbox://live/1", browser.getDataString());

        // Told not to ask again for this version: straight to the browser.
        PluginInstaller.go(activity, "", "cn.cntv", "安装cbox？", "cntvcbox://live/1", "", "", false, false);
        // The latest dialog is still the earlier object, so the second call showed no new prompt.
        assertEquals(dialog, ShadowAlertDialog.getLatestDialog());
        assertEquals("cntvcbox://live/1", nextStarted().getDataString());
    }
}
