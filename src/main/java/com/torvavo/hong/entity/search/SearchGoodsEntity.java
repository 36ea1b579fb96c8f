/*
 * Holds one list of SearchExpertItemEntity items behind a getter and setter, and the list stays
 * null until set.
 */
package com.torvavo.hong.entity.search;

import java.util.List;

public class SearchGoodsEntity {
    private List<SearchExpertItemEntity> list;

    public List<SearchExpertItemEntity> getList() {
        return list;
    }

    public void setList(List<SearchExpertItemEntity> list) {
        this.list = list;
    }
}
