package com.torvavo.hong.entityxml;

/**
 * 比分列表中按日期分组的吸顶标题
 */
public class ScorePinnedHeadEntity {

    //date title of the group
    private String title;
    //score type of the list, passed on to the calendar
    private String type;
    //whether the header offers the calendar (iv_date)
    private boolean hasTime;

    public ScorePinnedHeadEntity(String title, String type, boolean hasTime) {
        this.title = title;
        this.type = type;
        this.hasTime = hasTime;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public boolean isHasTime() {
        return hasTime;
    }
}
