/*
 * Writes the text of one live-feed LiveBean into a single TextView inside a LinearLayout. setObj
 * stores the bean without watching it, so later edits to the same bean are not shown until setObj
 * or invalidateAll runs again. executeBindings takes and clears the dirty bits under the lock,
 * reads getText only when obj is set and writes the result. Instances come from the static inflate
 * and bind methods, which check the root layout tag.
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
import com.torvavo.hong.entity.detail.DetailBasketballTextLiveEntity;

/**
 * Binds one entry of the basketball text live (LiveBean): its text.
 * Dirty bits: 0x1 obj replaced, 0x2 full invalidation.
 */
public class AdapterDetailBasketballLiveBinding extends ViewDataBinding {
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
    private final TextView liveText;
    // variables
    @Nullable
    private DetailBasketballTextLiveEntity.LiveBean obj;
    // dirty flags
    private long mDirtyFlags = -1L;

    public AdapterDetailBasketballLiveBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two views: index 0 is the root LinearLayout, index 1 the live TextView.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.liveText = (TextView) bindings[1];
        this.liveText.setTag(null);
        setRootTag(root);
        // Forces the first pass so the TextView is written even before any bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x2; the mask 0x3 in executeBindings still includes
            // it, so nothing is skipped.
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
        // Only id 21 is known here; other ids return false, and a value of another type fails the
        // LiveBean cast.
        if (21 == variableId) {
            setObj((DetailBasketballTextLiveEntity.LiveBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setObj(@Nullable DetailBasketballTextLiveEntity.LiveBean obj) {
        this.obj = obj;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Property 21 is reported to observers of this binding before the rebind is requested.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Nullable
    public DetailBasketballTextLiveEntity.LiveBean getObj() {
        return obj;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor reserves no observable slots, so no field change is ever routed here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing under the lock means a setObj arriving during the pass sets a fresh bit and
            // gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DetailBasketballTextLiveEntity.LiveBean obj = this.obj;
        String objText = null;

        // Either bit, 0x1 or 0x2, leads here; with obj null objText stays null and the TextView is
        // cleared.
        if ((dirtyFlags & 0x3L) != 0) {
            if (obj != null) {
                // read obj.text
                objText = obj.getText();
            }
        }
        // The same mask as the read above, so the text written is always the one just read.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.liveText, objText);
        }
    }

    @NonNull
    public static AdapterDetailBasketballLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterDetailBasketballLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AdapterDetailBasketballLiveBinding>inflate(inflater, R.layout.adapter_detail_basketball_live, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AdapterDetailBasketballLiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterDetailBasketballLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.adapter_detail_basketball_live, null, false), bindingComponent);
    }

    @NonNull
    public static AdapterDetailBasketballLiveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterDetailBasketballLiveBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout tag; a view from another layout throws a
        // RuntimeException.
        if (!"layout/adapter_detail_basketball_live_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterDetailBasketballLiveBinding(bindingComponent, view);
    }
}
