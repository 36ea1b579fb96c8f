/*
 * Builds one comparison bar from two numeric strings. It keeps the raw text for display alongside
 * the parsed integers and a colour for each side.
 */
package com.torvavo.hong.entityxml;

import com.torvavo.hong.R;

import unnamed.AppContextHolder;

public class DetailLiveHeadProgressEntity {
    public String  title;
    public String  leftStr;
    public String  rightStr;
    public int     left       = 0;
    public int     right      = 0;
    public int leftColor;
    public int rightColor;

    public DetailLiveHeadProgressEntity(String t, String lstr, String rstr){
        init(t, lstr, rstr, false);
    }

    public DetailLiveHeadProgressEntity(String t, String lstr, String rstr, boolean bReverse){
        init(t, lstr, rstr, bReverse);
    }

    /**
     * Both constructors come here, so parsing and colour choice live in one place.
     */
    private void init(String t, String lstr, String rstr, boolean bReverse){
        title = t;
        leftStr = lstr;
        rightStr = rstr;
        // Text that cannot be parsed, such as "-" or null, counts as 0 for that side.
        try{
            left = Integer.parseInt(lstr);
        }catch (Exception e){
            left = 0;
        }
        try{
            right = Integer.parseInt(rstr);
        }catch (Exception e){
            right = 0;
        }

        // With "0" and "0", both sides become 1. The pair is then never 0 and 0, and shows an even
        // 1:1 split.
        if(left == 0 && right == 0){
            left = 1;
            right = 1;
        }

        // bReverse swaps the two colour resources between the sides. Colours are resolved through
        // the app context, so that context must already be set at construction.
        if(bReverse){
            leftColor = AppContextHolder.getContext().getResources().getColor(R.color.color_3f5da5);
            rightColor = AppContextHolder.getContext().getResources().getColor(R.color.color_d12f19);
        }else {
            leftColor = AppContextHolder.getContext().getResources().getColor(R.color.color_d12f19);
            rightColor = AppContextHolder.getContext().getResources().getColor(R.color.color_3f5da5);
        }
    }
}
