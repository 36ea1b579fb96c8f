/*
 * Shows a match's live channels through RefreshAdapter with a single row layout, and turns each
 * tap into a bus event rather than acting on it here.
 */
package unnamed;

import android.view.View;

import com.torvavo.hong.R;
import com.torvavo.hong.bus.ChannelClickType;
import com.torvavo.hong.entity.detail.DetailInfoEntity;

import net.talnemex.bao.common.base.refresh.OnItemClickListener;
import net.talnemex.bao.common.base.refresh.RefreshAdapter;

import java.util.List;

/**
 * Live channels of a match. A tap posts the channel as a ChannelClickType, which
 * DetailInfoViewModel turns into playback.
 */
public class ChannelListAdapter extends RefreshAdapter {

    public ChannelListAdapter(List items) {
        super(items);
    }

    @Override
    protected int getContentViewType(int position) {
        return R.layout.adapter_channel;
    }

    @Override
    protected OnItemClickListener getItemClickListener() {
        return new OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object item) {
                // The item is cast to DetailInfoEntity.ChannelBean, so the list must hold only
                // those; any other type throws ClassCastException on tap.
                RxBus.getDefault().post(new ChannelClickType((DetailInfoEntity.ChannelBean) item));
            }
        };
    }
}
