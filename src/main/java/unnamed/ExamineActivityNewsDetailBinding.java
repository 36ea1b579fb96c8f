/*
 * Binds a news detail screen's views to a NewsDetailViewModel and keeps them in step through a
 * bitmask of dirty flags. Setting the model, or a change in its observable newsDetail or
 * commentContent fields, sets a flag and requests a rebind. executeBindings then reads only the
 * values whose flags are set and pushes title, image, count and comment text into the views. The
 * binding is two-way for editText: an inverse listener writes typed text back into
 * model.commentContent. A click on the RelativeLayout goes through a reusable callback object that
 * holds the current model and calls its toNewsCommend.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torvavo.hong.R;

public class ExamineActivityNewsDetailBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that carry no binding expression to their slots 6 to 12 in the
        // bindings array; slots 0 to 5 are the views with expressions, found through their layout
        // tags, which the constructor then clears with setTag(null).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 6);
        sViewsWithIds.put(R.id.collapsing_toolbar_layout, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.multistateview, 9);
        sViewsWithIds.put(R.id.refreshlayout, 10);
        sViewsWithIds.put(R.id.recycleview, 11);
        sViewsWithIds.put(R.id.ly_input, 12);
    }
    // views
    @android.support.annotation.NonNull
    public final android.support.design.widget.AppBarLayout appBarLayout;
    @android.support.annotation.NonNull
    public final android.support.design.widget.CollapsingToolbarLayout collapsingToolbarLayout;
    @android.support.annotation.NonNull
    public final android.widget.EditText editText;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout lyInput;
    @android.support.annotation.NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    @android.support.annotation.NonNull
    private final android.widget.ImageView mboundView1;
    @android.support.annotation.NonNull
    private final android.widget.RelativeLayout mboundView2;
    @android.support.annotation.NonNull
    private final android.widget.TextView mboundView5;
    @android.support.annotation.NonNull
    public final net.talnemex.bao.common.widget.MultipleStatusView multipleStatusView;
    @android.support.annotation.NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @android.support.annotation.NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @android.support.annotation.NonNull
    public final net.talnemex.bao.common.widget.titlebar.widget.CommonTitleBar titleBar;
    @android.support.annotation.NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    // variables
    @Nullable
    private NewsDetailViewModel mModel;
    /**
     * Created once, on the first executeBindings pass that has a non-null model, then reused; each
     * later pass only swaps in the new model with setValue.
     */
    private NewsDetailViewModelGeneratedCallback1 mModelNewsCommendAndroidViewViewOnClickListener;
    /**
     * Runs when the user edits editText and copies the current text into model.commentContent; if
     * the model or its commentContent field is null, the edit is dropped silently. It is attached
     * to editText only on a pass where flag 0x8 is set.
     */
    private InverseBindingListener editTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.commentContent.get()
            //         is model.commentContent.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(editText);
            // localize variables for thread safety
            // model
            NewsDetailViewModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.commentContent
            android.databinding.ObservableField<java.lang.String> modelCommentContent = null;
            // model.commentContent != null
            boolean modelCommentContentJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelCommentContent = model.commentContent;

                modelCommentContentJavaLangObjectNull = (modelCommentContent) != (null);
                if (modelCommentContentJavaLangObjectNull) {




                    // Setting the field notifies this binding's registration on slot 1, so
                    // onChangeModelCommentContent sets flag 0x2 and a rebind writes the same text
                    // into editText again.
                    modelCommentContent.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ExamineActivityNewsDetailBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // The 2 is the number of observable slots: slot 0 is model.newsDetail and slot 1 is
        // model.commentContent, matching the ids used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2);
        // The 13 is the total count of views collected, indexes 0 to 12.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.appBarLayout = (android.support.design.widget.AppBarLayout) bindings[6];
        this.collapsingToolbarLayout = (android.support.design.widget.CollapsingToolbarLayout) bindings[7];
        this.editText = (android.widget.EditText) bindings[3];
        this.editText.setTag(null);
        this.lyInput = (android.widget.LinearLayout) bindings[12];
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.multipleStatusView = (net.talnemex.bao.common.widget.MultipleStatusView) bindings[9];
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[11];
        this.refreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[10];
        this.titleBar = (net.talnemex.bao.common.widget.titlebar.widget.CommonTitleBar) bindings[2];
        this.titleBar.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[8];
        setRootTag(root);
        // Starts with flag 0x8, which is part of every mask in executeBindings (0xf, 0xc, 0xd,
        // 0xe), so the first pass fills every view and installs both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any earlier flags; that is enough because 0x8
                // alone selects every block.
                mDirtyFlags = 0x8L;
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
        // 20 is the variable id this binding accepts for the model; any other id returns false so
        // the caller can tell the variable is not used by this layout.
        if (20 == variableId) {
            setModel((NewsDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable NewsDetailViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Flag 0x4 is inside masks 0xc, 0xd and 0xe, so a new model re-reads newsDetail,
            // commentContent and the click listener but does not reinstall the text watcher, which
            // needs 0x8.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Nullable
    public NewsDetailViewModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeModelNewsDetail((android.databinding.ObservableField<com.torvavo.hong.entity.examine.ExamineNewsDetailEntity>) object, fieldId);
            case 1 :
                return onChangeModelCommentContent((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelNewsDetail(android.databinding.ObservableField<com.torvavo.hong.entity.examine.ExamineNewsDetailEntity> ModelNewsDetail, int fieldId) {
        // ObservableField reports a set through the whole-object id 0; any other id is not handled
        // and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 0x1 matches only masks 0xf and 0xd, so title, comment count and image
                    // are refreshed while the click listener and edit text are left as they are.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCommentContent(android.databinding.ObservableField<java.lang.String> ModelCommentContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change that arrives during this
            // pass sets fresh flags and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelNewsDetailGetTitle = null;
        java.lang.String modelNewsDetailGetPlCount = null;
        com.torvavo.hong.entity.examine.ExamineNewsDetailEntity modelNewsDetailGet = null;
        NewsDetailViewModelGeneratedCallback1 androidViewViewOnClickListener = null;
        android.databinding.ObservableField<com.torvavo.hong.entity.examine.ExamineNewsDetailEntity> modelNewsDetail = null;
        java.lang.String modelCommentContentGet = null;
        java.lang.String modelNewsDetailGetImg = null;
        android.databinding.ObservableField<java.lang.String> modelCommentContent = null;
        NewsDetailViewModel model = mModel;

        // 0xf is the union of all four flags; when none is set, no value is read.
        if ((dirtyFlags & 0xfL) != 0) {


            // Needs both a model or full-invalidate flag and a non-null model; with a null model
            // the listener stays null and the RelativeLayout's listener is cleared further down.
            if ((dirtyFlags & 0xcL) != 0 && model != null) {

                    // click listener forwarding to model.toNewsCommend(view)
                    androidViewViewOnClickListener = (((mModelNewsCommendAndroidViewViewOnClickListener == null) ? (mModelNewsCommendAndroidViewViewOnClickListener = new NewsDetailViewModelGeneratedCallback1()) : mModelNewsCommendAndroidViewViewOnClickListener)).setValue(model);
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (model != null) {
                        // read model.newsDetail
                        modelNewsDetail = model.newsDetail;
                    }
                    // Registering null drops any observer on the previous model's newsDetail, and
                    // registering a new field moves the observer to it, so only the current
                    // model's field can mark flag 0x1.
                    updateRegistration(0, modelNewsDetail);


                    if (modelNewsDetail != null) {
                        // read model.newsDetail.get()
                        modelNewsDetailGet = modelNewsDetail.get();
                    }


                    // With no entity yet all three strings stay null, so the title, count text and
                    // image are reset to null rather than keeping old values.
                    if (modelNewsDetailGet != null) {
                        // read model.newsDetail.get().getTitle()
                        modelNewsDetailGetTitle = modelNewsDetailGet.getTitle();
                        // read model.newsDetail.get().getPl_count()
                        modelNewsDetailGetPlCount = modelNewsDetailGet.getPl_count();
                        // read model.newsDetail.get().getImg()
                        modelNewsDetailGetImg = modelNewsDetailGet.getImg();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (model != null) {
                        // read model.commentContent
                        modelCommentContent = model.commentContent;
                    }
                    // Same as slot 0 but for commentContent, driving flag 0x2.
                    updateRegistration(1, modelCommentContent);


                    if (modelCommentContent != null) {
                        // read model.commentContent.get()
                        modelCommentContentGet = modelCommentContent.get();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Example: typing "abc" calls the inverse listener, commentContent becomes "abc", flag
            // 0x2 is set, and this line writes "abc" back to editText.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.editText, modelCommentContentGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on a pass with flag 0x8, so the watcher is attached once after
            // invalidateAll rather than on every model change.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            ImageBindingAdapter.loadImageUrl(this.mboundView1, modelNewsDetailGetImg, false, (Drawable) null);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelNewsDetailGetPlCount);
            this.titleBar.setCenterText(modelNewsDetailGetTitle);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // androidViewViewOnClickListener is null here when the model is null, which clears the
            // click handling.
            this.mboundView2.setOnClickListener(androidViewViewOnClickListener);
        }
    }

    @NonNull
    public static ExamineActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ExamineActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ExamineActivityNewsDetailBinding>inflate(inflater, R.layout.examine_activity_news_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ExamineActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ExamineActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.examine_activity_news_detail, null, false), bindingComponent);
    }
    @NonNull
    public static ExamineActivityNewsDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ExamineActivityNewsDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root view tagged for this layout is accepted; any other view, including one with
        // no tag, raises a RuntimeException naming the tag found.
        if (!"layout/examine_activity_news_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ExamineActivityNewsDetailBinding(bindingComponent, view);
    }

    public static class NewsDetailViewModelGeneratedCallback1 implements View.OnClickListener {
        /**
         * The model the click forwards to; onClick does not check it for null, so it relies on
         * setValue having returned this object only for a non-null model.
         */
        private NewsDetailViewModel value;

        public NewsDetailViewModelGeneratedCallback1 setValue(NewsDetailViewModel value) {
            this.value = value;
            // Returns null for a null model so the caller installs no listener instead of one that
            // would fail on click.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.toNewsCommend(arg0);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.newsDetail
        flag 1 (0x2L): model.commentContent
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
