/*
 * Holds a user's home data in three nested parts: a user profile, rank figures split into
 * basketball, football and all, and a push prompt with a title and content. The user, rank and
 * push_prompt fields start as fresh empty objects, so their getters return non-null objects unless
 * a setter passes null. Inside them, tags and labels start as empty lists, while the three rank
 * items in RankBean start null. Counts and win figures are kept as strings; only the is_ fields
 * are booleans.
 */
package com.torvavo.hong.entity.myguess;

import com.torvavo.hong.entityxml.MyGuessHomeEntity;

import java.util.ArrayList;
import java.util.List;

public class UserHomeEntity {
    /**
     * Created eagerly so getUser().getUsername() does not throw on a new instance, though every
     * string inside it is still null.
     */
    private UserBean user = new UserBean();
    /**
     * Non-null from the start, but its basketball, football and all items are null until set, so
     * callers need a null check before reading them.
     */
    private RankBean rank = new RankBean();
    /**
     * Created eagerly like user and rank; title and content inside it stay null until set.
     */
    private PushPromptEntity push_prompt = new PushPromptEntity();

    public PushPromptEntity getPush_prompt() {
        return push_prompt;
    }

    public void setPush_prompt(PushPromptEntity push_prompt) {
        this.push_prompt = push_prompt;
    }

    /**
     * Holds a prompt's title and content; both start null and are stored as given.
     */
    public static class PushPromptEntity{

        private String title;
        private String content;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public RankBean getRank() {
        return rank;
    }

    public void setRank(RankBean rank) {
        this.rank = rank;
    }

    /**
     * Profile values for one user; fans_count, subscribe_count and long_win are strings, so any
     * caller needing numbers has to parse them.
     */
    public static class UserBean {

        private String usercode;
        private String logo;
        private String username;
        private String fans_count;
        private String subscribe_count;
        private String long_win;
        /**
         * The four boolean flags default to false when never set, unlike the string fields, which
         * default to null.
         */
        private boolean is_subscribed;
        private boolean is_push;
        private boolean is_owner;
        private String summary;
        private String pendant_text;
        private String pendant_color;
        private String pendant_bgcolor;
        private boolean is_expert;//是否为专家
        /**
         * Starts as an empty list, so looping over the tags of a new bean does nothing instead of
         * throwing.
         */
        private List<String> tags = new ArrayList<>();

        public List<String> getTags() {
            return tags;
        }

        /**
         * Stores the reference passed in, so later changes to that list show here, and passing
         * null replaces the empty default.
         */
        public void setTags(List<String> tags) {
            this.tags = tags;
        }

        public String getUsercode() {
            return usercode;
        }

        public void setUsercode(String usercode) {
            this.usercode = usercode;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getFans_count() {
            return fans_count;
        }

        public void setFans_count(String fans_count) {
            this.fans_count = fans_count;
        }

        public String getSubscribe_count() {
            return subscribe_count;
        }

        public void setSubscribe_count(String subscribe_count) {
            this.subscribe_count = subscribe_count;
        }

        public String getLong_win() {
            return long_win;
        }

        public void setLong_win(String long_win) {
            this.long_win = long_win;
        }

        public boolean isIs_subscribed() {
            return is_subscribed;
        }

        public void setIs_subscribed(boolean is_subscribed) {
            this.is_subscribed = is_subscribed;
        }

        public boolean isIs_push() {
            return is_push;
        }

        public void setIs_push(boolean is_push) {
            this.is_push = is_push;
        }

        public boolean isIs_owner() {
            return is_owner;
        }

        public void setIs_owner(boolean is_owner) {
            this.is_owner = is_owner;
        }

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public String getPendant_text() {
            return pendant_text;
        }

        public void setPendant_text(String pendant_text) {
            this.pendant_text = pendant_text;
        }

        public String getPendant_color() {
            return pendant_color;
        }

        public void setPendant_color(String pendant_color) {
            this.pendant_color = pendant_color;
        }

        public String getPendant_bgcolor() {
            return pendant_bgcolor;
        }

        public void setPendant_bgcolor(String pendant_bgcolor) {
            this.pendant_bgcolor = pendant_bgcolor;
        }

        public boolean isIs_expert() {
            return is_expert;
        }

        public void setIs_expert(boolean is_expert) {
            this.is_expert = is_expert;
        }
    }

    /**
     * Groups one RankItemBean per category; none of the three is created eagerly, so each getter
     * returns null until its setter runs.
     */
    public static class RankBean {

        private RankItemBean basketball;
        private RankItemBean football;
        private RankItemBean all;

        public RankItemBean getBasketball() {
            return basketball;
        }

        public void setBasketball(RankItemBean basketball) {
            this.basketball = basketball;
        }

        public RankItemBean getFootball() {
            return football;
        }

        public void setFootball(RankItemBean football) {
            this.football = football;
        }

        public RankItemBean getAll() {
            return all;
        }

        public void setAll(RankItemBean all) {
            this.all = all;
        }

        /**
         * Per-category figures, all strings; the explicit no-arg constructor adds nothing beyond
         * the field defaults.
         */
        public static class RankItemBean {
            public RankItemBean() {
            }

            /**
             * Each period value is paired with a _back field of the same name; all seven strings
             * start null.
             */
            private String week;
            private String week_back;
            private String month;
            private String month_back;
            private String seven_day;
            private String near_status;
            private String near_win;
            /**
             * Starts empty; its element type is the nested UserBackInfoEntity of
             * MyGuessHomeEntity, so this class depends on that one.
             */
            private List<MyGuessHomeEntity.UserBackInfoEntity> labels = new ArrayList<>();

            public List<MyGuessHomeEntity.UserBackInfoEntity> getLabels() {
                return labels;
            }

            /**
             * Keeps the caller's list by reference, so a null argument here makes getLabels return
             * null.
             */
            public void setLabels(List<MyGuessHomeEntity.UserBackInfoEntity> labels) {
                this.labels = labels;
            }

            public String getWeek() {
                return week;
            }

            public void setWeek(String week) {
                this.week = week;
            }

            public String getWeek_back() {
                return week_back;
            }

            public void setWeek_back(String week_back) {
                this.week_back = week_back;
            }

            public String getMonth() {
                return month;
            }

            public void setMonth(String month) {
                this.month = month;
            }

            public String getMonth_back() {
                return month_back;
            }

            public void setMonth_back(String month_back) {
                this.month_back = month_back;
            }

            public String getSeven_day() {
                return seven_day;
            }

            public void setSeven_day(String seven_day) {
                this.seven_day = seven_day;
            }

            public String getNear_status() {
                return near_status;
            }

            public void setNear_status(String near_status) {
                this.near_status = near_status;
            }

            public String getNear_win() {
                return near_win;
            }

            public void setNear_win(String near_win) {
                this.near_win = near_win;
            }

        }
    }
}
