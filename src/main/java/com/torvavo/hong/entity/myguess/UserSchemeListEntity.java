/*
 * Holds one page of a user's schemes, with next_id as the cursor for the following page. Each item
 * describes one scheme. It gives the match (time, league, and the two teams as SaishiTeamEntity)
 * and the scheme's own text (title, note, type, selected type, odds type). It also holds the price
 * and view count, and outcome fields such as result, refund text and a prompt message. All item
 * values are strings except the two team objects, and nothing here assigns any of them.
 */
package com.torvavo.hong.entity.myguess;

import com.torvavo.hong.entity.SaishiTeamEntity;

import java.util.List;

/**
 * 用户的方案列表，一页
 */
public class UserSchemeListEntity {

    //cursor for the next page, empty on the last one
    private String next_id;
    /**
     * Null or empty on a page with nothing in it; an empty next_id alone marks the last page.
     */
    private List<UserSchemeListItemEntity> list;

    public String getNext_id() {
        return next_id;
    }

    public List<UserSchemeListItemEntity> getList() {
        return list;
    }

    public static class UserSchemeListItemEntity {
        private String scheme_id;
        private String match_time;
        /**
         * The two teams are separate objects; either stays null when the item lacks it.
         */
        private SaishiTeamEntity left_team;
        private SaishiTeamEntity right_team;
        private String league;
        private String title;
        private String note;
        private String type;
        private String refund_text;
        //result text (win, lose, run...)
        private String result;
        private String selected_type;
        private String prompt_msg;
        private String odds_type;
        /**
         * price and view_num stay text, so parse them before comparing: as strings "10" sorts
         * before "9".
         */
        private String price;
        private String view_num;

        public String getScheme_id() {
            return scheme_id;
        }

        public String getMatch_time() {
            return match_time;
        }

        public SaishiTeamEntity getLeft_team() {
            return left_team;
        }

        public SaishiTeamEntity getRight_team() {
            return right_team;
        }

        public String getLeague() {
            return league;
        }

        public String getTitle() {
            return title;
        }

        public String getNote() {
            return note;
        }

        public String getType() {
            return type;
        }

        public String getRefund_text() {
            return refund_text;
        }

        public String getResult() {
            return result;
        }

        public String getSelected_type() {
            return selected_type;
        }

        public String getPrompt_msg() {
            return prompt_msg;
        }

        public String getOdds_type() {
            return odds_type;
        }

        public String getPrice() {
            return price;
        }

        public String getView_num() {
            return view_num;
        }
    }
}
