/*
 * Carries the data for one match's guess screen: identifiers, match time, league and team names,
 * user count, rule URL, placeholder and update texts, plus the jingcai, yapan, daxiaopan and
 * price_list lists. Every field is private and reached through a plain getter and setter pair,
 * with no logic between them. All String and List fields start null and terminaltime starts at 0
 * until their setters run, so code reading before they are set must handle null.
 */
package com.torvavo.hong.entity.detail;

import java.util.List;

public class DetailGuessEntity {

    private String code;
    private String saishi_id;
    private String match_time;
    /**
     * The only primitive field, so unlike the others it reads as 0 rather than null when never
     * set.
     */
    private int terminaltime;
    private String league;
    private String home_team;
    private String visit_team;
    private String user_count;
    private String rule_url;
    /**
     * The name ends with an underscore and the getter and setter names keep it, so renaming the
     * field also renames those accessors.
     */
    private String confirm_placeholder_;
    private String submit_placeholder;
    private String update_text;

    /**
     * Each element is itself a list of strings, unlike yapan, daxiaopan and price_list, which are
     * flat lists.
     */
    private List<List<String>> jingcai;
    private List<String> yapan;
    private List<String> daxiaopan;
    private List<String> price_list;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getSaishi_id() {
        return saishi_id;
    }

    public void setSaishi_id(String saishi_id) {
        this.saishi_id = saishi_id;
    }

    public String getMatch_time() {
        return match_time;
    }

    public void setMatch_time(String match_time) {
        this.match_time = match_time;
    }

    public int getTerminaltime() {
        return terminaltime;
    }

    public void setTerminaltime(int terminaltime) {
        this.terminaltime = terminaltime;
    }



    public String getLeague() {
        return league;
    }

    public void setLeague(String league) {
        this.league = league;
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

    public String getUser_count() {
        return user_count;
    }

    public void setUser_count(String user_count) {
        this.user_count = user_count;
    }



    public String getRule_url() {
        return rule_url;
    }

    public void setRule_url(String rule_url) {
        this.rule_url = rule_url;
    }

    public String getConfirm_placeholder_() {
        return confirm_placeholder_;
    }

    public void setConfirm_placeholder_(String confirm_placeholder_) {
        this.confirm_placeholder_ = confirm_placeholder_;
    }

    public String getSubmit_placeholder() {
        return submit_placeholder;
    }

    public void setSubmit_placeholder(String submit_placeholder) {
        this.submit_placeholder = submit_placeholder;
    }



    /**
     * Returns the stored reference, so changes made to the returned lists are visible through this
     * entity.
     */
    public List<List<String>> getJingcai() {
        return jingcai;
    }

    public void setJingcai(List<List<String>> jingcai) {
        this.jingcai = jingcai;
    }

    public List<String> getYapan() {
        return yapan;
    }

    public void setYapan(List<String> yapan) {
        this.yapan = yapan;
    }

    public List<String> getDaxiaopan() {
        return daxiaopan;
    }

    public void setDaxiaopan(List<String> daxiaopan) {
        this.daxiaopan = daxiaopan;
    }

    public List<String> getPrice_list() {
        return price_list;
    }

    public void setPrice_list(List<String> price_list) {
        this.price_list = price_list;
    }

    public String getUpdate_text() {
        return update_text;
    }

    public void setUpdate_text(String update_text) {
        this.update_text = update_text;
    }
}
