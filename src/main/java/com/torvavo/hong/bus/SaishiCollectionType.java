/*
 * Derives subscription-request fields from whichever object is passed in: a score-list item, a
 * detail entity, or a bare saishi id string. fromAction records where the request came from.
 */
package com.torvavo.hong.bus;

import android.text.TextUtils;

import com.torvavo.hong.entity.detail.DetailInfoEntity;
import com.torvavo.hong.entity.score.ScoreSaishiListEntity;

public class SaishiCollectionType {
    public enum FromeAction{
        DETAILACTIVITY,
        SCORELISTFRAGMENT,
        CHANGE_SUBSCRIBE_STATUS
    }
    public String action;
    public String matchId;
    public String saishiId;
    public Object data;
    public FromeAction fromAction;

    public SaishiCollectionType(Object data, FromeAction fromAction) {
        this.fromAction = fromAction;
        this.data = data;
        // For both entity kinds, action is "add" only when has_subscribe equals "0". Any other
        // value, null included, gives "del". For example, has_subscribe "1" yields "del".
        if (data instanceof ScoreSaishiListEntity.SaishiEntity.SaishiItemEntity) {
            ScoreSaishiListEntity.SaishiEntity.SaishiItemEntity entity = (ScoreSaishiListEntity.SaishiEntity.SaishiItemEntity) data;
            action = TextUtils.equals(entity.getHas_subscribe(), "0") ? "add" : "del";
            matchId = entity.getId();
            saishiId = entity.getSaishi_id();
        } else if (data instanceof DetailInfoEntity) {
            DetailInfoEntity entity = (DetailInfoEntity) data;
            action = TextUtils.equals(entity.getHas_subscribe(), "0")?"add":"del";
            matchId = entity.getMatch_id();
            saishiId = entity.getSaishi_id();
        }else if(data instanceof String){
            saishiId = data.toString();
        }
    }


}
