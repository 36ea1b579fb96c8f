/*
 * Carries the withdrawal fee as a string, as received.
 */
package com.torvavo.hong.entity.wallet;

/**
 * 提现手续费
 */
public class UserWalletTaxPlayEntity {

    private String tax;

    public String getTax() {
        return tax;
    }
}
