/*
 * Binds a login layout to a LoginViewModel whose only dynamic part is a click handler on a
 * FrameLayout that calls clickWeixinLogin on the model. No observable fields are watched, so
 * dirtyFlags has just two bits, one for a new model and one for invalidateAll. executeBindings
 * sets or clears the listener whenever either bit is pending. A title bar and a text view are
 * reached by view id and exposed as public fields without any binding of their own.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class LoginWeixinActivityBinding extends ViewDataBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps two view ids to binding indexes 2 and 3, so those views are found by id instead of by a
     * binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        viewIdMap.put(com.torvavo.hong.R.id.common_title_bar, 2);
        viewIdMap.put(com.torvavo.hong.R.id.tv_login, 3);
    }
    
    @NonNull
    public final net.talnemex.bao.common.widget.titlebar.widget.CommonTitleBar titleBar;
    
    @NonNull
    public final android.widget.TextView loginText;
    
    /**
     * 0x1 marks a new model and 0x2 invalidateAll; -1 holds only until the constructor resets it
     * to 0x2.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.FrameLayout weixinLayout;
    
    public LoginWeixinActivityBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 0 observable fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        // Four views: index 0 the root and 1 the clickable FrameLayout, found by tags, and 2 and 3
        // found by id; only the two tagged views have their tag cleared.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap);
        this.titleBar = ((net.talnemex.bao.common.widget.titlebar.widget.CommonTitleBar) bindings[2] );
        this.rootLayout = ((android.support.constraint.ConstraintLayout) bindings[0] );
        this.rootLayout.setTag(null);
        this.weixinLayout = ((android.widget.FrameLayout) bindings[1] );
        this.weixinLayout.setTag(null);
        this.loginText = ((android.widget.TextView) bindings[3] );
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, dropping other bits, since it alone already meets the 0x3 mask.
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
        // Only id 20 is accepted; any other id returns false and stores nothing.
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
            // Worked case: setModel(null) sets 0x1; the pass sees 0x1 & 0x3 nonzero but a null
            // model, so the FrameLayout gets a null listener.
            dirtyFlags |= 0x1L;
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
        // Nothing is registered for change events, so no field change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the bits inside the lock lets a setModel made during the pass schedule
            // another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LoginWeixinClickListenerImpl weixinClickListener = null;
        LoginViewModel model = this.model;

        // The listener instance is created once and reused; setValue points it at the current
        // model.
        if ((dirtyFlags & 0x3L) != 0 && model != null) {
                // one cached listener instance, rebound to the current model
                if (loginWeixinClickListenerAndroidViewViewOnClickListenerNull == null) {
                    loginWeixinClickListenerAndroidViewViewOnClickListenerNull = new LoginWeixinClickListenerImpl();
                }
                weixinClickListener = loginWeixinClickListenerAndroidViewViewOnClickListenerNull.setValue(model);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.weixinLayout.setOnClickListener(weixinClickListener);
        }
    }
    @NonNull
    public static LoginWeixinActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LoginWeixinActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (LoginWeixinActivityBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.torvavo.hong.R.layout.activity_login_weixin, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LoginWeixinActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LoginWeixinActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.torvavo.hong.R.layout.activity_login_weixin, null, false), bindingComponent);
    }
    @NonNull
    public static LoginWeixinActivityBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LoginWeixinActivityBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Fails unless the view carries this layout's root tag.
        if (!"layout/activity_login_weixin_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LoginWeixinActivityBinding(bindingComponent, view);
    }
    
    /**
     * Nullable; a null model leaves the FrameLayout without a click listener.
     */
    @Nullable
    private LoginViewModel model;

    
    public static class LoginWeixinClickListenerImpl implements android.view.View.OnClickListener{
        private LoginViewModel value;
        public LoginWeixinClickListenerImpl setValue(LoginViewModel value) {
            this.value = value; 
            // Returning null for a null model lets the caller clear the click handler in the same
            // assignment.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickWeixinLogin(arg0); 
        }
    }


    /**
     * Created on the first pass that has a model, then kept for the life of the binding.
     */
    private LoginWeixinActivityBinding.LoginWeixinClickListenerImpl loginWeixinClickListenerAndroidViewViewOnClickListenerNull;
}
