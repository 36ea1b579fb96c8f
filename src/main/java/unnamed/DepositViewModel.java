/*
 * Runs a withdrawal form whose limit is the owner's withdrawable balance. On create it fetches
 * owner info, which sets whether withdrawal is allowed, the maximum amount and the default tip.
 * Each amount edit goes through refreshEditText: the amount is checked against that maximum, and a
 * valid one triggers a tax request whose reply rewrites the tip. Submitting posts the amount,
 * reloads owner info so the balance is current, and opens the new bill's detail page.
 */
package unnamed;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torvavo.hong.R;
import com.torvavo.hong.entity.wallet.DepositAddtranEntity;
import com.torvavo.hong.entity.wallet.OwnerInfoEntity;
import com.torvavo.hong.entity.wallet.UserWalletTaxPlayEntity;
import com.torvavo.hong.utils.ServiceFactory;
import com.torvavo.hong.utils.StringFormatUtils;
import net.talnemex.bao.common.base.BaseViewModel;
import net.talnemex.bao.common.http.ResponseCallback;

public class DepositViewModel extends BaseViewModel {

    public ObservableField<OwnerInfoEntity> ownerInfo = new ObservableField<OwnerInfoEntity>();
    public ObservableField<String> depositAmount = new ObservableField<String>();
    public ObservableBoolean submitEnabled = new ObservableBoolean();
    public ObservableField<String> tipText = new ObservableField<String>();
    public ObservableBoolean tipWarningVisible = new ObservableBoolean();

    /**
     * True only when the server's act field equals "able_withdraw"; a valid amount enables submit
     * only if this is set.
     */
    private boolean withdrawable;
    /**
     * Upper bound for the typed amount, parsed from the owner-info reply and replaced on every
     * reload.
     */
    private float maxWithdrawable;

    public DepositViewModel(Object activityOrFragment) {
        super(activityOrFragment);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        getOwnerInfo();
    }

    public void getOwnerInfo() {
        fetchData(ServiceFactory.getApiService().getOwnerInfo(), new ResponseCallback<OwnerInfoEntity>() {
            @Override
            public void onSuccess(OwnerInfoEntity data) {
                withdrawable = TextUtils.equals(data.getAct(), "able_withdraw");
                maxWithdrawable = StringFormatUtils.StrParseFloat(data.getAble_withdraw());
                // The default tip shows the limit, and refreshEditText restores it whenever the
                // amount parses to zero.
                tipText.set(String.format(getResString(R.string.can_deposit_price), StringFormatUtils.FoloatToStr(maxWithdrawable)));
                ownerInfo.set(data);
            }
        });
    }

    public void refreshEditText() {
        // Submit is disabled first, so only the valid-amount branch can turn it back on. For
        // example, with a limit of 100, "150" shows the warning and stays disabled, while "50"
        // asks for the tax and is enabled if withdrawal is allowed.
        submitEnabled.set(false);
        float deposit = StringFormatUtils.StrParseFloat(depositAmount.get());
        if (deposit == 0) {
            tipText.set(String.format(getResString(R.string.can_deposit_price), StringFormatUtils.FoloatToStr(maxWithdrawable)));
            tipWarningVisible.set(false);
        } else if (deposit > maxWithdrawable) {
            tipText.set(getResString(R.string.out_price_deposit_warn));
            tipWarningVisible.set(true);
        } else {
            // The tax request is asynchronous, so submit may be enabled before its tip arrives.
            applyTaxPlay();
            if (withdrawable) {
                submitEnabled.set(true);
            }
        }
    }

    public void applyTaxPlay() {
        // The amount is captured so that the reply can be matched against the text typed at that
        // moment.
        final String amount = depositAmount.get();
        fetchData(ServiceFactory.getApiService().taxPlay(amount), new ResponseCallback<UserWalletTaxPlayEntity>() {

            @Override
            public void onSuccess(UserWalletTaxPlayEntity data) {
                // A reply for an amount that is no longer typed is ignored.
                if (!TextUtils.equals(amount, depositAmount.get())) {
                    return;
                }
                // A null reply shows the failure tip with the warning flag on.
                if (data != null) {
                    tipText.set(String.format(getResString(R.string.need_tax), data.getTax()));
                    tipWarningVisible.set(false);
                } else {
                    tipText.set(getResString(R.string.apply_tax_failed));
                    tipWarningVisible.set(true);
                }
            }

        });
    }

    public void bindToAlipayClick(View v) {
        // Does nothing until the first owner-info reply has arrived. Otherwise it opens the bind
        // URL in the web view for a result with request code 1000.
        if (ownerInfo.get() != null) {
            ARouter.getInstance().build("/main/webview/activity")
                    .withString("webview_url", ownerInfo.get().getBind_url())
                    .navigation(getActivity(), 1000);
        }
    }

    public void depositAllPriceClick(View v) {
        if (ownerInfo.get() != null) {
            // Copies the raw withdrawable string into the field rather than the parsed float.
            depositAmount.set(ownerInfo.get().getAble_withdraw());
        }
    }

    public void applyDepositClick(View v) {
        // Only a null amount is rejected here; any non-null text is sent to the server.
        if (depositAmount.get() != null) {
            fetchData(ServiceFactory.getApiService().depositAddtran(depositAmount.get()), new ResponseCallback<DepositAddtranEntity>() {
                @Override
                public void onSuccess(DepositAddtranEntity data) {
                    // Owner info is reloaded before leaving so that the balance and limit reflect
                    // the new bill.
                    getOwnerInfo();
                    ARouter.getInstance().build("/my/wallet/bill/detail/activity").withString("wallet_bill_id", data.getId())
                            .navigation();
                }
            });
        } else {
            ToastUtils.showShort(getResString(R.string.no_deposit_tips));
        }
    }
}
