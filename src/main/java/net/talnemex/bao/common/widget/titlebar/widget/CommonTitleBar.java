/*
 * Builds the whole title bar in code as a vertical column inside this RelativeLayout: a spacer as
 * tall as the system status bar, a 48dp main bar, and a one-pixel bottom line. The main bar holds
 * the left back button or text, the centered title block, the right text or icon, and an optional
 * right custom view inflated from a layout attribute; the paired left and right setters show one
 * view of each pair and hide the other. Each tappable view gets an ActionClick that forwards the
 * tap, with its ACTION_ code, to the single OnTitleBarListener. clear() hides the standard views
 * and removes views added later.
 */
package net.talnemex.bao.common.widget.titlebar.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.support.v7.content.res.AppCompatResources;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import net.talnemex.bao.common.R;
import net.talnemex.bao.common.widget.titlebar.statusbar.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Title bar drawn by the screens themselves: a status bar spacer (shown when the window draws
 * under the status bar), a bar with a back button or left text, a centered title with an optional
 * subtitle, a right text or icon, and an optional bottom line.
 * Taps are reported to the listener with one of the ACTION_ codes.
 */
public class CommonTitleBar extends RelativeLayout {

    /**
     * Codes passed as action to OnTitleBarListener.onClicked, one for each tappable view.
     */
    public static final int ACTION_LEFT_TEXT = 1;
    public static final int ACTION_LEFT_BUTTON = 2;
    public static final int ACTION_RIGHT_TEXT = 3;
    public static final int ACTION_RIGHT_BUTTON = 4;
    /**
     * Sent only when the rightCustomView attribute produced a view.
     */
    public static final int ACTION_RIGHT_CUSTOM_VIEW = 10;

    /**
     * Spacer whose height is the system status bar height; shown only when the window already
     * draws under the status bar at construction.
     */
    private View statusBar;
    /**
     * Parent of every bar item; hideTitleBar hides it while the spacer stays.
     */
    private RelativeLayout mainBar;
    private View bottomLine;
    private ImageButton leftImageButton;
    private TextView leftTextView;
    private LinearLayout centerLayout;
    private TextView centerTextView;
    private TextView centerSubTextView;
    private TextView rightTextView;
    private ImageButton rightImageButton;
    // Set from the rightCustomView layout attribute.
    private View rightCustomView;
    /**
     * At most one at a time; setCustomView replaces it and clear() removes it.
     */
    private View customView;
    // Views added with addItemView, removed again by clear().
    private List<View> itemViews = new ArrayList<>();

    /**
     * While null, taps are dropped.
     */
    private OnTitleBarListener listener;

    public CommonTitleBar(Context context) {
        this(context, null);
    }

