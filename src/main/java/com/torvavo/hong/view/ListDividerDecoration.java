/*
 * Reserves and paints a one-pixel divider after each RecyclerView item except the last.
 * getItemOffsets widens the item's bottom or right edge by dividerSize, and onDraw fills exactly
 * that gap with the paint's color across the parent's padded width or height. Both methods skip
 * the same positions, so no gap is left unpainted and no line is drawn where no gap exists.
 */
package com.torvavo.hong.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.torvavo.hong.R;

/**
 * A 1px line after every item but the last. Orientation 1 is a vertical list (lines under the
 * items), 0 a horizontal one (lines right of the items).
 */
public class ListDividerDecoration extends RecyclerView.ItemDecoration {
    /**
     * Any orientation other than 1 is treated as horizontal, so 0 and every other value give lines
     * on the right.
     */
    private static final int VERTICAL = 1;

    private int orientation;
    private Paint paint;
    private int dividerSize = 1;

    public ListDividerDecoration(Context context, int orientation) {
        this.orientation = orientation;
        this.paint = new Paint();
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setColor(context.getResources().getColor(R.color.color_eaeaea));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int pos = parent.getChildAdapterPosition(view);
        // NO_POSITION is a view no longer bound to an adapter item; the last position gets no gap,
        // so the list ends without a line.
        if (pos == RecyclerView.NO_POSITION || pos == state.getItemCount() - 1) {
            return;
        }
        if (orientation == VERTICAL) {
            outRect.bottom = dividerSize;
        } else {
            outRect.right = dividerSize;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View view = parent.getChildAt(i);
            int pos = parent.getChildAdapterPosition(view);
            if (pos == RecyclerView.NO_POSITION || pos == state.getItemCount() - 1) {
                continue;
            }
            // The line fills the offset reserved in getItemOffsets.
            if (orientation == VERTICAL) {
                // Spans the parent's padded width, from the item's bottom edge down by
                // dividerSize, e.g. a bottom of 120 gives the strip from 120 to 121.
                c.drawRect(parent.getPaddingLeft(), view.getBottom(),
                        parent.getWidth() - parent.getPaddingRight(), view.getBottom() + dividerSize, paint);
            } else {
                c.drawRect(view.getRight(), parent.getPaddingTop(),
                        view.getRight() + dividerSize, parent.getHeight() - parent.getPaddingBottom(), paint);
            }
        }
    }
}
