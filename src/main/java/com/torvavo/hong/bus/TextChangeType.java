/*
 * Carries a single text string in a public, mutable field.
 */
package com.torvavo.hong.bus;

public class TextChangeType {
    public String text;

    public TextChangeType(String text) {
        this.text = text;
    }
}
