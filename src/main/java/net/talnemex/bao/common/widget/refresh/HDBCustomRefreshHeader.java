/*
 * Pull-down refresh header that keeps its title text and arrow in step with the refresh layout's
 * state: pulling shows the pull text with the arrow unturned, passing the release point turns the
 * arrow and changes the text, and refreshing starts the progress indicator. onFinish then swaps in
 * the success or failure text and asks the layout to hold it before closing.
 */
package net.talnemex.bao.common.widget.refresh;

import android.content.Context;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.internal.InternalClassics;

/**
 * 下拉刷新头部：箭头/加载图 + 标题文字
 */
public class HDBCustomRefreshHeader extends InternalClassics<HDBCustomRefreshHeader> implements RefreshHeader {

    public static final String REFRESH_HEADER_PULLING = "下拉可以刷新";
    public static final String REFRESH_HEADER_RELEASE = "释放立即刷新";
    public static final String REFRESH_HEADER_REFRESHING = "正在刷新...";
    public static final String REFRESH_HEADER_FINISH = "刷新完成";
    public static final String REFRESH_HEADER_FAILED = "刷新失败";

    public HDBCustomRefreshHeader(Context context) {
        super(context);
        mTitleText.setText(REFRESH_HEADER_PULLING);
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        switch (newState) {
            case None:
            case PullDownToRefresh:
                mTitleText.setText(REFRESH_HEADER_PULLING);
                // Undoes the turn from the release state, so pulling back under the threshold sets
                // the arrow back to its starting direction.
                mArrowView.setRotation(0);
                showProgress(false);
                break;
            case ReleaseToRefresh:
                // The arrow turns to point up once a release would refresh.
                mTitleText.setText(REFRESH_HEADER_RELEASE);
                mArrowView.setRotation(180);
                break;
            case Refreshing:
                mTitleText.setText(REFRESH_HEADER_REFRESHING);
                // Only the text and progress change here; the arrow keeps the rotation from the
                // release state.
                showProgress(true);
                break;
            // Other states, such as the finish states, keep the current text, which onFinish sets.
            default:
                break;
        }
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        showProgress(false);
        // Hides the arrow while the result text shows; no code in this class makes it visible
        // again.
        mArrowView.setVisibility(GONE);
        mTitleText.setText(success ? REFRESH_HEADER_FINISH : REFRESH_HEADER_FAILED);
        // The result text stays for half a second before the header closes.
        return 500;
    }
}
