/*
 * Holds one page of comments on an article: a next_page token for the following request and the
 * page's comment items. Each item carries the author's name, code and avatar, the text and the
 * time, all as strings. The class never assigns its fields, so each stays null until filled from
 * outside.
 */
package com.torvavo.hong.entity.examine;

import java.util.List;

/**
 * 资讯评论列表，一页
 */
public class ExamineNewsCommentEntity {

    //token of the next page, sent back unchanged
    private String next_page;
    /**
     * Null when the page was never filled, so check it before iterating.
     */
    private List<ExamineNewsCommentItemEntity> list;

    public String getNext_page() {
        return next_page;
    }

    public List<ExamineNewsCommentItemEntity> getList() {
        return list;
    }

    public static class ExamineNewsCommentItemEntity {
        private String username;
        private String usercode;
        private String logo;
        private String content;
        private String createtime;

        public String getUsername() {
            return username;
        }

        public String getUsercode() {
            return usercode;
        }

        public String getLogo() {
            return logo;
        }

        public String getContent() {
            return content;
        }

        public String getCreatetime() {
            return createtime;
        }
    }
}
