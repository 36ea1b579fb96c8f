/*
 * Shows home ranking banners in rows of adapter_home_guess_ranking and turns a tapped banner into
 * a UrlClickType event on RxBus.
 */
package unnamed;

import android.view.View;

import com.torvavo.hong.R;
import com.torvavo.hong.bus.UrlClickType;
import com.torvavo.hong.entity.home.HomeGuessHeadRankingEntity;
import net.talnemex.bao.common.base.refresh.OnItemClickListener;
import net.talnemex.bao.common.base.refresh.RefreshAdapter;

import java.util.List;

public class HomeGuessRankingAdapter extends RefreshAdapter {
    public HomeGuessRankingAdapter(List items) {
        super(items);
    }

    @Override
    protected int getContentViewType(int position) {
        return R.layout.adapter_home_guess_ranking;
    }

    @Override
    protected OnItemClickListener getItemClickListener() {
        return new BannerClickListener();
    }

    public static class BannerClickListener implements OnItemClickListener {
        @Override
        public void onItemClick(View view, Object item) {
            // Items must be HomeGuessHeadRankingEntity or the cast throws; the posted event
            // carries the banner's url tagged with the BANNER_URL origin.
            HomeGuessHeadRankingEntity bannerEntry = (HomeGuessHeadRankingEntity) item;
            RxBus.getDefault().post(new UrlClickType(bannerEntry.getUrl(), UrlClickType.UrlFrome.BANNER_URL));
        }
    }
}
