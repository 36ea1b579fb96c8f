/*
 * Binds the wallet list header row. The pay and income strings of a WalletInfoEntity go to two
 * text views, and each amount's label and unit views are hidden when that amount is empty. A click
 * on the root row is sent to the event listener's onAllBillClick. Dirty bits are 0x2 for the
 * event, 0x4 for the entity and 0x8 for full invalidation. executeBindings rebuilds the click
 * listener under mask 0xa and the pay and income views under mask 0xc. The model variable is
 * stored but never read while binding, so setting it changes no view.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torvavo.hong.R;
import com.torvavo.hong.entity.wallet.WalletInfoEntity;

/**
 * DataBinder for the layout <code>item_wallet_list_head</code>.
 */
@SuppressWarnings({"cast", "unchecked", "deprecation"})
public class WalletListHeadBinding extends ViewDataBinding {


    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Ids 7 to 9 come after slots 0 to 6, which hold the root and the six views reached
        // through expressions, so the constructor needs ten slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_willet_bill, 7);
        sViewsWithIds.put(R.id.tv_bill_title, 8);
        sViewsWithIds.put(R.id.iv_wallet_next, 9);
    }
    // views
    @NonNull
    public final ImageView ivWalletNext;
    @NonNull
    public final ImageView ivWalletBill;

    @NonNull
    private final RelativeLayout walletRow;
    @NonNull
    private final TextView tvPayLabel;
    @NonNull
    private final TextView tvPayUnit;
    @NonNull
    private final TextView tvPay;
    @NonNull
    private final TextView tvIncomeLabel;
    @NonNull
    private final TextView tvIncomeUnit;
    @NonNull
    private final TextView tvIncome;
    @NonNull
    public final TextView tvBillTitle;
    // variables
    @Nullable
    private WalletBillViewModel model;
    @Nullable
    private WalletListAdapter.WalletClickListener event;
    @Nullable
    private WalletInfoEntity obj;
    // listeners
    private AllBillClickListener allBillClickListener;
    // runtime
    private long mDirtyFlags = -1L;

    public WalletListHeadBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no observable fields are registered, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.ivWalletNext = (ImageView) bindings[9];
        this.ivWalletBill = (ImageView) bindings[7];
        this.walletRow = (RelativeLayout) bindings[0];
        this.walletRow.setTag(null);
        this.tvPayLabel = (TextView) bindings[1];
        this.tvPayLabel.setTag(null);
        this.tvPayUnit = (TextView) bindings[2];
        this.tvPayUnit.setTag(null);
        this.tvPay = (TextView) bindings[3];
        this.tvPay.setTag(null);
        this.tvIncomeLabel = (TextView) bindings[4];
        this.tvIncomeLabel.setTag(null);
        this.tvIncomeUnit = (TextView) bindings[5];
        this.tvIncomeUnit.setTag(null);
        this.tvIncome = (TextView) bindings[6];
        this.tvIncome.setTag(null);
        this.tvBillTitle = (TextView) bindings[8];
        // The root's layout tag was cleared just above, so a later bind on this same view fails
        // its tag check.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-invalidation bit is set; both masks tested in executeBindings include
            // 0x8, so every view group is reapplied.
            mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids are 20 for the model, 9 for the event and 21 for obj; any other id returns
        // false.
        if (20 == variableId) {
            setModel((WalletBillViewModel) variable);
        }
        else if (9 == variableId) {
            setEvent((WalletListAdapter.WalletClickListener) variable);
        }
        else if (21 == variableId) {
            setObj((WalletInfoEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // Only the reference is stored: there is no dirty bit, no notification and no rebind.
    public void setModel(@Nullable WalletBillViewModel model) {
        this.model = model;
    }
    @Nullable
    public WalletBillViewModel getModel() {
        return model;
    }

    // The event is stored before the 0x2 bit is raised, so the scheduled pass sees the new
    // listener. notifyPropertyChanged(9) informs observers of this property.
    public void setEvent(@Nullable WalletListAdapter.WalletClickListener event) {
        this.event = event;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Nullable
    public WalletListAdapter.WalletClickListener getEvent() {
        return event;
    }

    // Setting 0x4 makes the next pass reread income and pay; notifyPropertyChanged(21) informs
    // observers of obj.
    public void setObj(@Nullable WalletInfoEntity obj) {
        this.obj = obj;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Nullable
    public WalletInfoEntity getObj() {
        return obj;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and cleared under the lock, so setters called mid-pass schedule another
        // pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String objIncome = null;
        java.lang.String objPay = null;
        boolean objIncomeTvIncomeAndroidIsEmptyTvIncomeViewGONEInteger0 = false;
        boolean objPayTvPayAndroidIsEmptyTvPayViewGONEInteger0 = false;
        AllBillClickListener eventOnAllBillClickAndroidViewViewAllBillClickListener = null;
        WalletListAdapter.WalletClickListener event = this.event;
        com.torvavo.hong.entity.wallet.WalletInfoEntity obj = this.obj;
        int objIncomeTvIncomeAndroidVisibilityLongGONEViewVISIBLE = 0;
        int objPayTvPayAndroidVisibilityLongGONEViewVISIBLE = 0;

        // 0xa is the event bit or full invalidation; only then is the row's click listener
        // rebuilt.
        if ((dirtyFlags & 0xaL) != 0) {
            // read event != null
            boolean eventJavaLangObjectNull = false;
            // read event != null ? event.onAllBillClick : null
            AllBillClickListener eventOnAllBillClickAndroidViewViewAllBillClickListener1 = null;



            eventJavaLangObjectNull = (event) != (null);
            if (eventJavaLangObjectNull) {


                // A single AllBillClickListener instance is created lazily and reused across
                // passes, with only its target replaced.
                if (allBillClickListener == null) {
                    allBillClickListener = new AllBillClickListener();
                }
                // setValue returns the wrapper only for a non-null event. With a null event the
                // local stays null, and the row's click listener is cleared.
                eventOnAllBillClickAndroidViewViewAllBillClickListener1 = allBillClickListener.setValue(event);
            }
            eventOnAllBillClickAndroidViewViewAllBillClickListener = eventOnAllBillClickAndroidViewViewAllBillClickListener1;
        }
        // 0xc is the obj bit or full invalidation. A null obj leaves both strings null, which
        // TextUtils.isEmpty treats as empty.
        if ((dirtyFlags & 0xcL) != 0) {

                if (obj != null) {
                    // read obj.income
                    objIncome = obj.getIncome();
                    // read obj.pay
                    objPay = obj.getPay();
                }


            if((dirtyFlags & 0xcL) != 0) {
                // read obj.income.empty
                objIncomeTvIncomeAndroidIsEmptyTvIncomeViewGONEInteger0 = android.text.TextUtils.isEmpty(objIncome);
                if((dirtyFlags & 0xcL) != 0) {
                    if(objIncomeTvIncomeAndroidIsEmptyTvIncomeViewGONEInteger0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read obj.income.empty ? View.GONE : View.VISIBLE
                objIncomeTvIncomeAndroidVisibilityLongGONEViewVISIBLE = ((objIncomeTvIncomeAndroidIsEmptyTvIncomeViewGONEInteger0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if((dirtyFlags & 0xcL) != 0) {
                // read obj.pay.empty
                objPayTvPayAndroidIsEmptyTvPayViewGONEInteger0 = android.text.TextUtils.isEmpty(objPay);
                if((dirtyFlags & 0xcL) != 0) {
                    if(objPayTvPayAndroidIsEmptyTvPayViewGONEInteger0) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read obj.pay.empty ? View.GONE : View.VISIBLE
                objPayTvPayAndroidVisibilityLongGONEViewVISIBLE = ((objPayTvPayAndroidIsEmptyTvPayViewGONEInteger0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }

        if ((dirtyFlags & 0xaL) != 0) {

            // Passing null here removes any earlier click handler from the row.
            this.walletRow.setOnClickListener(eventOnAllBillClickAndroidViewViewAllBillClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Only the label and unit views are hidden; tvPay and tvIncome always receive their
            // text, even when it is null or empty.
            this.tvPayLabel.setVisibility(objPayTvPayAndroidVisibilityLongGONEViewVISIBLE);
            this.tvPayUnit.setVisibility(objPayTvPayAndroidVisibilityLongGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPay, objPay);
            this.tvIncomeLabel.setVisibility(objIncomeTvIncomeAndroidVisibilityLongGONEViewVISIBLE);
            this.tvIncomeUnit.setVisibility(objIncomeTvIncomeAndroidVisibilityLongGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvIncome, objIncome);
        }
    }
    // Listener Stub Implementations
    public static class AllBillClickListener implements android.view.View.OnClickListener{
        /**
         * The listener that receives clicks; it is replaced on every pass that rebuilds this
         * wrapper.
         */
        private WalletListAdapter.WalletClickListener value;
        public AllBillClickListener setValue(WalletListAdapter.WalletClickListener value) {
            this.value = value;
            // Returning null for a null value means callers attach no listener, so onClick is only
            // reached with a value set.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onAllBillClick(view); 
        }
    }

    @NonNull
    public static WalletListHeadBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WalletListHeadBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil mapping item_wallet_list_head to this class.
        return (WalletListHeadBinding)DataBindingUtil.inflate(inflater, R.layout.item_wallet_list_head, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static WalletListHeadBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WalletListHeadBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated with no parent, so layout params from a container are not applied.
        return bind(inflater.inflate(R.layout.item_wallet_list_head, null, false), bindingComponent);
    }
    @NonNull
    public static WalletListHeadBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WalletListHeadBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root that still carries this layout's tag is accepted; other views, or one
        // already bound, throw a RuntimeException.
        if (!"layout/item_wallet_list_head_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WalletListHeadBinding(bindingComponent, view);
    }
}
