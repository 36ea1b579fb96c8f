/*
 * Pairs a public list of SearchExpertItemEntity items with a public list of history strings. Both
 * start as empty ArrayLists. clearAllHistory blanks the search history that is kept in
 * PreferenceStore.
 */
package com.torvavo.hong.entity.search;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import unnamed.PreferenceStore;

public class SearchGuideEntity {

    private final String SP_KEY_SEARCH_HISTORY = "search_history";
    public  List<SearchExpertItemEntity> list = new ArrayList<>();
    public List<String> historyList = new ArrayList<>();

    public SearchGuideEntity(){

    }
    /**
     * Keeps the given list itself rather than a copy, and passing null replaces the empty default.
     */
    public SearchGuideEntity(List<SearchExpertItemEntity> list){
        this.list = list;
    }

    /**
     * Writes an empty string under the search_history key. The view argument is never read, and
     * historyList in memory keeps its entries until it is replaced.
     */
    public void clearAllHistory(View view){
        PreferenceStore.getInstance().put(SP_KEY_SEARCH_HISTORY,"");

    }

    public List<SearchExpertItemEntity> getList() {
        return list;
    }

    public void setList(List<SearchExpertItemEntity> list) {
        this.list = list;
    }

    public List<String> getHistoryList() {
        return historyList;
    }

    public void setHistoryList(List<String> historyList) {
        this.historyList = historyList;
    }
}
