/*
 * Binds one bottom-tab entity to an icon and a title through the data-binding cycle. The static
 * inflate or bind methods create the instance, setBottomTab stores the entity and flags it dirty,
 * and executeBindings later reads the entity's drawable and text into the two views. The setter
 * and the binding pass share only mDirtyFlags, which is read and changed under a lock on the
 * instance, so setting the entity before the views are bound is fine.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvavo.hong.R;
import com.torvavo.hong.entityxml.MainBottomTabItemEntity;

/**
 * Binds one bottom tab of the main screens: the tab's selector drawable and its title. The
 * selected state is set on the root by the activity and reaches both children.
 * Dirty bits: 0x1 bottomTab replaced, 0x2 full invalidation.
 */
public class ItemMainBottomBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView iconView;
    @NonNull
    private final TextView titleView;
    @Nullable
    private MainBottomTabItemEntity bottomTab;
    /**
     * -1 sets every bit, so hasPendingBindings reports true until the first pass clears it.
     */
    private long mDirtyFlags = -1;

    public ItemMainBottomBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root, 1 the icon and 2 the title; all three carry binding tags.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        setRootTag(root);
        // Forces the first pass to run, which writes null icon and title if no entity has been
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs; executeBindings reacts identically to 0x1 and 0x2, since
            // both fall under mask 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 3 is the id setBottomTab passes to notifyPropertyChanged; other ids return false, and a
        // wrong object type under id 3 throws ClassCastException.
        if (3 == variableId) {
            setBottomTab((MainBottomTabItemEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBottomTab(@Nullable MainBottomTabItemEntity bottomTab) {
        // The field is written outside the lock, and only the dirty bit inside it. requestRebind
        // then schedules executeBindings, so several set calls fold into one pass.
        this.bottomTab = bottomTab;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Nullable
    public MainBottomTabItemEntity getBottomTab() {
        return bottomTab;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset in one locked step; a setter running meanwhile marks the next
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MainBottomTabItemEntity bottomTab = this.bottomTab;
        Drawable bottomTabIcon = null;
        String bottomTabTitle = null;

        // Example: setBottomTab after the first pass leaves flags 0x1, and 0x1 & 0x3 is non-zero,
        // so both getters are read again.
        if ((dirtyFlags & 0x3L) != 0) {
            if (bottomTab != null) {
                // read bottomTab.icon
                bottomTabIcon = bottomTab.getIcon();
                // read bottomTab.title
                bottomTabTitle = bottomTab.getTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null entity sets a null drawable and null text, clearing whatever the recycled
            // view showed before.
            ImageViewBindingAdapter.setImageDrawable(this.iconView, bottomTabIcon);
            TextViewBindingAdapter.setText(this.titleView, bottomTabTitle);
        }
    }

    @NonNull
    public static ItemMainBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMainBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemMainBottomBinding>inflate(inflater, R.layout.item_main_bottom, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemMainBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMainBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so bind can verify the root's layout tag before building the
        // binding.
        return bind(inflater.inflate(R.layout.item_main_bottom, null, false), bindingComponent);
    }

    @NonNull
    public static ItemMainBottomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMainBottomBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Views from another layout fail here. So does re-binding the same root, because the
        // constructor cleared that tag.
        if (!"layout/item_main_bottom_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMainBottomBinding(bindingComponent, view);
    }
}
