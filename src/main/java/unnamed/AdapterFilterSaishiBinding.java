/*
 * Shows a league title with its own background Drawable and selected state, and forwards taps on
 * the title to an OnItemClickListener. setEvent and setObj store their values and mark bits 0x1
 * and 0x2. Neither object is observed, so a change to seletor on the same FilterSaishiEntity needs
 * a fresh setObj or invalidateAll to show. executeBindings reads the entity's public fields
 * directly and applies text, background and selection together, while the click callback reads
 * event and obj when a tap arrives.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvavo.hong.R;
import com.torvavo.hong.entityxml.FilterSaishiEntity;
import com.torvavo.hong.viewadapter.ViewBindingAdapters;
import net.talnemex.bao.common.base.refresh.OnItemClickListener;

/**
 * Binds one league of the filter grid (FilterSaishiEntity): its title over its background, shown
 * selected while chosen; a tap goes to event.onItemClick with the league.
 * Dirty bits: 0x1 event replaced, 0x2 obj replaced, 0x4 full invalidation.
 */
public class AdapterFilterSaishiBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView titleText;
    // variables
    @Nullable
    private OnItemClickListener event;
    @Nullable
    private FilterSaishiEntity obj;
    // callbacks
    @Nullable
    private final View.OnClickListener mCallback1;
    // dirty flags
    private long mDirtyFlags = -1L;

    public AdapterFilterSaishiBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two views: index 0 is the root LinearLayout, index 1 the title TextView that also takes
        // the clicks.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        // Fixed listener with source id 1; taps come back into _internalCallbackOnClick.
        mCallback1 = new OnClickListener(this, 1);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies in both masks of executeBindings, 0x6 and 0x4, so a full pass both attaches
            // the listener and redraws the title.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 9 sets event and 21 sets obj; any other id returns false.
        if (9 == variableId) {
            setEvent((OnItemClickListener) variable);
        } else if (21 == variableId) {
            setObj((FilterSaishiEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setEvent(@Nullable OnItemClickListener event) {
        this.event = event;
        synchronized (this) {
            // 0x1 is in neither mask of executeBindings, so a new listener causes no redraw; the
            // click reads event at tap time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Nullable
    public OnItemClickListener getEvent() {
        return event;
    }

    public void setObj(@Nullable FilterSaishiEntity obj) {
        this.obj = obj;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Nullable
    public FilterSaishiEntity getObj() {
        return obj;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots are reserved, so no field change is ever routed here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so bits set during the pass survive for the next
            // one.
            mDirtyFlags = 0;
        }
        FilterSaishiEntity obj = this.obj;
        String objTitle = null;
        Drawable objBgDrawable = null;
        boolean objSeletor = false;

        // Example: setObj leaves 0x2; 0x2 & 0x6 = 2, so the fields are read, but 0x2 & 0x4 = 0, so
        // the listener is not attached again.
        if ((dirtyFlags & 0x6L) != 0) {
            // A null obj leaves a null title, a null background and an unselected state, and these
            // are what get applied.
            if (obj != null) {
                // read obj.title
                objTitle = obj.title;
                // read obj.bgDrawable
                objBgDrawable = obj.bgDrawable;
                // read obj.seletor
                objSeletor = obj.seletor;
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached once; the click reads event and obj when it happens.
            this.titleText.setOnClickListener(mCallback1);
        }
        // Text, background and selection come from the same read, so the three always reflect one
        // entity.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, objTitle);
            ViewBindingAdapter.setBackground(this.titleText, objBgDrawable);
            ViewBindingAdapters.setSelecter(this.titleText, objSeletor);
        }
    }

    @NonNull
    public static AdapterFilterSaishiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterFilterSaishiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AdapterFilterSaishiBinding>inflate(inflater, R.layout.adapter_filter_saishi, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AdapterFilterSaishiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterFilterSaishiBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then passes the tag check in bind.
        return bind(inflater.inflate(R.layout.adapter_filter_saishi, null, false), bindingComponent);
    }

    @NonNull
    public static AdapterFilterSaishiBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterFilterSaishiBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag does not match this layout throws instead of being bound.
        if (!"layout/adapter_filter_saishi_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterFilterSaishiBinding(bindingComponent, view);
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Reads the current event and obj at tap time; without an event the tap is ignored, and a
        // null obj is still passed on.
        OnItemClickListener event = this.event;
        FilterSaishiEntity obj = this.obj;
        if (event != null) {
            event.onItemClick(callbackArg_0, obj);
        }
    }
}
