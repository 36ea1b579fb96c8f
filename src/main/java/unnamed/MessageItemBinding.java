/*
 * Binds a MessageListEntity to a message row: the title and creation time go into TextViews and
 * the HTML content into an HtmlView. Clicks on the row or on the content go to a
 * MessageAdapter.MessageItemListener. setObj and setEvent set dirty bits and request a rebind, and
 * executeBindings then reads the entity's getters and updates only the views whose bits are set.
 * The entity is not registered as an observable, so changes inside it show only after setObj is
 * called again or the binding is invalidated. Both click adapters read obj and event when clicked
 * and pass the clicked view along.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torvavo.hong.R;
import com.torvavo.hong.entity.my.MessageListEntity;
import com.torvavo.hong.view.html.HtmlView;

public class MessageItemBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIds;
    static {
        includedLayouts = null;
        viewIds = null;
    }
    @NonNull
    public final HtmlView htmlView;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final TextView timeView;
    // variables
    @Nullable
    private MessageListViewModel model;
    @Nullable
    private MessageAdapter.MessageItemListener event;
    @Nullable
    private MessageListEntity obj;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public MessageItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No observable slots: neither the entity nor the listener is registered for change
        // notifications.
        super(bindingComponent, root, 0);
        // Gathers the root and three bound views into an array indexed by their binding tags, with
        // the root at index 0, and clears each tag after its view is taken.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includedLayouts, viewIds);
        this.htmlView = (HtmlView) bindings[2];
        this.htmlView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.timeView = (TextView) bindings[3];
        this.timeView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Source id 1 belongs to the adapter for the root row and 2 to the one for the HtmlView;
        // _internalCallbackOnClick switches on these ids.
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in masks 0x8, 0xc and 0xe, so the first pass installs both click
                // listeners and fills all three views.
                mDirtyFlags = 0x8L;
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
        // Id 20 routes to setModel, 9 to setEvent and 21 to setObj; any other id returns false.
        if (20 == variableId) {
            setModel((MessageListViewModel) variable);
        }
        else if (9 == variableId) {
            setEvent((MessageAdapter.MessageItemListener) variable);
        }
        else if (21 == variableId) {
            setObj((MessageListEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable MessageListViewModel Model) {
        // This setter sets no dirty bit and requests no rebind, so storing a model does not touch
        // the views.
        this.model = Model;
    }
    @Nullable
    public MessageListViewModel getModel() {
        return model;
    }

    public void setEvent(@Nullable MessageAdapter.MessageItemListener Event) {
        this.event = Event;
        synchronized(this) {
            // Example: 0x2 & 0xe is 0x2 and 0x2 & 0xc is 0, so a new listener runs setTextHtml
            // again, since that call receives the listener, and leaves the title and time alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Nullable
    public MessageAdapter.MessageItemListener getEvent() {
        return event;
    }

    public void setObj(@Nullable MessageListEntity Obj) {
        this.obj = Obj;
        synchronized(this) {
            // Bit 0x4 lies in both 0xe and 0xc, so a new entity refreshes the content, the title
            // and the time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Nullable
    public MessageListEntity getObj() {
        return obj;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so every notification falls through to false and triggers no
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under the lock lets changes that arrive during this pass set
            // bits for a later pass.
            mDirtyFlags = 0;
        }
        java.lang.String objContent = null;
        java.lang.String objCreatetime = null;
        MessageAdapter.MessageItemListener event = this.event;
        com.torvavo.hong.entity.my.MessageListEntity obj = this.obj;
        java.lang.String objTitle = null;

        // The content is read on a listener change as well as an entity change, because
        // setTextHtml takes both values in one call.
        if ((dirtyFlags & 0xeL) != 0) {



                // With a null entity the strings stay null and are still applied, which clears the
                // content, title and time views.
                if (obj != null) {
                    // read obj.content
                    objContent = obj.getContent();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {



                if (obj != null) {
                    // read obj.createtime
                    objCreatetime = obj.getCreatetime();
                    // read obj.title
                    objTitle = obj.getTitle();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Installed only on a full pass; both adapters look up obj and event when clicked, so
            // later setObj or setEvent calls need no reinstall.
            this.htmlView.setOnClickListener(mCallback3);
            this.rootLayout.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The content goes in together with the flag false, a null draw-state color and the
            // current listener, which may be null.
            com.torvavo.hong.viewadapter.ViewBindingAdapters.setTextHtml(this.htmlView, objContent, false, ((com.torvavo.hong.view.html.HtmlView.MyURLSpan.DrawStateColor)(null)), event);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, objTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, objCreatetime);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both cases call the same listener method with the same entity. Only the view argument
        // differs: the root row for id 1 and the HtmlView for id 2, which lets the listener tell
        // the two apart.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // obj
                com.torvavo.hong.entity.my.MessageListEntity obj = this.obj;
                // event
                MessageAdapter.MessageItemListener event = this.event;
                // event != null
                boolean eventJavaLangObjectNull = false;



                eventJavaLangObjectNull = (event) != (null);
                // A null listener drops the click; obj may be null and is passed as it is.
                if (eventJavaLangObjectNull) {




                    event.onItemClick(callbackArg_0, obj);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // obj
                com.torvavo.hong.entity.my.MessageListEntity obj = this.obj;
                // event
                MessageAdapter.MessageItemListener event = this.event;
                // event != null
                boolean eventJavaLangObjectNull = false;



                eventJavaLangObjectNull = (event) != (null);
                // Same null check as for the row; clicks on the content are dropped while no
                // listener is set.
                if (eventJavaLangObjectNull) {




                    event.onItemClick(callbackArg_0, obj);
                }
                break;
            }
        }
    }

    @NonNull
    public static MessageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MessageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which returns this binding and can attach the row to
        // the parent.
        return DataBindingUtil.<MessageItemBinding>inflate(inflater, R.layout.adapter_message_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MessageItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MessageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and checks the root through bind.
        return bind(inflater.inflate(R.layout.adapter_message_item, null, false), bindingComponent);
    }
    @NonNull
    public static MessageItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MessageItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws when the root's tag is not this layout's tag, so a binding is never built over
        // another view tree.
        if (!"layout/adapter_message_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MessageItemBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): event
        flag 2 (0x4L): obj
        flag 3 (0x8L): null
    flag mapping end*/
}
