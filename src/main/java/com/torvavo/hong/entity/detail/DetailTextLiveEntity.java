package com.torvavo.hong.entity.detail;

import java.util.List;

/**
 * 文字直播，一页
 */
public class DetailTextLiveEntity {

    //page number of this page
    private String no;
    private List<LiveBean> live;

    public String getNo() {
        return no;
    }

    public List<LiveBean> getLive() {
        return live;
    }

    public static class LiveBean {
        //unique per entry, used to drop repeats
        private int order;
        private String text;
        //1 home side, 2 visit side
        private String pos;
        //yellow_card, red_card, corner...
        private String event;

        public int getOrder() {
            return order;
        }

        public String getText() {
            return text;
        }

        public String getPos() {
            return pos;
        }

        public String getEvent() {
            return event;
        }
    }
}
