/*
 * Binds a wallet header row, showing the total fund and withdrawable sum from obj and routing taps
 * on the two bill rows to event. The setters store a variable, set its dirty bit and request a
 * rebind. executeBindings then takes the pending bits and refreshes only the views whose inputs
 * changed. The constructor maps the five views and invalidates everything, so the first pass binds
 * both the texts and the click listeners.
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
import com.torvavo.hong.entity.wallet.WalletInfoEntity;

/**
 * Binds the head of the wallet (WalletInfoEntity): the balance and the withdrawable sum;
 * the recharge and put-forward rows open their bills through event.
 * Dirty bits: 0x1 event replaced, 0x2 obj replaced, 0x4 full invalidation.
 */
public class ItemWalletHeadBinding extends ViewDataBinding {
    /**
     * Both stay null, so mapBindings gets no included layouts and no id-only views; every bound
     * view is found through its layout tag.
     */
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
    private final TextView totalFundText;
    @NonNull
    private final TextView withdrawText;
    @NonNull
    private final LinearLayout rechargeBillLayout;
    @NonNull
    private final LinearLayout putForwardBillLayout;
    // variables
    @Nullable
    private WalletListAdapter.WalletClickListener event;
    @Nullable
    private WalletInfoEntity obj;
    // listeners
    private RechargeBillClickListener rechargeBillListener;
    private PutForwardBillClickListener putForwardBillListener;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ItemWalletHeadBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The 5 is the number of bound views, and indexes 0 to 4 of the returned array are read
        // below in layout order.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag used for mapping, so the view's tag is free once binding has taken the
        // reference.
        this.rootLayout.setTag(null);
        this.totalFundText = (TextView) bindings[1];
        this.totalFundText.setTag(null);
        this.withdrawText = (TextView) bindings[2];
        this.withdrawText.setTag(null);
        this.rechargeBillLayout = (LinearLayout) bindings[3];
        this.rechargeBillLayout.setTag(null);
        this.putForwardBillLayout = (LinearLayout) bindings[4];
        this.putForwardBillLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR: 0x4 falls inside both the 0x5 and 0x6 masks, so it alone
            // refreshes listeners and texts.
            mDirtyFlags = 0x4L;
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
        // The ids 9 and 21 must match those passed to notifyPropertyChanged in the setters. Any
        // other id returns false, telling the caller this layout has no such variable; a value of
        // the wrong type fails at the cast.
        if (9 == variableId) {
            setEvent((WalletListAdapter.WalletClickListener) variable);
        } else if (21 == variableId) {
            setObj((WalletInfoEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setEvent(@Nullable WalletListAdapter.WalletClickListener event) {
        // The field is written before the bit is set, so a pass triggered by the rebind reads the
        // new value.
        this.event = event;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Nullable
    public WalletListAdapter.WalletClickListener getEvent() {
        return event;
    }

    public void setObj(@Nullable WalletInfoEntity obj) {
        this.obj = obj;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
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
        // The binding observes no fields (the 0 passed to super), so changes made inside obj
        // refresh nothing; call setObj again to show them.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a setter running during this pass sets a fresh
        // bit and requests another pass, so its change is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WalletListAdapter.WalletClickListener event = this.event;
        WalletInfoEntity obj = this.obj;
        View.OnClickListener eventRechargeBillClick = null;
        View.OnClickListener eventPutForwardBillClick = null;
        String objTotalFund = null;
        String objDisplayWithdraw = null;

        // 0x5 is event (0x1) or full (0x4). For example, after only setObj the flags are 0x2, 0x2
        // & 0x5 is 0, and the listeners are left as they were.
        if ((dirtyFlags & 0x5L) != 0) {
            if (event != null) {
                // The listener objects are created once and reused, and setValue hands back the
                // same instance. When event is null both stay null, and the calls below then clear
                // the click handlers.
                eventRechargeBillClick = ((rechargeBillListener == null) ? (rechargeBillListener = new RechargeBillClickListener()) : rechargeBillListener).setValue(event);
                eventPutForwardBillClick = ((putForwardBillListener == null) ? (putForwardBillListener = new PutForwardBillClickListener()) : putForwardBillListener).setValue(event);
            }
        }
        // 0x6 is obj (0x2) or full (0x4); a null obj leaves both strings null, so the two texts
        // are cleared.
        if ((dirtyFlags & 0x6L) != 0) {
            if (obj != null) {
                // read obj.total_fund
                objTotalFund = obj.getTotal_fund();
                // read obj.display_withdraw
                objDisplayWithdraw = obj.getDisplay_withdraw();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.rechargeBillLayout.setOnClickListener(eventRechargeBillClick);
            this.putForwardBillLayout.setOnClickListener(eventPutForwardBillClick);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.totalFundText, objTotalFund);
            TextViewBindingAdapter.setText(this.withdrawText, objDisplayWithdraw);
        }
    }

    @NonNull
    public static ItemWalletHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemWalletHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemWalletHeadBinding>inflate(inflater, R.layout.item_wallet_head, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemWalletHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemWalletHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the root tag is checked.
        return bind(inflater.inflate(R.layout.item_wallet_head, null, false), bindingComponent);
    }

    @NonNull
    public static ItemWalletHeadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemWalletHeadBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag; any other view, such as one from a different
        // layout, throws with the tag it actually has.
        if (!"layout/item_wallet_head_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemWalletHeadBinding(bindingComponent, view);
    }

    // Listener Stub Implementations
    public static class RechargeBillClickListener implements View.OnClickListener {
        private WalletListAdapter.WalletClickListener value;

        public RechargeBillClickListener setValue(WalletListAdapter.WalletClickListener value) {
            this.value = value;
            // A null value yields no listener, so the row gets none instead of one whose onClick
            // would hit a null value.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Passes the tapped view on to the wallet listener.
            this.value.onRechargeBillClick(arg0);
        }
    }

    public static class PutForwardBillClickListener implements View.OnClickListener {
        private WalletListAdapter.WalletClickListener value;

        public PutForwardBillClickListener setValue(WalletListAdapter.WalletClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Passes the tapped view on to the wallet listener.
            this.value.onPutForwardBillClick(arg0);
        }
    }
}
