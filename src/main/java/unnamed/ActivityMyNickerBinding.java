/*
 * Binds the activity_my_nicker layout both ways to a view model's observable nickname.
 * executeBindings writes the nickname into the edit box and enables the submit button only when
 * that text is non-empty. A text watcher on the edit box fires an inverse listener that writes the
 * edited text back into the same observable. That write reaches onFieldChange, sets bit 1 and
 * requests a rebind, so the button's state follows the typing. The submit click goes through a
 * reused NickerClickListener that holds the current model.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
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

import net.talnemex.bao.common.widget.ClearEditText;

public class ActivityMyNickerBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit 1 means the nickname field changed, bit 2 that the model was replaced, and bit 4 is full
     * invalidation. The start value -1 has every bit set.
     */
    private long mDirtyFlags = -1;

    /**
     * Created on the first pass that has a model and reused after that. Only the model it holds
     * changes.
     */
    private NickerClickListener clickListener;
    @Nullable
    private MineViewModel2 model;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ClearEditText nickerEdit;
    @NonNull
    private final TextView submitButton;

    public ActivityMyNickerBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 1);
        // Three slots, all taken from layout tags: the root, the edit box and the button.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nickerEdit = (ClearEditText) bindings[1];
        this.nickerEdit.setTag(null);
        this.submitButton = (TextView) bindings[2];
        this.submitButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 passes masks 0x7, 0x4 and 0x6. The first pass therefore sets the text and button
            // state, installs the text watcher and attaches the click listener.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 20 is accepted. Other ids return false.
        if (20 == variableId) {
            setModel((MineViewModel2) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable final MineViewModel2 model) {
        this.model = model;
        synchronized (this) {
            // Bit 2 passes 0x7 and 0x6 but not 0x4. A new model refreshes the text, the button
            // state and the click listener without installing the text watcher again.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Nullable
    public MineViewModel2 getModel() {
        return model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the nickname field registered in executeBindings.
                return onChangeModelNicker((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelNicker(ObservableField<String> modelNicker, int fieldId) {
        // Only fieldId 0 raises bit 1 and returns true, which makes the base class schedule a
        // pass.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying then zeroing under the lock keeps bits set by a concurrent setter for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidTextStringNickerEdit = null;
        ObservableField<String> modelNicker = null;
        java.lang.String modelNickerGet = null;
        boolean modelNickerGetEmpty = false;
        NickerClickListener javaLangObjectNullModelClickUpdateNicker = null;
        MineViewModel2 model = this.model;
        boolean trueEmpty = false;

        if ((dirtyFlags & 0x7L) != 0) {


            // The click listener is rebuilt only on a model change or full invalidation. With a
            // null model the local stays null, and the button's listener is cleared further down.
            if ((dirtyFlags & 0x6L) != 0 && model != null) {


                if (clickListener == null) {
                    clickListener = new NickerClickListener();
                }
                javaLangObjectNullModelClickUpdateNicker = clickListener.setValue(model);


            }


                if (model != null) {
                    // read model.nicker
                    modelNicker = model.getNicker();
                }
                // Registers the current nickname field, or null, as local field 0 so that the
                // inverse listener's writes come back through onFieldChange.
                updateRegistration(0, modelNicker);


            if (modelNicker != null) {
                // read model.nicker.get()
                modelNickerGet = modelNicker.get();
            }


            // read TextUtils.isEmpty(model.nicker.get())
            modelNickerGetEmpty = TextUtils.isEmpty(modelNickerGet);
            if((dirtyFlags & 0x7L) != 0) {
                if(modelNickerGetEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // For example, a null or empty nickname makes isEmpty true, so trueEmpty is false and the
        // button is disabled; the nickname "abc" enables it.
        if ((dirtyFlags & 0x7L) != 0) {

            // read !TextUtils.isEmpty(model.nicker.get())
            trueEmpty = modelNickerGetEmpty ? false : true;
            // read nickerEdit.setText(model.nicker.get())
            androidTextStringNickerEdit = modelNickerGet;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Puts the model's value into the edit box. A null model or field passes null here.
            TextViewBindingAdapter.setText(this.nickerEdit, androidTextStringNickerEdit);
            this.submitButton.setEnabled(trueEmpty);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only when bit 4 is set, which is full invalidation. The watcher reports text
            // changes to nickerEditandroidTextAttrChanged; the other three callbacks are null.
            TextViewBindingAdapter.setTextWatcher(this.nickerEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nickerEditandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The value is null when setValue received null or no model was present, which removes
            // the button's click listener.
            this.submitButton.setOnClickListener(javaLangObjectNullModelClickUpdateNicker);
        }
    }
    /**
     * The inverse direction: it reads the edit box's current text and stores it in the model's
     * nickname field.
     */
    private InverseBindingListener nickerEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.nicker.get() is model.nicker.set(text)
            java.lang.String nickerEditandroidTextAttrChanged = TextViewBindingAdapter.getTextString(nickerEdit);
            // localize variables for thread safety
            // model
            MineViewModel2 model = ActivityMyNickerBinding.this.model;
            // model.nicker != null
            boolean modelNickerJavaLangObjectNull = false;
            // model.nicker
            ObservableField<String> modelNicker = null;
            // model != null
            boolean modelJavaLangObjectNull = false;



            // If the model or its nickname field is null, the edited text is dropped.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                modelNicker = model.getNicker();
                modelNickerJavaLangObjectNull = (modelNicker) != (null);
                if (modelNickerJavaLangObjectNull) {




                    // This set notifies the registered field. That goes through
                    // onChangeModelNicker, sets bit 1 and schedules a pass that re-evaluates
                    // whether the button is enabled.
                    modelNicker.set(((java.lang.String) (nickerEditandroidTextAttrChanged)));
                }
            }
        }
    };
    @NonNull
    public static ActivityMyNickerBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyNickerBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return (ActivityMyNickerBinding) DataBindingUtil.<ActivityMyNickerBinding>inflate(inflater, R.layout.activity_my_nicker, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMyNickerBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyNickerBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_my_nicker, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMyNickerBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyNickerBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        if (!"layout/activity_my_nicker_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyNickerBinding(bindingComponent, view);
    }
    /**
     * Returning null from setValue for a null model lets the caller pass the result straight to
     * setOnClickListener to clear the listener.
     */
    public static class NickerClickListener implements android.view.View.OnClickListener{
        private MineViewModel2 value;
        public NickerClickListener setValue(MineViewModel2 value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // executeBindings calls setValue only with a non-null model before attaching this
            // object, so the call goes to the model that was current at the last pass.
            this.value.clickUpdateNicker(view); 
        }
    }
    }
