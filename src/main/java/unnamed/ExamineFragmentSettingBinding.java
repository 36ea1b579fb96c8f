/*
 * Keeps the four click handlers of the settings screen pointed at the current SettingViewModel,
 * and shows the logout row only while the session reports a login. Nothing here is observed, so
 * onFieldChange never reports a change and only setModel and invalidateAll mark work.
 * executeBindings rebinds the handlers when either bit is set, but reads the session state only on
 * a full invalidation. The listener objects are created on the first bind that has a model and are
 * reused afterwards.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvavo.hong.R;

/**
 * Binds the examine settings screen to a SettingViewModel: four rows that forward their clicks to
 * the model, and the logout text, shown only while logged in.
 * Dirty bits: 0x1 model replaced, 0x2 full invalidation.
 */
public class ExamineFragmentSettingBinding extends ViewDataBinding {
    /**
     * No included layouts and no id-only views, so the five bound views are found by their tags
     * alone.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LinearLayout aboutUsLayout;
    @NonNull
    private final LinearLayout privacyPolicyLayout;
    @NonNull
    private final LinearLayout userProtocolLayout;
    @NonNull
    private final TextView logoutText;
    // variables
    @Nullable
    private SettingViewModel model;
    // listeners
    private AboutUsClickListener aboutUsListener;
    private PrivacyPolicyClickListener privacyPolicyListener;
    private UserProtocolClickListener userProtocolListener;
    private LogoutClickListener logoutListener;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * Passes 0 observable slots to the base class because the layout observes nothing. The five
     * views come from fixed slots of the mapped array, with 0 as the root.
     */
    public ExamineFragmentSettingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.aboutUsLayout = (LinearLayout) bindings[1];
        this.aboutUsLayout.setTag(null);
        this.privacyPolicyLayout = (LinearLayout) bindings[2];
        this.privacyPolicyLayout.setTag(null);
        this.userProtocolLayout = (LinearLayout) bindings[3];
        this.userProtocolLayout.setTag(null);
        this.logoutText = (TextView) bindings[4];
        this.logoutText.setTag(null);
        setRootTag(root);
        // Sets the mask to the full bit only, so the first pass both attaches the handlers and
        // decides whether the logout row is visible.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the id that setModel announces is accepted; any other id returns false.
        if (20 == variableId) {
            setModel((SettingViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable SettingViewModel model) {
        this.model = model;
        synchronized (this) {
            // Bit 0x1 reaches the handler block but not the visibility block, so swapping models
            // leaves the logout row as it was.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Nullable
    public SettingViewModel getModel() {
        return model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read and reset under the lock, so a setModel during binding sets a fresh bit and
        // schedules another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SettingViewModel model = this.model;
        View.OnClickListener modelAboutUsClick = null;
        View.OnClickListener modelPrivacyPolicyClick = null;
        View.OnClickListener modelUserProtocolClick = null;
        View.OnClickListener modelLogoutClick = null;

        // 0x3 matches either bit; with a null model all four handlers stay null and the rows lose
        // their click listeners.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model every handler is removed.
            if (model != null) {
                // setValue points the cached listener at the model and returns it, so no new
                // object is made per rebind.
                modelAboutUsClick = ((aboutUsListener == null) ? (aboutUsListener = new AboutUsClickListener()) : aboutUsListener).setValue(model);
                modelPrivacyPolicyClick = ((privacyPolicyListener == null) ? (privacyPolicyListener = new PrivacyPolicyClickListener()) : privacyPolicyListener).setValue(model);
                modelUserProtocolClick = ((userProtocolListener == null) ? (userProtocolListener = new UserProtocolClickListener()) : userProtocolListener).setValue(model);
                modelLogoutClick = ((logoutListener == null) ? (logoutListener = new LogoutClickListener()) : logoutListener).setValue(model);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.aboutUsLayout.setOnClickListener(modelAboutUsClick);
            this.privacyPolicyLayout.setOnClickListener(modelPrivacyPolicyClick);
            this.userProtocolLayout.setOnClickListener(modelUserProtocolClick);
            this.logoutText.setOnClickListener(modelLogoutClick);
        }
        // Login state is not observed; it is read again on a full rebind only.
        if ((dirtyFlags & 0x2L) != 0) {
            // VISIBLE when isLogin() is true, otherwise GONE, which also removes the row from the
            // layout.
            this.logoutText.setVisibility(UserSessionManager.getInstance().isLogin() ? View.VISIBLE : View.GONE);
        }
    }

    @NonNull
    public static ExamineFragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ExamineFragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and attaches it to root only when attachToRoot is
        // true.
        return DataBindingUtil.<ExamineFragmentSettingBinding>inflate(inflater, R.layout.examine_fragment_setting, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ExamineFragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ExamineFragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then checks the root tag in bind.
        return bind(inflater.inflate(R.layout.examine_fragment_setting, null, false), bindingComponent);
    }

    @NonNull
    public static ExamineFragmentSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ExamineFragmentSettingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view not inflated from this layout fails here, and the message shows the tag that was
        // actually found.
        if (!"layout/examine_fragment_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ExamineFragmentSettingBinding(bindingComponent, view);
    }

    // Listener Stub Implementations
    public static class AboutUsClickListener implements View.OnClickListener {
        private SettingViewModel value;

        public AboutUsClickListener setValue(SettingViewModel value) {
            this.value = value;
            // A null model yields null, which clears the row's click listener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view to the model.
            this.value.onAboutUsClick(arg0);
        }
    }

    public static class PrivacyPolicyClickListener implements View.OnClickListener {
        private SettingViewModel value;

        public PrivacyPolicyClickListener setValue(SettingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onPrivacyPolicyClick(arg0);
        }
    }

    public static class UserProtocolClickListener implements View.OnClickListener {
        private SettingViewModel value;

        public UserProtocolClickListener setValue(SettingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onUserProtocolClick(arg0);
        }
    }

    public static class LogoutClickListener implements View.OnClickListener {
        private SettingViewModel value;

        public LogoutClickListener setValue(SettingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onLogoutClick(arg0);
        }
    }
}
