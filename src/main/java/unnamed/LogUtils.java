package unnamed;

import android.util.Log;

/**
 * Logs caught exceptions with their stack trace.
 */
public class LogUtils {

    private static final String TAG = "LogUtils";

    public static void printStackTrace(Throwable e) {
        Log.w(TAG, Log.getStackTraceString(e));
    }
}
