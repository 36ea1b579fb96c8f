/*
 * Holds a tip, a show flag, and a list of options, each pairing an int key with a name.
 */
package com.torvavo.hong.entity.feedback;

import java.util.List;

public class FeedTipEntity {
    public String tip;
    public boolean is_show;
    public List<KeyEntity> types;
    public static class  KeyEntity{
        public int key;
        public String name;
    }
}
