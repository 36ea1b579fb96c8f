/*
 * Robolectric tests of the feedback conversation screen against a test API server this class
 * starts and stops itself. RxJava's io work runs inline and the computation scheduler is a
 * TestScheduler, so the screen's periodic poll fires only when a test advances that clock. Each
 * test sends text, uploads the zipped log or picks a picture from a fake gallery provider, then
 * advances the clock past a poll to see the new entry appear. Sending alone never adds the entry;
 * only the poll does.
 */
package com.torvavo.hong.ui.feedback;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.torvavo.hong.DemoUser;
import com.torvavo.hong.R;
import com.torvavo.hong.TestApi;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import apiserver.ApiServer;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;
import unnamed.RealmLogger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The feedback conversation. It loads the thread and the topic tips, polls for new entries
 * every 3 s, and what the user sends shows up in it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class FeedbackActivityTest {
    /**
     * Installed as the computation scheduler in setUp, so timed work such as the 3 s poll runs
     * only when poll() advances it.
     */
    private final TestScheduler clock = new TestScheduler();
    private ApiServer server;
    private FeedbackActivity feedback;

    @Before
    public void setUp() throws Exception {
        server = TestApi.start();
        // Network calls on the io scheduler then run synchronously on the calling thread, so one
        // idle is enough for their results.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        DemoUser.login(server);
        // Granting camera and storage up front keeps permission prompts out of the picture and log
        // flows.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // the push registration hands the device token (the thread's pushid) over the main looper
        idle();
        // The screen opens only after the demo login and the push token above, since it loads the
        // thread for that user.
        feedback = DemoUser.open(ARouter.getInstance().build("/main/feedback"));
        idle();
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        server.shutdown();
    }

    private static void idle() {
        // Runs main-looper tasks due within the next 200 ms, enough for posted UI updates, without
        // touching the RxJava clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    /** Runs the poll for the given time. */
    private void poll(long millis) {
        // Advancing the test clock fires every poll tick due in that span, then the UI work they
        // post is run.
        clock.advanceTimeBy(millis, TimeUnit.MILLISECONDS);
        idle();
    }

    private String conversation() {
        return DemoUser.texts(feedback.findViewById(R.id.recycleview));
    }

    private void send(String text) {
        // Tapping the hint comes before typing, and the send button is clicked after the text is
        // set.
        feedback.findViewById(R.id.tv_input_hint).performClick();
        ((EditText) feedback.findViewById(R.id.et_feedback)).setText(text);
        feedback.findViewById(R.id.tv_feedback_send).performClick();
        idle();
    }

    @Test
    public void sentTextIsAddedAndShownByThePoll() {
        // 500 ms lets the first load fire, so the welcome entry and the topic tips are in the
        // list.
        poll(500);
        String start = conversation();
        assertTrue(start, start.contains("您好，欢迎使用意见反馈"));
        assertTrue(start, start.contains("充值问题"));

        send("");
        // An empty send neither toasts nor submits.
        assertEquals(null, ShadowToast.getTextOfLatestToast());

        send("提现一直没到账");
        assertEquals("提交成功，感谢您的反馈", ShadowToast.getTextOfLatestToast());
        // The submit toasts success but does not add the entry; it appears only after the next
        // poll.
        assertFalse(conversation().contains("提现一直没到账"));
        // 3000 ms is one poll interval.
        poll(3000);
        assertTrue(conversation(), conversation().contains("提现一直没到账"));
    }

    @Test
    public void pullBringsOlderEntries() throws Exception {
        // Ten entries plus the welcome make more than one page, so the reopened screen cannot show
        // them all.
        for (int i = 1; i <= 10; i++) {
            send("第" + i + "条");
        }
        // opened again, the screen shows the newest ten; a pull brings the two before them
        FeedbackActivity again = DemoUser.open(ARouter.getInstance().build("/main/feedback"));
        idle();
        String shown = DemoUser.texts(again.findViewById(R.id.recycleview));
        assertFalse(shown, shown.contains("您好，欢迎使用意见反馈"));
        assertTrue(shown, shown.contains("第10条"));
        ((SmartRefreshLayout) again.findViewById(R.id.refreshlayout)).autoRefresh();
        idle();
        shown = DemoUser.texts(again.findViewById(R.id.recycleview));
        // After the pull the welcome entry sits above the first sent entry, so older entries are
        // added at the top.
        assertTrue(shown, shown.indexOf("您好，欢迎使用意见反馈") < shown.indexOf("第1条"));
    }

    @Test
    public void zippedLogIsUploaded() {
        // Writing a log line makes sure there is a log to zip and upload.
        RealmLogger.getInstance().d("feedback test");
        DemoUser.viewWithText(feedback, "日志").performClick();
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
        // 3500 ms passes one poll interval, so the entry naming the zip file is fetched.
        poll(3500);
        assertTrue(conversation(), conversation().contains(".zip"));
    }

    /** The gallery app: one picture, at the path its data column names. */
    public static class Gallery extends ContentProvider {
        /**
         * Static because Robolectric creates the provider instance itself; the test sets the file
         * before the provider is queried.
         */
        static File picture;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // A single DATA column, the one read for a picked image's file path; every query gets
            // the same one row.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{picture.getAbsolutePath()});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void pictureFromTheAlbumIsUploaded() throws Exception {
        // A real JPEG on disk, since the screen reads and uploads the file at the path the
        // provider reports.
        Gallery.picture = File.createTempFile("picked", ".jpg");
        try (FileOutputStream out = new FileOutputStream(Gallery.picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Robolectric.setupContentProvider(Gallery.class, "gallery.test");
        poll(500);
        // Row count before the pick, so only the rows the picture adds are counted.
        int rows = feedback.<android.support.v7.widget.RecyclerView>findViewById(R.id.recycleview).getAdapter().getItemCount();

        DemoUser.viewWithText(feedback, "图片").performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_photo_album).performClick();
        // Choosing the album from the photo dialog starts a pick for result, checked to be
        // ACTION_PICK.
        ShadowActivity.IntentForResult pick = shadowOf(feedback).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // Delivers the picked uri to the screen's result handler as the gallery app would.
        shadowOf(feedback).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://gallery.test/images/1")));
        idle();
        // No toast means no error was reported for the pick or the upload.
        assertEquals(null, ShadowToast.getTextOfLatestToast());
        // the poll brings the picture's entry (a time row and the picture)
        poll(3500);
        // Two more rows: the entry's time row and the picture.
        assertEquals(rows + 2, feedback.<android.support.v7.widget.RecyclerView>findViewById(R.id.recycleview).getAdapter().getItemCount());
    }
}
