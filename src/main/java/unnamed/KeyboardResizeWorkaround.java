/*
 * Sizes an activity's content view to the height left visible above the soft keyboard. It does
 * this by listening for global layout passes and comparing the window's visible frame. The
 * constructor only stores a weak reference and the status bar offset. init must be called once the
 * content view exists to find it and attach the listener. Each layout pass then recomputes the
 * usable height and resizes only when that height has changed.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

import net.talnemex.bao.common.widget.titlebar.statusbar.StatusBarUtils;

public class KeyboardResizeWorkaround {

    private int usableHeightPrevious;
    private View contentView;
    private ViewGroup.LayoutParams contentLayoutParams;
    private int statusBarHeight;
    private WeakReference<? extends Activity> activityRef;

    public KeyboardResizeWorkaround(Activity act, boolean visible) {
        // When the status bar isn't visible, its height is later subtracted from the new content
        // height.
        statusBarHeight = visible ? 0 : StatusBarUtils.getStatusBarHeight(act);
        this.activityRef = new WeakReference<>(act);
    }

    public void init() {
        if (activityRef == null || activityRef.get() == null) {
            return;
        }
        contentView = activityRef.get().findViewById(android.R.id.content);
        // The listener runs on every layout pass, including those caused by the keyboard opening
        // or closing.
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                possiblyResizeChildOfContent();
            }
        });
        contentLayoutParams = contentView.getLayoutParams();
    }

    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();
        // usableHeightPrevious starts at 0, so the first layout pass always sets the height. Later
        // passes skip requestLayout until the visible bottom moves.
        if (usableHeightNow != usableHeightPrevious) {
            int usableHeightSansKeyboard = contentView.getRootView().getHeight();
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;
            // This reduces to usableHeightNow - statusBarHeight. Example: root 1920, visible
            // bottom 1100 with the keyboard up, status bar 60 gives 1040.
            contentLayoutParams.height = usableHeightSansKeyboard - heightDifference - statusBarHeight;
            contentView.requestLayout();
            usableHeightPrevious = usableHeightNow;
        }
    }

    private int computeUsableHeight() {
        Rect r = new Rect();
        contentView.getWindowVisibleDisplayFrame(r);
        // The bottom of the visible frame, which moves up when the keyboard covers part of the
        // window.
        return r.bottom;
    }
}
