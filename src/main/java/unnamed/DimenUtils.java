/*
 * Static helpers that convert sizes through the display metrics of a Context's resources; the
 * overloads without a Context go through AppContextHolder, so its init must have run first.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;

/**
 * Unit conversion and screen metrics (dp and sp to px, screen size), plus a copy to the
 * clipboard. The methods without a Context use the application context.
 */
public class DimenUtils {

    public static int dp2px(float dp) {
        return dip2px(AppContextHolder.getContext(), dp);
    }

    public static int dip2px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds a positive result to the nearest pixel instead of
        // truncating: 10 dp at density 1.5 gives 15.0 + 0.5, cast to 15, and 1 dp at density 0.75
        // gives 0.75 + 0.5 = 1.25, cast to 1 rather than 0.
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()) + 0.5f);
    }

    public static int sp2px(Context context, float sp) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                context.getResources().getDisplayMetrics()) + 0.5f);
    }

    public static DisplayMetrics getDisplayMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    public static int getScreenWidth() {
        return getScreenWidth(AppContextHolder.getContext());
    }

    public static int getScreenWidth(Context context) {
        return getDisplayMetrics(context).widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return getDisplayMetrics(context).heightPixels;
    }

    public static void copyToClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
    }
}
