/*
 * Searches experts by keyword and shows the results as a single page. Refresh and load-more both
 * rerun the same request with the current keyword. Since hasMore always reports false, nothing
 * pages further.
 */
package unnamed;

import com.torvavo.hong.entity.home.HomeGuessItemEntity;
import com.torvavo.hong.entity.search.SearchExpertItemEntity;
import com.torvavo.hong.entity.search.SearchGuideEntity;
import com.torvavo.hong.utils.ServiceFactory;
import net.talnemex.bao.common.base.refresh.RefreshViewModel;
import net.talnemex.bao.common.http.ResponseCallback;

import java.util.ArrayList;
import java.util.List;

public class SearchExpertViewModel extends RefreshViewModel {

    /**
     * Null until setKeyWord is called. The keyword goes into the request and into each result
     * item.
     */
    private String keyword;

    public SearchExpertViewModel(Object lifecycleOwner) {
        super(lifecycleOwner);
    }

    public void setKeyWord(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public boolean hasMore() {
        return false;
    }

    @Override
    public void onRefresh() {
        fetchGoods();

    }

    @Override
    public void onLoadMore() {
        fetchGoods();

    }

    public void fetchGoods() {
        fetchData(ServiceFactory.getApiService().getSearchExpert(keyword), new ResponseCallback<SearchGuideEntity>() {
            @Override
            public void onSuccess(SearchGuideEntity data) {
                List<HomeGuessItemEntity.GuessItemEntity> guideList = new ArrayList<>();
                for (SearchExpertItemEntity itemBean : data.list) {
                    HomeGuessItemEntity.GuessItemEntity itemEntity = new HomeGuessItemEntity.GuessItemEntity(itemBean, keyword);
                    guideList.add(itemEntity);
                }
                notifyDataChanged(guideList);
            }

            @Override
            public void onFail(String message) {
                // The failure message is handed to the list's notifyDataChanged overload instead
                // of a result list.
                notifyDataChanged(message);
            }
        });

    }

}
