package com.torvavo.hong.entity.home;

/**
 * 首页排行榜中的一位专家
 */
public class HomeGuessHeadRankingEntity {

    private String username;
    private String logo;
    private String expert_title;
    private String url;
    //set by the list, not sent by the server: spacing after the first four
    public boolean isShowSpace;

    public String getUsername() {
        return username;
    }

    public String getLogo() {
        return logo;
    }

    public String getExpert_title() {
        return expert_title;
    }

    public String getUrl() {
        return url;
    }

    public boolean isShowSpace() {
        return isShowSpace;
    }
}
