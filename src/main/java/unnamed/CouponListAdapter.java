package unnamed;

import android.view.View;

import com.torvavo.hong.R;

import net.talnemex.bao.common.base.refresh.OnItemClickListener;
import net.talnemex.bao.common.base.refresh.RefreshAdapter;

import java.util.List;

/**
 * Coupon rows. A tap posts the tapped CouponEntity itself on RxBus; GuessDetailViewModel matches
 * it by reference against its own coupon list.
 */
public class CouponListAdapter extends RefreshAdapter {

    public CouponListAdapter(List items) {
        super(items);
    }

    @Override
    protected int getContentViewType(int position) {
        return R.layout.adapter_coupon;
    }

    @Override
    protected OnItemClickListener getItemClickListener() {
        return new OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object item) {
                RxBus.getDefault().post(item);
            }
        };
    }
}
