/*
 * Binds a layout whose only mapped view is a ConstraintLayout root and that has no variables and
 * no observed fields. Construction is reached through inflate, or through bind after the root's
 * tag is checked. It maps the root, records the binding on it and invalidates it. After that, the
 * dirty flag only tells hasPendingBindings whether executeBindings has run since, and
 * executeBindings just clears it.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.torvavo.hong.R;

public class EmptyLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * With no ids map, mapBindings fills only slot 0, the root.
     */
    @Nullable
    private static final android.util.SparseIntArray ids = null;
    // views
    @android.support.annotation.NonNull
    public final android.support.constraint.ConstraintLayout rootLayout;
    // dirty flag
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the starting value of -1 with 0x1, the only invalidation bit this
                // binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There is no variable field, so nothing is stored, and every id, known or not, is
        // reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor tells the superclass that 0 fields are observed, so no field change ever
        // triggers a rebind.
        return false;
    }

    public EmptyLayoutBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // One slot only, holding the root at index 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, includes, ids);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared under the lock. No view depends on the flags, so clearing them is
            // the whole bind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static EmptyLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EmptyLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, optionally attaching it to root, and returns the
        // binding it created, which is cast to this type.
        return (EmptyLayoutBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.empty_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static EmptyLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EmptyLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.empty_layout, null, false), bindingComponent);
    }
    @NonNull
    public static EmptyLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EmptyLayoutBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects with a RuntimeException any view whose tag is not this layout's root tag,
        // including a view whose tag is null.
        if (!"layout/empty_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new EmptyLayoutBinding(bindingComponent, view);
    }
}
