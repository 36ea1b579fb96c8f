/*
 * Shows recharge options in rows of adapter_recharge_type as a single choice. A tap selects the
 * tapped RechargeListItemEntity, clears the others and posts the choice on RxBus.
 */
package unnamed;

import android.view.View;

import com.torvavo.hong.R;
import com.torvavo.hong.entity.wallet.RechargeListEntity;
import net.talnemex.bao.common.base.refresh.OnItemClickListener;
import net.talnemex.bao.common.base.refresh.RefreshAdapter;

import java.util.Iterator;
import java.util.List;

public class RechargeTypeAdapter extends RefreshAdapter {
    public RechargeTypeAdapter(List items) {
        super(items);
    }

    @Override
    protected int getContentViewType(int position) {
        return R.layout.adapter_recharge_type;
    }

    @Override
    protected OnItemClickListener getItemClickListener() {
        return new OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object item) {
                Iterator<Object> iterator = items.iterator();
                while (iterator.hasNext()){
                    Object obj = iterator.next();
                    // Unlike the payment list, setSelector(true) is called on the chosen entry
                    // before it is posted. Entries of other types are left untouched, and a redraw
                    // follows the loop.
                    if(obj instanceof RechargeListEntity.RechargeListItemEntity){
                        ((RechargeListEntity.RechargeListItemEntity) obj).setSelector(obj == item);
                        if(obj == item){
                            RxBus.getDefault().post(obj);
                        }
                    }
                }
                RechargeTypeAdapter.this.notifyDataSetChanged();
            }
        };
    }
}
