/*
 * Pairs a bottom tab's title with its icon. Both are set once in the constructor and never change,
 * since there are no setters.
 */
package com.torvavo.hong.entityxml;

import android.graphics.drawable.Drawable;

/**
 * 底部tab: title and its selector icon
 */
public class MainBottomTabItemEntity {

    private String title;
    private Drawable icon;

    public MainBottomTabItemEntity(String title, Drawable icon) {
        this.title = title;
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public Drawable getIcon() {
        return icon;
    }
}
