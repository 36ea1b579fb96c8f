/*
 * Helpers for match screens: turning a numeric status code into a display label, and comparing a
 * user's balance against a price string.
 */
package com.torvavo.hong.utils;

import android.text.TextUtils;

import com.torvavo.hong.R;

import unnamed.AppContextHolder;

public class MatchUtils {

    public static String getMatch_status(String status) {
        // Codes "0" to "13" are replaced with fixed Chinese labels; any other value, including
        // null, comes back unchanged.
        if (TextUtils.equals("0", status)) {
            status = "比赛异常";
        } else if (TextUtils.equals("1", status)) {
            status = "未开赛";
        } else if (TextUtils.equals("2", status)) {
            status = "上半场";
        } else if (TextUtils.equals("3", status)) {
            status = "中场";
        } else if (TextUtils.equals("4", status)) {
            status = "下半场";
        } else if (TextUtils.equals("5", status)) {
            status = "加时赛上半场";
        } else if (TextUtils.equals("6", status)) {
            status = "加时赛下半场";
        } else if (TextUtils.equals("7", status)) {
            status = "点球决战";
        } else if (TextUtils.equals("8", status)) {
            status = "完场";
        } else if (TextUtils.equals("9", status)) {
            status = "推迟";
        } else if (TextUtils.equals("10", status)) {
            status = "中断";
        } else if (TextUtils.equals("11", status)) {
            status = "腰斩";
        } else if (TextUtils.equals("12", status)) {
            status = "取消";
        } else if (TextUtils.equals("13", status)) {
            status = "待定";
        }
        return status;

    }

    public static boolean isEnoughFund(String dynamic_fund, String needFund) {
        float userFund = 0;
        float k = 0;
        try {
            userFund = Float.parseFloat(dynamic_fund);
            // The ba_bi string resource text is stripped from the price before parsing, and
            // replaceAll treats that text as a regular expression.
            k = Float.parseFloat(needFund.replaceAll(AppContextHolder.getString(R.string.ba_bi), ""));
        } catch (Exception e) {
        }
        // If either parse throws, k is still 0, so the result reduces to userFund >= 0, with
        // userFund also 0 when the first parse failed. Example: "12.5" against "10" followed by
        // the ba_bi text gives true.
        return userFund >= k;
    }

}
