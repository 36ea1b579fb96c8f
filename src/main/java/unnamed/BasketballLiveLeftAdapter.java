package unnamed;

import com.torvavo.hong.R;

import net.talnemex.bao.common.base.refresh.OnItemClickListener;
import net.talnemex.bao.common.base.refresh.RefreshAdapter;

import java.util.List;

/**
 * Side column of the basketball live header on adapter_detail_basketball_sild, with no item click listener.
 */
public class BasketballLiveLeftAdapter extends RefreshAdapter {

    public BasketballLiveLeftAdapter(List items) {
        super(items);
    }

    @Override
    protected int getContentViewType(int position) {
        return R.layout.adapter_detail_basketball_sild;
    }

    @Override
    protected OnItemClickListener getItemClickListener() {
        return null;
    }
}
