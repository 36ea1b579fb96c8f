/*
 * Describes one top tab: its shown title, its type key, and whether it is the follow tab. The
 * constructors cover each mix of these. A field a constructor skips keeps null or false, so a
 * follow tab made with the (title, guanzhu) form has a null id.
 */
package com.torvavo.hong.entityxml;

/**
 * 顶部分类标签
 */
public class TopClassifyEntity {

    private String title;
    //type key of the tab, sent with its page's requests
    private String id;
    //the follow ("gz") tab
    private boolean guanzhu;

    /**
     * Leaves every field unset. setTitle and setId can fill them later, but guanzhu has no setter
     * and stays false.
     */
    public TopClassifyEntity() {
    }

    public TopClassifyEntity(String title, String id) {
        this.title = title;
        this.id = id;
    }

    public TopClassifyEntity(String title, boolean guanzhu) {
        this.title = title;
        this.guanzhu = guanzhu;
    }

    public TopClassifyEntity(String title, String id, boolean guanzhu) {
        this.title = title;
        this.id = id;
        this.guanzhu = guanzhu;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isGuanzhu() {
        return guanzhu;
    }
}
