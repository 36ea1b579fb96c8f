/*
 * Supplies RefreshAdapter with the row layout for the football text-live list; getContentViewType
 * ignores the position, so every row shares that one layout.
 */
package unnamed;

import com.torvavo.hong.R;

import net.talnemex.bao.common.base.refresh.OnItemClickListener;
import net.talnemex.bao.common.base.refresh.RefreshAdapter;

import java.util.List;

/**
 * Football text live rows on adapter_detail_live, with no item click listener.
 */
public class DetailLiveAdapter extends RefreshAdapter {

    public DetailLiveAdapter(List items) {
        super(items);
    }

    @Override
    protected int getContentViewType(int position) {
        return R.layout.adapter_detail_live;
    }

    @Override
    protected OnItemClickListener getItemClickListener() {
        return null;
    }
}
