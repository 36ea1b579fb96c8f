package com.torvavo.hong.entity.wallet;

/**
 * 订单查询的返回。No caller reads its fields.
 */
public class SearchPayOrderEntity {
}
