/*
 * Adapts a wallet list that mixes wallet info rows with bill rows, and a constructor flag chooses
 * between two sets of layouts. A single shared WalletClickListener handles item clicks, header
 * buttons and pinned header taps. It opens either a bill's detail page or the wallet bill list
 * filtered by type.
 */
package unnamed;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torvavo.hong.R;
import com.torvavo.hong.entity.wallet.WalletInfoEntity;
import com.torvavo.hong.entityxml.WalletBillListEntity;
import com.oushangfeng.pinnedsectionitemdecoration.callback.OnHeaderClickListener;

import net.talnemex.bao.common.base.refresh.OnItemClickListener;
import net.talnemex.bao.common.base.refresh.RefreshAdapter;

import java.util.List;

public class WalletListAdapter extends RefreshAdapter {

    /**
     * Fixed at construction; decides which layout of each pair every row uses.
     */
    private boolean examineMode;

    public WalletListAdapter(List items, boolean examineMode) {
        super(items);
        this.examineMode = examineMode;
    }

    @Override
    protected int getContentViewType(int position) {
        // WalletInfoEntity items get a head layout and all other items get a bill layout.
        // examineMode then selects which layout of each pair is used.
        if (items.get(position) instanceof WalletInfoEntity) {
            return examineMode ? R.layout.item_wallet_list_head : R.layout.examine_item_wallet_list_head;
        } else {
            return examineMode ? R.layout.adapter_wallet_bill_item : R.layout.examine_adapter_wallet_bill_item;
        }
    }

    @Override
    protected OnItemClickListener getItemClickListener() {
        return clickListener;
    }

    /**
     * A public field so that layouts can bind it; getItemClickListener returns this same instance.
     */
    public WalletClickListener clickListener = new WalletClickListener();

    public static class WalletClickListener implements OnItemClickListener, OnHeaderClickListener {

        @Override
        public void onItemClick(View view, Object data) {
            // Only bill entities open the detail page, keyed by the bill's id; other rows are
            // ignored.
            if (data instanceof WalletBillListEntity) {
                // 充值，提现，消息详情页
                ARouter.getInstance()
                        .build("/my/wallet/bill/detail/activity")
                        .withString("wallet_bill_id", ((WalletBillListEntity) data).id)
                        .navigation();
            }
        }

        /**
         * The three bill buttons open the same wallet page and differ only in wallet_bill_type: 1
         * here, 2 from onPutForwardBillClick and 0 from onAllBillClick.
         */
        public void onRechargeBillClick(View view) {
            ARouter.getInstance().build("/my/wallet/activity")
                    .withString("wallet_bill_type", "1")
                    .navigation();
        }

        public void onPutForwardBillClick(View view) {
            ARouter.getInstance().build("/my/wallet/activity")
                    .withString("wallet_bill_type", "2")
                    .navigation();
        }

        public void onAllBillClick(View view) {
            ARouter.getInstance().build("/my/wallet/activity")
                    .withString("wallet_bill_type", "0")
                    .navigation();
        }

        /**
         * 无论点击什么地方，都是查看全部账单。
         */
        @Override
        public void onHeaderClick(View view, int section, int position) {
            onAllBillClick(view);
        }

        @Override
        public void onHeaderLongClick(View view, int section, int position) {

        }

        @Override
        public void onHeaderDoubleClick(View view, int section, int position) {

        }
    }
}
