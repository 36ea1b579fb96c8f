/*
 * Holds one expert from a search result: usercode, name, avatar and tags. These are the same
 * identity fields as an ExpertRankItemEntity row, without its ranking data.
 */
package com.torvavo.hong.entity.search;

import java.util.List;

/**
 * 搜索到的专家
 */
public class SearchExpertItemEntity {

    private String usercode;
    private String username;
    private String logo;
    private List<String> tags;

    public String getUsercode() {
        return usercode;
    }

    public String getUsername() {
        return username;
    }

    public String getLogo() {
        return logo;
    }

    public List<String> getTags() {
        return tags;
    }
}
