package unnamed;

import com.torvavo.hong.R;

import net.talnemex.bao.common.base.refresh.OnItemClickListener;
import net.talnemex.bao.common.base.refresh.RefreshAdapter;

import java.util.List;

/**
 * Event icons and titles of the football live header on adapter_detail_live_left, with no item click listener.
 */
public class LiveHeadImageAdapter extends RefreshAdapter {

    public LiveHeadImageAdapter(List items) {
        super(items);
    }

    @Override
    protected int getContentViewType(int position) {
        return R.layout.adapter_detail_live_left;
    }

    @Override
    protected OnItemClickListener getItemClickListener() {
        return null;
    }
}
