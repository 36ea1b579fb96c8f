/*
 * Models a hot-guess section: a title name, an optional "more" link given as name and URL strings,
 * a has_hot_guess flag string, a list of tag links, and a list of match items. The match list
 * starts empty, while tags_list starts null. getTags_list therefore returns null until
 * setTags_list is called, whereas getList returns an empty list.
 */
package com.torvavo.hong.entity.guessking;

import com.torvavo.hong.entity.SaishiListIemEntity;

import java.util.ArrayList;
import java.util.List;

public class ExpertrankHotGuessEntity {

    /**
     * has_hot_guess : 1
     * name : 热门竞猜
     * more_name :
     * more_url :
     * tags_list : [{"name":"竞彩足球","url":"/qiudantong/index.php?r=guess/index"},
     * {"name":"竞彩篮球","url":"/qiudantong/index.php?r=guess/index2"},
     * {"name":"北单","url":"/qiudantong/index.php?r=guess/bdindex"},
     * {"name":"足球篮球","url":"/qiudantong/index.php?r=guess/guzhiindex"}]
     * list : [{"sname":"ENG超","league":"e19","gid":"370916581","mid":630361,"lv":0,"h_cn":"曼联","a_cn":"南安普顿","matchtime":"2016-03-22 02:45:00","total_address":"","fenxi_address":""}]
     */

    private String more_url;
    private String more_name;
    private String name;
    /**
     * A string flag whose sample value is 1; nothing here parses or interprets it.
     */
    private String has_hot_guess;
    /**
     * No default is assigned, unlike list, so this stays null until it is set.
     */
    private List<TagsListBean> tags_list;
    private List<SaishiListIemEntity> list = new ArrayList<>();

    public String getHas_hot_guess() {
        return has_hot_guess;
    }

    public void setHas_hot_guess(String has_hot_guess) {
        this.has_hot_guess = has_hot_guess;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMore_name() {
        return more_name;
    }

    public void setMore_name(String more_name) {
        this.more_name = more_name;
    }

    public String getMore_url() {
        return more_url;
    }

    public void setMore_url(String more_url) {
        this.more_url = more_url;
    }

    public List<SaishiListIemEntity> getList() {
        return list;
    }

    /**
     * Stores the list by reference; passing null replaces the empty default.
     */
    public void setList(List<SaishiListIemEntity> list) {
        this.list = list;
    }

    public List<TagsListBean> getTags_list() {
        return tags_list;
    }

    public void setTags_list(List<TagsListBean> tags_list) {
        this.tags_list = tags_list;
    }

    /**
     * A static nested pair of name and url strings, both null until set; the sample urls are
     * relative paths.
     */
    public static class TagsListBean {
        /**
         * name : 竞彩足球
         * url : /qiudantong/index.php?r=guess/index
         */

        private String name;
        private String url;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
