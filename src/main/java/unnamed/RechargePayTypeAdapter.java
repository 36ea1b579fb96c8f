/*
 * Shows payment methods in rows of adapter_recharge_pay_type as a single-choice list. A tap marks
 * the tapped entry selected, clears every other entry and posts the chosen one on RxBus.
 */
package unnamed;

import android.view.View;

import com.torvavo.hong.R;
import com.torvavo.hong.entity.wallet.RechargeListEntity;
import net.talnemex.bao.common.base.refresh.OnItemClickListener;
import net.talnemex.bao.common.base.refresh.RefreshAdapter;

import java.util.Iterator;
import java.util.List;

/**
 * 充值方式
 */
public class RechargePayTypeAdapter extends RefreshAdapter {
    public RechargePayTypeAdapter(List items) {
        super(items);
    }

    @Override
    protected int getContentViewType(int position) {
        return R.layout.adapter_recharge_pay_type;
    }

    @Override
    protected OnItemClickListener getItemClickListener() {
        return new OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object item) {
                Iterator<Object> iterator = items.iterator();
                while (iterator.hasNext()){
                    Object obj = iterator.next();
                    // Entries are matched by identity. Tapping the second of three entries posts
                    // it and sets the flags to false, true, false. An item not found in the list
                    // clears all flags and posts nothing. The post runs before setSelector is
                    // called on that entry.
                    if(obj instanceof RechargeListEntity.RechargePayTypeEntity){
                        if(obj == item){
                            RxBus.getDefault().post(obj);
                        }
                        ((RechargeListEntity.RechargePayTypeEntity) obj).setSelector(obj == item);
                    }
                }
                RechargePayTypeAdapter.this.notifyDataSetChanged();
            }
        };
    }
}
