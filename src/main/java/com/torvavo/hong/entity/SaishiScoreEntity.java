/*
 * Holds a match's live score exactly as it was parsed: the totals, per-section scores and display
 * strings, all as text. There are no setters, so parsing is the only way to fill it.
 */
package com.torvavo.hong.entity;

import java.util.List;

/**
 * 比赛实时比分
 */
public class SaishiScoreEntity {

    private String home_score;
    private String visit_score;
    /**
     * These are the home side's per-section scores, kept as strings like the totals.
     */
    private List<String> home_section_scores;
    private List<String> visit_section_scores;
    /**
     * This is a ready-made score text, kept separately from home_score and visit_score.
     */
    private String display_score;
    private String fresh_data;
    private String match_status;
    private String period_cn;
    private String bottom_str;
    private String bottom_score_str;
    private String scheme_num_str;

    public String getHome_score() {
        return home_score;
    }

    public String getVisit_score() {
        return visit_score;
    }

    /**
     * The getter returns the stored list itself, not a copy. A caller that edits it changes this
     * entity.
     */
    public List<String> getHome_section_scores() {
        return home_section_scores;
    }

    public List<String> getVisit_section_scores() {
        return visit_section_scores;
    }

    public String getDisplay_score() {
        return display_score;
    }

    public String getFresh_data() {
        return fresh_data;
    }

    public String getMatch_status() {
        return match_status;
    }

    public String getPeriod_cn() {
        return period_cn;
    }

    public String getBottom_str() {
        return bottom_str;
    }

    public String getBottom_score_str() {
        return bottom_score_str;
    }

    public String getScheme_num_str() {
        return scheme_num_str;
    }
}
