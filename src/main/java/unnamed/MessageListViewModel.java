/*
 * Loads messages page by page, using the id of the last received item as a cursor.
 */
package unnamed;

import android.text.TextUtils;

import com.torvavo.hong.entity.my.MessageEntity;
import com.torvavo.hong.entity.my.MessageListEntity;
import com.torvavo.hong.utils.ServiceFactory;
import net.talnemex.bao.common.base.refresh.RefreshViewModel;
import net.talnemex.bao.common.http.ResponseCallback;

public class MessageListViewModel extends RefreshViewModel<MessageListEntity> {
    private String lastId;

    public MessageListViewModel(Object contentView) {
        super(contentView);
    }

    @Override
    public void onRefresh() {
        // Cleared so the refresh requests the first page rather than continuing from the old
        // cursor.
        lastId = "";
        getMessageList();
    }

    private void getMessageList() {
        fetchData(ServiceFactory.getPushService().getMessageList(lastId), new ResponseCallback<MessageEntity>() {

            @Override
            public void onSuccess(MessageEntity returnEntity) {

                // The cursor becomes the last item's id, and an empty page clears it, which makes
                // hasMore false and ends loading. For example, a page ending in id "57" makes the
                // next onLoadMore pass "57" to getMessageList.
                if (!returnEntity.getList().isEmpty()) {
                    lastId = returnEntity.getList().get(returnEntity.getList().size() - 1).getId();
                } else {
                    lastId = "";
                }
                notifyDataChanged(returnEntity.getList());
            }
        });
    }

    @Override
    public void onLoadMore() {
        getMessageList();
    }

    @Override
    public boolean hasMore() {
        return !TextUtils.isEmpty(lastId);
    }
}
