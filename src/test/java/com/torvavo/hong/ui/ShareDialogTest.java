/*
 * Robolectric tests of the share sheet on a bare FragmentActivity. Each test shows a sheet, clicks
 * a target by id and checks the latest toast and whether the sheet still shows. The first test
 * builds sheets with an image ShareObj for both WeChat targets and for cancel. The second opens
 * the sheet through HomeClickHandler.onShareClick, whose sheet shows no toast of its own.
 */
package com.torvavo.hong.ui;

import android.app.Dialog;
import android.support.v4.app.FragmentActivity;
import android.zhibo8.socialize.model.ShareObj;

import com.torvavo.hong.ApiTestBase;
import com.torvavo.hong.R;
import com.torvavo.hong.dialog.ShareDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.HomeClickHandler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The share sheet: WeChat or Moments through the share SDK, with the sheet's own toasts unless
 * the caller listens itself; every choice closes the sheet.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareDialogTest extends ApiTestBase {

    @Test
    public void sharingAPictureToWeChatOrMomentsSaysHowItWent() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        for (int target : new int[]{R.id.tv_weixin, R.id.tv_weixin_circle}) {
            // Reset on each pass, so the assertion reads this pass's toast and not the previous
            // one.
            ShadowToast.reset();
            // A new sheet each pass, because the previous click dismissed the last one.
            new ShareDialog.Builder(activity).setShareObj(ShareObj.buildImageObj("/sdcard/read_commend.png")).create().show();
            Dialog sheet = ShadowDialog.getLatestDialog();
            sheet.findViewById(target).performClick();
            // Checked right after the click with no looper idle, so the toast is shown
            // synchronously.
            assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
            assertFalse(sheet.isShowing());
        }
        new ShareDialog.Builder(activity).setShareObj(ShareObj.buildImageObj("/sdcard/read_commend.png")).create().show();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // Reset after showing and before the cancel click, so the null check proves cancel itself
        // adds no toast.
        ShadowToast.reset();
        sheet.findViewById(R.id.tv_cancel).performClick();
        assertFalse(sheet.isShowing());
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theHomeShareListensItself() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Passing null as the second argument still shows a sheet.
        new HomeClickHandler().onShareClick(activity.getWindow().getDecorView(), null);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        sheet.findViewById(R.id.tv_weixin).performClick();
        assertFalse(sheet.isShowing());
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
