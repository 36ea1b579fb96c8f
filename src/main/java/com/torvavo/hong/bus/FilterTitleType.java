/*
 * Turns a list of FilterSaishiEntity into a named list of their title strings, plus an enabled
 * switch that defaults to true.
 */
package com.torvavo.hong.bus;

import com.torvavo.hong.entityxml.FilterSaishiEntity;

import java.util.ArrayList;
import java.util.List;

public class FilterTitleType {
    public boolean enabled = true;
    public String name;
    public List<String> titles = new ArrayList<>();

    public FilterTitleType(String name, List<FilterSaishiEntity> titleList) {
        this.name = name;
        // Titles are copied one per entity in list order, and duplicates are kept. A null list
        // leaves titles empty rather than null.
        if(titleList!=null){
            for(FilterSaishiEntity entity :titleList){
                titles.add(entity.title);
            }
        }
    }
    public FilterTitleType(String name, List<FilterSaishiEntity> titleList,boolean enabled) {
        this.name = name;
        this.enabled = enabled;
        if(titleList!=null){
            for(FilterSaishiEntity entity :titleList){
                titles.add(entity.title);
            }
        }
    }
}
