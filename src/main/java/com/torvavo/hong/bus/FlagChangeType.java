/*
 * Turns an action string into flag, which is true only when the string equals "1"; null gives
 * false.
 */
package com.torvavo.hong.bus;

import android.text.TextUtils;

public class FlagChangeType {
    public boolean flag = false;

    public FlagChangeType(String action) {
        this.flag = TextUtils.equals(action,"1");
    }
}
