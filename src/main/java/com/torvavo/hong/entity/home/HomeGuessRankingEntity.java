/*
 * Describes the home ranking block: a heading, a text for the more link, an optional activity, and
 * tabs. Data nests two levels. Each tab holds a name and its own list of
 * HomeGuessHeadRankingEntity experts, so the experts shown depend on the chosen tab.
 */
package com.torvavo.hong.entity.home;

import com.torvavo.hong.entity.OptionsActivityEntity;

import java.util.List;

/**
 * 首页猜排行榜
 */
public class HomeGuessRankingEntity {

    private String title;
    private String more_text;
    private List<HomeGuessRankingTabsEntity> tabs;
    /**
     * Null when absent, since nothing here assigns it.
     */
    private OptionsActivityEntity activity;

    public String getTitle() {
        return title;
    }

    public String getMore_text() {
        return more_text;
    }

    public List<HomeGuessRankingTabsEntity> getTabs() {
        return tabs;
    }

    public OptionsActivityEntity getActivity() {
        return activity;
    }

    public static class HomeGuessRankingTabsEntity {
        private String name;
        private List<HomeGuessHeadRankingEntity> list;

        public String getName() {
            return name;
        }

        public List<HomeGuessHeadRankingEntity> getList() {
            return list;
        }
    }
}
