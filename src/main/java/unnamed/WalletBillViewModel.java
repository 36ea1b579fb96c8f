/*
 * Loads a paged list of wallet bills in one of two modes. The one-argument constructor selects
 * wallet mode, where each page comes from the wallet-info request and a refresh puts the wallet
 * info first as a header row. The two-argument constructor lists bills of one type. Both paths end
 * in handlerBillList, which turns bills into display rows, keeps the last bill id as the cursor
 * for the next page and stops paging on an empty page. On resume, wallet info is reloaded without
 * touching the list, and an EmptyType bus event reloads withdrawal lists.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torvavo.hong.R;
import com.torvavo.hong.bus.EmptyType;
import com.torvavo.hong.entity.wallet.UserWalletBillDataEntity;
import com.torvavo.hong.entity.wallet.UserWalletBillEntity;
import com.torvavo.hong.entity.wallet.WalletInfoEntity;
import com.torvavo.hong.entityxml.WalletBillListEntity;
import com.torvavo.hong.utils.ServiceFactory;
import com.torvavo.hong.utils.SpanUtils;
import net.talnemex.bao.common.base.refresh.RefreshViewModel;
import net.talnemex.bao.common.http.ResponseCallback;

import java.util.ArrayList;
import java.util.List;

public class WalletBillViewModel extends RefreshViewModel {


    public ObservableField<WalletInfoEntity> walletInfo = new ObservableField<WalletInfoEntity>();
    public ObservableBoolean walletHasWithdraw = new ObservableBoolean();

    /**
     * Paging cursor: an empty string asks for the first page, and each page moves it to that
     * page's last bill id.
     */
    private String lastBillId = "";
    /**
     * Read by the list through hasMore; it is set false as soon as a page comes back empty.
     */
    private boolean hasMoreData;

    /**
     * Chooses which request feeds paging: wallet info if true, the bill list if false.
     */
    private boolean isWalletMode;
    private String billType = "";


    public WalletBillViewModel(Object activityOrFragment) {
        super(activityOrFragment);
        isWalletMode = true;
        billType = "0";//钱包模式就设置为0
    }

    /**
     * 当传递参数时
     *
     * @param billType 0：全部，1：充值，2：提现，3：支出，4：收入，6：退款
     */
    public WalletBillViewModel(Object activityOrFragment, String billType) {
        super(activityOrFragment);
        this.billType = billType;
        isWalletMode = false;
    }

    @Override
    public void onRefresh() {
        // The cursor must be reset before the request is built so that a refresh starts at the
        // first page.
        lastBillId = "";
        hasMoreData = true;
        if (isWalletMode) {
            getWalletInfo(true);
        } else {
            getUserWalletBillList(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skipped until the first wallet reply arrives. In the later call infoOnly is true, so the
        // header data is updated and the loaded rows stay as they are.
        if (walletInfo.get() != null) {
            getWalletInfo(true, true);
        }
    }

    public void getUserWalletBillList(boolean isRefresh) {
        fetchData(ServiceFactory.getApiService().getUserWalletBillList(lastBillId, billType), new ResponseCallback<UserWalletBillDataEntity>() {
            @Override
            public void onSuccess(UserWalletBillDataEntity data) {
                List<UserWalletBillEntity> list = data.list;
                handlerBillList(isRefresh, list);
            }
        });

    }

    private void handlerBillList(boolean isRefresh, List<UserWalletBillEntity> list) {
        List<Object> result = new ArrayList<>();
        // getWalletInfo sets walletInfo before calling here, so this header row holds the reply
        // that delivered the page.
        if (isWalletMode && isRefresh) {
            result.add(walletInfo.get());
        }
        for (int i = 0; i < list.size(); i++) {
            // Only the final bill moves the cursor; a page with ids a, b, c leaves lastBillId at
            // c.
            if (i == list.size() - 1) {
                lastBillId = list.get(i).id;
            }
            WalletBillListEntity bill = new WalletBillListEntity();
            // Amounts default to the dark text colour; types 1, 4 and 6 switch to orange. A type
            // outside 0–4 and 6 gets no icon.
            int textColor = getColor(R.color.text_color_333333);
            if (TextUtils.equals(list.get(i).type, "0")) {
                bill.icon = getActivity().getResources().getDrawable(R.drawable.ic_all_bill);
            } else if (TextUtils.equals(list.get(i).type, "1")) {
                bill.icon = getActivity().getResources().getDrawable(R.drawable.ic_recharge);
                textColor = getColor(R.color.text_color_ff7e00);
            } else if (TextUtils.equals(list.get(i).type, "2")) {
                bill.icon = getActivity().getResources().getDrawable(R.drawable.ic_cash);
            } else if (TextUtils.equals(list.get(i).type, "3")) {
                bill.icon = getActivity().getResources().getDrawable(R.drawable.ic_expend);
            } else if (TextUtils.equals(list.get(i).type, "4")) {
                bill.icon = getActivity().getResources().getDrawable(R.drawable.ic_income);
                textColor = getColor(R.color.text_color_ff7e00);
            } else if (TextUtils.equals(list.get(i).type, "6")) {
                bill.icon = getActivity().getResources().getDrawable(R.drawable.ic_bill_refund);
                textColor = getColor(R.color.text_color_ff7e00);
            }
            // The title is the type name, followed by "：" and the reader's name only when a name
            // is present, with the colour call coming after the name.
            bill.title = new SpanUtils()
                    .append(list.get(i).typename)
                    .append(TextUtils.isEmpty(list.get(i).read_username) ? "" : "：")
                    .append(list.get(i).read_username)
                    .setForegroundColor(getColor(R.color.color_f84027))
                    .create();
            bill.time = list.get(i).createtime;
            // The amount and the currency suffix both use the colour chosen for this type.
            bill.price = new SpanUtils()
                    .append(list.get(i).fund).setForegroundColor(textColor)
                    .append(getResString(R.string.ba_bi)).setForegroundColor(textColor)
                    .create();
            bill.status = list.get(i).withdraw_status;
            bill.id = list.get(i).id;
            result.add(bill);
        }
        // An empty page ends paging. In wallet mode a refresh with no bills still shows the header
        // row. Set before the notify, which reads hasMore() to tell the list whether more may come.
        hasMoreData = !list.isEmpty();
        notifyDataChanged(result);
    }

    @Override
    public void onLoadMore() {
        if (isWalletMode) {
            getWalletInfo(false);
        } else {
            getUserWalletBillList(false);
        }
    }

    @Override
    public boolean hasMore() {
        return hasMoreData;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // In withdrawal lists (billType "2"), an EmptyType event reloads from the first page.
        // Subscribed once here, not on every refresh.
        addDisposable(RxBus.getDefault().toObservable(EmptyType.class).subscribe(new Consumer<EmptyType>() {
            @Override
            public void accept(EmptyType type) throws Exception {
                if (TextUtils.equals(billType, "2")) {
                    // Clearing the cursor makes the reload fetch from the first page, and the
                    // refresh flag rebuilds the list from scratch.
                    lastBillId = "";
                    getUserWalletBillList(true);
                }
            }
        }));
    }

    public void onRechargeClick(View v) {
        ARouter.getInstance().build("/main/my/recharge/activity").navigation();
    }

    public void onPutForwardClick(View v) {
        ARouter.getInstance().build("/my/wallet/deposit/activity").navigation();
    }

    private void getWalletInfo(boolean isRefresh) {
        // Same as a full load: wallet info plus the bill rows.
        getWalletInfo(isRefresh, false);
    }

    private void getWalletInfo(boolean isRefresh, boolean infoOnly) {
        // In wallet mode this request is also the paged bill source, so it sends the current
        // cursor.
        fetchData(ServiceFactory.getApiService().userWalletInfo(lastBillId), new ResponseCallback<WalletInfoEntity>() {
            @Override
            public void onSuccess(WalletInfoEntity data) {
                walletInfo.set(data);
                // Header fields are updated on every reply, including the infoOnly reloads done on
                // resume.
                walletHasWithdraw.set(data.hasWithdraw());
                if (!infoOnly) {
                    List<UserWalletBillEntity> list = data.getBill_list();
                    handlerBillList(isRefresh, list);
                }
            }
        });
    }
}
