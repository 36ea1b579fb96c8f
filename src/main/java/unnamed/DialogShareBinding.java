/*
 * Binds a share dialog layout to a WebShareBridge model using the Android data binding library. A
 * static inflate or bind call checks the root's layout tag and then runs the constructor. The
 * constructor maps the three text views by id into public fields and marks the binding dirty.
 * Callers hold the model through setModel and getModel, or through setVariable with id 20.
 * executeBindings only clears the dirty flags, because no view here reads the model.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.torvavo.hong.R;

public class DialogShareBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings builds. Slot 0 is the root, so
     * the ids take slots 1 to 3 and the array size passed in the constructor is 4.
     */
    @Nullable
    private static final android.util.SparseIntArray ids;
    static {
        ids = new android.util.SparseIntArray();
        ids.put(R.id.tv_weixin, 1);
        ids.put(R.id.tv_weixin_circle, 2);
        ids.put(R.id.tv_cancel, 3);
    }
    // views
    @android.support.annotation.NonNull
    public final android.widget.TextView cancelView;
    @android.support.annotation.NonNull
    public final android.widget.TextView weixinView;
    @android.support.annotation.NonNull
    public final android.widget.TextView weixinCircleView;
    // variables
    @Nullable
    private WebShareBridge model;
    // dirty flag
    private long mDirtyFlags = -1L;

    @android.support.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;

    @Override
    protected void executeBindings() {
        // The pending flags are read and cleared under the lock, so an invalidateAll on another
        // thread either lands before this read or leaves its bit for the next pass. Nothing is
        // bound afterwards.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public DialogShareBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree and returns four slots: 0 is the root and 1 to 3 follow the ids map.
        // The casts below depend on that order, so a layout change that moves one of these ids
        // breaks them.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includes, ids);
        this.cancelView = (android.widget.TextView) bindings[3];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's binding tag once the root is mapped. setRootTag then records this
        // binding on the root view.
        this.rootLayout.setTag(null);
        this.weixinView = (android.widget.TextView) bindings[1];
        this.weixinCircleView = (android.widget.TextView) bindings[2];
        setRootTag(root);
        // Leaves the flags at 0x2 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the starting value of -1 (all bits set) with the single invalidation
                // bit. hasPendingBindings stays true until executeBindings sets the flags to zero.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 20 is the only variable known here. Any other id returns false and leaves the model
        // unchanged, and a value that is not a WebShareBridge makes the cast throw
        // ClassCastException.
        if (20 == variableId) {
            setModel((WebShareBridge) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference only: it sets no dirty bit and requests no rebind.
     */
    public void setModel(@Nullable WebShareBridge Model) {
        this.model = Model;
    }
    @Nullable
    public WebShareBridge getModel() {
        return model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @NonNull
    public static DialogShareBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogShareBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (DialogShareBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.dialog_share, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogShareBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogShareBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates the layout with no parent, then binds the new root directly, so the tag check
        // in bind applies.
        return bind(inflater.inflate(R.layout.dialog_share, null, false), bindingComponent);
    }
    @NonNull
    public static DialogShareBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogShareBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag written for this layout. A view from another layout, or a
        // view with a null tag, fails here, and the message includes the tag it found.
        if (!"layout/dialog_share_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogShareBinding(bindingComponent, view);
    }
}
