package com.torvavo.hong.entity.detail;

import java.util.List;

/**
 * 篮球文字直播，一页
 */
public class DetailBasketballTextLiveEntity {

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

        public int getOrder() {
            return order;
        }

        public String getText() {
            return text;
        }
    }
}
