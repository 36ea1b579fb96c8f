/*
 * Backs a refreshable coupon list. Each refresh requests the coupon list from the API service and
 * passes the returned entries to notifyDataChanged. Load-more does nothing and hasMore reports
 * false, so the list is a single page.
 */
package unnamed;

import com.torvavo.hong.entity.CouponEntity;
import com.torvavo.hong.entity.my.CouponListEntity;
import com.torvavo.hong.utils.ServiceFactory;
import net.talnemex.bao.common.base.refresh.RefreshViewModel;
import net.talnemex.bao.common.http.ResponseCallback;

public class CouponListViewModel extends RefreshViewModel<CouponEntity> {

    public CouponListViewModel(Object param) {
        super(param);
    }


    @Override
    public void onLoadMore() {

    }

    @Override
    public boolean hasMore() {
        // Returning false keeps the list at whatever one refresh returned.
        return false;
    }

    @Override
    public void onRefresh() {
        getCouponList();
    }

    private void getCouponList() {
        fetchData(ServiceFactory.getApiService().getCouponList(), new ResponseCallback<CouponListEntity>() {
            @Override
            public void onSuccess(CouponListEntity entity) {
                notifyDataChanged(entity.getList());
            }
        });
    }
}
