/*
 * Binds a layout made of a root ConstraintLayout and one TextView to a SplashViewModel, showing
 * the bottom string of the entity held in the model's updateInfo observable field. All pending
 * work lives in dirtyFlags: setModel, invalidateAll and field-change callbacks each set a bit and
 * ask for a rebind. executeBindings later takes and clears those bits, walks the chain model,
 * updateInfo, its value, getBottom_str, and writes the result into the text view. The static
 * inflate and bind methods are the ways to build an instance.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class LaunchActivityBinding extends ViewDataBinding {
    
    /**
     * Both lookup tables are null, so mapBindings finds views only by their binding tags, with no
     * included layouts and no views looked up by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap = null;
    
    @NonNull
    public final android.widget.TextView bottomText;
    
    /**
     * Bit 0x1 marks a change inside updateInfo, 0x2 a new model and 0x4 a full invalidation; the
     * initial -1 holds only until the constructor's invalidateAll replaces it with 0x4.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    
    public LaunchActivityBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observable fields this binding watches, matching local id 0 used
        // in onFieldChange and updateRegistration.
        super(bindingComponent, root, 1);
        // Returns 2 views in tag order, index 0 the root and index 1 the text; each tag is cleared
        // once the view is captured.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, includedLayouts, viewIdMap);
        this.rootLayout = ((android.support.constraint.ConstraintLayout) bindings[0] );
        this.rootLayout.setTag(null);
        this.bottomText = ((android.widget.TextView) bindings[1] );
        this.bottomText.setTag(null);
        setRootTag(root);
        // Ensures the first executeBindings writes the text even before any model is set.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping other pending bits, since 0x4 alone already
                // meets the only mask executeBindings checks.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed; this turns false only after
            // executeBindings has taken all bits.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 20 is accepted; for any other id nothing is stored and false is
        // returned.
        if (20 == variableId) {
            setModel((SplashViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable SplashViewModel model) {
        // The field is written before the bit is set, so a pass triggered by this bit sees the new
        // model; a null model is allowed and ends in a null text.
        this.model = model;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Nullable
    public SplashViewModel getModel() {
        return model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelMUpdateAppEntityObservableField((android.databinding.ObservableField<com.torvavo.hong.entity.UpdateAppEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelMUpdateAppEntityObservableField(android.databinding.ObservableField<com.torvavo.hong.entity.UpdateAppEntity> ModelMUpdateAppEntity, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the text dirty; returning true tells
        // the base class a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the bits and zeroing them inside one lock means a change that arrives while
            // this pass runs sets fresh bits and is handled by a later pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SplashViewModel model = this.model;
        java.lang.String ModelMUpdateAppEntityBottomStr = null;
        android.databinding.ObservableField<com.torvavo.hong.entity.UpdateAppEntity> modelMUpdateAppEntity = null;
        com.torvavo.hong.entity.UpdateAppEntity modelMUpdateAppEntityGet = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.updateInfo
                    modelMUpdateAppEntity = model.updateInfo;
                }
                // Runs even when the field is null, so the watch moves off any earlier model's
                // field onto the current one; changes to it come back through onFieldChange case
                // 0.
                updateRegistration(0, modelMUpdateAppEntity);


                if (modelMUpdateAppEntity != null) {
                    // read model.mUpdateAppEntityObservableField.get()
                    modelMUpdateAppEntityGet = modelMUpdateAppEntity.get();
                }


                // A null at any step of the chain leaves the string null; for example a model
                // whose updateInfo holds no entity yields a null text.
                if (modelMUpdateAppEntityGet != null) {
                    // read model.mUpdateAppEntityObservableField.get().getBottom_str()
                    ModelMUpdateAppEntityBottomStr = modelMUpdateAppEntityGet.getBottom_str();
                }
        }
        // Every bit in 0x7 affects this single view, so any pending change rewrites it.
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.bottomText, ModelMUpdateAppEntityBottomStr);
        }
    }
    @NonNull
    public static LaunchActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LaunchActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (LaunchActivityBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.torvavo.hong.R.layout.activity_launch, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LaunchActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LaunchActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.torvavo.hong.R.layout.activity_launch, null, false), bindingComponent);
    }
    @NonNull
    public static LaunchActivityBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LaunchActivityBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a view whose tag is not the one this layout's root carries, failing with the tag
        // it found.
        if (!"layout/activity_launch_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LaunchActivityBinding(bindingComponent, view);
    }
    
    @Nullable
    private SplashViewModel model;
}
