/*
 * Binds the layout_base_web layout: a FrameLayout root holding a BaseWebView and a ProgressBar,
 * exposed as final fields. The constructor maps the view tree once, after bind has verified the
 * root's layout tag. With no variables or expressions, a rebind only clears dirtyFlags.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class LayoutBaseWebBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        // Slot indices in the bindings array for the children that have ids: webView at 1 and
        // progressBar at 2, with the root at 0.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(com.torvavo.hong.R.id.webview, 1);
        viewsWithIds.put(com.torvavo.hong.R.id.progressBar, 2);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final net.talnemex.bao.common.widget.webview.BaseWebView webView;

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1.
     */
    private long dirtyFlags = -1;

    public LayoutBaseWebBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Maps into three slots; the casts below index into them, so progressBar comes from slot 2
        // even though it is declared first.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Removes the layout marker tag from the root after mapping.
        this.rootLayout.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[2];
        this.webView = (net.talnemex.bao.common.widget.webview.BaseWebView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Schedules executeBindings to run later rather than binding now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts as pending; executeBindings is the only place that resets the
            // flags to 0.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables here, so every id is reported as set without anything being
        // stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Reading and clearing the flags under the lock keeps a concurrent invalidateAll from
            // being lost between the read and the reset.
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static LayoutBaseWebBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutBaseWebBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LayoutBaseWebBinding) DataBindingUtil.<LayoutBaseWebBinding>inflate(inflater, com.torvavo.hong.R.layout.layout_base_web, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutBaseWebBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutBaseWebBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and does not attach; bind then rejects the view unless its root
        // carries the expected tag.
        return bind(inflater.inflate(com.torvavo.hong.R.layout.layout_base_web, null, false), bindingComponent);
    }

    @NonNull
    public static LayoutBaseWebBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutBaseWebBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Only views inflated from layout_base_web carry this tag; a mismatched or null tag throws
        // a RuntimeException.
        if (!"layout/layout_base_web_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutBaseWebBinding(bindingComponent, view);
    }
}
