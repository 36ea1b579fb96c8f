/*
 * Holds one page of the article list. There is no separate cursor field: the scheme_id of the
 * page's last item serves as the cursor for the next request. Each item repeats the detail's id,
 * title, image, price and comment count, and adds author and time.
 */
package com.torvavo.hong.entity.examine;

import java.util.List;

/**
 * 资讯文章列表，一页
 */
public class ExamineNewsListEntity {

    /**
     * Null until filled; an empty page has no last item and so gives no cursor.
     */
    private List<ExamineNewsListItemEntity> list;

    public List<ExamineNewsListItemEntity> getList() {
        return list;
    }

    public static class ExamineNewsListItemEntity {
        //id of the article, also the paging cursor
        private String scheme_id;
        private String title;
        private String img;
        private String username;
        private String price;
        //评论数
        private String pl_count;
        private String createtime;

        public String getScheme_id() {
            return scheme_id;
        }

        public String getTitle() {
            return title;
        }

        public String getImg() {
            return img;
        }

        public String getUsername() {
            return username;
        }

        public String getPrice() {
            return price;
        }

        public String getPl_count() {
            return pl_count;
        }

        public String getCreatetime() {
            return createtime;
        }
    }
}
