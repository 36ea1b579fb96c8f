/*
 * Supplies rows to a list-style view: getView inflates a data-bound row or reuses a recycled one,
 * sets the shared click handler and the expert at this position as the binding's event and obj
 * variables, and binds them at once before returning the row.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.torvavo.hong.BR;
import com.torvavo.hong.R;
import com.torvavo.hong.entity.search.SearchExpertItemEntity;

import java.util.List;

/**
 * Hot-search experts for the flow layout of the search guide, one adapter_search_hot_item each. A
 * tap opens the expert's page through SearchHistoryAdapter.SearchExpertClickListener.
 */
public class SearchHotAdapter extends BaseAdapter {
    private final List<SearchExpertItemEntity> items;
    /**
     * One listener instance serves every row, so no row creates its own handler.
     */
    private final SearchHistoryAdapter.SearchExpertClickListener clickListener = new SearchHistoryAdapter.SearchExpertClickListener();

    public SearchHotAdapter(List<SearchExpertItemEntity> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no rows are asked for; getItem and getView index items
        // directly and need a non-null list.
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled convertView already carries the binding made when it was inflated, so it is
        // fetched instead of inflating a new row.
        ViewDataBinding binding = convertView == null
                ? DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_search_hot_item, parent, false)
                : DataBindingUtil.getBinding(convertView);
        binding.setVariable(BR.event, clickListener);
        binding.setVariable(BR.obj, items.get(position));
        // Binding now writes the new expert into the row's views before the row is returned and
        // measured, rather than on the next frame.
        binding.executePendingBindings();
        return binding.getRoot();
    }
}
