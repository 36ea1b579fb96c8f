/*
 * Keeps a coupon row's three TextViews and its root selection state in step with a CouponEntity,
 * and forwards row taps. setObj registers the entity in observable slot 0, so later property
 * notifications come back through onFieldChange and onChangeObj as dirty bits; setEvent stores the
 * listener and flags 0x2. executeBindings snapshots the bits and redraws only the parts they
 * cover, while the click callback reads event and obj at tap time. The static inflate and bind
 * methods build the binding after the layout tag is checked.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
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
import com.torvavo.hong.entity.CouponEntity;
import com.torvavo.hong.viewadapter.ViewBindingAdapters;
import net.talnemex.bao.common.base.refresh.OnItemClickListener;

/**
 * Binds one coupon (CouponEntity): title, content and expiry text; the row shows the coupon's
 * selected state and a tap goes to event.onItemClick with the coupon.
 * Dirty bits: 0x1 obj replaced or changed as a whole, 0x2 event replaced, 0x4 obj.selecter
 * changed, 0x8 full invalidation.
 */
public class AdapterCouponBinding extends ViewDataBinding implements OnClickListener.Listener {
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
    private final TextView titleText;
    @NonNull
    private final TextView contentText;
    @NonNull
    private final TextView expiryText;
    // variables
    @Nullable
    private CouponEntity obj;
    @Nullable
    private OnItemClickListener event;
    // callbacks
    @Nullable
    private final View.OnClickListener mCallback1;
    // dirty flags
    private long mDirtyFlags = -1L;

    public AdapterCouponBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // 1 observable slot: 0 is obj, whose selecter change (id 27) reselects the row.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.contentText = (TextView) bindings[2];
        this.contentText.setTag(null);
        this.expiryText = (TextView) bindings[3];
        this.expiryText.setTag(null);
        // A single listener with source id 1 for the whole life of the binding; clicks on it come
        // back into _internalCallbackOnClick.
        mCallback1 = new OnClickListener(this, 1);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone gives a full redraw, because each mask in executeBindings (0xd, 0x9 and
            // 0x8) includes it.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Two ids are handled: 21 for obj and 9 for event; any other id returns false.
        if (21 == variableId) {
            setObj((CouponEntity) variable);
        } else if (9 == variableId) {
            setEvent((OnItemClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setObj(@Nullable CouponEntity obj) {
        // Points slot 0's change listener at the new coupon, so later changes to this coupon reach
        // onFieldChange and mark this row dirty.
        updateRegistration(0, obj);
        this.obj = obj;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Nullable
    public CouponEntity getObj() {
        return obj;
    }

    public void setEvent(@Nullable OnItemClickListener event) {
        this.event = event;
        synchronized (this) {
            // Bit 0x2 falls in none of the masks in executeBindings: a new listener needs no view
            // work, since the click reads event when it happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Nullable
    public OnItemClickListener getEvent() {
        return event;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeObj((CouponEntity) object, fieldId);
        }
        return false;
    }

    private boolean onChangeObj(CouponEntity obj, int fieldId) {
        // Field 0 means the whole coupon changed and marks 0x1 like setObj; field 27 marks only
        // 0x4; any other field returns false and asks for no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 27) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CouponEntity obj = this.obj;
        SpannableStringBuilder objTitle = null;
        String objContent = null;
        String objExpiryTimeStr = null;
        boolean objSelecter = false;

        // Mask 0xd covers obj, selecter and full invalidation; flags of 0x2 alone skip every read
        // and write.
        if ((dirtyFlags & 0xdL) != 0) {
            // Example: a selecter change leaves 0x4; 0x4 & 0x9 = 0, so the texts are neither read
            // nor written, while 0x4 & 0xd = 4 re-reads the selection below.
            if ((dirtyFlags & 0x9L) != 0 && obj != null) {
                // read obj.title
                objTitle = obj.getTitle();
                // read obj.content
                objContent = obj.getContent();
                // read obj.expiry_time_str
                objExpiryTimeStr = obj.getExpiry_time_str();
            }
            // With obj null, objSelecter keeps false and the row is shown unselected.
            if (obj != null) {
                // read obj.selecter
                objSelecter = obj.isSelecter();
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener instance never changes, so attaching it once on a full pass is enough.
            this.rootLayout.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            ViewBindingAdapters.setSelecter(this.rootLayout, objSelecter);
        }
        // When obj is null the three TextViews are set to null text and so cleared.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, objTitle);
            TextViewBindingAdapter.setText(this.contentText, objContent);
            TextViewBindingAdapter.setText(this.expiryText, objExpiryTimeStr);
        }
    }

    @NonNull
    public static AdapterCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AdapterCouponBinding>inflate(inflater, R.layout.adapter_coupon, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AdapterCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.adapter_coupon, null, false), bindingComponent);
    }

    @NonNull
    public static AdapterCouponBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterCouponBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from any other layout fails this tag check and throws before a binding
        // exists.
        if (!"layout/adapter_coupon_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterCouponBinding(bindingComponent, view);
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Both fields are read at tap time, so the latest setEvent and setObj apply; a null event
        // drops the tap, and a null obj is passed on as it is.
        OnItemClickListener event = this.event;
        CouponEntity obj = this.obj;
        if (event != null) {
            event.onItemClick(callbackArg_0, obj);
        }
    }
}
