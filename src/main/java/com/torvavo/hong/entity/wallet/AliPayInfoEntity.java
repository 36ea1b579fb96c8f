package com.torvavo.hong.entity.wallet;

/**
 * 支付宝下单的返回。RechargeViewModel opens pay_url and reads order_no to ask for the order's
 * state.
 */
public class AliPayInfoEntity {
    private String order_no;
    private String pay_url;

    public String getPay_url() {
        return pay_url;
    }

    public String getOrder_no() {
        return order_no;
    }
}
