/*
 * Lists messages in rows of adapter_message_item and opens a message's detail screen when its row,
 * or the part of its HTML body outside a link, is tapped.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torvavo.hong.R;
import com.torvavo.hong.entity.my.MessageListEntity;
import com.torvavo.hong.view.html.HtmlView;
import net.talnemex.bao.common.base.refresh.OnItemClickListener;
import net.talnemex.bao.common.base.refresh.RefreshAdapter;

import java.util.List;

public class MessageAdapter extends RefreshAdapter {
    public MessageAdapter(List items) {
        super(items);
    }

    @Override
    protected int getContentViewType(int position) {
        return R.layout.adapter_message_item;
    }

    @Override
    protected OnItemClickListener getItemClickListener() {
        return new MessageItemListener();
    }

    /**
     * Extends HtmlImageClickListener, so one object serves both that base's handling and row
     * clicks.
     */
    public static class MessageItemListener extends HtmlImageClickListener implements OnItemClickListener {
        @Override
        public void onItemClick(View view, Object item) {
            if(!(item instanceof MessageListEntity)) return;
            // Only taps from a LinearLayout, or from an HtmlView whose tap was not on a link,
            // navigate, so a link tap inside the HTML does not also open the detail. The message
            // id goes out as message_id.
            if(view instanceof LinearLayout || (view instanceof HtmlView && !((HtmlView) view).isLinkClick())){
                ARouter.getInstance().build("/main/message/detail/activity")
                        .withString("message_id", ((MessageListEntity) item).getId())
                        .navigation();
            }
        }
    }
}
