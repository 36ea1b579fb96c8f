/*
 * Holds banner items and a rotation interval; list defaults to null and sowing_time to 5.
 */
package com.torvavo.hong.entity.home;

import java.util.List;

public class HomeGuessHeadBannerEntity {
    private List<HomeGuessHeadBannerItemEntity> list;
    /**
     * Stays 5 unless setSowing_time overrides it; the setter accepts any int, including zero or
     * negative values.
     */
    private int sowing_time = 5;//广告页接口返回的，五秒轮询一次

    public int getSowing_time() {
        return sowing_time;
    }

    public void setSowing_time(int sowing_time) {
        this.sowing_time = sowing_time;
    }

    public List<HomeGuessHeadBannerItemEntity> getList() {
        return list;
    }

    public void setList(List<HomeGuessHeadBannerItemEntity> list) {
        this.list = list;
    }
}
