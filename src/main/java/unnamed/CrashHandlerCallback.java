package unnamed;

/**
 * What CrashHandler reports: every uncaught exception, then either a silent one (a background thread
 * died, the app goes on) or a fallback (the main thread died and the app cannot go on).
 */
public abstract class CrashHandlerCallback {

    protected abstract void onUncaughtException(Thread t, Throwable e);

    protected abstract void onSilentException(Throwable e);

    protected abstract void onRestart();

    protected abstract void onFallback(Throwable e);
}
