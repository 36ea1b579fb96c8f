/*
 * Loads one bill by its id when the screen is created and turns the answer into observable fields
 * for the layout: title, price, status, labelled detail rows, and the payout button's text,
 * visibility and enabled state. depositSubmit sends the payout request for the same id. When it
 * succeeds, it turns the button off and posts an EmptyType on RxBus. A failed load only shows a
 * toast.
 */
package unnamed;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.text.TextUtils;
import android.view.View;

import com.torvavo.hong.R;
import com.torvavo.hong.bus.EmptyType;
import com.torvavo.hong.entity.wallet.WalletBillDetailEntity;
import com.torvavo.hong.utils.ServiceFactory;

import net.talnemex.bao.common.base.BaseViewModel;
import net.talnemex.bao.common.http.ResponseCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Detail of one wallet bill: its type, amount and status, the details that are present, and for
 * an unfinished withdrawal a button that asks for the payout.
 */
public class WalletDetailViewModel extends BaseViewModel {
    /**
     * Type code compared with detail.type; only this type gets the real-money line and can show
     * the payout button.
     */
    private static final int TYPE_WITHDRAW = 2;

    public ObservableField<String> titleText = new ObservableField<>();
    public ObservableField<String> mDetailTitle = new ObservableField<>();
    public ObservableField<String> mPrice = new ObservableField<>();
    public ObservableField<String> mSubscription = new ObservableField<>();
    public ObservableBoolean mSubscriptionShow = new ObservableBoolean();
    public ObservableField<String> mStatus = new ObservableField<>();
    public ObservableField<List<WalletBillDetailEntity.WalletBillDetailItemEntity>> mMsgList = new ObservableField<>();
    public ObservableField<String> mButtonText = new ObservableField<>();
    public ObservableBoolean mButtonTextShow = new ObservableBoolean();
    public ObservableBoolean mButtonTextEnable = new ObservableBoolean();

    /**
     * Set once in the constructor and used by both the detail load and the payout request.
     */
    private String billId;

    public WalletDetailViewModel(Object activity, String billId) {
        super(activity);
        this.billId = billId;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        titleText.set(getResString(R.string.wallet_bill_detail));
        // Each call to onCreate sends a new detail request.
        getBillDetail();
    }

    private void getBillDetail() {
        fetchData(ServiceFactory.getApiService().getBillDetail(billId), new ResponseCallback<WalletBillDetailEntity>() {
            @Override
            public void onSuccess(WalletBillDetailEntity detail) {
                String[] types = getActivity().getResources().getStringArray(R.array.wallet_bill_types);
                // Type 0 and any code outside the label array fall back to the status name. For
                // example, if the array held 5 labels, type 3 shows types[3], while type 0 or type
                // 7 shows statusname.
                mDetailTitle.set(detail.type > 0 && detail.type < types.length ? types[detail.type] : detail.statusname);
                // The amount is the fund value followed directly by the ba_bi unit text, with no
                // separator.
                mPrice.set(detail.fund + getResString(R.string.ba_bi));
                mStatus.set(detail.statusname);

                boolean isWithdraw = detail.type == TYPE_WITHDRAW;
                mSubscriptionShow.set(isWithdraw);
                if (isWithdraw) {
                    // The format string receives real_money and then tax as its two arguments.
                    // Other types leave mSubscription unchanged, and it is hidden through
                    // mSubscriptionShow.
                    mSubscription.set(String.format(getResString(R.string.wallet_detail_real_money), detail.real_money, detail.tax));
                }

                // Rows keep this fixed order and addMsg drops empty values. A bill with only an
                // order number and a create time therefore yields two rows, in that order.
                List<WalletBillDetailEntity.WalletBillDetailItemEntity> msgList = new ArrayList<>();
                addMsg(msgList, R.string.wallet_detail_order_no, detail.order_no);
                addMsg(msgList, R.string.wallet_detail_read_username, detail.readusername);
                addMsg(msgList, R.string.wallet_detail_alipay_account, detail.alipay_user_account);
                addMsg(msgList, R.string.wallet_detail_create_time, detail.createtime);
                addMsg(msgList, R.string.wallet_detail_update_time, detail.updatetime);
                addMsg(msgList, R.string.wallet_detail_remark, detail.remark);
                mMsgList.set(msgList);

                // Only a withdrawal that is not paid out has the button, and it works while the
                // bill can still be pressed for payout.
                mButtonText.set(getResString(R.string.wallet_into_account));
                mButtonTextShow.set(isWithdraw && !detail.isFinish());
                // canSubmit is applied for every type, but it only has an effect where the button
                // is shown. An unfinished withdrawal that cannot be submitted shows the button
                // disabled.
                mButtonTextEnable.set(detail.canSubmit());
            }

            @Override
            public void onFail(String message) {
                // On failure the fields keep their previous values, so on a first load they stay
                // unset.
                ToastUtils.showShort(message);
            }
        });
    }

    /**
     * Rows with no value are left out.
     */
    private void addMsg(List<WalletBillDetailEntity.WalletBillDetailItemEntity> msgList, int titleId, String value) {
        // TextUtils.isEmpty treats null and "" alike, so both skip the row.
        if (!TextUtils.isEmpty(value)) {
            msgList.add(new WalletBillDetailEntity.WalletBillDetailItemEntity(getResString(titleId), value));
        }
    }

    /**
     * Asks for the withdrawal to be paid out. The answer's message is shown; after a success the
     * button stays off and EmptyType tells the withdrawal list to reload.
     */
    public void depositSubmit(View view) {
        // The request is made for the billId given at construction.
        fetchData(ServiceFactory.getApiService().intoAccount(billId), new ResponseCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                // Disabling the button stops this screen from sending a second payout request for
                // the same bill.
                mButtonTextEnable.set(false);
                RxBus.getDefault().post(new EmptyType());
            }

            @Override
            public void displayInfo(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }
}
