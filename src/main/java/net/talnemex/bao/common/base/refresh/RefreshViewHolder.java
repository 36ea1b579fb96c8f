/*
 * Holds one row's data binding and pushes an item into it, either under the shared list variable
 * id or under an id the caller gives.
 */
package net.talnemex.bao.common.base.refresh;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;

import net.talnemex.bao.common.CommonConstants;

/**
 * RecyclerView的 ViewHolder 用于与DataBinding进行绑定
 */
public class RefreshViewHolder extends RecyclerView.ViewHolder {
    private final ViewDataBinding binding;

    public RefreshViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bind(Object obj) {
        binding.setVariable(CommonConstants.LIST_CODE, obj);
        // executePendingBindings applies the new item at once, so a recycled row shows it straight
        // away instead of waiting for the next frame.
        binding.executePendingBindings();
    }

    public void bind(int id,Object obj) {
        binding.setVariable(id, obj);
        binding.executePendingBindings();
    }

    public ViewDataBinding getBinding() {
        return binding;
    }
}
