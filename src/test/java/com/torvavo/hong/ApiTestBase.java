package com.torvavo.hong;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;


import apiserver.ApiServer;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;
import unnamed.UserSessionManager;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the API stand-in with io work on the test thread and the computation clock held, and
 * points ARouter at this test's application.
 */
public abstract class ApiTestBase {
    protected ApiServer server;
    protected final TestScheduler clock = new TestScheduler();

    @Before
    public void startApi() throws Exception {
        server = TestApi.start();
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void stopApi() {
        RxJavaPlugins.reset();
        server.shutdown();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs the demo user in through the API as the login screen does, then tells the session. */
    protected void logIn() {
        DemoUser.login(server);
        UserSessionManager.getInstance().login(null);
        idle();
    }

    /**
     * The next activity started from the app. ARouter may start a screen from its own thread
     * through the main looper, so this waits for it.
     */
    protected static Intent nextStarted() {
        long end = System.currentTimeMillis() + 5000;
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) == null
                && System.currentTimeMillis() < end) {
            idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        return next;
    }

    /** Pushes a list's refresh layout up by a finger drag, as to load more at the list's end. */
    protected static void pushUp(View layout) {
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        float from = layout.getHeight() - 10;
        float to = from - 600;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, from, 0));
        for (int i = 1; i <= 10; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, from + (to - from) * i / 10, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, to, 0));
        idle();
    }

    /** A row view for the adapter position, bound as the list binds it. */
    @SuppressWarnings("unchecked")
    protected static View row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }
}
