/*
 * Holds the data for a user's guess home page: a list of text/data pairs, a header
 * HomeGuessTopEntity, a UserBean profile and a RankingBean record. UserBean and RankingBean each
 * have a constructor that copies from the matching UserHomeEntity bean, which turns that model
 * into these view objects. UserBean extends BaseObservable, but only setIs_push, setIs_subscribed,
 * addFuns and delFuns send change notifications. Other setters change the value without refreshing
 * bound views.
 */
package com.torvavo.hong.entityxml;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.torvavo.hong.entity.home.HomeGuessTopEntity;
import com.torvavo.hong.entity.myguess.UserHomeEntity;

import java.util.ArrayList;
import java.util.List;

public class MyGuessHomeEntity{
    /**
     * Every field starts as an empty instance, so getters return non-null values until a setter
     * stores null.
     */
    private List<UserBackInfoEntity> userBackList=new ArrayList<>();
    private HomeGuessTopEntity guessHeadEntity=new HomeGuessTopEntity();
    //用戶信息
    private UserBean userBean=new UserBean();
    private RankingBean rankingBean=new RankingBean();

    public List<UserBackInfoEntity> getUserBackList() {
        return userBackList;
    }

    /**
     * Stores the caller's list itself rather than a copy, so later changes to that list show
     * through getUserBackList.
     */
    public void setUserBackList(List<UserBackInfoEntity> userBackList) {
        this.userBackList = userBackList;
    }

    public HomeGuessTopEntity getGuessHeadEntity() {
        return guessHeadEntity;
    }

    public void setGuessHeadEntity(HomeGuessTopEntity guessHeadEntity) {
        this.guessHeadEntity = guessHeadEntity;
    }

    public UserBean getUserBean() {
        return userBean;
    }

    public void setUserBean(UserBean userBean) {
        this.userBean = userBean;
    }

    public RankingBean getRankingBean() {
        return rankingBean;
    }

    public void setRankingBean(RankingBean rankingBean) {
        this.rankingBean = rankingBean;
    }

    /**
     * A plain pair of strings, used for the top-level list and for RankingBean labels. Both fields
     * start null, unlike the empty-string defaults in UserBean and RankingBean.
     */
    public static class UserBackInfoEntity {
        private String text;
        private String data;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getData() {
            return data;
        }

        public void setData(String data) {
            this.data = data;
        }
    }

    /**
     * Profile data for data binding. Counts such as fans_count are kept as text, and addFuns and
     * delFuns parse that text to change it.
     */
    public static class UserBean extends BaseObservable {
        private String usercode="";
        private String logo="";
        private String username="";
        private String fans_count="";//粉絲數
        private String subscribe_count="";//關注數
        private String long_win="";
        private String pendant_text="";
        private String pendant_color="";
        private String pendant_bgcolor="";
        private String summary="";//簡介
        private List<String> tags=new ArrayList<>();//關鍵字
        /**
         * All four flags default to false when the no-argument constructor is used.
         */
        private boolean is_expert=false;
        private boolean is_subscribed=false;
        private boolean is_owner=false;
        private boolean is_push=false;

        public UserBean(){

        }

        /**
         * Copies every field from the source bean, replacing the empty defaults with whatever the
         * source getters return, including null. Tags are appended into this bean's own list, so
         * later changes to the source list do not show here. addAll throws NullPointerException if
         * getTags returns null, which aborts the construction.
         */
        public UserBean(UserHomeEntity.UserBean userBean) {
            this.usercode=userBean.getUsercode();
            this.logo=userBean.getLogo();
            this.username=userBean.getUsername();
            this.fans_count=userBean.getFans_count();
            this.subscribe_count=userBean.getSubscribe_count();
            this.long_win=userBean.getLong_win();
            this.pendant_text=userBean.getPendant_text();
            this.pendant_color=userBean.getPendant_color();
            this.pendant_bgcolor=userBean.getPendant_bgcolor();
            this.summary=userBean.getSummary();
            this.is_expert=userBean.isIs_expert();
            this.is_subscribed=userBean.isIs_subscribed();
            this.is_owner=userBean.isIs_owner();
            this.is_push=userBean.isIs_push();
            this.tags.addAll(userBean.getTags());
        }

