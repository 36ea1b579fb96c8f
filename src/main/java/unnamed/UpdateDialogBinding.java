/*
 * Fills an update dialog from a MainDialogEntity: a title, version text, confirm text and a
 * RecyclerView list. Visibility and click handling are chosen from the entity's fields. setObj, or
 * setVariable with id 21, stores the entity, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets 0x2. executeBindings reads the entity's fields once, derives the visibility
 * of the title, confirm and cancel views, and sets up two reusable listeners that pass clicks to
 * the entity's onConfirmClick and onCancelClick. All views are mapped without ids and stay
 * private, so callers affect the dialog only through the entity.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.torvavo.hong.R;
import com.torvavo.hong.entityxml.MainDialogEntity;

public class UpdateDialogBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * No view is looked up by id. mapBindings fills all six slots without an ids map.
     */
    @Nullable
    private static final android.util.SparseIntArray ids = null;
    // views
    @android.support.annotation.NonNull
    private final android.widget.TextView confirmView;
    @android.support.annotation.NonNull
    private final android.widget.ImageView cancelView;
    @android.support.annotation.NonNull
    private final android.widget.TextView titleView;
    @android.support.annotation.NonNull
    private final android.widget.TextView versionView;
    @android.support.annotation.NonNull
    private final android.support.v7.widget.RecyclerView connectView;
    // variables
    @Nullable
    private MainDialogEntity obj;
    // dirty flag
    private long mDirtyFlags = -1L;

    @android.support.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the -1 start value, or a pending 0x1, with 0x2. Either bit passes the
                // 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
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
        // Id 21 is the only variable. Other ids return false, and a value that is not a
        // MainDialogEntity makes the cast throw.
        if (21 == variableId) {
            setObj((MainDialogEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setObj(@Nullable MainDialogEntity Obj) {

        // The entity is stored before the bit is set, so the rebind reads the new entity.
        this.obj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property 21 on this binding, then schedules executeBindings.
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Nullable
    public MainDialogEntity getObj() {
        return obj;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public UpdateDialogBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: 0 is the root, 1 the title, 2 the version, 3 the list, 4 the confirm text and
        // 5 the cancel image, matching the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, includes, ids);
        this.confirmView = (android.widget.TextView) bindings[4];
        // Each mapped view's binding tag is cleared once the view is held in its field.
        this.confirmView.setTag(null);
        this.cancelView = (android.widget.ImageView) bindings[5];
        this.cancelView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.versionView = (android.widget.TextView) bindings[2];
        this.versionView.setTag(null);
        this.connectView = (android.support.v7.widget.RecyclerView) bindings[3];
        this.connectView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the entity is null: null texts, no list, force false and no
        // listeners.
        java.lang.String objConfirm = null;
        java.lang.String objTitleJavaLangString = null;
        int objForceViewGONEViewVISIBLE = 0;
        int objConfirmIsEmptyViewGONEViewVISIBLE = 0;
        java.util.List<String> objConnectList = null;
        boolean objConfirmIsEmpty = false;
        ConfirmClickListener objSupportViewUtilsObjectConfirmAndroidViewViewOnClickListener = null;
        java.lang.String objVersionJavaLangString = null;
        boolean objForce = false;
        int objTitleIsEmptyViewGONEViewVISIBLE = 0;
        com.torvavo.hong.entityxml.MainDialogEntity obj = this.obj;
        boolean objTitleIsEmpty = false;
        CancelClickListener objSupportViewUtilsObjectCancelAndroidViewViewOnClickListener = null;

        // Either the entity-changed bit 0x1 or the invalidate bit 0x2 starts the whole
        // recomputation, and every view is then rebound together.
        if ((dirtyFlags & 0x3L) != 0) {
                if (obj != null) {
                    // read obj.confirm
                    objConfirm = obj.confirm;
                    // read obj.title
                    objTitleJavaLangString = obj.title;
                    // read obj.version
                    objVersionJavaLangString = obj.version;
                    // read obj.force
                    objForce = obj.force;
                    // read obj.connectList
                    objConnectList = obj.connectList;
                }
            // These ORs record which branch each condition took, and they change only the local
            // copy, since the field was already zeroed above.
            if((dirtyFlags & 0x3L) != 0) {
                if(objForce) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // TextUtils.isEmpty is true for null and for a zero-length string. A null entity
                // therefore hides both the title and the confirm view.
                objConfirmIsEmpty = TextUtils.isEmpty(objConfirm);
                objTitleIsEmpty = TextUtils.isEmpty(objTitleJavaLangString);
                // read obj.force? View.GONE : View.VISIBLE
                objForceViewGONEViewVISIBLE = ((objForce) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            if((dirtyFlags & 0x3L) != 0) {
                if(objConfirmIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(objTitleIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // Example: with empty confirm text, a non-empty title and force true, the confirm
                // view and the cancel icon get GONE while the title gets VISIBLE.
                objConfirmIsEmptyViewGONEViewVISIBLE = ((objConfirmIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                objTitleIsEmptyViewGONEViewVISIBLE = ((objTitleIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                // The listeners are created once and pointed at the current entity on each rebind.
                // With a null entity both stay null, and the views get no click listener.
                if (obj != null) {
                    objSupportViewUtilsObjectConfirmAndroidViewViewOnClickListener = (((objConfirmListener == null) ? (objConfirmListener = new ConfirmClickListener()) : objConfirmListener).setValue(obj));
                    objSupportViewUtilsObjectCancelAndroidViewViewOnClickListener = (((objCancelListener == null) ? (objCancelListener = new CancelClickListener()) : objCancelListener).setValue(obj));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.confirmView, objConfirm);
            this.confirmView.setOnClickListener(objSupportViewUtilsObjectConfirmAndroidViewViewOnClickListener);
            // The confirm view's visibility depends only on whether its text is empty. The cancel
            // icon's visibility, set two lines below, depends only on force.
            this.confirmView.setVisibility(objConfirmIsEmptyViewGONEViewVISIBLE);
            this.cancelView.setOnClickListener(objSupportViewUtilsObjectCancelAndroidViewViewOnClickListener);
            this.cancelView.setVisibility(objForceViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, objTitleJavaLangString);
            this.titleView.setVisibility(objTitleIsEmptyViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.versionView, objVersionJavaLangString);
            // The list, which may be null, is handed to the app's
            // RecyclerBindingAdapters.setUpdateConnect together with the RecyclerView.
            com.torvavo.hong.viewadapter.RecyclerBindingAdapters.setUpdateConnect(this.connectView, objConnectList);
        }
    }
    // callback impls
    public static class ConfirmClickListener implements android.view.View.OnClickListener{
        /**
         * The entity that confirm clicks are forwarded to. It is replaced on each rebind.
         */
        private com.torvavo.hong.entityxml.MainDialogEntity value;
        public ConfirmClickListener setValue(com.torvavo.hong.entityxml.MainDialogEntity value) {
            this.value = value;
            // A null entity yields a null result, so the confirm view is left with no click
            // listener.
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the click and the clicked view to the entity's onConfirmClick.
            this.value.onConfirmClick(arg0); 
        }
    }
    public static class CancelClickListener implements android.view.View.OnClickListener{
        private com.torvavo.hong.entityxml.MainDialogEntity value;
        public CancelClickListener setValue(com.torvavo.hong.entityxml.MainDialogEntity value) {
            this.value = value;
            // As with confirm, a null entity returns null so that the cancel image gets no
            // listener.
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the click and the clicked view to the entity's onCancelClick.
            this.value.onCancelClick(arg0); 
        }
    }
    /* callback fields */
    private CancelClickListener objCancelListener;
    /**
     * The cached confirm listener, created on the first rebind with a non-null entity and reused
     * afterwards. The cancel listener above is kept the same way.
     */
    private ConfirmClickListener objConfirmListener;

    @NonNull
    public static UpdateDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UpdateDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (UpdateDialogBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.dialog_update, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static UpdateDialogBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UpdateDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and passes the root through bind, so the tag check applies.
        return bind(inflater.inflate(R.layout.dialog_update, null, false), bindingComponent);
    }
    @NonNull
    public static UpdateDialogBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UpdateDialogBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other tag, or a null tag, throws a
        // RuntimeException that names the tag found.
        if (!"layout/dialog_update_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UpdateDialogBinding(bindingComponent, view);
    }
}
