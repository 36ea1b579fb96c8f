/*
 * Shows one message, fetched by id when the view model's onCreate runs, and offers a long-press
 * popup for copying it. popupListener fills the popup labels from the pressed MessageListEntity.
 * The chosen popup item then decides whether the HTML-stripped content or the copy_content field
 * goes to the clipboard.
 */
package unnamed;

import android.databinding.ObservableField;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.torvavo.hong.R;
import com.torvavo.hong.entity.my.MessageListEntity;
import com.torvavo.hong.utils.ServiceFactory;
import net.talnemex.bao.common.base.BaseViewModel;
import net.talnemex.bao.common.http.ResponseCallback;

public class MessageDetailViewModel extends BaseViewModel {
    public ObservableField<MessageListEntity> message = new ObservableField<>();
    public LongClickPopupBase popupListener = new LongClickPopupBase() {

        @Override
        public boolean onItemLongClick(View view, Object bean) {

            if (bean instanceof MessageListEntity) {
                String copy = view.getContext().getResources().getString(R.string.copy);
                // For a message, the title option is the plain copy label. The subtitle only gets
                // a value when copy_content is non-empty, prefixed with that same label.
                titleField.set(copy);
                String copy_content = ((MessageListEntity) bean).getCopy_content();
                if (!TextUtils.isEmpty(copy_content)) {
                    subtitleField.set(copy + copy_content);
                }
            }
            return super.onItemLongClick(view, bean);
        }

        @Override
        public void onPopItemClick(View view, int position) {
            super.onPopItemClick(view, position);
            // Position 0 copies the content with HTML markup removed via Html.fromHtml, so
            // "<b>Hi</b>" becomes "Hi"; any other position copies copy_content unchanged.
            if (position == 0) {//复制内容

                if (longClickItem instanceof MessageListEntity) {
                    MessageListEntity message = (MessageListEntity) longClickItem;
                    String copy_content = Html.fromHtml(message.getContent()).toString();
                    DimenUtils.copyToClipboard(view.getContext(), copy_content);
                    ToastUtils.showShort(R.string.has_copy_connect);
                }
            } else {
                if (longClickItem instanceof MessageListEntity) {
                    MessageListEntity message = (MessageListEntity) longClickItem;
                    DimenUtils.copyToClipboard(view.getContext(), message.getCopy_content());
                    ToastUtils.showShort(R.string.has_copy_connect);
                }
            }
        }
    };
    private String messageId;

    public MessageDetailViewModel(Object contentView, String messageId) {
        super(contentView);
        // Kept for getMessageDetail, which runs from onCreate, so the id must be supplied at
        // construction.
        this.messageId = messageId;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        getMessageDetail();
    }

    private void getMessageDetail() {

        fetchData(ServiceFactory.getPushService().getMessageDetail(messageId), new ResponseCallback<MessageListEntity>() {

            @Override
            public void onSuccess(MessageListEntity returnEntity) {

                // Replacing the observable field notifies bound views. No failure handler is set
                // for this request.
                message.set(returnEntity);
            }
        });
    }
}
