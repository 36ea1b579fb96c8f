/*
 * Pairs a list of HomeGuessItemEntity.GuessItemEntity items with a refund_url string; the list
 * starts empty, while refund_url stays null until its setter runs.
 */
package com.torvavo.hong.entity.allscheme;

import com.torvavo.hong.entity.home.HomeGuessItemEntity;

import java.util.ArrayList;
import java.util.List;

public class BugSechemeEntity {
    private List<HomeGuessItemEntity.GuessItemEntity> list = new ArrayList<>();

    /**
     * The getter and setter pass the list reference itself, with no copy, so changes through
     * either side are shared.
     */
    public List<HomeGuessItemEntity.GuessItemEntity> getList() {
        return list;
    }

    public void setList(List<HomeGuessItemEntity.GuessItemEntity> list) {
        this.list = list;
    }

    public String getRefund_url() {
        return refund_url;
    }

    public void setRefund_url(String refund_url) {
        this.refund_url = refund_url;
    }

    private String refund_url;
}
