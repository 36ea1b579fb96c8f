/*
 * Tests ImageBrowserActvity opened through its static open method with three image URLs from the
 * test server, building the activity from the recorded start intent. Paging is checked through the
 * position label found beside the pager. Closing is checked by back press and by a synthetic
 * downward drag on a page. Saving a picture is checked through its toasts, the file size and the
 * scan call captured by MediaStoreRecorder in place of the media store provider, with
 * looper-idling waits of 10 s and 5 s.
 */
package com.torvavo.hong.ui;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.torvavo.hong.ApiTestBase;
import com.torvavo.hong.R;
import com.torvavo.hong.utils.PictureDownloader;
import com.torvavo.hong.view.HackyViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The image browser: pages of the given pictures with their position, closed by back or by
 * dragging a picture down; a picture saved to a folder is handed to the media scanner.
 */
@RunWith(RobolectricTestRunner.class)
public class ImageBrowserTest extends ApiTestBase {

    /**
     * position is a 0-based index into the three URLs, so open(1) starts on b.png.
     */
    private ImageBrowserActvity open(int position) {
        ArrayList<String> urls = new ArrayList<>(Arrays.asList(server.baseUrl() + "static/a.png",
                server.baseUrl() + "static/b.png", server.baseUrl() + "static/c.png"));
        // The first argument is null. The start intent is taken from the recorded started
        // activities and built into the browser.
        ImageBrowserActvity.open(null, urls, position, R.color.color_f5f5f5);
        ImageBrowserActvity browser = Robolectric.buildActivity(ImageBrowserActvity.class, nextStarted()).setup().get();
        idle();
        return browser;
    }

    private static TextView sizeText(ImageBrowserActvity browser) {
        // The label is found as the first child of the pager's parent, so this helper depends on
        // the layout keeping that order.
        return (TextView) ((android.view.ViewGroup) browser.findViewById(R.id.viewpager).getParent()).getChildAt(0);
    }

    @Test
    public void pagesShowTheirPositionAndBackCloses() {
        ImageBrowserActvity browser = open(1);
        HackyViewPager pager = browser.findViewById(R.id.viewpager);
        assertEquals(1, pager.getCurrentItem());
        // The label is 1-based over the list size: item 1 of 3 shows "2/3".
        assertEquals("2/3", sizeText(browser).getText().toString());
        pager.setCurrentItem(2);
        idle();
        assertEquals("3/3", sizeText(browser).getText().toString());
        browser.onBackPressed();
        assertTrue(browser.isFinishing());
    }

    @Test
    public void draggingAPictureDownCloses() {
        ImageBrowserActvity browser = open(0);
        // The shown page is looked up by view id 0, as the test expects it to carry.
        View page = browser.findViewById(0);
        long t = SystemClock.uptimeMillis();
        // The drag goes straight down through the page's horizontal centre, starting 10 px from
        // the top.
        float x = page.getWidth() / 2f;
        float height = page.getHeight();
        page.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        // Ten moves 10 ms apart, each one adding a tenth of 40% of the page height. On a 1000 px
        // page the finger ends at y = 10 + 400 = 410, where the up event at 120 ms releases it.
        for (int i = 1; i <= 10; i++) {
            page.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, 10 + height * 0.4f * i / 10, 0));
        }
        page.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, 10 + height * 0.4f, 0));
        // Idling runs what the release posted before the finishing check.
        idle();
        assertTrue(browser.isFinishing());
    }

    @Test
    public void aSavedPictureIsCopiedAndScanned() {
        // Mounted storage makes the target folder under external storage writable.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // scanned is static and outlives each test, so it is emptied before the recorder is
        // registered.
        MediaStoreRecorder.scanned.clear();
        // Registering under MediaStore.AUTHORITY sends media store calls made during the save to
        // the recorder.
        Robolectric.setupContentProvider(MediaStoreRecorder.class, MediaStore.AUTHORITY);
        String dir = Environment.getExternalStorageDirectory() + "/torvavo/photo/";
        PictureDownloader.downloadPicture(RuntimeEnvironment.getApplication(), server.baseUrl() + "download/picture.apk", dir, "1.jpeg");
        assertEquals("正在保存图片", ShadowToast.getTextOfLatestToast());
        long end = System.currentTimeMillis() + 10000;
        // Waits up to 10 s for the latest toast to change to the saved message, idling the looper
        // so that toast can be posted.
        while (!ShadowToast.getTextOfLatestToast().startsWith("图片已保存至") && System.currentTimeMillis() < end) {
            idle();
            SystemClock.sleep(10);
        }
        assertEquals("图片已保存至" + dir + "1.jpeg", ShadowToast.getTextOfLatestToast());
        // More than 64 KiB on disk shows the downloaded body was copied, not only an empty file
        // made.
        assertTrue(new File(dir, "1.jpeg").length() > 64 * 1024);
        end = System.currentTimeMillis() + 5000;
        // The scan call can come after the saved toast, so it has its own wait of up to 5 s.
        while (MediaStoreRecorder.scanned.isEmpty() && System.currentTimeMillis() < end) {
            idle();
            SystemClock.sleep(10);
        }
        // Exactly one recorded call, whose arg is the full path of the saved file.
        assertEquals(Arrays.asList(dir + "1.jpeg"), MediaStoreRecorder.scanned);
    }

    /** The media store's scan call, recorded. */
    public static class MediaStoreRecorder extends ContentProvider {
        /**
         * A CopyOnWriteArrayList, because call may run on another thread while the test reads the
         * list.
         */
        static final List<String> scanned = new CopyOnWriteArrayList<>();

        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            // Only arg is recorded. method and extras are ignored, so any call to this provider
            // counts as a scan.
            scanned.add(arg);
            Bundle result = new Bundle();
            // The reply carries a content URI under the scan key, so a caller reading the result
            // gets a value rather than null.
            result.putParcelable("android:scan_file_uri", Uri.parse("content://media/external/images/media/1"));
            return result;
        }

        @Override
        public boolean onCreate() {
            // Returning true marks the provider as loaded. The other operations do nothing.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }
}
