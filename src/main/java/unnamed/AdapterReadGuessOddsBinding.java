/*
 * Binds one odds row from a ReadGuessOddsEntity: up to three odds from its list go into a prompt
 * text, a value text and an odds text. The has_odds string decides which of these and their two
 * dividers are visible. setObj sets a dirty bit and requests a rebind. executeBindings takes and
 * clears the bits under the lock, derives every text and visibility in one pass, and writes them
 * when the entity changed or a full rebind was requested. The row only displays data and has no
 * click handling; static inflate and bind helpers create the binding after checking the root's
 * layout tag.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvavo.hong.R;
import com.torvavo.hong.entity.ReadGuessOddsEntity;

import java.util.List;

public class AdapterReadGuessOddsBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    private final View leftDivider;

    @NonNull
    private final View rightDivider;

    @NonNull
    private final TextView oddsText;

    @NonNull
    public final TextView promptText;

    @NonNull
    public final TextView valueText;


    /**
     * Pending-change bitmask: 1 means obj changed and 2 means everything must be rebound. The
     * constructor's invalidateAll replaces the starting -1 with 2.
     */
    private long mDirtyFlags = -1L;

    public AdapterReadGuessOddsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);

        // Six tagged views are collected by index; the casts below follow the layout order, with
        // the root LinearLayout at index 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);

        rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        leftDivider = (View) bindings[2];
        this.leftDivider.setTag(null);

        rightDivider = (View) bindings[4];
        this.rightDivider.setTag(null);

        oddsText = (TextView) bindings[5];
        this.oddsText.setTag(null);

        promptText = (TextView) bindings[1];
        this.promptText.setTag(null);

        valueText = (TextView) bindings[3];
        this.valueText.setTag(null);

        this.setRootTag(root);


        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending obj bit is absorbed into the full-rebind
            // value.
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
        // Only variable id 21 is accepted, as the entity; any other id returns false, and a wrong
        // type throws ClassCastException at the cast.
        if (21 == variableId) {
            setObj((ReadGuessOddsEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    /*************** obj解析开始 **********************/
    @Nullable
    private ReadGuessOddsEntity obj;

    public void setObj(@Nullable ReadGuessOddsEntity _obj) {
        this.obj = _obj;
        synchronized (this) {
            // Bit 1 alone refreshes every view, because executeBindings tests 0x3.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Nullable
    public ReadGuessOddsEntity getObj() {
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
            // Taking and zeroing the flags under the lock lets a setter called during binding
            // queue another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String objNotOddsPrompt = null;
        List<ReadGuessOddsEntity.OddslistBean> objOddslist = null;
        int objOddslistSize = 0;
        java.lang.String secondOdds = null;
        ReadGuessOddsEntity.OddslistBean secondBean = null;
        ReadGuessOddsEntity obj = this.obj;
        boolean objHasOdds0 = false;
        boolean objHasOdds1 = false;
        java.lang.String lastOdds = null;
        int oddsVisibility = 0;

        // 0x3 matches a changed obj or a full rebind. With a null obj or null list, the odds stay
        // null, the size stays 0 and both has_odds tests are false.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String objHasOdds = null;
            if (obj != null) {
                objOddslist = obj.getOddslist();
                objHasOdds = obj.getHas_odds();
            }
            if (objOddslist != null) {
                objOddslistSize = objOddslist.size();
                // getFromList returns null rather than throwing when the index is outside the
                // list, so a one-entry list gives a null second bean.
                secondBean = getFromList(objOddslist, 1);
            }
            // has_odds is compared as a string. Only "1" and "0" are tested; null or any other
            // value counts as neither.
            objHasOdds0 = TextUtils.equals(objHasOdds, "0");
            objHasOdds1 = TextUtils.equals(objHasOdds, "1");
            if ((dirtyFlags & 0x3L) != 0) {
                if (objHasOdds0) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (objHasOdds1) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x100L;
                }
            }
            // For an empty list this is -1, and the lookup below then gives null, so the odds text
            // is cleared.
            int lastIndex = objOddslistSize - 1;
            // The odds text and left divider show only when has_odds is "1".
            oddsVisibility = objHasOdds1 ? View.VISIBLE : View.GONE;
            if (secondBean != null) {
                secondOdds = secondBean.getOdds();
            }
            ReadGuessOddsEntity.OddslistBean lastBean = objOddslist != null ? getFromList(objOddslist, lastIndex) : null;
            lastOdds = lastBean != null ? lastBean.getOdds() : null;
        }

        // first odds when has_odds is "1", otherwise the prompt text
        java.lang.String promptValue = null;
        // 0x8 was set above only when has_odds is "1"; in that case the prompt shows the first
        // odds entry.
        if ((dirtyFlags & 0x8L) != 0) {
            ReadGuessOddsEntity.OddslistBean firstBean = objOddslist != null ? getFromList(objOddslist, 0) : null;
            promptValue = firstBean != null ? firstBean.getOdds() : null;
        }
        // 0x4 marks every has_odds value other than "1"; in that case the prompt shows the
        // entity's not-odds prompt text instead.
        if ((dirtyFlags & 0x4L) != 0 && obj != null) {
            objNotOddsPrompt = obj.getNot_odds_prompt();
        }
        // The value text hides when has_odds is "0" or the list has fewer than three entries. For
        // example, has_odds "1" with odds A, B, C shows prompt A, value B and odds C. With only A
        // and B, the value text and right divider hide and the odds text shows B.
        boolean hideValue = (dirtyFlags & 0x10L) != 0 && objOddslistSize < 3;
        int valueVisibility = 0;
        if ((dirtyFlags & 0x3L) != 0) {
            // Outside has_odds "1", the prompt takes the not-odds prompt text, which is null when
            // obj is null.
            if (!objHasOdds1) {
                promptValue = objNotOddsPrompt;
            }
            if (objHasOdds0) {
                hideValue = true;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (hideValue) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            valueVisibility = hideValue ? View.GONE : View.VISIBLE;
        } else {
            promptValue = null;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // The left divider follows the odds text's visibility and the right divider follows
            // the value text's, so each divider appears only beside a visible text.
            this.leftDivider.setVisibility(oddsVisibility);
            this.rightDivider.setVisibility(valueVisibility);
            TextViewBindingAdapter.setText(this.oddsText, lastOdds);
            this.oddsText.setVisibility(oddsVisibility);
            TextViewBindingAdapter.setText(this.promptText, promptValue);
            TextViewBindingAdapter.setText(this.valueText, secondOdds);
            this.valueText.setVisibility(valueVisibility);
        }
    }

    @NonNull
    public static AdapterReadGuessOddsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates the row layout under an optional parent using the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterReadGuessOddsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (AdapterReadGuessOddsBinding)DataBindingUtil.<AdapterReadGuessOddsBinding>inflate(inflater, com.torvavo.hong.R.layout.adapter_read_guess_odds, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterReadGuessOddsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterReadGuessOddsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then validates the root through bind.
        return bind(inflater.inflate(com.torvavo.hong.R.layout.adapter_read_guess_odds, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterReadGuessOddsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterReadGuessOddsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/adapter_read_guess_odds_0"; any other view,
        // including an untagged one, throws a RuntimeException naming the tag found.
        if (!"layout/adapter_read_guess_odds_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterReadGuessOddsBinding(bindingComponent, view);
    }
    
}
