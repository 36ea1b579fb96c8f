/*
 * Holds the price after a coupon, the coupon text and a buy_alert of type
 * GuessRecommendDetailEntry.BuyAlertEntity. There are no setters, so only parsing fills it.
 */
package com.torvavo.hong.entity;

/**
 * 使用优惠券后的价格
 */
public class UseCouponPriceEntity {

    private String price;
    //coupon text shown beside the price
    private String prompt;
    private GuessRecommendDetailEntry.BuyAlertEntity buy_alert;

    public String getPrice() {
        return price;
    }

    public String getPrompt() {
        return prompt;
    }

    public GuessRecommendDetailEntry.BuyAlertEntity getBuy_alert() {
        return buy_alert;
    }
}
