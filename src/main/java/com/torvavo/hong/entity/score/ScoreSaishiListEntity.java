/*
 * Holds one page of matches: previous and next date strings, a has_time flag, and groups of match
 * items, each group under a time_title. Items mostly keep raw strings, but three getters do work:
 * getMatch_status maps the stored value through MatchUtils, showStatusTime checks period_cn for
 * certain characters, and getBottom_str builds styled text. setScoreEntity copies live score
 * fields from a SaishiScoreEntity onto an item and gives the home and visit scores to the left and
 * right teams according to the left team's identity.
 */
package com.torvavo.hong.entity.score;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import com.torvavo.hong.R;
import com.torvavo.hong.entity.SaishiScoreEntity;
import com.torvavo.hong.entity.SaishiTeamEntity;
import com.torvavo.hong.utils.SpanUtils;
import com.torvavo.hong.utils.MatchUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppContextHolder;

/**
 * 赛事
 *
 */
public class ScoreSaishiListEntity {
    /**
     * Both date strings start empty rather than null, so string methods such as isEmpty can be
     * called on them before any setter runs.
     */
    private String prev_date= "";
    private String next_date="";
    /**
     * Starts null, unlike the two date strings above.
     */
    private String has_time;

    /**
     * Starts empty, not null; each element groups the matches that share one time_title.
     */
    private List<SaishiEntity> list = new ArrayList<>();

    public String getPrev_date() {
        return prev_date;
    }

    public void setPrev_date(String prev_date) {
        this.prev_date = prev_date;
    }

    public String getNext_date() {
        return next_date;
    }

    public void setNext_date(String next_date) {
        this.next_date = next_date;
    }

    public String getHas_time() {
        return has_time;
    }

    public void setHas_time(String has_time) {
        this.has_time = has_time;
    }

    public List<SaishiEntity> getList() {
        return list;
    }

    public void setList(List<SaishiEntity> list) {
        this.list = list;
    }

    /**
     * One group of match items under a shared time_title; its item list starts empty.
     */
    public static class SaishiEntity {
        private String time_title;

        private List<SaishiItemEntity> list = new ArrayList<>();

        public String getTime_title() {
            return time_title;
        }

        public void setTime_title(String time_title) {
            this.time_title = time_title;
        }

        public List<SaishiItemEntity> getList() {
            return list;
        }

        public void setList(List<SaishiItemEntity> list) {
            this.list = list;
        }

        public static class SaishiItemEntity {
            private String id;
            private String source_id;
            private String type;
            private String league;
            private String short_league;
            private String match_time;
            private String match_status;
            private String tee_time;
            /**
             * Starts as an empty string so showStatusTime can call contains on a new item; if null
             * is stored later through setPeriod_cn or setScoreEntity, showStatusTime throws a
             * NullPointerException.
             */
            private String period_cn = "";
            private String bottom_str;
            /**
             * Subscription flag kept as text, not a boolean.
             */
            private String has_subscribe;
            private String stime;
            private String saishi_id;
            private String m_score;
            private SaishiTeamEntity left_team;
            private SaishiTeamEntity right_team;
            private String display_score;
            private String scheme_num_str;
            private String bottom_score_str;

            public String getBottom_score_str() {
                return bottom_score_str;
            }

            public void setBottom_score_str(String bottom_score_str) {
                this.bottom_score_str = bottom_score_str;
            }

            public String getScheme_num_str() {
                return scheme_num_str;
            }

            public void setScheme_num_str(String scheme_num_str) {
                this.scheme_num_str = scheme_num_str;
            }

            public String getDisplay_score() {
                return display_score;
            }

            public void setDisplay_score(String display_score) {
                this.display_score = display_score;
            }

            public String getM_score() {
                return m_score;
            }

