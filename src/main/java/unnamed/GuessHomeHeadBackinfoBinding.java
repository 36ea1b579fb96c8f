/*
 * Wraps the guess-home header layout, giving typed references to its nearly, week-back, state and
 * max views, which are all located by resource id. A RankingBean can be stored and read back
 * through setObj and getObj, or through setVariable with id 21. executeBindings only takes and
 * clears the dirty bits and writes nothing to the views. setObj neither marks bits nor requests a
 * rebind.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvavo.hong.R;
import com.torvavo.hong.entityxml.MyGuessHomeEntity;

public class GuessHomeHeadBackinfoBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private long mDirtyFlags = -1L;
    @NonNull
    public final TextView maxText;
    @NonNull
    public final TextView nearlyText;
    @NonNull
    public final TextView stateText;
    @NonNull
    public final LinearLayout weekBackLayout;
    @NonNull
    public final TextView weekBackText;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private MyGuessHomeEntity.RankingBean mObj;

    static {
        viewIdMap.put(R.id.guess_home_nearly_tv, 1);
        viewIdMap.put(R.id.guess_home_week_back_ll, 2);
        viewIdMap.put(R.id.guess_home_week_back_tv, 3);
        viewIdMap.put(R.id.guess_home_state_tv, 4);
        viewIdMap.put(R.id.guess_home_max_tv, 5);
    }

    public GuessHomeHeadBackinfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: 0 is the root, 1 nearlyText, 2 weekBackLayout, 3 weekBackText, 4 stateText
        // and 5 maxText.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIdMap);
        this.maxText = (TextView) bindings[5];
        // These views are located by id and carry no binding tag, so nothing is cleared on them.
        this.nearlyText = (TextView) bindings[1];
        this.stateText = (TextView) bindings[4];
        this.weekBackLayout = (LinearLayout) bindings[2];
        this.weekBackText = (TextView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Keeps hasPendingBindings true until the next executeBindings clears the bits.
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
        if (21 == variableId) {
            // An object of another type under id 21 fails at this cast. Other ids return false.
            setObj((MyGuessHomeEntity.RankingBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setObj(@Nullable MyGuessHomeEntity.RankingBean Obj) {
        // Only the reference changes. No dirty bit is set and no rebind is requested, so getObj
        // returns this value while the views are left as they were.
        this.mObj = Obj;
    }

    @Nullable
    public MyGuessHomeEntity.RankingBean getObj() {
        return mObj;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing the bits under the lock is all this pass does. Afterwards
            // hasPendingBindings returns false until invalidateAll runs again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static GuessHomeHeadBackinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GuessHomeHeadBackinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates item_guess_home_head_backinfo under root, attaching only when asked, and
        // returns its binding.
        return (GuessHomeHeadBackinfoBinding) DataBindingUtil.inflate(inflater, R.layout.item_guess_home_head_backinfo, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static GuessHomeHeadBackinfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GuessHomeHeadBackinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_guess_home_head_backinfo, null, false), bindingComponent);
    }
    @NonNull
    public static GuessHomeHeadBackinfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GuessHomeHeadBackinfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout's marker. Because the constructor clears that tag,
        // a view can be bound only once.
        if (!"layout/item_guess_home_head_backinfo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GuessHomeHeadBackinfoBinding(bindingComponent, view);
    }
}
