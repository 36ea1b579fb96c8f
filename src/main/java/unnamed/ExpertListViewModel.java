/*
 * Pages through the football expert list for one category, driven by the refresh base class.
 * Refresh and load more both go through fetchData(boolean), which resets the page only on refresh.
 * getExpertList then requests the current page and moves the page forward on success.
 */
package unnamed;

import com.torvavo.hong.entity.expert.FoorballExpertListEntity;
import com.torvavo.hong.utils.ServiceFactory;
import net.talnemex.bao.common.base.refresh.RefreshViewModel;
import net.talnemex.bao.common.http.ResponseCallback;

public class ExpertListViewModel extends RefreshViewModel<FoorballExpertListEntity.FoorballExpertListItemEntity> {

    private String sortType = "football";
    public String category;
    private String page;
    /**
     * True while the last response held rows. It starts false, so hasMore is false until a
     * non-empty page arrives.
     */
    private boolean hasMoreFlag;

    public ExpertListViewModel(Object object, String category) {
        super(object);
        this.category = category;
    }

    @Override
    public void onRefresh() {
        fetchData(true);
    }

    @Override
    public void onLoadMore() {
        fetchData(false);
    }

    public void fetchData(boolean refresh) {
        if (refresh) {
            // Refresh resets the page to "1"; the rows it brings replace the list. Load more
            // keeps the page and appends.
            page = "1";
        }
        getExpertList();
    }

    private void getExpertList() {
        fetchData(ServiceFactory.getApiService().getExpertList(sortType, category, page), new ResponseCallback<FoorballExpertListEntity>() {
            @Override
            public void onFail(String error) {
                ToastUtils.showLong(error);
            }

            @Override
            public void onSuccess(FoorballExpertListEntity foorballExpertListEntity) {
                // An empty page ends paging, but page still advances. A failure leaves page as it
                // was, so the next load asks for the same page again.
                hasMoreFlag = !foorballExpertListEntity.getList().isEmpty();
                // The next load asks for the page after this one.
                page = String.valueOf(Integer.parseInt(page) + 1);
                notifyDataChanged(foorballExpertListEntity.getList());
            }
        });
    }

    @Override
    public boolean hasMore() {
        return hasMoreFlag;
    }
}
