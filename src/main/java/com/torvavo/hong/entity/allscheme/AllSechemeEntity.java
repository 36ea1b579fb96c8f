/*
 * Wraps one list of HomeGuessItemEntity.GuessItemEntity items that starts empty, so getList
 * returns a non-null list unless setList has stored null.
 */
package com.torvavo.hong.entity.allscheme;

import com.torvavo.hong.entity.home.HomeGuessItemEntity;

import java.util.ArrayList;
import java.util.List;

public class AllSechemeEntity {
    private List<HomeGuessItemEntity.GuessItemEntity> list = new ArrayList<>();

    public List<HomeGuessItemEntity.GuessItemEntity> getList() {
        return list;
    }

    public void setList(List<HomeGuessItemEntity.GuessItemEntity> list) {
        this.list = list;
    }
}
