/*
 * Shows experts in rows of adapter_expert_list_item through a SubscribeClickListener whose row-tap
 * callback is overridden to do nothing, so any other handling comes from that base class.
 */
package unnamed;

import android.view.View;

import com.torvavo.hong.R;
import net.talnemex.bao.common.base.refresh.OnItemClickListener;
import net.talnemex.bao.common.base.refresh.RefreshAdapter;

import java.util.List;

public class ExpertListAdapter extends RefreshAdapter {
    public ExpertListAdapter(List items) {
        super(items);
    }

    @Override
    protected int getContentViewType(int position) {
        return R.layout.adapter_expert_list_item;
    }

    @Override
    protected OnItemClickListener getItemClickListener() {
        return new SubscribeClickListener() {
            @Override
            public void onItemClick(View view, Object item) {
            }
        };
    }

}
