/*
 * Shows one shared popup near the last touch point when an item is long-pressed, and remembers the
 * pressed item and view until the popup closes. onTouchClick has to run before the long press so
 * that touchX and touchY hold the finger's position. Otherwise the previous or initial coordinates
 * are used.
 */
package unnamed;

import android.databinding.ObservableField;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import com.torvavo.hong.R;
import com.torvavo.hong.dialog.CustomPopupWindow;

import net.talnemex.bao.common.base.refresh.OnTouchClickListener;

public abstract class LongClickPopupBase implements OnTouchClickListener {
    public ObservableField<String> titleField = new ObservableField<>();
    public ObservableField<String> subtitleField = new ObservableField<>();

    private CustomPopupWindow popupWindow;
    /**
     * Public so that popup handlers can read which item was long-pressed last.
     */
    public Object longClickItem;
    private View longClickView;

    private int touchX;
    private int touchY;

    /**
     * The popup is built once; its dismiss listener restores the view of the latest long click.
     */
    public boolean onItemLongClick(final View view, Object object) {
        // Created on the first long press with that view's context, then reused for every later
        // press.
        if (popupWindow == null) {
            popupWindow = new CustomPopupWindow(view.getContext(), LayoutInflater.from(view.getContext()));
            popupWindow.setContentView(R.layout.pop_report_tips, this);
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    longClickView.setEnabled(true);
                    longClickView.setTag(longClickView.getId(), true);
                }
            });
        }
        longClickItem = object;
        longClickView = view;
        // While the popup is open, the view is disabled and its tag under its own id is false. The
        // dismiss listener restores both for whichever view was pressed last.
        view.setEnabled(false);
        view.setTag(view.getId(), false);
        // Anchored top-start and shifted up and left by dp2px(50). If that returns 100, a touch at
        // (400, 800) places the popup at (300, 700).
        popupWindow.showAtLocation(view, Gravity.TOP | Gravity.START,
                touchX - DimenUtils.dp2px(50.0F), touchY - DimenUtils.dp2px(50.0F));
        return true;
    }

    public void onPopItemClick(View view, int position) {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    @Override
    public boolean onTouchClick(View v, MotionEvent event) {
        // Raw coordinates are relative to the screen, not to the touched view.
        this.touchX = (int) event.getRawX();
        this.touchY = (int) event.getRawY();
        return false;
    }
}
