/*
 * Routes taps on match rows to the match detail page and turns collection taps into an RxBus
 * event. Two row entity types are accepted, and each maps its own fields onto the same route.
 */
package unnamed;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torvavo.hong.bus.SaishiCollectionType;
import com.torvavo.hong.entity.SaishiListIemEntity;
import com.torvavo.hong.entity.score.ScoreSaishiListEntity;

import net.talnemex.bao.common.base.refresh.OnItemClickListener;

public class SaishiItemClickListener implements OnItemClickListener {

    @Override
    public void onItemClick(View view, Object data) {
        // Score list items send their own id as detail_id, along with the saishi id and type.
        if (data instanceof ScoreSaishiListEntity.SaishiEntity.SaishiItemEntity) {
            ScoreSaishiListEntity.SaishiEntity.SaishiItemEntity item = (ScoreSaishiListEntity.SaishiEntity.SaishiItemEntity) data;
            ARouter.getInstance()
                    .build("/home/detail/activity")
                    .withString("detail_id", item.getId())
                    .withString("detail_saishi_id", item.getSaishi_id())
                    .withString("detail_saishi_type", item.getType())
                    .navigation();
        } else if (data instanceof SaishiListIemEntity) {
            // This entity's saishi id is sent as both detail_id and detail_saishi_id. Objects of
            // any other type do nothing.
            SaishiListIemEntity listIemEntity = (SaishiListIemEntity) data;
            ARouter.getInstance()
                    .build("/home/detail/activity")
                    .withString("detail_id", listIemEntity.getSaishi_id())
                    .withString("detail_saishi_id", listIemEntity.getSaishi_id())
                    .withString("detail_saishi_type", listIemEntity.getType())
                    .navigation();
        }
    }

    /**
     * Posts the bound object without a type check, tagged as coming from the score list fragment,
     * so the subscriber has to handle its type.
     */
    public void onCollectionClick(View view, Object data) {
        // 收藏赛事点击
        RxBus.getDefault().post(new SaishiCollectionType(data, SaishiCollectionType.FromeAction.SCORELISTFRAGMENT));
    }

}
