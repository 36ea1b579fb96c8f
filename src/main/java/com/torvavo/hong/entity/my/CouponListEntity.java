/*
 * Wraps the user's coupons as one list of CouponEntity; it stays null until filled.
 */
package com.torvavo.hong.entity.my;

import com.torvavo.hong.entity.CouponEntity;

import java.util.List;

/**
 * 我的优惠券
 */
public class CouponListEntity {

    private List<CouponEntity> list;

    public List<CouponEntity> getList() {
        return list;
    }
}
