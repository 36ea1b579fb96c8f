/*
 * Binds a five-row popup list to the WalletBillHandler held in obj: each row shows one text from
 * obj.labels, an icon marks the row that matches obj.mPostion, and a click on a row reports its
 * index to obj.onPopWindowsItemClick. Setting obj, or a change of the observed ObservableInt, sets
 * bits in dirtyFlags and requests a rebind. executeBindings takes and clears those bits under the
 * lock. It reloads labels only when obj changes or on a full refresh, icons whenever the position
 * or obj changes, and listeners only on a full refresh. Views are named by index, but labels and
 * icons do not map to list entries and positions in matching order.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torvavo.hong.R;

/**
 * Implements the click Listener so all five row listeners end up in _internalCallbackOnClick, told
 * apart by source id.
 */
public class PopWalletBillBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    
    private static final ViewDataBinding.IncludedLayouts includes = null;
    
    private static final android.util.SparseIntArray viewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final android.widget.ImageView icon0;
    @NonNull
    public final android.widget.ImageView icon1;
    @NonNull
    public final android.widget.ImageView icon2;
    @NonNull
    public final android.widget.ImageView icon3;
    @NonNull
    public final android.widget.ImageView icon4;
    @NonNull
    public final android.widget.RelativeLayout row0;
    @NonNull
    public final android.widget.RelativeLayout row3;
    @NonNull
    public final android.widget.RelativeLayout row4;
    @NonNull
    public final android.widget.RelativeLayout row1;
    @NonNull
    public final android.widget.RelativeLayout row2;
    @NonNull
    private final android.widget.TextView label0;
    @NonNull
    private final android.widget.TextView label1;
    @NonNull
    private final android.widget.TextView label2;
    @NonNull
    private final android.widget.TextView label3;
    @NonNull
    private final android.widget.TextView label4;
    // variables
    @Nullable
    private WalletBillHandler obj;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListener0;
    @Nullable
    private final android.view.View.OnClickListener clickListener4;
    @Nullable
    private final android.view.View.OnClickListener clickListener3;
    @Nullable
    private final android.view.View.OnClickListener clickListener2;
    @Nullable
    private final android.view.View.OnClickListener clickListener1;
    // Dirty flag
    private long dirtyFlags = -1;
    
    public PopWalletBillBinding(@NonNull  android.databinding.DataBindingComponent bindingComponent, @NonNull  View root) {
        // One observer slot, id 0, which executeBindings uses for obj.mPostion.
        super(bindingComponent, root, 1);
        // 16 tagged views; the array index a field takes does not follow its name, for example
        // icon1 is entry 12 and label0 entry 11.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, includes, viewsWithIds);
        this.container = ( (android.widget.LinearLayout) bindings[0] );
        this.container.setTag(null);
        this.icon0 = ( (android.widget.ImageView) bindings[3] );
        this.icon0.setTag(null);
        this.icon1 = ( (android.widget.ImageView) bindings[12] );
        this.icon1.setTag(null);
        this.icon2 = ( (android.widget.ImageView) bindings[15] );
        this.icon2.setTag(null);
        this.icon3 = ( (android.widget.ImageView) bindings[6] );
        this.icon3.setTag(null);
        this.icon4 = ( (android.widget.ImageView) bindings[9] );
        this.icon4.setTag(null);
        this.row0 = ( (android.widget.RelativeLayout) bindings[1] );
        this.row0.setTag(null);
        this.row3 = ( (android.widget.RelativeLayout) bindings[10] );
        this.row3.setTag(null);
        this.row4 = ( (android.widget.RelativeLayout) bindings[13] );
        this.row4.setTag(null);
        this.row1 = ( (android.widget.RelativeLayout) bindings[4] );
        this.row1.setTag(null);
        this.row2 = ( (android.widget.RelativeLayout) bindings[7] );
        this.row2.setTag(null);
        this.label0 = ( (android.widget.TextView) bindings[11] );
        this.label0.setTag(null);
        this.label1 = ( (android.widget.TextView) bindings[14] );
        this.label1.setTag(null);
        this.label2 = ( (android.widget.TextView) bindings[2] );
        this.label2.setTag(null);
        this.label3 = ( (android.widget.TextView) bindings[5] );
        this.label3.setTag(null);
        this.label4 = ( (android.widget.TextView) bindings[8] );
        this.label4.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener0 = new android.databinding.generated.callback.OnClickListener(this, 1);
        this.clickListener4 = new android.databinding.generated.callback.OnClickListener(this, 5);
        this.clickListener3 = new android.databinding.generated.callback.OnClickListener(this, 4);
        this.clickListener2 = new android.databinding.generated.callback.OnClickListener(this, 3);
        this.clickListener1 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Forces a first pass that attaches the listeners, fills the labels and sets every icon's
        // visibility.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit and is part of both masks 0x7 and 0x6, so one pass
                // redoes everything; assigning it drops the 0x1 and 0x2 bits it covers.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 21 is taken; any other id leaves obj alone and returns false.
        if (21 == variableId) {
            setObj((WalletBillHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    
    public void setObj(@Nullable WalletBillHandler Obj) {
        this.obj = Obj;
        synchronized(this) {
            // 0x2 is the obj bit and is part of both 0x6 and 0x7, so a new obj reloads the labels
            // and the icon visibilities.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Nullable
    public WalletBillHandler getObj() {
        return obj;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds obj.mPostion as registered in executeBindings; any other slot id
                // reports no change.
                return onChangeObjMPostion((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeObjMPostion(android.databinding.ObservableInt MPostion, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableInt reports; the 0x1 bit then redoes
        // only the icons, not the labels.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a position change arriving mid-pass sets
            // new bits and leads to another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String objLabelsGetInt3 = null;
        java.lang.String objLabelsGetInt1 = null;
        java.lang.String objLabelsGetInt0 = null;
        java.lang.String objLabelsGetInt4 = null;
        java.lang.String objLabelsGetInt2 = null;
        int icon0Visibility = 0;
        int icon1Visibility = 0;
        int icon2Visibility = 0;
        int icon3Visibility = 0;
        int icon4Visibility = 0;
        WalletBillHandler obj1 = this.obj;
        if ((dirtyFlags & 0x7L) != 0) {
            // Labels are read only when obj changed or on a full refresh; a position change alone
            // (0x1) leaves them null, and the setText calls below are skipped because they check
            // 0x6.
            if ((dirtyFlags & 0x6L) != 0) {
                java.util.List<java.lang.String> objLabels = null;
                if (obj1 != null) {
                    // read obj.labels
                    objLabels = obj1.labels;
                }
                // A null list leaves all five texts null; a non-null list needs at least five
                // entries, since index 4 is read.
                if (objLabels != null) {
                    // read obj.labels.get(3)
                    objLabelsGetInt3 = objLabels.get(3);
                    // read obj.labels.get(1)
                    objLabelsGetInt1 = objLabels.get(1);
                    // read obj.labels.get(0)
                    objLabelsGetInt0 = objLabels.get(0);
                    // read obj.labels.get(4)
                    objLabelsGetInt4 = objLabels.get(4);
                    // read obj.labels.get(2)
                    objLabelsGetInt2 = objLabels.get(2);
                }
            }

            android.databinding.ObservableInt objMPostion = null;
            if (obj1 != null) {
                // read obj.mPostion
                objMPostion = obj1.mPostion;
            }
            // Registering again on each pass moves the observer to the current obj's mPostion, or
            // drops it when there is none.
            updateRegistration(0, objMPostion);

            // With no obj or no mPostion the position stays 0, so the icon for position 0 is
            // shown.
            int position = 0;
            if (objMPostion != null) {
                // read obj.mPostion.get()
                position = objMPostion.get();
            }

            boolean positionIs3 = position == 3;
            boolean positionIs0 = position == 0;
            boolean positionIs2 = position == 2;
            boolean positionIs4 = position == 4;
            boolean positionIs1 = position == 1;
            if((dirtyFlags & 0x7L) != 0) {
                if(positionIs3) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(positionIs0) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(positionIs2) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(positionIs4) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(positionIs1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            // only the icon of the selected row is shown
            icon2Visibility = ((positionIs4) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // Icons map to positions out of name order: 0 shows icon0, 1 icon3, 2 icon4, 3 icon1
            // and 4 icon2. For example, position 3 makes icon1 VISIBLE and the other four GONE,
            // and any position outside 0 to 4 hides all five.
            icon1Visibility = ((positionIs3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            icon0Visibility = ((positionIs0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            icon4Visibility = ((positionIs2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            icon3Visibility = ((positionIs1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.icon0.setVisibility(icon0Visibility);
            this.icon1.setVisibility(icon1Visibility);
            this.icon2.setVisibility(icon2Visibility);
            this.icon3.setVisibility(icon3Visibility);
            this.icon4.setVisibility(icon4Visibility);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Row n is wired to the listener whose source id is n + 1, matching the row index sent
            // on click.
            this.row0.setOnClickListener(this.clickListener0);
            this.row3.setOnClickListener(this.clickListener3);
            this.row4.setOnClickListener(this.clickListener4);
            this.row1.setOnClickListener(this.clickListener1);
            this.row2.setOnClickListener(this.clickListener2);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Labels take list entries out of name order: label2 shows entry 0, label3 entry 1,
            // label4 entry 2, label0 entry 3 and label1 entry 4.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.label0, objLabelsGetInt3);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.label1, objLabelsGetInt4);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.label2, objLabelsGetInt0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.label3, objLabelsGetInt1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.label4, objLabelsGetInt2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                WalletBillHandler obj = this.obj;
                // A click with no obj set is dropped; cases 1 to 5 report indexes 0 to 4, so row0
                // reports 0 and row4 reports 4.
                if (obj != null) {
                    obj.onPopWindowsItemClick(callbackArg_0, 0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                WalletBillHandler obj = this.obj;
                if (obj != null) {
                    obj.onPopWindowsItemClick(callbackArg_0, 1);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                WalletBillHandler obj = this.obj;
                if (obj != null) {
                    obj.onPopWindowsItemClick(callbackArg_0, 2);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                WalletBillHandler obj = this.obj;
                if (obj != null) {
                    obj.onPopWindowsItemClick(callbackArg_0, 3);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                WalletBillHandler obj = this.obj;
                if (obj != null) {
                    obj.onPopWindowsItemClick(callbackArg_0, 4);
                }
                break;
            }
            default:
                break;
        }
    }
    @NonNull
    public static PopWalletBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PopWalletBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates R.layout.pop_wallet_bill through DataBindingUtil and casts the binding it
        // returns.
        return (PopWalletBillBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.pop_wallet_bill, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PopWalletBillBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PopWalletBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the root directly.
        return bind(inflater.inflate(R.layout.pop_wallet_bill, null, false), bindingComponent);
    }
    @NonNull
    public static PopWalletBillBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PopWalletBillBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root of this layout carries this tag; any other view fails here, with its actual tag
        // in the message.
        if (!"layout/pop_wallet_bill_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopWalletBillBinding(bindingComponent, view);
    }
}
