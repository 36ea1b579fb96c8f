/*
 * Binds the layout_title_base_refresh layout: a LinearLayout root holding a CommonTitleBar, a
 * MultipleStatusView, a SmartRefreshLayout and a RecyclerView, each exposed as a final field. The
 * bind methods check the root's layout tag, then the constructor maps the view tree once into
 * those fields. With no variables or expressions, executeBindings only clears the dirty flags that
 * invalidateAll sets.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class LayoutTitleBaseRefreshBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        // Maps each child id to its slot in the bindings array, starting with titleBar at 1, since
        // slot 0 is the root.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(com.torvavo.hong.R.id.titleBar, 1);
        viewsWithIds.put(com.torvavo.hong.R.id.multistateview, 2);
        viewsWithIds.put(com.torvavo.hong.R.id.refreshlayout, 3);
        viewsWithIds.put(com.torvavo.hong.R.id.recycleview, 4);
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
    @NonNull
    public final net.talnemex.bao.common.widget.titlebar.widget.CommonTitleBar titleBar;

    /**
     * A value of -1 sets every bit until the constructor's invalidateAll writes 0x1; zero means
     * nothing is pending.
     */
    private long dirtyFlags = -1;

    public LayoutTitleBaseRefreshBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Maps into five slots, the root plus four children; each cast below reads the slot
        // numbered above, not the order in which the fields are declared.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout marker tag once the tree is mapped.
        this.rootLayout.setTag(null);
        this.statusView = (net.talnemex.bao.common.widget.MultipleStatusView) bindings[2];
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[4];
        this.refreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3];
        this.titleBar = (net.talnemex.bao.common.widget.titlebar.widget.CommonTitleBar) bindings[1];
        // Attaches this binding to the root view so that it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Runs executeBindings later instead of synchronously.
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
        boolean variableSet = true;
        // Returns true for any id and keeps nothing; the class declares no variable fields.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With nothing observed, field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Resets the flags to 0 under the lock so that hasPendingBindings turns false.
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static LayoutTitleBaseRefreshBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutTitleBaseRefreshBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, which passes the given parent and attach flag on to the
        // inflater.
        return (LayoutTitleBaseRefreshBinding) DataBindingUtil.<LayoutTitleBaseRefreshBinding>inflate(inflater, com.torvavo.hong.R.layout.layout_title_base_refresh, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutTitleBaseRefreshBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutTitleBaseRefreshBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // There is no parent here, so the root gets no parent layout params and is not attached.
        return bind(inflater.inflate(com.torvavo.hong.R.layout.layout_title_base_refresh, null, false), bindingComponent);
    }

    @NonNull
    public static LayoutTitleBaseRefreshBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutTitleBaseRefreshBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of layout_title_base_refresh carries this tag; any other view, or one with
        // no tag, throws.
        if (!"layout/layout_title_base_refresh_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutTitleBaseRefreshBinding(bindingComponent, view);
    }
}
