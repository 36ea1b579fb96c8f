/*
 * Holds one wallet bill row: styled title and price text, an icon, and status, time and id
 * strings. All fields are public and set directly.
 */
package com.torvavo.hong.entityxml;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;

public class WalletBillListEntity {
    //第1個title
    public SpannableStringBuilder title;
    //第二個text
    public SpannableStringBuilder price;
    public Drawable icon;
    public String status;
    public String time;
    public String id;
}
