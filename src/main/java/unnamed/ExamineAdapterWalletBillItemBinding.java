/*
 * Data-binding class for the wallet bill row layout: it maps the row's six views, holds two plain
 * variables, the click listener and the bill, and on rebind copies the bill's fields into the
 * views. No field listeners are registered, so edits inside the same bill object show only after
 * setObj or invalidateAll. One click callback, created in the constructor, reports taps through
 * _internalCallbackOnClick with whatever event and bill are set at tap time.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvavo.hong.R;
import com.torvavo.hong.entityxml.WalletBillListEntity;

/**
 * Binds one bill row of the examine wallet (WalletBillListEntity): icon, title, time, price and
 * status, hidden when empty; a tap on the row goes to event.onItemClick with the bill.
 * Dirty bits: 0x1 event replaced, 0x2 obj replaced, 0x4 full invalidation.
 */
public class ExamineAdapterWalletBillItemBinding extends ViewDataBinding implements OnClickListener.Listener {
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
    private final LinearLayout itemLayout;
    @NonNull
    private final ImageView icon;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final TextView timeView;
    @NonNull
    private final TextView priceView;
    @NonNull
    private final TextView statusView;
    // variables
    @Nullable
    private WalletListAdapter.WalletClickListener event;
    @Nullable
    private WalletBillListEntity obj;
    // callbacks
    @Nullable
    private final View.OnClickListener mCallback1;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ExamineAdapterWalletBillItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 tells the base class there are no observable slots, which is why onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0);
        // Six views come back in the order the casts below expect, from index 0 for the row
        // LinearLayout to index 5 for the status TextView.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.itemLayout = (LinearLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.icon = (ImageView) bindings[1];
        this.icon.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.timeView = (TextView) bindings[3];
        this.timeView.setTag(null);
        this.priceView = (TextView) bindings[4];
        this.priceView.setTag(null);
        this.statusView = (TextView) bindings[5];
        this.statusView.setTag(null);
        // The data-binding OnClickListener with source id 1 forwards each click to
        // _internalCallbackOnClick on this binding.
        mCallback1 = new OnClickListener(this, 1);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Full invalidation sets only 0x4, which both the 0x6 and 0x4 masks in executeBindings
            // catch, so the fields and the click listener are bound together.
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
        // Id 9 routes to setEvent and id 21 to setObj; any other id stores nothing and returns
        // false.
        if (9 == variableId) {
            setEvent((WalletListAdapter.WalletClickListener) variable);
        } else if (21 == variableId) {
            setObj((WalletBillListEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setEvent(@Nullable WalletListAdapter.WalletClickListener event) {
        // The 0x1 bit is covered by neither mask in executeBindings (0x1 & 0x6 = 0, 0x1 & 0x4 =
        // 0), so a new listener changes no view and is simply read at the next tap.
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

    public void setObj(@Nullable WalletBillListEntity obj) {
        // Unlike an observable variable, the bill is only stored, with no listener registered on
        // it.
        this.obj = obj;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Nullable
    public WalletBillListEntity getObj() {
        return obj;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset under the lock, so bits set while binding schedule another pass
            // instead of being cleared unseen.
            mDirtyFlags = 0;
        }
        WalletBillListEntity obj = this.obj;
        Drawable objIcon = null;
        SpannableStringBuilder objTitle = null;
        String objTime = null;
        SpannableStringBuilder objPrice = null;
        String objStatus = null;
        int objStatusVisibility = 0;

        // After setObj the bits are 0x2: 0x2 & 0x6 = 2 rebinds the fields, while 0x2 & 0x4 = 0
        // leaves the click listener as it was.
        if ((dirtyFlags & 0x6L) != 0) {
            if (obj != null) {
                // read obj.icon
                objIcon = obj.icon;
                // read obj.title
                objTitle = obj.title;
                // read obj.time
                objTime = obj.time;
                // read obj.price
                objPrice = obj.price;
                // read obj.status
                objStatus = obj.status;
            }
            // Computed outside the null check, so a null bill or a null or empty status hides the
            // status view with GONE; otherwise it is VISIBLE.
            objStatusVisibility = TextUtils.isEmpty(objStatus) ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached once; the click reads event and obj when it happens.
            this.itemLayout.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // With obj null every view is set to null content, so a reused row shows no earlier
            // bill.
            ImageViewBindingAdapter.setImageDrawable(this.icon, objIcon);
            TextViewBindingAdapter.setText(this.titleView, objTitle);
            TextViewBindingAdapter.setText(this.timeView, objTime);
            TextViewBindingAdapter.setText(this.priceView, objPrice);
            TextViewBindingAdapter.setText(this.statusView, objStatus);
            this.statusView.setVisibility(objStatusVisibility);
        }
    }

    @NonNull
    public static ExamineAdapterWalletBillItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ExamineAdapterWalletBillItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ExamineAdapterWalletBillItemBinding>inflate(inflater, R.layout.examine_adapter_wallet_bill_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ExamineAdapterWalletBillItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ExamineAdapterWalletBillItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.examine_adapter_wallet_bill_item, null, false), bindingComponent);
    }

    @NonNull
    public static ExamineAdapterWalletBillItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ExamineAdapterWalletBillItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without the layout/examine_adapter_wallet_bill_item_0 tag was not inflated from
        // this layout and is rejected with a RuntimeException naming the tag found.
        if (!"layout/examine_adapter_wallet_bill_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ExamineAdapterWalletBillItemBinding(bindingComponent, view);
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Both fields are copied to locals before use; sourceId is not checked, since only the one
        // callback with id 1 exists.
        WalletListAdapter.WalletClickListener event = this.event;
        WalletBillListEntity obj = this.obj;
        // Without an event taps are dropped; the bill is passed as is, even when it is null.
        if (event != null) {
            event.onItemClick(callbackArg_0, obj);
        }
    }
}
