package unnamed;

import com.torvavo.hong.R;

import net.talnemex.bao.common.base.refresh.OnItemClickListener;
import net.talnemex.bao.common.base.refresh.RefreshAdapter;

import java.util.List;

/**
 * Home and away stat bars of the football live header on adapter_detail_live_center, with no item click listener.
 */
public class LiveHeadCenterAdapter extends RefreshAdapter {

    public LiveHeadCenterAdapter(List items) {
        super(items);
    }

    @Override
    protected int getContentViewType(int position) {
        return R.layout.adapter_detail_live_center;
    }

    @Override
    protected OnItemClickListener getItemClickListener() {
        return null;
    }
}
