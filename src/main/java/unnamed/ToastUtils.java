package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Toasts on the application context. The show methods must run on the main thread; the Safe
 * variants may be called from any thread.
 */
public class ToastUtils {

    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    public static void showShort(CharSequence text) {
        Toast.makeText(AppContextHolder.getContext(), text, Toast.LENGTH_SHORT).show();
    }

    public static void showShort(int resId) {
        showShort(AppContextHolder.getContext().getText(resId));
    }

    public static void showLong(CharSequence text) {
        Toast.makeText(AppContextHolder.getContext(), text, Toast.LENGTH_LONG).show();
    }

    public static void showShortSafe(final CharSequence text) {
        MAIN_HANDLER.post(new Runnable() {
            @Override
            public void run() {
                showShort(text);
            }
        });
    }

    public static void showShortSafe(int resId) {
        showShortSafe(AppContextHolder.getContext().getText(resId));
    }
}
