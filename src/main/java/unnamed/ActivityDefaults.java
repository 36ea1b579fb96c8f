package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.res.Configuration;
import android.util.DisplayMetrics;

/**
 * Screen adaptation: the density is set so that the screen is 360dp wide, for the application and
 * then for each activity that asks for it.
 */
public class ActivityDefaults {
    private static final float DESIGN_WIDTH_DP = 360f;

    private static float targetDensity;
    private static float targetScaledDensity;
    private static int targetDensityDpi;

    public static void setDensity(final Application application) {
        final DisplayMetrics appMetrics = application.getResources().getDisplayMetrics();
        final float fontScale = appMetrics.scaledDensity / appMetrics.density;
        targetDensity = appMetrics.widthPixels / DESIGN_WIDTH_DP;
        targetScaledDensity = targetDensity * fontScale;
        targetDensityDpi = (int) (160 * targetDensity);
        // Keep the font scale in step when the user changes the system font size.
        application.registerComponentCallbacks(new ComponentCallbacks() {
            @Override
            public void onConfigurationChanged(Configuration newConfig) {
                if (newConfig != null && newConfig.fontScale > 0) {
                    targetScaledDensity = targetDensity * newConfig.fontScale;
                }
            }

            @Override
            public void onLowMemory() {
            }
        });
        apply(appMetrics);
    }

    public static void setDefault(Activity activity) {
        if (targetDensity > 0) {
            apply(activity.getResources().getDisplayMetrics());
        }
    }

    private static void apply(DisplayMetrics metrics) {
        metrics.density = targetDensity;
        metrics.scaledDensity = targetScaledDensity;
        metrics.densityDpi = targetDensityDpi;
    }
}
