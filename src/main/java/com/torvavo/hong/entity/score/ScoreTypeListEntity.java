/*
 * Holds the settings for a list of score types: a title, a default selection, four string lists
 * and a has_filter flag, all kept as raw values. The four lists start empty, so their getters
 * return empty lists rather than null until a setter replaces them with whatever the caller
 * passes, null included. The lists are returned by reference, so callers that change them change
 * this object.
 */
package com.torvavo.hong.entity.score;

import java.util.ArrayList;
import java.util.List;

public class ScoreTypeListEntity {
    private String title;
    private String default_selected;
    private List<String> type_list = new ArrayList<>();
    private List<String> lottery_type = new ArrayList<>();
    private List<String> need_login = new ArrayList<>();
    /**
     * Declared as ArrayList rather than List, so setTop_leagues accepts only an ArrayList.
     */
    private ArrayList<String> top_leagues = new ArrayList<>();
    /**
     * Flag kept as text; title, default_selected and has_filter all start null.
     */
    private String has_filter;

    public String getHas_filter() {
        return has_filter;
    }

    public void setHas_filter(String has_filter) {
        this.has_filter = has_filter;
    }

    public ArrayList<String> getTop_leagues() {
        return top_leagues;
    }

    public void setTop_leagues(ArrayList<String> top_leagues) {
        this.top_leagues = top_leagues;
    }

    public List<String> getNeed_login() {
        return need_login;
    }

    public void setNeed_login(List<String> need_login) {
        this.need_login = need_login;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDefault_selected() {
        return default_selected;
    }

    public void setDefault_selected(String default_selected) {
        this.default_selected = default_selected;
    }

    public List<String> getType_list() {
        return type_list;
    }

    public void setType_list(List<String> type_list) {
        this.type_list = type_list;
    }

    public List<String> getLottery_type() {
        return lottery_type;
    }

    public void setLottery_type(List<String> lottery_type) {
        this.lottery_type = lottery_type;
    }


}
