/*
 * Lists consultation news in rows of examine_adapter_consultation and opens the detail screen for
 * a tapped row.
 */
package unnamed;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torvavo.hong.R;
import com.torvavo.hong.entity.examine.ExamineNewsListEntity;
import net.talnemex.bao.common.base.refresh.OnItemClickListener;
import net.talnemex.bao.common.base.refresh.RefreshAdapter;

import java.util.List;

/**
 * 咨询
 */
public class ExamineConsultationAdapter extends RefreshAdapter {
    public ExamineConsultationAdapter(List items) {
        super(items);
    }

    @Override
    protected int getContentViewType(int position) {
        return R.layout.examine_adapter_consultation;
    }

    @Override
    protected OnItemClickListener getItemClickListener() {
        return new OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object item) {
                // Items must be ExamineNewsListItemEntity, since any other type fails the cast
                // with ClassCastException; the entry's scheme_id goes out as the detail_id extra.
                ARouter.getInstance().build("/examine/detail/activity")
                        .withString("detail_id", ((ExamineNewsListEntity.ExamineNewsListItemEntity)item).getScheme_id())
                        .navigation();
            }
        };
    }
}
