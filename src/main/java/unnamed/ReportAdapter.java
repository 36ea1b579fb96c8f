/*
 * Shows report reasons in rows of adapter_report as a multi-select list. The chosen reasons are
 * kept as their string forms, and that one list is bound into every row.
 */
package unnamed;

import android.view.View;

import com.torvavo.hong.R;
import net.talnemex.bao.common.base.refresh.OnItemClickListener;
import net.talnemex.bao.common.base.refresh.RefreshAdapter;
import net.talnemex.bao.common.base.refresh.RefreshViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ReportAdapter extends RefreshAdapter {

    /**
     * Holds item.toString() values, so two items with equal strings select and deselect together.
     */
    private List<String> selectedItems = new ArrayList<>();

    public ReportAdapter(List items) {
        super(items);
    }

    @Override
    protected int getContentViewType(int position) {
        return R.layout.adapter_report;
    }

    @Override
    public void onBindViewHolder(RefreshViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // 26: data binding variable id for the selected list
        holder.bind(26, selectedItems);
    }

    @Override
    protected OnItemClickListener getItemClickListener() {
        return new OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object item) {
                // Toggles by string: tapping "Spam" adds it and tapping again removes it. The full
                // redraw then refreshes every row's view of the shared list.
                if(selectedItems.contains(item.toString())){
                    selectedItems.remove(item.toString());
                }else{
                    selectedItems.add(item.toString());
                }
                ReportAdapter.this.notifyDataSetChanged();
            }
        };
    }
}
