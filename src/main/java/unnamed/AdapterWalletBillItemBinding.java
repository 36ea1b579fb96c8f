/*
 * Binds one wallet bill row: an icon, title, time, price and status from the row's entity, with
 * the status hidden when it is empty. A tap anywhere on the row reports the entity to a listener.
 * setObj and setEvent, or setVariable with ids 21 and 9, store their value, mark a dirty bit and
 * request a rebind. executeBindings then reads and clears the bits and refreshes only the views
 * those bits affect. The entity's fields are read directly, and the listener is looked up only
 * when the row is tapped.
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

public class AdapterWalletBillItemBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The divider has no binding expression, so it is found through its id in the map below
        // rather than through a binding tag; the map places it in slot 6 of the bindings array.
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.divider, 6);
    }

    /**
     * Bits: 0x1 means the listener changed, 0x2 the entity changed, 0x4 a full refresh. The
     * constructor's invalidateAll overwrites this all-ones start value with 0x4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView icon;
    @NonNull
    private final LinearLayout itemLayout;
    @NonNull
    public final TextView priceView;
    @NonNull
    public final TextView statusView;
    @NonNull
    public final TextView timeView;
    @NonNull
    public final TextView titleView;
    @Nullable
    private WalletBillListEntity item;
    @Nullable
    private WalletListAdapter.WalletClickListener event;
    @Nullable
    private final View.OnClickListener callback;

    public AdapterWalletBillItemBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);

        // Seven slots: 0 the row layout, 1 icon, 2 title, 3 time, 4 price, 5 status, 6 divider.
        // Tagged views have their binding tags cleared; the divider was matched by id, so its tag
        // is not touched.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, AdapterWalletBillItemBinding.sIncludes, AdapterWalletBillItemBinding.sViewsWithIds);
        this.divider = (View) bindings[6];
        this.icon = (ImageView) bindings[1];
        this.icon.setTag((Object) null);
        this.itemLayout = (LinearLayout) bindings[0];
        this.itemLayout.setTag((Object) null);
        this.timeView = (TextView) bindings[3];
        this.timeView.setTag((Object) null);
        this.priceView = (TextView) bindings[4];
        this.priceView.setTag((Object) null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag((Object) null);
        this.statusView = (TextView) bindings[5];
        this.statusView.setTag((Object) null);
        this.setRootTag(root);
        // A single listener serves the whole row; id 1 comes back as sourceId when it fires.
        this.callback = new OnClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0x0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Only ids 9 (listener) and 21 (entity) are handled; any other id returns false.
        if (9 == variableId) {
            this.setEvent((WalletListAdapter.WalletClickListener) variable);
        } else if (21 == variableId) {
            this.setObj((WalletBillListEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setEvent(@Nullable final WalletListAdapter.WalletClickListener Event) {
        this.event = Event;
        synchronized (this) {
            // setEvent alone leaves the flags at 0x1, which matches neither the 0x6 nor the 0x4
            // test, so no view changes; the new listener is used on the next tap.
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Nullable
    public WalletListAdapter.WalletClickListener getEvent() {
        return this.event;
    }

    public void setObj(@Nullable final WalletBillListEntity Obj) {
        this.item = Obj;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Nullable
    public WalletBillListEntity getObj() {
        return this.item;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Reading and zeroing under the setters' lock keeps a bit set during this pass for the
        // next one, instead of wiping it.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0x0L;
        }
        @Nullable final WalletListAdapter.WalletClickListener event = this.event;
        @Nullable final WalletBillListEntity item = this.item;
        @Nullable String objTime = null;
        @Nullable SpannableStringBuilder objPrice = null;
        @Nullable SpannableStringBuilder objTitle = null;
        @Nullable String objStatus = null;
        @Nullable Drawable objIcon = null;
        int date_status_visible_gone = 0;
        // Runs on an entity change (0x2) or a full refresh (0x4). With a null entity every value
        // stays null and the status counts as empty, so the row shows blank text, no icon and a
        // hidden status.
        if ((dirtyFlags & 0x6L) != 0x0L) {
            if (item != null) {
                objTime = item.time;
                objPrice = item.price;
                objTitle = item.title;
                objStatus = item.status;
                objIcon = item.icon;
            }
            // TextUtils.isEmpty is true for both null and "", so either one hides the status.
            final boolean objStatusIsEmpty = TextUtils.isEmpty(objStatus);
            if ((dirtyFlags & 0x6L) != 0x0L) {
                if (objStatusIsEmpty) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            // hide the status text when there is no status
            date_status_visible_gone = objStatusIsEmpty ? 8 : 0;
        }
        if ((dirtyFlags & 0x6L) != 0x0L) {
            // All five views and the status visibility are written in the same pass, so none of
            // them keeps a value from the previously bound entity.
            ImageViewBindingAdapter.setImageDrawable(this.icon, objIcon);
            TextViewBindingAdapter.setText(this.timeView, objTime);
            // The price is a SpannableStringBuilder; passing it to setText lets the view show its
            // spans.
            this.priceView.setText(objPrice);
            TextViewBindingAdapter.setText(this.titleView, objTitle);
            TextViewBindingAdapter.setText(this.statusView, objStatus);
            // 8 is View.GONE, which removes the status from the layout entirely, and 0 is
            // View.VISIBLE.
            this.statusView.setVisibility(date_status_visible_gone);
        }
        // The row click listener is attached only on a full refresh; an entity change (0x2) fails
        // this test and keeps the listener already set.
        if ((dirtyFlags & 0x4L) != 0x0L) {
            this.itemLayout.setOnClickListener(this.callback);
        }
    }

    @NonNull
    public static AdapterWalletBillItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterWalletBillItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return (AdapterWalletBillItemBinding) DataBindingUtil.inflate(inflater, R.layout.adapter_wallet_bill_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AdapterWalletBillItemBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterWalletBillItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.adapter_wallet_bill_item, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static AdapterWalletBillItemBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterWalletBillItemBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // The root tag must match this layout's string exactly; anything else, including no tag,
        // throws a RuntimeException.
        if ("layout/adapter_wallet_bill_item_0".equals(view.getTag())) {
            return new AdapterWalletBillItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public final void _internalCallbackOnClick(final int sourceId, final View callbackArg_0) {
        @Nullable final WalletBillListEntity item = this.item;
        @Nullable final WalletListAdapter.WalletClickListener event = this.event;
        final boolean objVar = event != null;
        if (objVar) {
            event.onItemClick(callbackArg_0, item);
        }
    }
}
