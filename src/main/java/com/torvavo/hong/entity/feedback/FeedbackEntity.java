/*
 * Holds one feedback message as public fields. status is a string compared against STATUS_USER or
 * STATUS_SERVICES. width and height default to 0.
 */
package com.torvavo.hong.entity.feedback;

public class FeedbackEntity {
    public String id;
    public String content;
    public String add_time;
    public String status;//0为客户反馈1为客服回复
    public String uuid;
    public String pic_id;
    public String thumb_url;
    public int width;
    public int height;
    public String copy_content;
    public String url;
    public String file_id;

    public static final  String STATUS_USER = "0";
    public static final  String STATUS_SERVICES = "1";
}
