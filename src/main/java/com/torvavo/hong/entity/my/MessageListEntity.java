/*
 * Holds one message: id, title and time, the html body for display, and a separate copy_content
 * that the copy menu offers.
 */
package com.torvavo.hong.entity.my;

/**
 * 一条消息
 */
public class MessageListEntity {

    private String id;
    private String title;
    //html
    private String content;
    //text offered by the copy menu
    private String copy_content;
    /**
     * Kept as text exactly as received; no date parsing happens here.
     */
    private String createtime;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCopy_content() {
        return copy_content;
    }

    public String getCreatetime() {
        return createtime;
    }
}
