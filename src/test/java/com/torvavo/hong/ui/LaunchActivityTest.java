/*
 * Drives LaunchActivity with RxJava's computation scheduler replaced by a TestScheduler, so the 2
 * s delay passes only when the test advances it. The io scheduler is a trampoline, so the
 * open-info request to the test server runs on the calling thread. Each test sets the server's
 * audit flag and calls nextScreen, which builds the launch screen, idles the looper, advances the
 * clock, idles again and returns the class of the activity it started. Both permissions are
 * granted beforehand, so the launch screen does not stop to ask for them.
 */
package com.torvavo.hong.ui;

import android.Manifest;
import android.app.Application;
import android.os.Looper;

import com.torvavo.hong.TestApi;
import com.torvavo.hong.ui.examination.ExamineMainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.TimeUnit;

import apiserver.ApiServer;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start job: the launch screen asks the API for the open info, then after 2 s opens the main
 * screen, or the review-mode screen when is_audit is true, and finishes.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest {
    /**
     * One clock for the whole test, so each nextScreen call advances the same virtual time.
     */
    private final TestScheduler clock = new TestScheduler();
    private ApiServer server;

    @Before
    public void setUp() {
        server = TestApi.start();
        // Every request for the computation scheduler gets this test clock.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        // Resetting RxJava before stopping the server gives later tests the default schedulers
        // again.
        RxJavaPlugins.reset();
        server.shutdown();
    }

    private Class<?> nextScreen() throws Exception {
        ActivityController<LaunchActivity> launch = Robolectric.buildActivity(LaunchActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly 2 s: work scheduled later than that would not run before the check.
        clock.advanceTimeBy(2, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(launch.get().isFinishing());
        // The started intent is read from the launch activity's own shadow and loaded as a class.
        return Class.forName(shadowOf(launch.get()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void opensTheMainScreen() throws Exception {
        server.setAudit(false);
        assertEquals(MainActivity.class, nextScreen());
    }

    @Test
    public void opensTheReviewScreenWhenTheOpenInfoSaysAudit() throws Exception {
        server.setAudit(true);
        assertEquals(ExamineMainActivity.class, nextScreen());
    }

    @Test
    public void whenTheOpenInfoFailsTheLastAnswerDecides() throws Exception {
        server.setAudit(true);
        // The first run stores an audit answer of true. With the server then stopped, the second
        // run's request fails, and it still opens the review screen.
        nextScreen();
        server.shutdown();
        assertEquals(ExamineMainActivity.class, nextScreen());
    }
}
