/*
 * Draws 27 index labels, "#" then A to Z, in equal-height rows and maps a touch's y position to
 * one of them. The listener hears true with the letter each time the finger enters a new row
 * during a press or drag, and false with the last letter on release or cancel; touchedIndex holds
 * the current row between events, -1 when none.
 */
package net.talnemex.bao.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * Vertical letter index ("#", A to Z). Touching or sliding over it reports the letter under the
 * finger, each time it changes.
 */
public class SlideBar extends View {

    private static final String[] LETTERS = {"#", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J",
            "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int touchedIndex = -1;
    private OnTouchLetterChangeListener listener;

    public SlideBar(Context context) {
        super(context);
        init();
    }

    public SlideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        paint.setColor(Color.parseColor("#666666"));
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnTouchLetterChangeListenner(OnTouchLetterChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Each label gets an equal share of the height, e.g. 540px gives 20px rows.
        float cellHeight = (float) getHeight() / LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            // Centers the text in its row: ascent is negative, so (cell - ascent - descent) / 2
            // puts the middle of the glyphs at mid-row.
            float baseline = cellHeight * i + (cellHeight - paint.ascent() - paint.descent()) / 2;
            canvas.drawText(LETTERS[i], getWidth() / 2f, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Same row division as drawing, e.g. y 45 on a 540px bar gives 45 / 540 * 27 = 2.25, so
        // index 2, "B". A y slightly above the top truncates to 0, and one at the bottom edge or
        // below gives 27 or more, filtered next.
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Repeats within one row and out-of-range rows are ignored, so a drag reports each
                // letter once as it is entered.
                if (index != touchedIndex && index >= 0 && index < LETTERS.length) {
                    touchedIndex = index;
                    if (listener != null) {
                        listener.onTouchLetterChange(true, LETTERS[index]);
                    }
                }
                // Consuming DOWN keeps the following MOVE and UP events coming to this view.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A press that never landed on a row reports no release.
                if (listener != null && touchedIndex >= 0) {
                    listener.onTouchLetterChange(false, LETTERS[touchedIndex]);
                }
                // Reset so the next press reports its first letter even if it is the same as
                // before.
                touchedIndex = -1;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    public interface OnTouchLetterChangeListener {
        void onTouchLetterChange(boolean isTouching, String letter);
    }
}
