/*
 * Binds a news list row to a list item entity and an OnItemClickListener. Setting obj raises a
 * flag and requests a rebind; executeBindings then loads the cover image and fills title, price,
 * user, time and count texts, adding string resources to the price and count. One click callback
 * is attached to the root layout, and at click time it passes the clicked view and the current obj
 * to the event listener.
 */
package unnamed;

import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.torvavo.hong.R;

public class ExamineAdapterConsultationBinding extends android.databinding.ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map: every view here has a binding expression and is found through its tag.
        sViewsWithIds = null;
    }
    // views
    @android.support.annotation.NonNull
    public final android.widget.ImageView cover;
    @android.support.annotation.NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @android.support.annotation.NonNull
    public final android.widget.TextView username;
    @android.support.annotation.NonNull
    private final android.widget.TextView mboundView1;
    @android.support.annotation.NonNull
    private final android.widget.TextView mboundView2;
    @android.support.annotation.NonNull
    private final android.widget.TextView mboundView4;
    @android.support.annotation.NonNull
    private final android.widget.TextView mboundView5;
    // variables
    @Nullable
    private net.talnemex.bao.common.base.refresh.OnItemClickListener mEvent;
    @Nullable
    private com.torvavo.hong.entity.examine.ExamineNewsListEntity.ExamineNewsListItemEntity mObj;
    /**
     * One click callback with source id 1, built once in the constructor and handled by
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback20;

    public ExamineAdapterConsultationBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        // Field suffixes do not match array slots here: cover is slot 1, so mboundView1 holds slot
        // 2, mboundView2 slot 3, username slot 4, mboundView4 slot 5 and mboundView5 slot 6.
        this.cover = (android.widget.ImageView) bindings[1];
        this.cover.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[3];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[5];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[6];
        this.mboundView5.setTag(null);
        this.username = (android.widget.TextView) bindings[4];
        this.username.setTag(null);
        setRootTag(root);
        // listeners
        mCallback20 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x4 is in masks 0x6 and 0x4, so the first pass fills every view and
                // attaches the click callback.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the event id and 21 the obj id; other ids return false.
        if (9 == variableId) {
            setEvent((net.talnemex.bao.common.base.refresh.OnItemClickListener) variable);
        }
        else if (21 == variableId) {
            setObj((com.torvavo.hong.entity.examine.ExamineNewsListEntity.ExamineNewsListItemEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEvent(@Nullable net.talnemex.bao.common.base.refresh.OnItemClickListener Event) {
        this.mEvent = Event;
        synchronized(this) {
            // Flag 0x1 matches neither mask 0x6 nor 0x4, so a new event triggers no view work; the
            // click callback reads mEvent directly when it fires.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Nullable
    public net.talnemex.bao.common.base.refresh.OnItemClickListener getEvent() {
        return mEvent;
    }

    public void setObj(@Nullable com.torvavo.hong.entity.examine.ExamineNewsListEntity.ExamineNewsListItemEntity Obj) {
        this.mObj = Obj;
        synchronized(this) {
            // Flag 0x2 selects mask 0x6, refreshing every text and the cover.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Nullable
    public com.torvavo.hong.entity.examine.ExamineNewsListEntity.ExamineNewsListItemEntity getObj() {
        return mObj;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String objUsername = null;
        java.lang.String objPlCountComment = null;
        java.lang.String objPrice = null;
        com.torvavo.hong.entity.examine.ExamineNewsListEntity.ExamineNewsListItemEntity obj = mObj;
        java.lang.String objPl_count = null;
        java.lang.String objPriceBaBi = null;
        java.lang.String objCreatetime = null;
        java.lang.String objTitle = null;
        java.lang.String objImg = null;

        // Covers obj changes and the full invalidate; a null obj leaves every read string null.
        if ((dirtyFlags & 0x6L) != 0) {

                if (obj != null) {
                    // read obj.username
                    objUsername = obj.getUsername();
                    // read obj.pl_count
                    objPl_count = obj.getPl_count();
                    // read obj.price
                    objPrice = obj.getPrice();
                    // read obj.createtime
                    objCreatetime = obj.getCreatetime();
                    // read obj.title
                    objTitle = obj.getTitle();
                    // read obj.img
                    objImg = obj.getImg();
                }
                // (obj.pl_count) + (comment)
                objPlCountComment = objPl_count + this.mboundView5.getResources().getString(R.string.comment);
                // (obj.price) + (ba_bi)
                objPriceBaBi = objPrice + this.mboundView2.getResources().getString(R.string.ba_bi);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Passes false and no placeholder drawable; a null objImg is passed through as it is.
            ImageBindingAdapter.loadImageUrl(this.cover, objImg, false, (Drawable) null);
            TextViewBindingAdapter.setText(this.mboundView1, objTitle);
            TextViewBindingAdapter.setText(this.mboundView2, objPriceBaBi);
            TextViewBindingAdapter.setText(this.mboundView4, objCreatetime);
            TextViewBindingAdapter.setText(this.mboundView5, objPlCountComment);
            TextViewBindingAdapter.setText(this.username, objUsername);
        }
        // The callback object never changes, so it is attached to the root only on a full
        // invalidate.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback20);
        }
    }

    /**
     * Reads obj and event at click time, so the latest setters apply even before a pending rebind;
     * with no event the click is ignored. sourceId is not checked because only callback 1 exists.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // obj
        com.torvavo.hong.entity.examine.ExamineNewsListEntity.ExamineNewsListItemEntity obj = mObj;
        // event
        net.talnemex.bao.common.base.refresh.OnItemClickListener event = mEvent;
        // event != null
        boolean eventJavaLangObjectNull = false;



        eventJavaLangObjectNull = (event) != (null);
        if (eventJavaLangObjectNull) {


            event.onItemClick(callbackArg_0, obj);
        }
    }

    @NonNull
    public static ExamineAdapterConsultationBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ExamineAdapterConsultationBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.examine_adapter_consultation, null, false), bindingComponent);
    }
    @NonNull
    public static ExamineAdapterConsultationBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ExamineAdapterConsultationBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ExamineAdapterConsultationBinding>inflate(inflater, R.layout.examine_adapter_consultation, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ExamineAdapterConsultationBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ExamineAdapterConsultationBinding bind(@android.support.annotation.NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root view tagged for this layout is accepted; any other tag raises a
        // RuntimeException showing that tag.
        if (!"layout/examine_adapter_consultation_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ExamineAdapterConsultationBinding(bindingComponent, view);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
