/*
 * Helpers that switch a MultipleStatusView into its empty state; the search case then sets a
 * message and icon inside the empty view.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvavo.hong.R;

import net.talnemex.bao.common.widget.MultipleStatusView;

public class EmptyStateViews {

    /**
     * 搜索商品为空时需要展示
     */
    public static void showEmptySearchGoods(MultipleStatusView multipleStatusView) {
        // showEmpty runs first so the empty view is shown before its text and icon are looked up
        // and changed; both ids must exist in that layout, or the null result of findViewById
        // fails at the setter.
        multipleStatusView.showEmpty();
        ((TextView) multipleStatusView.getEmptyView().findViewById(R.id.tv_empty_text)).setText(R.string.sorry_no_find_related_goodss);
        ((ImageView) multipleStatusView.getEmptyView().findViewById(R.id.iv_empty_icon)).setImageResource(R.drawable.ic_no_search);
    }

    /**
     * 我的消息为空时候
     */
    public static void showEmptyMessage(MultipleStatusView multipleStatusView) {
    }

    /**
     * 我的收藏为空的时候
     */
    public static void showEmptyCollection(MultipleStatusView multipleStatusView) {
    }


    public static void showEmptyAddress(MultipleStatusView multipleStatusView, View.OnClickListener listener) {
    }
}
