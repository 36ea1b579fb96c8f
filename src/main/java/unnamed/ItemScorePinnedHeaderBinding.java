/*
 * Binds a score-list date header to a title and a date icon, and routes taps on the icon to a
 * navigator. inflate or bind create the instance, and setEvent and setObj each set their own dirty
 * bit and ask for a rebind. executeBindings writes the title and icon visibility when obj or a
 * full invalidation is pending, and attaches the click listener only on full invalidation. At
 * click time _internalCallbackOnClick reads event and obj as they are then, so changing either
 * never needs a rebind for clicks to use it.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvavo.hong.R;
import com.torvavo.hong.entityxml.ScorePinnedHeadEntity;

/**
 * Binds a date header of the score lists (ScorePinnedHeadEntity): the date title, and the calendar
 * icon (id iv_date) when the list offers a calendar; a tap on the icon goes to
 * event.onItemDateClick with the header.
 * Dirty bits: 0x1 event replaced, 0x2 obj replaced, 0x4 full invalidation.
 */
public class ItemScorePinnedHeaderBinding extends ViewDataBinding implements OnClickListener.Listener {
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
    @NonNull
    public final ImageView dateIcon;
    // variables
    @Nullable
    private ScoreCalendarNavigator event;
    @Nullable
    private ScorePinnedHeadEntity obj;
    // callbacks
    @Nullable
    private final View.OnClickListener mCallback1;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ItemScorePinnedHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three tagged slots: 0 the root, 1 the title, 2 the date icon. Their tags are cleared
        // once held.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.dateIcon = (ImageView) bindings[2];
        this.dateIcon.setTag(null);
        // The generated OnClickListener forwards each click to _internalCallbackOnClick with
        // source id 1.
        mCallback1 = new OnClickListener(this, 1);
        setRootTag(root);
        // Sets 0x4, the only bit that attaches the click listener, so the first pass always wires
        // the icon.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // 9 and 21 are the ids setEvent and setObj pass to notifyPropertyChanged; other ids return
        // false. A value of the wrong type for either id throws ClassCastException.
        if (9 == variableId) {
            setEvent((ScoreCalendarNavigator) variable);
        } else if (21 == variableId) {
            setObj((ScorePinnedHeadEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setEvent(@Nullable ScoreCalendarNavigator event) {
        // Sets bit 0x1, which no check in executeBindings tests alone. Example: with flags 0x1,
        // 0x1 & 0x6 and 0x1 & 0x4 are both 0, so the pass writes nothing. The new event still
        // takes effect on the next click.
        this.event = event;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Nullable
    public ScoreCalendarNavigator getEvent() {
        return event;
    }

    public void setObj(@Nullable ScorePinnedHeadEntity obj) {
        // Bit 0x2 falls in mask 0x6, so the next pass rewrites the title and icon visibility.
        this.obj = obj;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Nullable
    public ScorePinnedHeadEntity getObj() {
        return obj;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset in one locked step keep a concurrent setter's bit for the next
            // pass.
            mDirtyFlags = 0;
        }
        ScorePinnedHeadEntity obj = this.obj;
        String objTitle = null;
        int objHasTimeVisibility = 0;

        // Example: after the constructor, setObj and setEvent, the flags are 0x7. 0x7 & 0x6 = 0x6,
        // so the title and visibility are written, and 0x7 & 0x4 = 0x4, so the listener is
        // attached too.
        if ((dirtyFlags & 0x6L) != 0) {
            boolean objHasTime = false;
            if (obj != null) {
                // read obj.title
                objTitle = obj.getTitle();
                // read obj.hasTime
                objHasTime = obj.isHasTime();
            }
            // A null obj leaves hasTime false, so the icon is GONE and the title null.
            objHasTimeVisibility = objHasTime ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached once; the click reads event and obj when it happens.
            this.dateIcon.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, objTitle);
            this.dateIcon.setVisibility(objHasTimeVisibility);
        }
    }

    @NonNull
    public static ItemScorePinnedHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemScorePinnedHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemScorePinnedHeaderBinding>inflate(inflater, R.layout.item_score_pinned_header, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemScorePinnedHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemScorePinnedHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_score_pinned_header, null, false), bindingComponent);
    }

    @NonNull
    public static ItemScorePinnedHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemScorePinnedHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/item_score_pinned_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemScorePinnedHeaderBinding(bindingComponent, view);
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        ScoreCalendarNavigator event = this.event;
        ScorePinnedHeadEntity obj = this.obj;
        // A tap before setEvent does nothing. obj may still be null when passed on, and sourceId
        // is ignored because only one callback exists.
        if (event != null) {
            event.onItemDateClick(callbackArg_0, obj);
        }
    }
}
