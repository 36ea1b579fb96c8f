/*
 * Groups matches by date: each ListBean pairs a date title with that group's SaishiListIemEntity
 * items. A list can therefore emit one header followed by its matches.
 */
package com.torvavo.hong.entity.guessking;

import com.torvavo.hong.entity.SaishiListIemEntity;

import java.util.List;

/**
 * 全部赛事，按日期分组
 */
public class AllSaishiItemListEntity {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        //date title of the group
        private String date;
        private List<SaishiListIemEntity> saishi_list;

        public String getDate() {
            return date;
        }

        public List<SaishiListIemEntity> getSaishi_list() {
            return saishi_list;
        }
    }
}
