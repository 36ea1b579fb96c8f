/*
 * Supplies a refresh-list adapter in which every content row uses the wallet detail info layout
 * and for which no item click listener is returned.
 */
package unnamed;

import com.torvavo.hong.R;

import net.talnemex.bao.common.base.refresh.OnItemClickListener;
import net.talnemex.bao.common.base.refresh.RefreshAdapter;

import java.util.List;

public class WalletDetailAdapter extends RefreshAdapter {

    public WalletDetailAdapter(List items) {
        super(items);
    }

    @Override
    protected int getContentViewType(int position) {
        return R.layout.adapter_wallet_detail_info;
    }

    @Override
    protected OnItemClickListener getItemClickListener() {
        return null;
    }


}
