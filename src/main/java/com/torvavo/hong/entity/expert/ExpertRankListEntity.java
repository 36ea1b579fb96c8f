/*
 * Holds ranking rows and a URL string; list starts as an empty ArrayList, but setList can replace
 * it with null.
 */
package com.torvavo.hong.entity.expert;

import java.util.ArrayList;
import java.util.List;

/**
 * 专家排行榜返回数据的实体类
 */
public class ExpertRankListEntity {

    /**
     * 排行榜的点击事件，跳转的H5页面
     */
    private String prompt_url;

    /**
     * 排行榜具体数据
     */
    private List<ExpertRankItemEntity> list = new ArrayList<>();

    public List<ExpertRankItemEntity> getList() {
        return list;
    }

    /**
     * Stores the given list by reference, so later changes to it are visible through getList.
     */
    public void setList(List<ExpertRankItemEntity> list) {
        this.list = list;
    }

    public String getPrompt_url() {
        return prompt_url;
    }

    public void setPrompt_url(String prompt_url) {
        this.prompt_url = prompt_url;
    }
}
