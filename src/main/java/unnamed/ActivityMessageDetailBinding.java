/*
 * Binds the activity_message_detail layout to a detail view model and an event handler. The title,
 * creation-time and HTML content views show fields of the entity held in the model's observable
 * message field, and a click on the content view is passed to the handler's onItemLongClick
 * together with that entity. setModel, setEvent and a change of the observed message each set one
 * bit of mDirtyFlags and request a rebind. executeBindings then copies and clears the bits and
 * updates only the views whose mask matches. Clicks go from the listener built in the constructor
 * into _internalCallbackOnClick.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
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
import com.torvavo.hong.entity.my.MessageListEntity;
import com.torvavo.hong.view.html.HtmlView;

public class ActivityMessageDetailBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit 1 means the observed message changed, bit 2 that the model was replaced, bit 4 that the
     * event was replaced, and bit 8 is full invalidation. The start value -1 has every bit set.
     */
    private long mDirtyFlags = -1;

    @Nullable
    private MessageDetailViewModel model;
    @Nullable
    private LongClickPopupBase event;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final TextView createTimeView;
    @NonNull
    private final HtmlView contentView;
    @Nullable
    private final View.OnClickListener itemClickListener;

    public ActivityMessageDetailBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // One observable local field is tracked: the model's message field, registered as field 0
        // in executeBindings.
        super(bindingComponent, root, 1);
        // There is no id map, so all four slots come from layout tags. Slot 0 is the root and
        // slots 1 to 3 are the bound views, and each view's tag is cleared once it has been picked
        // up.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.createTimeView = (TextView) bindings[2];
        this.createTimeView.setTag(null);
        this.contentView = (HtmlView) bindings[3];
        this.contentView.setTag(null);
        setRootTag(root);
        // listeners
        this.itemClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone passes all three masks in executeBindings (0xb, 8 and 0xc), so the next
            // pass sets every view and listener.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 20 sets the model and id 9 sets the event. Any other id returns false.
        if (20 == variableId) {
            setModel((MessageDetailViewModel) variable);
        } else if (9 == variableId) {
            setEvent((LongClickPopupBase) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable final MessageDetailViewModel model) {
        this.model = model;
        synchronized (this) {
            // Bit 2 falls inside mask 0xb. A new model therefore refreshes the three views and
            // re-registers the message field, but leaves the click listener and the touch event as
            // they are.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Nullable
    public MessageDetailViewModel getModel() {
        return model;
    }

    public void setEvent(@Nullable final LongClickPopupBase event) {
        this.event = event;
        synchronized (this) {
            // Bit 4 meets only mask 0xc, so replacing the event re-applies setTouchClickEvent
            // without reading the message again.
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Nullable
    public LongClickPopupBase getEvent() {
        return event;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the message field registered by updateRegistration(0, ...) in
                // executeBindings.
                return onChangeModelMessage((ObservableField<MessageListEntity>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelMessage(ObservableField<MessageListEntity> modelMessage, int fieldId) {
        // Only fieldId 0 raises bit 1. Returning true tells the base class that a rebind is
        // needed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and then zeroing the flags under the lock means a setter that runs during
            // this pass leaves fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String modelMessageTitle = null;
        ObservableField<MessageListEntity> modelMessage = null;
        String modelMessageCreatetime = null;
        java.lang.String modelMessageContent = null;
        MessageDetailViewModel model = this.model;
        MessageListEntity modelMessageGet = null;
        LongClickPopupBase event = this.event;

        // Mask 0xb covers bits 1, 2 and 8. For example, after setModel the flags are 2: 2 & 0xb =
        // 2, so this block runs, while 2 & 8 and 2 & 0xc are both 0.
        if ((dirtyFlags & 0xbL) != 0) {


                if (model != null) {
                    // read model.message
                    modelMessage = model.message;
                }
                // Registers the current message field, or null, as local field 0 so that its later
                // changes reach onFieldChange.
                updateRegistration(0, modelMessage);


            // A null model, message field or entity leaves all three strings null, and those nulls
            // are passed to the views below.
            if (modelMessage != null) {
                // read model.message.get()
                modelMessageGet = modelMessage.get();
            }


            if (modelMessageGet != null) {
                // read model.message.get().title
                modelMessageTitle = modelMessageGet.getTitle();
                // read model.message.get().content
                modelMessageContent = modelMessageGet.getContent();
                // read model.message.get().createtime
                modelMessageCreatetime = modelMessageGet.getCreatetime();
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            TextViewBindingAdapter.setText(this.titleView, modelMessageTitle);
            TextViewBindingAdapter.setText(this.createTimeView, modelMessageCreatetime);
            // The content goes through the project's setTextHtml adapter with the fixed extra
            // arguments false, null and null.
            com.torvavo.hong.viewadapter.ViewBindingAdapters.setTextHtml(this.contentView, modelMessageContent, false, null, null);
        }
        if ((dirtyFlags & 8) != 0) {

            // This runs only on full invalidation, because the listener object is final and never
            // changes after construction.
            this.contentView.setOnClickListener(itemClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Runs when the event is replaced or on full invalidation. A null event is passed on
            // unchanged.
            com.torvavo.hong.viewadapter.ViewBindingAdapters.setTouchClickEvent(this.contentView, event);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        // localize variables for thread safety
        // event
        LongClickPopupBase event = this.event;
        // model.message != null
        boolean modelMessageJavaLangObjectNull = false;
        // model
        MessageDetailViewModel model = this.model;



        // The handler is called only when the event, the model and model.message are all non-null;
        // otherwise the click does nothing. sourceId is not checked, and the entity passed on can
        // still be null if the field holds no value.
        modelMessageJavaLangObjectNull = (event) != (null) && (model) != (null);

        if (modelMessageJavaLangObjectNull) {

            ObservableField<MessageListEntity> modelMessage = model.message;
            modelMessageJavaLangObjectNull = (modelMessage) != (null);
            if (modelMessageJavaLangObjectNull) {
                // event.onItemLongClick(view, model.message.get())
                event.onItemLongClick(view, modelMessage.get());
            }
        }
    }
    @NonNull
    public static ActivityMessageDetailBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMessageDetailBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return (ActivityMessageDetailBinding) DataBindingUtil.<ActivityMessageDetailBinding>inflate(inflater, R.layout.activity_message_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMessageDetailBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMessageDetailBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_message_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMessageDetailBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMessageDetailBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's own tag can be bound; any other tag, including a
        // cleared one, throws.
        if (!"layout/activity_message_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMessageDetailBinding(bindingComponent, view);
    }
}
