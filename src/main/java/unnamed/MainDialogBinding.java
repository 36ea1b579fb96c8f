/*
 * Binds a general message dialog to one MainDialogEntity: a title, styled content text, and cancel
 * and confirm texts separated by a divider. setObj stores the entity and requests a rebind.
 * executeBindings reads the entity's four text fields, shows the title and each button only when
 * its text is non-empty, and hides the divider unless both buttons show. It also attaches confirm
 * and cancel listeners that call back into the entity. The entity is not observed, so changing its
 * fields needs another setObj or invalidateAll before they appear.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torvavo.hong.R;
import com.torvavo.hong.entityxml.MainDialogEntity;

public class MainDialogBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id map: all six views are located through the tags the layout puts on them.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    private final android.view.View divider;

    @NonNull
    private final TextView confirmView;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleView;

    @NonNull
    private final TextView contentView;
    @NonNull
    private final TextView cancelView;

    @Nullable
    private MainDialogEntity dialogEntity;
    /**
     * Lazily created and reused, and retargeted to the current entity on each pass that has one.
     */
    private MainDialogBinding.ConfirmClickListener confirmListener;
    private MainDialogBinding.CancelClickListener cancelListener;
    /**
     * Only bits 0x1 (setObj) and 0x2 (invalidateAll) are set from outside. executeBindings acts
     * when either is present.
     */
    private long mDirtyFlags = -1;

    public MainDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots, so no entity field change ever reaches onFieldChange.
        super(bindingComponent, root, 0);
        // Slots 0 to 5 are the root, title, content, cancel text, divider and confirm text, in the
        // order the fields below take them.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = ((android.widget.TextView) bindings[1]);
        this.titleView.setTag(null);
        this.contentView = (TextView) bindings[2];
        this.contentView.setTag(null);
        this.cancelView = (TextView) bindings[3];
        this.cancelView.setTag(null);
        this.divider = (View) bindings[4];
        this.divider.setTag(null);
        this.confirmView = (TextView) bindings[5];
        this.confirmView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 alone is enough to run every step of executeBindings, so overwriting earlier
            // bits loses nothing.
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
        // Only the reference changes here. Mutating title, cancel, confirm or connect afterwards
        // has no effect until a rebind is requested.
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
        // Nothing is registered, so there is never a field change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and reset together under the lock, so a setObj that arrives
            // during this pass still schedules one more.
            mDirtyFlags = 0;
        }
        int bindingViewGONEBindingTitleViewVISIBLE = 0;
        MainDialogBinding.ConfirmClickListener dialogEntityOnConfirmClickAndroidViewViewOnClickListener = null;
        int bindingCancelViewGONEBindingCancelViewVISIBLE = 0;
        Spanned dialogEntityConnect = null;
        int bindingConfirmViewGONEBindingConfirmViewVISIBLE = 0;
        int bindingDividerVisibility = 0;
        MainDialogBinding.CancelClickListener dialogEntityOnCancelClickAndroidViewViewOnClickListener = null;
        java.lang.String dialogEntityTitle = null;
        java.lang.String dialogEntityConfirm = null;
        java.lang.String dialogEntityCancel = null;
        // One read of the field keeps the whole pass on a single entity even if setObj runs
        // concurrently.
        com.torvavo.hong.entityxml.MainDialogEntity dialogEntity = this.dialogEntity;
        boolean dialogEntityCancelEmpty = false;
        boolean dialogEntityConfirmEmpty = false;
        boolean dialogEntityTitleEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null entity every text stays null and both listeners stay null, so title,
            // cancel, confirm and divider all end up GONE, and the buttons lose their click
            // handlers.
            if (dialogEntity != null) {
                dialogEntityCancel = dialogEntity.cancel;
                dialogEntityOnConfirmClickAndroidViewViewOnClickListener = (((confirmListener == null) ? (confirmListener = new MainDialogBinding.ConfirmClickListener()) : confirmListener).setValue(dialogEntity));
                dialogEntityConnect = dialogEntity.connect;
                dialogEntityConfirm = dialogEntity.confirm;
                dialogEntityOnCancelClickAndroidViewViewOnClickListener = (((cancelListener == null) ? (cancelListener = new MainDialogBinding.CancelClickListener()) : cancelListener).setValue(dialogEntity));
                dialogEntityTitle = dialogEntity.title;
            }

            // TextUtils.isEmpty treats null and "" alike, so a missing string and an empty one
            // both hide their view.
            dialogEntityCancelEmpty = TextUtils.isEmpty(dialogEntityCancel);
            dialogEntityConfirmEmpty = TextUtils.isEmpty(dialogEntityConfirm);
            dialogEntityTitleEmpty = TextUtils.isEmpty(dialogEntityTitle);
            if ((dirtyFlags & 0x3L) != 0) {
                if (dialogEntityCancelEmpty) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (dialogEntityConfirmEmpty) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (dialogEntityTitleEmpty) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            bindingCancelViewGONEBindingCancelViewVISIBLE = dialogEntityCancelEmpty ? View.GONE : View.VISIBLE;
            bindingConfirmViewGONEBindingConfirmViewVISIBLE = dialogEntityConfirmEmpty ? View.GONE : View.VISIBLE;
            // Example: title "Notice", cancel "", confirm "OK" gives title VISIBLE, cancel GONE
            // and confirm VISIBLE.
            bindingViewGONEBindingTitleViewVISIBLE = dialogEntityTitleEmpty ? View.GONE : View.VISIBLE;

            // the divider is hidden when either button has no text
            if (dialogEntityConfirmEmpty) {
                // Reuses the cancel flag as "either button empty": from here on it is true when
                // either text is empty.
                dialogEntityCancelEmpty = true;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (dialogEntityCancelEmpty) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            // Continuing the example, cancel is empty, so the divider is GONE. With cancel "No"
            // and confirm "Yes", both flags are false and the divider is VISIBLE.
            bindingDividerVisibility = dialogEntityCancelEmpty ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Text is set even on hidden views, so a hidden view is cleared to the null or empty
            // value rather than keeping old text.
            TextViewBindingAdapter.setText(this.titleView, dialogEntityTitle);
            this.titleView.setVisibility(bindingViewGONEBindingTitleViewVISIBLE);
            // The content view's visibility is never changed here. It only gets the Spanned text,
            // which may be null.
            TextViewBindingAdapter.setText(this.contentView, dialogEntityConnect);
            this.cancelView.setOnClickListener(dialogEntityOnCancelClickAndroidViewViewOnClickListener);
            TextViewBindingAdapter.setText(this.cancelView, dialogEntityCancel);
            this.cancelView.setVisibility(bindingCancelViewGONEBindingCancelViewVISIBLE);
            this.divider.setVisibility(bindingDividerVisibility);
            this.confirmView.setOnClickListener(dialogEntityOnConfirmClickAndroidViewViewOnClickListener);
            TextViewBindingAdapter.setText(this.confirmView, dialogEntityConfirm);
            this.confirmView.setVisibility(bindingConfirmViewGONEBindingConfirmViewVISIBLE);
        }
    }

    // Listener Stub Implementations
    public static class CancelClickListener implements android.view.View.OnClickListener {
        private MainDialogEntity dialogEntity;

        public CancelClickListener setValue(MainDialogEntity dialogEntity) {
            this.dialogEntity = dialogEntity;
            // Returning null for a null entity keeps the caller from attaching a listener with
            // nothing to call.
            return dialogEntity == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Only reachable after setValue got a non-null entity, since only then is this
            // instance attached.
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
            // Forwards the clicked view to the entity. The entity is non-null whenever this
            // listener is attached.
            dialogEntity.onConfirmClick(arg0);
        }
    }

    @NonNull
    public static MainDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflation goes through DataBindingUtil using the parent's layout params, and
        // attachToRoot controls whether the root joins that parent.
        return DataBindingUtil.<MainDialogBinding>inflate(inflater, R.layout.dialog_main, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MainDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root stays detached, then validates it in bind.
        return bind(inflater.inflate(R.layout.dialog_main, null, false), bindingComponent);
    }

    @NonNull
    public static MainDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root still carrying the dialog_main tag. A cleared or foreign tag throws
        // with the value found.
        if (!"layout/dialog_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MainDialogBinding(bindingComponent, view);
    }
}
