/*
 * Pairs a title with a background drawable that is resolved at construction from a resource id
 * through the application context. An unknown id makes getDrawable throw
 * Resources.NotFoundException.
 */
package com.torvavo.hong.entityxml;

import android.graphics.drawable.Drawable;

import unnamed.AppContextHolder;

public class ReadGuessOddsTypeEntity {
    public String title;
    private Drawable backRes;

    public ReadGuessOddsTypeEntity(String title, int backRes) {
        this.title = title;
        this.backRes = AppContextHolder.getContext().getResources().
                getDrawable(backRes);
    }

    public Drawable getBackRes() {
        return backRes;
    }

    public void setBackRes(Drawable backRes) {
        this.backRes = backRes;
    }
}
