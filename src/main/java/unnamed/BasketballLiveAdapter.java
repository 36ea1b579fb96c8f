/*
 * Supplies RefreshAdapter with the row layout and click listener for the basketball text-live
 * list.
 */
package unnamed;

import com.torvavo.hong.R;

import net.talnemex.bao.common.base.refresh.OnItemClickListener;
import net.talnemex.bao.common.base.refresh.RefreshAdapter;

import java.util.List;

/**
 * Basketball text live rows on adapter_detail_basketball_live, with no item click listener.
 */
public class BasketballLiveAdapter extends RefreshAdapter {

    public BasketballLiveAdapter(List items) {
        super(items);
    }

    @Override
    protected int getContentViewType(int position) {
        // The position is ignored, so every row shares this one layout whatever item it holds.
        return R.layout.adapter_detail_basketball_live;
    }

    @Override
    protected OnItemClickListener getItemClickListener() {
        return null;
    }
}
