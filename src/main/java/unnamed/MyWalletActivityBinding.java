/*
 * Binds the wallet screen layout to a WalletBillViewModel so that a tap on the recharge text view
 * calls the model's onRechargeClick. The status, refresh and list views are mapped by id into
 * public fields for callers, while the recharge view and the root are mapped without ids and kept
 * private. setModel, or setVariable with id 20, stores the model, sets dirty bit 0x1 and requests
 * a rebind, while invalidateAll sets bit 0x2. executeBindings then creates or reuses one
 * RechargeClickListener aimed at the current model and installs it on the recharge view.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.torvavo.hong.R;

public class MyWalletActivityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * The id-mapped views take slots 2 to 4. Slot 1 is the recharge view and slot 0 the root, both
     * mapped without ids, so the array size is 5.
     */
    @Nullable
    private static final android.util.SparseIntArray ids;
    static {
        ids = new android.util.SparseIntArray();
        ids.put(R.id.multistateview, 2);
        ids.put(R.id.refreshlayout, 3);
        ids.put(R.id.recycleview, 4);
    }
    // views
    @android.support.annotation.NonNull
    public final net.talnemex.bao.common.widget.MultipleStatusView statusView;
    @android.support.annotation.NonNull
    public final android.support.v7.widget.RecyclerView recycleView;
    @android.support.annotation.NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    // variables
    @Nullable
    private WalletBillViewModel model;
    // listeners
    private RechargeClickListener mModelRecharge;
    // dirty flag
    private long mDirtyFlags = -1L;

    @android.support.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;
    @android.support.annotation.NonNull
    private final android.widget.TextView rechargeView;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the -1 start value, or a pending 0x1, with 0x2. executeBindings tests
                // both bits with the mask 0x3, so the listener is rebound either way.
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
        // Id 20 is the only variable. Other ids return false, and a value of the wrong type makes
        // the cast throw.
        if (20 == variableId) {
            setModel((WalletBillViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable WalletBillViewModel Model) {

        // The model is stored before the bit is set, so a rebind that sees 0x1 reads the new
        // model.
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 20 on this binding, then schedules executeBindings.
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Nullable
    public WalletBillViewModel getModel() {
        return model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public MyWalletActivityBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: 0 is the root, 1 the recharge view, 2 the status view, 3 the refresh layout
        // and 4 the list.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includes, ids);
        this.statusView = (net.talnemex.bao.common.widget.MultipleStatusView) bindings[2];
        this.recycleView = (android.support.v7.widget.RecyclerView) bindings[4];
        this.refreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3];
        this.rechargeView = (android.widget.TextView) bindings[1];
        // Clears the recharge view's binding tag once it is held in its field.
        this.rechargeView.setTag(null);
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
        // Stays null when the model is null, so in that case the click listener is removed from
        // the view.
        RechargeClickListener modelRecharge = null;
        WalletBillViewModel model = this.model;

        // Trace: after construction the flags are 0x2, and setModel adds 0x1, giving 0x3. Since
        // 0x3 & 0x3 is non-zero, the listener is rebound and the field returns to 0.
        if ((dirtyFlags & 0x3L) != 0) {
                // A single listener object is created on first use and reused on later rebinds.
                // setValue points it at the current model.
                if (model != null) {
                    // read (model)::onRechargeClick
                    modelRecharge = (((mModelRecharge == null) ? (mModelRecharge = new RechargeClickListener()) : mModelRecharge).setValue(model));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.rechargeView.setOnClickListener(modelRecharge);
        }
    }
    // callback impls
    public static class RechargeClickListener implements android.view.View.OnClickListener{
        /**
         * The model that clicks are forwarded to. It is replaced on every rebind that has a
         * non-null model.
         */
        private WalletBillViewModel value;
        public RechargeClickListener setValue(WalletBillViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller install no listener at all.
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the click and the clicked view to the model.
            this.value.onRechargeClick(arg0); 
        }
    }

    @NonNull
    public static MyWalletActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyWalletActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout resource is examine_activity_my_wallet, the same layout whose root tag bind
        // checks.
        return (MyWalletActivityBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.examine_activity_my_wallet, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MyWalletActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyWalletActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.examine_activity_my_wallet, null, false), bindingComponent);
    }
    @NonNull
    public static MyWalletActivityBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyWalletActivityBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Otherwise a RuntimeException is thrown, and its
        // message includes the tag found.
        if (!"layout/examine_activity_my_wallet_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MyWalletActivityBinding(bindingComponent, view);
    }
}
