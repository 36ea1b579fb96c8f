/*
 * Binds one payment-method row from a RechargePayTypeEntity: an icon loaded from a URL, a name,
 * and a selection marker image that is visible only when the entity is selected. A click anywhere
 * on the row root is passed to an OnItemClickListener with the clicked view and the current
 * entity. The setters store their variable, set a dirty bit and request a rebind. executeBindings
 * takes and clears the bits under the lock, refreshes the entity views when the entity changed,
 * and attaches the click listener only on a full rebind. Static inflate and bind helpers create
 * the binding after checking the root's layout tag.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvavo.hong.R;
import com.torvavo.hong.entity.wallet.RechargeListEntity;
import net.talnemex.bao.common.base.refresh.OnItemClickListener;

public class AdapterRechargePayTypeBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    private final ImageView iconImage;

    @NonNull
    private final TextView nameText;

    @NonNull
    private final ImageView selectorImage;

    /**
     * Single click callback with source id 1, created in the constructor and reused for every
     * pass.
     */
    @Nullable
    private final View.OnClickListener mCallback27;

    /**
     * Bits: 1 means event changed, 2 means obj changed, 4 means full rebind. The constructor's
     * invalidateAll replaces the starting -1 with 4.
     */
    private long mDirtyFlags = -1L;

    public AdapterRechargePayTypeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);

        // Four tagged views by index: 0 is the root layout, 1 the icon, 2 the name and 3 the
        // selection marker.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);

        rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        iconImage = (ImageView) bindings[1];
        this.iconImage.setTag(null);

        nameText = (TextView) bindings[2];
        this.nameText.setTag(null);

        selectorImage = (ImageView) bindings[3];
        this.selectorImage.setTag(null);

        this.setRootTag(root);

        mCallback27 = new OnClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed, so pending bits fold into the full rebind, which also attaches
            // the click listener.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 9 goes to setEvent and id 21 to setObj; other ids return false, and a mismatched type
        // throws ClassCastException.
        boolean variableSet = true;
        if (9 == variableId) {
            setEvent((OnItemClickListener) variable);
        } else if (21 == variableId) {
            setObj((RechargeListEntity.RechargePayTypeEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    /*************** event解析开始 **********************/
    @Nullable
    private OnItemClickListener event;

    /**
     * No view reads event during binding, because the click callback reads it at click time; bit 1
     * alone therefore leads to a pass that writes nothing.
     */
    public void setEvent(@Nullable OnItemClickListener _event) {
        this.event = _event;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Nullable
    public OnItemClickListener getEvent() {
        return this.event;
    }
    /*************** end **********************/

    /*************** obj解析开始 **********************/
    @Nullable
    private RechargeListEntity.RechargePayTypeEntity obj;

    /**
     * Bit 2 makes the next pass refresh the icon, the name and the marker visibility.
     */
    public void setObj(@Nullable RechargeListEntity.RechargePayTypeEntity _obj) {
        this.obj = _obj;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Nullable
    public RechargeListEntity.RechargePayTypeEntity getObj() {
        return this.obj;
    }
    /*************** end **********************/


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing the flags under the lock lets a setter called during binding
            // queue another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RechargeListEntity.RechargePayTypeEntity obj = this.obj;
        java.lang.String objName = null;
        java.lang.String objIcon = null;
        int selectorImageVisibility = 0;
        boolean objSelector = false;

        // A null obj leaves selection false, so the marker hides and the icon and name receive
        // null. For example, isSelector true gives VISIBLE and false gives GONE.
        if ((dirtyFlags & 0x6L) != 0) {
            if (obj != null) {
                objSelector = obj.isSelector();
                objIcon = obj.getIcon();
                objName = obj.getName();
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (objSelector) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            selectorImageVisibility = objSelector ? View.VISIBLE : View.GONE;
        }

        // The listener is attached only on a full rebind, because mCallback27 is created once and
        // never replaced.
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(mCallback27);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The icon URL goes to loadImageUrl with false and no placeholder drawable.
            ImageBindingAdapter.loadImageUrl(this.iconImage, objIcon, false, (Drawable) null);
            TextViewBindingAdapter.setText(this.nameText, objName);
            this.selectorImage.setVisibility(selectorImageVisibility);
        }
    }

    /**
     * Handles clicks from mCallback27; sourceId is not checked because this is the only callback.
     * The fields are copied to locals so a concurrent setter cannot change them mid-call. The
     * listener gets the clicked view and the current obj, which may be null; with no event set,
     * the click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        RechargeListEntity.RechargePayTypeEntity obj = this.obj;
        OnItemClickListener objAdapterEvent = this.event;
        // event != null
        boolean objAdapterEventAndroidDatabindingInverseAdapterBooleanObjAdapterEvent = false;

        objAdapterEventAndroidDatabindingInverseAdapterBooleanObjAdapterEvent = (objAdapterEvent) != (null);
        if (objAdapterEventAndroidDatabindingInverseAdapterBooleanObjAdapterEvent) {
            objAdapterEvent.onItemClick(callbackArg_0, obj);
        }
    }

    @NonNull
    public static AdapterRechargePayTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates the row layout under an optional parent using the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterRechargePayTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (AdapterRechargePayTypeBinding)DataBindingUtil.<AdapterRechargePayTypeBinding>inflate(inflater, com.torvavo.hong.R.layout.adapter_recharge_pay_type, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterRechargePayTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterRechargePayTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then validates the root through bind.
        return bind(inflater.inflate(com.torvavo.hong.R.layout.adapter_recharge_pay_type, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterRechargePayTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterRechargePayTypeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/adapter_recharge_pay_type_0"; any other view,
        // including an untagged one, throws a RuntimeException naming the tag found.
        if (!"layout/adapter_recharge_pay_type_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterRechargePayTypeBinding(bindingComponent, view);
    }

}
