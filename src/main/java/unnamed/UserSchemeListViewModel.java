/*
 * Pages through one user's schemes of a given type with a cursor. Refresh clears the list and the
 * cursor, and load-more keeps them. Each page is converted to GuessItemEntity rows and handed to
 * notifyDataChanged. More data is assumed for as long as the last page was non-empty.
 */
package unnamed;

import com.torvavo.hong.entity.home.HomeGuessItemEntity;
import com.torvavo.hong.entity.myguess.UserSchemeListEntity;
import com.torvavo.hong.utils.ServiceFactory;

import net.talnemex.bao.common.base.refresh.RefreshViewModel;
import net.talnemex.bao.common.http.ResponseCallback;

import java.util.ArrayList;
import java.util.List;

//用户方案列表的viewModel
public class UserSchemeListViewModel extends RefreshViewModel<HomeGuessItemEntity.GuessItemEntity> {

    private boolean hasMoreData;//是否有更多
    /**
     * Cursor for paging: the scheme_id of the last item received, or null for the first page.
     */
    private String lastSchemeId;
    private String schemeType;
    private String userCode;

    public UserSchemeListViewModel(Object owner, String schemeType, String userCode) {
        super(owner);
        this.schemeType = schemeType;
        this.userCode = userCode;
    }

    @Override
    public void onRefresh() {
        fetchData(true);
    }

    @Override
    public void onLoadMore() {
        fetchData(false);
    }

    private void fetchData(boolean isRefresh) {
        if (isRefresh) {
            // The list is cleared before the request, so it stays empty if the refresh fails. The
            // cursor goes back too, so a refresh asks for the first page again.
            datas.clear();
            lastSchemeId = null;
        }

        getRecordList();
    }


    private void getRecordList() {

        fetchData(ServiceFactory.getApiService().getUserSchemeList(userCode, "", schemeType, lastSchemeId),
                new ResponseCallback<UserSchemeListEntity>() {

                    @Override
                    public void onSuccess(UserSchemeListEntity data) {
                        List<HomeGuessItemEntity.GuessItemEntity> listDatas = new ArrayList<>();
                        // Any non-empty page counts as "more". The list stops only after a page
                        // comes back empty.
                        hasMoreData = !data.getList().isEmpty();

                        for (UserSchemeListEntity.UserSchemeListItemEntity itemEntity : data.getList()) {
                            listDatas.add(new HomeGuessItemEntity.GuessItemEntity(itemEntity));
                            // After the loop this holds the last item's id. For example, a page
                            // with ids a, b, c leaves c for the next request, and an empty page
                            // leaves the cursor unchanged.
                            lastSchemeId = itemEntity.getScheme_id();
                        }
                        notifyDataChanged(listDatas);
                    }

                    @Override
                    public void onFail(String message) {

                    }
                });
    }

    @Override
    public boolean hasMore() {
        return hasMoreData;
    }
}
