/*
 * Binds a screen layout holding a MagicIndicator, a line view and a HackyViewPager to a
 * MainViewModel2, using the Android data binding library. inflate, or bind after checking the
 * root's tag, runs the constructor. The constructor maps the three views by id into public fields
 * for callers and marks the binding dirty. The model is only stored and returned, and
 * executeBindings does nothing but clear the dirty flags.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.torvavo.hong.R;

public class ExamineActivityMainBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * The ids map to slots 1 to 3 of the mapBindings array, and slot 0 is the ConstraintLayout
     * root. The line entry is keyed by an id from the support library's R class rather than the
     * app's own R.
     */
    @Nullable
    private static final android.util.SparseIntArray ids;
    static {
        ids = new android.util.SparseIntArray();
        ids.put(R.id.magic_indicator, 1);
        ids.put(android.support.v4.R.id.line1, 2);
        ids.put(R.id.viewpager, 3);
    }
    // views
    @android.support.annotation.NonNull
    public final android.view.View line1View;
    @android.support.annotation.NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator indicator;
    @android.support.annotation.NonNull
    public final com.torvavo.hong.view.HackyViewPager viewPager;
    // variables
    @Nullable
    private MainViewModel2 model;

    @android.support.annotation.NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidation bit, replacing the all-ones starting value, then asks
                // the framework for a rebind.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Id 20 is the only variable. Other ids return false and change nothing.
        if (20 == variableId) {
            setModel((MainViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the model: no dirty bit or rebind request follows, and no view reads the model.
     */
    public void setModel(@Nullable MainViewModel2 Model) {
        this.model = Model;
    }
    @Nullable
    public MainViewModel2 getModel() {
        return model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass is told that 0 fields are observed, so there is never a field change to
        // handle.
        return false;
    }

    public ExamineActivityMainBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: 0 is the root, 1 the indicator, 2 the line and 3 the pager, matching the
        // casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includes, ids);
        this.line1View = (android.view.View) bindings[2];
        this.indicator = (net.lucode.hackware.magicindicator.MagicIndicator) bindings[1];
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the mapped root's tag. setRootTag then ties this binding to the root view.
        this.rootLayout.setTag(null);
        this.viewPager = (com.torvavo.hong.view.HackyViewPager) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are swapped to 0 under the lock. An invalidateAll on another thread
            // therefore either happens before this read or leaves its bit set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ExamineActivityMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ExamineActivityMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ExamineActivityMainBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.examine_activity_main, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ExamineActivityMainBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ExamineActivityMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and passes the result through bind, so the tag check applies.
        return bind(inflater.inflate(R.layout.examine_activity_main, null, false), bindingComponent);
    }
    @NonNull
    public static ExamineActivityMainBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ExamineActivityMainBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other tag, or a null tag, throws, and the
        // message includes the tag found.
        if (!"layout/examine_activity_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ExamineActivityMainBinding(bindingComponent, view);
    }
}
