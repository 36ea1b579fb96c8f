package unnamed;

import com.torvavo.hong.R;

import net.talnemex.bao.common.base.refresh.OnItemClickListener;
import net.talnemex.bao.common.base.refresh.RefreshAdapter;

import java.util.List;

/**
 * Cells of the basketball score table on adapter_detail_basketball_score, with no item click listener.
 */
public class ScoreAdapter extends RefreshAdapter {

    public ScoreAdapter(List items) {
        super(items);
    }

    @Override
    protected int getContentViewType(int position) {
        return R.layout.adapter_detail_basketball_score;
    }

    @Override
    protected OnItemClickListener getItemClickListener() {
        return null;
    }
}
