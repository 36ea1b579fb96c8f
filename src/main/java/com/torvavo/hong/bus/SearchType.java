/*
 * Carries a search request: the keywords plus switches for showing history, highlighting and
 * auto-searching, and optionally the expert item the keywords came from. The constructors set
 * progressively more switches, and the rest keep their defaults: history shown, no highlight, no
 * auto-search.
 */
package com.torvavo.hong.bus;

import com.torvavo.hong.entity.search.SearchExpertItemEntity;

public class SearchType {
    private String keywords;
    public boolean showHistory = true;
    public boolean highlight = false;
    public boolean autoSearch = false;
    public SearchExpertItemEntity item;

    public SearchType(String keywords) {
        this.keywords = keywords;
    }

    public SearchType(String keywords, boolean showHistory) {
        this.keywords = keywords;
        this.showHistory = showHistory;
    }

    public SearchType(String keywords, boolean showHistory, boolean highlight) {
        this.keywords = keywords;
        this.showHistory = showHistory;
        this.highlight = highlight;
    }

    public SearchType(String keywords, boolean showHistory, boolean highlight, boolean autoSearch) {
        this.keywords = keywords;
        this.showHistory = showHistory;
        this.highlight = highlight;
        this.autoSearch = autoSearch;
    }

    /**
     * item must be non-null, because its username becomes the keywords. The three switches keep
     * their defaults.
     */
    public SearchType(SearchExpertItemEntity item) {
        this.item = item;
        this.keywords = item.getUsername();
    }

    public String getKeyWords() {
        return keywords;
    }

    /**
     * This replaces only keywords. It does not touch item, so the two can diverge after a setter
     * call.
     */
    public void setKeyWords(String keywords) {
        this.keywords = keywords;
    }
}
