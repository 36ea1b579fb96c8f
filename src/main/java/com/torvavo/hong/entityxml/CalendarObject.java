/*
 * Holds a match count, an attention flag and a section index for one calendar entry.
 */
package com.torvavo.hong.entityxml;

public class CalendarObject {
    public int   matchNum = 0;//比赛数
    public boolean isAttention = false ; //是否关注
    public int   section = 0 ;//哪个部分

    public CalendarObject(int matchNum, boolean isAttention,int section) {
        this.matchNum = matchNum;
        this.isAttention = isAttention;
        this.section = section;
    }

    /**
     * Parses matchNum leniently: null, blank or non-numeric text such as "3a" ends as 0.
     * isAttention stays false.
     */
    public CalendarObject(String matchNum , int section) {
        try {
            this.matchNum = Integer.parseInt(matchNum);
        }catch (Exception e){
            this.matchNum = 0;
        }
        this.section = section;
    }
}
