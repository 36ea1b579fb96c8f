/*
 * Connects the feedback screen's layout to a FeedbackListViewModel and to the binding of an
 * included refresh layout. The model is the only variable, and nothing in it is observed. setModel
 * marks bit 0x1, invalidateAll marks 0x2, and executeBindings uses either bit to hand the model to
 * two reusable click listeners on the picture and file buttons. Invalidating, checking for pending
 * work and executing bindings all pass on to the included binding, so the two stay in step.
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
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torvavo.hong.R;

public class FeedbackActivityBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Twelve binding slots. The included layout sits inside the view in slot 1, and its
        // binding goes into slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1,
                new String[] { "layout_base_refresh" },
                new int[] { 4 },
                new int[] { R.layout.layout_base_refresh });
        // Slots 5 to 11 are views that have ids but no binding expression.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_hide, 5);
        sViewsWithIds.put(R.id.ly_tottom, 6);
        sViewsWithIds.put(R.id.ly_bar, 7);
        sViewsWithIds.put(R.id.tv_input_hint, 8);
        sViewsWithIds.put(R.id.ly_input, 9);
        sViewsWithIds.put(R.id.et_feedback, 10);
        sViewsWithIds.put(R.id.tv_feedback_send, 11);
    }

    // views
    @NonNull
    public final EditText feedbackEdit;
    @NonNull
    public final LinearLayout barLayout;
    @NonNull
    public final LinearLayout tottomLayout;
    @NonNull
    public final RelativeLayout rootRelativeLayout;
    @NonNull
    public final LinearLayout inputLayout;

    // variables
    @Nullable
    private FeedbackListViewModel mModel;

    @NonNull
    private final FrameLayout mboundView0;

    @NonNull
    private final TextView picButton;
    @NonNull
    private final TextView fileButton;
    @Nullable
    private final LayoutBaseRefreshBinding includedRefreshBinding;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final TextView sendText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final View hideView;
    /**
     * Both listeners are created on the first bind with a non-null model and then reused, with
     * setValue swapping in the model they call.
     */
    private FeedbackFileClickListener mModelOnClickFeedbackFileAndroidViewViewOnClickListener;
    private FeedbackPicClickListener mModelOnClickFeedbackPicAndroidViewViewOnClickListener1;
    public FeedbackActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots: nothing in the model is watched, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.feedbackEdit = (EditText) bindings[10];
        this.barLayout = (LinearLayout) bindings[7];
        this.inputLayout = (LinearLayout) bindings[9];
        this.tottomLayout = (LinearLayout) bindings[6];
        this.mboundView0 = (FrameLayout) bindings[1];
        this.mboundView0.setTag(null);
        // The included layout's own binding, held in slot 4 and attached to this binding so that
        // its rebind requests run through this one.
        this.includedRefreshBinding = (LayoutBaseRefreshBinding) bindings[4];
        setContainedBinding(this.includedRefreshBinding);
        this.picButton = (TextView) bindings[2];
        this.picButton.setTag(null);
        this.fileButton = (TextView) bindings[3];
        this.fileButton.setTag(null);
        this.rootRelativeLayout = (RelativeLayout) bindings[0];
        this.rootRelativeLayout.setTag(null);
        this.sendText = (TextView) bindings[11];
        this.hintText = (TextView) bindings[8];
        this.hideView = (View) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so a full rebind here also refreshes the
        // refresh layout.
        includedRefreshBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here.
        if (includedRefreshBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 20 belongs to this layout; any other id returns false.
        if (20 == variableId) {
            setModel((FeedbackListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable FeedbackListViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 makes executeBindings reattach both button listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Nullable
    public FeedbackListViewModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots are registered, so no field change ever calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FeedbackListViewModel model = mModel;
        FeedbackFileClickListener modelClickFeedbackFileListener = null;
        FeedbackPicClickListener modelClickFeedbackPicListener = null;

        // 0x3 covers a new model or a full rebind. With a null model both listeners stay null, so
        // both buttons are left with no click listener.
        if ((dirtyFlags & 0x3L) != 0) {
                if (model != null) {
                    // read model::clickFeedbackFile
                    modelClickFeedbackFileListener = (((mModelOnClickFeedbackFileAndroidViewViewOnClickListener == null) ? (mModelOnClickFeedbackFileAndroidViewViewOnClickListener = new FeedbackFileClickListener()) : mModelOnClickFeedbackFileAndroidViewViewOnClickListener).setValue(model));
                    // read model::clickFeedbackPic
                    modelClickFeedbackPicListener = (((mModelOnClickFeedbackPicAndroidViewViewOnClickListener1 == null) ? (mModelOnClickFeedbackPicAndroidViewViewOnClickListener1 = new FeedbackPicClickListener()) : mModelOnClickFeedbackPicAndroidViewViewOnClickListener1).setValue(model));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.picButton.setOnClickListener(modelClickFeedbackPicListener);
            this.fileButton.setOnClickListener(modelClickFeedbackFileListener);
        }
        // Runs the included binding's pending work in the same pass, after this layout's own views
        // are set.
        executeBindingsOn(includedRefreshBinding);
    }
    @NonNull
    public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FeedbackActivityBinding>inflate(inflater, R.layout.activity_feedback, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, then checked and bound by bind.
        return bind(inflater.inflate(R.layout.activity_feedback, null, false), bindingComponent);
    }
    @NonNull
    public static FeedbackActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FeedbackActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root view tagged "layout/activity_feedback_0" is accepted. Any other tag,
        // including null, throws RuntimeException.
        if (!"layout/activity_feedback_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FeedbackActivityBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
    public static class FeedbackFileClickListener implements View.OnClickListener{
        private FeedbackListViewModel value;
        /**
         * Returns itself only when a model is given. A null model gives a null listener, and the
         * button then has no listener.
         */
        public FeedbackFileClickListener setValue(FeedbackListViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards each click on the file button, with the clicked view, to the model's
            // clickFeedbackFile.
            this.value.clickFeedbackFile(arg0); 
        }
    }
    /**
     * Follows the same pattern as the file listener, forwarding the picture button's clicks to
     * clickFeedbackPic.
     */
    public static class FeedbackPicClickListener implements View.OnClickListener{
        private FeedbackListViewModel value;
        public FeedbackPicClickListener setValue(FeedbackListViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.clickFeedbackPic(arg0); 
        }
    }
}
