/*
 * Drives the app's update check through Robolectric against the test API server and asserts what
 * the user sees. Each test first sets the offered update with server.setUpdate. It then runs the
 * check in one of two ways: tapping the settings screen's update row through tapUpdateRow, or
 * running the launch-to-main start through startMain. updateDialog picks the update dialog out of
 * every dialog Robolectric recorded as shown. content reaches that dialog's views by child
 * position, so the tests depend on the dialog layout's child order.
 */
package com.torvavo.hong.ui.my;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Environment;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torvavo.hong.ApiTestBase;
import com.torvavo.hong.ui.LaunchActivity;
import com.torvavo.hong.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import zhibo8.com.cn.lib_icon.StoragePaths;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The update check against the installed version (4): at the start, silently, and from the
 * settings' update row; the dialog downloads the package and opens the installer.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest extends ApiTestBase {

    /** The update dialog shown, or null. */
    private static Dialog updateDialog() {
        // Every dialog shown so far is scanned, so the title check is what keeps a different
        // dialog from matching.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // A first child that is not a TextView is skipped rather than cast.
            View title = content(dialog).getChildAt(0);
            if (title instanceof TextView && "发现新版本".equals(((TextView) title).getText().toString())) {
                return dialog;
            }
        }
        // Null means no update dialog appeared, which the no-update and silent-start tests assert.
        return null;
    }

    /** The settings screen's update row, as the user taps it. */
    private SettingActivity tapUpdateRow() throws Exception {
        // Navigating by route only records the start intent; nextStarted hands that intent to
        // buildActivity, so the screen gets the route's extras.
        ARouter.getInstance().build("/main/setting").navigation();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, nextStarted()).setup().get();
        idle();
        // The binding is looked up on the root view that the screen's layout was inflated into
        // under android.R.id.content.
        ViewDataBinding binding = DataBindingUtil.getBinding(((ViewGroup) settings.findViewById(android.R.id.content)).getChildAt(0));
        // The row is read by reflection from the generated binding field checkLastLayout, so
        // renaming that view id makes this throw NoSuchFieldException.
        Field row = binding.getClass().getDeclaredField("checkLastLayout");
        row.setAccessible(true);
        ((View) row.get(binding)).performClick();
        // Idling lets the check's response reach the main thread before any toast or dialog is
        // asserted.
        idle();
        return settings;
    }

    /** The update dialog's content: title, version, notes, confirm, cancel. */
    private static ViewGroup content(Dialog dialog) {
        return (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void theInstalledVersionOrAnOlderOneSaysNoUpdate() throws Exception {
        // This first tap runs before this test calls setUpdate.
        tapUpdateRow();
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast());
        assertNull(updateDialog());
        // A build newer than the offered 5 is up to date too.
        server.setUpdate("5", false, false);
        Application app = RuntimeEnvironment.getApplication();
        // Raising the installed versionCode to 6 makes the offered 5 older, and the test expects
        // that to count as up to date too.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = 6;
        // Clearing the first toast means the next assertion can only pass on a toast from the
        // second tap.
        ShadowToast.reset();
        tapUpdateRow();
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast());
        assertNull(updateDialog());
    }

    @Test
    public void aNewerVersionOffersTheUpdateThatDownloadsAndInstalls() throws Exception {
        server.setUpdate("5", false, false);
        SettingActivity settings = tapUpdateRow();
        Dialog dialog = updateDialog();
        assertTrue(dialog.isShowing());
        // With both flags false the dialog is cancelable and child 4, the cancel button, is
        // visible.
        assertTrue(shadowOf(dialog).isCancelable());
        assertEquals(View.VISIBLE, content(dialog).getChildAt(4).getVisibility());

        // Child 3 is the confirm button; the tap closes the dialog and a ProgressDialog follows
        // while the package downloads.
        content(dialog).getChildAt(3).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        // The installer is the next started activity: ACTION_VIEW with the APK MIME type.
        Intent install = nextStarted();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The package must land in StoragePaths.apkDir as hong-1.0.4.apk, larger than 64 KiB
        // (65536 bytes), so an empty or cut-off download fails here.
        assertTrue(new File(StoragePaths.apkDir, "hong-1.0.4.apk").length() > 64 * 1024);
        // The progress dialog is closed once the download ends.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aForcedUpdateCannotBeCancelled() throws Exception {
        // A true first flag makes the update forced.
        server.setUpdate("5", true, false);
        tapUpdateRow();
        Dialog dialog = updateDialog();
        assertFalse(shadowOf(dialog).isCancelable());
        // Besides refusing back-cancel, the forced dialog hides its cancel button, so updating is
        // the only way out.
        assertEquals(View.GONE, content(dialog).getChildAt(4).getVisibility());
    }

    @Test
    public void atTheStartATippedUpdateShowsAndAnUntippedOneStaysSilent() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        server.setUpdate("5", false, false);
        startMain();
        assertNull(updateDialog());
        // Only the third flag differs from the first start, so the dialog now appearing shows that
        // flag alone decides whether the check at start shows anything.
        server.setUpdate("5", false, true);
        startMain();
        assertTrue(updateDialog().isShowing());
    }

    private void startMain() {
        Robolectric.buildActivity(LaunchActivity.class).setup();
        idle();
        // The launch screen moves on after a delay, so the fake clock is advanced 2 seconds before
        // the next started intent is taken.
        clock.advanceTimeBy(2, TimeUnit.SECONDS);
        Intent next = nextStarted();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Building MainActivity from that intent runs the startup check, and the following idle
        // delivers its result.
        Robolectric.buildActivity(MainActivity.class, next).setup();
        idle();
    }
}
