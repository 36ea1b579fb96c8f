/*
 * Adapts the score list, which mixes pinned date headers with match rows, using layout resource
 * ids as view types. Pinned headers bind a ScoreCalendarNavigator as their event variable, and all
 * other rows bind a SaishiItemClickListener. The public headerClickListener lets a pinned section
 * decoration open the calendar page when a stuck header is tapped.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torvavo.hong.BR;
import com.torvavo.hong.R;
import com.torvavo.hong.entityxml.ScorePinnedHeadEntity;
import com.oushangfeng.pinnedsectionitemdecoration.callback.OnHeaderClickListener;

import net.talnemex.bao.common.base.refresh.OnItemClickListener;
import net.talnemex.bao.common.base.refresh.RefreshAdapter;
import net.talnemex.bao.common.base.refresh.RefreshViewHolder;

import java.util.List;

public class ScoreListAdapter extends RefreshAdapter {

    public ScoreListAdapter(List items) {
        super(items);
    }

    @Override
    protected OnItemClickListener getItemClickListener() {
        return null;
    }

    /**
     * An inner-class instance, so it can read this adapter's items list.
     */
    public HeaderClickListener headerClickListener = new HeaderClickListener();

    public class HeaderClickListener implements OnHeaderClickListener {

        @Override
        public void onHeaderClick(View view, int section, int position) {
            // position is used as a direct index into items, and one at or past the size is
            // ignored, so with 5 items position 5 does nothing.
            if (items != null && items.size() > position) {
                Object object = items.get(position);
                if (object instanceof ScorePinnedHeadEntity) {
                    ARouter
                            .getInstance()
                            .build("/home/score/calendar/activity")
                            .withString("home_score_calendar_date", ((ScorePinnedHeadEntity) object).getTitle())
                            .withString("home_score_calendar_type", ((ScorePinnedHeadEntity) object).getType())
                            .navigation();
                }
            }
        }

        @Override
        public void onHeaderLongClick(View view, int section, int position) {

        }

        @Override
        public void onHeaderDoubleClick(View view, int section, int position) {

        }
    }

    @Override
    protected int getContentViewType(int position) {
        return R.layout.adapter_score_list_item;
    }

    /**
     * Each view holder gets a new handler object, chosen only by whether the view type is the
     * pinned header layout.
     */
    protected Object createItemVariable(int viewType) {
        if (R.layout.item_score_pinned_header == viewType) {
            return new ScoreCalendarNavigator();
        }
        return new SaishiItemClickListener();
    }

    @Override
    public RefreshViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType carries a layout id, so it is inflated directly and the chosen handler is bound
        // to the layout's event variable.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false);
        Object variable = createItemVariable(viewType);
        binding.setVariable(BR.event, variable);
        return new RefreshViewHolder(binding);
    }

    @Override
    public int getItemViewType(int position) {
        // A ScorePinnedHeadEntity in the content range overrides the content type. The footer
        // index is position minus headers minus items, so with 1 header and 4 items position 6
        // maps to footer 1.
        if (isInHeaderRange(position)) {
            return headers.get(position).viewType;
        } else if (isInContentRange(position)) {
            Object object = getItem(position);
            if (object instanceof ScorePinnedHeadEntity) {
                return R.layout.item_score_pinned_header;
            }
            return getContentViewType(position - getHeaderSize());
        } else {
            return footers.get(position - getHeaderSize() - items.size()).viewType;
        }
    }

    @Override
    protected Object getItem(int position) {
        // Uses the same three-range split as getItemViewType and returns the header's or footer's
        // data object for positions outside the content range.
        if (isInHeaderRange(position)) {
            return headers.get(position).data;
        } else if (isInContentRange(position)) {
            return items.get(position - getHeaderSize());
        } else {
            return footers.get(position - getHeaderSize() - items.size()).data;
        }
    }
}
