package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Umeng analytics: nothing is sent anywhere. Page views and events go to the log,
 * each page with the time between its start and its end.
 */
public class MobclickAgent {
    private static final String TAG = "MobclickAgent";
    private static final Map<String, Long> pageStarts = new HashMap<>();

    public static synchronized void onPageStart(String viewName) {
        pageStarts.put(viewName, System.currentTimeMillis());
    }

    public static synchronized void onPageEnd(String viewName) {
        Long start = pageStarts.remove(viewName);
        if (start != null) {
            Log.d(TAG, "page " + viewName + " " + (System.currentTimeMillis() - start) + " ms");
        }
    }

    public static void onEvent(Context context, String eventId, Map<String, String> map) {
        Log.d(TAG, "event " + eventId + " " + map);
    }
}
