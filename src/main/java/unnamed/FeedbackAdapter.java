/*
 * Displays a feedback conversation whose list mixes FeedbackEntity messages, FeedTipEntity tip
 * blocks and a String header, picking a layout for each item type. FeedbackItemListener shares the
 * adapter's item list. It opens an image browser over all message images and drives a long-press
 * copy popup inherited from LongClickPopupBase. A data-binding adapter fills each tip block's
 * nested RecyclerView with a FeedTipAdapter.
 */
package unnamed;

import android.databinding.BindingAdapter;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.torvavo.hong.R;
import com.torvavo.hong.entity.feedback.FeedTipEntity;
import com.torvavo.hong.entity.feedback.FeedbackEntity;
import com.torvavo.hong.ui.ImageBrowserActvity;
import net.talnemex.bao.common.base.refresh.OnItemClickListener;
import net.talnemex.bao.common.base.refresh.RefreshAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class FeedbackAdapter extends RefreshAdapter {
    public FeedbackAdapter(List items) {
        super(items);
    }

    @Override
    protected int getContentViewType(int position) {
        // Message status "1" uses the left layout and "0" the right; any other status, or an item
        // of an unknown type, falls through to 0.
        Object obj = items.get(position);
        if(obj instanceof FeedbackEntity){
            FeedbackEntity entity = (FeedbackEntity) obj;
            if(TextUtils.equals(entity.status, "1")){
                return  R.layout.adapter_feedback_left_item;
            }else if(TextUtils.equals(entity.status, "0")){
                return R.layout.adapter_feedback_right_item;
            }
        }else if(obj instanceof FeedTipEntity){
            return R.layout.adapter_feedback_tip;
        }else if(obj instanceof String){ //添加头部
            return R.layout.adapter_feedback_head;
        }
        return 0;
    }

    @Override
    protected OnItemClickListener getItemClickListener() {
        return new FeedbackItemListener(items);
    }

    /**
     * Runs each time the feedback_tip value binds, setting a fresh vertical LinearLayoutManager
     * and a new FeedTipAdapter over the given key list.
     */
    @BindingAdapter({"feedback_tip"})
    public static void setFeedbackTip(RecyclerView recyclerView, List<FeedTipEntity.KeyEntity> keyEntityList){
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        FeedTipAdapter feedTipAdapter = new FeedTipAdapter(keyEntityList);
        recyclerView.setAdapter(feedTipAdapter);
    }

    /**
     * 点击事件
     */
    public static class FeedbackItemListener extends LongClickPopupBase implements OnItemClickListener{
        /**
         * The constructor replaces this with the list reference it receives, so the image browser
         * reads whatever that list holds at tap time.
         */
        private List<Object> items = new ArrayList<>();

        public FeedbackItemListener(List<Object> items) {
            this.items = items;
        }

        @Override
        public void onItemClick(View view, Object item) {

        }

        /**
         * 查看大图
         */
        public void onShowBigImageClick(View view, Object item){
            // Collects every non-empty url of the FeedbackEntity items in list order and finds the
            // tapped item by identity. With items [header, A(url), B(no url), C(url)], tapping C
            // gives [A.url, C.url] and index 1. If the tapped item has no url the index stays 0.
            // Views that are not an ImageView are ignored.
            if(view instanceof ImageView){
                ArrayList<String> selectedList = new ArrayList<>();
                int selected = 0;
                Iterator<Object> iterator = items.iterator();
                while (iterator.hasNext()){
                    Object obj = iterator.next();
                    if(obj instanceof FeedbackEntity){
                        if(!TextUtils.isEmpty(((FeedbackEntity) obj).url)){
                            selectedList.add(((FeedbackEntity) obj).url);
                            if(item == obj){
                                selected = selectedList.size() - 1;
                            }
                        }
                    }
                }
                ImageBrowserActvity.open((ImageView) view, selectedList, selected, R.color.color_f5f5f5 );
            }
        }


        /**
         * 长按复制
         */
        @Override
        public boolean onItemLongClick(View view, Object item) {
            if(item instanceof FeedbackEntity){
                // The popup title is always the copy string. The subtitle becomes title plus
                // copy_content only when copy_content is non-empty; otherwise subtitleField keeps
                // its earlier value.
                String title = view.getContext().getResources().getString(R.string.copy);
                titleField.set(title);
                String subTitle = ((FeedbackEntity) item).copy_content;
                if(!TextUtils.isEmpty(subTitle)){
                    subtitleField.set(title+subTitle);
                }
            }
            return super.onItemLongClick(view, item);
        }

        @Override
        public void onPopItemClick(View view, int pos) {
            // The base handling runs first; longClickItem comes from LongClickPopupBase.
            super.onPopItemClick(view, pos);
            // Position 0 copies the message content with its HTML markup stripped through
            // Html.fromHtml; any other position copies copy_content as it is.
            if(pos == 0){
                if(longClickItem instanceof FeedbackEntity){
                    FeedbackEntity feedbackEntity = (FeedbackEntity) longClickItem;
                    DimenUtils.copyToClipboard(view.getContext(), Html.fromHtml(feedbackEntity.content).toString());
                    ToastUtils.showShort(R.string.has_copy_connect);
                }
            }else{
              if(longClickItem instanceof FeedbackEntity){
                  FeedbackEntity feedbackEntity = (FeedbackEntity) longClickItem;
                  DimenUtils.copyToClipboard(view.getContext(), feedbackEntity.copy_content);
                  ToastUtils.showShort(R.string.has_copy_connect);
              }
            }
        }
    }
}
