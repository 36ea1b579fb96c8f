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
 * Binds the activity_filter_saishi layout to a SaishiSelectorViewModel. The only binding
 * expression routes the sure button's click to the model's onClickFilterSure.
 */
public class FilterSaishiBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots for views that have ids but no expressions. Slot 1, the sure button, is found by
        // its tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.multistateview, 2);
        sViewsWithIds.put(R.id.refreshlayout, 3);
        sViewsWithIds.put(R.id.recycleview, 4);
        sViewsWithIds.put(R.id.line_bottom, 5);
    }
    // views
    @NonNull
    public final android.widget.TextView sureButton;
    @NonNull
    public final android.view.View bottomLine;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final net.talnemex.bao.common.widget.MultipleStatusView statusView;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    // variables
    @Nullable
    private com.torvavo.hong.model.score.SaishiSelectorViewModel model;
    // holder class
    private FilterSureListener clickListener;
    /**
     * Starts with every bit set, so everything is dirty until invalidateAll replaces the value in
     * the constructor.
     */
    private long dirtyFlags = -1L;
    public FilterSaishiBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        // Six slots, 0 through 5, with the root at slot 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.sureButton = (android.widget.TextView) bindings[1];
        // The tag only served to find this view while mapping. Clearing it frees the view's tag.
        this.sureButton.setTag(null);
        this.bottomLine = (android.view.View) bindings[5];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusView = (net.talnemex.bao.common.widget.MultipleStatusView) bindings[2];
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[4];
        this.refreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the "all" flag, and mask 0x3 in executeBindings covers it together with
                // the model flag 0x1.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // 20 is the model variable's id. Any other id returns false and changes nothing.
        if (20 == variableId) {
            setModel((com.torvavo.hong.model.score.SaishiSelectorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.torvavo.hong.model.score.SaishiSelectorViewModel model) {
        this.model = model;
        synchronized(this) {
            // 0x1 falls inside mask 0x3, so the next pass rebuilds the click listener.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Nullable
    public com.torvavo.hong.model.score.SaishiSelectorViewModel getModel() {
        return model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change made during the pass schedules
        // a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.torvavo.hong.model.score.SaishiSelectorViewModel model = this.model;
        FilterSureListener modelOnClickFilterSureAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

            if (model != null) {
                // One listener instance is reused, and setValue only changes which model it
                // forwards to.
                if (clickListener == null) {
                    clickListener = new FilterSureListener();
                }
                modelOnClickFilterSureAndroidViewViewOnClickListener = clickListener.setValue(model);
            }
            // A null model yields a null listener, which removes the click handler.
            this.sureButton.setOnClickListener(modelOnClickFilterSureAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class FilterSureListener implements android.view.View.OnClickListener{
        private com.torvavo.hong.model.score.SaishiSelectorViewModel model;
        public FilterSureListener setValue(com.torvavo.hong.model.score.SaishiSelectorViewModel value) {
            this.model = value;
            // Returns null for a null model, so no handler without a model is ever installed.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.model.onClickFilterSure(view);
        }
    }
    /**
     * Inflates the data binding layout. {@link android.databinding.DataBindingUtil#getDefaultComponent()} is used as
     * the binding component.
     *
     * @param inflater The LayoutInflater used to inflate the binding layout.
     * @param root The parent ViewGroup.
     * @param attachToRoot Whether the binding layout should be attached to the parent ViewGroup.
     * @return The inflated data binding layout of type FilterSaishiBinding
     */
    @NonNull
    public static FilterSaishiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the data binding layout with the given binding component.
     *
     * @param inflater The LayoutInflater used to inflate the binding layout.
     * @param root The parent ViewGroup.
     * @param attachToRoot Whether the binding layout should be attached to the parent ViewGroup.
     * @return The inflated data binding layout of type FilterSaishiBinding
     */
    @NonNull
    public static FilterSaishiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FilterSaishiBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_filter_saishi, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates the data binding layout. {@link android.databinding.DataBindingUtil#getDefaultComponent()} is used as
     * the binding component.
     *
     * @param inflater The LayoutInflater used to inflate the binding layout.
     * @return The inflated data binding layout of type FilterSaishiBinding
     */
    @NonNull
    public static FilterSaishiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the data binding layout with the given binding component.
     *
     * @param inflater The LayoutInflater used to inflate the binding layout.
     * @return The inflated data binding layout of type FilterSaishiBinding
     */
    @NonNull
    public static FilterSaishiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_filter_saishi, null, false), bindingComponent);
    }
    /**
     * Binds the provided View to a data binding layout. {@link android.databinding.DataBindingUtil#getDefaultComponent()}
     * is used as the binding component.
     *
     * @param view The view that contains the layout to be bound.
     * @return The data binding object for this View.
     */
    @NonNull
    public static FilterSaishiBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds the provided View to a data binding layout with the given binding component.
     *
     * @param view The view that contains the layout to be bound.
     * @return The data binding object for this View.
     */
    @NonNull
    public static FilterSaishiBinding bind(@NonNull View view,
            @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of this layout with this exact tag is accepted. A null or different tag
        // throws.
        if (!"layout/activity_filter_saishi_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FilterSaishiBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end
    */
}
