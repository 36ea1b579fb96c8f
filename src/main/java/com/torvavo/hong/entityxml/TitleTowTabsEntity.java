/*
 * Holds the titles for a bar of two or three title tabs, the click callback that receives the
 * tapped view and position, and an observable selected index. The titles are chosen by
 * constructor, and any title not supplied stays null.
 */
package com.torvavo.hong.entityxml;

import android.databinding.ObservableInt;
import android.view.View;

/**
 * 标题双Tab选择器
 */

public class TitleTowTabsEntity {
    //左中右标题
    public String leftTitle;
    public String rightTitle;
    public String centerTitle;
    public OnTitleTabsClick onTitleTabsClick;

    public TitleTowTabsEntity(String leftTitle, String rightTitle, OnTitleTabsClick OnTitleTabsClick) {
        this.leftTitle = leftTitle;
        this.rightTitle = rightTitle;
        this.onTitleTabsClick = OnTitleTabsClick;
    }

    public TitleTowTabsEntity(String leftTitle, String rightTitle, String centerTitle, OnTitleTabsClick OnTitleTabsClick) {
        this.leftTitle = leftTitle;
        this.rightTitle = rightTitle;
        this.centerTitle = centerTitle;
        this.onTitleTabsClick = OnTitleTabsClick;
    }

    /**
     * With 2 titles, they become left and right; with 3, they become left, center and right. Any
     * other length leaves all titles null but still stores the callback. A null array throws
     * NullPointerException.
     */
    public TitleTowTabsEntity(String[] title, OnTitleTabsClick OnTitleTabsClick) {
        if (title.length == 2) {
            this.leftTitle = title[0];
            this.rightTitle = title[1];
        } else if (title.length == 3) {
            this.leftTitle = title[0];
            this.centerTitle = title[1];
            this.rightTitle = title[2];
        }
        this.onTitleTabsClick = OnTitleTabsClick;
    }


    public interface OnTitleTabsClick {
        //点击标题回调
        void onTitleClick(View view, int position);
    }

    /**
     * Starts at 0. Being an ObservableInt, bound views follow each set() call on it.
     */
    public ObservableInt mDefaultSelectorTypeIndex=new ObservableInt();

}
