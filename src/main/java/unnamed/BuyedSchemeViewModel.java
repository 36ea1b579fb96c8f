/*
 * Loads the user's purchased schemes one numbered page at a time for a refreshable list, and sets
 * each item's display flags. A refresh resets the page to 1, while load-more keeps the current
 * page. Both paths go through getSchemeList. Its success handler advances the page, records
 * whether more pages exist and keeps the first refund link it receives for the refund web screen.
 */
package unnamed;

import android.databinding.ObservableField;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torvavo.hong.R;
import com.torvavo.hong.entity.allscheme.BugSechemeEntity;
import com.torvavo.hong.entity.home.HomeGuessItemEntity;
import com.torvavo.hong.utils.ServiceFactory;
import net.talnemex.bao.common.base.refresh.RefreshViewModel;
import net.talnemex.bao.common.http.ResponseCallback;

public class BuyedSchemeViewModel extends RefreshViewModel {

    /**
     * Next page to request. It starts at 1 and, after each successful load, points past the last
     * page shown: a refresh requests "1" and leaves 2 for load-more.
     */
    private int pageIndex = 1;
    private boolean hasMoreData;
    public ObservableField<String> refundUrl = new ObservableField<>();

    public BuyedSchemeViewModel(Object lifecycleOwner) {
        super(lifecycleOwner);
    }

    @Override
    public void onRefresh() {
        fetchData(true);
    }

    @Override
    public void onLoadMore() {
        fetchData(false);
    }

    public void fetchData(boolean isRefresh) {
        if (isRefresh) {
            pageIndex = 1;
        }
        getSchemeList();
    }

    private void getSchemeList() {
        fetchData(ServiceFactory.getApiService().buyedSchemeList(pageIndex + ""),
                new ResponseCallback<BugSechemeEntity>() {
                    @Override
                    public void onSuccess(BugSechemeEntity data) {
                        // An empty page ends paging, though the page counter still advances.
                        hasMoreData = !data.getList().isEmpty();
                        pageIndex++;
                        for (HomeGuessItemEntity.GuessItemEntity entity : data.getList()) {
                            entity.setShowRedTab(false);
                            entity.setShowSaishi1(true);
                            entity.setShowSaishi2(false);
                            // Items without a result show the red tab layout. Items with a result
                            // show a prompt icon carrying that result instead.
                            if(TextUtils.isEmpty(entity.getResult())){
                                entity.setShowRedTabLayoutPromptIcon(false);
                                entity.setShowRedTabLayout(true);
                            }else{
                                entity.setShowRedTabLayoutPromptIcon(true);
                                entity.setShowPromptIcon(entity.getResult());
                                entity.setShowRedTabLayout(false);
                            }
                        }
                        // Only the first non-null refund link is kept; later pages do not replace
                        // it.
                        if(refundUrl.get() == null){
                            refundUrl.set(data.getRefund_url());
                        }
                        notifyDataChanged(data.getList());
                    }

                    @Override
                    public void onFail(String message) {
                        ToastUtils.showLong(message);
                    }
                });
    }

    /**
     * Opens the web screen on the stored refund link, which is null until a loaded page has
     * supplied one.
     */
    public void clickToRefundWebActivity(){
        ARouter.getInstance().build("/main/webview/activity")
                .withString("webview_url",refundUrl.get())
                .withString("webview_title",getResString(R.string.refund_title)).navigation();
    }

    @Override
    public boolean hasMore() {
        return hasMoreData;
    }
}
