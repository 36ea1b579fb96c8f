/*
 * Binds a HomeGuessTopEntity to a layout made of a title TextView and a RecyclerView of tabs.
 * Callers get the binding through inflate or bind, then pass the entity with setObj or
 * setVariable(21, ...). setObj and observed field changes set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits and updates only the views whose bits
 * are set. Bit 0x1 means a new entity, 0x2 and 0x4 mean one of its fields changed, 0x8 forces a
 * full pass, and every read or write of mDirtyFlags holds the lock on this.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torvavo.hong.R;
import com.torvavo.hong.entity.home.HomeGuessTopEntity;

import java.util.List;

public class HomeGuessTopBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIds;
    static {
        includedLayouts = null;
        viewIds = null;
    }
    @NonNull
    public final RecyclerView tabList;
    @NonNull
    public final TextView titleView;
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    // variables
    @Nullable
    private HomeGuessTopEntity obj;

    public HomeGuessTopBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The third argument reserves one observable slot; setObj registers the entity in slot 0
        // so its change notifications reach onFieldChange.
        super(bindingComponent, root, 1);
        // Collects the root and the two bound views into an array indexed by their binding tags,
        // with the root at index 0; the tags are cleared once each view is taken.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includedLayouts, viewIds);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tabList = (RecyclerView) bindings[2];
        this.tabList.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        setRootTag(root);
        // Marks the whole layout dirty, so the first executeBindings fills the title and the tabs
        // even if setObj is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both masks used by executeBindings (0xb and 0xd), so a full pass
                // sets both the title and the tab list.
                mDirtyFlags = 0x8L;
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
        // Any other id leaves variableSet false, which tells the caller that this layout has no
        // such variable.
        if (21 == variableId) {
            setObj((HomeGuessTopEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setObj(@Nullable HomeGuessTopEntity Obj) {
        // Moves the observer in slot 0 onto the new entity, so field changes on it call
        // onFieldChange and the previous entity stops notifying this binding.
        updateRegistration(0, Obj);
        this.obj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        // Only schedules executeBindings; the views change when that pass runs, not here.
        super.requestRebind();
    }
    @Nullable
    public HomeGuessTopEntity getObj() {
        return obj;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeObj((HomeGuessTopEntity) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a field change on the entity to a dirty bit and returns true when the change affects
     * this layout; fieldId 0 stands for the whole entity and marks everything that depends on obj.
     */
    private boolean onChangeObj(HomeGuessTopEntity Obj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 30) {
            // Example: fieldId 30 sets 0x2; 0x2 & 0xb is 0x2 and 0x2 & 0xd is 0, so only the title
            // is rebound.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change that arrives during this pass sets
            // fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List objLables = null;
        java.lang.String objTitle = null;
        com.torvavo.hong.entity.home.HomeGuessTopEntity obj = this.obj;

        // 0xf covers every bit this binding uses; the inner checks call only the getters whose
        // views are about to be updated.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                // With a null entity the locals stay null and are still pushed to the views below,
                // so the title and the tab data are cleared rather than left stale.
                if (obj != null) {
                    // read obj.lables
                    objLables = obj.getLables();
                }
            }
            if ((dirtyFlags & 0xbL) != 0) {

                if (obj != null) {
                    // read obj.title
                    objTitle = obj.getTitle();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Hands the label list to the tab RecyclerView through a project binding adapter; null
            // is passed when no entity is set.
            com.torvavo.hong.viewadapter.RecyclerBindingAdapters.setRightTabs(this.tabList, objLables);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, objTitle);
        }
    }

    @NonNull
    public static HomeGuessTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeGuessTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which returns this binding for the layout and can
        // attach the view to the given parent.
        return DataBindingUtil.<HomeGuessTopBinding>inflate(inflater, R.layout.adapter_home_guess_top, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HomeGuessTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeGuessTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params are applied, and then checks the
        // root through bind.
        return bind(inflater.inflate(R.layout.adapter_home_guess_top, null, false), bindingComponent);
    }
    @NonNull
    public static HomeGuessTopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeGuessTopBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view whose tag does not match this layout, so a binding is never built over a
        // different view tree.
        if (!"layout/adapter_home_guess_top_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeGuessTopBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): obj
        flag 1 (0x2L): obj.title
        flag 2 (0x4L): obj.lables
        flag 3 (0x8L): null
    flag mapping end*/
}
