/*
 * Loads page-numbered schemes of one scheme type for a refreshable list. A refresh restarts at
 * page 1, and load-more requests the current page. Each successful load advances the page and sets
 * every item's display flags the same way before passing the page on.
 */
package unnamed;

import com.torvavo.hong.entity.allscheme.AllSechemeEntity;
import com.torvavo.hong.entity.home.HomeGuessItemEntity;
import com.torvavo.hong.utils.ServiceFactory;
import net.talnemex.bao.common.base.refresh.RefreshViewModel;
import net.talnemex.bao.common.http.ResponseCallback;

public class SchemeListViewModel extends RefreshViewModel<HomeGuessItemEntity.GuessItemEntity> {

    /**
     * Sent as the type filter with every page request.
     */
    public String schemeType = "";
    /**
     * Next page to request. A refresh sets it to 1 and each successful response increments it, so
     * pages go 1, 2, 3 as load-more follows.
     */
    private int pageIndex;
    private boolean hasMoreData;

    public SchemeListViewModel(Object lifecycleOwner, String schemeType) {
        super(lifecycleOwner);
        this.schemeType = schemeType;
    }

    @Override
    public void onRefresh() {
        fetchData(true);
    }

    @Override
    public void onLoadMore() {
        fetchData(false);
    }

    public void fetchData(boolean isRefresh) {
        if (isRefresh) {
            pageIndex = 1;
        }
        getSchemeList();
    }

    private void getSchemeList() {
        fetchData(ServiceFactory.getApiService().getSchemeList(schemeType, pageIndex + ""), new ResponseCallback<AllSechemeEntity>() {
            @Override
            public void onSuccess(AllSechemeEntity data) {
                pageIndex++;
                // An empty page ends paging.
                hasMoreData = !data.getList().isEmpty();
                for (HomeGuessItemEntity.GuessItemEntity entity : data.getList()) {
                    entity.setShowRedTab(false);
                    entity.setShowSaishi1(true);
                    entity.setShowRedTabLayout(true);
                    entity.setShowSaishi2(false);
                    entity.setShowRedTab(false);
                }
                notifyDataChanged(data.getList());
            }

            @Override
            public void onFail(String message) {
                ToastUtils.showLong(message);
            }
        });
    }

    @Override
    public boolean hasMore() {
        return hasMoreData;
    }
}
