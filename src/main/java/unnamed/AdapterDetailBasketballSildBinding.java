/*
 * Fills the adapter_detail_basketball_sild layout from a DetailLiveSildEntity whose tips and num
 * parts are each a StringColorEntity. The tips part goes to tipsText and the num part to numText,
 * each as text plus text color. The LinearLayout root is held but is never given values. setObj or
 * setVariable stores the entity, sets dirty bit 0x1 and requests a rebind, while invalidateAll
 * sets bit 0x2. executeBindings reads and clears the bits under the lock. It then walks obj and
 * each part with separate null checks and writes all four view properties in one block.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torvavo.hong.R;

public class AdapterDetailBasketballSildBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout container;
    @NonNull
    private final android.widget.TextView tipsText;
    @NonNull
    private final android.widget.TextView numText;
    @Nullable
    private com.torvavo.hong.entityxml.DetailBasketballLiveHeadEntity.DetailLiveSildEntity obj;

    /**
     * 0x1 marks a new obj and 0x2 a full invalidation, and executeBindings tests both with mask
     * 0x3. The constructor's invalidateAll replaces the all-ones start value with 0x2, so the
     * first pass binds everything.
     */
    private long dirtyFlags = 0xffffffffffffffffL;

    public AdapterDetailBasketballSildBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The three entries are indexed 0 for the root container, 1 for tipsText and 2 for
        // numText. Each tag is cleared once its view has been located, and a layout change that
        // alters an index or widget type breaks these casts.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.tipsText = (android.widget.TextView) bindings[1];
        this.tipsText.setTag(null);
        this.numText = (android.widget.TextView) bindings[2];
        this.numText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 21 is the only variable accepted and other ids return false. A value that is not a
        // DetailLiveSildEntity throws ClassCastException at the cast.
        if (21 == variableId) {
            setObj((com.torvavo.hong.entityxml.DetailBasketballLiveHeadEntity.DetailLiveSildEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setObj(@Nullable com.torvavo.hong.entityxml.DetailBasketballLiveHeadEntity.DetailLiveSildEntity obj) {
        this.obj = obj;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Listeners on this binding are told of id 21 first; requestRebind then schedules
        // executeBindings for later instead of running it inline.
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Nullable
    public com.torvavo.hong.entityxml.DetailBasketballLiveHeadEntity.DetailLiveSildEntity getObj() {
        return obj;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a setObj during this pass leaves a
        // new bit and causes another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int objNumColor = 0;
        java.lang.String objNumName = null;
        java.lang.String objTipsName = null;
        int objTipsColor = 0;
        com.torvavo.hong.entityxml.StringColorEntity objNum = null;
        com.torvavo.hong.entityxml.DetailBasketballLiveHeadEntity.DetailLiveSildEntity obj = this.obj;
        com.torvavo.hong.entityxml.StringColorEntity objTips = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (obj != null) {
                    // read obj.num
                    objNum = obj.num;
                    // read obj.tips
                    objTips = obj.tips;
                }

                // Each part is checked on its own, so a missing num still lets tips show. For
                // example, obj with tips present and num null gives tipsText its name and color,
                // while numText gets null text and color 0, which is transparent.
                if (objNum != null) {
                    // read obj.num.color
                    objNumColor = objNum.color;
                    // read obj.num.name
                    objNumName = objNum.name;
                }
                if (objTips != null) {
                    // read obj.tips.name
                    objTipsName = objTips.name;
                    // read obj.tips.color
                    objTipsColor = objTips.color;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText compares with the current text and only calls setText
            // when they differ, so repeated passes with equal strings do not reset the view.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tipsText, objTipsName);
            this.tipsText.setTextColor(objTipsColor);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.numText, objNumName);
            this.numText.setTextColor(objNumColor);
        }
    }

    @NonNull
    public static AdapterDetailBasketballSildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterDetailBasketballSildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (AdapterDetailBasketballSildBinding) DataBindingUtil.inflate(inflater, R.layout.adapter_detail_basketball_sild, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AdapterDetailBasketballSildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterDetailBasketballSildBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so parent-dependent layout parameters are not applied; the
        // result still goes through bind and its tag check.
        return bind(inflater.inflate(R.layout.adapter_detail_basketball_sild, null, false), bindingComponent);
    }

    @NonNull
    public static AdapterDetailBasketballSildBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterDetailBasketballSildBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other view throws, and the message
        // shows the tag it did carry, or null.
        if (!"layout/adapter_detail_basketball_sild_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterDetailBasketballSildBinding(bindingComponent, view);
    }
}
