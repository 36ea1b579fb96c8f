/*
 * Binds one StringColorEntity to a single TextView in the adapter_detail_basketball_score layout.
 * The entity's name becomes the text and its color becomes the text color. Callers get an instance
 * through inflate or bind, then pass an entity through setObj or setVariable. Each of those, like
 * invalidateAll, sets a bit in dirtyFlags and asks for a rebind. executeBindings later takes and
 * clears those bits under the object's lock and copies the entity's values into the view, so the
 * screen changes on the pass after a setter runs, not during it.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torvavo.hong.R;

public class AdapterDetailBasketballScoreBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.TextView scoreText;
    @Nullable
    private com.torvavo.hong.entityxml.StringColorEntity obj;

    /**
     * Bit 0x1 marks a new obj from setObj and bit 0x2 marks a full invalidation; executeBindings
     * acts when either is set. The all-ones start value is replaced by 0x2 when the constructor
     * calls invalidateAll, so the first pass always binds.
     */
    private long dirtyFlags = 0xffffffffffffffffL;

    public AdapterDetailBasketballScoreBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings returns a one-element array whose only entry is the root TextView, which is
        // both the layout root and the only bound view; its tag is cleared once it has been
        // located.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.scoreText = (android.widget.TextView) bindings[0];
        this.scoreText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 21 is accepted, the same id setObj reports through notifyPropertyChanged; any
        // other id returns false and changes nothing. A value of another type fails the cast with
        // ClassCastException.
        if (21 == variableId) {
            setObj((com.torvavo.hong.entityxml.StringColorEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setObj(@Nullable com.torvavo.hong.entityxml.StringColorEntity obj) {
        this.obj = obj;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it at once, so several
        // setObj calls before the next frame lead to one pass with the last entity.
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Nullable
    public com.torvavo.hong.entityxml.StringColorEntity getObj() {
        return obj;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setObj that arrives during this
        // pass sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int objColor = 0;
        java.lang.String objName = null;
        com.torvavo.hong.entityxml.StringColorEntity obj = this.obj;

        if ((dirtyFlags & 0x3L) != 0) {

                // With obj null the defaults stay: text null and color 0, which as an Android
                // color int has alpha 0 and is fully transparent.
                if (obj != null) {
                    // read obj.color
                    objColor = obj.color;
                    // read obj.name
                    objName = obj.name;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.scoreText, objName);
            this.scoreText.setTextColor(objColor);
        }
    }

    @NonNull
    public static AdapterDetailBasketballScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterDetailBasketballScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (AdapterDetailBasketballScoreBinding) DataBindingUtil.inflate(inflater, R.layout.adapter_detail_basketball_score, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AdapterDetailBasketballScoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterDetailBasketballScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so layout parameters that depend on a parent are not applied
        // here; the view still goes through bind and its tag check.
        return bind(inflater.inflate(R.layout.adapter_detail_basketball_score, null, false), bindingComponent);
    }

    @NonNull
    public static AdapterDetailBasketballScoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterDetailBasketballScoreBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag that data binding gives this layout's root; a view from
        // another layout, or one with no tag, throws with the actual tag (or null) in the message.
        if (!"layout/adapter_detail_basketball_score_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterDetailBasketballScoreBinding(bindingComponent, view);
    }
}
