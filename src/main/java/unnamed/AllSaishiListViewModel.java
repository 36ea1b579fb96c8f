/*
 * Fetches every entry under one saishiId and flattens the result into a single list for a
 * refreshable list view. Each date group becomes a ScorePinnedHeadEntity header followed by that
 * date's items. Paging is off: onLoadMore does nothing and hasMore always returns false, so one
 * refresh yields the whole list.
 */
package unnamed;

import com.torvavo.hong.entity.guessking.AllSaishiItemListEntity;
import com.torvavo.hong.entityxml.ScorePinnedHeadEntity;
import com.torvavo.hong.utils.ServiceFactory;

import java.util.ArrayList;
import java.util.List;

import net.talnemex.bao.common.base.refresh.RefreshViewModel;
import net.talnemex.bao.common.http.ResponseCallback;

public class AllSaishiListViewModel extends RefreshViewModel<Object> {

    /**
     * Set by the constructor. It is used both as the request argument and on every header entity
     * built from the response.
     */
    private String saishiId = "";

    public AllSaishiListViewModel(Object context, String saishiId) {
        super(context);
        this.saishiId = saishiId;
    }

    @Override
    public void onRefresh() {
        fetchData(ServiceFactory.getApiService().getAllSaishiList(saishiId), new ResponseCallback<AllSaishiItemListEntity>() {
            @Override
            public void onFail(String message) {

            }

            @Override
            public void onSuccess(AllSaishiItemListEntity value) {
                List<Object> allSaishiItems = new ArrayList<>();

                for (AllSaishiItemListEntity.ListBean listBean : value.getList()) {
                    // The header goes in before its items. For example, dates A (2 items) and B (1
                    // item) become [A-header, a1, a2, B-header, b1].
                    allSaishiItems.add(new ScorePinnedHeadEntity(listBean.getDate(), saishiId,false));
                    allSaishiItems.addAll(listBean.getSaishi_list());
                }
                notifyDataChanged(allSaishiItems);
            }
        });
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public boolean hasMore() {
        return false;
    }
}
