/*
 * Holds the details of one wallet bill, with status checks and a nested title/message row type for
 * each detail line. status is a string compared against fixed codes, and real_money and
 * subscription_ratio are floats.
 */
package com.torvavo.hong.entity.wallet;

import android.text.SpannableStringBuilder;

public class WalletBillDetailEntity {

    public String id;
    public float real_money;
    public String order_no;
    public String pay_type;
    public float subscription_ratio;
    public String alipay_user_account;
    public String alipay_order_id;
    public String status;
    public int type;
    public String fund;
    public String readusername;
    public String statusname;
    public String createtime;
    public String remark;
    public String updatetime;
    public String trade_no;
    public String tax;      //税款

    /**
     * True only when status is exactly "200". A null status gives false rather than throwing,
     * because equals is called on the literal.
     */
    public boolean isFinish(){
        return "200".equals(status);
    }

    /**
     * True only for status "2", and like isFinish a null status yields false.
     */
    public boolean canSubmit(){
        return "2".equals(status);
    }

    public static class WalletBillDetailItemEntity {

        private String title;
        private SpannableStringBuilder msg;

        /**
         * Wraps the plain string in a new SpannableStringBuilder, so msg is spannable whichever
         * constructor is used.
         */
        public WalletBillDetailItemEntity(String title, String msg){
            this.title = title;
            this.msg = new SpannableStringBuilder(msg);
        }

        public WalletBillDetailItemEntity(String title, SpannableStringBuilder msg){
            this.title = title;
            this.msg = msg;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public SpannableStringBuilder getMsg() {
            return msg;
        }

        public void setMsg(SpannableStringBuilder msg) {
            this.msg = msg;
        }
    }

}
