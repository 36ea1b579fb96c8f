/*
 * Binds a country code picker screen to a LetterIndexViewModel: a SlideBar of letters, a centered
 * TextView showing the current letter, and an included layout_base_refresh layout. The model's
 * charCenterVisiblity ObservableInt and charVisiblityText ObservableField are watched through
 * observable slots 0 and 1. Their changes set dirty bits 0x1 and 0x2, a model swap sets 0x4 and a
 * full refresh sets 0x8. executeBindings takes and clears the bits under the lock, re-reads only
 * what they cover, applies visibility, text and the letter-click command, and then runs the
 * included binding.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.torvavo.hong.R;

import net.talnemex.bao.common.widget.SlideBar;

public class ActivityCountryCodePickerBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four slots: the root is 0, charTextView is 1, slideBar is 2, and the included
        // layout_base_refresh fills slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
                new String[]{"layout_base_refresh"},
                new int[]{3},
                new int[]{R.layout.layout_base_refresh});
        // No views are located by id alone here.
        sViewsWithIds = null;
    }
    @Nullable
    private final LayoutBaseRefreshBinding baseRefreshBinding;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final TextView charTextView;
    @NonNull
    private final SlideBar slideBar;
    @Nullable
    private LetterIndexViewModel model;
    private long dirtyFlags = -1;

    public ActivityCountryCodePickerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observable slots: 0 for charCenterVisiblity and 1 for charVisiblityText.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);

        this.baseRefreshBinding = (LayoutBaseRefreshBinding) bindings[3];
        // Ties the included binding to this one so it is refreshed along with it.
        setContainedBinding(this.baseRefreshBinding);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.slideBar = (SlideBar) bindings[2];
        this.slideBar.setTag(null);
        this.charTextView = (android.widget.TextView) bindings[1];
        this.charTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 falls in masks 0xc, 0xd and 0xe, so every view is updated on the next pass.
            dirtyFlags = 0x8L;
        }
        // Also invalidates the included binding so a full refresh covers the whole layout.
        baseRefreshBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too.
        if (baseRefreshBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 20 sets the model; any other id returns false.
        if (20 == variableId) {
            setModel((LetterIndexViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Marks 0x4, so the next rebind re-reads both watched fields and the letter-click command from
     * the new model and moves slots 0 and 1 onto its fields. A null model leaves the text null,
     * the visibility 0 (View.VISIBLE) and the command null.
     */
    public void setModel(@Nullable LetterIndexViewModel Model) {
        this.model = Model;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Nullable
    public LetterIndexViewModel getModel() {
        return model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true records the change
        // and asks for a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeModelCharCenterVisiblity((ObservableInt) object, fieldId);
            case 1:
                return onChangeModelCharVisiblityText((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelCharCenterVisiblity(ObservableInt modelCharCenterVisiblity, int fieldId) {
        // Only fieldId 0, a whole-value change, marks 0x1; other property ids are ignored.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeModelCharVisiblityText(ObservableField<String> modelCharVisiblityText, int fieldId) {
        // Same rule as the visibility handler, but it marks 0x2 for the text field.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the flags and clears them in one locked step, so a change made during this pass
        // is kept for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String modelCharVisiblityTextGet = null;
        ReplyCommand<SlideBarBindingAdapter.LetterItem> modelOnLetterClick = null;
        LetterIndexViewModel modelField = model;
        android.databinding.ObservableInt modelCharCenterVisiblity = null;
        // Defaults to 0, which is View.VISIBLE, when there is no model or no field.
        int modelCharCenterVisiblityGet = 0;
        android.databinding.ObservableField<java.lang.String> modelCharVisiblityText = null;

        // Mask 0xd covers a visibility change, a model swap or a full refresh. Example: a
        // visibility change alone gives 0x1. Then 0x1 & 0xd is nonzero, but 0x1 & 0xe and 0x1 &
        // 0xc are zero, so only charTextView's visibility is applied again.
        if ((dirtyFlags & 0xdL) != 0) {

                if (modelField != null) {
                    // read model.charCenterVisiblity
                    modelCharCenterVisiblity = modelField.getCharCenterVisiblity();
                }
                updateRegistration(0, modelCharCenterVisiblity);

                if (modelCharCenterVisiblity != null) {
                    // read model.charCenterVisiblity.get()
                    modelCharCenterVisiblityGet = modelCharCenterVisiblity.get();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

                if (modelField != null) {
                    // read model.charVisiblityText
                    modelCharVisiblityText = modelField.getCharVisiblityText();
                }
                // Registers slot 1 on the current text field, or drops the old registration when
                // it is null, so its later changes reach onChangeModelCharVisiblityText.
                updateRegistration(1, modelCharVisiblityText);

                if (modelCharVisiblityText != null) {
                    // read model.charVisiblityText.get()
                    modelCharVisiblityTextGet = modelCharVisiblityText.get();
                }
        }
        // The letter-click command is not observed, so it is only read again on a model swap or a
        // full refresh.
        if ((dirtyFlags & 0xcL) != 0) {

                if (modelField != null) {
                    // read model.onLetterClick
                    modelOnLetterClick = modelField.getOnLetterClick();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Hands the command to the slide bar adapter; with no model the command passed is
            // null.
            SlideBarBindingAdapter.onSlideBarItemClickCommand(this.slideBar, modelOnLetterClick);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.charTextView, modelCharVisiblityTextGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The int from the model is used directly as a View visibility value.
            this.charTextView.setVisibility(modelCharCenterVisiblityGet);
        }
        // The included binding runs after this binding's own views have been updated.
        executeBindingsOn(baseRefreshBinding);
    }

    @NonNull
    public static ActivityCountryCodePickerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCountryCodePickerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityCountryCodePickerBinding) DataBindingUtil.<ActivityCountryCodePickerBinding>inflate(inflater, R.layout.activity_country_code_picker, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCountryCodePickerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCountryCodePickerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_country_code_picker, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityCountryCodePickerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCountryCodePickerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view whose tag does not name this layout, putting the tag that was found into
        // the exception message.
        if (!"layout/activity_country_code_picker_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCountryCodePickerBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): model.charCenterVisiblity
        flag 1 (0x2L): model.charVisiblityText
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
