package unnamed;

import android.os.Looper;

/**
 * Takes over uncaught exceptions: a background thread's crash is reported and the app goes on; a
 * main-thread crash is reported and handed to the callback's fallback.
 */
public class CrashHandler {

    public static void install(final CrashHandlerCallback callback) {
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread t, Throwable e) {
                callback.onUncaughtException(t, e);
                if (t == Looper.getMainLooper().getThread()) {
                    callback.onFallback(e);
                } else {
                    callback.onSilentException(e);
                }
            }
        });
    }
}
