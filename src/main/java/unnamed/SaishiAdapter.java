/*
 * Binds each item to adapter_saishi_item and hands row clicks to a new SaishiItemClickListener.
 */
package unnamed;

import com.torvavo.hong.R;
import net.talnemex.bao.common.base.refresh.OnItemClickListener;
import net.talnemex.bao.common.base.refresh.RefreshAdapter;

import java.util.List;

public class SaishiAdapter extends RefreshAdapter {
    public SaishiAdapter(List items) {
        super(items);
    }

    @Override
    protected int getContentViewType(int position) {
        return R.layout.adapter_saishi_item;
    }

    @Override
    protected OnItemClickListener getItemClickListener() {
        // A fresh listener is created on every call to this method.
        return new SaishiItemClickListener();
    }

}
