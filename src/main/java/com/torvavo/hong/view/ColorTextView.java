package com.torvavo.hong.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.torvavo.hong.R;

/**
 * TextView that draws a rounded rectangle background in a configurable color.
 */
public class ColorTextView extends AppCompatTextView {

    /**
     * The radius of the rectangle
     */
    private int cornerRadius = 4;

    /**
     * The paint used to draw the background
     */
    private Paint fillPaint;

    /**
     * The background color
     */
    private int bgColor;

    /**
     * True if the background should be filled with the color specified, false to draw only its outline.
     */
    private boolean fill = true;

    /**
     * The bounds in which the background is going to be drawn
     */
    private RectF bounds;

    /**
     * The stroke width of the background outline
     */
    private int strokeWidth = 4;

    /**
     * The inset of the background
     */
    private float inset = 2.5f;


    public ColorTextView(Context context) {
        this(context, null);
    }

    public ColorTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The shorter constructors pass null attributes and defStyle 0 down to here.
     */
    public ColorTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init(context, attrs, defStyle);
    }

    /**
     * You can use this method to set the background color at runtime
     * @param ctvBackgroundColor The color you want to give the background
     */
    public void setCtvBackgroundColor(int ctvBackgroundColor) {
        bgColor = ctvBackgroundColor;
        fillPaint.setColor(bgColor);
        invalidate();
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        // Attributes are read by index into R.styleable.ColorTextView: 0 background color, 1 fill,
        // 2 corner radius, 3 stroke width. Absent ones keep the field defaults.
        final TypedArray attributes = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.ColorTextView,
                defStyle,
                0);



        try {
            // corner radius
            if (attributes.hasValue(2)) {
                cornerRadius = attributes.getInteger(2, 4);
            }

            // stroke width
            if (attributes.hasValue(3)) {
                strokeWidth = attributes.getInteger(3, 4);
            }

            // fill
            if (attributes.hasValue(1)) {
                fill = attributes.getBoolean(1, true);
            }

            // background color
            if (attributes.hasValue(0)) {
                bgColor = attributes.getColor(0, Color.TRANSPARENT);
            }
        } catch (Exception ignored) {
        }

        // Recycled after the try, so this also runs when a read throws.
        attributes.recycle();

        // Built after the attributes are read, since stroke width and style come from them.
        // setCtvBackgroundColor relies on this paint existing from the constructor.
        fillPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
        fillPaint.setAntiAlias(true);
        fillPaint.setStrokeWidth(strokeWidth);
        if (fill) {
            fillPaint.setStyle(Paint.Style.FILL);
        } else {
            fillPaint.setStyle(Paint.Style.STROKE);
        }
        fillPaint.setColor(bgColor);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Bounds are updated on every measure. The stroke straddles the rectangle edge, so
        // the 2.5 px inset keeps half of the default 4 px stroke inside the view.
        if (bounds == null) {
            bounds = new RectF(inset, inset, (getMeasuredWidth() - inset), (getMeasuredHeight() - inset));
        } else {
            bounds.set(inset, inset, (getMeasuredWidth() - inset), (getMeasuredHeight() - inset));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A transparent color skips the background. Drawing before super.onDraw keeps the text
        // above it.
        if (bgColor != Color.TRANSPARENT) {
            canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, fillPaint);
        }
        super.onDraw(canvas);
    }

}
