/*
 * Binds one subscribed-user row: a MySubscribeListEntity fills an avatar image, a name text and a
 * fan-count text, and a click on the row root is passed to an OnItemClickListener together with
 * the current entity. The setters store their variable, set a bit in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock and writes only the
 * views whose inputs changed. The click listener object never changes, so it is attached only on a
 * full rebind; it reads the event and entity when the click happens. A binding is built through
 * the static inflate or bind helpers, which check the root's layout tag first.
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
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvavo.hong.R;
import com.torvavo.hong.entity.MySubscribeListEntity;
import com.torvavo.hong.viewadapter.ViewBindingAdapters;
import net.talnemex.bao.common.base.refresh.OnItemClickListener;

public class AdapterMySubscribeBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    public final ImageView userPic;

    @NonNull
    public final TextView nameText;

    @NonNull
    private final ConstraintLayout mboundView0;

    @NonNull
    private final TextView mboundView3;

    @Nullable
    private final View.OnClickListener mCallback1;

    /**
     * Pending-change bitmask: 1 means event changed, 2 means obj changed, 4 means everything must
     * be rebound. The starting -1 is replaced by 4 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public AdapterMySubscribeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);

        // Collects the four tagged views of the layout into an array by index, with the
        // ConstraintLayout at 0; the casts below rely on that order.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);

        userPic = (ImageView) bindings[1];
        // Clears the tag that mapBindings used to find the view; the same is done for each bound
        // view.
        this.userPic.setTag(null);

        nameText = (TextView) bindings[2];
        this.nameText.setTag(null);

        mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);

        this.setRootTag(root);

        // One shared click callback with source id 1; clicks on the root come back through
        // _internalCallbackOnClick.
        mCallback1 = new OnClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending single-variable bits fold into the
            // full-rebind value 4, which covers both the obj-dependent views and the click
            // listener.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any dirty bit has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatches by variable id: 9 goes to setEvent and 21 to setObj. Any other id returns
        // false, so the caller knows the variable does not belong to this layout. A value of the
        // wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (9 == variableId) {
            setEvent((OnItemClickListener) variable);
        } else if (21 == variableId) {
            setObj((MySubscribeListEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    /*************** event解析开始 **********************/
    @Nullable
    private OnItemClickListener event;

    /**
     * Marks bit 1, but no view in executeBindings depends on it alone, because the click callback
     * reads event at click time.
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
    private MySubscribeListEntity obj;

    /**
     * Marks bit 2, which makes the next executeBindings refresh the avatar, name, fan count text,
     * its visibility and its size.
     */
    public void setObj(@Nullable MySubscribeListEntity _obj) {
        this.obj = _obj;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Nullable
    public MySubscribeListEntity getObj() {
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
            // Copying and zeroing the flags under the lock means a setter called during binding
            // queues a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String objHeadUrl = null;
        int objWidth = 0;
        java.lang.String objFansNum = null;
        MySubscribeListEntity obj = this.obj;
        java.lang.String objName = null;
        boolean objFansNumEmpty = false;

        // 0x6 matches a changed obj (2) or a full rebind (4). A null obj leaves every value null
        // or 0, so the views are cleared.
        if ((dirtyFlags & 0x6L) != 0) {
            if (obj != null) {
                objHeadUrl = obj.getHeadUrl();
                objWidth = obj.getWidth();
                objFansNum = obj.getFansNum();
                objName = obj.getName();
            }
            // A null or empty fan count sets 0x40 and skips the "0" test below; any other count
            // sets 0x20 so the test runs.
            objFansNumEmpty = TextUtils.isEmpty(objFansNum);
            if ((dirtyFlags & 0x6L) != 0) {
                if (objFansNumEmpty) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
        }
        // the "0" comparison is only evaluated when the count is not empty
        boolean hideFansNum = (dirtyFlags & 0x20L) != 0 ? TextUtils.equals(objFansNum, "0") : false;
        int fansNumVisibility = 0;
        // An empty count forces the hide here. For example, "" gives GONE, "0" gives GONE through
        // the test above, and "12" gives VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {
            if (objFansNumEmpty) {
                hideFansNum = true;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (hideFansNum) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            fansNumVisibility = hideFansNum ? View.GONE : View.VISIBLE;
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // Loads the head URL into the avatar and passes the default user picture drawable as
            // the fallback argument.
            ImageBindingAdapter.setImageSrc(this.userPic, objHeadUrl, getDrawableFromResource(this.userPic, R.drawable.ic_default_me_userpic));
            TextViewBindingAdapter.setText(this.nameText, objName);
            TextViewBindingAdapter.setText(this.mboundView3, objFansNum);
            this.mboundView3.setVisibility(fansNumVisibility);
            // The fan count view is sized from the entity's width value.
            ViewBindingAdapters.setViewSize(this.mboundView3, objWidth, 0, false);
        }
        // Only a full rebind (4) attaches the click listener, because mCallback1 is created once
        // and never replaced.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }

    /**
     * Handles clicks routed from mCallback1; sourceId is not checked because this is the only
     * callback. The fields are copied to locals first, so another thread's setter cannot swap them
     * between the null check and the call. The listener receives the clicked view and the current
     * obj, which may be null; with no event set, the click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        MySubscribeListEntity obj = this.obj;
        OnItemClickListener objAdapterEvent = this.event;
        // event != null
        boolean objAdapterEventAndroidDatabindingInverseAdapterBooleanObjAdapterEvent = false;

        objAdapterEventAndroidDatabindingInverseAdapterBooleanObjAdapterEvent = (objAdapterEvent) != (null);
        if (objAdapterEventAndroidDatabindingInverseAdapterBooleanObjAdapterEvent) {
            objAdapterEvent.onItemClick(callbackArg_0, obj);
        }
    }

    /**
     * Inflates the row layout under an optional parent using the default binding component.
     */
    @NonNull
    public static AdapterMySubscribeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterMySubscribeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding type for it.
        return (AdapterMySubscribeBinding)DataBindingUtil.<AdapterMySubscribeBinding>inflate(inflater, com.torvavo.hong.R.layout.adapter_my_subscribe, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterMySubscribeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterMySubscribeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then passes the root through bind, which
        // checks its tag.
        return bind(inflater.inflate(com.torvavo.hong.R.layout.adapter_my_subscribe, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterMySubscribeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterMySubscribeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/adapter_my_subscribe_0". Any other view, including
        // one with no tag, throws a RuntimeException that names the tag found.
        if (!"layout/adapter_my_subscribe_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterMySubscribeBinding(bindingComponent, view);
    }
    
}
