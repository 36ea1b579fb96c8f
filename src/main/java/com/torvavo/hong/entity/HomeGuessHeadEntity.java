/*
 * Holds the header data for a home screen as an observable data-binding model, with banner,
 * ranking and classify lists, two top entries, an activity and a delay value. The constructor
 * gives every list and both top entries a non-null starting value, so readers can iterate or
 * dereference them before any setter runs, while activity starts null. Most setters store the
 * value and then fire notifyPropertyChanged so bound views refresh. The setters for the two top
 * entries only store the value.
 */
package com.torvavo.hong.entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.torvavo.hong.entity.home.HomeGuessHeadBannerItemEntity;
import com.torvavo.hong.entity.home.HomeGuessHeadRankingEntity;
import com.torvavo.hong.entity.home.HomeGuessTopEntity;
import com.torvavo.hong.entityxml.TopClassifyEntity;

import java.util.ArrayList;
import java.util.List;

public class HomeGuessHeadEntity extends BaseObservable {

    private List<HomeGuessHeadBannerItemEntity> bannarEntitys;
    private List<HomeGuessHeadRankingEntity> rankingEntitys;
    private List<TopClassifyEntity> topClassifyEntities;

    private HomeGuessTopEntity topEntity;
    private HomeGuessTopEntity top2Entity;
    private OptionsActivityEntity activity;
    /**
     * Starts at 1 in the constructor rather than Java's default 0.
     */
    private int delay_time;

    /**
     * Starts the lists empty rather than null, so code that reads the header before data arrives
     * sees zero items instead of throwing.
     */
    public HomeGuessHeadEntity(){
        bannarEntitys = new ArrayList<>();
        rankingEntitys = new ArrayList<>();
        topClassifyEntities = new ArrayList<>();
        topEntity = new HomeGuessTopEntity();
        top2Entity = new HomeGuessTopEntity();
        delay_time = 1;
    }
    @Bindable
    public int getDelay_time() {
        return delay_time;
    }

    public void setDelay_time(int delay_time) {
        this.delay_time = delay_time;
        // The integer is passed to the binding registry as it stands, so a bound view refreshes
        // only if it listens on that same id.
        notifyPropertyChanged(7);
    }

    @Bindable
    public List<TopClassifyEntity> getTopClassifyEntities() {
        return topClassifyEntities;
    }

    public void setTopClassifyEntities(List<TopClassifyEntity> topClassifyEntities) {
        // The list is kept by reference, so later add or remove calls on it fire no notification;
        // only a new call to this setter does.
        this.topClassifyEntities = topClassifyEntities;
        notifyPropertyChanged(31);
    }

    @Bindable
    public List<HomeGuessHeadBannerItemEntity> getBannarEntitys() {
        return bannarEntitys;
    }

    public void setBannarEntitys(List<HomeGuessHeadBannerItemEntity> bannarEntitys) {
        this.bannarEntitys = bannarEntitys;
        notifyPropertyChanged(2);
    }

    @Bindable
    public List<HomeGuessHeadRankingEntity> getRankingEntitys() {
        return rankingEntitys;
    }

    public void setRankingEntitys(List<HomeGuessHeadRankingEntity> rankingEntitys) {
        this.rankingEntitys = rankingEntitys;
        notifyPropertyChanged(24);
    }

    public HomeGuessTopEntity getTopEntity() {
        return topEntity;
    }

    /**
     * Fires no change notification, so a view bound to the old top entry is not told about the
     * replacement.
     */
    public void setTopEntity(HomeGuessTopEntity topEntity) {
        this.topEntity = topEntity;
    }

    public HomeGuessTopEntity getTop2Entity() {
        return top2Entity;
    }

    public void setTop2Entity(HomeGuessTopEntity top2Entity) {
        this.top2Entity = top2Entity;
    }

    @Bindable
    public OptionsActivityEntity getActivity() {
        return activity;
    }

    /**
     * Null is accepted and stored, which puts activity back to its starting state.
     */
    public void setActivity(OptionsActivityEntity activity) {
        this.activity = activity;
        notifyPropertyChanged(1);
    }
}
