/*
 * Observable header model for the home guess section: a title, a list of right-side label entries
 * and a show flag, where each setter notifies data binding so bound views refresh. Each label
 * entry raises notifications only for its selected state; its public fields can be changed without
 * notifying.
 */
package com.torvavo.hong.entity.home;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

public class HomeGuessTopEntity extends BaseObservable {

    private List<HomeGuessTopRightEntity> lables = new ArrayList<>();
    private String title;
    private boolean show;

    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(30);
    }

    @Bindable
    public List<HomeGuessTopRightEntity> getLables() {
        return lables;
    }

    public void setLables(List<HomeGuessTopRightEntity> lables) {
        this.lables = lables;
        notifyPropertyChanged(16);
    }

    @Bindable
    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
        notifyPropertyChanged(29);
    }

    public static class HomeGuessTopRightEntity extends BaseObservable {

        public String url;
        public Drawable rightIcon;
        public String title;
        public boolean isShowNext;

        /**
         * Both constructors set lineHeight to 10 and speceSize to 8, but only this one turns
         * isShowNext on; the no-arg constructor leaves it false.
         */
        public HomeGuessTopRightEntity(String title, String url, Drawable imgId) {
            this.title = title;
            this.rightIcon = imgId;
            this.url = url;
            this.isShowNext = true;

            this.lineHeight=10;
            this.speceSize=8;
        }

        public HomeGuessTopRightEntity() {

            this.lineHeight=10;
            this.speceSize=8;
        }

        public boolean isShowLeftSpeace = true;
        public int lineHeight;
        public int speceSize;
        public boolean isShowLine;
        private boolean isSelecter;

        /**
         * Only this property is bindable on the entry, and setSelecter is the only member here
         * that notifies.
         */
        @Bindable
        public boolean isSelecter() {
            return isSelecter;
        }

        public void setSelecter(boolean selecter) {
            isSelecter = selecter;
            notifyPropertyChanged(27);
        }

    }
}
