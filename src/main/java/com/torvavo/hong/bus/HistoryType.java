/*
 * Holds one history string that cannot change after construction, read through getHistory().
 */
package com.torvavo.hong.bus;

public class HistoryType {
    private String history;

    public HistoryType(String history) {
        this.history = history;
    }

    public String getHistory() {
        return history;
    }
}
