/*
 * Callback receiving a view and its touch event, returning a boolean.
 */
package net.talnemex.bao.common.base.refresh;

import android.view.MotionEvent;
import android.view.View;

public interface OnTouchClickListener {

    boolean onTouchClick(View view, MotionEvent event);
}
