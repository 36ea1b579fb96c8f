/*
 * Binds a list row, made of a row layout and one text view, to a channel entry and an item-click
 * listener. The static bind and inflate methods check or create the view and then construct the
 * binding. setObj and setEvent store their value, mark a bit in mDirtyFlags and request a rebind.
 * executeBindings later reads and clears those bits, puts the channel name into nameView and
 * attaches the row's click listener. A row click goes through the OnClickListener wrapper back
 * into _internalCallbackOnClick, which reads the current listener and entry at click time.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvavo.hong.R;
import com.torvavo.hong.entity.detail.DetailInfoEntity;
import net.talnemex.bao.common.base.refresh.OnItemClickListener;

public class ChannelItemBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final TextView nameView;
    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private final View.OnClickListener itemClickListener;
    @Nullable
    private OnItemClickListener event;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 4. Bit 1
     * marks a new listener, bit 2 a new entry and bit 4 a full rebind.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private DetailInfoEntity.ChannelBean obj;

    public ChannelItemBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        super(component, view, 0);
        // Collects the layout's two views by binding index: index 0 is the root row and index 1
        // the text view. Both tags are cleared after lookup.
        Object[] bindings = mapBindings(component, view, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView = (TextView) bindings[1];
        this.nameView.setTag(null);
        this.setRootTag(view);
        // Wraps this binding so a click on the row calls _internalCallbackOnClick with source id
        // 1. It is created once here and attached only during a full rebind.
        this.itemClickListener = new OnClickListener(this, 1);
        this.invalidateAll();
    }

    @NonNull
    public static ChannelItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChannelItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Rejects any view whose tag is not the one this layout carries, so a view inflated from
        // another layout cannot be bound here. A view with a null tag also fails the check and
        // throws.
        if (!"layout/adapter_channel_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ChannelItemBinding(component, view);
        }
    }

    @NonNull
    public static ChannelItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChannelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return bind(inflater.inflate(R.layout.adapter_channel, null, false), component);
    }

    @NonNull
    public static ChannelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChannelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent component) {
        return (ChannelItemBinding) DataBindingUtil.inflate(inflater, R.layout.adapter_channel, parent, attachToParent, component);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        DetailInfoEntity.ChannelBean obj = this.obj;
        OnItemClickListener event = this.event;
        // A null listener makes the click a no-op. The entry is passed on even when null, and both
        // values are read at click time, so a setObj or setEvent made after the last rebind still
        // reaches the listener.
        if (event != null) {
            event.onItemClick(view, obj);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and zeroed under the lock, so a setter running during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        OnItemClickListener event = this.event;
        DetailInfoEntity.ChannelBean obj = this.obj;
        String name = null;
        // Mask 6 is the entry bit 2 plus the full-rebind bit 4. A null entry leaves name null,
        // which clears the text view. Example: setObj sets bit 2, 2 & 6 is nonzero, so the name is
        // read here and written below.
        if ((dirtyFlags & 6L) != 0L && obj != null) {
            name = obj.getName();
        }

        // Only a full rebind attaches the listener. Bit 1 from setEvent is never tested here,
        // because the click callback looks up the listener itself.
        if ((dirtyFlags & 4L) != 0L) {
            this.rootLayout.setOnClickListener(this.itemClickListener);
        }

        if ((dirtyFlags & 6L) != 0L) {
            TextViewBindingAdapter.setText(this.nameView, name);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setEvent(@Nullable OnItemClickListener event) {
        this.event = event;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }

        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Nullable
    public OnItemClickListener getEvent() {
        return this.event;
    }

    public void setObj(@Nullable DetailInfoEntity.ChannelBean obj) {
        this.obj = obj;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }

        // Notifies callbacks registered on this binding under id 21 before scheduling the rebind
        // that will apply the entry's name.
        this.notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Nullable
    public DetailInfoEntity.ChannelBean getObj() {
        return this.obj;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean handled = true;

        // Dispatches on the two variable ids this layout accepts. Any other id returns false so
        // the caller knows it was not handled. A value of the wrong type throws ClassCastException
        // from the cast.
        if (9 == variableId) {
            this.setEvent((OnItemClickListener) value);
        } else if (21 == variableId) {
            this.setObj((DetailInfoEntity.ChannelBean) value);
        } else {
            handled = false;
        }

        return handled;
    }
}
