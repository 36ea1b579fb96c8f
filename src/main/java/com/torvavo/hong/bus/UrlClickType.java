/*
 * Holds either a title alone or a url with its source. Whichever fields the chosen constructor
 * skips stay null.
 */
package com.torvavo.hong.bus;

public class UrlClickType {
    public enum UrlFrome {
        BANNER_URL
    }
    public String url;
    public UrlFrome from;
    public String title;

    public UrlClickType(String title) {
        this.title = title;
    }

    public UrlClickType(String url, UrlFrome from) {
        this.url = url;
        this.from = from;
    }
}
