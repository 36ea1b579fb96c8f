/*
 * Holds what one tag of a guess list item needs: styled title, optional price text, optional
 * frame, text color, left margin in dp, and whether a separator follows. Unlike the received
 * entities, it is built in code through setters. Each field keeps its Java default until set: null
 * texts and frame, color 0, margin 0, no separator.
 */
package com.torvavo.hong.entityxml;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;

/**
 * 竞猜列表项上的一个标签 (item_main_guess_left_tips)
 */
public class TipsGuessLeftEntity {

    /**
     * The given builder is stored as is, so later edits to that same builder show up through
     * getTitle.
     */
    private SpannableStringBuilder title;
    //price part of a price tag, shown before the title
    private SpannableStringBuilder price;
    //frame behind the text, null for none
    private Drawable bgDrawable;
    /**
     * Stays 0 unless setTextColor is called; the value is stored without checks.
     */
    private int textColor;
    //left margin in dp
    private int marginLeft;
    //separator after the tag
    private boolean showLine;

    public SpannableStringBuilder getTitle() {
        return title;
    }

    public void setTitle(SpannableStringBuilder title) {
        // Both texts are SpannableStringBuilder, so spans such as colors and sizes set on them
        // travel with the tag.
        this.title = title;
    }

    public SpannableStringBuilder getPrice() {
        return price;
    }

    public void setPrice(SpannableStringBuilder price) {
        this.price = price;
    }

    public Drawable getBgDrawable() {
        return bgDrawable;
    }

    public void setBgDrawable(Drawable bgDrawable) {
        this.bgDrawable = bgDrawable;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public int getMarginLeft() {
        return marginLeft;
    }

    public void setMarginLeft(int marginLeft) {
        this.marginLeft = marginLeft;
    }

    public boolean isShowLine() {
        return showLine;
    }

    public void setShowLine(boolean showLine) {
        this.showLine = showLine;
    }
}
