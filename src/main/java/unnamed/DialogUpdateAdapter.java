/*
 * Supplies a refresh-list adapter in which every content row inflates the dialog update layout and
 * for which no item click listener is returned.
 */
package unnamed;

import com.torvavo.hong.R;

import net.talnemex.bao.common.base.refresh.OnItemClickListener;
import net.talnemex.bao.common.base.refresh.RefreshAdapter;

import java.util.List;

public class DialogUpdateAdapter extends RefreshAdapter {

    public DialogUpdateAdapter(List items) {
        super(items);
    }

    @Override
    protected int getContentViewType(int position) {
        return R.layout.adapter_dialog_update;
    }

    @Override
    protected OnItemClickListener getItemClickListener() {
        return null;
    }
}
