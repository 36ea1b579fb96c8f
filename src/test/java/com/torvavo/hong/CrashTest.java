/*
 * Robolectric tests of the crash handler the app installs and of RealmLogger's store. Each test
 * starts from a reset app, mounted external storage and an emptied store. The helper store reads
 * the whole store file as UTF-8 so that asserts can match on its text. A worker crash is checked
 * in the store and as a single dump under StoragePaths.logDir. A main-thread crash is checked by a
 * CrashReporter log entry whose throwable carries the message "black screen".
 */
package com.torvavo.hong;

import android.os.Environment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import unnamed.RealmLogger;
import zhibo8.com.cn.lib_icon.StoragePaths;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The app's crash handling and its log store: an uncaught exception is stored as a log row and
 * dumped to a file; one on the main thread goes on to the handler that was there before.
 */
@RunWith(RobolectricTestRunner.class)
public class CrashTest {

    @Before
    public void freshStoragePaths() {
        // StoragePaths are built once per class loader like in a process; each test has its own
        // external storage.
        TestApi.resetApp();
        // External storage is marked mounted before each test, since the dump check lists files
        // under StoragePaths.logDir.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Clearing first keeps rows from earlier tests from satisfying a contains check.
        RealmLogger.getInstance().clearRealm();
    }

    private static String store() throws Exception {
        return new String(Files.readAllBytes(new File(RealmLogger.getInstance().getRealmPath()).toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void aWorkerCrashIsStoredAndDumped() throws Exception {
        Thread worker = new Thread(() -> {
            throw new IllegalStateException("worker failed");
        }, "worker");
        worker.start();
        // join returns only after the thread has died, so the uncaught-exception handling, which
        // runs on that thread, has finished before the store is read.
        worker.join();

        assertTrue(store().contains("java.lang.IllegalStateException: worker failed"));
        assertTrue(store().contains("onUncaughtExceptionHappened:Thread[worker"));
        File[] dumps = new File(StoragePaths.logDir).listFiles();
        // Exactly one dump is expected, which depends on each test having its own fresh storage.
        assertEquals(1, dumps.length);
        String dump = new String(Files.readAllBytes(dumps[0].toPath()), StandardCharsets.UTF_8);
        assertTrue(dump.contains("java.lang.IllegalStateException: worker failed"));
    }

    @Test
    public void aMainThreadCrashFallsBackToThePreviousHandler() {
        // The default handler is called directly with the test thread, which Robolectric treats as
        // the main thread, so no thread actually dies.
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new IllegalStateException("main failed"));
        boolean handedOn = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("CrashReporter")) {
            // Any CrashReporter entry whose throwable's message is exactly "black screen" counts;
            // entries without a throwable are skipped.
            handedOn |= item.throwable != null && "black screen".equals(item.throwable.getMessage());
        }
        assertTrue(handedOn);
    }

    @Test
    public void theLogStoreKeepsRowsUntilCleared() throws Exception {
        RealmLogger.getInstance().d("Feed", "page 2 loaded");
        String row = store().trim();
        // The row is checked by substrings of its JSON, so field order and any extra fields do not
        // matter.
        assertTrue(row.contains("\"msg\":\"page 2 loaded\""));
        assertTrue(row.contains("\"tag\":\"Feed\""));
        assertTrue(row.contains("\"level\":\"D\""));
        assertTrue(row.contains("\"class\":\"LogEntry\""));
        RealmLogger.getInstance().clearRealm();
        // After clearRealm the store file still exists, since store reads it, but it holds
        // nothing.
        assertEquals("", store());
    }
}
