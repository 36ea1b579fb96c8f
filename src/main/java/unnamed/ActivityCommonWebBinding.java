/*
 * Binds the common web screen layout, which includes a layout_base_web layout and exposes the nav
 * frame and control layout as fields. It declares no variables and observes nothing, so its only
 * state is a full-refresh flag, and each rebind passes straight on to the included binding.
 * Invalidation and pending checks are forwarded to the included binding so that the included part
 * is refreshed together with this one.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.torvavo.hong.R;

public class ActivityCommonWebBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four binding slots: the root in slot 0 includes layout_base_web into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
                new String[]{"layout_base_web"},
                new int[]{1},
                new int[]{R.layout.layout_base_web});
        // Views with an id but no binding expression are placed by id: layout_nav into slot 2 and
        // layout_conrtrol into slot 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_nav, 2);
        sViewsWithIds.put(R.id.layout_conrtrol, 3);
    }
    @Nullable
    private final LayoutBaseWebBinding baseWebBinding;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final LinearLayout controlLayout;
    @NonNull
    public final FrameLayout navFrame;

    private long dirtyFlags = -1;

    public ActivityCommonWebBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots, because no model fields are watched.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);

        this.controlLayout = (android.widget.LinearLayout) bindings[3];
        this.navFrame = (android.widget.FrameLayout) bindings[2];
        this.baseWebBinding = (LayoutBaseWebBinding) bindings[1];
        // Ties the included binding to this one as its container so its rebinds follow this
        // binding's.
        setContainedBinding(this.baseWebBinding);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Invalidates the included binding too, so a full refresh reaches the whole view tree.
        baseWebBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here as well.
        if (baseWebBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are ever registered, so there is never a change to record.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Runs the included binding's pending updates as part of this binding's pass.
        executeBindingsOn(baseWebBinding);
    }

    @NonNull
    public static ActivityCommonWebBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCommonWebBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityCommonWebBinding) DataBindingUtil.<ActivityCommonWebBinding>inflate(inflater, R.layout.activity_common_web, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCommonWebBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCommonWebBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_common_web, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityCommonWebBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCommonWebBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view whose tag does not name this layout, putting the tag that was found into
        // the exception message.
        if (!"layout/activity_common_web_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCommonWebBinding(bindingComponent, view);
    }
}
