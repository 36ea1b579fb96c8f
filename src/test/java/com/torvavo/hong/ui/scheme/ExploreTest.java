package com.torvavo.hong.ui.scheme;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torvavo.hong.HomeTestSupport;
import com.torvavo.hong.TestApi;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import apiserver.ApiServer;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class ExploreTest {
    private ApiServer server;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        server = TestApi.start();
        RxJavaPlugins.setComputationSchedulerHandler(s -> new TestScheduler());
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        HomeTestSupport.routeFrom(app);
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        server.shutdown();
    }

    private void open(String cls, String... extras) throws Exception {
        Intent intent = new Intent(app, Class.forName(cls));
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        org.robolectric.shadows.ShadowLog.stream = System.out;
        Activity a = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(cls), intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("== " + cls);
        print(a.getWindow().getDecorView(), "");
    }

    @Test
    public void explore() throws Exception {
        String which = System.getenv("EXPLORE");
        if (which.contains("login")) {
            HomeTestSupport.login(server);
        }
        String[] parts = which.replace("login,", "").split(",");
        open(parts[0], java.util.Arrays.copyOfRange(parts, 1, parts.length));
    }

    private void print(View view, String in) {
        System.out.println(in + view.getClass().getSimpleName() + " vis=" + view.getVisibility() + " " + view.getWidth() + "x" + view.getHeight()
                + (view.getId() > 0 ? " id=" + view.getResources().getResourceEntryName(view.getId()) : "")
                + (view instanceof TextView ? " '" + ((TextView) view).getText() + "'" : ""));
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), in + "  ");
            }
        }
    }
}
