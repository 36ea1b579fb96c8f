/*
 * Holds one coupon for data binding: an id, content, expiry fields and a selected flag that
 * notifies bound views when it changes. The title getter returns a styled SpannableStringBuilder
 * built from the plain title string. The constructor seeds both defaultStr and content with the
 * same text.
 */
package com.torvavo.hong.entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import com.torvavo.hong.utils.SpanUtils;

import unnamed.AppContextHolder;
import unnamed.DimenUtils;

public class CouponEntity extends BaseObservable {
    private String id;
    private String defaultStr = "";
    private String title = "";
    private String content;
    private String expiry_time;
    private String expiry_time_str;
    private boolean isSelecter = false;

    /**
     * content starts equal to s; a later change to either one does not change the other.
     */
    public CouponEntity(String s) {
        defaultStr = s;
        content = defaultStr;
    }
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getExpiry_time() {
        return expiry_time;
    }

    public void setExpiry_time(String expiry_time) {
        this.expiry_time = expiry_time;
    }

    public String getExpiry_time_str() {
        return expiry_time_str;
    }

    public void setExpiry_time_str(String expiry_time_str) {
        this.expiry_time_str = expiry_time_str;
    }

    public String getDefaultStr() {
        return defaultStr;
    }

    public void setDefaultStr(String defaultStr) {
        this.defaultStr = defaultStr;
    }

    /**
     * A non-empty title is appended in two pieces, the first character and then the rest, with the
     * 18sp size call made after the second piece; for example, "Gift" gives "G" then "ift". An
     * empty or null title yields an empty builder.
     */
    public SpannableStringBuilder getTitle() {
        if (!TextUtils.isEmpty(title) && title.length() > 0){
            return new SpanUtils()
                    .append(title.substring(0, 1))
                    .append(title.substring(1, title.length()))
                    .setFontSize(DimenUtils.sp2px(AppContextHolder.getContext(), 18))
                    .create();
        } else if (TextUtils.isEmpty(title)){
            return new SpannableStringBuilder("");
        }
        return new SpannableStringBuilder(title);
    }

    public void setTitle(String title) {
        this.title = title;
    }
    @Bindable
    public boolean isSelecter() {
        return isSelecter;
    }

    /**
     * Notifies bound views so they read isSelecter again.
     */
    public void setSelecter(boolean selecter) {
        isSelecter = selecter;
        notifyPropertyChanged(27);
    }
}
