/*
 * Connects the report screen's views to a ReportViewModel in both directions. The constructor
 * looks up ten views by binding index and calls invalidateAll. Both invalidateAll and setModel set
 * a dirty bit and schedule executeBindings. executeBindings takes and clears the bits under the
 * lock, reads each model getter once and pushes the values into the texts, the hint, the upload
 * button and the list. Edits to becauseEditText flow back through inverseBindingListener into
 * setReportBecauseText. Nothing in the model is observed, so later model changes reach the views
 * only through setModel or invalidateAll.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torvavo.hong.R;

/**
 * Binds the activity_report layout to a ReportViewModel. Dirty bit 0x1 means the model was replaced
 * and 0x2 means a full rebind; 0x3 tests for either.
 */
public class ActivityReportBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView reportTitleText;
    @NonNull
    private final android.widget.TextView reportInfoTitleText;
    @NonNull
    private final android.widget.TextView userNameText;
    @NonNull
    private final android.widget.TextView schemeTimeText;
    @NonNull
    private final android.widget.TextView schemeNoteText;
    @NonNull
    private final android.widget.TextView reportBecauseTitleText;
    @NonNull
    private final android.widget.Button uploadButton;
    @NonNull
    public final android.widget.EditText becauseEditText;
    @NonNull
    public final android.support.v7.widget.RecyclerView reportTypeList;
    // variables
    @Nullable
    private ReportViewModel model;
    // listeners
    private ReportUploadClickListener reportUploadListener;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener inverseBindingListener = new android.databinding.InverseBindingListener() {
        // Called by the text watcher that executeBindings attaches, whenever becauseEditText
        // changes; it reads the current text as a String and writes it into the model. The model
        // field is copied to a local first, so a concurrent setModel cannot swap it between the
        // null test and the call.
        @Override
        public void onChange() {
            // Inverse of model.reportBecauseText
            //         is model.setReportBecauseText((java.lang.String) text)
            java.lang.String text = android.databinding.adapters.TextViewBindingAdapter.getTextString(becauseEditText);
            // localize variables for thread safety
            // model
            ReportViewModel model = ActivityReportBinding.this.model;
            boolean modelJavaLangObjectNull = (model) != (null);
            // With no model set the edit is dropped, so text typed before setModel is kept only in
            // the view.
            if (modelJavaLangObjectNull) {
                model.setReportBecauseText(((java.lang.String) (text)));
            }
        }
    };

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor
     * reaches invalidateAll, which replaces the value with 0x2.
     */
    private long dirtyFlags = -1;

    public ActivityReportBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills a ten-slot array with the views whose binding tags name indexes 0 to 9. With no
        // includes and no id map, only tagged views are found. Each tag is cleared right after the
        // cast, so the view no longer carries the layout's binding marker.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.reportTitleText = (android.widget.TextView) bindings[1];
        this.reportTitleText.setTag(null);
        this.reportInfoTitleText = (android.widget.TextView) bindings[3];
        this.reportInfoTitleText.setTag(null);
        this.userNameText = (android.widget.TextView) bindings[4];
        this.userNameText.setTag(null);
        this.schemeTimeText = (android.widget.TextView) bindings[5];
        this.schemeTimeText.setTag(null);
        this.schemeNoteText = (android.widget.TextView) bindings[6];
        this.schemeNoteText.setTag(null);
        this.reportBecauseTitleText = (android.widget.TextView) bindings[7];
        this.reportBecauseTitleText.setTag(null);
        this.uploadButton = (android.widget.Button) bindings[9];
        this.uploadButton.setTag(null);
        this.becauseEditText = (android.widget.EditText) bindings[8];
        this.becauseEditText.setTag(null);
        this.reportTypeList = (android.support.v7.widget.RecyclerView) bindings[2];
        this.reportTypeList.setTag(null);
        // Records this binding on the root view so the library can later return it for that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR drops a pending 0x1. That is harmless, because
                // every model read is guarded by the 0x3 mask, which 0x2 already satisfies.
                dirtyFlags = 0x2L;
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
        // Accepts only variable id 20 and routes it to setModel; any other id returns false so the
        // caller knows the layout has no such variable. A non-null value of the wrong type fails
        // the cast with ClassCastException.
        if (20 == variableId) {
            setModel((ReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable ReportViewModel model) {
        // The field is written outside the lock. executeBindings and the inverse listener each
        // read it once into a local, so each pass sees a single model.
        this.model = model;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies observers of the binding itself that property 20 changed, then schedules
        // executeBindings to push the new model's values.
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Nullable
    public ReportViewModel getModel() {
        return model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registers 0 observable fields, so there is never a field change to
        // handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a setModel arriving while this runs sets fresh bits
        // and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String modelReportInfoTitle = null;
        boolean modelCanUpload = false;
        java.lang.String modelReportTitle = null;
        android.view.View.OnClickListener modelUploadOnClick = null;
        java.lang.String modelReportBecauseText = null;
        java.lang.String modelUserName = null;
        java.util.List<java.lang.String> modelRepoprtType = null;
        java.lang.String modelReportBecauseHint = null;
        java.lang.String modelSchemeNote = null;
        java.lang.String modelReportBecauseTitle = null;
        java.lang.String modelSchemeTime = null;
        // localize variables for thread safety
        // model
        ReportViewModel model = this.model;

        if ((dirtyFlags & 0x3L) != 0) {

            // With a null model every local keeps its default. The pass then clears all texts and
            // the hint, removes the click listener, disables the button and hands the list a null.
            if (model != null) {
                // read model.reportInfoTitle
                modelReportInfoTitle = model.getReportInfoTitle();
                // read model.canUpload
                modelCanUpload = model.isCanUpload();
                // read model.reportTitle
                modelReportTitle = model.getReportTitle();
                // One listener is created lazily and reused, rebound to the current model on each
                // pass. Inside this branch the model is non-null, so setValue always returns the
                // listener itself.
                if (reportUploadListener == null) {
                    reportUploadListener = new ReportUploadClickListener();
                }
                modelUploadOnClick = reportUploadListener.setValue(model);
                // read model.reportBecauseText
                modelReportBecauseText = model.getReportBecauseText();
                // read model.mUserName
                modelUserName = model.getmUserName();
                // read model.repoprtType
                modelRepoprtType = model.getRepoprtType();
                // read model.reportBecauseHint
                modelReportBecauseHint = model.getReportBecauseHint();
                // read model.mSchemeNote
                modelSchemeNote = model.getmSchemeNote();
                // read model.reportBecauseTitle
                modelReportBecauseTitle = model.getReportBecauseTitle();
                // read model.mSchemeTime
                modelSchemeTime = model.getmSchemeTime();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.reportTitleText, modelReportTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.reportInfoTitleText, modelReportInfoTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.userNameText, modelUserName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.schemeTimeText, modelSchemeTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.schemeNoteText, modelSchemeNote);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.reportBecauseTitleText, modelReportBecauseTitle);
            this.uploadButton.setOnClickListener(modelUploadOnClick);
            com.torvavo.hong.viewadapter.ViewBindingAdapters.setEnable(this.uploadButton, modelCanUpload);
            this.becauseEditText.setHint(modelReportBecauseHint);
            // The hint is set before the text, and both are refreshed under the same mask as the
            // read-only fields.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.becauseEditText, modelReportBecauseText);
            com.torvavo.hong.viewadapter.RecyclerBindingAdapters.setReportList(this.reportTypeList, modelRepoprtType);
        }
        // The inverse text watcher is attached only on a full rebind, once after construction and
        // after each invalidateAll, not on every setModel.
        if ((dirtyFlags & 0x2L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.becauseEditText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inverseBindingListener);
        }
    }

    @NonNull
    public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil so the library creates the binding for the inflated
        // root; with attachToRoot true the view is added to root.
        return (ActivityReportBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_report, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the result directly, so no parent layout params are
        // applied to the root.
        return bind(inflater.inflate(R.layout.activity_report, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityReportBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityReportBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag, otherwise the view came from another layout and
        // the constructor's indexes would not match; in that case a RuntimeException naming the
        // found tag is thrown.
        if (!"layout/activity_report_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityReportBinding(bindingComponent, view);
    }
    /**
     * Forwards a click on the upload button to the model's onClickReportUpload with the clicked
     * view.
     */
    public static class ReportUploadClickListener implements android.view.View.OnClickListener{
        private ReportViewModel reportModel;

        public ReportUploadClickListener setValue(ReportViewModel reportModel) {
            this.reportModel = reportModel;
            // Returning null for a null model means no listener is installed at all.
            return (reportModel == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.reportModel.onClickReportUpload(arg0);
        }
    }
}
