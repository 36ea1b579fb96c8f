/*
 * Pairs a text value with a boolean flag, both public and mutable.
 */
package com.torvavo.hong.bus;

public class StringFlagType {
    public boolean flag;
    public String text;

    public StringFlagType(String text, boolean flag) {
        this.text = text;
        this.flag = flag;
    }
}
