/*
 * Binds a comment list row to a comment item entity and a CommentItemListener, neither of which is
 * observable. Setting obj or event raises a dirty flag and requests a rebind; executeBindings then
 * copies username, creation time and logo into the text and image views and renders the content as
 * HTML in an HtmlView. The same HtmlView gets touch handling from the event and a long-click
 * callback, which at click time passes the view and the current obj to event.onItemLongClick.
 */
package unnamed;

import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnLongClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.torvavo.hong.R;
import com.torvavo.hong.view.html.HtmlView;
import com.torvavo.hong.viewadapter.ViewBindingAdapters;

public class ExamineAdapterCommentBinding extends android.databinding.ViewDataBinding implements OnLongClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map is needed, because every view in this row has a binding expression and is
        // found through its layout tag.
        sViewsWithIds = null;
    }
    // views
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @android.support.annotation.NonNull
    public final com.torvavo.hong.view.html.HtmlView mboundView4;
    @android.support.annotation.NonNull
    private final android.widget.ImageView mboundView1;
    @android.support.annotation.NonNull
    private final android.widget.TextView mboundView2;
    @android.support.annotation.NonNull
    private final android.widget.TextView mboundView3;
    // variables
    @Nullable
    private ExamineCommentAdapter.CommentItemListener mEvent;
    @Nullable
    private com.torvavo.hong.entity.examine.ExamineNewsCommentEntity.ExamineNewsCommentItemEntity mObj;
    /**
     * A single long-click callback with source id 1; it is built once in the constructor and
     * routes to _internalCallbackOnLongClick.
     */
    @Nullable
    private final android.view.View.OnLongClickListener mCallback19;

    public ExamineAdapterCommentBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // Zero observable slots, so onFieldChange has nothing to track and always returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView4 = (com.torvavo.hong.view.html.HtmlView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new OnLongClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x4 sits in both masks 0x5 and 0x6, so the first pass binds event, text and
                // long-click listener together.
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
        // 9 is the event variable id and 21 the obj id; other ids return false.
        if (9 == variableId) {
            setEvent((ExamineCommentAdapter.CommentItemListener) variable);
        }
        else if (21 == variableId) {
            setObj((com.torvavo.hong.entity.examine.ExamineNewsCommentEntity.ExamineNewsCommentItemEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEvent(@Nullable ExamineCommentAdapter.CommentItemListener Event) {
        this.mEvent = Event;
        synchronized(this) {
            // Flag 0x1 selects only mask 0x5, so a new event reattaches touch handling without
            // resetting any text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Nullable
    public ExamineCommentAdapter.CommentItemListener getEvent() {
        return mEvent;
    }

    public void setObj(@Nullable com.torvavo.hong.entity.examine.ExamineNewsCommentEntity.ExamineNewsCommentItemEntity Obj) {
        this.mObj = Obj;
        synchronized(this) {
            // Flag 0x2 selects mask 0x6, refreshing the four text and image values but not the
            // listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Nullable
    public com.torvavo.hong.entity.examine.ExamineNewsCommentEntity.ExamineNewsCommentItemEntity getObj() {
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
        java.lang.String objContent = null;
        com.torvavo.hong.entity.examine.ExamineNewsCommentEntity.ExamineNewsCommentItemEntity obj = mObj;
        java.lang.String objUsername = null;
        java.lang.String objCreatetime = null;
        java.lang.String objLogo = null;
        ExamineCommentAdapter.CommentItemListener event = mEvent;

        // With a null obj, every string stays null and the row's views are reset to empty values.
        if ((dirtyFlags & 0x6L) != 0) {

                if (obj != null) {
                    // read obj.getUsername()
                    objUsername = obj.getUsername();
                    // read obj.getContent()
                    objContent = obj.getContent();
                    // read obj.getLogo()
                    objLogo = obj.getLogo();
                    // read obj.getCreatetime()
                    objCreatetime = obj.getCreatetime();
                }
        }
        // The long-click callback never changes, so it is attached only on a full invalidate.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView4.setOnLongClickListener(mCallback19);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Runs for 0x1 or 0x4; a null event is passed through as it is.
            ViewBindingAdapters.setTouchClickEvent(this.mboundView4, event);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Content goes to the HtmlView with false and null for the other arguments, so no link
            // colour or link listener is given.
            ViewBindingAdapters.setTextHtml(this.mboundView4, objContent, false, (HtmlView.MyURLSpan.DrawStateColor) null, (HtmlView.LinkClickListener) null);
            // The third argument is the default user picture drawable, looked up through
            // mboundView1's resources.
            ImageBindingAdapter.setImageSrc(this.mboundView1, objLogo, getDrawableFromResource(this.mboundView1, R.drawable.ic_default_me_userpic));
            TextViewBindingAdapter.setText(this.mboundView2, objUsername);
            TextViewBindingAdapter.setText(this.mboundView3, objCreatetime);
        }
    }

    /**
     * Reads obj and event at the moment of the long press, so it sees the latest setters even
     * before a rebind. It returns the listener's result to tell the view whether the press was
     * consumed, and false when there is no event; sourceId is not checked because only callback 1
     * exists.
     */
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // obj
        com.torvavo.hong.entity.examine.ExamineNewsCommentEntity.ExamineNewsCommentItemEntity obj = mObj;
        // event
        ExamineCommentAdapter.CommentItemListener event = mEvent;
        // event != null
        boolean eventJavaLangObjectNull = false;



        eventJavaLangObjectNull = (event) != (null);
        if (eventJavaLangObjectNull) {


            return event.onItemLongClick(callbackArg_0, obj);
        }
        return false;
    }

    @NonNull
    public static ExamineAdapterCommentBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ExamineAdapterCommentBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.examine_adapter_comment, null, false), bindingComponent);
    }
    @NonNull
    public static ExamineAdapterCommentBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ExamineAdapterCommentBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ExamineAdapterCommentBinding>inflate(inflater, R.layout.examine_adapter_comment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ExamineAdapterCommentBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ExamineAdapterCommentBinding bind(@android.support.annotation.NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root view tagged for this layout is accepted; any other tag raises a
        // RuntimeException showing that tag.
        if (!"layout/examine_adapter_comment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ExamineAdapterCommentBinding(bindingComponent, view);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
