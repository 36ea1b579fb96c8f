/*
 * Binds each item to adapter_read_guess_oddstype and supplies no item click listener.
 */
package unnamed;

import com.torvavo.hong.R;
import net.talnemex.bao.common.base.refresh.OnItemClickListener;
import net.talnemex.bao.common.base.refresh.RefreshAdapter;

import java.util.List;

public class ReadGuessOddsTypeAdapter extends RefreshAdapter {
    public ReadGuessOddsTypeAdapter(List items) {
        super(items);
    }

    @Override
    protected int getContentViewType(int position) {
        return R.layout.adapter_read_guess_oddstype;
    }

    @Override
    protected OnItemClickListener getItemClickListener() {
        // Returning null leaves rows without a listener from this adapter.
        return null;
    }
}
