package unnamed;

import android.databinding.ObservableField;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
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
 * (posted on RxBus by their adapters), and the order that the recharge button places and opens
 * the pay page for.
 */
public class RechargeViewModel extends BaseViewModel {
    public ObservableField<RechargeListEntity> rechargeInfo = new ObservableField<>();

    private RechargeListEntity.RechargeListItemEntity selectedItem;
    private RechargeListEntity.RechargePayTypeEntity selectedPayType;
    /** The order whose pay page is open; its state is asked for on return. */
    private String payingOrderNo;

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

    @Override
    public void onResume() {
        super.onResume();
        if (payingOrderNo != null) {
            searchOrder(payingOrderNo);
            payingOrderNo = null;
        }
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
     * Places an order for the picked amount, through the pay type's own url when it has one, and
     * opens its pay page. Back on this page the order's state is asked for; a paid order reloads
     * the page with the new balance.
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
                payingOrderNo = order.getOrder_no();
                ARouter.getInstance().build("/main/webview/activity")
                        .withString("webview_url", order.getPay_url())
                        .navigation();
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
