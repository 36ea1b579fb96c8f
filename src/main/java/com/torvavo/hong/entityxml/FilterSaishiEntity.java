/*
 * Holds one filter option: its id, title, selected flag and background drawable. The constructor
 * takes id before title.
 */
package com.torvavo.hong.entityxml;

import android.graphics.drawable.Drawable;

public class FilterSaishiEntity {
    public String    title;
    public String    id;
    public boolean   seletor;
    public Drawable  bgDrawable;

    public FilterSaishiEntity(String id,String title, boolean selector,Drawable bgDrawable){
        this.title = title;
        this.id = id;
        this.seletor = selector;
        this.bgDrawable = bgDrawable;
    }
}
