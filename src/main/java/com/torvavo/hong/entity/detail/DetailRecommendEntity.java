/*
 * Carries a recommendation list for one match: a count, list_text and saishi_id, plus ListBean
 * entries whose fields are all public and read or written directly. Defaults keep count ("0"),
 * list_text and the list itself from being null.
 */
package com.torvavo.hong.entity.detail;

import java.util.ArrayList;
import java.util.List;

public class DetailRecommendEntity {

    public String count = "0";
    public String list_text = "";
    public String saishi_id;
    public List<ListBean> list = new ArrayList<>();

    /**
     * Each entry's note, title and prompt_msg start as empty strings and odds and tags as empty
     * lists; is_buy, is_owner and is_finished start false; the other strings start null.
     */
    public static class ListBean {

        public String price;
        public String username;
        public String odds_type;
        public String selected_type;
        public String note = "";
        public String title = "";
        public String usercode;
        public String view_num;

        public String logo;
        public String scheme_id;

        public String result;
        public String type;
        public String last10;
        public String pendant_color;
        public String pendant_bgcolor;
        public String pendant_text;

        public String rank_value;
        public String rank_text;

        public String back_value;
        public String back_text;

        public String week_rank;
        public String week_back;

        public String refund_text;

        public List<String> odds = new ArrayList<>();
        public List<String> tags = new ArrayList<>();

        public boolean is_buy;
        public boolean is_owner;
        public boolean is_finished;

        public String prompt_msg = new String();
    }
}
