/*
 * Describes one team in a match with a logo, name, home or visit identity, total score and
 * per-section scores. getShowName builds the display text, adding a localized host or visit suffix
 * in a smaller font when identity matches. The constructor starts section_scores as an empty list.
 */
package com.torvavo.hong.entity;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import com.torvavo.hong.R;
import com.torvavo.hong.utils.SpanUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppContextHolder;

public class SaishiTeamEntity {

    private String logo;
    private String name;
    private String identity;
    private String score;
    /**
     * Starts empty rather than null, but setSection_scores may replace it with null.
     */
    private List<String> section_scores;
    public SaishiTeamEntity(){
        section_scores = new ArrayList<>();
    }
    public List<String> getSection_scores() {
        return section_scores;
    }

    public void setSection_scores(List<String> section_scores) {
        this.section_scores = section_scores;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public String getName() {
        return name;
    }

    /**
     * Example: name "A" with identity "home" yields "A" followed by "(" plus the host string plus
     * ")".
     */
    public SpannableStringBuilder getShowName(){
        SpanUtils spanUtils = new SpanUtils().append(name);
        // TextUtils.equals handles a null identity, which matches neither branch, so the result is
        // the plain name.
        if(TextUtils.equals(identity,"home"))
            spanUtils.append(String.format("(%s)",AppContextHolder.getString(R.string.host))).setFontSize(12,true);
        else if(TextUtils.equals(identity,"visit"))
            spanUtils.append(String.format("(%s)",AppContextHolder.getString(R.string.visit))).setFontSize(12,true);
        // Builds the spannable from the parts appended so far.
        return spanUtils.create();
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }
}
