/*
 * Binds one search history row: the keyword text shows the bound item as text. A tap on the
 * keyword or on the icon goes to the same item listener, which gets the tapped view and the
 * current item. Two callback listeners, source ids 1 and 2, are made in the constructor and
 * attached once on the full-rebind bit 0x4. setEvent and setObj set bits 0x1 and 0x2 and request a
 * rebind, and executeBindings updates the text on bit 0x2 or 0x4. The listener and item are read
 * at tap time, so changing them needs no reattaching.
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

public class SearchHistoryItemBinding extends ViewDataBinding implements OnClickListener.Listener {
    // views for binding
    @NonNull
    public final ImageView iconView;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final TextView keywordText;

    // variables
    @Nullable
    private OnItemClickListener event;
    /**
     * Declared as Object, but executeBindings casts it to CharSequence, so it must be a
     * CharSequence or null.
     */
    @Nullable
    private Object obj;
    /**
     * Source id 1, attached to the keyword text.
     */
    @Nullable
    private final android.view.View.OnClickListener itemClickListener;
    /**
     * Source id 2, attached to the delete icon.
     */
    @Nullable
    private final android.view.View.OnClickListener deleteClickListener;

    /**
     * Bit 0x1 marks a new event, 0x2 a new obj and 0x4 a full rebind. invalidateAll replaces the
     * -1 start value with 0x4.
     */
    private long dirtyFlags = -1L;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sparseIncludes = null;
    @Nullable
    private static final SparseIntArray sparseViews = null;

    public SearchHistoryItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 3, sparseIncludes, sparseViews);
        this.iconView = (ImageView) bindings[2];
        this.iconView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.keywordText = (TextView) bindings[1];
        this.keywordText.setTag(null);
        setRootTag(root);
        // listeners
        deleteClickListener = new OnClickListener(this, 2);
        // listeners
        itemClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Id 9 goes to setEvent and id 21 to setObj; other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setEvent((OnItemClickListener) variable);
        }
        else if (21 == variableId) {
            setObj((Object) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, which no branch of executeBindings tests. The new listener is still used,
     * because both callbacks read event on each tap.
     */
    public void setEvent(@Nullable OnItemClickListener event) {
        this.event = event;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Nullable
    public OnItemClickListener getEvent() {
        return event;
    }
    public void setObj(@Nullable Object obj) {
        this.obj = obj;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Nullable
    public Object getObj() {
        return obj;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the flags under the lock, so a setter called during the pass schedules
     * another pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // event
        OnItemClickListener event = getEvent();
        // obj
        java.lang.Object obj = getObj();


        // Both listeners are attached only on a full rebind, since the two callback objects never
        // change after construction.
        if ((dirtyFlags & 0x4L) != 0) {

            this.iconView.setOnClickListener(deleteClickListener);
            this.keywordText.setOnClickListener(itemClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null obj clears the text. Any obj that is not a CharSequence throws
            // ClassCastException at this cast.
            TextViewBindingAdapter.setText(this.keywordText, (java.lang.CharSequence) obj);
        }
    }
    /**
     * Both sources do the same thing: if a listener is set, it gets the tapped view and the
     * current item, so it tells icon from keyword by the view. With no listener the tap is
     * ignored, and an unknown sourceId matches no case and does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean eventJavaLangObjectNull;
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // obj
                java.lang.Object obj = getObj();
                // event
                OnItemClickListener event = getEvent();



                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {


                    event.onItemClick(callbackArg_0, obj);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // obj
                java.lang.Object obj = getObj();
                // event
                OnItemClickListener event = getEvent();



                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {


                    event.onItemClick(callbackArg_0, obj);
                }
                break;
            }
        }
    }
    @NonNull
    public static SearchHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SearchHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (SearchHistoryItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.adapter_search_history_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SearchHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SearchHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.adapter_search_history_item, null, false), bindingComponent);
    }
    @NonNull
    public static SearchHistoryItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SearchHistoryItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/adapter_search_history_item_0"; otherwise this
        // throws before any view is looked up.
        if (!"layout/adapter_search_history_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SearchHistoryItemBinding(bindingComponent, view);
    }
}