    public CommonTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // A background given in XML is kept; only a bar without one turns white.
        if (getBackground() == null) {
            setBackgroundColor(Color.WHITE);
        }
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        statusBar = new View(context);
        // Decided once, at construction: a window made transparent afterwards does not get the
        // spacer, and any context that is not an Activity itself hides it.
        boolean underStatusBar = context instanceof Activity
                && StatusBarUtils.isTransparentStatusBar(((Activity) context).getWindow());
        statusBar.setVisibility(underStatusBar ? VISIBLE : GONE);
        // The height is 0 when the platform has no status_bar_height resource.
        column.addView(statusBar, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                StatusBarUtils.getStatusBarHeight(context)));

        mainBar = new RelativeLayout(context);
        column.addView(mainBar, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, dp(48)));

        bottomLine = new View(context);
        bottomLine.setBackgroundColor(Color.parseColor("#eaeaea"));
        bottomLine.setVisibility(GONE);
        // The height 1 is in raw pixels, not dp, so the line stays one pixel thick on every
        // screen.
        column.addView(bottomLine, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 1));

        leftImageButton = new ImageButton(context);
        leftImageButton.setBackgroundColor(Color.TRANSPARENT);
        // The left button starts visible with the back arrow; the left text starts hidden, so a
        // new bar shows a back button.
        leftImageButton.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.abc_ic_ab_back_material));
        leftImageButton.setPadding(dp(12), 0, dp(12), 0);
        mainBar.addView(leftImageButton, sideParams(ALIGN_PARENT_LEFT, LayoutParams.MATCH_PARENT));

        leftTextView = sideText(context);
        mainBar.addView(leftTextView, sideParams(ALIGN_PARENT_LEFT, LayoutParams.MATCH_PARENT));

        centerLayout = new LinearLayout(context);
        centerLayout.setOrientation(LinearLayout.VERTICAL);
        centerLayout.setGravity(Gravity.CENTER);
        LayoutParams centerParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // The title block is centered in the whole bar, apart from the side views; the 220dp
        // maximum width and end ellipsis keep a long title bounded.
        centerParams.addRule(CENTER_IN_PARENT);
        mainBar.addView(centerLayout, centerParams);
        centerTextView = new TextView(context);
        centerTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        centerTextView.setTextColor(Color.parseColor("#333333"));
        centerTextView.setGravity(Gravity.CENTER);
        centerTextView.setSingleLine(true);
        centerTextView.setEllipsize(TextUtils.TruncateAt.END);
        centerTextView.setMaxWidth(dp(220));
        centerLayout.addView(centerTextView);
        centerSubTextView = new TextView(context);
        centerSubTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        centerSubTextView.setTextColor(Color.parseColor("#999999"));
        centerSubTextView.setGravity(Gravity.CENTER);
        // Hidden until setCenterSubText gets non-empty text.
        centerSubTextView.setVisibility(GONE);
        centerLayout.addView(centerSubTextView);

        rightTextView = sideText(context);
        mainBar.addView(rightTextView, sideParams(ALIGN_PARENT_RIGHT, LayoutParams.MATCH_PARENT));

        rightImageButton = new ImageButton(context);
        rightImageButton.setBackgroundColor(Color.TRANSPARENT);
        rightImageButton.setPadding(dp(12), 0, dp(12), 0);
        // Both right views start hidden, so the right side is empty by default.
        rightImageButton.setVisibility(GONE);
        mainBar.addView(rightImageButton, sideParams(ALIGN_PARENT_RIGHT, LayoutParams.MATCH_PARENT));

        // A bar built in code has no attrs, so it never gets a right custom view.
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CommonTitleBar);
            int rightCustomLayout = array.getResourceId(R.styleable.CommonTitleBar_rightCustomView, 0);
            // Recycled before inflating, as only the resource id is needed.
            array.recycle();
            if (rightCustomLayout != 0) {
                // Inflated with mainBar as parent but not attached, so the layout's own params
                // resolve; sideParams replaces them when it is added.
                rightCustomView = LayoutInflater.from(context).inflate(rightCustomLayout, mainBar, false);
                mainBar.addView(rightCustomView, sideParams(ALIGN_PARENT_RIGHT, LayoutParams.WRAP_CONTENT));
                rightCustomView.setOnClickListener(new ActionClick(ACTION_RIGHT_CUSTOM_VIEW));
            }
        }

        // Each ActionClick carries its fixed code; the listener itself is looked up only when a
        // tap happens.
        leftImageButton.setOnClickListener(new ActionClick(ACTION_LEFT_BUTTON));
        leftTextView.setOnClickListener(new ActionClick(ACTION_LEFT_TEXT));
        rightTextView.setOnClickListener(new ActionClick(ACTION_RIGHT_TEXT));
        rightImageButton.setOnClickListener(new ActionClick(ACTION_RIGHT_BUTTON));
    }

    /**
     * Shared look for the left and right texts; they start GONE so the icons show by default.
     */
    private TextView sideText(Context context) {
        TextView textView = new TextView(context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        textView.setTextColor(Color.parseColor("#333333"));
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setPadding(dp(15), 0, dp(15), 0);
        textView.setVisibility(GONE);
        return textView;
    }

    /**
     * Wrap-content width with the given height, aligned to one side and centered vertically;
     * MATCH_PARENT height gives the side views the full 48dp touch area.
     */
    private LayoutParams sideParams(int alignRule, int height) {
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, height);
        params.addRule(alignRule);
        params.addRule(CENTER_VERTICAL);
        return params;
    }

    /**
     * Converts dp to pixels with the current display density and truncates, e.g. 12dp at density
     * 3.0 gives 36 pixels.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public ImageButton getLeftImageButton() {
        return leftImageButton;
    }

    public TextView getCenterTextView() {
        return centerTextView;
    }

    public TextView getRightTextView() {
        return rightTextView;
    }

    /**
     * Null unless the rightCustomView attribute was set.
     */
    public View getRightCustomView() {
        return rightCustomView;
    }

    public void setCenterText(CharSequence text) {
        // Shows the center block again, since clear() hides it.
        centerLayout.setVisibility(VISIBLE);
        centerTextView.setText(text);
    }

    /**
     * The subtitle under the title; empty text hides it.
     */
    public void setCenterSubText(CharSequence text) {
        centerSubTextView.setText(text);
        // Null and empty text both hide the subtitle, since TextUtils.isEmpty treats both as
        // empty.
        centerSubTextView.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    /**
     * Shows a text on the left in place of the back button.
     */
    public void setLeftText(CharSequence text) {
        leftImageButton.setVisibility(GONE);
        leftTextView.setVisibility(VISIBLE);
        leftTextView.setText(text);
    }

    /**
     * Shows the left button again with the given icon, undoing setLeftText or clear().
     */
    public void setLeftIcon(int resId) {
        leftTextView.setVisibility(GONE);
        leftImageButton.setVisibility(VISIBLE);
        leftImageButton.setImageResource(resId);
    }

    public void setRightText(CharSequence text) {
        rightImageButton.setVisibility(GONE);
        rightTextView.setVisibility(VISIBLE);
        rightTextView.setText(text);
    }

    /**
     * Shows the icon and hides the right text, the mirror of setRightText.
     */
    public void setRightIcon(int resId) {
        rightTextView.setVisibility(GONE);
        rightImageButton.setVisibility(VISIBLE);
        rightImageButton.setImageResource(resId);
    }

    public void setBottomLine() {
        bottomLine.setVisibility(VISIBLE);
    }

    public void removeBottomLine() {
        bottomLine.setVisibility(GONE);
    }

    /**
     * Hides the bar and its line, keeping only the status bar spacer. Returns the height that
     * stays, for the content's top padding.
     */
    public int hideTitleBar() {
        mainBar.setVisibility(GONE);
        bottomLine.setVisibility(GONE);
        // The spacer's height in pixels if it shows, else 0; e.g. with a 72px status bar this
        // returns 72 only when the window draws under it.
        return statusBar.getVisibility() == VISIBLE ? statusBar.getLayoutParams().height : 0;
    }

    /**
     * Hides the standard left, center and right views and removes the views that addItemView and
     * setCustomView put in, leaving an empty bar.
     */
    public void clear() {
        leftImageButton.setVisibility(GONE);
        leftTextView.setVisibility(GONE);
        centerLayout.setVisibility(GONE);
        rightTextView.setVisibility(GONE);
        rightImageButton.setVisibility(GONE);
        if (rightCustomView != null) {
            rightCustomView.setVisibility(GONE);
        }
        // Each view is removed by reference and the list emptied, so a second clear() finds
        // nothing left to remove.
        for (View view : itemViews) {
            mainBar.removeView(view);
        }
        itemViews.clear();
        if (customView != null) {
            mainBar.removeView(customView);
            customView = null;
        }
    }

    /**
     * Adds a view to the bar, placed by its own layout params (inflate it with this bar as the
     * parent to get them).
     */
    public void addItemView(View view) {
        // Added with no params argument, so the view keeps its own params, or gets the layout's
        // defaults if it has none.
        itemViews.add(view);
        mainBar.addView(view);
    }

    /**
     * Puts a view into the bar in place of the previous custom view.
     */
    public void setCustomView(View view) {
        // The old view is removed first, so only one custom view is ever in the bar.
        if (customView != null) {
            mainBar.removeView(customView);
        }
        customView = view;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Without params of its own the view fills the whole main bar.
        if (params == null) {
            params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        }
        mainBar.addView(view, params);
    }

    /**
     * Colors only the spacer, so nothing changes while the spacer is hidden.
     */
    public void setStatusBarColor(int color) {
        statusBar.setBackgroundColor(color);
    }

    /**
     * Status bar icon mode: 0 draws dark icons (for a light bar), any other value light icons.
     */
    public void toggleStatusBarMode(int mode) {
        // Below API 23, or with a context that is not an Activity, the call does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && getContext() instanceof Activity) {
            View decorView = ((Activity) getContext()).getWindow().getDecorView();
            int flags = decorView.getSystemUiVisibility();
            // Only the light-status-bar bit is changed; every other flag on the decor view,
            // including those set by transparentStatusBar, stays.
            if (mode == 0) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decorView.setSystemUiVisibility(flags);
        }
    }

    public void setListener(OnTitleBarListener listener) {
        // Replaces any earlier listener; null stops all callbacks.
        this.listener = listener;
    }

    private class ActionClick implements OnClickListener {
        private final int action;

        ActionClick(int action) {
            this.action = action;
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                // extra is always null for these taps.
                listener.onClicked(v, action, null);
            }
        }
    }

    /**
     * Receives the bar's taps: v is the tapped view, action one of the ACTION_ codes.
     */
    public interface OnTitleBarListener {
        void onClicked(View v, int action, String extra);
    }
}
