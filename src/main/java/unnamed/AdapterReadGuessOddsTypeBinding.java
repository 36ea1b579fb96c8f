/*
 * Binds a single TextView row from a ReadGuessOddsTypeEntity, setting its background drawable and
 * its title text. setObj marks a dirty bit and requests a rebind. executeBindings takes and clears
 * the bits under the lock and applies both values whenever the entity changed or a full rebind was
 * requested. Static inflate and bind helpers create the binding after checking the root's layout
 * tag.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torvavo.hong.R;
import com.torvavo.hong.entityxml.ReadGuessOddsTypeEntity;

public class AdapterReadGuessOddsTypeBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final TextView titleText;


    /**
     * Bit 1 means obj changed and bit 2 means a full rebind. The constructor's invalidateAll
     * replaces the starting -1 with 2.
     */
    private long mDirtyFlags = -1L;

    public AdapterReadGuessOddsTypeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);

        // The layout has one tagged view, the TextView at index 0, so it is both the root and the
        // only bound view.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);

        titleText = (TextView) bindings[0];
        this.titleText.setTag(null);

        this.setRootTag(root);


        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 instead of ORing folds any pending obj bit into the full rebind.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 21 is accepted; any other id returns false, and a mismatched type throws
        // ClassCastException at the cast.
        if (21 == variableId) {
            setObj((ReadGuessOddsTypeEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    /*************** obj解析开始 **********************/
    @Nullable
    private ReadGuessOddsTypeEntity obj;

    public void setObj(@Nullable ReadGuessOddsTypeEntity _obj) {
        this.obj = _obj;
        synchronized (this) {
            // Bit 1 is enough for executeBindings, which tests 0x3.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Nullable
    public ReadGuessOddsTypeEntity getObj() {
        return this.obj;
    }
    /*************** end **********************/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the flags under the lock lets a setter called during binding
            // schedule a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReadGuessOddsTypeEntity obj = this.obj;
        Drawable objBackRes = null;
        java.lang.String objTitle = null;

        // A null obj leaves both the drawable and the title null, and both are still written
        // below, replacing whatever the view showed before.
        if ((dirtyFlags & 0x3L) != 0) {
            if (obj != null) {
                objBackRes = obj.getBackRes();
                // The title is read directly as a field, while the background comes from a getter.
                objTitle = obj.title;
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter.setBackground(this.titleText, objBackRes);
            TextViewBindingAdapter.setText(this.titleText, objTitle);
        }
    }

    @NonNull
    public static AdapterReadGuessOddsTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates the row layout under an optional parent using the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterReadGuessOddsTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (AdapterReadGuessOddsTypeBinding)DataBindingUtil.<AdapterReadGuessOddsTypeBinding>inflate(inflater, com.torvavo.hong.R.layout.adapter_read_guess_oddstype, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterReadGuessOddsTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterReadGuessOddsTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then validates the root through bind.
        return bind(inflater.inflate(com.torvavo.hong.R.layout.adapter_read_guess_oddstype, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterReadGuessOddsTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterReadGuessOddsTypeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/adapter_read_guess_oddstype_0"; any other view
        // throws a RuntimeException naming the tag found.
        if (!"layout/adapter_read_guess_oddstype_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterReadGuessOddsTypeBinding(bindingComponent, view);
    }
    
}
