/*
 * Pairs a position index with whether that position is selected.
 */
package com.torvavo.hong.bus;

public class IndexSelectType {
    public int index;
    public boolean selected;

    public IndexSelectType(int index, boolean selected) {
        this.index = index;
        this.selected = selected;
    }
}
