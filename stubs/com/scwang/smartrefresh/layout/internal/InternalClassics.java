package com.scwang.smartrefresh.layout.internal;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for SmartRefreshLayout's InternalClassics: the classic header/footer row, an arrow
 * image (or, while busy, a turning progress image) beside a title text.
 */
@SuppressWarnings("unchecked")
public abstract class InternalClassics<T extends InternalClassics<T>> extends LinearLayout {

    protected final ImageView mArrowView;
    protected final ImageView mProgressView;
    protected final TextView mTitleText;
    private final ObjectAnimator mProgressAnimator;

    public InternalClassics(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        int padding = dp(20);
        setPadding(0, padding, 0, padding);
        mArrowView = new ImageView(context);
        mProgressView = new ImageView(context);
        mTitleText = new TextView(context);
        addView(mArrowView, new LayoutParams(dp(20), dp(20)));
        addView(mProgressView, new LayoutParams(dp(20), dp(20)));
        addView(mTitleText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mArrowView.setVisibility(GONE);
        mProgressView.setVisibility(GONE);
        mProgressAnimator = ObjectAnimator.ofFloat(mProgressView, "rotation", 0f, 360f);
        mProgressAnimator.setDuration(1000);
        mProgressAnimator.setInterpolator(new LinearInterpolator());
        mProgressAnimator.setRepeatCount(ValueAnimator.INFINITE);
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    public View getView() {
        return this;
    }

    /**
     * While busy the progress image turns in place of the arrow; otherwise the arrow shows when
     * one was set.
     */
    protected void showProgress(boolean busy) {
        if (busy) {
            mArrowView.setVisibility(GONE);
            mProgressView.setVisibility(VISIBLE);
            mProgressAnimator.start();
        } else {
            mProgressAnimator.cancel();
            mProgressView.setVisibility(GONE);
            mArrowView.setVisibility(mArrowView.getDrawable() != null ? VISIBLE : GONE);
        }
    }

    public T setProgressResource(int resId) {
        mProgressView.setImageResource(resId);
        return (T) this;
    }

    public T setArrowResource(int resId) {
        mArrowView.setImageResource(resId);
        if (mProgressView.getVisibility() != VISIBLE) {
            mArrowView.setVisibility(VISIBLE);
        }
        return (T) this;
    }

    /**
     * Space between the image and the title, in dp.
     */
    public T setDrawableMarginRight(float dp) {
        int margin = dp(dp);
        ((LayoutParams) mArrowView.getLayoutParams()).rightMargin = margin;
        ((LayoutParams) mProgressView.getLayoutParams()).rightMargin = margin;
        mArrowView.requestLayout();
        mProgressView.requestLayout();
        return (T) this;
    }

    /**
     * Arrow width and height, in dp.
     */
    public T setDrawableArrowSize(float dp) {
        LayoutParams lp = (LayoutParams) mArrowView.getLayoutParams();
        lp.width = lp.height = dp(dp);
        mArrowView.setLayoutParams(lp);
        return (T) this;
    }

    /**
     * Progress image width and height, in dp.
     */
    public T setDrawableProgressSize(float dp) {
        LayoutParams lp = (LayoutParams) mProgressView.getLayoutParams();
        lp.width = lp.height = dp(dp);
        mProgressView.setLayoutParams(lp);
        return (T) this;
    }

    /**
     * Title size, in sp.
     */
    public T setTextSizeTitle(float size) {
        mTitleText.setTextSize(size);
        return (T) this;
    }

    /**
     * Title colour, from a colour resource.
     */
    public T setAccentColorId(int colorId) {
        // Only the title takes the colour in this stub. In SmartRefreshLayout the accent colour
        // also tints the arrow and progress drawables.
        mTitleText.setTextColor(ContextCompat.getColor(getContext(), colorId));
        return (T) this;
    }
}
