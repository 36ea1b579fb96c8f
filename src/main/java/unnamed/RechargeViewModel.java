package unnamed;

import android.databinding.ObservableField;
import android.text.TextUtils;
import android.view.View;

import com.torvavo.hong.R;
import com.torvavo.hong.entity.wallet.AliPayInfoEntity;
import com.torvavo.hong.entity.wallet.RechargeListEntity;
import com.torvavo.hong.entity.wallet.SearchPayOrderEntity;
import com.torvavo.hong.utils.ServiceFactory;

import net.talnemex.bao.common.base.BaseViewModel;
import net.talnemex.bao.common.http.ResponseCallback;

import io.reactivex.functions.Consumer;

/**
 * Recharge page: the amounts and pay types from the server, the ones picked in the two lists
 * (posted on RxBus by their adapters), and the order that the recharge button places.
 */
public class RechargeViewModel extends BaseViewModel {
    public ObservableField<RechargeListEntity> rechargeInfo = new ObservableField<>();

    private RechargeListEntity.RechargeListItemEntity selectedItem;
    private RechargeListEntity.RechargePayTypeEntity selectedPayType;

    public RechargeViewModel(Object activity) {
        super(activity);
        addDisposable(RxBus.getDefault().toObservable(RechargeListEntity.RechargeListItemEntity.class).subscribe(new Consumer<RechargeListEntity.RechargeListItemEntity>() {
            @Override
            public void accept(RechargeListEntity.RechargeListItemEntity item) throws Exception {
                selectedItem = item;
            }
        }));
        addDisposable(RxBus.getDefault().toObservable(RechargeListEntity.RechargePayTypeEntity.class).subscribe(new Consumer<RechargeListEntity.RechargePayTypeEntity>() {
            @Override
            public void accept(RechargeListEntity.RechargePayTypeEntity payType) throws Exception {
                selectedPayType = payType;
            }
        }));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        getRechargeInfo();
    }

    private void getRechargeInfo() {
        fetchData(ServiceFactory.getApiService().getRechargeList(), new ResponseCallback<RechargeListEntity>() {
            @Override
            public void onSuccess(RechargeListEntity data) {
                // A new list has nothing picked yet.
                selectedItem = null;
                selectedPayType = null;
                rechargeInfo.set(data);
            }
        });
    }

    /**
     * Places an order for the picked amount, through the pay type's own url when it has one, then
     * asks for the order's state. A paid order reloads the page with the new balance.
     */
    public void onRechargePriceClick(View view) {
        if (selectedItem == null) {
            ToastUtils.showShort(R.string.recharge_select_amount);
            return;
        }
        if (selectedPayType == null) {
            ToastUtils.showShort(R.string.recharge_select_pay_type);
            return;
        }
        String productId = selectedItem.getProduct_id();
        fetchData(TextUtils.isEmpty(selectedPayType.getUrl())
                ? ServiceFactory.getApiService().aliPay(productId)
                : ServiceFactory.getApiService().h5AliPay(selectedPayType.getUrl(), productId), new ResponseCallback<AliPayInfoEntity>() {
            @Override
            public void onSuccess(AliPayInfoEntity order) {
                searchOrder(order.getOrder_no());
            }

            @Override
            public void onFail(String message) {
                ToastUtils.showShort(message);
            }
        });
    }

    private void searchOrder(String orderNo) {
        fetchData(ServiceFactory.getApiService().searchOrder(orderNo), new ResponseCallback<SearchPayOrderEntity>() {
            @Override
            public void onSuccess(SearchPayOrderEntity data) {
                ToastUtils.showShort(R.string.pay_success);
                getRechargeInfo();
            }

            @Override
            public void onFail(String message) {
                ToastUtils.showShort(message);
            }
        });
    }
}
