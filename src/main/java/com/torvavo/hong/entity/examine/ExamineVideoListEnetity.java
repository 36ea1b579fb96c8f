/*
 * Holds the videos of one day, with prev_date naming the older day the next request should load.
 * Each item carries a title, a label, a thumbnail and two addresses, video_url and url, kept side
 * by side as received.
 */
package com.torvavo.hong.entity.examine;

import java.util.List;

/**
 * 视频一览，一天一页
 */
public class ExamineVideoListEnetity {

    //date of the next (older) page, empty when there is none
    private String prev_date;
    /**
     * One day's items; null until filled, since nothing here assigns it.
     */
    private List<ExamineVideoListItemEntity> list;

    public String getPrev_date() {
        return prev_date;
    }

    public List<ExamineVideoListItemEntity> getList() {
        return list;
    }

    public static class ExamineVideoListItemEntity {
        private String title;
        private String video_url;
        private String url;
        private String label;
        private String thumbnail;

        public String getTitle() {
            return title;
        }

        public String getVideo_url() {
            return video_url;
        }

        public String getUrl() {
            return url;
        }

        public String getLabel() {
            return label;
        }

        public String getThumbnail() {
            return thumbnail;
        }
    }
}
