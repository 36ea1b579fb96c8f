/*
 * Shows ranked experts in rows of adapter_expert_list_item_2; a row tap on an ExpertRankItemEntity
 * opens that expert's guess page, and other behaviour comes from SubscribeClickListener.
 */
package unnamed;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torvavo.hong.R;
import com.torvavo.hong.entity.expert.ExpertRankItemEntity;
import net.talnemex.bao.common.base.refresh.OnItemClickListener;
import net.talnemex.bao.common.base.refresh.RefreshAdapter;

import java.util.List;

public class ExpertRankAdapter extends RefreshAdapter {
    public ExpertRankAdapter(List items) {
        super(items);
    }

    @Override
    protected int getContentViewType(int position) {
        return R.layout.adapter_expert_list_item_2;
    }

    @Override
    protected OnItemClickListener getItemClickListener() {
        return new SubscribeClickListener() {
            @Override
            public void onItemClick(View view, Object item) {
                // Other item types are ignored rather than cast, and the expert's user code goes
                // out as the user_code extra.
                if(item instanceof ExpertRankItemEntity){
                    ARouter.getInstance().build("/home/my/guess/activity")
                            .withString("user_code", ((ExpertRankItemEntity)item).getUsercode())
                            .navigation();
                }
            }
        };
    }
}
