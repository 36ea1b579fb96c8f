/*
 * Holds one row of a match list with ids, counts, league, time, both teams with their logos, a
 * link, a type and a subscribe flag. Each of these is a String with no initializer, so each starts
 * null and numeric counts must be parsed by whoever reads them. A public lastItem flag sits beside
 * them and is read and written directly rather than through a getter.
 */
package com.torvavo.hong.entity;

public class SaishiListIemEntity {

    private String saishi_id;
    /**
     * Kept as text; a reader doing arithmetic on it must parse it and handle null or non-numeric
     * input.
     */
    private String odds_count;
    private String user_count;
    private String recommend_count;
    private String league;
    private String match_time;
    private String home_team;
    private String visit_team;
    private String home_logo;
    private String visit_logo;
    private String url;
    private String type;
    /**
     * Held as a String flag, not a boolean, so callers compare its text.
     */
    private String has_subscribe;
    /**
     * Defaults to false and has no getter or setter, so a list builder can set it directly on the
     * final row.
     */
    public boolean lastItem = false;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSaishi_id() {
        return saishi_id;
    }

    public void setSaishi_id(String saishi_id) {
        this.saishi_id = saishi_id;
    }

    public String getOdds_count() {
        return odds_count;
    }

    public void setOdds_count(String odds_count) {
        this.odds_count = odds_count;
    }

    public String getUser_count() {
        return user_count;
    }

    public void setUser_count(String user_count) {
        this.user_count = user_count;
    }

    public String getRecommend_count() {
        return recommend_count;
    }

    public void setRecommend_count(String recommend_count) {
        this.recommend_count = recommend_count;
    }

    public String getLeague() {
        return league;
    }

    public void setLeague(String league) {
        this.league = league;
    }

    public String getMatch_time() {
        return match_time;
    }

    public void setMatch_time(String match_time) {
        this.match_time = match_time;
    }

    public String getHome_team() {
        return home_team;
    }

    public void setHome_team(String home_team) {
        this.home_team = home_team;
    }

    public String getVisit_team() {
        return visit_team;
    }

    public void setVisit_team(String visit_team) {
        this.visit_team = visit_team;
    }

    public String getHome_logo() {
        return home_logo;
    }

    public void setHome_logo(String home_logo) {
        this.home_logo = home_logo;
    }

    public String getVisit_logo() {
        return visit_logo;
    }

    public void setVisit_logo(String visit_logo) {
        this.visit_logo = visit_logo;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getHas_subscribe() {
        return has_subscribe;
    }

    public void setHas_subscribe(String has_subscribe) {
        this.has_subscribe = has_subscribe;
    }
}
