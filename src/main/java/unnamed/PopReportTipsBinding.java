/*
 * Binds a small popup with a copy label, a divider and a tips label to the LongClickPopupBase held
 * in obj. Setting obj, or a change in either of its two observed ObservableField<String> members,
 * sets bits in dirtyFlags and requests a rebind. executeBindings then takes and clears those bits
 * under the lock and updates only the views whose bits are set. The copy label falls back to a
 * string resource when its text is empty, and the divider and tips label hide when the tips text
 * is empty. Clicks on the two labels go back to obj.onPopItemClick with index 0 or 1.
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
 * Implements the click Listener so both label listeners end up in _internalCallbackOnClick, told
 * apart by the source id each one was built with.
 */
public class PopReportTipsBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    
    private static final ViewDataBinding.IncludedLayouts includes = null;
    
    private static final android.util.SparseIntArray viewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout container;
    @NonNull
    private final android.widget.TextView copyText;
    @NonNull
    private final android.view.View divider;
    @NonNull
    private final android.widget.TextView tipsText;
    // variables
    @Nullable
    private LongClickPopupBase obj;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener copyClickListener;
    @Nullable
    private final android.view.View.OnClickListener tipsClickListener;
    // Dirty flag
    private long dirtyFlags = -1;
    
    public PopReportTipsBinding(@NonNull  android.databinding.DataBindingComponent bindingComponent, @NonNull  View root) {
        // The 2 reserves two observer slots, used as ids 0 and 1 in updateRegistration and
        // onFieldChange for the copy-label field and the tips-label field.
        super(bindingComponent, root, 2);
        // Collects the 4 tagged views of the layout into an array indexed by tag number; the
        // setTag(null) calls that follow clear the tags used for that lookup.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewsWithIds);
        this.container = ( (android.widget.LinearLayout) bindings[0] );
        this.container.setTag(null);
        this.copyText = ( (android.widget.TextView) bindings[1] );
        this.copyText.setTag(null);
        this.divider = ( (android.view.View) bindings[2] );
        this.divider.setTag(null);
        this.tipsText = ( (android.widget.TextView) bindings[3] );
        this.tipsText.setTag(null);
        setRootTag(root);
        // listeners
        this.copyClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        this.tipsClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty so the first executeBindings attaches the listeners and fills
        // both labels.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 is the full-refresh bit and is part of both masks
                // 0xd and 0xe in executeBindings, so every view is redone, and the pending 0x1,
                // 0x2 or 0x4 bits it drops are covered by it.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flags, and again after any
            // setter call or observed field change.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 21 is accepted; any other id leaves obj untouched and returns false,
        // telling the caller this layout has no such variable.
        if (21 == variableId) {
            setObj((LongClickPopupBase) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    
    public void setObj(@Nullable LongClickPopupBase Obj) {
        this.obj = Obj;
        synchronized(this) {
            // 0x4 is the obj bit and is part of both 0xd and 0xe, so a new obj refreshes the copy
            // label, the divider and the tips label, but not the listeners, which read obj only at
            // click time.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Nullable
    public LongClickPopupBase getObj() {
        return obj;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is registered in executeBindings with obj.titleField and slot 1 with
                // obj.subtitleField, so the slot id picks the handler and the bit it sets.
                return onChangeObjMCopyAll((android.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeObjMCopyInfo((android.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeObjMCopyAll(android.databinding.ObservableField<String> MCopyAll, int fieldId) {
        // fieldId 0 is what an ObservableField reports when its whole value changes; any other id
        // is ignored, and false tells the caller no rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObjMCopyInfo(android.databinding.ObservableField<String> MCopyInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a change that arrives during the
            // view updates sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String objMCopyInfo1 = null;
        android.databinding.ObservableField<java.lang.String> objMCopyAll = null;
        boolean objMCopyAllIsEmpty = false;
        LongClickPopupBase obj1 = this.obj;
        int objMCopyInfoIsEmptyViewGONEViewVISIBLE;
        java.lang.String objMCopyAll1;
        // 0xf covers all four input bits; with none of them set, nothing is read from obj.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x1 | 0x4 | 0x8: the title field changed, obj changed, or a full refresh was
            // asked for.
            if ((dirtyFlags & 0xdL) != 0) {
                if (obj1 != null) {
                    // read obj.titleField
                    objMCopyAll = obj1.titleField;
                }
                // Registering slot 0 again on each pass moves the observer to the current obj's
                // field, or drops it when obj or the field is null.
                updateRegistration(0, objMCopyAll);

                if (objMCopyAll != null) {
                    // read obj.mCopyAll.get()
                    objMCopyAll1 = objMCopyAll.get();
                }
                else {
                    objMCopyAll1 = null;
                }

                // read TextUtils.isEmpty(obj.mCopyAll.get())
                objMCopyAllIsEmpty = android.text.TextUtils.isEmpty(objMCopyAll1);
                if((dirtyFlags & 0xdL) != 0) {
                    if(objMCopyAllIsEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            }
            else {
                objMCopyAll1 = null;
            }
            // 0xe is 0x2 | 0x4 | 0x8: the subtitle field changed, obj changed, or a full refresh
            // was asked for.
            if ((dirtyFlags & 0xeL) != 0) {
                android.databinding.ObservableField<java.lang.String> objMCopyInfo;
                if (obj1 != null) {
                    // read obj.subtitleField
                    objMCopyInfo = obj1.subtitleField;
                }
                else {
                    objMCopyInfo = null;
                }
                updateRegistration(1, objMCopyInfo);

                if (objMCopyInfo != null) {
                    // read obj.mCopyInfo.get()
                    objMCopyInfo1 = objMCopyInfo.get();
                }
                else {
                    objMCopyInfo1 = null;
                }

                // read TextUtils.isEmpty(obj.mCopyInfo.get())
                boolean objMCopyInfoIsEmpty = android.text.TextUtils.isEmpty(objMCopyInfo1);
                if((dirtyFlags & 0xeL) != 0) {
                    if(objMCopyInfoIsEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // read TextUtils.isEmpty(obj.mCopyInfo.get()) ? View.GONE : View.VISIBLE
                objMCopyInfoIsEmptyViewGONEViewVISIBLE = ((objMCopyInfoIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            else {
                objMCopyInfoIsEmptyViewGONEViewVISIBLE = 0;
            }
        }
        else {
            objMCopyAllIsEmpty = false;
            objMCopyAll1 = null;
            objMCopyInfoIsEmptyViewGONEViewVISIBLE = 0;
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // an empty obj.mCopyAll falls back to the default copy label
            if (objMCopyAllIsEmpty) {
                // A null obj also counts as empty, so the copy label still shows this resource
                // string rather than nothing.
                objMCopyAll1 = copyText.getResources().getString(R.string.copy);
            }
        }
        else {
            objMCopyAll1 = null;
        }
        // Listeners are attached only on a full refresh, since they stay fixed for the life of the
        // binding and look up obj when clicked.
        if ((dirtyFlags & 0x8L) != 0) {
            this.copyText.setOnClickListener(this.copyClickListener);
            this.tipsText.setOnClickListener(this.tipsClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.copyText, objMCopyAll1);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The divider and the tips label share one visibility value, so the divider disappears
            // together with an empty tips label.
            this.divider.setVisibility(objMCopyInfoIsEmptyViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tipsText, objMCopyInfo1);
            this.tipsText.setVisibility(objMCopyInfoIsEmptyViewGONEViewVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                LongClickPopupBase obj = this.obj;
                // A click with no obj set is dropped; otherwise the copy label reports index 0 and
                // the tips label index 1.
                if (obj != null) {
                    obj.onPopItemClick(callbackArg_0, 0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                LongClickPopupBase obj = this.obj;
                if (obj != null) {
                    obj.onPopItemClick(callbackArg_0, 1);
                }
                break;
            }
            default:
                break;
        }
    }
    @NonNull
    public static PopReportTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PopReportTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates R.layout.pop_report_tips through DataBindingUtil and casts the binding it
        // returns.
        return (PopReportTipsBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.pop_report_tips, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PopReportTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PopReportTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the resulting root directly.
        return bind(inflater.inflate(R.layout.pop_report_tips, null, false), bindingComponent);
    }
    @NonNull
    public static PopReportTipsBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PopReportTipsBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root of this layout carries this tag; any other view fails here, with its actual tag
        // in the message.
        if (!"layout/pop_report_tips_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopReportTipsBinding(bindingComponent, view);
    }
}
