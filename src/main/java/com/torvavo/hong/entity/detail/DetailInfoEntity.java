/*
 * Holds one match's detail: ids, league and time, score strings, both teams, the tab list and the
 * live channels. getMatchType turns the type string into an enum. has_subscribe is the only
 * bindable property, so it is the only one whose changes reach a bound layout. channel also has a
 * setter, so its list can be replaced after parsing.
 */
package com.torvavo.hong.entity.detail;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.text.TextUtils;

import com.torvavo.hong.entity.SaishiTeamEntity;

import java.util.List;

/**
 * 比赛详情
 */
public class DetailInfoEntity extends BaseObservable {

    private String saishi_id;
    private String match_id;
    //football or basketball
    private String type;
    //tab selected when the screen opens
    private String selected_type;
    private String has_subscribe;
    private String league_str;
    private String match_time;
    private String display_score;
    private String bottom_str;
    private String fresh_data;
    private String recommend_count;
    private String data_url;
    private String odds_url;
    private SaishiTeamEntity left_team;
    private SaishiTeamEntity right_team;
    /**
     * The tabs stay in the order they were parsed. getTabs returns the list itself, not a copy.
     */
    private List<TabsBean> tabs;
    //直播间
    private List<ChannelBean> channel;

    public String getSaishi_id() {
        return saishi_id;
    }

    public String getMatch_id() {
        return match_id;
    }

    public String getType() {
        return type;
    }

    /**
     * BASKETBALL when type is "basketball", FOOTBALL otherwise.
     */
    public MatchType getMatchType() {
        // TextUtils.equals accepts null, so a missing type gives FOOTBALL. The match is
        // case-sensitive, so "Basketball" also gives FOOTBALL.
        return TextUtils.equals(type, "basketball") ? MatchType.BASKETBALL : MatchType.FOOTBALL;
    }

    public String getSelected_type() {
        return selected_type;
    }

    @Bindable
    public String getHas_subscribe() {
        return has_subscribe;
    }

    public void setHas_subscribe(String has_subscribe) {
        this.has_subscribe = has_subscribe;
        // The binding id of has_subscribe.
        notifyPropertyChanged(12);
    }

    public String getLeague_str() {
        return league_str;
    }

    public String getMatch_time() {
        return match_time;
    }

    public String getDisplay_score() {
        return display_score;
    }

    public String getBottom_str() {
        return bottom_str;
    }

    public String getFresh_data() {
        return fresh_data;
    }

    public String getRecommend_count() {
        return recommend_count;
    }

    public String getData_url() {
        return data_url;
    }

    public String getOdds_url() {
        return odds_url;
    }

    public SaishiTeamEntity getLeft_team() {
        return left_team;
    }

    public SaishiTeamEntity getRight_team() {
        return right_team;
    }

    public List<TabsBean> getTabs() {
        return tabs;
    }

    public List<ChannelBean> getChannel() {
        return channel;
    }

    /**
     * This setter sends no notification, so anything bound to the channel list is not told when it
     * changes.
     */
    public void setChannel(List<ChannelBean> channel) {
        this.channel = channel;
    }

    /**
     * There are only two values, and getMatchType maps everything except "basketball" to FOOTBALL.
     * A third sport needs both a new value and a change to that method.
     */
    public enum MatchType {
        FOOTBALL, BASKETBALL
    }

    /**
     * Each instance is one tab of the detail screen. type is one of the keys listed below and is
     * what selected_type names; name is the tab's label.
     */
    public static class TabsBean {
        //shuju, peilv, zhibo, fangan, zhenrong, liaotian, jingcai
        private String type;
        private String name;

        public String getType() {
            return type;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * Each instance is one live room: a display name and its url.
     */
    public static class ChannelBean {
        private String name;
        private String url;

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }
    }
}
