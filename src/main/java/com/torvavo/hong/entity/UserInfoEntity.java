/*
 * Holds the signed-in user's profile and account figures as an observable, serializable model.
 * Getters marked bindable pair with setters that call notifyPropertyChanged, so bound views update
 * when those values change. clear and apply both go through the setters, so one call fires a
 * notification for each bindable field it touches. Neither of them resets or copies opt or the
 * scheme and expert-apply fields.
 */
package com.torvavo.hong.entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.io.Serializable;

/**
 * The superclass is not Serializable, so its state, listeners included, is not written out, and a
 * deserialized copy starts with none registered.
 */
public class UserInfoEntity extends BaseObservable implements Serializable {

    private String opt;
    private String usercode;
    private String addscheme_url;
    private String expertapply_url;
    private String has_myscheme;
    private String has_addscheme;
    private String has_expertapply;
    private String username;
    private String logo;
    private String has_login;
    private String sex;
    private String mobile;


    private String total_fund;
    /**
     * Starts as "0", but clear sets it to null, so after a clear it does not return to this
     * default.
     */
    private String has_message = "0";
    /**
     * clear resets it to 0.
     */
    private int coupon_count;
    private String mobile_can_modify;

    public String getOpt() {
        return opt;
    }

    public void setOpt(String opt) {
        this.opt = opt;
    }

    public String getAddscheme_url() {
        return addscheme_url;
    }

    public void setAddscheme_url(String addscheme_url) {
        this.addscheme_url = addscheme_url;
    }

    public String getExpertapply_url() {
        return expertapply_url;
    }

    public void setExpertapply_url(String expertapply_url) {
        this.expertapply_url = expertapply_url;
    }

    public String getHas_myscheme() {
        return has_myscheme;
    }

    public void setHas_myscheme(String has_myscheme) {
        this.has_myscheme = has_myscheme;
    }

    public String getHas_addscheme() {
        return has_addscheme;
    }

    public void setHas_addscheme(String has_addscheme) {
        this.has_addscheme = has_addscheme;
    }

    public String getHas_expertapply() {
        return has_expertapply;
    }

    public void setHas_expertapply(String has_expertapply) {
        this.has_expertapply = has_expertapply;
    }

    public String getHas_login() {
        return has_login;
    }

    public void setHas_login(String has_login) {
        this.has_login = has_login;
    }

    @Bindable
    public String getUsercode() {
        return usercode;
    }

    public void setUsercode(String usercode) {
        this.usercode = usercode;
        // The id is passed as it stands, so only listeners on that same id are notified.
        notifyPropertyChanged(34);
    }

    @Bindable
    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
        notifyPropertyChanged(35);
    }

    @Bindable
    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
        notifyPropertyChanged(19);
    }

    @Bindable
    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
        notifyPropertyChanged(28);
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        // Fires no notification, so views bound to the mobile number do not refresh when it
        // changes.
        this.mobile = mobile;
    }

    @Bindable
    public String getTotal_fund() {
        return total_fund;
    }

    public void setTotal_fund(String total_fund) {
        this.total_fund = total_fund;
        notifyPropertyChanged(32);
    }

    public String getHas_message() {
        return has_message;
    }

    public void setHas_message(String has_message) {
        this.has_message = has_message;
    }

    @Bindable
    public int getCoupon_count() {
        return coupon_count;
    }

    public void setCoupon_count(int coupon_count) {
        this.coupon_count = coupon_count;
        notifyPropertyChanged(4);
    }

    public String getMobile_can_modify() {
        return mobile_can_modify;
    }

    public void setMobile_can_modify(String mobile_can_modify) {
        this.mobile_can_modify = mobile_can_modify;
    }


    /**
     * Runs through the setters so that each bindable field notifies its views while it is being
     * emptied.
     */
    public void clear() {
        // Fields are cleared one by one, so a listener firing partway through sees some fields
        // already empty and others not.
        setLogo(null);
        setHas_login(null);
        setUsername(null);
        setUsercode(null);
        setSex(null);
        setMobile(null);
        setTotal_fund(null);
        setHas_message(null);
        setCoupon_count(0);
        setMobile_can_modify(null);
    }

    /**
     * Copies profile values from another instance through the setters, firing notifications on
     * this one. A null argument throws on the first getter call.
     */
    public void apply(UserInfoEntity entity) {
        setLogo(entity.getLogo());

        setHas_login(entity.getHas_login());

        setUsername(entity.getUsername());

        setUsercode(entity.getUsercode());

        setSex(entity.getSex());

        setMobile(entity.getMobile());

        setTotal_fund(entity.getTotal_fund());
        // Copies the source's value as it is, null included.
        setHas_message(entity.getHas_message());
        // An int, so the source's count is copied directly and a source that never set it passes
        // 0.
        setCoupon_count(entity.getCoupon_count());
        // Fires no notification, so any view showing this flag must re-read it.
        setMobile_can_modify(entity.getMobile_can_modify());
    }
}
