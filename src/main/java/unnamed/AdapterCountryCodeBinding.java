/*
 * Data-binding class for one row of a country-code list: it finds the row's three views, holds the
 * two variables, and on rebind copies the entity's country and code into the two text views.
 * Setters and invalidateAll only record dirty bits and request a rebind; executeBindings later
 * takes and clears the bits under the lock and updates just the views those bits affect. A row tap
 * goes through the OnClickListener callback into _internalCallbackOnClick, which reads the current
 * variables at that moment. The static inflate and bind methods create instances, and bind refuses
 * views whose tag does not mark this layout.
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
import com.torvavo.hong.entity.CountryCodeEntity;
import net.talnemex.bao.common.base.refresh.OnItemClickListener;

/**
 * Binds one country of the area-code picker (CountryCodeEntity): its name and code; a tap on the
 * row goes to event.onItemClick with the entry.
 * Dirty bits: 0x1 event replaced, 0x2 obj replaced, 0x4 full invalidation.
 */
public class AdapterCountryCodeBinding extends ViewDataBinding implements OnClickListener.Listener {
    /**
     * Both are null: the layout has no included layouts and no views found by id alone, so
     * mapBindings finds the three views by their binding tags.
     */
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
    private final TextView countryText;
    @NonNull
    private final TextView codeText;
    // variables
    @Nullable
    private OnItemClickListener event;
    @Nullable
    private CountryCodeEntity obj;
    // callbacks
    @Nullable
    private final View.OnClickListener mCallback1;
    // dirty flags
    private long mDirtyFlags = -1L;

    public AdapterCountryCodeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 3 is the number of bound views; indexes 0 to 2 are read below as the root, the country
        // text and the code text.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.countryText = (TextView) bindings[1];
        this.countryText.setTag(null);
        this.codeText = (TextView) bindings[2];
        this.codeText.setTag(null);
        // Source id 1 comes back as sourceId in _internalCallbackOnClick, where it is not checked
        // since this is the only callback.
        mCallback1 = new OnClickListener(this, 1);
        setRootTag(root);
        // Marks everything dirty so the first rebind sets both texts and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x4 instead of OR-ing it in; 0x4 alone selects every update, because
            // executeBindings tests the masks 0x6 and 0x4.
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
        // 9 and 21 are the binding ids of event and obj, the same values the setters pass to
        // notifyPropertyChanged; any other id is ignored and false returned.
        if (9 == variableId) {
            setEvent((OnItemClickListener) variable);
        } else if (21 == variableId) {
            // The cast throws ClassCastException for a value of another type.
            setObj((CountryCodeEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setEvent(@Nullable OnItemClickListener event) {
        this.event = event;
        synchronized (this) {
            // Bit 0x1 updates no view in executeBindings: the click callback reads event at tap
            // time, so a new listener needs no view change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Nullable
    public OnItemClickListener getEvent() {
        return event;
    }

    public void setObj(@Nullable CountryCodeEntity obj) {
        this.obj = obj;
        synchronized (this) {
            // 0x2 falls inside the 0x6 mask, so the next rebind reads the new entity's country and
            // code.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Nullable
    public CountryCodeEntity getObj() {
        return obj;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Bits are copied and reset under the lock, so a setter called during the rebind sets
            // fresh bits for the next pass instead of losing them.
            mDirtyFlags = 0;
        }
        CountryCodeEntity obj = this.obj;
        String objCountry = null;
        String objCode = null;

        if ((dirtyFlags & 0x6L) != 0) {
            // With a null obj both texts stay null, which leaves the two views empty.
            if (obj != null) {
                // read obj.country
                objCountry = obj.getCountry();
                // read obj.code
                objCode = obj.getCode();
            }
        }
        // The click listener object never changes, so it is set only on a full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(mCallback1);
        }
        // E.g. after setObj alone the bits are 0x2: 0x2 & 0x6 is nonzero, so the texts update,
        // while 0x2 & 0x4 is 0, so the click listener is not set again.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.countryText, objCountry);
            TextViewBindingAdapter.setText(this.codeText, objCode);
        }
    }

    @NonNull
    public static AdapterCountryCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Variants without a component use the default one from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterCountryCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates adapter_country_code and builds this binding for its root.
        return DataBindingUtil.<AdapterCountryCodeBinding>inflate(inflater, R.layout.adapter_country_code, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AdapterCountryCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterCountryCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, so the root's layout params from the XML are not applied; bind
        // then checks the tag.
        return bind(inflater.inflate(R.layout.adapter_country_code, null, false), bindingComponent);
    }

    @NonNull
    public static AdapterCountryCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterCountryCodeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged with this layout's marker string is accepted; any other view,
        // including one with no tag, throws.
        if (!"layout/adapter_country_code_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterCountryCodeBinding(bindingComponent, view);
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Both variables are read once, at tap time, so a tap uses the latest listener and entity.
        OnItemClickListener event = this.event;
        CountryCodeEntity obj = this.obj;
        if (event != null) {
            // With no listener the tap is dropped; obj may be null and is passed as it is, along
            // with the tapped row view.
            event.onItemClick(callbackArg_0, obj);
        }
    }
}
