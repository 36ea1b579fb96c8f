/*
 * Holds a list of date entries, each pairing a match_date string with a num string. The list
 * starts empty, so getList returns an empty list rather than null unless setList passes null.
 */
package com.torvavo.hong.entity.score;

import java.util.ArrayList;
import java.util.List;

/**
 * 赛事日期
 */
public class SaishiDateCountEntity {

    private List<SaishiDateCountItemEntity> list = new ArrayList<>();

    public List<SaishiDateCountItemEntity> getList() {
        return list;
    }

    public void setList(List<SaishiDateCountItemEntity> list) {
        this.list = list;
    }

    /**
     * Both values are raw strings; num is stored as text and never parsed here.
     */
    public static class SaishiDateCountItemEntity {
        private String match_date;
        private String num;

        public String getMatch_date() {
            return match_date;
        }

        public void setMatch_date(String match_date) {
            this.match_date = match_date;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }
    }
}
