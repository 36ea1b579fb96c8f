/*
 * Binds the score calendar screen to a ScoreCalendarModel and keeps it in step with three
 * observable fields of that model. Five dirty bits drive updates: 0x1 canGoPrev changed, 0x2
 * canGoNext changed, 0x4 yearMonth changed, 0x8 model replaced and 0x10 full rebind. Field changes
 * arrive through onFieldChange, which sets the matching bit so the library runs executeBindings.
 * That pass re-registers the fields it reads and updates only the views whose mask matches.
 * inverseBindingListener writes text changes in dateText back to yearMonth; because yearMonth is
 * observed, that write sets 0x4 and rebinds the date text.
 */
package unnamed;

import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torvavo.hong.R;
import com.torvavo.hong.model.score.ScoreCalendarModel;
import com.torvavo.hong.view.CalendarView;

import net.talnemex.bao.common.widget.titlebar.widget.CommonTitleBar;

public class ActivityScoreCalendarBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps the ly_calendar_view id to slot 8 so mapBindings also finds calendarLayout, which
        // has an id but no binding tag; for that reason the constructor leaves its tag alone.
        sViewsWithIds.put(R.id.ly_calendar_view, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView preTextView;
    @NonNull
    private final android.widget.TextView nextTextView;
    @NonNull
    public final net.talnemex.bao.common.widget.titlebar.widget.CommonTitleBar titleBar;
    @NonNull
    public final android.widget.RelativeLayout preButtonLayout;
    @NonNull
    public final android.widget.RelativeLayout nextButtonLayout;
    @NonNull
    public final android.widget.TextView dateText;
    @NonNull
    public final com.torvavo.hong.view.CalendarView calendarView;
    @NonNull
    public final android.widget.LinearLayout calendarLayout;
    // variables
    @Nullable
    private ScoreCalendarModel model;
    // listeners
    private PreDateClickListener preListener;
    private NextDateClickListener nextListener;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener inverseBindingListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.yearMonth
            //         is model.yearMonth.set((java.lang.String) text)
            java.lang.String text = android.databinding.adapters.TextViewBindingAdapter.getTextString(dateText);
            // localize variables for thread safety
            // model.yearMonth != null
            boolean modelYearMonthJavaLangObjectNull = false;
            // model.yearMonth
            android.databinding.ObservableField<java.lang.String> modelYearMonth = null;
            // model
            ScoreCalendarModel model = ActivityScoreCalendarBinding.this.model;
            // model != null
            boolean modelJavaLangObjectNull_1 = false;

            modelJavaLangObjectNull_1 = (model) != (null);
            if (modelJavaLangObjectNull_1) {

                // read model.yearMonth
                modelYearMonth = model.yearMonth;

                modelYearMonthJavaLangObjectNull = (modelYearMonth) != (null);
                if (modelYearMonthJavaLangObjectNull) {

                    modelYearMonth.set(((java.lang.String) (text)));
                }
            }
        }
    };

    /**
     * All bits are set until invalidateAll replaces them with 0x10, so the binding counts as
     * pending from the start.
     */
    private long dirtyFlags = -1;

    public ActivityScoreCalendarBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 reserves local field ids 0, 1 and 2 for the observables registered with
        // updateRegistration: canGoPrev, canGoNext and yearMonth.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.calendarView = (com.torvavo.hong.view.CalendarView) bindings[7];
        this.calendarView.setTag(null);
        this.titleBar = (net.talnemex.bao.common.widget.titlebar.widget.CommonTitleBar) bindings[1];
        this.titleBar.setTag(null);
        this.preButtonLayout = (android.widget.RelativeLayout) bindings[3];
        this.preButtonLayout.setTag(null);
        this.nextButtonLayout = (android.widget.RelativeLayout) bindings[5];
        this.nextButtonLayout.setTag(null);
        this.calendarLayout = (android.widget.LinearLayout) bindings[8];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.preTextView = (android.widget.TextView) bindings[4];
        this.preTextView.setTag(null);
        this.nextTextView = (android.widget.TextView) bindings[6];
        this.nextTextView.setTag(null);
        this.dateText = (android.widget.TextView) bindings[2];
        this.dateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops any pending field bits. Every mask tested in executeBindings
                // includes 0x10, so a full rebind still refreshes everything.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 20 is recognised; any other id returns false without touching the
        // binding.
        if (20 == variableId) {
            setModel((ScoreCalendarModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable ScoreCalendarModel model) {
        this.model = model;
        synchronized(this) {
            // Bit 0x8 falls under masks 0x18, 0x19, 0x1a and 0x1c. Replacing the model therefore
            // refreshes the listeners, labels, both month buttons and the date text, and moves all
            // three registrations to the new model's fields.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Nullable
    public ScoreCalendarModel getModel() {
        return model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the registration slot passed to updateRegistration in
        // executeBindings: slot 0 is canGoPrev, 1 is canGoNext and 2 is yearMonth. Returning true
        // tells the library a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeModelMHasLastMonth((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelMHasNextMonth((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeModelMSelectDate((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelMHasLastMonth(android.databinding.ObservableField<java.lang.Boolean> modelMHasLastMonth, int fieldId) {
        // Only a change reported with field id 0 marks the bit; any other id is ignored and
        // returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMHasNextMonth(android.databinding.ObservableField<java.lang.Boolean> modelMHasNextMonth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMSelectDate(android.databinding.ObservableField<java.lang.String> modelMSelectDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so field changes raised during this pass set fresh bits
        // and schedule another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // model
        ScoreCalendarModel model = this.model;
        java.lang.String modelSelectDate;
        CommonTitleBar.OnTitleBarListener modelTitleBarListener;
        java.lang.String modelTitleLabel;
        java.lang.String modelCloseLabel;
        boolean modelHasNextMonthGet;
        int nextVisibility;
        boolean modelHasLastMonthGet;
        NextDateClickListener modelNextDate;
        java.lang.String modelTodayLabel;
        int preVisibility;
        PreDateClickListener modelPreDate;
        CalendarView.CalendarListener modelPreDateDatePickListener;

        // Example: canGoPrev becomes false with the model unchanged, so the flags are 0x1. The
        // 0x18 test fails and the listener and label locals are nulled, but the 0x18 view block
        // below is skipped as well, so the title bar and click listeners keep their values. Only
        // the 0x19 block runs, which disables preButtonLayout and hides preTextView.
        if ((dirtyFlags & 0x1fL) != 0) {

            // Listeners and labels are read only when the model was replaced or everything is
            // rebound. A null model lands in the else branch, so the 0x18 block below then clears
            // the title texts and removes all click listeners.
            if ((dirtyFlags & 0x18L) != 0 && model != null) {
                if (nextListener == null) {
                    nextListener = new NextDateClickListener();
                }
                // read model::nextDate
                modelNextDate = nextListener.setValue(model);
                // read model.preDateDatePickListener
                modelPreDateDatePickListener = model.calendarListener;
                // read model.closeLabel
                modelCloseLabel = model.closeLabel;
                // read model.titleLabel
                modelTitleLabel = model.titleLabel;
                // read model.titleBarListener
                modelTitleBarListener = model.titleBarListener;
                // Like nextListener, created once and rebound to the current model on each pass.
                if (preListener == null) {
                    preListener = new PreDateClickListener();
                }
                // read model::preDate
                modelPreDate = preListener.setValue(model);
                // read model.todayLabel
                modelTodayLabel = model.todayLabel;
            } else {
                modelNextDate = null;
                modelPreDateDatePickListener = null;
                modelCloseLabel = null;
                modelTitleLabel = null;
                modelTitleBarListener = null;
                modelPreDate = null;
                modelTodayLabel = null;
            }
            if ((dirtyFlags & 0x19L) != 0) {
                // read model.hasLastMonth
                ObservableField<Boolean> modelHasLastMonth = (model != null) ? model.canGoPrev : null;
                // Moves the slot-0 listener onto the current model's field; with a null model or
                // field the slot is cleared. safeUnbox then turns the missing value into false,
                // leaving the button disabled and the label invisible.
                updateRegistration(0, modelHasLastMonth);
                // read model.hasLastMonth.get()
                modelHasLastMonthGet = safeUnbox((modelHasLastMonth != null) ? modelHasLastMonth.get() : null);
                if ((dirtyFlags & 0x19L) != 0) {
                    if (modelHasLastMonthGet) {
                            // These higher bits are set only on the local copy and record which
                            // visibility branch was chosen; this.dirtyFlags is not touched.
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // model.hasLastMonth.get() ? View.VISIBLE : View.INVISIBLE
                preVisibility = modelHasLastMonthGet ? View.VISIBLE : View.INVISIBLE;
            } else {
                // This zero is never applied to a view, because the 0x19 view block below is
                // skipped whenever this branch runs.
                preVisibility = 0;
                modelHasLastMonthGet = false;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                // read model.hasNextMonth
                ObservableField<Boolean> modelHasNextMonth = (model != null) ? model.canGoNext : null;
                // Same handling as slot 0, for canGoNext in slot 1.
                updateRegistration(1, modelHasNextMonth);
                // read model.hasNextMonth.get()
                modelHasNextMonthGet = safeUnbox((modelHasNextMonth != null) ? modelHasNextMonth.get() : null);
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (modelHasNextMonthGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // model.hasNextMonth.get() ? View.VISIBLE : View.INVISIBLE
                nextVisibility = modelHasNextMonthGet ? View.VISIBLE : View.INVISIBLE;
            } else {
                nextVisibility = 0;
                modelHasNextMonthGet = false;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                // read model.yearMonth
                ObservableField<String> modelYearMonth = (model != null) ? model.yearMonth : null;
                // Registers yearMonth in slot 2, so changes to it, including writes from the
                // inverse listener, set bit 0x4.
                updateRegistration(2, modelYearMonth);
                // read model.yearMonth.get()
                modelSelectDate = (modelYearMonth != null) ? modelYearMonth.get() : null;
            } else {
                modelSelectDate = null;
            }
        } else {
            // Reached only when no bit in 0x1f is set; none of the view blocks below run then, so
            // these defaults are never applied.
            modelTodayLabel = null;
            modelPreDate = null;
            nextVisibility = 0;
            modelTitleBarListener = null;
            modelTitleLabel = null;
            modelSelectDate = null;
            preVisibility = 0;
            modelPreDateDatePickListener = null;
            modelHasNextMonthGet = false;
            modelHasLastMonthGet = false;
            modelCloseLabel = null;
            modelNextDate = null;
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Hands the model's calendar listener, title bar labels and listener, and the two
            // month click listeners to the views. All of them become null if the model is null.
            com.torvavo.hong.viewadapter.ViewBindingAdapters.setCalenDarClickListener(this.calendarView, modelPreDateDatePickListener);
            this.titleBar.setCenterText(modelTitleLabel);
            this.titleBar.setLeftText(modelCloseLabel);
            com.torvavo.hong.viewadapter.ViewBindingAdapters.setCommonTitleBarOnClick(this.titleBar, modelTitleBarListener);
            this.titleBar.setRightText(modelTodayLabel);
            this.preButtonLayout.setOnClickListener(modelPreDate);
            this.nextButtonLayout.setOnClickListener(modelNextDate);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Enable state and label visibility come from the same canGoPrev value. A month with
            // no predecessor therefore shows a disabled button and an invisible label that still
            // takes its space.
            com.torvavo.hong.viewadapter.ViewBindingAdapters.setEnable(this.preButtonLayout, modelHasLastMonthGet);
            this.preTextView.setVisibility(preVisibility);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            com.torvavo.hong.viewadapter.ViewBindingAdapters.setEnable(this.nextButtonLayout, modelHasNextMonthGet);
            this.nextTextView.setVisibility(nextVisibility);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, modelSelectDate);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The inverse watcher is attached only on a full rebind, after construction and after
            // each invalidateAll.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.dateText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inverseBindingListener);
        }
    }

    @NonNull
    public static ActivityScoreCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityScoreCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityScoreCalendarBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_score_calendar, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityScoreCalendarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityScoreCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_score_calendar, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityScoreCalendarBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityScoreCalendarBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a view not inflated from this layout, since its binding indexes would not match
        // the casts in the constructor.
        if (!"layout/activity_score_calendar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityScoreCalendarBinding(bindingComponent, view);
    }
    /**
     * Sends a click on preButtonLayout to the model's preDate with the clicked view. setValue
     * returns null for a null model, so no listener is installed.
     */
    public static class PreDateClickListener implements android.view.View.OnClickListener{
        private ScoreCalendarModel scoreCalendarModel;

        public PreDateClickListener setValue(ScoreCalendarModel scoreCalendarModel) {
            this.scoreCalendarModel = scoreCalendarModel;
            return (scoreCalendarModel == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.scoreCalendarModel.preDate(arg0);
        }
    }
    /**
     * Does the same for nextButtonLayout and the model's nextDate.
     */
    public static class NextDateClickListener implements android.view.View.OnClickListener{
        private ScoreCalendarModel scoreCalendarModel;

        public NextDateClickListener setValue(ScoreCalendarModel scoreCalendarModel) {
            this.scoreCalendarModel = scoreCalendarModel;
            return (scoreCalendarModel == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.scoreCalendarModel.nextDate(arg0);
        }
    }
}
