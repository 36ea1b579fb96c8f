package com.torvavo.hong.utils;

import android.text.TextUtils;

import java.util.Locale;

/**
 * Amount text to number and back.
 */
public class StringFormatUtils {

    /**
     * The amount in text; 0 when the text is empty or not a number.
     */
    public static float StrParseFloat(String text) {
        if (TextUtils.isEmpty(text)) {
            return 0;
        }
        try {
            return Float.parseFloat(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * The amount with two decimals, e.g. 12.5 gives "12.50".
     */
    public static String FoloatToStr(float value) {
        return String.format(Locale.US, "%.2f", value);
    }
}
