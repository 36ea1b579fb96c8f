/*
 * Footer for loading more on pull-up, showing the title text and progress indicator from its
 * InternalClassics base and switching the text as the refresh layout reports state changes. The
 * noMoreData flag, changed through setNoMoreData, pins the text to the no-more-data notice:
 * onStateChanged returns before touching the views, and onFinish closes the footer at once.
 * Clearing the flag puts the pulling text back.
 */
package net.talnemex.bao.common.widget.refresh;

import android.content.Context;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.internal.InternalClassics;

/**
 * 上拉加载底部：加载图 + 标题文字，没有更多数据时只显示提示
 */
public class CustomClassicsFooter extends InternalClassics<CustomClassicsFooter> implements RefreshFooter {

    public static final String REFRESH_FOOTER_PULLING = "上拉加载更多";
    public static final String REFRESH_FOOTER_RELEASE = "释放立即加载";
    public static final String REFRESH_FOOTER_LOADING = "正在加载...";
    public static final String REFRESH_FOOTER_FINISH = "加载完成";
    public static final String REFRESH_FOOTER_FAILED = "加载失败";
    public static final String REFRESH_FOOTER_NOTHING = "没有更多数据了";

    /**
     * Starts false, so the pulling text set by the constructor shows; only setNoMoreData changes
     * it.
     */
    private boolean noMoreData = false;

    public CustomClassicsFooter(Context context) {
        super(context);
        mTitleText.setText(REFRESH_FOOTER_PULLING);
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        // With no more data the footer keeps its notice whatever the pull does.
        if (noMoreData) {
            return;
        }
        switch (newState) {
            case None:
            case PullUpToLoad:
                mTitleText.setText(REFRESH_FOOTER_PULLING);
                showProgress(false);
                break;
            case ReleaseToLoad:
                mTitleText.setText(REFRESH_FOOTER_RELEASE);
                break;
            case Loading:
                mTitleText.setText(REFRESH_FOOTER_LOADING);
                showProgress(true);
                break;
            // States not listed here, such as the finish states, keep the current text; onFinish
            // sets the result text itself.
            default:
                break;
        }
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        showProgress(false);
        if (noMoreData) {
            // 0 lets the footer close without pausing on a result text, so the no-more-data notice
            // is never replaced.
            return 0;
        }
        mTitleText.setText(success ? REFRESH_FOOTER_FINISH : REFRESH_FOOTER_FAILED);
        // Milliseconds the finish or failure text stays before the footer closes.
        return 500;
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        // Views change only when the flag really changes, so repeated calls with the same value
        // leave the current text alone.
        if (this.noMoreData != noMoreData) {
            this.noMoreData = noMoreData;
            showProgress(false);
            mTitleText.setText(noMoreData ? REFRESH_FOOTER_NOTHING : REFRESH_FOOTER_PULLING);
        }
        // True is returned in both branches, whether or not the flag changed.
        return true;
    }
}
