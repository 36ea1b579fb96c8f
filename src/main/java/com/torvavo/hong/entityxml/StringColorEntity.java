/*
 * Pairs a name with a color int resolved at once from a color resource id through the application
 * context. The one-argument constructor uses R.color.text_color_333333.
 */
package com.torvavo.hong.entityxml;

import com.torvavo.hong.R;

import unnamed.AppContextHolder;

public class StringColorEntity {
    public String name;
    public int color;

    public StringColorEntity(String name, int colorId) {
        this.name = name;
        this.color =AppContextHolder.getContext().getResources().getColor(colorId);
    }

    public StringColorEntity(String name) {
        this.name = name;
        this.color = AppContextHolder.getContext().getResources().getColor(R.color.text_color_333333);
    }
}
