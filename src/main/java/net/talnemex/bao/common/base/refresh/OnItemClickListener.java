package net.talnemex.bao.common.base.refresh;

import android.view.View;

/**
 * RefreshAdapter sets this as the event binding variable on every row.
 */
public interface OnItemClickListener {

    void onItemClick(View view, Object item);
}
