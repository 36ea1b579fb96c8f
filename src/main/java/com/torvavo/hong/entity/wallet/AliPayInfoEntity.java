package com.torvavo.hong.entity.wallet;

/**
 * 支付宝下单的返回。RechargeViewModel reads order_no to ask for the order's state.
 */
public class AliPayInfoEntity {
    private String order_no;

    public String getOrder_no() {
        return order_no;
    }
}
