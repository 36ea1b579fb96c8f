/*
 * Adapts search history strings into rows whose taps become RxBus events. Also provides a listener
 * for expert search results that opens the expert's page.
 */
package unnamed;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torvavo.hong.R;
import com.torvavo.hong.bus.HistoryType;
import com.torvavo.hong.bus.SearchType;
import com.torvavo.hong.entity.search.SearchExpertItemEntity;

import net.talnemex.bao.common.base.refresh.OnItemClickListener;
import net.talnemex.bao.common.base.refresh.ViewTypeAdapter;

import java.util.List;

public class SearchHistoryAdapter extends ViewTypeAdapter {

    public SearchHistoryAdapter(List items) {
        super(items, R.layout.adapter_search_history_item);
    }

    @Override
    protected OnItemClickListener getItemClickListener() {
        // Creates a new listener on each call. The bound data has to be a String, or the cast
        // throws.
        return new OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object data) {
                String itemEntity = (String) data;
                // Dispatches on the tapped view's id. The delete icon posts a HistoryType holding
                // the entry, and the text posts a search with autoSearch set to true. Any other id
                // does nothing.
                switch (view.getId()) {
                    case R.id.iv_delete_history:
                        RxBus.getDefault().post(new HistoryType(itemEntity));
                        break;
                    case R.id.tv_search_history:
                        SearchType searchType = new SearchType(itemEntity);
                        searchType.autoSearch = true;
                        RxBus.getDefault().post(searchType);
                        break;
                }
            }
        };
    }

    public static class SearchExpertClickListener implements OnItemClickListener {

        @Override
        public void onItemClick(View view, Object data) {
            // Navigates to the expert's page by usercode first, then posts a SearchType carrying
            // the expert's username.
            SearchExpertItemEntity searchExpertItemEntity = (SearchExpertItemEntity) data;
            ARouter.getInstance()
                    .build("/home/my/guess/activity")
                    .withString("user_code", searchExpertItemEntity.getUsercode())
                    .navigation();
            SearchType searchType = new SearchType(searchExpertItemEntity.getUsername(), true, true, true);
            RxBus.getDefault().post(searchType);
        }
    }
}
