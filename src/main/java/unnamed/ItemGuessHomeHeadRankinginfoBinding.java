/*
 * Shows the three rank strings of a RankingBean in three TextViews through the data-binding cycle.
 * A static inflate or bind call builds the instance, the constructor maps the tagged views and
 * marks everything dirty, setObj flags a change and asks for a rebind, and executeBindings later
 * reads the bean and writes the texts. mDirtyFlags is the only state shared between the setter and
 * the binding pass, and each access to it locks on the instance.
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
import com.torvavo.hong.entityxml.MyGuessHomeEntity;

/**
 * Binds the ranking part of an expert's home head (RankingBean): the week, month and seven-day
 * ranks.
 * Dirty bits: 0x1 obj replaced, 0x2 full invalidation.
 */
public class ItemGuessHomeHeadRankinginfoBinding extends ViewDataBinding {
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
    private final TextView weekText;
    @NonNull
    private final TextView monthText;
    @NonNull
    private final TextView sevenDayText;
    // variables
    @Nullable
    private MyGuessHomeEntity.RankingBean obj;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ItemGuessHomeHeadRankinginfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the inflated tree and fills 4 slots from the views' binding tags: slot
        // 0 is the root, then the week, month and seven-day texts. Each tag is cleared once its
        // view is held.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.weekText = (TextView) bindings[1];
        this.weekText.setTag(null);
        this.monthText = (TextView) bindings[2];
        this.monthText.setTag(null);
        this.sevenDayText = (TextView) bindings[3];
        this.sevenDayText.setTag(null);
        // setRootTag stores this binding on the root view so DataBindingUtil can find it again
        // from the view.
        setRootTag(root);
        // Marks everything dirty so the first binding pass writes the texts even if setObj is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR replaces any pending bit with the full-invalidation bit;
            // executeBindings treats both the same, since each lies in mask 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Also true before the constructor finishes, because mDirtyFlags starts at -1 with
            // every bit set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 21 is the same id setObj reports through notifyPropertyChanged; any other id returns
        // false so the caller knows the variable is not held here. A non-RankingBean value under
        // id 21 fails with ClassCastException.
        if (21 == variableId) {
            setObj((MyGuessHomeEntity.RankingBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setObj(@Nullable MyGuessHomeEntity.RankingBean obj) {
        // Observers of this binding hear about the change, and requestRebind schedules
        // executeBindings; several calls before that pass runs are folded into one pass.
        this.obj = obj;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Nullable
    public MyGuessHomeEntity.RankingBean getObj() {
        return obj;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields (count 0 to super), so there is never a
        // field change to rebind on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing under one lock means a setObj racing this pass sets its bit for
            // the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyGuessHomeEntity.RankingBean obj = this.obj;
        String objWeek = null;
        String objMonth = null;
        String objSevenDay = null;

        // After invalidateAll the flags are 0x2, and 0x2 & 0x3 = 0x2, which is non-zero, so the
        // bean is read just as after setObj (0x1).
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null bean the three strings stay null and all three texts are set to null.
            if (obj != null) {
                // read obj.week
                objWeek = obj.getWeek();
                // read obj.month
                objMonth = obj.getMonth();
                // read obj.seven_day
                objSevenDay = obj.getSeven_day();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.weekText, objWeek);
            TextViewBindingAdapter.setText(this.monthText, objMonth);
            TextViewBindingAdapter.setText(this.sevenDayText, objSevenDay);
        }
    }

    @NonNull
    public static ItemGuessHomeHeadRankinginfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGuessHomeHeadRankinginfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemGuessHomeHeadRankinginfoBinding>inflate(inflater, R.layout.item_guess_home_head_rankinginfo, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemGuessHomeHeadRankinginfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGuessHomeHeadRankinginfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, so bind can check the root's tag before the binding is built.
        return bind(inflater.inflate(R.layout.item_guess_home_head_rankinginfo, null, false), bindingComponent);
    }

    @NonNull
    public static ItemGuessHomeHeadRankinginfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGuessHomeHeadRankinginfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout fails here. So does a root already bound by this class, since
        // the constructor cleared its tag.
        if (!"layout/item_guess_home_head_rankinginfo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemGuessHomeHeadRankinginfoBinding(bindingComponent, view);
    }
}
