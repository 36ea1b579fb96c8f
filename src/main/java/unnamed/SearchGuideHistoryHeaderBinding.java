/*
 * Binds the search history header's clear control: a click on the clear text calls clearAllHistory
 * on the bound search view model. setObj stores the model in the model field, sets bit 0x1 and
 * requests a rebind. executeBindings, on that bit or the full-rebind bit 0x2, attaches a reused
 * HistoryClearClickListener that wraps the model, or removes the click listener when the model is
 * null.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torvavo.hong.R;

public class SearchGuideHistoryHeaderBinding extends ViewDataBinding {
    // views for binding
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView clearText;

    // variables
    @Nullable
    private SearchViewModel model;
    // listeners
    private HistoryClearClickListener clearListener;

    /**
     * Bit 0x1 marks a new model and 0x2 a full rebind. The constructor's invalidateAll replaces
     * the -1 start value with 0x2.
     */
    private long dirtyFlags = -1L;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sparseIncludes = null;
    @Nullable
    private static final SparseIntArray sparseViews = null;

    public SearchGuideHistoryHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 2, sparseIncludes, sparseViews);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.clearText = (TextView) bindings[1];
        this.clearText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Accepts only id 21, whose value must be a SearchViewModel; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            setObj((SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The value is stored in the model field, and getObj reads it back from there.
     */
    public void setObj(@Nullable SearchViewModel Obj) {
        this.model = Obj;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Nullable
    public SearchViewModel getObj() {
        return model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * As in the other bindings, the flags are copied and cleared under the lock, so a setter
     * called mid-pass gets its own pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Stays null when the model is null, so the setOnClickListener call below removes any
        // listener attached earlier.
        HistoryClearClickListener objJavaLangObjectNullModelClearClick = null;
        // obj
        SearchViewModel obj = getObj();

        if ((dirtyFlags & 0x3L) != 0 && obj != null) {
            // reuse one listener instance across rebinds
            if (clearListener == null) {
                clearListener = (new HistoryClearClickListener());
            }
            // clearListener is created on the first non-null model and kept afterwards. For a
            // non-null model, setValue returns the same instance, so each rebind attaches one
            // object that now points to the new model.
            objJavaLangObjectNullModelClearClick = clearListener.setValue(obj);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.clearText.setOnClickListener(objJavaLangObjectNullModelClearClick);
        }
    }
    @NonNull
    public static SearchGuideHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SearchGuideHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (SearchGuideHistoryHeaderBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.adapter_search_guide_history_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SearchGuideHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SearchGuideHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.adapter_search_guide_history_header, null, false), bindingComponent);
    }
    @NonNull
    public static SearchGuideHistoryHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SearchGuideHistoryHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/adapter_search_guide_history_header_0"; otherwise
        // this throws.
        if (!"layout/adapter_search_guide_history_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SearchGuideHistoryHeaderBinding(bindingComponent, view);
    }
    /**
     * Holds one model and forwards each click, with the clicked view, to the model's
     * clearAllHistory.
     */
    public static class HistoryClearClickListener implements android.view.View.OnClickListener{
        private SearchViewModel value;
        /**
         * Returns null for a null model, so the caller attaches no listener instead of one with
         * nothing to call.
         */
        public HistoryClearClickListener setValue(SearchViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // value is non-null whenever this runs from executeBindings' wiring, because the
            // listener is only attached after setValue received a non-null model.
            this.value.clearAllHistory(arg0);
        }
    }
}
