package unnamed;

import com.torvavo.hong.R;

import net.talnemex.bao.common.base.refresh.OnItemClickListener;
import net.talnemex.bao.common.base.refresh.RefreshAdapter;

import java.util.List;

/**
 * Lineup rows, one home and one away player each on adapter_detail_lineup, with no item click listener.
 */
public class LineupAdapter extends RefreshAdapter {

    public LineupAdapter(List items) {
        super(items);
    }

    @Override
    protected int getContentViewType(int position) {
        return R.layout.adapter_detail_lineup;
    }

    @Override
    protected OnItemClickListener getItemClickListener() {
        return null;
    }
}
