/*
 * Wraps the activity_main layout so code can reach its views, and reads no model data. The
 * constructor maps the root ConstraintLayout and three children found by resource id (an
 * indicator, a plain view and a pager) into a four-slot array and keeps them in final fields. No
 * observable fields are tracked, so a binding pass only resets the dirty flags. The static inflate
 * and bind helpers are the entry points, and bind rejects any view whose tag is not this layout's
 * tag.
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

import com.torvavo.hong.R;
import com.torvavo.hong.view.HackyViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ActivityMainBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.magic_indicator, 1);
        sViewsWithIds.put(android.support.v4.R.id.line1, 2);
        sViewsWithIds.put(R.id.viewpager, 3);
    }

    /**
     * Starts at -1 so that every bit is set, which makes hasPendingBindings true from construction
     * until the first executeBindings. invalidateAll in the constructor then narrows the flags to
     * 2.
     */
    private long mDirtyFlags = -1;

    @NonNull
    public final View line1;
    @NonNull
    public final MagicIndicator magicIndicator;
    @Nullable
    private MainViewModel model;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final HackyViewPager viewPager;

    public ActivityMainBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The last argument is the number of observable local fields. It is 0 here, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.line1 = (View) bindings[2];
        this.magicIndicator = (MagicIndicator) bindings[1];
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag string that bind checked on this root view.
        this.rootLayout.setTag(null);
        this.viewPager = (HackyViewPager) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the only flag this binding sets. Any nonzero value keeps hasPendingBindings
            // true until executeBindings sets the flags back to 0.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 20 is accepted. Any other id returns false, so the caller can tell that
        // the variable is not part of this layout.
        if (20 == variableId) {
            setModel((MainViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the reference only. It sets no dirty flag and asks for no rebind, and executeBindings
     * does not read it.
     */
    public void setModel(@Nullable final MainViewModel model) {
        this.model = model;
    }

    @Nullable
    public MainViewModel getModel() {
        return model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        final long dirtyFlags;
        // Copying and clearing the flags under the lock pairs with the synchronized write in
        // invalidateAll.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Passes the default binding component on. The four-argument overload hands inflation to
        // DataBindingUtil, which creates the binding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return (ActivityMainBinding) DataBindingUtil.<ActivityMainBinding>inflate(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then goes through bind so that the tag check
        // applies.
        return bind(inflater.inflate(R.layout.activity_main, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // A view inflated from another layout, or a root whose tag the constructor has already
        // cleared, fails this check and throws.
        if (!"layout/activity_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMainBinding(bindingComponent, view);
    }
}
