/*
 * Lists the tabs of the all-guesses screen. Each tab pairs a shown title with a type key, both
 * strings.
 */
package com.torvavo.hong.entity.guessking;

import java.util.List;

/**
 * 全部竞猜的分类标签
 */
public class AllsaishiTabsEntity {

    private List<TabListBean> tab_list;

    public List<TabListBean> getTab_list() {
        return tab_list;
    }

    public static class TabListBean {
        private String title;
        private String type;

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }
    }
}
