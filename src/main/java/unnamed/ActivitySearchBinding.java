/*
 * Holds references to the search screen's three containers, found by view id, and exposes them as
 * public fields. The layout binds no expressions: executeBindings only clears the dirty bits.
 * setModel just stores the model for getModel, without marking anything dirty or scheduling a
 * pass.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torvavo.hong.R;

public class ActivitySearchBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids are mapped to slots 1 to 3. These views have ids rather than binding tags, so the
        // constructor leaves their tags alone and clears only the root's.
        sViewsWithIds.put(R.id.fragment_search_guide, 1);
        sViewsWithIds.put(R.id.ly_content, 2);
        sViewsWithIds.put(R.id.fragment_search, 3);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    // variables
    @Nullable
    private SearchInputWatcherViewModel model;

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x2.
     * hasPendingBindings stays true until executeBindings clears them.
     */
    private long dirtyFlags = -1;
    @NonNull
    public final android.widget.FrameLayout fragmentSearch;
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @NonNull
    public final android.widget.FrameLayout searchGuide;

    public ActivitySearchBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root at 0 and the three id-mapped containers.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.fragmentSearch = (android.widget.FrameLayout) bindings[3];
        this.searchGuide = (android.widget.FrameLayout) bindings[1];
        this.contentLayout = (android.widget.LinearLayout) bindings[2];
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 20 is accepted and stored; any other id returns false.
        if (20 == variableId) {
            setModel((SearchInputWatcherViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable SearchInputWatcherViewModel model) {
        // No dirty bit or rebind follows, because executeBindings reads nothing from the model.
        this.model = model;
    }
    @Nullable
    public SearchInputWatcherViewModel getModel() {
        return model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the bits is the pass's only work; afterwards hasPendingBindings returns false.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivitySearchBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_search, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_search, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySearchBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySearchBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a root without this layout's tag, since the slot indexes would not match.
        if (!"layout/activity_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySearchBinding(bindingComponent, view);
    }
}
