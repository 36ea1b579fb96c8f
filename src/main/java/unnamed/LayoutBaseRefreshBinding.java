/*
 * Binds the layout_base_refresh layout: a LinearLayout root holding a MultipleStatusView, a
 * SmartRefreshLayout and a RecyclerView, exposed as final fields for callers to configure. The
 * bind methods check the root's layout tag before the constructor maps the view tree once into
 * those fields. The class holds no variables or expressions, so a rebind only clears dirtyFlags.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class LayoutBaseRefreshBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        // Maps each child id to its slot in the bindings array; slot 0 is taken by the root.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(com.torvavo.hong.R.id.multistateview, 1);
        viewsWithIds.put(com.torvavo.hong.R.id.refreshlayout, 2);
        viewsWithIds.put(com.torvavo.hong.R.id.recycleview, 3);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final net.talnemex.bao.common.widget.MultipleStatusView statusView;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

    /**
     * Starts with all bits set until the constructor's invalidateAll narrows it to 0x1; any
     * nonzero value means a rebind is pending.
     */
    private long dirtyFlags = -1;

    public LayoutBaseRefreshBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the tree into four slots, the root plus the three ids above, so each cast below
        // must match that view's type in the XML.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout marker tag now that bind has checked it.
        this.rootLayout.setTag(null);
        this.statusView = (net.talnemex.bao.common.widget.MultipleStatusView) bindings[1];
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[3];
        this.refreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2];
        setRootTag(root);
        // Marks the binding dirty and schedules executeBindings through requestRebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id and stores nothing, since the class has no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Resetting the flags under the lock makes hasPendingBindings return false until the
            // next invalidateAll.
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static LayoutBaseRefreshBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutBaseRefreshBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LayoutBaseRefreshBinding) DataBindingUtil.<LayoutBaseRefreshBinding>inflate(inflater, com.torvavo.hong.R.layout.layout_base_refresh, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutBaseRefreshBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutBaseRefreshBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no parent layout params apply, then checks the tag through
        // bind.
        return bind(inflater.inflate(com.torvavo.hong.R.layout.layout_base_refresh, null, false), bindingComponent);
    }

    @NonNull
    public static LayoutBaseRefreshBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutBaseRefreshBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag marks views inflated from layout_base_refresh; any other view, including one
        // with a null tag, throws.
        if (!"layout/layout_base_refresh_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutBaseRefreshBinding(bindingComponent, view);
    }
}
