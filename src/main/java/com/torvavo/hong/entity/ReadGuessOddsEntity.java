/*
 * Carries an odds reply with a flag for whether odds exist, a prompt for when they do not, a goal
 * value and a list of odds rows. Every value, flags included, is kept as a String, so callers
 * compare text rather than booleans. The list has no initializer and stays null until setOddslist
 * runs.
 */
package com.torvavo.hong.entity;

import java.util.List;

public class ReadGuessOddsEntity {

    private String has_odds;
    private String not_odds_prompt;
    private String goal;
    /**
     * Null until set; callers must check it before iterating.
     */
    private List<OddslistBean> oddslist;

    public String getHas_odds() {
        return has_odds;
    }

    public void setHas_odds(String has_odds) {
        this.has_odds = has_odds;
    }

    public String getNot_odds_prompt() {
        return not_odds_prompt;
    }

    public void setNot_odds_prompt(String not_odds_prompt) {
        this.not_odds_prompt = not_odds_prompt;
    }

    public String getGoal() {
        return goal;
    }

    public void setGoal(String goal) {
        this.goal = goal;
    }

    public List<OddslistBean> getOddslist() {
        return oddslist;
    }

    public void setOddslist(List<OddslistBean> oddslist) {
        this.oddslist = oddslist;
    }

    /**
     * One odds row, holding the odds text and three selection or result flags, each stored as a
     * String.
     */
    public static class OddslistBean {

        private String odds;
        private String is_selected;
        /**
         * Kept apart from is_selected, so a row carries two separate selection states.
         */
        private String is_selected_two;
        private String is_result;

        public String getOdds() {
            return odds;
        }

        public void setOdds(String odds) {
            this.odds = odds;
        }

        public String getIs_selected() {
            return is_selected;
        }

        public void setIs_selected(String is_selected) {
            this.is_selected = is_selected;
        }

        public String getIs_selected_two() {
            return is_selected_two;
        }

        public void setIs_selected_two(String is_selected_two) {
            this.is_selected_two = is_selected_two;
        }

        public String getIs_result() {
            return is_result;
        }

        public void setIs_result(String is_result) {
            this.is_result = is_result;
        }
    }
}
