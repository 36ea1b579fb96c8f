/*
 * Binds each item to item_main_guess_left_tips and supplies no item click listener.
 */
package unnamed;

import com.torvavo.hong.R;
import net.talnemex.bao.common.base.refresh.OnItemClickListener;
import net.talnemex.bao.common.base.refresh.RefreshAdapter;

import java.util.List;

public class GuessLeftTipsAdapter extends RefreshAdapter {
    public GuessLeftTipsAdapter(List items) {
        super(items);
    }

    @Override
    protected int getContentViewType(int position) {
        return R.layout.item_main_guess_left_tips;
    }

    @Override
    protected OnItemClickListener getItemClickListener() {
        // Returning null leaves rows without a listener from this adapter.
        return null;
    }
}
