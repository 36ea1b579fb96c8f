package com.torvavo.hong.entity;

import android.text.TextUtils;

/**
 * 我的订阅中的一位专家
 */
public class MySubscribeListEntity {

    private String name;
    private String headUrl;
    private String fansNum;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getFansNum() {
        return fansNum;
    }

    public void setFansNum(String fansNum) {
        this.fansNum = fansNum;
    }

    /**
     * Width in dp of the fans-count badge: 16 for one digit and 7 more for each further digit,
     * e.g. "333" gives 30. An empty count gives 0, which keeps the layout's width.
     */
    public int getWidth() {
        if (TextUtils.isEmpty(fansNum)) {
            return 0;
        }
        return 16 + (fansNum.length() - 1) * 7;
    }
}
