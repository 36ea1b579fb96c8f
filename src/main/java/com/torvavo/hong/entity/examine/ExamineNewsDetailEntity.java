/*
 * Carries one paid article's detail as plain strings: id, title, image, comment count, price and
 * pay dialog text. Numbers such as pl_count and price stay text here, so any arithmetic needs them
 * parsed first.
 */
package com.torvavo.hong.entity.examine;

/**
 * 资讯文章详情
 */
public class ExamineNewsDetailEntity {

    private String scheme_id;
    private String title;
    private String img;
    //评论数
    private String pl_count;
    private String price;
    //text of the pay dialog
    private String prompt_str;

    public String getScheme_id() {
        return scheme_id;
    }

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }

    public String getPl_count() {
        return pl_count;
    }

    public String getPrice() {
        return price;
    }

    public String getPrompt_str() {
        return prompt_str;
    }
}
