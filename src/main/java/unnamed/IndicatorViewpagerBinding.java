package unnamed;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torvavo.hong.R;

/**
 * Binding for the activity_indicator_viewpager layout. It has no variables and no expressions, and
 * only exposes its views.
 */
public class IndicatorViewpagerBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Every non-root view is found by its id, in slots 1 to 3. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_line, 1);
        sViewsWithIds.put(R.id.magic_indicator, 2);
        sViewsWithIds.put(R.id.viewpager, 3);
    }
    // views
    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    public final android.view.View topLine;
    @NonNull
    public final android.support.v4.view.ViewPager viewPager;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces the value.
     */
    private long dirtyFlags = -1L;
    public IndicatorViewpagerBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable fields, so onFieldChange has nothing to handle and always returns false.
        super(bindingComponent, root, 0);
        // Four slots, 0 through 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.magicIndicator = (net.lucode.hackware.magicindicator.MagicIndicator) bindings[2];
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        // The root's tag was only used for mapping, and clearing it frees the tag.
        this.rootLayout.setTag(null);
        this.topLine = (android.view.View) bindings[1];
        this.viewPager = (android.support.v4.view.ViewPager) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. executeBindings just clears it, so a pass changes no view.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True only between invalidateAll and the next pass, since nothing else sets a flag.
        synchronized(this) {
            if (dirtyFlags != 0) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing under the lock is the only effect of a pass. It lets hasPendingBindings return
        // false afterward.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    /**
     * Inflates the data binding layout. {@link android.databinding.DataBindingUtil#getDefaultComponent()} is used as
     * the binding component.
     *
     * @param inflater The LayoutInflater used to inflate the binding layout.
     * @param root The parent ViewGroup.
     * @param attachToRoot Whether the binding layout should be attached to the parent ViewGroup.
     * @return The inflated data binding layout of type IndicatorViewpagerBinding
     */
    @NonNull
    public static IndicatorViewpagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the data binding layout with the given binding component.
     *
     * @param inflater The LayoutInflater used to inflate the binding layout.
     * @param root The parent ViewGroup.
     * @param attachToRoot Whether the binding layout should be attached to the parent ViewGroup.
     * @return The inflated data binding layout of type IndicatorViewpagerBinding
     */
    @NonNull
    public static IndicatorViewpagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (IndicatorViewpagerBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_indicator_viewpager, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates the data binding layout. {@link android.databinding.DataBindingUtil#getDefaultComponent()} is used as
     * the binding component.
     *
     * @param inflater The LayoutInflater used to inflate the binding layout.
     * @return The inflated data binding layout of type IndicatorViewpagerBinding
     */
    @NonNull
    public static IndicatorViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the data binding layout with the given binding component.
     *
     * @param inflater The LayoutInflater used to inflate the binding layout.
     * @return The inflated data binding layout of type IndicatorViewpagerBinding
     */
    @NonNull
    public static IndicatorViewpagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_indicator_viewpager, null, false), bindingComponent);
    }
    /**
     * Binds the provided View to a data binding layout. {@link android.databinding.DataBindingUtil#getDefaultComponent()}
     * is used as the binding component.
     *
     * @param view The view that contains the layout to be bound.
     * @return The data binding object for this View.
     */
    @NonNull
    public static IndicatorViewpagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds the provided View to a data binding layout with the given binding component.
     *
     * @param view The view that contains the layout to be bound.
     * @return The data binding object for this View.
     */
    @NonNull
    public static IndicatorViewpagerBinding bind(@NonNull View view,
            @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of this layout with this exact tag is accepted. A null or different tag
        // throws.
        if (!"layout/activity_indicator_viewpager_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IndicatorViewpagerBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end
    */
}
