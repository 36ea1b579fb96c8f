/*
 * Binds a dialog layout made of two image views to one MainDialogEntity, whose only bound data are
 * its confirm and cancel click handlers. setObj stores the entity, marks it dirty and requests a
 * rebind. executeBindings then points two reused listeners at the entity and attaches them to the
 * images. Property changes on the entity are not observed, so only setObj or invalidateAll cause a
 * rebind. The static inflate and bind methods build the binding from the dialog_coupon_tips layout
 * and check its root tag.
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
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.torvavo.hong.R;
import com.torvavo.hong.entityxml.MainDialogEntity;

public class CouponTipsDialogBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, all three views are located only through their layout tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    private final ImageView ivConfirm;

    @NonNull
    private final ImageView ivCancel;
    // views
    @NonNull
    private final LinearLayout rootLayout;

    @Nullable
    private MainDialogEntity dialogEntity;
    /**
     * Created on the first pass with an entity and then reused. Each pass repoints them at the
     * entity being bound.
     */
    private CouponTipsDialogBinding.ConfirmClickListener confirmListener;
    private CouponTipsDialogBinding.CancelClickListener cancelListener;
    /**
     * Bit 0x1 means setObj replaced the entity and 0x2 means invalidateAll; both fall in the 0x3
     * mask that executeBindings tests.
     */
    private long mDirtyFlags = -1;

    public CouponTipsDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots: the entity is never registered, so changes inside it go unnoticed
        // until setObj is called again.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Tags were only needed to find the three views, so they are cleared once the views are
        // captured.
        this.rootLayout.setTag(null);
        this.ivConfirm = (ImageView) bindings[1];
        this.ivConfirm.setTag(null);
        this.ivCancel = (ImageView) bindings[2];
        this.ivCancel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The assignment drops any 0x1 bit, which does no harm because 0x2 alone already
            // rebinds both listeners.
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
        // 21 is the id of the obj variable
        if (21 == variableId) {
            setObj((MainDialogEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setObj(@Nullable MainDialogEntity Obj) {
        // Stores the reference only. Unlike a registered model, later edits to the entity's fields
        // do not trigger a rebind.
        this.dialogEntity = Obj;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Nullable
    public MainDialogEntity getObj() {
        return dialogEntity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because this binding registers nothing to observe.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing in one locked block keeps any bit set during the pass for the
            // following pass.
            mDirtyFlags = 0;
        }
        CouponTipsDialogBinding.ConfirmClickListener dialogEntityOnConfirmClickAndroidViewViewOnClickListener = null;
        CouponTipsDialogBinding.CancelClickListener dialogEntityOnCancelClickAndroidViewViewOnClickListener = null;
        com.torvavo.hong.entityxml.MainDialogEntity dialogEntity = this.dialogEntity;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null entity leaves both locals null, so both images lose their click handlers
            // below.
            if (dialogEntity != null) {
                dialogEntityOnConfirmClickAndroidViewViewOnClickListener = (((confirmListener == null) ? (confirmListener = new CouponTipsDialogBinding.ConfirmClickListener()) : confirmListener).setValue(dialogEntity));
                dialogEntityOnCancelClickAndroidViewViewOnClickListener = (((cancelListener == null) ? (cancelListener = new CouponTipsDialogBinding.CancelClickListener()) : cancelListener).setValue(dialogEntity));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each pass that matches 0x3 sets both listeners, so neither image can keep a handler
            // that points at an older entity.
            this.ivConfirm.setOnClickListener(dialogEntityOnConfirmClickAndroidViewViewOnClickListener);
            this.ivCancel.setOnClickListener(dialogEntityOnCancelClickAndroidViewViewOnClickListener);
        }
    }

    // Listener Stub Implementations
    public static class CancelClickListener implements android.view.View.OnClickListener {
        private MainDialogEntity dialogEntity;

        public CancelClickListener setValue(MainDialogEntity dialogEntity) {
            this.dialogEntity = dialogEntity;
            // A null entity yields null, so no listener is attached that would call onCancelClick
            // on nothing.
            return dialogEntity == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Only reached through a listener whose setValue returned this, so dialogEntity is
            // non-null.
            dialogEntity.onCancelClick(arg0);
        }
    }

    public static class ConfirmClickListener implements android.view.View.OnClickListener {
        private MainDialogEntity dialogEntity;

        public ConfirmClickListener setValue(MainDialogEntity dialogEntity) {
            this.dialogEntity = dialogEntity;
            return dialogEntity == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Hands the clicked view to the entity's confirm handler. As with cancel, the entity
            // is non-null whenever this listener is attached.
            dialogEntity.onConfirmClick(arg0);
        }
    }

    @NonNull
    public static CouponTipsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CouponTipsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The parent supplies layout params, and attachToRoot decides whether the root is also
        // added to it.
        return DataBindingUtil.<CouponTipsDialogBinding>inflate(inflater, R.layout.dialog_coupon_tips, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CouponTipsDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CouponTipsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent, and passes the result through the tag check in bind.
        return bind(inflater.inflate(R.layout.dialog_coupon_tips, null, false), bindingComponent);
    }

    @NonNull
    public static CouponTipsDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CouponTipsDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a fresh root of dialog_coupon_tips has this tag. A view from another layout, or one
        // whose tag was cleared by an earlier binding, throws here.
        if (!"layout/dialog_coupon_tips_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CouponTipsDialogBinding(bindingComponent, view);
    }
}
