/*
 * Shows the home top-right entries in rows of adapter_home_guess_top_right and posts a tapped
 * entry on RxBus unchanged.
 */
package unnamed;

import android.view.View;

import com.torvavo.hong.R;
import com.torvavo.hong.entity.home.HomeGuessTopEntity;
import net.talnemex.bao.common.base.refresh.OnItemClickListener;
import net.talnemex.bao.common.base.refresh.RefreshAdapter;

import java.util.List;

public class HomeGuessTopRightAdapter extends RefreshAdapter {
    public HomeGuessTopRightAdapter(List items) {
        super(items);
    }

    @Override
    protected int getContentViewType(int position) {
        return R.layout.adapter_home_guess_top_right;
    }

    @Override
    protected OnItemClickListener getItemClickListener() {
        return new HomeGuessTopRightListener();
    }

    public static class HomeGuessTopRightListener implements OnItemClickListener {
        @Override
        public void onItemClick(View view, Object item) {
            // The cast throws for any item that is not a HomeGuessTopRightEntity, so only that
            // type reaches the post, which sends the original item object.
            HomeGuessTopEntity.HomeGuessTopRightEntity bannerEntry = (HomeGuessTopEntity.HomeGuessTopRightEntity) item;
            RxBus.getDefault().post(item);
        }
    }
}
