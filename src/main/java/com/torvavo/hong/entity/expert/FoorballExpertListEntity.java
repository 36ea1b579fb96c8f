/*
 * Holds one page of the expert list, each item with name, avatar, tags and whether the user
 * follows that expert. Unlike ExpertRankItemEntity, items carry no usercode or rank.
 */
package com.torvavo.hong.entity.expert;

import java.util.List;

/**
 * 专家列表，一页
 */
public class FoorballExpertListEntity {

    private List<FoorballExpertListItemEntity> list;

    public List<FoorballExpertListItemEntity> getList() {
        return list;
    }

    public static class FoorballExpertListItemEntity {
        private String username;
        private String logo;
        private List<String> tags;
        //whether the user follows this expert
        private boolean is_subscribe;

        public String getUsername() {
            return username;
        }

        public String getLogo() {
            return logo;
        }

        public List<String> getTags() {
            return tags;
        }

        /**
         * The boolean getter keeps the get prefix; it returns false when the field was never
         * filled.
         */
        public boolean getIs_subscribe() {
            return is_subscribe;
        }
    }
}
