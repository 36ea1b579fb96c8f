/*
 * Holds one letter group of country codes, with its entries in list in the order they were parsed.
 */
package com.torvavo.hong.entity;

import java.util.List;

/**
 * 按首字母分组的国家/地区区号
 */
public class CountryCodeListEntity {

    //the group's letter
    private String type;
    private List<CountryCodeEntity> list;

    public String getType() {
        return type;
    }

    public List<CountryCodeEntity> getList() {
        return list;
    }
}
