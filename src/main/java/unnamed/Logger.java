package unnamed;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Log calls by level (v, d, i, w, e, a for assert) with a default or given tag. A Throwable
 * message is logged with its stack trace; json pretty-prints a JSON text.
 */
public class Logger {

    private static final String TAG = "Logger";

    public static void v(Object msg) {
        log(Log.VERBOSE, TAG, msg);
    }

    public static void v(String tag, Object msg) {
        log(Log.VERBOSE, tag, msg);
    }

    public static void d(Object msg) {
        log(Log.DEBUG, TAG, msg);
    }

    public static void d(String tag, Object msg) {
        log(Log.DEBUG, tag, msg);
    }

    public static void i(Object msg) {
        log(Log.INFO, TAG, msg);
    }

    public static void i(String tag, Object msg) {
        log(Log.INFO, tag, msg);
    }

    public static void w(Object msg) {
        log(Log.WARN, TAG, msg);
    }

    public static void w(String tag, Object msg) {
        log(Log.WARN, tag, msg);
    }

    public static void e(Object msg) {
        log(Log.ERROR, TAG, msg);
    }

    public static void e(String tag, Object msg) {
        log(Log.ERROR, tag, msg);
    }

    public static void a(Object msg) {
        log(Log.ASSERT, TAG, msg);
    }

    public static void a(String tag, Object msg) {
        log(Log.ASSERT, tag, msg);
    }

    public static void json(String json) {
        json(TAG, json);
    }

    /**
     * Logs the JSON indented; text that is not a JSON object or array is logged as it is.
     */
    public static void json(String tag, String json) {
        String text = json;
        try {
            String trimmed = json.trim();
            if (trimmed.startsWith("{")) {
                text = new JSONObject(trimmed).toString(2);
            } else if (trimmed.startsWith("[")) {
                text = new JSONArray(trimmed).toString(2);
            }
        } catch (JSONException e) {
            // Not valid JSON: logged unchanged.
        }
        log(Log.DEBUG, tag, text);
    }

    private static void log(int priority, String tag, Object msg) {
        String text = msg instanceof Throwable ? Log.getStackTraceString((Throwable) msg) : String.valueOf(msg);
        Log.println(priority, tag, text);
    }
}
