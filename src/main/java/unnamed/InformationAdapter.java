/*
 * Binds each item to adapter_infomation and supplies no item click listener, so this adapter adds
 * no tap behaviour to its rows.
 */
package unnamed;

import com.torvavo.hong.R;
import net.talnemex.bao.common.base.refresh.OnItemClickListener;
import net.talnemex.bao.common.base.refresh.RefreshAdapter;

import java.util.List;

public class InformationAdapter extends RefreshAdapter {
    public InformationAdapter(List items) {
        super(items);
    }

    @Override
    protected int getContentViewType(int position) {
        return R.layout.adapter_infomation;
    }

    @Override
    protected OnItemClickListener getItemClickListener() {
        return null;
    }
}
