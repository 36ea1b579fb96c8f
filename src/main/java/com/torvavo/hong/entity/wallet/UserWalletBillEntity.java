/*
 * One wallet bill record held in public string fields, with a static copy that moves every field
 * from one record onto another.
 */
package com.torvavo.hong.entity.wallet;

public class UserWalletBillEntity {

    public String id;
    public String order_no;
    public String money;
    public String fund;
    public String type;
    public String tax;                  //税点
    public String withdraw_status;
    public String read_usercode;
    public String createtime;
    public String read_username;
    public String typename;
    public String icon;

    /**
     * Overwrites the existing dest field by field instead of creating an object, so holders of
     * dest see the new values. Strings are shared, and a null dest or src throws
     * NullPointerException.
     */
    public static void copy(UserWalletBillEntity dest, UserWalletBillEntity src){
        dest.id = src.id;
        dest.order_no = src.order_no;
        dest.money = src.money;
        dest.fund = src.fund;
        dest.type = src.type;
        dest.tax = src.tax;
        dest.withdraw_status = src.withdraw_status;
        dest.read_usercode = src.read_usercode;
        dest.createtime = src.createtime;
        dest.read_username = src.read_username;
        dest.typename = src.typename;
        dest.icon = src.icon;
    }

}
