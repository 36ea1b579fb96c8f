/*
 * Gives typed access to a page layout whose root is a status view holding a layout container and a
 * title bar, and binds no variables. The constructor maps the views, then invalidateAll schedules
 * a pass that only clears the dirty flags. The factories either inflate the layout or bind an
 * existing view after checking its root tag.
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

import com.torvavo.hong.R;

public class FragmentWebviewBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // base_layout and common_title_bar take slots 1 and 2; slot 0 is the root status view.
        sViewsWithIds.put(R.id.base_layout, 1);
        sViewsWithIds.put(R.id.common_title_bar, 2);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout baseLayout;
    @NonNull
    public final net.talnemex.bao.common.widget.titlebar.widget.CommonTitleBar titleBar;
    @NonNull
    public final net.talnemex.bao.common.widget.MultipleStatusView rootStatusView;
    /**
     * Only bit 0x1 is used; every bit is set until invalidateAll narrows the word.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentWebviewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots; rootStatusView is cast from slot 0, so the layout's root must be a
        // MultipleStatusView or the cast throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.baseLayout = (android.widget.LinearLayout) bindings[1];
        this.titleBar = (net.talnemex.bao.common.widget.titlebar.widget.CommonTitleBar) bindings[2];
        this.rootStatusView = (net.talnemex.bao.common.widget.MultipleStatusView) bindings[0];
        // Once mapping is done the root's plain tag is no longer needed, so it is cleared.
        this.rootStatusView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending value with the full-rebind bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until a pass has reset the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registers 0 observable fields, so nothing can dirty the binding this way.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock; no view depends on the value.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentWebviewBinding)DataBindingUtil.<FragmentWebviewBinding>inflate(inflater, R.layout.fragment_webview, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, so no container layout params apply before the tag check in
        // bind.
        return bind(inflater.inflate(R.layout.fragment_webview, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentWebviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentWebviewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must equal this exact string; otherwise a RuntimeException reports the tag
        // actually found.
        if (!"layout/fragment_webview_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentWebviewBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
