/*
 * Binds a row of three text tabs to a TitleTowTabsEntity model. Tab texts come from the left,
 * center and right titles, and the center tab is hidden when its title is empty. Tab selection
 * follows an observable index, and clicks are forwarded to model.onTitleTabsClick with a tab
 * index. Changes arrive as dirty bits: 0x1 when the observed ObservableInt changes (through
 * onFieldChange), 0x2 from setModel and 0x4 from invalidateAll. executeBindings takes and clears
 * those bits, then reapplies only the view groups whose masks match. Selection and click handling
 * share one index scheme: left is 0, center is 1, and right is 2, or 1 when the center title is
 * empty.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.torvavo.hong.R;

/**
 * DataBinder for the layout <code>layout_title_indicator</code>.
 */
@SuppressWarnings({"cast", "unchecked", "deprecation"})
public class TitleTowTabsBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views have plain ids; all four are reached through their binding expressions, which
        // is why mapBindings gets four slots with root at 0.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView leftTab;
    @NonNull
    private final android.widget.TextView centerTab;
    @NonNull
    private final android.widget.TextView rightTab;
    // variables
    @Nullable
    private com.torvavo.hong.entityxml.TitleTowTabsEntity model;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener androidViewViewOnClickListener;
    @Nullable
    private final android.view.View.OnClickListener androidViewViewOnClickListener1;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // runtime
    private long mDirtyFlags = -1L;

    public TitleTowTabsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed-field slot, local field id 0, used for the model's
        // ObservableInt.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.leftTab = (android.widget.TextView) bindings[1];
        this.leftTab.setTag(null);
        this.centerTab = (android.widget.TextView) bindings[2];
        this.centerTab.setTag(null);
        this.rightTab = (android.widget.TextView) bindings[3];
        this.rightTab.setTag(null);
        setRootTag(root);
        // listeners
        this.androidViewViewOnClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);;
        this.androidViewViewOnClickListener1 = new android.databinding.generated.callback.OnClickListener(this, 3);;
        this.mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // This assigns rather than ORs, dropping pending 0x1 and 0x2 bits, which is
                // harmless because every mask tested in executeBindings includes 0x4.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 20 is the model; any other id leaves the binding untouched and returns
        // false.
        if (20 == variableId) {
            setModel((com.torvavo.hong.entityxml.TitleTowTabsEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.torvavo.hong.entityxml.TitleTowTabsEntity model) {
        // The field is stored before the flag is raised, so the pass scheduled by requestRebind
        // reads the new model. notifyPropertyChanged(20) informs anyone observing this binding's
        // model property.
        this.model = model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Nullable
    public com.torvavo.hong.entityxml.TitleTowTabsEntity getModel() {
        return model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field id 0 is the ObservableInt registered in executeBindings through
                // updateRegistration(0, ...).
                return onChangeModelMDefaultSelectorTypeIndex((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelMDefaultSelectorTypeIndex(android.databinding.ObservableInt MDefaultSelectorTypeIndex, int fieldId) {
        // Only field id 0 marks the selection dirty. Other ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock, so a change that arrives mid-pass sets fresh
        // bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvavo.hong.entityxml.TitleTowTabsEntity model = this.model;
        android.databinding.ObservableInt modelMDefaultSelectorTypeIndex = null;
        java.lang.String modelCenterTitle = null;
        java.lang.String modelLeftTitle = null;
        java.lang.String modelRightTitle = null;
        boolean leftTabSelected = false;
        boolean centerTabSelected = false;
        boolean rightTabSelected = false;
        int centerTabVisibility = 0;

        // 0x7 covers the index, model and full-invalidation bits, so any pending change enters
        // this block.
        if ((dirtyFlags & 0x7L) != 0) {

                // Left and right titles are reread only for a model change or full invalidation;
                // an index change alone keeps them.
                if ((dirtyFlags & 0x6L) != 0 && model != null) {
                    // read model.leftTitle
                    modelLeftTitle = model.leftTitle;
                    // read model.rightTitle
                    modelRightTitle = model.rightTitle;
                }
                // The index and the center title are read for every dirty bit because the
                // selection flags depend on both.
                if (model != null) {
                    // read model.mDefaultSelectorTypeIndex
                    modelMDefaultSelectorTypeIndex = model.mDefaultSelectorTypeIndex;
                    // read model.centerTitle
                    modelCenterTitle = model.centerTitle;
                }
                // This points observation at the model's current ObservableInt and drops the
                // previous one. A null model or field leaves nothing observed.
                updateRegistration(0, modelMDefaultSelectorTypeIndex);

                // read model.mDefaultSelectorTypeIndex.get()
                int modelDefaultSelectorTypeIndex = 0;
                if (modelMDefaultSelectorTypeIndex != null) {
                    modelDefaultSelectorTypeIndex = modelMDefaultSelectorTypeIndex.get();
                }

                // read model.centerTitle.empty
                boolean modelCenterTitleEmpty = android.text.TextUtils.isEmpty(modelCenterTitle);
                if((dirtyFlags & 0x7L) != 0) {
                    if(modelCenterTitleEmpty) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(modelCenterTitleEmpty) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // Example: index 1 with an empty center title makes both centerTabSelected and
                // rightTabSelected true, but the center tab is GONE, so only the right tab appears
                // selected. With center title "B", index 2 selects the right tab.
                leftTabSelected = modelDefaultSelectorTypeIndex == 0;
                centerTabSelected = modelDefaultSelectorTypeIndex == 1;
                // without a center title the right tab takes index 1
                rightTabSelected = modelDefaultSelectorTypeIndex == (modelCenterTitleEmpty ? 1 : 2);

                if((dirtyFlags & 0x6L) != 0) {
                    // read (model.centerTitle.empty) ? (View.GONE) : (View.VISIBLE)
                    centerTabVisibility = ((modelCenterTitleEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
        }

        if ((dirtyFlags & 0x7L) != 0) {

            // Selection states are pushed on every dirty bit, including an index change alone.
            com.torvavo.hong.viewadapter.ViewBindingAdapters.setSelecter(this.leftTab, leftTabSelected);
            com.torvavo.hong.viewadapter.ViewBindingAdapters.setSelecter(this.centerTab, centerTabSelected);
            com.torvavo.hong.viewadapter.ViewBindingAdapters.setSelecter(this.rightTab, rightTabSelected);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Listeners are attached only on full invalidation because the three listener objects
            // are final and never change.
            this.leftTab.setOnClickListener(this.mCallback1);
            this.centerTab.setOnClickListener(this.androidViewViewOnClickListener);
            this.rightTab.setOnClickListener(this.androidViewViewOnClickListener1);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Texts and center visibility are updated only for a model change or full
            // invalidation.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.leftTab, modelLeftTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.centerTab, modelCenterTitle);
            this.centerTab.setVisibility(centerTabVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rightTab, modelRightTitle);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.torvavo.hong.entityxml.TitleTowTabsEntity model = this.model;


        // The model is read once into a local, so a concurrent setModel cannot swap it between the
        // null check and the call.
        modelJavaLangObjectNull = (model) != (null);
        switch(sourceId) {
            // Source 1 is the left tab and reports index 0. Nothing happens if the model or its
            // onTitleTabsClick is null.
            case 1: {
                if (modelJavaLangObjectNull) {
                    // model.onTitleTabsClick != null
                    boolean modelOnTitleTabsClickJavaLangObjectNull = false;

                    // model.onTitleTabsClick



                    modelOnTitleTabsClickJavaLangObjectNull = (model.onTitleTabsClick) != (null);
                    if (modelOnTitleTabsClickJavaLangObjectNull) {


                        model.onTitleTabsClick.onTitleClick(callbackArg_0, 0);
                    }
                }
                break;
            }
            // Source 3 is the right tab. The center title is reread at click time, so the reported
            // index follows the model's current field, not the last bound value: 1 when empty, 2
            // otherwise, matching the selection rule.
            case 3: {
                if (modelJavaLangObjectNull) {
                    // model.onTitleTabsClick != null
                    boolean modelOnTitleTabsClickJavaLangObjectNull = false;

                    // model.onTitleTabsClick



                    modelOnTitleTabsClickJavaLangObjectNull = (model.onTitleTabsClick) != (null);
                    if (modelOnTitleTabsClickJavaLangObjectNull) {
                        // model.centerTitle.empty
                        boolean modelCenterTitleEmpty = false;
                        // model.centerTitle
                        java.lang.String modelCenterTitle = null;

                        // model.centerTitle

                        modelCenterTitle = model.centerTitle;

                        modelCenterTitleEmpty = android.text.TextUtils.isEmpty(modelCenterTitle);
                        if (modelCenterTitleEmpty) {
                            model.onTitleTabsClick.onTitleClick(callbackArg_0, 1);
                        }
                        else {
                            model.onTitleTabsClick.onTitleClick(callbackArg_0, 2);
                        }
                    }
                }
                break;
            }
            // Source 2 is the center tab and always reports index 1.
            case 2: {
                if (modelJavaLangObjectNull) {
                    // model.onTitleTabsClick != null
                    boolean modelOnTitleTabsClickJavaLangObjectNull = false;

                    // model.onTitleTabsClick



                    modelOnTitleTabsClickJavaLangObjectNull = (model.onTitleTabsClick) != (null);
                    if (modelOnTitleTabsClickJavaLangObjectNull) {


                        model.onTitleTabsClick.onTitleClick(callbackArg_0, 1);
                    }
                }
                break;
            }
        }
    }

    @NonNull
    public static TitleTowTabsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TitleTowTabsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil mapping layout_title_indicator to this class.
        return (TitleTowTabsBinding)DataBindingUtil.inflate(inflater, R.layout.layout_title_indicator, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TitleTowTabsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TitleTowTabsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated with no parent, so layout params from a container are not applied.
        return bind(inflater.inflate(R.layout.layout_title_indicator, null, false), bindingComponent);
    }
    @NonNull
    public static TitleTowTabsBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TitleTowTabsBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // A view that is not this layout's root, or whose tag was already cleared by an earlier
        // bind, throws here.
        if (!"layout/layout_title_indicator_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TitleTowTabsBinding(bindingComponent, view);
    }
}
