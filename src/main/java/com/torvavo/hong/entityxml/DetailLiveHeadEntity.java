/*
 * Collects a live match header: left and right lists of titled icons, centre progress bars and the
 * two team names, all starting empty rather than null.
 */
package com.torvavo.hong.entityxml;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

public class DetailLiveHeadEntity {
    public List<DetailLiveHeadImageEntity>     mTopLeft   = new ArrayList<>();
    public List<DetailLiveHeadImageEntity>     mTopRight  = new ArrayList<>();
    public List<DetailLiveHeadProgressEntity>  mTopCenter = new ArrayList<>();
    public String                              mHomeTeam  = "";
    public String                              mVisitTeam = "";

    /**
     * Pairs a label with a Drawable icon. Both are stored as given, so null is allowed.
     */
    public static class DetailLiveHeadImageEntity{
        public String   title;
        public Drawable icon;
        public DetailLiveHeadImageEntity(String t, Drawable i){
            title = t;
            icon = i;
        }
    }
}
