package net.talnemex.bao.common.widget;

import android.content.Context;
import android.util.TypedValue;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * Tab title for the magic indicators: a SimplePagerTitleView showing the given title.
 */
public class CommonIndicatorView extends SimplePagerTitleView {

    public CommonIndicatorView(Context context, String title) {
        super(context);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        setText(title);
    }
}
