/*
 * Describes one expert row of a ranking: rank, identity, avatar, tags, total count and a return
 * figure with its label. Most fields are read-only. Only back, back_unit and back_times have
 * setters, so the figure can be rewritten after parsing.
 */
package com.torvavo.hong.entity.expert;

import java.util.List;

/**
 * 排行榜中的一位专家
 */
public class ExpertRankItemEntity {

    //名次, also the paging cursor
    private String rank;
    private boolean rankisRed;
    private String usercode;
    private String username;
    private String logo;
    private List<String> tags;
    private String total_count;
    //回报, e.g. "35%"; the list splits the unit off into back_unit or back_times
    private String back;
    private String back_text;
    private String back_unit;
    private String back_times;

    public String getRank() {
        return rank;
    }

    public boolean getRankisRed() {
        return rankisRed;
    }

    public String getUsercode() {
        return usercode;
    }

    public String getUsername() {
        return username;
    }

    public String getLogo() {
        return logo;
    }

    public List<String> getTags() {
        return tags;
    }

    public String getTotal_count() {
        return total_count;
    }

    public String getBack() {
        return back;
    }

    /**
     * Overwrites the received value; after the split it holds only the number, e.g. "35%" becomes
     * "35" with "%" in back_unit.
     */
    public void setBack(String back) {
        this.back = back;
    }

    public String getBack_text() {
        return back_text;
    }

    public String getBack_unit() {
        return back_unit;
    }

    public void setBack_unit(String back_unit) {
        this.back_unit = back_unit;
    }

    public String getBack_times() {
        return back_times;
    }

    public void setBack_times(String back_times) {
        this.back_times = back_times;
    }
}
