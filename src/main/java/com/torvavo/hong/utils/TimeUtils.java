/*
 * Time formatting for the guess screens: a countdown to an end time, a relative age label, and a
 * yyyy-MM-dd date, all from millisecond timestamps.
 */
package com.torvavo.hong.utils;

import android.annotation.SuppressLint;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeUtils {

    public static long getAppTime() {
        return new Date().getTime();
    }

    public static String getGuessLastTime(long endTime, long serverTime) {
        // Returns empty once the end time is reached. Otherwise a 3,725,000 ms gap gives 3725 s,
        // which is 1 h, 2 min and 5 s, so "01:02:05". Hours are not wrapped at 24.
        if (endTime <= serverTime)
            return "";

        endTime -= serverTime;
        long t = endTime / 1000;
        int hour = (int) (t / 3600);
        t = t % 3600;
        int min = (int) (t / 60);
        long s = t % 60;
        return String.format("%02d:%02d:%02d", hour, min, s);
    }

    public static String getGuessPublishTime(long guessTime, long serverTime) {
        long t = (serverTime - guessTime) / 1000;
        // A 90,000 ms gap is 90 s, then 1 minute, giving the minutes label. Gaps of 7 days or more
        // return empty, and a guessTime after serverTime gives a negative t and the first label.
        if (t < 60) {
            return "刚刚";
        }
        t /= 60;
        if (t < 60) {
            return String.format("%s分钟前", t);
        }
        t /= 60;
        if (t < 24) {
            return String.format("%s小时前", t);
        }
        t /= 24;
        if (t < 7) {
            return String.format("%s天前", t);
        }
        return "";
    }

    @SuppressLint("SimpleDateFormat")
    public static String getServiceDate(Date date) {
        // Formats in the device's default time zone, with a new formatter on each call.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    public static String getServiceDate() {
        return getServiceDate(new Date());
    }

}
