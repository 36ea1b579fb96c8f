/*
 * Holds an owner's wallet fields: a binding link, a tax ratio, the withdrawable amount, a binding
 * flag, an account and a subscription ratio. It also holds an act/text pair. Each field has a
 * getter and setter that do no checking. Only tax_ratio is numeric; the rest are strings, so
 * callers must parse or compare them themselves.
 */
package com.torvavo.hong.entity.wallet;

public class OwnerInfoEntity {
    private String  bind_url;
    private double tax_ratio;
    private String  able_withdraw;
    private String  has_bind_alipay;
    private String  user_account;
    private String  subscription_ratio;

    public String getBind_url() {
        return bind_url;
    }

    public void setBind_url(String bind_url) {
        this.bind_url = bind_url;
    }

    /**
     * tax_ratio is a primitive double, so it reads 0.0 until set, never null.
     */
    public double getTax_ratio() {
        return tax_ratio;
    }

    public void setTax_ratio(double tax_ratio) {
        this.tax_ratio = tax_ratio;
    }

    public String getAble_withdraw() {
        return able_withdraw;
    }

    public void setAble_withdraw(String able_withdraw) {
        this.able_withdraw = able_withdraw;
    }

    public String getHas_bind_alipay() {
        return has_bind_alipay;
    }

    public void setHas_bind_alipay(String has_bind_alipay) {
        this.has_bind_alipay = has_bind_alipay;
    }

    public String getUser_account() {
        return user_account;
    }

    public void setUser_account(String user_account) {
        this.user_account = user_account;
    }

    public String getSubscription_ratio() {
        return subscription_ratio;
    }

    public void setSubscription_ratio(String subscription_ratio) {
        this.subscription_ratio = subscription_ratio;
    }

    /**
     * act and text are set and read independently of the wallet fields above.
     */
    private String act;
    private String text;

    public String getAct() {
        return act;
    }

    public void setAct(String act) {
        this.act = act;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

}
