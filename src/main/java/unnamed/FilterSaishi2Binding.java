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
 * Binds the activity_filter_saishi_2 layout to a ClassifyFilterViewModel. The tips text shows the
 * model's spannableTitle, and a click on the sure button calls the model's onClickFilterSure.
 */
public class FilterSaishi2Binding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array for views that have an id but no binding
        // expression. Slots 1 and 2 are absent because those views are found by their binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line_bottom, 3);
        sViewsWithIds.put(R.id.top_line, 4);
        sViewsWithIds.put(R.id.magic_indicator, 5);
        // This id comes from the support library's R, not the app's. Its slot 6 is assigned to
        // topLine, while top_line (slot 4) is assigned to lineTop.
        sViewsWithIds.put(android.support.v4.R.id.line1, 6);
        sViewsWithIds.put(R.id.viewpager, 7);
    }
    // views
    @NonNull
    public final android.widget.TextView sureButton;
    @NonNull
    public final android.view.View topLine;
    @NonNull
    public final android.view.View bottomLine;
    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView tipsText;
    @NonNull
    public final android.view.View lineTop;
    @NonNull
    public final android.support.v4.view.ViewPager viewPager;
    // variables
    @Nullable
    private com.torvavo.hong.model.score.ClassifyFilterViewModel model;
    // holder class
    private FilterSureListener clickListener;
    /**
     * Starts with every bit set, so everything counts as dirty until the constructor's
     * invalidateAll replaces it.
     */
    private long dirtyFlags = -1L;
    public FilterSaishi2Binding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is how many observable fields this binding can listen to. Only local field id 0,
        // the spannableTitle field, is used.
        super(bindingComponent, root, 1);
        // Eight slots, 0 through 7, with the root at slot 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.sureButton = (android.widget.TextView) bindings[1];
        // The tag was only needed to locate this view while mapping. Clearing it leaves the view's
        // tag free.
        this.sureButton.setTag(null);
        this.topLine = (android.view.View) bindings[6];
        this.bottomLine = (android.view.View) bindings[3];
        this.magicIndicator = (net.lucode.hackware.magicindicator.MagicIndicator) bindings[5];
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tipsText = (android.widget.TextView) bindings[2];
        this.tipsText.setTag(null);
        this.lineTop = (android.view.View) bindings[4];
        this.viewPager = (android.support.v4.view.ViewPager) bindings[7];
        setRootTag(root);
        // Schedules a first pass, so the views are filled even if setModel is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the "all" flag. Both masks tested in executeBindings (0x7 and 0x6)
                // include it, so every view is rebound.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still pending, including bits set by onFieldChange.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20 is the id of the model variable. For any other id the method returns false and leaves
        // the state unchanged.
        if (20 == variableId) {
            setModel((com.torvavo.hong.model.score.ClassifyFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.torvavo.hong.model.score.ClassifyFilterViewModel model) {
        this.model = model;
        synchronized(this) {
            // 0x2 falls in both masks (0x7 and 0x6), so the text and the click listener are both
            // rebuilt.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Nullable
    public com.torvavo.hong.model.score.ClassifyFilterViewModel getModel() {
        return model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the slot registered by updateRegistration(0, ...). The cast relies
                // on that slot only ever holding spannableTitle.
                return onSpannableTitleChanged((android.databinding.ObservableField<android.text.Spannable>) object, fieldId);
        }
        return false;
    }
    private boolean onSpannableTitleChanged(android.databinding.ObservableField<android.text.Spannable> SpannableTitle, int fieldId) {
        // Only fieldId 0, a change to the whole observable value, marks the title dirty. Other ids
        // are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 matches mask 0x7 but not 0x6, so only the tips text is refreshed.
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. Changes that arrive during this pass set
        // fresh bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.databinding.ObservableField<android.text.Spannable> modelSpannableTitle = null;
        com.torvavo.hong.model.score.ClassifyFilterViewModel model = this.model;
        FilterSureListener modelOnClickFilterSureAndroidViewViewOnClickListener = null;
        android.text.Spannable modelSpannableTitleGet = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.spannableTitle
                    modelSpannableTitle = model.spannableTitle;
                }
                // This is called even with null. That drops the listener on a previously
                // registered field, so an old model's title stops triggering rebinds.
                updateRegistration(0, modelSpannableTitle);


                if (modelSpannableTitle != null) {
                    // read model.spannableTitle.get()
                    modelSpannableTitleGet = modelSpannableTitle.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            if (model != null) {
                // One listener instance is reused. setValue only swaps the model it forwards to.
                if (clickListener == null) {
                    clickListener = new FilterSureListener();
                }
                modelOnClickFilterSureAndroidViewViewOnClickListener = clickListener.setValue(model);
            }
            // With a null model the listener is null, which removes the button's click handler.
            this.sureButton.setOnClickListener(modelOnClickFilterSureAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tipsText, modelSpannableTitleGet);
        }
    }
    // Listener Stub Implementations
    public static class FilterSureListener implements android.view.View.OnClickListener{
        private com.torvavo.hong.model.score.ClassifyFilterViewModel model;
        /**
         * Returns null for a null model, so the caller clears the handler instead of installing
         * one with no model.
         */
        public FilterSureListener setValue(com.torvavo.hong.model.score.ClassifyFilterViewModel value) {
            this.model = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // This listener is installed only after setValue received a non-null model.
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
     * @return The inflated data binding layout of type FilterSaishi2Binding
     */
    @NonNull
    public static FilterSaishi2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the data binding layout with the given binding component.
     *
     * @param inflater The LayoutInflater used to inflate the binding layout.
     * @param root The parent ViewGroup.
     * @param attachToRoot Whether the binding layout should be attached to the parent ViewGroup.
     * @return The inflated data binding layout of type FilterSaishi2Binding
     */
    @NonNull
    public static FilterSaishi2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil chooses the binding class from the layout id. The cast assumes that
        // layout maps to this class.
        return (FilterSaishi2Binding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_filter_saishi_2, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates the data binding layout. {@link android.databinding.DataBindingUtil#getDefaultComponent()} is used as
     * the binding component.
     *
     * @param inflater The LayoutInflater used to inflate the binding layout.
     * @return The inflated data binding layout of type FilterSaishi2Binding
     */
    @NonNull
    public static FilterSaishi2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the data binding layout with the given binding component.
     *
     * @param inflater The LayoutInflater used to inflate the binding layout.
     * @return The inflated data binding layout of type FilterSaishi2Binding
     */
    @NonNull
    public static FilterSaishi2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_filter_saishi_2, null, false), bindingComponent);
    }
    /**
     * Binds the provided View to a data binding layout. {@link android.databinding.DataBindingUtil#getDefaultComponent()}
     * is used as the binding component.
     *
     * @param view The view that contains the layout to be bound.
     * @return The data binding object for this View.
     */
    @NonNull
    public static FilterSaishi2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds the provided View to a data binding layout with the given binding component.
     *
     * @param view The view that contains the layout to be bound.
     * @return The data binding object for this View.
     */
    @NonNull
    public static FilterSaishi2Binding bind(@NonNull View view,
            @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of this layout, carrying this exact tag, is accepted. A null or different
        // tag throws.
        if (!"layout/activity_filter_saishi_2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FilterSaishi2Binding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): model.spannableTitle
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end
    */
}
