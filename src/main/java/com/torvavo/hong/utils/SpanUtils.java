package com.torvavo.hong.utils;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

/**
 * Builds styled text piece by piece: each append starts a new piece, and the setters that follow
 * style that piece.
 */
public class SpanUtils {

    private final SpannableStringBuilder builder = new SpannableStringBuilder();
    private int start;
    private int foregroundColor;
    private boolean hasForegroundColor;
    private int fontSize = -1;
    private boolean fontSizeIsDp;
    private boolean bold;

    /**
     * A null text adds an empty piece (callers append optional fields unchecked).
     */
    public SpanUtils append(CharSequence text) {
        applyStyle();
        start = builder.length();
        builder.append(text == null ? "" : text);
        return this;
    }

    public SpanUtils setForegroundColor(int color) {
        foregroundColor = color;
        hasForegroundColor = true;
        return this;
    }

    /**
     * Font size in px.
     */
    public SpanUtils setFontSize(int size) {
        return setFontSize(size, false);
    }

    /**
     * Font size in dp when isDp is true, otherwise in px.
     */
    public SpanUtils setFontSize(int size, boolean isDp) {
        fontSize = size;
        fontSizeIsDp = isDp;
        return this;
    }

    public SpanUtils setBold() {
        bold = true;
        return this;
    }

    public SpannableStringBuilder create() {
        applyStyle();
        return builder;
    }

    // Puts the pending style on the current piece, then clears it for the next one.
    private void applyStyle() {
        int end = builder.length();
        if (start < end) {
            if (hasForegroundColor) {
                builder.setSpan(new ForegroundColorSpan(foregroundColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (fontSize != -1) {
                builder.setSpan(new AbsoluteSizeSpan(fontSize, fontSizeIsDp), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (bold) {
                builder.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        hasForegroundColor = false;
        fontSize = -1;
        bold = false;
        start = end;
    }
}
