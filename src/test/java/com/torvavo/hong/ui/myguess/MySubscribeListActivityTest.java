/*
 * Opens the subscription list by route on a reset app, with no test server started, and checks its
 * rows. The list must hold ten rows whose names and fans counts appear in the expected order, and
 * the screen must show the no-more-data footer.
 */
package com.torvavo.hong.ui.myguess;

import com.torvavo.hong.TestApi;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torvavo.hong.DemoUser;
import com.torvavo.hong.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * My subscriptions show the rows MySubscribeViewModel builds (it asks no API).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1500dp")
public class MySubscribeListActivityTest {

    @Test
    public void showsTheRowsTheViewModelBuilds() throws Exception {
        TestApi.resetApp();
        MySubscribeListActivity subscriptions = DemoUser.open(ARouter.getInstance().build("/home/my/subscribe/list/activity"));
        // Runs main-looper tasks due within the next 200 ms of fake time so the rows are bound
        // before they are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        RecyclerView list = subscriptions.findViewById(R.id.recycleview);
        // Ten rows in all; with a three-value cycle the fourth row's count is 1 again, which the
        // prefix checks.
        assertEquals(10, list.getAdapter().getItemCount());
        String texts = DemoUser.texts(list);
        // fans counts cycle 1, 22, 333
        assertTrue(texts, texts.startsWith("asdadsadsd\n1\nasdadsadsd\n22\nasdadsadsd\n333\nasdadsadsd\n1\n"));
        // The footer text shows that no further page is offered.
        assertTrue(DemoUser.texts(subscriptions.getWindow().getDecorView()).contains("没有更多数据了"));
    }
}
