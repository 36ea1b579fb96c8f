/*
 * Binds a phone-binding screen's two text fields and two buttons to a BindPhoneViewModel through
 * the Android data binding library. Text typed into either field flows back into the model's phone
 * or code ObservableField through an inverse listener. Changes in those fields flow out to the
 * EditTexts on the next rebind. Each change only sets a bit in dirtyFlags under the object lock
 * and asks for a rebind; executeBindings later takes and clears the bits and refreshes just the
 * views those bits cover. The button click listeners are cached wrappers that forward clicks to
 * whichever model is current.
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
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class ActivityBindPhoneBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final Button getCodeButton;
    @NonNull
    public final Button bindButton;
    @NonNull
    public final EditText codeEdit;
    @NonNull
    public final EditText phoneEdit;
    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private BindPhoneViewModel model;
    private GetCodeClickListener getCodeClickListener;
    private BindPhoneClickListener bindPhoneClickListener;
    /**
     * Runs when codeEdit's text changes and copies that text into model.code, doing nothing if
     * there is no model or no code field. Setting the field makes it notify, which marks flag 0x2
     * through onChangeModelCode while that field is registered.
     */
    private InverseBindingListener codeBindingListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String temp = TextViewBindingAdapter.getTextString(codeEdit);
            BindPhoneViewModel modelField = model;
            if (modelField != null) {
                ObservableField<String> modelCodeObservablePhoneNumberstate = modelField.getCode();
                if (modelCodeObservablePhoneNumberstate != null) {
                    modelCodeObservablePhoneNumberstate.set(temp);
                }
            }
        }
    };
    /**
     * Works like codeBindingListener, but for phoneEdit and model.phone, so a typed change ends up
     * as flag 0x1.
     */
    private InverseBindingListener phoneBindingListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String temp = TextViewBindingAdapter.getTextString(phoneEdit);
            BindPhoneViewModel modelField = model;
            if (modelField != null) {
                ObservableField<String> modelPhoneObservablePhoneNumberstate = modelField.getPhone();
                if (modelPhoneObservablePhoneNumberstate != null) {
                    modelPhoneObservablePhoneNumberstate.set(temp);
                }
            }
        }
    };
    /**
     * Starts at -1, with every bit set, until the constructor's invalidateAll replaces it with
     * 0x8. Every read and write of it happens inside synchronized (this).
     */
    private long dirtyFlags = -1;

    public ActivityBindPhoneBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observable slots: slot 0 tracks model.phone and slot 1 tracks
        // model.code, matching the localFieldId cases in onFieldChange.
        super(bindingComponent, root, 2);
        // Collects the layout's 5 bound views into an array indexed by binding slot, with 0 as the
        // root. There are no included layouts or id-only views, so both static tables are null.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);

        // Slots follow the layout's binding order: 1 phoneEdit, 2 codeEdit, 3 getCodeButton, 4
        // bindButton. These casts fail if the layout changes those view types.
        this.getCodeButton = (android.widget.Button) bindings[3];
        this.getCodeButton.setTag(null);
        this.bindButton = (android.widget.Button) bindings[4];
        this.bindButton.setTag(null);
        this.codeEdit = (android.widget.EditText) bindings[2];
        this.codeEdit.setTag(null);
        this.phoneEdit = (android.widget.EditText) bindings[1];
        this.phoneEdit.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Associates this binding with the root view so DataBindingUtil can find it from that view
        // later.
        setRootTag(root);
        // Marks flag 0x8 so the first executeBindings attaches the text watchers and refreshes
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x8 already matches every mask used in
            // executeBindings (0xc, 0xd, 0xe and 0x8), so any other pending bit would be
            // redundant.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a change has been recorded that executeBindings has not yet
            // applied.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 20 is accepted; any other id returns false so the caller knows the
        // value was not consumed.
        if (20 == variableId) {
            setModel((BindPhoneViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Replaces the model and marks flag 0x4. Because 0x4 falls in masks 0xc, 0xd and 0xe, the next
     * rebind re-reads the click listeners, phone and code from the new model and moves both
     * observable registrations onto its fields. A null model clears both buttons' listeners and
     * sets both fields' text to null.
     */
    public void setModel(@Nullable BindPhoneViewModel Model) {
        this.model = Model;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that variable 20 changed.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Nullable
    public BindPhoneViewModel getModel() {
        return model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings. Returning true
        // means a change was recorded and a rebind is wanted.
        switch (localFieldId) {
            case 0:
                return onChangeModelPhone((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeModelCode((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelPhone(ObservableField<String> modelPhone, int fieldId) {
        // Only fieldId 0, the whole-value change of the ObservableField, marks flag 0x1; other
        // property ids are ignored.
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

    private boolean onChangeModelCode(ObservableField<String> modelCode, int fieldId) {
        // Same rule as onChangeModelPhone, but it marks flag 0x2 for the code field.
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
        // Copies the flags and clears them in one locked step, so a change arriving during this
        // pass sets fresh bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String modelCodeGet = null;
        java.lang.String modelPhoneGet = null;
        BindPhoneViewModel modelField = model;
        // These locals stay null when their branch is skipped; each is only used under the same
        // mask that would have set it.
        GetCodeClickListener modelClickPhoneGetCodeAndroidCommonViewViewAndroidIdNullELSEModelClickPhoneGetCodeAndroidCommonViewViewAndroidIdNullJavaLangObjectNullModelAndroidGetCodeClickListenerNull = null;
        BindPhoneClickListener modelClickBindPhoneAndroidCommonViewViewAndroidIdNullELSEModelClickBindPhoneAndroidCommonViewViewAndroidIdNullJavaLangObjectNullModelAndroidBindPhoneClickListenerNull = null;
        android.databinding.ObservableField<java.lang.String> modelCodeObservablePhoneNumberstate = null;
        android.databinding.ObservableField<java.lang.String> modelPhoneObservablePhoneNumberstate = null;

        // Mask 0xc covers a model swap or a full refresh. The listener wrappers are created once
        // and reused, with only the model they point at swapped.
        if ((dirtyFlags & 0xcL) != 0) {

                if (modelField != null) {
                    // read model::clickPhoneGetCode
                    modelClickPhoneGetCodeAndroidCommonViewViewAndroidIdNullELSEModelClickPhoneGetCodeAndroidCommonViewViewAndroidIdNullJavaLangObjectNullModelAndroidGetCodeClickListenerNull = (((getCodeClickListener == null) ? (getCodeClickListener = new GetCodeClickListener()) : getCodeClickListener).setValue(modelField));
                    // read model::clickBindPhone
                    modelClickBindPhoneAndroidCommonViewViewAndroidIdNullELSEModelClickBindPhoneAndroidCommonViewViewAndroidIdNullJavaLangObjectNullModelAndroidBindPhoneClickListenerNull = (((bindPhoneClickListener == null) ? (bindPhoneClickListener = new BindPhoneClickListener()) : bindPhoneClickListener).setValue(modelField));
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

                if (modelField != null) {
                    // read model.phone
                    modelPhoneObservablePhoneNumberstate = modelField.getPhone();
                }
                // Registers slot 0 on the current phone field, or drops the old registration when
                // it is null, so later set calls on it reach onChangeModelPhone. Example: a phone
                // change alone gives flags 0x1. Then 0x1 & 0xd is nonzero, so this branch runs,
                // while 0x1 & 0xc and 0x1 & 0xe are zero, so the buttons and codeEdit are left
                // alone.
                updateRegistration(0, modelPhoneObservablePhoneNumberstate);

                if (modelPhoneObservablePhoneNumberstate != null) {
                    // read model.phone.get()
                    modelPhoneGet = modelPhoneObservablePhoneNumberstate.get();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

                if (modelField != null) {
                    // read model.code
                    modelCodeObservablePhoneNumberstate = modelField.getCode();
                }
                // Registers slot 1 on the code field in the same way, so its changes reach
                // onChangeModelCode.
                updateRegistration(1, modelCodeObservablePhoneNumberstate);

                if (modelCodeObservablePhoneNumberstate != null) {
                    // read model.code.get()
                    modelCodeGet = modelCodeObservablePhoneNumberstate.get();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // When the model is null, both listeners are still null here, which removes any
            // earlier click handling.
            this.getCodeButton.setOnClickListener(modelClickPhoneGetCodeAndroidCommonViewViewAndroidIdNullELSEModelClickPhoneGetCodeAndroidCommonViewViewAndroidIdNullJavaLangObjectNullModelAndroidGetCodeClickListenerNull);
            this.bindButton.setOnClickListener(modelClickBindPhoneAndroidCommonViewViewAndroidIdNullELSEModelClickBindPhoneAndroidCommonViewViewAndroidIdNullJavaLangObjectNullModelAndroidBindPhoneClickListenerNull);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Writing text into codeEdit fires its watcher and codeBindingListener. The library's
            // setText skips text equal to what is shown, which stops the two directions from
            // feeding each other.
            TextViewBindingAdapter.setText(this.codeEdit, modelCodeGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Watchers are attached only on a full refresh (flag 0x8), which the constructor
            // triggers. A model swap alone does not attach them again.
            TextViewBindingAdapter.setTextWatcher(this.codeEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, codeBindingListener);
            TextViewBindingAdapter.setTextWatcher(this.phoneEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, phoneBindingListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.phoneEdit, modelPhoneGet);
        }
    }
    @NonNull
    public static ActivityBindPhoneBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBindPhoneBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityBindPhoneBinding)DataBindingUtil.<ActivityBindPhoneBinding>inflate(inflater, com.torvavo.hong.R.layout.activity_bind_phone, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityBindPhoneBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBindPhoneBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the resulting view through the
        // tag check in bind.
        return bind(inflater.inflate(com.torvavo.hong.R.layout.activity_bind_phone, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityBindPhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBindPhoneBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view whose tag does not name this layout, so the binding is never built over
        // the wrong view tree; the exception message includes the tag that was found.
        if (!"layout/activity_bind_phone_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBindPhoneBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): model.phone
        flag 1 (0x2L): model.code
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/

    public static class GetCodeClickListener implements android.view.View.OnClickListener{
        private BindPhoneViewModel model;
        /**
         * Stores the model and returns this, or returns null for a null model so the caller sets
         * no listener.
         */
        public GetCodeClickListener setValue(BindPhoneViewModel model) {
            this.model=model;
            return model == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards each click, with the clicked view, to clickPhoneGetCode on the stored
            // model.
            model.clickPhoneGetCode(arg0);
        }
    }

    public static class BindPhoneClickListener implements android.view.View.OnClickListener{
        private BindPhoneViewModel model;
        public BindPhoneClickListener setValue(BindPhoneViewModel model) {
            this.model=model;
            return model == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards each click, with the clicked view, to clickBindPhone on the stored model.
            model.clickBindPhone(arg0);
        }
    }

}
