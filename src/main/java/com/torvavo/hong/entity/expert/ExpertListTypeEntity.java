/*
 * Holds the expert list screen's title and the names of its ranking types, one string per type, in
 * list order.
 */
package com.torvavo.hong.entity.expert;

import java.util.List;

/**
 * 专家列表的分类
 */
public class ExpertListTypeEntity {

    //screen title
    private String name;
    private List<String> rank_type_list;

    public String getName() {
        return name;
    }

    public List<String> getRank_type_list() {
        return rank_type_list;
    }
}
