/*
 * Holds the letter TextView of an inflated row layout and pushes a String into it through the data
 * binding framework. setObj or setVariable stores the string, marks a dirty bit and asks for a
 * rebind. executeBindings later takes and clears the bits under the lock and writes the text. The
 * static inflate and bind methods are the ways in, and bind checks the root tag before building
 * the instance.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvavo.hong.R;

/**
 * Binds the letter row that opens a group of the area-code picker.
 * Dirty bits: 0x1 obj replaced, 0x2 full invalidation.
 */
public class AdapterCountryCodeCharBinding extends ViewDataBinding {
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
    private final TextView letterText;
    // variables
    @Nullable
    private String obj;
    // dirty flags
    private long mDirtyFlags = -1L;

    public AdapterCountryCodeCharBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Collects the 2 views of the layout: index 0 is the root LinearLayout and index 1 the
        // letter TextView.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.letterText = (TextView) bindings[1];
        this.letterText.setTag(null);
        setRootTag(root);
        // Queues the first pass even if setObj is never called; with obj still null the TextView
        // then gets null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, yet 0x2 alone still makes executeBindings write the text,
            // because its mask 0x3 includes 0x2.
            mDirtyFlags = 0x2L;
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
        // Only id 21 is accepted; any other id returns false so the caller knows this layout has
        // no such variable, and a non-String value fails the cast.
        if (21 == variableId) {
            setObj((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setObj(@Nullable String obj) {
        this.obj = obj;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Nullable
    public String getObj() {
        return obj;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock: a setObj that runs after this keeps its bit for
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String obj = this.obj;

        // Example: after setObj the flags are 0x1, and 0x1 & 0x3 = 1, so the text is set; after
        // invalidateAll they are 0x2, and 0x2 & 0x3 = 2 sets it too.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.letterText, obj);
        }
    }

    @NonNull
    public static AdapterCountryCodeCharBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterCountryCodeCharBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AdapterCountryCodeCharBinding>inflate(inflater, R.layout.adapter_country_code_char, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AdapterCountryCodeCharBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterCountryCodeCharBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.adapter_country_code_char, null, false), bindingComponent);
    }

    @NonNull
    public static AdapterCountryCodeCharBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterCountryCodeCharBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this exact layout tag; a view inflated from any other layout throws
        // here.
        if (!"layout/adapter_country_code_char_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterCountryCodeCharBinding(bindingComponent, view);
    }
}
