/*
 * Keeps one process-wide application Context for static helpers; init must run before getContext
 * or getString, which otherwise see null.
 */
package unnamed;

import android.content.Context;

/**
 * Holds the application context from BaseApplication.onCreate on.
 */
public class AppContextHolder {
    private static Context context;

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    public static String getString(int resId) {
        return context.getString(resId);
    }
}
