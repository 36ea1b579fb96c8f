/*
 * Reserves space above the adapter's first item in a RecyclerView and fills it with a solid band
 * of one color. getItemOffsets adds a top inset of dividerHeight pixels to the view at adapter
 * position 0, and onDraw paints a rectangle into that same gap beneath the items, so both rely on
 * the same height.
 */
package com.torvavo.hong.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.torvavo.hong.R;

import unnamed.DimenUtils;

/**
 * 在第一个item上方绘制一条分隔区域
 */
public class TopDividerDecoration extends RecyclerView.ItemDecoration {
    private Context context;
    private Paint paint;
    private int dividerHeight;

    public TopDividerDecoration(Context context, int dividerHeightDp, int color) {
        init(context, dividerHeightDp, color);
    }

    public TopDividerDecoration(Context context) {
        // Defaults to a 10 dp band in the color_eaeaea resource.
        init(context, 10, context.getResources().getColor(R.color.color_eaeaea));
    }

    private void init(Context context, int dividerHeightDp, int color) {
        this.context = context;
        // Stored in pixels: the dp value is converted once here, so getItemOffsets and onDraw
        // share the same height.
        this.dividerHeight = DimenUtils.dp2px(dividerHeightDp);
        this.paint = new Paint();
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setColor(color);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int pos = parent.getChildAdapterPosition(view);
        // Only adapter position 0 gets the inset; other items, and views with no adapter position,
        // keep the default offsets.
        if (pos == 0) {
            outRect.top = dividerHeight;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        int count = parent.getChildCount();
        // Only attached children are checked, so nothing is drawn once the first item has scrolled
        // out of the layout.
        for (int i = 0; i < count; i++) {
            View view = parent.getChildAt(i);
            int pos = parent.getChildAdapterPosition(view);
            if (pos == 0) {
                // drawRect takes left, top, right, bottom, so the values as passed span x from the
                // left padding to the width minus the right padding, and y from dividerHeight
                // above the item's top down to its top; for example, item top 40 and height 30
                // give y 10 to 40.
                float left = view.getTop() - dividerHeight;
                float right = parent.getPaddingLeft();
                float top = view.getTop();
                float bottom = parent.getWidth() - parent.getPaddingRight();
                c.drawRect(right, left, bottom, top, paint);
            }
        }
    }
}
