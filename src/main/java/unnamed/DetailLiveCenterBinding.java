/*
 * Binds one progress row to a DetailLiveHeadProgressEntity: a title, two bars and two side labels.
 * Each bar gets a colour background and a layout weight taken from the entity's left and right
 * fields. setObj or invalidateAll marks mDirtyFlags and requests a rebind. Then executeBindings
 * reads every public field of the entity at once and writes them to the six views. The static
 * inflate and bind methods create the binding from the adapter_detail_live_center layout.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.torvavo.hong.R;
import com.torvavo.hong.entityxml.DetailLiveHeadProgressEntity;

public class DetailLiveCenterBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // llProgress is found by id in slot 6 and is exposed as a public field without any bound
        // expression.
        sViewsWithIds.put(R.id.ll_progress, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout llProgress;
    @NonNull
    private final android.widget.LinearLayout llRoot;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.view.View leftBar;
    @NonNull
    private final android.view.View rightBar;
    @NonNull
    private final android.widget.TextView leftText;
    @NonNull
    private final android.widget.TextView rightText;
    // variables
    @Nullable
    private DetailLiveHeadProgressEntity progressEntity;

    /**
     * Bit 0x1 means the entity changed and bit 0x2 means a full invalidation. The initial -1 keeps
     * hasPendingBindings true until the first pass.
     */
    private long mDirtyFlags = -1L;

    public DetailLiveCenterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The view tree is collected into a 7-slot array. Slots 0 to 5 come from binding tags and
        // slot 6 comes from the id mapping.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        // Because it was matched by id, this view's tag is left as it is.
        this.llProgress = (android.widget.LinearLayout) bindings[6];
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.leftBar = (android.view.View) bindings[2];
        this.leftBar.setTag(null);
        this.rightBar = (android.view.View) bindings[3];
        this.rightBar.setTag(null);
        this.leftText = (android.widget.TextView) bindings[4];
        this.leftText.setTag(null);
        this.rightText = (android.widget.TextView) bindings[5];
        this.rightText.setTag(null);
        setRootTag(root);
        // Starts with a full invalidation so the first pass fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21 is the id of the obj variable
        if (21 == variableId) {
            setObj((DetailLiveHeadProgressEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the entity and sets bit 0x1 under the lock that executeBindings uses to take the
     * flags, then requests a rebind.
     */
    public void setObj(@Nullable DetailLiveHeadProgressEntity Obj) {
        this.progressEntity = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Nullable
    public DetailLiveHeadProgressEntity getObj() {
        return progressEntity;
    }

    /**
     * Returning false means changes to the entity's fields are never observed. Reassign it with
     * setObj, or call invalidateAll, after mutating it.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String objLeftStr = null;
        java.lang.String objTitle = null;
        int objLeft = 0;
        int objRight = 0;
        int objRightColor = 0;
        java.lang.String objRightStr = null;
        com.torvavo.hong.entityxml.DetailLiveHeadProgressEntity objProgressEntity = this.progressEntity;
        int objLeftColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null entity the strings stay null and the ints stay 0. The bars then get
                // colour 0 and weight 0, and all three labels are set to null.
                if(objProgressEntity != null) {
                    // read obj.rightColor
                    objRightColor = objProgressEntity.rightColor;
                    // read obj.rightStr
                    objRightStr = objProgressEntity.rightStr;
                    // read obj.left
                    objLeft = objProgressEntity.left;
                    // read obj.title
                    objTitle = objProgressEntity.title;
                    // read obj.leftColor
                    objLeftColor = objProgressEntity.leftColor;
                    // read obj.right
                    objRight = objProgressEntity.right;
                    // read obj.leftStr
                    objLeftStr = objProgressEntity.leftStr;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, objTitle);
            // The int colour is wrapped in a drawable by convertColorToDrawable. For example,
            // leftColor 0xFFFF0000 gives the left bar a solid red background.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.leftBar, android.databinding.adapters.Converters.convertColorToDrawable(objLeftColor));
            // The raw left and right ints are passed to the app's setLayoutWeight adapter, so the
            // two bars' relative share depends on these two values.
            com.torvavo.hong.viewadapter.ViewBindingAdapters.setLayoutWeight(this.leftBar, objLeft);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.rightBar, android.databinding.adapters.Converters.convertColorToDrawable(objRightColor));
            com.torvavo.hong.viewadapter.ViewBindingAdapters.setLayoutWeight(this.rightBar, objRight);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.leftText, objLeftStr);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rightText, objRightStr);
        }
    }
    @NonNull
    public static DetailLiveCenterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DetailLiveCenterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DetailLiveCenterBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.adapter_detail_live_center, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DetailLiveCenterBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DetailLiveCenterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.adapter_detail_live_center, null, false), bindingComponent);
    }
    @NonNull
    public static DetailLiveCenterBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DetailLiveCenterBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted, and any other root is rejected with a
        // RuntimeException.
        if (!"layout/adapter_detail_live_center_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DetailLiveCenterBinding(bindingComponent, view);
    }
}
