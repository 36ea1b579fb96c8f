/*
 * Binds each item to adapter_home_guess and hands row clicks to a new HomeClickHandler.
 */
package unnamed;

import com.torvavo.hong.R;
import net.talnemex.bao.common.base.refresh.OnItemClickListener;
import net.talnemex.bao.common.base.refresh.RefreshAdapter;

import java.util.List;

public class HomeGuessAdapter extends RefreshAdapter {
    public HomeGuessAdapter(List items) {
        super(items);
    }

    @Override
    protected int getContentViewType(int position) {
        return R.layout.adapter_home_guess;
    }

    @Override
    protected OnItemClickListener getItemClickListener() {
        // A fresh handler is created on every call to this method.
        return new HomeClickHandler();
    }
}
