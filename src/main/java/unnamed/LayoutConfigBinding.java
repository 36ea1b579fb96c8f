/*
 * Binds the layout_config layout, whose only view is a Space root, and holds three variables
 * (model, event, obj) that setVariable routes by numeric id to typed setters. The setters only
 * store the value: they set no dirty bit and request no rebind. executeBindings only clears the
 * flags, so the variables reach no view in this class. Callers read them back through the getters.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import net.talnemex.bao.common.base.refresh.RefreshEvent;
import net.talnemex.bao.common.base.refresh.RefreshViewModel;

public class LayoutConfigBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        // No child views have ids, so mapBindings fills a single slot with the Space root.
        viewsWithIds = null;
    }

    // views
    @NonNull
    private final android.support.v4.widget.Space space;
    // variables
    @Nullable
    private RefreshViewModel model;
    @Nullable
    private RefreshEvent event;
    @Nullable
    private Object obj;

    /**
     * Starts at -1, with all bits set; invalidateAll replaces it with 0x8.
     */
    private long dirtyFlags = -1;

    public LayoutConfigBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, includedLayouts, viewsWithIds);
        this.space = (android.support.v4.widget.Space) bindings[0];
        this.space.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the only bit this class sets; any nonzero value makes hasPendingBindings
            // return true.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // variable ids of model, event and obj
        if (20 == variableId) {
            // The cast throws ClassCastException if the object passed under this id is not a
            // RefreshViewModel. Unknown ids return false and store nothing.
            setModel((RefreshViewModel) variable);
        } else if (9 == variableId) {
            // Id 9 expects a RefreshEvent or null; null passes the cast and clears the stored
            // event.
            setEvent((RefreshEvent) variable);
        } else if (21 == variableId) {
            // Under id 21 any object, null included, is accepted, so this branch cannot fail the
            // cast.
            setObj((Object) variable);
        } else {
            // For example, setVariable(5, x) lands here, stores nothing and returns false.
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable RefreshViewModel Model) {
        this.model = Model;
    }

    @Nullable
    public RefreshViewModel getModel() {
        return model;
    }

    public void setEvent(@Nullable RefreshEvent Event) {
        this.event = Event;
    }

    @Nullable
    public RefreshEvent getEvent() {
        return event;
    }

    public void setObj(@Nullable Object Obj) {
        this.obj = Obj;
    }

    @Nullable
    public Object getObj() {
        return obj;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Setting the flags to 0 under the lock is what makes hasPendingBindings report false
            // afterwards.
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static LayoutConfigBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutConfigBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LayoutConfigBinding) DataBindingUtil.<LayoutConfigBinding>inflate(inflater, com.torvavo.hong.R.layout.layout_config, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutConfigBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutConfigBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then verifies the root tag through bind.
        return bind(inflater.inflate(com.torvavo.hong.R.layout.layout_config, null, false), bindingComponent);
    }

    @NonNull
    public static LayoutConfigBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutConfigBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of layout_config carries this tag; passing any other view throws before a
        // binding is built.
        if (!"layout/layout_config_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The new binding's constructor calls invalidateAll, so a rebind is scheduled right away.
        return new LayoutConfigBinding(bindingComponent, view);
    }
}
