/*
 * Binds the settings screen's fourteen views to a SettingViewModel2. setModel and the two observed
 * model fields record what changed as bits in mDirtyFlags, and executeBindings consumes those bits
 * to refresh only the affected view groups. The model's versionText feeds the title, and its
 * settingInfo entity drives the phone, WeChat and nickname rows. Six reusable click stubs forward
 * row clicks to the model. The logout text's visibility comes from UserSessionManager's login
 * state and is re-read only on a full invalidation, while the static factories reject root views
 * that lack this layout's tag.
 */
package unnamed;

import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.torvavo.hong.R;
import com.torvavo.hong.entity.my.SettingEntity;
import com.torvavo.hong.viewadapter.ViewBindingAdapters;

public class SettingActivityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout container;
    @NonNull
    private final android.widget.LinearLayout changePhoneLayout;
    @NonNull
    private final android.widget.LinearLayout checkLastLayout;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.widget.LinearLayout aboutUsLayout;
    @NonNull
    private final android.widget.TextView logoutText;
    @NonNull
    private final android.widget.TextView phoneText;
    @NonNull
    private final android.widget.TextView wechatStatusText;
    @NonNull
    private final android.widget.ImageView wechatStatusIcon;
    @NonNull
    private final android.widget.LinearLayout wechatLayout;
    @NonNull
    private final android.widget.TextView nicknameStatusText;
    @NonNull
    private final android.widget.TextView nicknameText;
    @NonNull
    private final android.widget.ImageView nicknameIcon;
    @NonNull
    private final android.widget.LinearLayout pushLayout;
    // variables
    private AboutUsClickListener aboutUsListener;
    /**
     * The six listener stubs are created lazily on the first pass that has a model, then reused,
     * and setValue re-points them at the current model on every listener refresh.
     */
    private ChangePhoneClickListener changePhoneListener;
    private CheckLastClickListener checkLastListener;
    private LogoutClickListener logoutListener;
    private PushClickListener pushListener;
    private WechatClickListener wechatListener;
    @Nullable
    private SettingViewModel2 model;
    /**
     * Pending-change bits: 0x1 versionText changed, 0x2 settingInfo changed, 0x4 a new model was
     * set, 0x8 full invalidation. executeBindings tests unions of these, for example 0xd
     * (0x1|0x4|0x8) for the title, so a new source needs its bit added to every mask it should
     * reach. The constructor's invalidateAll call replaces the -1 start value with 0x8.
     */
    private long mDirtyFlags = -1L;

    /**
     * The 2 passed to super reserves the two observable slots that executeBindings uses: 0 for
     * versionText and 1 for settingInfo. mapBindings collects the layout's 14 views into the array
     * by index, and each view's tag is then cleared. invalidateAll at the end sets the
     * full-refresh bit, so the first pass draws every view even before a model is set.
     */
    public SettingActivityBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 14, includedLayouts, sViewsWithIds);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.changePhoneLayout = (android.widget.LinearLayout) bindings[1];
        this.changePhoneLayout.setTag(null);
        this.checkLastLayout = (android.widget.LinearLayout) bindings[10];
        this.checkLastLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[11];
        this.titleText.setTag(null);
        this.aboutUsLayout = (android.widget.LinearLayout) bindings[12];
        this.aboutUsLayout.setTag(null);
        this.logoutText = (android.widget.TextView) bindings[13];
        this.logoutText.setTag(null);
        this.phoneText = (android.widget.TextView) bindings[2];
        this.phoneText.setTag(null);
        this.wechatStatusText = (android.widget.TextView) bindings[3];
        this.wechatStatusText.setTag(null);
        this.wechatStatusIcon = (android.widget.ImageView) bindings[4];
        this.wechatStatusIcon.setTag(null);
        this.wechatLayout = (android.widget.LinearLayout) bindings[5];
        this.wechatLayout.setTag(null);
        this.nicknameStatusText = (android.widget.TextView) bindings[6];
        this.nicknameStatusText.setTag(null);
        this.nicknameText = (android.widget.TextView) bindings[7];
        this.nicknameText.setTag(null);
        this.nicknameIcon = (android.widget.ImageView) bindings[8];
        this.nicknameIcon.setTag(null);
        this.pushLayout = (android.widget.LinearLayout) bindings[9];
        this.pushLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x8 instead of OR-ing, because 0x8 alone is part of every
     * mask executeBindings tests and already forces every view group to refresh.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any change bit waits for executeBindings, which zeroes the field when it takes
     * its snapshot.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 20 is accepted and routed to setModel, and the cast throws
     * ClassCastException if that id comes with an object of another type. Any other id leaves the
     * binding untouched and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (20 == variableId) {
            setModel((SettingViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 falls in the listener (0xc), title (0xd) and settings (0xe) masks, so the next pass
     * re-points all click stubs and re-registers both observed fields on the new model. A null
     * model is accepted: that pass clears every click listener and passes null texts to the views.
     */
    public void setModel(@Nullable SettingViewModel2 model) {
        this.model = model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Nullable
    public SettingViewModel2 getModel() {
        return model;
    }

    /**
     * Slot 0 is model.versionText and slot 1 is model.settingInfo, as registered in
     * executeBindings; any other slot is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVersionInfo((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSettingInfo((android.databinding.ObservableField<com.torvavo.hong.entity.my.SettingEntity>) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableField reports a new value with field id 0, so only that id sets bit 0x1 and
     * returns true to request a rebind. The field argument itself is not read, because
     * executeBindings fetches the value from the model again.
     */
    private boolean onChangeVersionInfo(android.databinding.ObservableField<java.lang.String> VersionInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same rule as onChangeVersionInfo, but a new SettingEntity sets bit 0x2, which
     * only the 0xe settings mask picks up, so the title and listeners are left alone.
     */
    private boolean onChangeSettingInfo(android.databinding.ObservableField<com.torvavo.hong.entity.my.SettingEntity> SettingInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears mDirtyFlags under the lock, computes values only for the groups whose
     * mask matches the snapshot, then applies them to views. Example: a versionText change alone
     * gives 0x1, which matches 0xd but not 0xc or 0xe, so only titleText is updated. Bits above
     * 0x8 are added to the local copy only and never persist.
     */
    @Override
    protected void executeBindings() {
        // Clearing inside the lock means a change that lands during this pass sets fresh bits and
        // triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelVersionInfoGet = null;
        SettingViewModel2 model = this.model;
        java.lang.String modelSettingInfoWxNickname = null;
        java.lang.String modelSettingInfoMobile = null;
        // On a full invalidation the login branch is noted in the local bits 0x80 or 0x40. The
        // logout visibility itself is recomputed from the session at the end of the pass.
        if ((dirtyFlags & 0x8L) != 0) {
            if (UserSessionManager.getInstance().isLogin()) {
                dirtyFlags |= 0x80L;
            } else {
                dirtyFlags |= 0x40L;
            }
        }
        android.view.View.OnClickListener AndroidViewViewOnClickListenerUiModelChangePhoneClickUiModel;
        android.view.View.OnClickListener AndroidViewViewOnClickListenerUiModelPushClickUiModel;
        android.view.View.OnClickListener AndroidViewViewOnClickListenerUiModelAboutUsClickUiModel;
        android.view.View.OnClickListener AndroidViewViewOnClickListenerUiModelCheckLastClickUiModel;
        android.view.View.OnClickListener AndroidViewViewOnClickListenerUiModelLogoutClickUiModel;
        android.view.View.OnClickListener AndroidViewViewOnClickListenerUiModelWechatClickUiModel;
        boolean modelSettingInfoMobileEmpty;
        boolean modelSettingInfoWxBindStringZero;
        int modelSettingInfoMobileEmptyViewVISIBLEViewGONE;
        int modelSettingInfoWxBindStringZeroViewVISIBLEViewGONE;
        int modelSettingInfoWxBindStringZeroViewGONEViewVISIBLE;

        // 0xf covers all four persistent bits, and every mask tested below is a subset of it. When
        // this test fails no view is touched, so the defaults in the else branch are never
        // applied.
        if ((dirtyFlags & 0xfL) != 0) {
            // Listeners are refreshed on a new model or a full invalidation (0xc). With a null
            // model all six are null, which removes click handling from the rows.
            if ((dirtyFlags & 0xcL) != 0 && model != null) {
                AndroidViewViewOnClickListenerUiModelChangePhoneClickUiModel = (((changePhoneListener == null) ? (changePhoneListener = new ChangePhoneClickListener()) : changePhoneListener).setValue(model));
                AndroidViewViewOnClickListenerUiModelPushClickUiModel = (((pushListener == null) ? (pushListener = new PushClickListener()) : pushListener).setValue(model));
                AndroidViewViewOnClickListenerUiModelAboutUsClickUiModel = (((aboutUsListener == null) ? (aboutUsListener = new AboutUsClickListener()) : aboutUsListener).setValue(model));
                AndroidViewViewOnClickListenerUiModelCheckLastClickUiModel = (((checkLastListener == null) ? (checkLastListener = new CheckLastClickListener()) : checkLastListener).setValue(model));
                AndroidViewViewOnClickListenerUiModelLogoutClickUiModel = (((logoutListener == null) ? (logoutListener = new LogoutClickListener()) : logoutListener).setValue(model));
                AndroidViewViewOnClickListenerUiModelWechatClickUiModel = (((wechatListener == null) ? (wechatListener = new WechatClickListener()) : wechatListener).setValue(model));
            } else {
                AndroidViewViewOnClickListenerUiModelChangePhoneClickUiModel = null;
                AndroidViewViewOnClickListenerUiModelPushClickUiModel = null;
                AndroidViewViewOnClickListenerUiModelAboutUsClickUiModel = null;
                AndroidViewViewOnClickListenerUiModelCheckLastClickUiModel = null;
                AndroidViewViewOnClickListenerUiModelLogoutClickUiModel = null;
                AndroidViewViewOnClickListenerUiModelWechatClickUiModel = null;
            }
            // 0xd is 0x1|0x4|0x8: the version string is re-read when the field's value changes,
            // when the model is replaced, or when everything is invalidated.
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<java.lang.String> modelVersionInfo;
                if (model != null) {
                    modelVersionInfo = model.versionText;
                } else {
                    modelVersionInfo = null;
                }
                // Slot 0 follows whatever field the current model holds. Passing null drops the
                // previous registration, so a discarded model's versionText no longer triggers
                // passes.
                updateRegistration(0, modelVersionInfo);
                if (modelVersionInfo != null) {
                    modelVersionInfoGet = modelVersionInfo.get();
                }
            }
            // 0xe is 0x2|0x4|0x8. A missing model, field or entity leaves wx_bind, nickname and
            // mobile null. A null wx_bind is not equal to "0", so it counts as bound, while a null
            // mobile counts as empty.
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField<SettingEntity> modelSettingInfo;
                if (model != null) {
                    modelSettingInfo = model.settingInfo;
                } else {
                    modelSettingInfo = null;
                }
                // Slot 1 follows the current model's settingInfo the same way slot 0 follows
                // versionText, so that field's later changes arrive here as bit 0x2.
                updateRegistration(1, modelSettingInfo);
                SettingEntity modelSettingInfoGet;
                if (modelSettingInfo != null) {
                    modelSettingInfoGet = modelSettingInfo.get();
                } else {
                    modelSettingInfoGet = null;
                }
                java.lang.String modelSettingInfoWxBind;
                if (modelSettingInfoGet != null) {
                    modelSettingInfoWxBind = modelSettingInfoGet.getWx_bind();
                    modelSettingInfoWxNickname = modelSettingInfoGet.getWx_nickname();
                    modelSettingInfoMobile = modelSettingInfoGet.getMobile();
                } else {
                    modelSettingInfoMobile = null;
                    modelSettingInfoWxNickname = null;
                    modelSettingInfoWxBind = null;
                }
                // "0" means no WeChat account is bound yet
                modelSettingInfoWxBindStringZero = TextUtils.equals(modelSettingInfoWxBind, "0");
                // TextUtils.isEmpty is true for both null and "", so a missing mobile enables the
                // change-phone row and shows the WeChat status text and icon.
                modelSettingInfoMobileEmpty = TextUtils.isEmpty(modelSettingInfoMobile);
                // This repeats the enclosing 0xe test, so it always holds here, and the 0x10 to
                // 0x800 branch bits go only into the local snapshot.
                if ((dirtyFlags & 0xeL) != 0) {
                    if (modelSettingInfoWxBindStringZero) {
                        dirtyFlags |= 0x20L | 0x200L;
                    } else {
                        dirtyFlags |= 0x10L | 0x100L;
                    }
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    if (modelSettingInfoMobileEmpty) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                // Worked case: wx_bind "0" shows nicknameStatusText and nicknameIcon and hides
                // nicknameText, and any other value, null included, does the reverse. An empty
                // mobile makes the WeChat status text and icon VISIBLE; otherwise they are GONE.
                modelSettingInfoWxBindStringZeroViewVISIBLEViewGONE = modelSettingInfoWxBindStringZero ? View.VISIBLE : View.GONE;
                modelSettingInfoWxBindStringZeroViewGONEViewVISIBLE = modelSettingInfoWxBindStringZero ? View.GONE : View.VISIBLE;
                modelSettingInfoMobileEmptyViewVISIBLEViewGONE = modelSettingInfoMobileEmpty ? View.VISIBLE : View.GONE;
            } else {
                // These zeros equal View.VISIBLE but are never applied. This branch means 0xe is
                // clear, so the settings block below is skipped as well.
                modelSettingInfoWxBindStringZero = false;
                modelSettingInfoMobileEmptyViewVISIBLEViewGONE = 0;
                modelSettingInfoWxBindStringZeroViewGONEViewVISIBLE = 0;
                modelSettingInfoWxBindStringZeroViewVISIBLEViewGONE = 0;
                modelSettingInfoMobileEmpty = false;
            }
        } else {
            AndroidViewViewOnClickListenerUiModelWechatClickUiModel = null;
            modelSettingInfoMobileEmptyViewVISIBLEViewGONE = 0;
            AndroidViewViewOnClickListenerUiModelLogoutClickUiModel = null;
            modelSettingInfoWxBindStringZero = false;
            AndroidViewViewOnClickListenerUiModelAboutUsClickUiModel = null;
            AndroidViewViewOnClickListenerUiModelPushClickUiModel = null;
            AndroidViewViewOnClickListenerUiModelCheckLastClickUiModel = null;
            modelSettingInfoWxBindStringZeroViewGONEViewVISIBLE = 0;
            AndroidViewViewOnClickListenerUiModelChangePhoneClickUiModel = null;
            modelVersionInfoGet = null;
            modelSettingInfoWxBindStringZeroViewVISIBLEViewGONE = 0;
            modelSettingInfoMobileEmpty = false;
        }

    // The listener values from above are applied together, and a null entry clears that view's
    // click listener.
    if ((dirtyFlags & 0xcL) != 0) {
            this.changePhoneLayout.setOnClickListener(AndroidViewViewOnClickListenerUiModelChangePhoneClickUiModel);
            this.checkLastLayout.setOnClickListener(AndroidViewViewOnClickListenerUiModelCheckLastClickUiModel);
            this.aboutUsLayout.setOnClickListener(AndroidViewViewOnClickListenerUiModelAboutUsClickUiModel);
            this.logoutText.setOnClickListener(AndroidViewViewOnClickListenerUiModelLogoutClickUiModel);
            this.wechatLayout.setOnClickListener(AndroidViewViewOnClickListenerUiModelWechatClickUiModel);
            this.pushLayout.setOnClickListener(AndroidViewViewOnClickListenerUiModelPushClickUiModel);
    }
    // The WeChat row is enabled only while wx_bind equals "0", and the change-phone row only while
    // mobile is empty. The WeChat status text and icon follow the mobile flag, not the WeChat
    // flag.
    if ((dirtyFlags & 0xeL) != 0) {
            ViewBindingAdapters.setEnable(this.changePhoneLayout, modelSettingInfoMobileEmpty);
            TextViewBindingAdapter.setText(this.phoneText, modelSettingInfoMobile);
            this.wechatStatusText.setVisibility(modelSettingInfoMobileEmptyViewVISIBLEViewGONE);
            this.wechatStatusIcon.setVisibility(modelSettingInfoMobileEmptyViewVISIBLEViewGONE);
            ViewBindingAdapters.setEnable(this.wechatLayout, modelSettingInfoWxBindStringZero);
            this.nicknameStatusText.setVisibility(modelSettingInfoWxBindStringZeroViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.nicknameText, modelSettingInfoWxNickname);
            this.nicknameText.setVisibility(modelSettingInfoWxBindStringZeroViewGONEViewVISIBLE);
            this.nicknameIcon.setVisibility(modelSettingInfoWxBindStringZeroViewVISIBLEViewGONE);
    }
    // The title shows the raw versionText value, which is null when there is no model or field.
    if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.titleText, modelVersionInfoGet);
    }
    // Login state is read from UserSessionManager, not from a bound field, so a login or logout
    // changes this visibility only after invalidateAll sets bit 0x8.
    if ((dirtyFlags & 0x8L) != 0) {
            this.logoutText.setVisibility(UserSessionManager.getInstance().isLogin() ? View.VISIBLE : View.GONE);
    }
    }
    // Listener Stub Implementations
    public static class ChangePhoneClickListener implements android.view.View.OnClickListener{
        private SettingViewModel2 value;
        /**
         * Returns null for a null model, so the row gets no listener; otherwise it returns the
         * same stub instance each time. onClick passes the clicked view to the model's
         * onChangePhoneClick.
         */
        public ChangePhoneClickListener setValue(SettingViewModel2 value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onChangePhoneClick(arg0); 
        }
    }
    /**
     * Same pattern as ChangePhoneClickListener, attached to pushLayout and calling the model's
     * onPushClick.
     */
    public static class PushClickListener implements android.view.View.OnClickListener{
        private SettingViewModel2 value;
        public PushClickListener setValue(SettingViewModel2 value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPushClick(arg0); 
        }
    }
    /**
     * Same pattern, attached to aboutUsLayout and calling onAboutUsClick.
     */
    public static class AboutUsClickListener implements android.view.View.OnClickListener{
        private SettingViewModel2 value;
        public AboutUsClickListener setValue(SettingViewModel2 value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAboutUsClick(arg0); 
        }
    }
    /**
     * Same pattern, attached to checkLastLayout and calling onCheckLastClick.
     */
    public static class CheckLastClickListener implements android.view.View.OnClickListener{
        private SettingViewModel2 value;
        public CheckLastClickListener setValue(SettingViewModel2 value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCheckLastClick(arg0); 
        }
    }
    /**
     * Same pattern, attached to logoutText and calling onLogoutClick.
     */
    public static class LogoutClickListener implements android.view.View.OnClickListener{
        private SettingViewModel2 value;
        public LogoutClickListener setValue(SettingViewModel2 value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onLogoutClick(arg0); 
        }
    }
    /**
     * Same pattern, attached to wechatLayout and calling onChangeWechatClick.
     */
    public static class WechatClickListener implements android.view.View.OnClickListener{
        private SettingViewModel2 value;
        public WechatClickListener setValue(SettingViewModel2 value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onChangeWechatClick(arg0); 
        }
    }
    /**
     * Each overload that takes no component falls back to DataBindingUtil's default component.
     */
    @NonNull
    public static SettingActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SettingActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_setting into the optional parent and returns the
        // binding created for it.
        return android.databinding.DataBindingUtil.<SettingActivityBinding>inflate(inflater, R.layout.activity_setting, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SettingActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SettingActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no parent layout params, then wraps it through
        // bind.
        return bind(inflater.inflate(R.layout.activity_setting, null, false), bindingComponent);
    }
    @NonNull
    public static SettingActivityBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SettingActivityBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only the root view of activity_setting, identified by this tag, is accepted. Any other
        // view, an untagged one included, fails with a RuntimeException before any view is mapped.
        if (!"layout/activity_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SettingActivityBinding(bindingComponent, view);
    }
}
