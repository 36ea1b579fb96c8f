package unnamed;

import com.torvavo.hong.entity.expert.FoorballExpertListEntity;
import com.torvavo.hong.utils.ServiceFactory;
import net.talnemex.bao.common.base.refresh.RefreshViewModel;
import net.talnemex.bao.common.http.ResponseCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Expert list for one category, sorted by the fixed "football" sort type.
 */
public class ExpertListViewModel extends RefreshViewModel<FoorballExpertListEntity.FoorballExpertListItemEntity> {

    private List<FoorballExpertListEntity.FoorballExpertListItemEntity> experts = new ArrayList<>();
    private String sortType = "football";
    public String category;
    private String page;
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
            // Refresh drops the collected experts and resets the page to "1". Load more keeps
            // both.
            experts.clear();
            page = "1";
        }
        getExpertList();
    }

    private void getExpertList() {
        fetchData(ServiceFactory.getApiService().getExpertList(sortType, category, page), new ResponseCallback<FoorballExpertListEntity>() {
            @Override
            public void onFail(String error) {
                // Failures are shown as a long toast.
                ToastUtils.showLong(error);
            }

            @Override
            public void onSuccess(FoorballExpertListEntity foorballExpertListEntity) {
                // Results are appended to experts, so they add up across load-more calls until the
                // next refresh.
                experts.addAll(foorballExpertListEntity.getList());
                // An empty page ends paging.
                hasMoreFlag = !foorballExpertListEntity.getList().isEmpty();
            }
        });
    }

    @Override
    public boolean hasMore() {
        return hasMoreFlag;
    }
}
