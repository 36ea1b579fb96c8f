/*
 * Holds the flag, image and link of an activity entry. Only has_activity is bindable and settable,
 * so it is the only field a bound layout hears about. The image and URL can only be read.
 */
package com.torvavo.hong.entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

/**
 * 活动入口
 */
public class OptionsActivityEntity extends BaseObservable {

    //"1" shows the entry
    private String has_activity;
    private String activity_img;
    private String activity_url;

    @Bindable
    public String getHas_activity() {
        return has_activity;
    }

    public void setHas_activity(String has_activity) {
        this.has_activity = has_activity;
        // The binding id of has_activity.
        notifyPropertyChanged(11);
    }

    public String getActivity_img() {
        return activity_img;
    }

    public String getActivity_url() {
        return activity_url;
    }
}
