package com.torvavo.hong.bus;

/**
 * A date picked for one score tab: title is the tab's type, value the date (yyyy-MM-dd).
 */
public class DateSelectEvent {
    public String title;
    public String value;

    public DateSelectEvent(String title, String value) {
        this.title = title;
        this.value = value;
    }
}
