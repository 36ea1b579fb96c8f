/*
 * Binds a list dialog to one CouponDialogModel, showing its title in a text view and its coupons
 * in a RecyclerView. setObj stores the model and requests a rebind. executeBindings then reads the
 * model's title and coupon list and passes them to the text and list adapters. The model is not
 * observed, so edits to its fields appear only after another setObj or invalidateAll. The static
 * inflate and bind methods create the binding from the dialog_recyclerview layout after checking
 * its root tag.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torvavo.hong.R;
import com.torvavo.hong.dialog.CouponChannelDialog;
import com.torvavo.hong.viewadapter.RecyclerBindingAdapters;

public class RecyclerViewDialogBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, the root, title and list are found through their layout tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleView;

    @Nullable
    private CouponChannelDialog.CouponDialogModel couponData;
    /**
     * 0x1 marks a new model from setObj and 0x2 a full invalidate; executeBindings acts on either
     * bit.
     */
    private long mDirtyFlags = -1;

    public RecyclerViewDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observable slots are reserved, so the model's own changes never reach onFieldChange.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = ((android.widget.TextView) bindings[1]);
        this.titleView.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        // The locating tags are cleared once all three views are captured.
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 by itself makes the next pass rebind both views.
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
            setObj((CouponChannelDialog.CouponDialogModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setObj(@Nullable CouponChannelDialog.CouponDialogModel Obj) {
        // Stores the reference without observing it. Changing title or coupons later needs another
        // setObj or invalidateAll before the views update.
        this.couponData = Obj;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Nullable
    public CouponChannelDialog.CouponDialogModel getObj() {
        return couponData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since nothing is registered for observation.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a setObj during this pass leaves a bit for
            // the next one.
            mDirtyFlags = 0;
        }
        java.lang.String couponDataTitle = null;
        java.util.List<com.torvavo.hong.entity.CouponEntity> couponDataCoupons = null;
        com.torvavo.hong.dialog.CouponChannelDialog.CouponDialogModel couponData = this.couponData;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null model leaves title and list null, and both are still passed on below, so the
            // views are bound with null.
            if (couponData != null) {
                couponDataTitle = couponData.title;
                couponDataCoupons = couponData.coupons;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, couponDataTitle);
            // The coupon list is handed to the helper on every pass that matches 0x3, whether or
            // not it changed.
            RecyclerBindingAdapters.setCouponList(this.recyclerView, couponDataCoupons);
        }
    }

    @NonNull
    public static RecyclerViewDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecyclerViewDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The parent provides layout params, and attachToRoot decides whether the inflated root is
        // added to it.
        return DataBindingUtil.<RecyclerViewDialogBinding>inflate(inflater, R.layout.dialog_recyclerview, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RecyclerViewDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecyclerViewDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Builds a detached view with no parent, then binds it through the tag check.
        return bind(inflater.inflate(R.layout.dialog_recyclerview, null, false), bindingComponent);
    }

    @NonNull
    public static RecyclerViewDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecyclerViewDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only an unbound root of dialog_recyclerview passes. Any other tag, or null, throws with
        // the value it found.
        if (!"layout/dialog_recyclerview_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RecyclerViewDialogBinding(bindingComponent, view);
    }
}
