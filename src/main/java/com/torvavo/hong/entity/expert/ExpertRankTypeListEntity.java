/*
 * Models a ranking screen header as three nested levels: the outer object holds a title, a default
 * selection, prompt lines and a login flag; each TypeListBean is one ranking category with a name
 * and a type code; each RankTypeListEntity is one period inside that category with an id and a
 * name. Every list field starts as an empty ArrayList, so a new object returns empty lists rather
 * than null until a setter stores something else. Values that look numeric, such as
 * default_selected, has_login, type and id, are kept as strings, and nothing here parses or
 * validates them.
 */
package com.torvavo.hong.entity.expert;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 专家排行列表界面的顶部描述的数据实体类
 */
public class ExpertRankTypeListEntity implements Serializable{

    /**
     * default_selected : 0
     * title : 连红总和排行榜
     * rank_type_list : ["周榜","月榜","季榜","年榜"]
     * prompt_url :
     * prompt_arr : ["好单率=中单数/总单数","盈利率=盈利/投注总金额","连红=历史单场最大中单数","周榜每周一更新，月榜每月1号更新","季榜每季首月1号更新，年榜每年1月1号更新"]
     * has_login : 1
     * type_list : [{"rank_type_list":[{"id":"2","name":"周赛排行榜"},{"id":"4","name":"月赛排行榜"},{"id":"6","name":"季度排行榜"},{"id":"8","name":"年度排行榜"}],"name":"连红总和排行榜","type":"12"},{"rank_type_list":[{"id":"14","name":"周赛排行榜"},{"id":"16","name":"月赛排行榜"},{"id":"18","name":"季度排行榜"},{"id":"20","name":"年度排行榜"}],"name":"好单排行榜","type":"10"},{"rank_type_list":[{"id":"10","name":"周赛排行榜"},{"id":"12","name":"月赛排行榜"},{"id":"14","name":"季度排行榜"},{"id":"16","name":"年度排行榜"}],"name":"盈利排行榜","type":"11"},{"rank_type_list":[{"id":"4","name":"周赛排行榜"},{"id":"6","name":"月赛排行榜"},{"id":"8","name":"季度排行榜"},{"id":"10","name":"年度排行榜"}],"name":"大赢家","type":"1"},{"rank_type_list":[{"id":"12","name":"周赛排行榜"},{"id":"14","name":"月赛排行榜"},{"id":"16","name":"季度排行榜"},{"id":"18","name":"年度排行榜"}],"name":"推荐达人","type":"2"}]
     */

    private String default_selected;
    /**
     * default_selected is a string; code that uses it as a position must parse it and check it
     * against the size of the list it selects from.
     */
    private String title;
    private String prompt_url;
    private String has_login;
    /**
     * A flat list of label strings, unlike the field of the same name inside TypeListBean, which
     * holds RankTypeListEntity objects.
     */
    private List<String> rank_type_list = new ArrayList<>();
    private List<String> prompt_arr = new ArrayList<>();
    private String guanzhu_tab;
    private List<TypeListBean> type_list = new ArrayList<>();

    public String getDefault_selected() {
        return default_selected;
    }

    public void setDefault_selected(String default_selected) {
        this.default_selected = default_selected;
    }

    public String getGuanzhu_tab() {
        return guanzhu_tab;
    }

    public void setGuanzhu_tab(String guanzhu_tab) {
        this.guanzhu_tab = guanzhu_tab;
    }

    public String getPrompt_url() {
        return prompt_url;
    }

    public void setPrompt_url(String prompt_url) {
        this.prompt_url = prompt_url;
    }


    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<String> getRank_type_list() {
        return rank_type_list;
    }

    /**
     * Setters store the caller's list by reference; passing null replaces the empty default, and
     * the getter then returns null.
     */
    public void setRank_type_list(List<String> rank_type_list) {
        this.rank_type_list = rank_type_list;
    }

    public List<String> getPrompt_arr() {
        return prompt_arr;
    }

    public void setPrompt_arr(List<String> prompt_arr) {
        this.prompt_arr = prompt_arr;
    }

    public String getHas_login() {
        return has_login;
    }

    public void setHas_login(String has_login) {
        this.has_login = has_login;
    }

    public List<TypeListBean> getType_list() {
        return type_list;
    }

    public void setType_list(List<TypeListBean> type_list) {
        this.type_list = type_list;
    }

    /**
     * Static nested, so it can be created and serialized without an enclosing
     * ExpertRankTypeListEntity.
     */
    public static class TypeListBean implements Serializable {
        /**
         * rank_type_list : [{"id":"2","name":"周赛排行榜"},{"id":"4","name":"月赛排行榜"},{"id":"6","name":"季度排行榜"},{"id":"8","name":"年度排行榜"}]
         * name : 连红总和排行榜
         * type : 12
         */

        private String name;
        private String type;
        /**
         * The sample above shows that ids repeat across categories: 14 appears under both the type
         * 12 and type 10 categories, and 16 under type 10 and type 11. An id is therefore only
         * unique within one TypeListBean, and picking a period needs both the category type and
         * the id.
         */
        private List<RankTypeListEntity> rank_type_list = new ArrayList<>();

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<RankTypeListEntity> getRank_type_list() {
            return rank_type_list;
        }

        public void setRank_type_list(List<RankTypeListEntity> rank_type_list) {
            this.rank_type_list = rank_type_list;
        }


        public static class RankTypeListEntity implements Serializable {
            /**
             * id : 2
             * name : 周赛排行榜
             */

            private String id;
            /**
             * Does not appear in the sample data, so it stays null unless the response or a setter
             * supplies it.
             */
            private String rank_type;
            private String name;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getRank_type() {
                return rank_type;
            }

            public void setRank_type(String rank_type) {
                this.rank_type = rank_type;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
