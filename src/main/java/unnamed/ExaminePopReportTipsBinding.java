/*
 * Binds a popup layout (a root LinearLayout holding two TextViews) to one listener variable and
 * forwards taps on the two texts to that listener. A caller gets an instance through inflate or
 * bind, then supplies the listener with setObj or setVariable. Each change sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later reads and clears those bits under the
 * instance lock. The click wiring is applied once per full invalidation, and each tap looks up the
 * current listener when it happens.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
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

/**
 * Implements OnClickListener.Listener so both click callbacks come back into
 * _internalCallbackOnClick, told apart by the source id each callback was built with.
 */
public class ExaminePopReportTipsBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private ExamineCommentAdapter.CommentItemListener mObj;
    /**
     * Bit 0x1 marks a new listener and bit 0x2 marks a full invalidation. Starting at -1 sets
     * every bit until the constructor's invalidateAll narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ExaminePopReportTipsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slots 0 to 2 hold the root and the two texts, found through their binding tags, which
        // are cleared right after.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 2);
        mCallback4 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only the invalidation bit is set, because executeBindings acts on 0x2 alone.
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // 21 is the variable id for obj; any other id is refused with false. A value of another
        // type fails the cast with a ClassCastException.
        if (21 == variableId) {
            setObj((ExamineCommentAdapter.CommentItemListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setObj(@Nullable ExamineCommentAdapter.CommentItemListener Obj) {
        this.mObj = Obj;
        synchronized(this) {
            // The bit is set under the lock so it cannot interleave with executeBindings reading
            // and zeroing the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Nullable
    public ExamineCommentAdapter.CommentItemListener getObj() {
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
        ExamineCommentAdapter.CommentItemListener obj = mObj;

        // Listeners are attached only on a full invalidation. The 0x1 bit from setObj changes
        // nothing here, because the callbacks read mObj at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback4);
            this.mboundView2.setOnClickListener(mCallback5);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            // A tap on the second text reports position 1 and a tap on the first reports 0. With
            // no listener set, the tap is ignored.
            case 2: {
                // localize variables for thread safety
                ExamineCommentAdapter.CommentItemListener popItemListener = mObj;
                boolean popItemListenerJavaLangObjectNull = false;

                popItemListenerJavaLangObjectNull = (popItemListener) != (null);
                if (popItemListenerJavaLangObjectNull) {
                    popItemListener.onPopItemClick(callbackArg_0, 1);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                ExamineCommentAdapter.CommentItemListener popItemListener = mObj;
                boolean popItemListenerJavaLangObjectNull = false;

                popItemListenerJavaLangObjectNull = (popItemListener) != (null);
                if (popItemListenerJavaLangObjectNull) {
                    popItemListener.onPopItemClick(callbackArg_0, 0);
                }
                break;
            }
        }
    }
    @NonNull
    public static ExaminePopReportTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ExaminePopReportTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ExaminePopReportTipsBinding)DataBindingUtil.<ExaminePopReportTipsBinding>inflate(inflater, R.layout.examine_pop_report_tips, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ExaminePopReportTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ExaminePopReportTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.examine_pop_report_tips, null, false), bindingComponent);
    }
    @NonNull
    public static ExaminePopReportTipsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ExaminePopReportTipsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag; a view from another layout fails with a
        // RuntimeException naming the tag it found.
        if (!"layout/examine_pop_report_tips_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ExaminePopReportTipsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): obj
        flag 1 (0x2L): null
    flag mapping end*/
}
