/*
 * Keeps a list-head row in step with two bound values. setEvent and setObj store a value, set a
 * dirty bit and ask for a rebind; executeBindings later reads and clears the bits under the lock
 * and writes only the views whose inputs changed. The constructor takes the root and the two text
 * views from mapBindings and starts fully invalidated, so the first pass writes every view. The
 * static inflate and bind entry points all end in that constructor, after bind has checked the
 * root's layout tag.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvavo.hong.R;
import com.torvavo.hong.entity.wallet.WalletInfoEntity;

/**
 * Binds the head of the examine bill list (WalletInfoEntity): pay and income, each hidden when
 * empty; a tap on the head goes to event.onAllBillClick.
 * Dirty bits: 0x1 event replaced, 0x2 obj replaced, 0x4 full invalidation.
 */
public class ExamineItemWalletListHeadBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // With no includes and no id map, mapBindings finds the three views only through the
        // binding tags in the layout.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView payText;
    @NonNull
    private final TextView incomeText;
    // variables
    @Nullable
    private WalletListAdapter.WalletClickListener event;
    @Nullable
    private WalletInfoEntity obj;
    // listeners
    private AllBillClickListener allBillListener;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ExamineItemWalletListHeadBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 3 is the number of slots to collect: 0 root, 1 pay text, 2 income text, each cast below.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.payText = (TextView) bindings[1];
        this.payText.setTag(null);
        this.incomeText = (TextView) bindings[2];
        this.incomeText.setTag(null);
        // Links this binding to its root view so the binding can later be found again from that
        // view.
        setRootTag(root);
        // Starting fully dirty makes the first executeBindings write the listener, both texts and
        // both visibilities even if no setter is ever called; with obj still null, both texts end
        // up null and GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x4 alone matches both masks used in
            // executeBindings (0x5 and 0x6), so any pending 0x1 or 0x2 bit is covered anyway.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own flags count here, since it holds no contained bindings to
            // ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Known ids return true even when the value is null; any other id returns false, so the
        // caller can tell the variable is not part of this layout.
        if (9 == variableId) {
            setEvent((WalletListAdapter.WalletClickListener) variable);
        } else if (21 == variableId) {
            setObj((WalletInfoEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The root's click listener is not swapped here but in the next executeBindings, which the 0x1
     * bit and requestRebind bring about.
     */
    public void setEvent(@Nullable WalletListAdapter.WalletClickListener event) {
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

    /**
     * Pay and income are read from obj only at rebind time, and edits made inside the same entity
     * later are not observed (onFieldChange returns false), so refreshing needs another setObj or
     * invalidateAll.
     */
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
        // Nothing in this binding is registered as observable, so no field change ever marks it
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter that runs during this pass sets bits for
        // the next pass instead of having them wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WalletListAdapter.WalletClickListener event = this.event;
        WalletInfoEntity obj = this.obj;
        View.OnClickListener eventAllBillClick = null;
        String objPay = null;
        String objIncome = null;
        // 0 is View.VISIBLE, but these defaults are applied only when 0x6 matched, and in that
        // case they are recomputed below.
        int objPayVisibility = 0;
        int objIncomeVisibility = 0;

        // 0x5 is the event bit or full invalidation. Example: after only setEvent, flags are 0x1;
        // 0x1 & 0x5 is nonzero, so this block runs, while 0x1 & 0x6 is 0, so the text block is
        // skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            if (event != null) {
                // A single AllBillClickListener is made lazily and reused; setValue points it at
                // the current event and returns it. For a null event this stays null and the root
                // gets a null listener below, which removes the click.
                eventAllBillClick = ((allBillListener == null) ? (allBillListener = new AllBillClickListener()) : allBillListener).setValue(event);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            if (obj != null) {
                // read obj.pay
                objPay = obj.getPay();
                // read obj.income
                objIncome = obj.getIncome();
            }
            // A null obj leaves both strings null, and TextUtils.isEmpty treats null and "" alike,
            // so both views go GONE. Example: pay "12.00" and income "" give pay VISIBLE and
            // income GONE.
            objPayVisibility = TextUtils.isEmpty(objPay) ? View.GONE : View.VISIBLE;
            objIncomeVisibility = TextUtils.isEmpty(objIncome) ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Runs whenever 0x5 matched, even with a null listener, so clearing event also clears
            // the click.
            this.rootLayout.setOnClickListener(eventAllBillClick);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Text is written even to a view about to be hidden, so a later pass that makes it
            // VISIBLE never shows old text.
            TextViewBindingAdapter.setText(this.payText, objPay);
            this.payText.setVisibility(objPayVisibility);
            TextViewBindingAdapter.setText(this.incomeText, objIncome);
            this.incomeText.setVisibility(objIncomeVisibility);
        }
    }

    /**
     * Overloads without a component fall back to DataBindingUtil's default component.
     */
    @NonNull
    public static ExamineItemWalletListHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ExamineItemWalletListHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ExamineItemWalletListHeadBinding>inflate(inflater, R.layout.examine_item_wallet_list_head, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ExamineItemWalletListHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ExamineItemWalletListHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then goes through bind so the root tag is
        // checked.
        return bind(inflater.inflate(R.layout.examine_item_wallet_list_head, null, false), bindingComponent);
    }

    @NonNull
    public static ExamineItemWalletListHeadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ExamineItemWalletListHeadBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view whose tag is not exactly this layout's root tag throws, so a view from another
        // layout cannot be bound here.
        if (!"layout/examine_item_wallet_list_head_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ExamineItemWalletListHeadBinding(bindingComponent, view);
    }

    // Listener Stub Implementations
    public static class AllBillClickListener implements View.OnClickListener {
        private WalletListAdapter.WalletClickListener value;

        public AllBillClickListener setValue(WalletListAdapter.WalletClickListener value) {
            this.value = value;
            // Returning null for a null target lets the caller install no listener at all rather
            // than one that would fail on click.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // value is non-null here whenever this object is installed, because executeBindings
            // only calls setValue with a non-null event and uses its result.
            this.value.onAllBillClick(arg0);
        }
    }
}
