/*
 * Binds one expert list row to an item entity and a SubscribeClickListener. Each setter stores its
 * variable, sets a dirty bit under the instance lock and requests a rebind. executeBindings later
 * takes and clears those bits, then pushes the entity's username, logo, first tag, subscribe flag
 * and tag list into the six views. Clicks on the subscribe button go through one callback object
 * that reads the current listener and entity at click time, so replacing either never needs the
 * listener reattached. Every static inflate and bind overload ends in the constructor, which maps
 * the views and schedules the first bind.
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
 * Implementing the callback Listener interface lets clickListener forward clicks, tagged with
 * source id 1, back into _internalCallbackOnClick.
 */
public class ExpertListItemBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both tables are null, so mapBindings is given no included layouts and no views that have
        // an id but no binding.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.Button subscribeButton;
    @NonNull
    public final android.widget.ImageView avatarImage;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.RelativeLayout itemLayout;
    @NonNull
    public final android.widget.TextView firstTagText;
    @NonNull
    public final android.support.v7.widget.RecyclerView guessList;
    // variables
    @Nullable
    private SubscribeClickListener listener;
    @Nullable
    private com.torvavo.hong.entity.expert.FoorballExpertListEntity.FoorballExpertListItemEntity entity;
    // 0x1 event, 0x2 obj, 0x4 initial bind
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    public ExpertListItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings collects the six tagged views into an array. Each index is fixed by the
        // layout: 0 is the root RelativeLayout and 5 is the subscribe button.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.subscribeButton = (android.widget.Button) bindings[5];
        this.subscribeButton.setTag(null);
        this.avatarImage = (android.widget.ImageView) bindings[1];
        this.avatarImage.setTag(null);
        this.nameText = (android.widget.TextView) bindings[2];
        this.nameText.setTag(null);
        this.itemLayout = (android.widget.RelativeLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.firstTagText = (android.widget.TextView) bindings[3];
        this.firstTagText.setTag(null);
        this.guessList = (android.support.v7.widget.RecyclerView) bindings[4];
        this.guessList.setTag(null);
        // Stores this binding on the root view so later lookups on that view return this instance.
        setRootTag(root);
        // listeners
        clickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Runs last so that every view field and clickListener is assigned before the first rebind
        // is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, because a full bind covers whatever the earlier
                // bits asked for.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the initial-bind bit, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 9 routes to the listener and id 21 to the entity. Any other id returns false so the
        // caller knows this layout has no such variable.
        if (9 == variableId) {
            setEvent((SubscribeClickListener) variable);
        }
        else if (21 == variableId) {
            setObj((com.torvavo.hong.entity.expert.FoorballExpertListEntity.FoorballExpertListItemEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets only bit 0x1, which executeBindings never tests on its own. A listener change therefore
     * causes a rebind pass that touches no view, and the new listener is used from the next click.
     */
    public void setEvent(@Nullable SubscribeClickListener Event) {
        this.listener = Event;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Nullable
    public SubscribeClickListener getEvent() {
        return listener;
    }
    public void setObj(@Nullable com.torvavo.hong.entity.expert.FoorballExpertListEntity.FoorballExpertListItemEntity Obj) {
        this.entity = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Nullable
    public com.torvavo.hong.entity.expert.FoorballExpertListEntity.FoorballExpertListItemEntity getObj() {
        return entity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor was given zero observed fields, so no field change can ever
        // require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared in one locked step. A setter that runs during binding
        // sets fresh bits and requests another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        java.lang.String objUsername = null;
        boolean objIs_subscribe = false;
        java.lang.String objLogo = null;
        java.util.List<java.lang.String> objTags = null;
        java.lang.String objTagsInt0 = null;
        com.torvavo.hong.entity.expert.FoorballExpertListEntity.FoorballExpertListItemEntity obj = this.entity;

        // Mask 0x6 means the entity changed or this is the initial bind. With a null entity every
        // local keeps its default, so the views get null text and a false subscribe flag.
        if ((dirtyFlags & 0x6L) != 0) {



                // Example: tags ["A","B"] give "A" as the first tag. A null or empty tag list
                // gives null, which clears firstTagText.
                if (obj != null) {
                    // read obj.username
                    objUsername = obj.getUsername();
                    // read obj.tags
                    objTags = obj.getTags();
                    // read obj.logo
                    objLogo = obj.getLogo();
                    // read obj.is_subscribe
                    objIs_subscribe = obj.getIs_subscribe();
                }


                // read obj.tags[0]
                objTagsInt0 = (objTags) != null && !objTags.isEmpty() ? objTags.get(0) : null;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The click listener never changes, so attaching it once on the initial bind is
            // enough.
            this.subscribeButton.setOnClickListener(clickListener);
        }

        if ((dirtyFlags & 0x6L) != 0) {
            com.torvavo.hong.viewadapter.ViewBindingAdapters.setSelecter(this.subscribeButton, objIs_subscribe);
            ImageBindingAdapter.setImageSrc(this.avatarImage, objLogo, getDrawableFromResource(avatarImage, R.drawable.ic_default_me_userpic));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, objUsername);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.firstTagText, objTagsInt0);

            // The full tag list is passed here with the constant 1, including the first tag that
            // firstTagText already shows.
            com.torvavo.hong.viewadapter.RecyclerBindingAdapters.setGuessItemLeft(this.guessList, objTags, 1);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // obj
        com.torvavo.hong.entity.expert.FoorballExpertListEntity.FoorballExpertListItemEntity obj = this.entity;
        // Event != null
        boolean EventJavaLangObjectNull = false;
        // Event
        SubscribeClickListener Event = this.listener;


        // With no listener set, the click is dropped. Otherwise the listener gets the clicked view
        // and whatever entity is current, which may be null.
        EventJavaLangObjectNull = (Event) != (null);
        if (EventJavaLangObjectNull) {



            Event.onSubscribClick(callbackArg_0, obj);
        }
    }
    @NonNull
    public static ExpertListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ExpertListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds its binding. The cast relies on that
        // layout resolving to this class.
        return (ExpertListItemBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.adapter_expert_list_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ExpertListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ExpertListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the root tag is
        // checked.
        return bind(inflater.inflate(R.layout.adapter_expert_list_item, null, false), bindingComponent);
    }
    @NonNull
    public static ExpertListItemBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ExpertListItemBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view inflated from any other layout carries a different tag, so it fails here with a
        // RuntimeException that shows the actual tag.
        if (!"layout/adapter_expert_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ExpertListItemBinding(bindingComponent, view);
    }
}
