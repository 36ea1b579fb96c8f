/*
 * Binds one recharge-option row: a root LinearLayout holding two TextViews, driven by a
 * RechargeListItemEntity (obj) and an OnItemClickListener (event). Each setter stores its value,
 * ORs a bit into mDirtyFlags and requests a rebind. executeBindings later takes those bits and
 * rewrites only the views whose inputs changed. Clicks on the root go through mCallback1 into
 * _internalCallbackOnClick, which hands the current obj to event. Instances come from the static
 * inflate and bind methods, which all end in the constructor; the constructor maps the views and
 * calls invalidateAll so the first pass writes everything.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvavo.hong.R;
import com.torvavo.hong.entity.wallet.RechargeListEntity;
import com.torvavo.hong.viewadapter.ViewBindingAdapters;
import net.talnemex.bao.common.base.refresh.OnItemClickListener;

public class AdapterRechargeTypeBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private OnItemClickListener event;
    @Nullable
    private RechargeListEntity.RechargeListItemEntity obj;
    @NonNull
    private final LinearLayout mRoot;
    @NonNull
    private final TextView mTextMoney;
    @NonNull
    private final TextView mTextFund;
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * Bit 1 means event changed, bit 2 means obj changed, and bit 4 is the full-rebind bit set by
     * invalidateAll. Every read and write shown here happens under synchronized(this).
     */
    private long mDirtyFlags;

    public AdapterRechargeTypeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // This value does not last: invalidateAll at the end of the constructor overwrites it with
        // 4.
        this.mDirtyFlags = -1L;
        // Fills 3 slots from the views' binding tags: 0 is the root, 1 the money text and 2 the
        // fund text. sIncludes and sViewsWithIds are null, so only tagged views are found.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mRoot = (LinearLayout)bindings[0];
        // Clears each mapped view's tag; setRootTag below then attaches this binding to root.
        this.mRoot.setTag((Object)null);
        this.mTextMoney = (TextView)bindings[1];
        this.mTextMoney.setTag((Object)null);
        this.mTextFund = (TextView)bindings[2];
        this.mTextFund.setTag((Object)null);
        this.setRootTag(root);
        // The 1 comes back as sourceId in _internalCallbackOnClick, which does not check it
        // because this is the only callback.
        this.mCallback1 = new OnClickListener(this, 1);
        this.invalidateAll();
    }

    /**
     * Replaces any pending bits with 4. That bit falls in both masks read by executeBindings, so
     * the next pass rewrites the texts, the selection state and the click listener.
     */
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    /**
     * Returns true while any dirty bit is still waiting for executeBindings.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Sends id 9 to setEvent and id 21 to setObj and returns false for any other id. A value of
     * the wrong type fails at the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (9 == variableId) {
            this.setEvent((OnItemClickListener)variable);
        } else if (21 == variableId) {
            this.setObj((RechargeListEntity.RechargeListItemEntity)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * Bit 1 is in neither mask used by executeBindings, so changing event rewrites no view; the
     * new listener only matters when _internalCallbackOnClick reads it at click time.
     */
    public void setEvent(@Nullable OnItemClickListener event) {
        this.event = event;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Nullable
    public OnItemClickListener getEvent() {
        return this.event;
    }

    /**
     * Bit 2 falls in mask 6, so the next pass rewrites the selection state and both texts.
     */
    public void setObj(@Nullable RechargeListEntity.RechargeListItemEntity obj) {
        this.obj = obj;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Nullable
    public RechargeListEntity.RechargeListItemEntity getObj() {
        return this.obj;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the bits under the lock, so a setter that runs during the pass sets bits
     * for a later pass and its change is not lost.
     */
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        boolean selector = false;
        String mFunt = null;
        String mRMB = null;
        OnItemClickListener event = this.event;
        RechargeListEntity.RechargeListItemEntity obj = this.obj;
        // Mask 6 means obj changed (2) or a full rebind (4). With a null obj, selector stays false
        // and the money and fund values stay null, so both texts show their resource text joined
        // to the literal "null".
        if ((6 & dirtyFlags) != 0) {
            if (obj != null) {
                mRMB = obj.getMoney();
                selector = obj.isSelector();
                mFunt = obj.getFund();
            }

            // The R.string.rmb text goes in front of the money value, and the R.string.ba_bi text
            // goes after the fund value.
            mRMB = this.mTextMoney.getResources().getString(R.string.rmb) + mRMB;
            mFunt = mFunt + this.mTextFund.getResources().getString(R.string.ba_bi);
        }

        // The listener is attached only on a full rebind, because mCallback1 is final and never
        // needs re-setting.
        if ((dirtyFlags & 4) != 0) {
            this.mRoot.setOnClickListener(this.mCallback1);
        }

        if ((dirtyFlags & 6) != 0) {
            // Passes the entity's selector flag, or false for a null obj, to
            // ViewBindingAdapters.setSelecter for the root view.
            ViewBindingAdapters.setSelecter(this.mRoot, selector);
            TextViewBindingAdapter.setText(this.mTextMoney, mRMB);
            TextViewBindingAdapter.setText(this.mTextFund, mFunt);
        }

    }

    /**
     * Reads event and obj when the click happens, not at bind time. obj is passed even if null;
     * with no event set, the click does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        RechargeListEntity.RechargeListItemEntity obj = this.obj;
        OnItemClickListener event = this.event;
        boolean eventJavaLangObjectNull = false;
        eventJavaLangObjectNull = event != null;
        if (eventJavaLangObjectNull) {
            event.onItemClick(callbackArg_0, obj);
        }

    }

    @NonNull
    public static AdapterRechargeTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterRechargeTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate R.layout.adapter_recharge_type and build the binding.
        // attachToRoot decides whether the new view is added to root.
        return (AdapterRechargeTypeBinding)DataBindingUtil.inflate(inflater, R.layout.adapter_recharge_type, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AdapterRechargeTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterRechargeTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the layout tag is still checked.
        return bind(inflater.inflate(R.layout.adapter_recharge_type, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static AdapterRechargeTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterRechargeTypeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a view whose tag equals this layout's binding tag. Any other view,
        // including one with no tag, gets a RuntimeException that shows the tag it found.
        if (!"layout/adapter_recharge_type_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new AdapterRechargeTypeBinding(bindingComponent, view);
        }
    }

    static {
        // There are no included layouts and no views found by id, so mapBindings relies only on
        // binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
}
