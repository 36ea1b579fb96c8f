/*
 * Binds a layout whose root is a MultipleStatusView holding an inner LinearLayout, and exposes
 * both views as fields. It binds no variables or observables. Its dirty flags only record whether
 * a pass is pending, and executeBindings does no work on the views.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.torvavo.hong.R;

import net.talnemex.bao.common.widget.MultipleStatusView;

public class WebViewBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final MultipleStatusView statusView;
    private long mDirtyFlags = -1L;

    static {
        // Maps the view with id R.id.base_layout to binding slot 1, so mapBindings places it in
        // bindings[1]. The root takes slot 0.
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(R.id.base_layout, 1);
    }

    public WebViewBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        super(component, view, 0);
        // Two slots: the root status view and the inner layout found through its id. Only the
        // root's tag is cleared here.
        Object[] bindings = mapBindings(component, view, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[1];
        this.statusView = (MultipleStatusView) bindings[0];
        this.statusView.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @NonNull
    public static WebViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WebViewBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        if (!"layout/activity_webview_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new WebViewBinding(component, view);
        }
    }

    @NonNull
    public static WebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return bind(inflater.inflate(R.layout.activity_webview, null, false), component);
    }

    @NonNull
    public static WebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent component) {
        return (WebViewBinding) DataBindingUtil.inflate(inflater, R.layout.activity_webview, parent, attachToParent, component);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flags so that hasPendingBindings turns false. The local copy is not
            // used.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this binding sets. It keeps hasPendingBindings true until the
            // next pass clears it.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Reports every variable id as handled without storing the value. Nothing in
        // executeBindings reads a variable.
        return true;
    }
}
