package com.torvavo.hong;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.support.v7.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.torvavo.hong.utils.ServiceFactory;

import org.robolectric.Robolectric;

import org.robolectric.RuntimeEnvironment;

import apiserver.ApiServer;
import unnamed.GuessApiService;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Signs the demo user in through the app's own client (SMS code, then phone login, which stores the
 * auth cookie), and opens the screen a route leads to.
 */
public class DemoUser {
    public static final String MOBILE = "13800138000";

    public static void login(ApiServer server) {
        login(server, MOBILE);
    }

    public static void login(ApiServer server, String mobile) {
        GuessApiService api = ServiceFactory.getApiService();
        api.getUserCode(mobile, "login").blockingFirst();
        assertEquals("success", api.phoneLogin(mobile, server.smsCode(mobile, "login")).blockingFirst().getStatus());
    }

    /** Navigates the postcard and starts the activity it asked for. */
    public static <T extends Activity> T open(Postcard postcard) throws Exception {
        postcard.navigation();
        return started();
    }

    /** Starts the activity most recently asked for, and runs the main looper. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T started() throws Exception {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The texts of the shown text views under view, one a line. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    /** The first text view under the activity's window that shows exactly text. */
    public static TextView viewWithText(Activity activity, String text) {
        return viewWithText(activity.getWindow().getDecorView(), text);
    }

    public static TextView viewWithText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = viewWithText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The list row (a direct child of a RecyclerView) that holds view. */
    public static View row(View view) {
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The first view of the type under view. */
    public static <V extends View> V find(View view, Class<V> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                V found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
