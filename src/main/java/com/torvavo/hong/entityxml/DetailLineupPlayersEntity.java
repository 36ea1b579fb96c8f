/*
 * Represents one row of a lineup list. It is either a pair of home and away players, or a title
 * row with team titles, coaches and a tip.
 */
package com.torvavo.hong.entityxml;

import com.torvavo.hong.entity.detail.DetailLineUpEntity;

public class DetailLineupPlayersEntity {

    public DetailLineUpEntity.LineupBean.PlayerBean homePlayer;
    public DetailLineUpEntity.LineupBean.PlayerBean awayPlayer;

    public String                             homeTitle;
    public String                             awayTitle;
    public DetailLineUpEntity.CoachesBean.CoachBean homeCoach;
    public DetailLineUpEntity.CoachesBean.CoachBean awayCoach;

    public String                             tips;

    /**
     * A row is a title row when both player fields are null, as after the no-argument or
     * title/coach constructor. A row with home set and away null is not a title row.
     */
    public boolean isTitleLayout(){
        return homePlayer == null && awayPlayer == null;
    }

    public DetailLineupPlayersEntity(DetailLineUpEntity.LineupBean.PlayerBean h, DetailLineUpEntity.LineupBean.PlayerBean a){
        homePlayer = h;
        awayPlayer = a;
    }

    public DetailLineupPlayersEntity(){

    }

    public DetailLineupPlayersEntity(String th, String ta, DetailLineUpEntity.CoachesBean.CoachBean h, DetailLineUpEntity.CoachesBean.CoachBean a, String t){
        homeTitle = th;
        awayTitle = ta;
        homeCoach = h;
        awayCoach = a;
        tips = t;
    }
}
