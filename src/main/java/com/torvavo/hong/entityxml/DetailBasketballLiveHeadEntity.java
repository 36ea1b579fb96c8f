/*
 * Collects the parts of a basketball live header: left and right lists of tip/number pairs, centre
 * progress bars, score cells and the two team names. The lists start empty and the names start as
 * empty strings, so they read non-null until overwritten.
 */
package com.torvavo.hong.entityxml;

import java.util.ArrayList;
import java.util.List;

public class DetailBasketballLiveHeadEntity {
    public List<DetailLiveSildEntity>         mTopLeft         = new ArrayList<>();
    public List<DetailLiveSildEntity>         mTopRight        = new ArrayList<>();
    public List<DetailLiveHeadProgressEntity> mTopCenter       = new ArrayList<>();
    public List<StringColorEntity>            mBasketBallScore = new ArrayList<>();
    /**
     * A separate counter that is not updated when mBasketBallScore changes.
     */
    public int                           mBasketBallScoreSize  = 0;
    public String                        mHomeTeam             = "";
    public String                        mVisitTeam            = "";

    public static class DetailLiveSildEntity{
        public StringColorEntity tips;
        public StringColorEntity num;
        public DetailLiveSildEntity(StringColorEntity t, StringColorEntity n){
            tips = t;
            num = n;
        }
    }
}
