/*
 * Describes one filter selector: a key, a display label, a HandlerMsg telling the receiver what
 * changed, the multi-select and select-all switches, and the FilterSaishiEntity items involved.
 * Each constructor fills a different subset of fields, and the rest keep their defaults.
 */
package com.torvavo.hong.bus;

import com.torvavo.hong.entityxml.FilterSaishiEntity;

import java.util.ArrayList;
import java.util.List;

public class FilterSelectorType {
    public boolean multiSelect = false;
    public boolean selectAll = false;
    public String label;
    public String key;
    public List<FilterSaishiEntity> saishiList = new ArrayList<>();

    public HandlerMsg handler;

    public enum HandlerMsg {
        AllUnselector,
        Allselector,
        SelectorChange,
        TitleChange,
    }

    public FilterSelectorType(String key, HandlerMsg handler) {
        this.key = key;
        // Only this constructor copies key into label. The second constructor leaves label null.
        label = key;
        this.handler = handler;
    }

    public FilterSelectorType(String key, HandlerMsg handler, boolean multiSelect) {
        this.key = key;
        this.handler = handler;
        this.multiSelect = multiSelect;
    }

    public FilterSelectorType(String key,String label, HandlerMsg handler, boolean multiSelect, boolean selectAll, List<FilterSaishiEntity> saishiList) {
        this.key = key;
        this.handler = handler;
        this.label = label;
        this.multiSelect = multiSelect;
        this.selectAll = selectAll;
        // The list is copied into this object's own ArrayList, so later changes to the caller's
        // list do not reach saishiList. A null list leaves it empty.
        if(saishiList!=null)
        this.saishiList.addAll(saishiList);
    }
}