            public void setM_score(String m_score) {
                this.m_score = m_score;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getSaishi_id() {
                return saishi_id;
            }

            public void setSaishi_id(String saishi_id) {
                this.saishi_id = saishi_id;
            }

            public String getSource_id() {
                return source_id;
            }

            public void setSource_id(String source_id) {
                this.source_id = source_id;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getLeague() {
                return league;
            }

            public void setLeague(String league) {
                this.league = league;
            }

            public String getShort_league() {
                return short_league;
            }

            public void setShort_league(String short_league) {
                this.short_league = short_league;
            }

            public String getMatch_time() {
                return match_time;
            }

            public void setMatch_time(String match_time) {
                this.match_time = match_time;
            }

            public String getMatch_status() {
                // Returns whatever MatchUtils.getMatch_status gives for the stored value, not the
                // stored value itself, so reading back after setMatch_status may not return the
                // same string.
                return MatchUtils.getMatch_status(match_status);
            }
            /**
             * True when period_cn contains an apostrophe, a colon or the character 节; for example
             * "45'" and "12:30" give true, and the default empty string gives false.
             */
            public boolean showStatusTime(){
                return period_cn.contains("'")||period_cn.contains(":")||period_cn.contains("节");
            }
            public void setMatch_status(String match_status) {
                this.match_status = match_status;
            }

            public String getTee_time() {
                return tee_time;
            }

            public void setTee_time(String tee_time) {
                this.tee_time = tee_time;
            }

            public String getPeriod_cn() {
                return period_cn;
            }

            public void setPeriod_cn(String period_cn) {
                this.period_cn = period_cn;
            }

            public SpannableStringBuilder getBottom_str() {
                // The color choice depends on whether the text contains the app's
                // R.string.recommend string; bottom_str has no default, so it must be set before
                // this getter runs or contains throws on null.
                if (bottom_str.contains(AppContextHolder.getString(R.string.recommend))) {
                    // A match colors the whole text #a96c01; otherwise the text is returned
                    // unstyled. Each call builds a new SpannableStringBuilder.
                    return new SpanUtils().append(bottom_str).setForegroundColor(Color.parseColor("#a96c01")).create();

                } else {
                    return new SpanUtils().append(bottom_str).create();

                }
            }

            /**
             * Takes a String while getBottom_str returns a SpannableStringBuilder, so this setter
             * and getter do not form a matching property pair.
             */
            public void setBottom_str(String bottom_str) {
                this.bottom_str = bottom_str;
            }

            public String getHas_subscribe() {
                return has_subscribe;
            }

            public void setHas_subscribe(String has_subscribe) {
                this.has_subscribe = has_subscribe;
            }

            public String getStime() {
                return stime;
            }

            public void setStime(String stime) {
                this.stime = stime;
            }

            public SaishiTeamEntity getLeft_team() {
                return left_team;
            }

            public void setLeft_team(SaishiTeamEntity left_team) {
                this.left_team = left_team;
            }

            public SaishiTeamEntity getRight_team() {
                return right_team;
            }

            public void setRight_team(SaishiTeamEntity right_team) {
                this.right_team = right_team;
            }

            /**
             * Copies the live score fields from the given entity onto this item; a null entity
             * leaves every field unchanged.
             */
            public void setScoreEntity(SaishiScoreEntity entity) {
                if (entity != null) {
                    // The copies go through the setters, so match_status is stored raw and mapped
                    // by MatchUtils only when read.
                    setBottom_str(entity.getBottom_str());
                    setBottom_score_str(entity.getBottom_score_str());
                    setPeriod_cn(entity.getPeriod_cn());
                    setMatch_status(entity.getMatch_status());
                    setScheme_num_str(entity.getScheme_num_str());
                    setDisplay_score(entity.getDisplay_score());
                    // The left team's identity decides which score goes where: "home" puts the
                    // home score on the left and the visit score on the right, and any other
                    // identity, null included, swaps them. For example, identity "visit" with home
                    // score "2" and visit score "1" gives left "1" and right "2". Both teams must
                    // already be set, or the setScore calls throw on null.
                    if (TextUtils.equals("home", getLeft_team().getIdentity())) {
                        getLeft_team().setScore(entity.getHome_score());
                        getRight_team().setScore(entity.getVisit_score());
                    } else {
                        getLeft_team().setScore(entity.getVisit_score());
                        getRight_team().setScore(entity.getHome_score());
                    }
                }
            }
        }
    }

}
