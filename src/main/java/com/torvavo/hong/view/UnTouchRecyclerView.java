/*
 * A RecyclerView whose own touch handling is turned off. Its onTouchEvent returns false, so a drag
 * on the list never scrolls it, while setting adapters and scrolling from code stay available.
 */
package com.torvavo.hong.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 一个无法通过触摸来滚动的RecyclerView
 */

public class UnTouchRecyclerView extends RecyclerView {
    public UnTouchRecyclerView(Context context) {
        super(context);
    }

    public UnTouchRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public UnTouchRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Returning false means this view never consumes the gesture, so the events return to its
        // parent.
        return false;
    }
}
