/*
 * RecyclerView adapter that orders positions as headers, then content items, then footers, and
 * inflates each row with data binding, using the view type as the layout resource id. Subclasses
 * choose the content view types and the shared click listener. Headers and footers are keyed by
 * view type, so adding one with a type already present replaces its data instead of adding a row.
 */
package net.talnemex.bao.common.base.refresh;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import net.talnemex.bao.common.BR;

public abstract class RefreshAdapter extends RecyclerView.Adapter<RefreshViewHolder> {

    protected List items;
    protected List<Item> headers = new ArrayList<>();
    protected List<Item> footers = new ArrayList<>();

    public RefreshAdapter(List items) {
        this.items = items;
    }

    @Override
    public RefreshViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The view type is passed straight to DataBindingUtil.inflate as the layout id, so every
        // value from getContentViewType and every header or footer viewType must be a layout
        // resource.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), i,
                viewGroup, false);
        // Every row gets the same listener through the event binding variable. Layouts that
        // do not declare it ignore it.
        binding.setVariable(BR.event, getItemClickListener());
        return new RefreshViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RefreshViewHolder holder, int position) {
        holder.bind(getItem(position));
    }

    @Override
    public int getItemViewType(int position) {
        // With 2 headers, 5 items and footers: positions 0 and 1 map to headers, 2 to 6 map to
        // content index position - 2, and 7 onward map to footer index position - 7.
        return isInHeaderRange(position) ? headers.get(position).viewType :
                (isInContentRange(position) ? getContentViewType(position - getHeaderSize()) :
                        footers.get(position - getHeaderSize() - items.size()).viewType);
    }

    protected Object getItem(int position) {
        return isInHeaderRange(position) ? headers.get(position).data :
                (isInContentRange(position) ? items.get(position - getHeaderSize()) :
                        footers.get(position - getHeaderSize() - items.size()).data);
    }

    public void addHeader(int viewType, Object data) {
        for (int i = 0; i < headers.size(); i++) {
            // A header with the same viewType is updated in place at its own position; otherwise
            // the new one is appended after the existing headers.
            if (headers.get(i).viewType == viewType) {
                headers.get(i).data = data;
                notifyItemChanged(i);
                return;
            }
        }
        Item item = new Item(viewType, data);
        headers.add(item);
        // Item does not override equals, so indexOf finds this exact new item, which is at
        // headers.size() - 1.
        notifyItemInserted(headers.indexOf(item));
    }

    public void addFooter(int viewType, Object data) {
        for (int i = 0; i < footers.size(); i++) {
            if (footers.get(i).viewType == viewType) {
                footers.get(i).data = data;
                // Footer i sits at getItemCount() - (footers.size() - i); for example, 2 headers,
                // 5 items and 3 footers give a count of 10, and footer 1 is at 10 - 2 = 8.
                notifyItemChanged(getItemCount() - (footers.size() - i));
                return;
            }
        }
        Item item = new Item(viewType, data);
        footers.add(item);
        // The count is taken after the add, so getItemCount() - 1 is the new footer's position.
        notifyItemInserted(getItemCount() - 1);
    }

    @Override
    public int getItemCount() {
        return items.size() + getHeaderSize() + getFooterSize();
    }

    protected abstract int getContentViewType(int position);

    protected abstract OnItemClickListener getItemClickListener();

    public int getHeaderSize() {
        return headers.size();
    }

    public int getFooterSize() {
        return footers.size();
    }

    public boolean isInContentRange(int position) {
        // Content covers positions from the header count up to the header count plus items.size(),
        // exclusive.
        return position > (getHeaderSize() - 1) && position < (items.size() + getHeaderSize());
    }

    public boolean isInHeaderRange(int position) {
        // With no headers this is position <= -1, which is false for every valid position.
        return position <= getHeaderSize() - 1;
    }

    /**
     * Only the header and footer lists are emptied and no change is notified; the content list is
     * not touched.
     */
    public void clear() {
        headers.clear();
        footers.clear();
    }

    public class Item {
        public int viewType;
        public Object data;

        public Item(int viewType, Object data) {
            this.viewType = viewType;
            this.data = data;
        }
    }
}
