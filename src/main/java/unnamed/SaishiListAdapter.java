/*
 * Adapts a match list that mixes pinned date headers with match rows. Layout resource ids serve as
 * view types, so each type is inflated straight from its id. Pinned header entities get the pinned
 * header layout and a null event variable, while other rows get a new SaishiItemClickListener.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.torvavo.hong.BR;
import com.torvavo.hong.R;
import com.torvavo.hong.entityxml.ScorePinnedHeadEntity;

import net.talnemex.bao.common.base.refresh.OnItemClickListener;
import net.talnemex.bao.common.base.refresh.RefreshAdapter;
import net.talnemex.bao.common.base.refresh.RefreshViewHolder;

import java.util.List;

public class SaishiListAdapter extends RefreshAdapter {

    public SaishiListAdapter(List items) {
        super(items);
    }

    @Override
    protected int getContentViewType(int position) {
        return R.layout.adapter_saishi_item;
    }

    /**
     * Positions fall into headers, content and footers in that order. With 2 headers and 10 items,
     * position 1 is a header, position 5 is item 3 and position 13 is footer 1.
     */
    @Override
    public int getItemViewType(int position) {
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
    protected OnItemClickListener getItemClickListener() {
        return null;
    }

    @Override
    protected Object getItem(int position) {
        if (isInHeaderRange(position)) {
            return headers.get(position).data;
        } else if (isInContentRange(position)) {
            return items.get(position - getHeaderSize());
        } else {
            return footers.get(position - getHeaderSize() - items.size()).data;
        }
    }

    @Override
    public RefreshViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType already holds a layout id from getItemViewType, so it goes straight to the
        // inflater.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false);
        Object variable = createItemVariable(viewType);
        binding.setVariable(BR.event, variable);
        return new RefreshViewHolder(binding);
    }

    /**
     * Returns null for the pinned header layout, so that layout's event variable is set to null.
     */
    protected Object createItemVariable(int viewType) {
        if (R.layout.item_score_pinned_header == viewType) {
            return null;
        }
        return new SaishiItemClickListener();
    }
}
