/*
 * Writes a UserBackInfoEntity's data and text into two TextViews inside a LinearLayout. setObj
 * stores the entity without observing it and marks bit 0x1, while invalidateAll replaces the bits
 * with 0x2. executeBindings snapshots and clears the bits under the lock, reads both getters only
 * when obj is set, and writes both TextViews in the same pass. The static factories either inflate
 * the layout or wrap an existing view after checking its tag.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvavo.hong.R;
import com.torvavo.hong.entityxml.MyGuessHomeEntity;

/**
 * Binds one figure of an expert's record (UserBackInfoEntity): the value above its label.
 * Dirty bits: 0x1 obj replaced, 0x2 full invalidation.
 */
public class AdapterGuessHomeHeadBackinfoBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView dataText;
    @NonNull
    private final TextView labelText;
    // variables
    @Nullable
    private MyGuessHomeEntity.UserBackInfoEntity obj;
    // dirty flags
    private long mDirtyFlags = -1L;

    public AdapterGuessHomeHeadBackinfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three views in order: the root LinearLayout, the data TextView, then the label TextView.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dataText = (TextView) bindings[1];
        this.dataText.setTag(null);
        this.labelText = (TextView) bindings[2];
        this.labelText.setTag(null);
        setRootTag(root);
        // The first pass runs even with no entity, leaving both TextViews with null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 drops any pending 0x1, which loses nothing because the mask 0x3
            // includes both.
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
        // Only id 21 is handled; other ids return false, and a wrong type fails the cast.
        if (21 == variableId) {
            setObj((MyGuessHomeEntity.UserBackInfoEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setObj(@Nullable MyGuessHomeEntity.UserBackInfoEntity obj) {
        this.obj = obj;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear that property 21 changed before the rebind is requested.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Nullable
    public MyGuessHomeEntity.UserBackInfoEntity getObj() {
        return obj;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor reserves no observable slots, so this never has a field to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // A setObj after this snapshot keeps its own bit and gets a further pass.
            mDirtyFlags = 0;
        }
        MyGuessHomeEntity.UserBackInfoEntity obj = this.obj;
        String objData = null;
        String objText = null;

        // Example: after setObj the flags are 0x1, 0x1 & 0x3 = 1, so both values are read; flags
        // of 0 would skip the whole pass.
        if ((dirtyFlags & 0x3L) != 0) {
            // With obj null, both values stay null and the two TextViews are cleared.
            if (obj != null) {
                // read obj.data
                objData = obj.getData();
                // read obj.text
                objText = obj.getText();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both TextViews are written from the same read, so the value and its label always
            // come from one entity.
            TextViewBindingAdapter.setText(this.dataText, objData);
            TextViewBindingAdapter.setText(this.labelText, objText);
        }
    }

    @NonNull
    public static AdapterGuessHomeHeadBackinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterGuessHomeHeadBackinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AdapterGuessHomeHeadBackinfoBinding>inflate(inflater, R.layout.adapter_guess_home_head_backinfo, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AdapterGuessHomeHeadBackinfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterGuessHomeHeadBackinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.adapter_guess_home_head_backinfo, null, false), bindingComponent);
    }

    @NonNull
    public static AdapterGuessHomeHeadBackinfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterGuessHomeHeadBackinfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other tag throws a RuntimeException.
        if (!"layout/adapter_guess_home_head_backinfo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterGuessHomeHeadBackinfoBinding(bindingComponent, view);
    }
}