        public List<String> getTags() {
            return tags;
        }

        /**
         * Replaces the list reference with the caller's list, unlike the constructor, which copies
         * the elements.
         */
        public void setTags(List<String> tags) {
            this.tags = tags;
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

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public boolean isIs_expert() {
            return is_expert;
        }

        public void setIs_expert(boolean is_expert) {
            this.is_expert = is_expert;
        }

        /**
         * Marks this getter as a bindable property, so the generated binding re-reads it when
         * notifyPropertyChanged is called with its id.
         */
        @Bindable
        public boolean isIs_push() {
            return is_push;
        }

        /**
         * Unlike most setters here, this one notifies observers, so views bound to isIs_push
         * update right away.
         */
        public void setIs_push(boolean is_push) {
            this.is_push = is_push;
            // data binding property id
            notifyPropertyChanged(14);
        }

        public boolean isIs_owner() {
            return is_owner;
        }

        /**
         * Sends no notification, so a bound view keeps showing the old owner state until it
         * rebinds.
         */
        public void setIs_owner(boolean is_owner) {
            this.is_owner = is_owner;
        }

        @Bindable
        public boolean isIs_subscribed() {
            return is_subscribed;
        }

        /**
         * Notifies observers, so bound views refresh after a subscribe or unsubscribe.
         */
        public void setIs_subscribed(boolean is_subscribed) {
            this.is_subscribed = is_subscribed;
            // data binding property id
            notifyPropertyChanged(15);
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

        /**
         * Bound views refresh this count after addFuns or delFuns, but not after setFans_count.
         */
        @Bindable
        public String getFans_count() {
            return fans_count;
        }

        /**
         * Adds one to the numeric text, for example "12" becomes "13". If parsing fails, as with
         * "" or "1.2k", the exception is ignored and the value stays the same, but the
         * notification is still sent. "2147483647" wraps around to "-2147483648".
         */
        public void addFuns(){
            try {
                fans_count=(Integer.parseInt(fans_count)+1)+"";
            } catch (Exception e) {

            }
            // data binding property id
            notifyPropertyChanged(10);
        }

        /**
         * Subtracts one with no lower bound, so "0" becomes "-1". Text that cannot be parsed is
         * left unchanged, and observers are still notified.
         */
        public void delFuns(){
            try {
                fans_count=(Integer.parseInt(fans_count)-1)+"";
            } catch (Exception e) {

            }
            // data binding property id
            notifyPropertyChanged(10);
        }

        /**
         * Sends no notification; bound views show the new value only after the next notifying call
         * or a rebind.
         */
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
    }

    /**
     * Win-record data for the ranking area. All strings default to "" and labels to an empty list.
     */
    public static class RankingBean{
        private String week="";
        //整周戰績
        private String week_back="";
        private String month="";
        //整月戰績
        private String month_back="";
        private String seven_day="";
        private String near_status="";
        private String near_win="";
        private List<UserBackInfoEntity> labels=new ArrayList<>();

        public RankingBean(){

        }

        /**
         * Copies each record string from the source. The label elements are appended into this
         * bean's own list, but the element objects are shared, so editing a label also changes the
         * source's label. addAll throws NullPointerException if getLabels returns null.
         */
        public RankingBean(UserHomeEntity.RankBean.RankItemBean rankBean) {
            week=rankBean.getWeek();
            week_back=rankBean.getWeek_back();
            month=rankBean.getMonth();
            month_back=rankBean.getMonth_back();
            seven_day=rankBean.getSeven_day();
            near_status=rankBean.getNear_status();
            near_win=rankBean.getNear_win();
            labels.addAll(rankBean.getLabels());
        }

        public List<UserBackInfoEntity> getLabels() {
            return labels;
        }

        /**
         * Keeps the caller's list reference rather than copying it.
         */
        public void setLabels(List<UserBackInfoEntity> labels) {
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
