/*
 * Groups two HomeGuessTopEntity headers with a list of SaishiListIemEntity items. Each field
 * starts as a fresh empty object or list, so getters return non-null until a setter stores null.
 */
package com.torvavo.hong.entityxml;

import com.torvavo.hong.entity.SaishiListIemEntity;
import com.torvavo.hong.entity.home.HomeGuessTopEntity;

import java.util.ArrayList;
import java.util.List;

public class GuessKingHeadEntity {
    private HomeGuessTopEntity guessHeadEntity = new HomeGuessTopEntity();
    private HomeGuessTopEntity infoHeadEntity = new HomeGuessTopEntity();
    private List<SaishiListIemEntity> saishiItemEntities = new ArrayList<>();

    public HomeGuessTopEntity getGuessHeadEntity() {
        return guessHeadEntity;
    }

    /**
     * Replaces the whole object, and the default created at construction is discarded.
     */
    public void setGuessHeadEntity(HomeGuessTopEntity guessHeadEntity) {
        this.guessHeadEntity = guessHeadEntity;
    }

    public HomeGuessTopEntity getInfoHeadEntity() {
        return infoHeadEntity;
    }

    public void setInfoHeadEntity(HomeGuessTopEntity infoHeadEntity) {
        this.infoHeadEntity = infoHeadEntity;
    }

    public List<SaishiListIemEntity> getSaishiItemEntities() {
        return saishiItemEntities;
    }

    public void setSaishiItemEntities(List<SaishiListIemEntity> saishiItemEntities) {
        this.saishiItemEntities = saishiItemEntities;
    }
}
