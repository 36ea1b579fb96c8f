/*
 * Binds a phone-login layout to a LoginViewModel: two EditTexts for phone and code with two-way
 * text binding, two TextViews showing the selected country's name and code, and five clickable
 * views routed to model methods. The model's phone, conutryCode and code observable fields are
 * watched under local ids 0, 1 and 2. Each field change, a new model or invalidateAll sets a bit
 * in dirtyFlags and requests a rebind. executeBindings then updates only the views whose mask
 * matches the pending bits, while two inverse listeners copy typed text back into the model.
 * Nested listener classes forward clicks to the model.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class LoginPhoneActivityBinding extends ViewDataBinding {
    
    /**
     * Null tables mean all ten views are located by binding tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap = null;
    
    @NonNull
    public final android.widget.Button getCodeButton;
    
    @NonNull
    public final android.widget.Button loginButton;
    
    @NonNull
    public final android.widget.EditText codeInput;
    
    @NonNull
    public final android.widget.EditText phoneInput;
    
    /**
     * Bits: 0x1 phone changed, 0x2 conutryCode changed, 0x4 code changed, 0x8 new model, 0x10
     * invalidateAll. Each text mask in executeBindings is one field's bit plus 0x8 and 0x10, e.g.
     * 0x19 for phone.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout wrapperLayout;
    @NonNull
    private final android.widget.LinearLayout countryCodeLayout;
    @NonNull
    private final android.widget.TextView countryText;
    @NonNull
    private final android.widget.TextView codeText;
    @NonNull
    private final android.widget.TextView userServiceText;
    @NonNull
    private final android.widget.ImageView weixinIcon;
    
    public LoginPhoneActivityBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 3 observable fields, local ids 0 to 2, matching the three cases in onFieldChange.
        super(bindingComponent, root, 3);
        // Indexes follow tag numbers in the layout: 0 is the root wrapper, 1 the country row, 4
        // and 5 the phone and code inputs, 6 and 7 the buttons, 9 the image.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, includedLayouts, viewIdMap);
        this.getCodeButton = ((android.widget.Button) bindings[6] );
        this.getCodeButton.setTag(null);
        this.loginButton = ((android.widget.Button) bindings[7] );
        this.loginButton.setTag(null);
        this.codeInput = ((android.widget.EditText) bindings[5] );
        this.codeInput.setTag(null);
        this.phoneInput = ((android.widget.EditText) bindings[4] );
        this.phoneInput.setTag(null);
        this.wrapperLayout = ((android.widget.LinearLayout) bindings[0] );
        this.wrapperLayout.setTag(null);
        this.countryCodeLayout = ((android.widget.LinearLayout) bindings[1] );
        this.countryCodeLayout.setTag(null);
        this.countryText = ((android.widget.TextView) bindings[2] );
        this.countryText.setTag(null);
        this.codeText = ((android.widget.TextView) bindings[3] );
        this.codeText.setTag(null);
        this.userServiceText = ((android.widget.TextView) bindings[8] );
        this.userServiceText.setTag(null);
        this.weixinIcon = ((android.widget.ImageView) bindings[9] );
        this.weixinIcon.setTag(null);
        setRootTag(root);
        // Sets 0x10, the only bit that installs the text watchers, so the inverse bindings are in
        // place from the first pass.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with 0x10, which lies inside every mask, so every view
                // is refreshed and the watchers are reinstalled.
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
        // Accepts only id 20; other ids leave the model unchanged and return false.
        if (20 == variableId) {
            setModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable LoginViewModel model) {
        this.model = model;
        synchronized(this) {
            // 0x8 rebuilds the listeners and all three text groups but not the text watchers,
            // which stay on the views and read the current model when they fire.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Nullable
    public LoginViewModel getModel() {
        return model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId tells which of the three fields reported; each cast matches what
        // updateRegistration registered under that id.
        switch (localFieldId) {
            case 0 :
                return onChangeModelPhone((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelConutryCode((android.databinding.ObservableField<com.torvavo.hong.entity.CountryCodeEntity>) object, fieldId);
            case 2 :
                return onChangeModelCode((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelPhone(android.databinding.ObservableField<java.lang.String> ModelPhone, int fieldId) {
        // fieldId 0 means the field's value as a whole changed; any other id is ignored and
        // returns false, asking for no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelConutryCode(android.databinding.ObservableField<com.torvavo.hong.entity.CountryCodeEntity> ModelConutryCode, int fieldId) {
        // Same rule with bit 0x2, so only the country name and code views are refreshed, through
        // mask 0x1a.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCode(android.databinding.ObservableField<java.lang.String> ModelCode, int fieldId) {
        // Same rule with bit 0x4, which refreshes only the code input, through mask 0x1c.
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
        synchronized(this) {
            // Snapshot and clear under the lock so a change made during the pass, including one
            // caused by typing, sets new bits for a later pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String modelPhoneGet = null;
        java.lang.String modelConutryCodeCodeGetCountry = null;
        java.lang.String modelConutryCodeCodeGetCode = null;
        java.lang.String modelCodeGet = null;
        LoginViewModel model = this.model;
        com.torvavo.hong.entity.CountryCodeEntity modelConutryCodeCodeGet = null;
        android.databinding.ObservableField<java.lang.String> modelPhone = null;
        android.databinding.ObservableField<com.torvavo.hong.entity.CountryCodeEntity> modelConutryCode = null;
        android.databinding.ObservableField<java.lang.String> modelCode = null;
        LoginPhoneWeixinClickListenerImpl weixinClickListener = null;
        CountryPickerClickListenerImpl countryPickerClickListener = null;
        UserServiceClickListenerImpl userServiceClickListener = null;
        LoginClickListenerImpl loginClickListener = null;
        GetCodeClickListenerImpl getCodeClickListener = null;

        // 0x1f is the union of all five bits; with none set nothing is read and the locals stay
        // null.
        if ((dirtyFlags & 0x1fL) != 0) {


                // Listeners depend on the model alone, so only a new model or invalidateAll
                // rebuilds them; with a null model every listener stays null and the click
                // handlers are cleared below.
                if ((dirtyFlags & 0x18L) != 0) {
                        if (model != null) {
                            // one cached listener instance per click handler, rebound to the current model
                            if (loginWeixinLoginPhoneClickListenerAndroidViewViewOnClickListenerNull == null) {
                                loginWeixinLoginPhoneClickListenerAndroidViewViewOnClickListenerNull = new LoginPhoneWeixinClickListenerImpl();
                            }
                            weixinClickListener = loginWeixinLoginPhoneClickListenerAndroidViewViewOnClickListenerNull.setValue(model);
                            if (countryPickerClickListenerAndroidViewViewOnClickListenerNull == null) {
                                countryPickerClickListenerAndroidViewViewOnClickListenerNull = new CountryPickerClickListenerImpl();
                            }
                            countryPickerClickListener = countryPickerClickListenerAndroidViewViewOnClickListenerNull.setValue(model);
                            if (userServiceClickListenerAndroidViewViewOnClickListenerNull == null) {
                                userServiceClickListenerAndroidViewViewOnClickListenerNull = new UserServiceClickListenerImpl();
                            }
                            userServiceClickListener = userServiceClickListenerAndroidViewViewOnClickListenerNull.setValue(model);
                            if (loginClickListenerAndroidViewViewOnClickListenerNull == null) {
                                loginClickListenerAndroidViewViewOnClickListenerNull = new LoginClickListenerImpl();
                            }
                            loginClickListener = loginClickListenerAndroidViewViewOnClickListenerNull.setValue(model);
                            if (getCodeClickListenerAndroidViewViewOnClickListenerNull == null) {
                                getCodeClickListenerAndroidViewViewOnClickListenerNull = new GetCodeClickListenerImpl();
                            }
                            getCodeClickListener = getCodeClickListenerAndroidViewViewOnClickListenerNull.setValue(model);
                        }
                }

                // Worked case: typing in the phone input sets 0x1; 0x1 & 0x19 is nonzero but 0x1 &
                // 0x18, 0x1a and 0x1c are zero, so only the phone field is re-read and only
                // phoneInput gets new text.
                if ((dirtyFlags & 0x19L) != 0) {
                        if (model != null) {
                            // read model.phone
                            modelPhone = model.getPhone();
                        }
                        // Registering under id 0 even when the field is null moves the watch off
                        // any earlier model's phone field.
                        updateRegistration(0, modelPhone);

                        if (modelPhone != null) {
                            // read model.phone.get()
                            modelPhoneGet = modelPhone.get();
                        }
                }

                if ((dirtyFlags & 0x1aL) != 0) {
                        if (model != null) {
                            // read model.conutryCode
                            modelConutryCode = model.getConutryCode();
                        }
                        updateRegistration(1, modelConutryCode);

                        if (modelConutryCode != null) {
                            // read model.conutryCode.get()
                            modelConutryCodeCodeGet = modelConutryCode.get();
                        }

                        // Both strings stay null when the field holds no entity, leaving both
                        // country views with null text.
                        if (modelConutryCodeCodeGet != null) {
                            // read model.conutryCode.get().getCode()
                            modelConutryCodeCodeGetCode = modelConutryCodeCodeGet.getCode();
                            // read model.conutryCode.get().getCountry()
                            modelConutryCodeCodeGetCountry = modelConutryCodeCodeGet.getCountry();
                        }
                }

                if ((dirtyFlags & 0x1cL) != 0) {
                        if (model != null) {
                            // read model.code
                            modelCode = model.getCode();
                        }
                        // Registers code under id 2 so its changes arrive through onFieldChange as
                        // bit 0x4.
                        updateRegistration(2, modelCode);

                        if (modelCode != null) {
                            // read model.code.get()
                            modelCodeGet = modelCode.get();
                        }
                }
        }
        // With a null model these calls pass null listeners, so the five views stop forwarding
        // clicks.
        if ((dirtyFlags & 0x18L) != 0) {

            this.getCodeButton.setOnClickListener(getCodeClickListener);
            this.loginButton.setOnClickListener(loginClickListener);
            this.countryCodeLayout.setOnClickListener(countryPickerClickListener);
            this.userServiceText.setOnClickListener(userServiceClickListener);
            this.weixinIcon.setOnClickListener(weixinClickListener);
        }
        // When the model holds the same text the user just typed, the adapter's setText leaves the
        // EditText untouched, so this write and the inverse listener do not feed each other
        // endlessly.
        if ((dirtyFlags & 0x1cL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.codeInput, modelCodeGet);
        }
        // Only invalidateAll sets 0x10, so the watchers are installed once per full invalidation
        // rather than on every text change; each reports edits to its matching inverse listener.
        if ((dirtyFlags & 0x10L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeInputandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.phoneInput, modelPhoneGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Name and code come from the same entity under bit 0x2, so they always change
            // together.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.countryText, modelConutryCodeCodeGetCountry);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.codeText, modelConutryCodeCodeGetCode);
        }
    }
    @Nullable
    private android.databinding.InverseBindingListener codeInputandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.code.get(): writes the entered text back into model.code
            java.lang.String text = android.databinding.adapters.TextViewBindingAdapter.getTextString(codeInput);
            // localize variables for thread safety
            LoginViewModel model = LoginPhoneActivityBinding.this.model;
            android.databinding.ObservableField<java.lang.String> modelCode = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.code != null
            boolean modelCodeJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelCode = model.getCode();
                modelCodeJavaLangObjectNull = (modelCode) != (null);
                if (modelCodeJavaLangObjectNull) {




                    // Setting the field fires onFieldChange with bit 0x4, which schedules a pass
                    // that writes the same text back through setText.
                    modelCode.set(((java.lang.String) (text)));
                }
            }
        }
    };
    @Nullable
    private android.databinding.InverseBindingListener phoneInputandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.phone.get(): writes the entered text back into model.phone
            java.lang.String text = android.databinding.adapters.TextViewBindingAdapter.getTextString(phoneInput);
            // localize variables for thread safety
            LoginViewModel model = LoginPhoneActivityBinding.this.model;
            android.databinding.ObservableField<java.lang.String> modelPhone = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.phone != null
            boolean modelPhoneJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelPhone = model.getPhone();
                modelPhoneJavaLangObjectNull = (modelPhone) != (null);
                if (modelPhoneJavaLangObjectNull) {




                    modelPhone.set(((java.lang.String) (text)));
                }
            }
        }
    };
    @NonNull
    public static LoginPhoneActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LoginPhoneActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a parent supplied, DataBindingUtil inflates the layout into it, attaching as
        // requested, and creates the binding.
        return (LoginPhoneActivityBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.torvavo.hong.R.layout.activity_login_phone, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LoginPhoneActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LoginPhoneActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout parameters are applied, then checks the
        // root tag in bind.
        return bind(inflater.inflate(com.torvavo.hong.R.layout.activity_login_phone, null, false), bindingComponent);
    }
    @NonNull
    public static LoginPhoneActivityBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LoginPhoneActivityBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view fails with the tag it found.
        if (!"layout/activity_login_phone_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LoginPhoneActivityBinding(bindingComponent, view);
    }
    
    /**
     * Read by executeBindings and by both inverse listeners; null is allowed and turns off both
     * clicks and writing back.
     */
    @Nullable
    private LoginViewModel model;

    
    /**
     * Each nested listener holds one model and forwards its click, with the clicked view, to a
     * single model method.
     */
    public static class UserServiceClickListenerImpl implements android.view.View.OnClickListener{
        private LoginViewModel value;
        public UserServiceClickListenerImpl setValue(LoginViewModel value) {
            this.value = value; 
            // Returns null for a null model, so the caller hands the view a null listener in the
            // same assignment.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls openUserServiceWebClick on the model given to the last setValue.
            this.value.openUserServiceWebClick(arg0); 
        }
    }


    
    public static class LoginPhoneWeixinClickListenerImpl implements android.view.View.OnClickListener{
        private LoginViewModel value;
        public LoginPhoneWeixinClickListenerImpl setValue(LoginViewModel value) {
            this.value = value; 
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls clickWeixinLogin on the model given to the last setValue.
            this.value.clickWeixinLogin(arg0); 
        }
    }


    
    public static class CountryPickerClickListenerImpl implements android.view.View.OnClickListener{
        private LoginViewModel value;
        public CountryPickerClickListenerImpl setValue(LoginViewModel value) {
            this.value = value; 
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls goToCountryCodePickerPager on the model given to the last setValue.
            this.value.goToCountryCodePickerPager(arg0); 
        }
    }


    
    public static class LoginClickListenerImpl implements android.view.View.OnClickListener{
        private LoginViewModel value;
        public LoginClickListenerImpl setValue(LoginViewModel value) {
            this.value = value; 
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls clickPhoneLogin on the model given to the last setValue.
            this.value.clickPhoneLogin(arg0); 
        }
    }


    
    public static class GetCodeClickListenerImpl implements android.view.View.OnClickListener{
        private LoginViewModel value;
        public GetCodeClickListenerImpl setValue(LoginViewModel value) {
            this.value = value; 
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls clickPhoneGetCode on the model given to the last setValue.
            this.value.clickPhoneGetCode(arg0); 
        }
    }


    /**
     * Cached listener instances, created on the first pass that has a model and reused afterwards;
     * setValue points each at the current model.
     */
    private LoginPhoneActivityBinding.LoginPhoneWeixinClickListenerImpl loginWeixinLoginPhoneClickListenerAndroidViewViewOnClickListenerNull;

    private LoginPhoneActivityBinding.CountryPickerClickListenerImpl countryPickerClickListenerAndroidViewViewOnClickListenerNull;

    private LoginPhoneActivityBinding.UserServiceClickListenerImpl userServiceClickListenerAndroidViewViewOnClickListenerNull;

    private LoginPhoneActivityBinding.LoginClickListenerImpl loginClickListenerAndroidViewViewOnClickListenerNull;

    private LoginPhoneActivityBinding.GetCodeClickListenerImpl getCodeClickListenerAndroidViewViewOnClickListenerNull;
}
