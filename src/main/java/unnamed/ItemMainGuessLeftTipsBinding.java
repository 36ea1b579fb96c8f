/*
 * Fills one guess-row tag view from a TipsGuessLeftEntity through the data-binding cycle. inflate
 * or bind create the instance, setObj stores the entity and flags it dirty, and executeBindings
 * reads all six entity properties at once. It turns the price text and the showLine flag into
 * visibilities and writes the margin, texts, colour, background and separator in one block.
 * mDirtyFlags, locked on the instance, is the only state shared between the setter and the pass.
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
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvavo.hong.R;
import com.torvavo.hong.entityxml.TipsGuessLeftEntity;
import com.torvavo.hong.viewadapter.RecyclerBindingAdapters;

/**
 * Binds one tag of a guess row (TipsGuessLeftEntity): an optional price before the title, the
 * title in the tag's colour over its frame, the separator after it and the left margin.
 * Dirty bits: 0x1 obj replaced, 0x2 full invalidation.
 */
public class ItemMainGuessLeftTipsBinding extends ViewDataBinding {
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
    private final TextView priceText;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final View lineView;
    // variables
    @Nullable
    private TipsGuessLeftEntity obj;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ItemMainGuessLeftTipsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four tagged slots: 0 the root, 1 the price, 2 the title, 3 the separator line. Each
        // view's tag is cleared after it is taken.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.priceText = (TextView) bindings[1];
        this.priceText.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.lineView = (View) bindings[3];
        this.lineView.setTag(null);
        setRootTag(root);
        // Ensures a first pass even without setObj; that pass then writes the null-entity defaults
        // described in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces pending bits with 0x2; executeBindings handles 0x1 and 0x2 alike under mask
        // 0x3.
        synchronized (this) {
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
        // Matches the id setObj reports via notifyPropertyChanged; other ids return false, and a
        // non-TipsGuessLeftEntity under id 21 throws ClassCastException.
        if (21 == variableId) {
            setObj((TipsGuessLeftEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setObj(@Nullable TipsGuessLeftEntity obj) {
        // Only the dirty bit is set under the lock. requestRebind schedules executeBindings, so
        // repeated calls before it runs fold into one pass.
        this.obj = obj;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Nullable
    public TipsGuessLeftEntity getObj() {
        return obj;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never rebind this view.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and zeroed together so a concurrent setObj marks the next pass rather
            // than being dropped.
            mDirtyFlags = 0;
        }
        TipsGuessLeftEntity obj = this.obj;
        SpannableStringBuilder objPrice = null;
        SpannableStringBuilder objTitle = null;
        Drawable objBgDrawable = null;
        // With a null entity these zeros reach the views: text colour 0 is fully transparent, and
        // the left margin becomes 0.
        int objTextColor = 0;
        int objMarginLeft = 0;
        int objPriceVisibility = 0;
        int objShowLineVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // Stays false when obj is null, so the separator is hidden then.
            boolean objShowLine = false;
            if (obj != null) {
                // read obj.price
                objPrice = obj.getPrice();
                // read obj.title
                objTitle = obj.getTitle();
                // read obj.bgDrawable
                objBgDrawable = obj.getBgDrawable();
                // read obj.textColor
                objTextColor = obj.getTextColor();
                // read obj.marginLeft
                objMarginLeft = obj.getMarginLeft();
                // read obj.showLine
                objShowLine = obj.isShowLine();
            }
            // A tag without a price shows the title alone.
            objPriceVisibility = TextUtils.isEmpty(objPrice) ? View.GONE : View.VISIBLE;
            // Example: showLine false gives GONE, so the separator takes no space; true gives
            // VISIBLE.
            objShowLineVisibility = objShowLine ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Only the left margin comes from the entity; top, right and bottom are passed as 0.
            RecyclerBindingAdapters.setViewMargin(this.rootLayout, objMarginLeft, 0, 0, 0);
            TextViewBindingAdapter.setText(this.priceText, objPrice);
            // Example: a null price or one of length 0 makes TextUtils.isEmpty true, so the price
            // view is GONE, though its text and colour are still written.
            this.priceText.setVisibility(objPriceVisibility);
            this.priceText.setTextColor(objTextColor);
            TextViewBindingAdapter.setText(this.titleText, objTitle);
            this.titleText.setTextColor(objTextColor);
            // The frame drawable goes on the title only; the price shares the text colour but not
            // the background.
            ViewBindingAdapter.setBackground(this.titleText, objBgDrawable);
            this.lineView.setVisibility(objShowLineVisibility);
        }
    }

    @NonNull
    public static ItemMainGuessLeftTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMainGuessLeftTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemMainGuessLeftTipsBinding>inflate(inflater, R.layout.item_main_guess_left_tips, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemMainGuessLeftTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMainGuessLeftTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent, so bind can verify the root's layout tag first.
        return bind(inflater.inflate(R.layout.item_main_guess_left_tips, null, false), bindingComponent);
    }

    @NonNull
    public static ItemMainGuessLeftTipsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMainGuessLeftTipsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout fails here. So does a root this class already bound, since
        // the constructor cleared its tag.
        if (!"layout/item_main_guess_left_tips_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMainGuessLeftTipsBinding(bindingComponent, view);
    }
}
