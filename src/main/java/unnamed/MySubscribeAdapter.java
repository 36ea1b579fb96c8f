/*
 * Binds subscriptions to adapter_my_subscribe with a click listener whose callback is empty.
 */
package unnamed;

import android.view.View;

import com.torvavo.hong.R;
import net.talnemex.bao.common.base.refresh.OnItemClickListener;
import net.talnemex.bao.common.base.refresh.RefreshAdapter;

import java.util.List;

public class MySubscribeAdapter extends RefreshAdapter {
    public MySubscribeAdapter(List items) {
        super(items);
    }

    @Override
    protected int getContentViewType(int position) {
        return R.layout.adapter_my_subscribe;
    }

    @Override
    protected OnItemClickListener getItemClickListener() {
        // A row tap reaches this listener and it does nothing, whereas adapters that return null
        // supply no listener at all.
        return new OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object item) {
            }
        };
    }
}
