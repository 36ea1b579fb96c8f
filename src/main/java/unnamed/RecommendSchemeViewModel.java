/*
 * Fetches the recommended schemes for one match, converts each returned item into the home-screen
 * guess item type and hands the list to the refresh base class. Refresh and load-more send the
 * same request, and paging is off.
 */
package unnamed;

import com.torvavo.hong.entity.detail.DetailRecommendEntity;
import com.torvavo.hong.entity.home.HomeGuessItemEntity;
import com.torvavo.hong.utils.ServiceFactory;

import net.talnemex.bao.common.base.refresh.RefreshViewModel;
import net.talnemex.bao.common.http.ResponseCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * ================================================
 * 推荐方案
 *
 * ================================================
 */
public class RecommendSchemeViewModel extends RefreshViewModel<HomeGuessItemEntity.GuessItemEntity> {

    public String matchId;
    private boolean hasData;

    public RecommendSchemeViewModel(Object contract, String matchId) {
        super(contract);
        this.matchId = matchId;
    }

    @Override
    public void onRefresh() {
        //获取推荐方案数据
        getCarefullyChosenScheme();
    }

    @Override
    public void onLoadMore() {
        // Repeats the refresh request unchanged; no page or offset is sent.
        getCarefullyChosenScheme();
    }

    private void getCarefullyChosenScheme() {
        fetchData(ServiceFactory.getApiService().getDetailRecommendList(matchId), new ResponseCallback<DetailRecommendEntity>() {
            @Override
            public void onFail(String msg) {
                ToastUtils.showLong(msg);
            }

            @Override
            public void onSuccess(DetailRecommendEntity detailRecommendEntity) {
                hasData = !detailRecommendEntity.list.isEmpty();
                List<HomeGuessItemEntity.GuessItemEntity> list = new ArrayList<>();

                for (DetailRecommendEntity.ListBean listBean : detailRecommendEntity.list) {
                    // Each server item becomes one display item, in the same order as returned.
                    list.add(new HomeGuessItemEntity.GuessItemEntity(listBean));
                }
                notifyDataChanged(list);
            }
        });
    }

    @Override
    public boolean hasMore() {
        // Always false: the list is a single page with nothing further to load.
        return false;
    }
}
