/*
 * Binds one report-choice row: a ConstraintLayout root holding a title TextView and an ImageView.
 * It is driven by a String obj, a List selectList and an OnItemClickListener event. The setters
 * mark bits in mDirtyFlags and request a rebind. executeBindings then writes obj as the title and
 * shows the image only when selectList contains obj. A root click forwards the current obj to
 * event through mCallback1 and _internalCallbackOnClick. The static inflate and bind methods lead
 * to the constructor, which maps the views and requests a full first pass.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvavo.hong.R;
import net.talnemex.bao.common.base.refresh.OnItemClickListener;

import java.util.List;

public class AdapterReportBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private List selectList;
    @Nullable
    private OnItemClickListener event;
    @Nullable
    private String obj;
    @NonNull
    private final ConstraintLayout mRoot;
    @NonNull
    private final TextView mTextTitle;
    @NonNull
    private final ImageView mImageVisibility;
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * Bit 1 means selectList changed, bit 2 event, bit 4 obj, and bit 8 is a full rebind. Every
     * access shown here is under synchronized(this).
     */
    private long mDirtyFlags;

    public AdapterReportBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // This value does not last: invalidateAll at the end of the constructor overwrites it with
        // 8.
        this.mDirtyFlags = -1L;
        // Fills 3 slots from the views' binding tags: 0 is the root, 1 the title and 2 the image.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mRoot = (ConstraintLayout)bindings[0];
        this.mRoot.setTag((Object)null);
        this.mTextTitle = (TextView)bindings[1];
        this.mTextTitle.setTag((Object)null);
        this.mImageVisibility = (ImageView)bindings[2];
        this.mImageVisibility.setTag((Object)null);
        this.setRootTag(root);
        // The 1 is returned as sourceId to _internalCallbackOnClick, which ignores it.
        this.mCallback1 = new OnClickListener(this, 1);
        this.invalidateAll();
    }

    /**
     * Replaces any pending bits with 8. That bit is in every mask, so the next pass reattaches the
     * listener and rewrites the title and the image visibility.
     */
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Sends id 26 to setSelectList, id 9 to setEvent and id 21 to setObj, and returns false for
     * any other id. A value of the wrong type fails at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (26 == variableId) {
            this.setSelectList((List)variable);
        } else if (9 == variableId) {
            this.setEvent((OnItemClickListener)variable);
        } else if (21 == variableId) {
            this.setObj((String)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * Bit 1 is part of mask 13 only, so a new list changes the image visibility but not the title.
     * The list is stored by reference, so changing its contents later has no effect until a setter
     * or invalidateAll marks the row dirty.
     */
    public void setSelectList(@Nullable List selectList) {
        this.selectList = selectList;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Nullable
    public List getSelectList() {
        return this.selectList;
    }

    /**
     * Bit 2 is in no mask used by executeBindings, so only later clicks see the new listener.
     */
    public void setEvent(@Nullable OnItemClickListener event) {
        this.event = event;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Nullable
    public OnItemClickListener getEvent() {
        return this.event;
    }

    /**
     * Bit 4 falls in masks 12 and 13, so the next pass rewrites both the title and the image
     * visibility.
     */
    public void setObj(@Nullable String obj) {
        this.obj = obj;
        synchronized(this) {
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Nullable
    public String getObj() {
        return this.obj;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and clears the bits under the lock, so changes made during this pass still trigger
     * another one.
     */
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        List selectList = this.selectList;
        boolean selectListMContainsObj = false;
        int obj1VISIBLEViewVISIBLEGONE = 0;
        OnItemClickListener event = this.event;
        String obj = this.obj;
        // Mask 13 means selectList, obj or full rebind. The List.contains lookup uses equals. For
        // example, with selectList ["A","B"] and obj "B", the result is 0 (View.VISIBLE); with obj
        // "C" or a null list, it is 8 (View.GONE).
        if ((dirtyFlags & 13L) != 0) {
            if (selectList != null) {
                selectListMContainsObj = selectList.contains(obj);
            }

            if ((dirtyFlags & 13L) != 0) {
                if (selectListMContainsObj) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }

            obj1VISIBLEViewVISIBLEGONE = selectListMContainsObj ? 0 : 8;
        }

        // Only a full rebind (bit 8) attaches the listener, because mCallback1 never changes.
        if ((dirtyFlags & 8) != 0) {
            this.mRoot.setOnClickListener(this.mCallback1);
        }

        // Mask 12 means obj or full rebind; a change to selectList alone leaves the title as it
        // is.
        if ((dirtyFlags & 12) != 0) {
            TextViewBindingAdapter.setText(this.mTextTitle, obj);
        }

        if ((dirtyFlags & 13) != 0) {
            this.mImageVisibility.setVisibility(obj1VISIBLEViewVISIBLEGONE);
        }

    }

    /**
     * Reads event and obj when the click happens and passes obj, possibly null, to event. With no
     * event set, the click is ignored.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        String obj = this.obj;
        OnItemClickListener event = this.event;
        boolean eventJavaLangObjectNull = false;
        eventJavaLangObjectNull = event != null;
        if (eventJavaLangObjectNull) {
            event.onItemClick(callbackArg_0, obj);
        }

    }

    @NonNull
    public static AdapterReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate R.layout.adapter_report and cast the result; attachToRoot
        // decides whether the view joins root.
        return (AdapterReportBinding)DataBindingUtil.inflate(inflater, R.layout.adapter_report, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AdapterReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and goes through bind, so the layout tag is checked.
        return bind(inflater.inflate(R.layout.adapter_report, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static AdapterReportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterReportBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException showing the tag it found unless the view's tag equals this
        // layout's binding tag.
        if (!"layout/adapter_report_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new AdapterReportBinding(bindingComponent, view);
        }
    }

    static {
        // Both are null, so only views with binding tags are mapped into slots.
        sIncludes = null;
        sViewsWithIds = null;
    }
}
