package unnamed;

import android.app.Application;
import android.util.Log;

/**
 * Writes every uncaught exception with its thread to the log before handing it on to the handler
 * that was in place.
 */
public class CrashReporter {

    public static void install(Application application) {
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread t, Throwable e) {
                Log.e("CrashReporter", "uncaught in " + t.getName(), e);
                if (previous != null) {
                    previous.uncaughtException(t, e);
                }
            }
        });
    }
}
