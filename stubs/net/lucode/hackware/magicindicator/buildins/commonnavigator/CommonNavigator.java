package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * Stand-in for MagicIndicator's CommonNavigator: a row of title views built from the adapter,
 * either sharing the width evenly (adjust mode) or scrolling sideways. A selected page selects
 * its title and deselects all others; a pager move between two pages tells the one it leaves and
 * the one it enters.
 */
public class CommonNavigator extends FrameLayout implements IPagerNavigator {

    private CommonNavigatorAdapter mAdapter;
    private boolean mAdjustMode;
    private HorizontalScrollView mScrollView;
    private IPagerIndicator mIndicator;
    private final List<IPagerTitleView> mTitles = new ArrayList<>();
    private int mCurrentIndex = -1;
    private float mLastScroll;

    public CommonNavigator(Context context) {
        super(context);
    }

    public void setAdjustMode(boolean adjustMode) {
        mAdjustMode = adjustMode;
        if (mAdapter != null) {
            init();
        }
    }

    /**
     * The views are built here at once, and later changes to the adapter's data never reach this
     * navigator. In the MagicIndicator library, the adapter can notify its navigator of data-set
     * changes, which rebuilds the titles.
     */
    public void setAdapter(CommonNavigatorAdapter adapter) {
        mAdapter = adapter;
        init();
    }

    private void init() {
        removeAllViews();
        mTitles.clear();
        mCurrentIndex = -1;
        mLastScroll = 0;
        if (mAdapter == null) {
            return;
        }
        // Titles and the indicator share one frame, which scrolls as a whole outside adjust mode.
        FrameLayout content = new FrameLayout(getContext());
        LinearLayout titleContainer = new LinearLayout(getContext());
        titleContainer.setOrientation(LinearLayout.HORIZONTAL);
        content.addView(titleContainer, new LayoutParams(mAdjustMode ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        int count = mAdapter.getCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = mAdapter.getTitleView(getContext(), i);
            mTitles.add(title);
            LinearLayout.LayoutParams lp = mAdjustMode
                    ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            titleContainer.addView((View) title, lp);
        }
        mIndicator = mAdapter.getIndicator(getContext());
        if (mIndicator != null) {
            content.addView((View) mIndicator, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        if (mAdjustMode) {
            mScrollView = null;
            addView(content, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            mScrollView = new HorizontalScrollView(getContext());
            mScrollView.setHorizontalScrollBarEnabled(false);
            mScrollView.setFillViewport(true);
            mScrollView.addView(content, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
            addView(mScrollView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        if (count > 0) {
            onPageSelected(0);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mIndicator != null) {
            mIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
        float scroll = position + positionOffset;
        boolean leftToRight = scroll >= mLastScroll;
        mLastScroll = scroll;
        if (positionOffset == 0 || position + 1 >= mTitles.size()) {
            return;
        }
        // Moving towards the next page leaves the title at position; moving back leaves the one
        // after it.
        int leaving = leftToRight ? position : position + 1;
        int entering = leftToRight ? position + 1 : position;
        float percent = leftToRight ? positionOffset : 1 - positionOffset;
        mTitles.get(leaving).onLeave(leaving, mTitles.size(), percent, leftToRight);
        mTitles.get(entering).onEnter(entering, mTitles.size(), percent, leftToRight);
    }

    @Override
    public void onPageSelected(int position) {
        if (mIndicator != null) {
            mIndicator.onPageSelected(position);
        }
        if (position == mCurrentIndex || position < 0 || position >= mTitles.size()) {
            return;
        }
        mCurrentIndex = position;
        int count = mTitles.size();
        for (int i = 0; i < count; i++) {
            if (i != position) {
                mTitles.get(i).onDeselected(i, count);
            }
        }
        mTitles.get(position).onSelected(position, count);
        scrollToTitle(position);
    }

    /**
     * Outside adjust mode, centres the selected title in the visible row once it is laid out.
     */
    private void scrollToTitle(int position) {
        if (mScrollView == null) {
            return;
        }
        final View title = (View) mTitles.get(position);
        final HorizontalScrollView scrollView = mScrollView;
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                scrollView.smoothScrollTo(title.getLeft() + title.getWidth() / 2 - scrollView.getWidth() / 2, 0);
            }
        });
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (mIndicator != null) {
            mIndicator.onPageScrollStateChanged(state);
        }
    }
}
