package com.torvavo.hong.entity.wallet;

/**
 * 提现申请的返回
 */
public class DepositAddtranEntity {

    //id of the bill the withdrawal created
    private String id;

    public String getId() {
        return id;
    }
}
