/*
 * Binds one line of a wallet bill's details: the item's title and its styled message go into two
 * text views. The item arrives through setObj or through setVariable with id 21. The setter marks
 * a dirty bit and requests a rebind, and executeBindings later clears the bits and writes both
 * texts. There are no click handlers and the text views are private, so setting the item is the
 * only way to change what the line shows.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvavo.hong.R;
import com.torvavo.hong.entity.wallet.WalletBillDetailEntity;

public class AdapterWalletDetailInfoBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bits: 0x1 means the item changed, 0x2 a full refresh. invalidateAll in the constructor
     * replaces this all-ones start value with 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView messageView;
    @NonNull
    private final TextView titleView;
    @Nullable
    private WalletBillDetailEntity.WalletBillDetailItemEntity item;

    public AdapterWalletDetailInfoBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);

        // Three slots: 0 the root layout, 1 the title view and 2 the message view. Each is found
        // by a binding tag, which is cleared once the view is stored.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, AdapterWalletDetailInfoBinding.sIncludes, AdapterWalletDetailInfoBinding.sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag((Object) null);
        this.messageView = (TextView) bindings[2];
        this.messageView.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x2 discards any pending 0x1 bit, which is harmless because executeBindings
        // treats both bits the same way.
        synchronized (this) {
            this.mDirtyFlags = 0x2L;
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
        // Only id 21 is handled; any other id returns false and leaves the item unchanged.
        if (21 == variableId) {
            this.setObj((WalletBillDetailEntity.WalletBillDetailItemEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setObj(@Nullable final WalletBillDetailEntity.WalletBillDetailItemEntity Obj) {
        this.item = Obj;
        synchronized (this) {
            // ORing keeps a pending full refresh, so a setObj before the first pass gives 0x3 and
            // both causes are still honoured.
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Nullable
    public WalletBillDetailEntity.WalletBillDetailItemEntity getObj() {
        return this.item;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing under the lock means a setter that runs during this pass sets its
        // bit on the fresh zero and gets another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0x0L;
        }
        @Nullable SpannableStringBuilder objMsg = null;
        @Nullable String objTitle = null;
        @Nullable final WalletBillDetailEntity.WalletBillDetailItemEntity item = this.item;
        // Both getters are called only when an item is present. With a null item both texts are
        // set to null, so the line appears empty instead of keeping old text.
        if ((dirtyFlags & 0x3L) != 0x0L && item != null) {
            objMsg = item.getMsg();
            objTitle = item.getTitle();
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            TextViewBindingAdapter.setText(this.titleView, objTitle);
            // The message is a SpannableStringBuilder, so its spans reach the view along with the
            // text.
            TextViewBindingAdapter.setText(this.messageView, objMsg);
        }
    }

    @NonNull
    public static AdapterWalletDetailInfoBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterWalletDetailInfoBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return (AdapterWalletDetailInfoBinding) DataBindingUtil.inflate(inflater, R.layout.adapter_wallet_detail_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AdapterWalletDetailInfoBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterWalletDetailInfoBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the layout's
        // root must carry the matching tag.
        return bind(inflater.inflate(R.layout.adapter_wallet_detail_info, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static AdapterWalletDetailInfoBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterWalletDetailInfoBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Any root tag other than this exact string, including a missing one, throws instead of
        // producing a binding.
        if ("layout/adapter_wallet_detail_info_0".equals(view.getTag())) {
            return new AdapterWalletDetailInfoBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
