/*
 * Pairs a SaishiScoreEntity with a subscribed flag. Both are set at construction but remain public
 * and mutable.
 */
package com.torvavo.hong.bus;

import com.torvavo.hong.entity.SaishiScoreEntity;

public class ScoreChangeType {
    public SaishiScoreEntity scoreEntity;
    public boolean subscribed;

    public ScoreChangeType(SaishiScoreEntity scoreEntity,boolean subscribed) {
        this.scoreEntity = scoreEntity;
        this.subscribed = subscribed;
    }
}
