/*
 * Binds one search result row: a single text view shows the entity's username, and a tap on it
 * reports the row's entity to a click listener. The entity and the listener arrive through setObj
 * and setEvent, or through setVariable with ids 21 and 9. Each setter stores its value, ORs a
 * dirty bit into mDirtyFlags and asks for a rebind. executeBindings later reads and clears those
 * bits and updates only the parts they cover. The listener is read when the row is tapped, not
 * when it is bound, so swapping it needs no view update.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torvavo.hong.R;
import com.torvavo.hong.entity.search.SearchExpertItemEntity;

public class AdapterSearchHotItemBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bits: 0x1 means the listener changed, 0x2 the entity changed, 0x4 a full refresh. The
     * constructor's call to invalidateAll replaces this all-ones start value with 0x4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final TextView usernameView;
    @Nullable
    private SearchExpertItemEntity item;
    @Nullable
    private SearchHistoryAdapter.SearchExpertClickListener event;
    @Nullable
    private final View.OnClickListener callback;

    public AdapterSearchHotItemBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);

        // mapBindings returns a one-slot array of the layout's tagged views; slot 0 is the
        // username text view, whose binding tag is cleared once it has been found.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, AdapterSearchHotItemBinding.sIncludes, AdapterSearchHotItemBinding.sViewsWithIds);
        this.usernameView = (TextView) bindings[0];
        this.usernameView.setTag((Object) null);
        this.setRootTag(root);
        // A single listener serves the row; the id 1 given here comes back as sourceId in
        // _internalCallbackOnClick.
        this.callback = new OnClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0x0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Only ids 9 (listener) and 21 (entity) are accepted; any other id returns false, which
        // tells the caller this layout has no such variable.
        if (9 == variableId) {
            this.setEvent((SearchHistoryAdapter.SearchExpertClickListener) variable);
        } else if (21 == variableId) {
            this.setObj((SearchExpertItemEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setEvent(@Nullable final SearchHistoryAdapter.SearchExpertClickListener Event) {
        this.event = Event;
        synchronized (this) {
            // For example, setEvent alone leaves the flags at 0x1, which matches neither the 0x6
            // nor the 0x4 test in executeBindings, so no view is touched; the new listener takes
            // effect on the next tap.
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Nullable
    public SearchHistoryAdapter.SearchExpertClickListener getEvent() {
        return this.event;
    }

    public void setObj(@Nullable final SearchExpertItemEntity Obj) {
        this.item = Obj;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Nullable
    public SearchExpertItemEntity getObj() {
        return this.item;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing the flags under the same lock the setters use keeps a bit set during
        // this pass; it lands on the fresh zero and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0x0L;
        }
        @Nullable String objUsername = null;
        @Nullable final SearchHistoryAdapter.SearchExpertClickListener event = this.event;
        @Nullable final SearchExpertItemEntity item = this.item;
        // 0x6 covers an entity change (0x2) or a full refresh (0x4). A null entity leaves the
        // username null, which clears the text.
        if ((dirtyFlags & 0x6L) != 0x0L && item != null) {
            objUsername = item.getUsername();
        }
        // The click listener needs attaching only once, so only a full refresh sets it; setObj
        // gives flags 0x2, and 0x2 & 0x4 is 0, so the listener is left in place.
        if ((dirtyFlags & 0x4L) != 0x0L) {
            this.usernameView.setOnClickListener(this.callback);
        }
        if ((dirtyFlags & 0x6L) != 0x0L) {
            TextViewBindingAdapter.setText(this.usernameView, objUsername);
        }
    }

    @NonNull
    public static AdapterSearchHotItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterSearchHotItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // With a parent given, DataBindingUtil inflates the layout and creates the binding for it.
        return (AdapterSearchHotItemBinding) DataBindingUtil.inflate(inflater, R.layout.adapter_search_hot_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AdapterSearchHotItemBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterSearchHotItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then passes the view to bind, so the
        // layout's root must carry the expected tag.
        return bind(inflater.inflate(R.layout.adapter_search_hot_item, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static AdapterSearchHotItemBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterSearchHotItemBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // The root tag must equal this layout's tag string exactly; any other tag, including none,
        // throws rather than binding a different layout.
        if ("layout/adapter_search_hot_item_0".equals(view.getTag())) {
            return new AdapterSearchHotItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public final void _internalCallbackOnClick(final int sourceId, final View callbackArg_0) {
        @Nullable final SearchExpertItemEntity item = this.item;
        @Nullable final SearchHistoryAdapter.SearchExpertClickListener event = this.event;
        final boolean objVar = event != null;
        if (objVar) {
            event.onItemClick(callbackArg_0, item);
        }
    }
}
