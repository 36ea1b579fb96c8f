package com.torvavo.hong.entity.home;

/**
 * 一张广告图
 */
public class HomeGuessHeadBannerItemEntity {

    private String img;
    private String title;
    //link opened on click; when empty, scheme_id opens a scheme
    private String url;
    private String scheme_id;

    public String getImg() {
        return img;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getScheme_id() {
        return scheme_id;
    }
}
