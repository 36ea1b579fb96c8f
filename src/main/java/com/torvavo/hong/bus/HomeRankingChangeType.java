/*
 * Reports a ranking or score change, identified either by a position or by a tag, together with
 * the kind of change.
 */
package com.torvavo.hong.bus;

public class HomeRankingChangeType {
    public int position = -1;
    public EChangeType changeType = EChangeType.HOME_RANKING;
    public String tag;

    /**
     * changeType keeps its HOME_RANKING default here, and tag stays null.
     */
    public HomeRankingChangeType(int position) {
        this.position = position;
    }

    public HomeRankingChangeType(int position, EChangeType changeType) {
        this.position = position;
        this.changeType = changeType;
    }

    /**
     * Built from a tag, position keeps -1, which marks that no position was given.
     */
    public HomeRankingChangeType(String tag, EChangeType changeType) {
        this.tag = tag;
        this.changeType = changeType;
    }

    public enum EChangeType{
        HOME_RANKING,
        RANK_TYPE_TASB, // 榜单类型切换
        SCORE_TYPE_TASB,//比分类型切换
    }

}
