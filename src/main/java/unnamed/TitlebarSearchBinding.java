/*
 * Binds the search title bar layout and exposes its cancel text and ClearEditText search field to
 * callers. No expressions are bound: executeBindings only clears the dirty mask, and onFieldChange
 * always returns false. setModel just stores the SearchInputWatcherViewModel without flagging a
 * rebind. The model therefore reaches no view through this binding; callers work with getModel and
 * the public views directly.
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
import android.widget.TextView;

import com.torvavo.hong.R;

import net.talnemex.bao.common.widget.ClearEditText;

public class TitlebarSearchBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Both children are found by id, in slots 1 and 2; the root is slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_cancel, 1);
        sViewsWithIds.put(R.id.edit_search, 2);
    }

    @Nullable
    private SearchInputWatcherViewModel model;
    /**
     * -1 marks everything dirty until the constructor's invalidateAll sets the mask to 2.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final TextView cancelText;
    @NonNull
    public final ClearEditText searchEdit;
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;

    public TitlebarSearchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observed local fields are declared, which matches onFieldChange returning false.
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.cancelText = (TextView) bindings[1];
        this.searchEdit = (ClearEditText) bindings[2];
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        // Only the root's tag is cleared; the two children found by id keep their tags.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // clears it.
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
        // Only variable id 20 is accepted; any other id returns false.
        if (20 == variableId) {
            setModel((SearchInputWatcherViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable SearchInputWatcherViewModel model) {
        // Sets no dirty bit and calls no requestRebind, so setting the model schedules no bind
        // pass.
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
        synchronized(this) {
            // The pass only resets the mask, after which hasPendingBindings returns false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static TitlebarSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TitlebarSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (TitlebarSearchBinding)DataBindingUtil.<TitlebarSearchBinding>inflate(inflater, R.layout.titlebar_search, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TitlebarSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TitlebarSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached; bind then checks the root's tag.
        return bind(inflater.inflate(R.layout.titlebar_search, null, false), bindingComponent);
    }
    @NonNull
    public static TitlebarSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TitlebarSearchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this layout's binding tag, including one with no tag, throws
        // RuntimeException.
        if (!"layout/titlebar_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TitlebarSearchBinding(bindingComponent, view);
    }
}
