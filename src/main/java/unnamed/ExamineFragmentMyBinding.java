/*
 * Keeps the views of the my tab in step with one MineViewModel through a bitmask of pending work.
 * setModel and the three observable callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears the mask under the lock, reads only the values the set
 * bits need, re-registers the observed objects, and writes the views. The user entity is observed
 * at two levels: the field that holds it, and the entity's own logo and username properties.
 * Either a new entity or an edit to one of those properties therefore reaches the views. Click
 * listeners are cached per binding and pointed at the current model on each rebind.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torvavo.hong.R;
import com.torvavo.hong.entity.UserInfoEntity;

/**
 * Binds the examine "my" tab to a MineViewModel: the user row (avatar and name, or the login
 * prompt), the rows that forward their clicks to the model, and the channel text.
 * Dirty bits: 0x1 model.userInfo changed, 0x2 the user entity changed as a whole, 0x4
 * model.channel changed, 0x8 model replaced, 0x10 logo changed, 0x20 username changed, 0x40 full
 * invalidation.
 */
public class ExamineFragmentMyBinding extends ViewDataBinding {
    /**
     * Both lookup tables are null because there are no included layouts and no extra views found
     * only by id, so the mapped array holds just the nine bound views.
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
    private final RelativeLayout userLayout;
    @NonNull
    private final ImageView avatarImage;
    @NonNull
    private final TextView usernameText;
    @NonNull
    private final TextView walletText;
    @NonNull
    private final TextView rechargeText;
    @NonNull
    private final TextView feedbackText;
    @NonNull
    private final TextView settingText;
    @NonNull
    private final TextView channelText;
    // variables
    @Nullable
    private MineViewModel model;
    // listeners
    private LoginClickListener loginListener;
    /**
     * There is one listener object per clickable row. Each is created on the first bind that has a
     * model and then reused; executeBindings re-points it at the current model instead of
     * allocating a new one.
     */
    private MyWalletClickListener myWalletListener;
    private RechargeClickListener rechargeListener;
    private FeedbackClickListener feedbackListener;
    private SettingClickListener settingListener;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * Takes the nine bound views from fixed slots of the mapped array, with slot 0 as the root. It
     * clears their tags, marks the root with this binding and schedules the first full bind.
     */
    public ExamineFragmentMyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 3);
        // 3 observable slots: 0 model.userInfo, 1 the user entity it holds, 2 model.channel.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // The tag was needed only so mapBindings could place the view in its slot; clearing it
        // leaves the view's tag free for other use.
        this.rootLayout.setTag(null);
        this.userLayout = (RelativeLayout) bindings[1];
        this.userLayout.setTag(null);
        this.avatarImage = (ImageView) bindings[2];
        this.avatarImage.setTag(null);
        this.usernameText = (TextView) bindings[3];
        this.usernameText.setTag(null);
        this.walletText = (TextView) bindings[4];
        this.walletText.setTag(null);
        this.rechargeText = (TextView) bindings[5];
        this.rechargeText.setTag(null);
        this.feedbackText = (TextView) bindings[6];
        this.feedbackText.setTag(null);
        this.settingText = (TextView) bindings[7];
        this.settingText.setTag(null);
        this.channelText = (TextView) bindings[8];
        this.channelText.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding again from the root view.
        setRootTag(root);
        // Replaces the initial all-ones mask with only the full-invalidation bit, which every mask
        // in executeBindings includes, so the first pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than ORing is enough, because 0x40 alone already selects every
            // branch of executeBindings.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, that is, from the moment a change is recorded until
        // executeBindings clears the mask.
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
        // Only the id that setModel itself announces is accepted. Any other id returns false, so
        // the caller can tell that the variable is not part of this layout.
        if (20 == variableId) {
            setModel((MineViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable MineViewModel model) {
        this.model = model;
        synchronized (this) {
            // Bit 0x8 alone re-reads userInfo, channel and the click handlers, because every group
            // mask in executeBindings contains it.
            mDirtyFlags |= 0x8L;
        }
        // Tells anything observing this binding, which is itself observable, that its model
        // variable changed.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Nullable
    public MineViewModel getModel() {
        return model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls in executeBindings; an unknown slot
        // reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeModelUserInfo((ObservableField<UserInfoEntity>) object, fieldId);
            case 1:
                return onChangeModelUserInfoGet((UserInfoEntity) object, fieldId);
            case 2:
                return onChangeModelChannel((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelUserInfo(ObservableField<UserInfoEntity> modelUserInfo, int fieldId) {
        // Field id 0 means the ObservableField's value was replaced. Any other id returns false,
        // which tells the framework that no rebind is needed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelUserInfoGet(UserInfoEntity modelUserInfoGet, int fieldId) {
        // 0 is a change of the whole entity, 19 its logo and 35 its username.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 19) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 35) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelChannel(ObservableField<String> modelChannel, int fieldId) {
        // Same rule as for userInfo, but it marks only the channel bit, so a new channel string
        // rewrites channelText alone.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask in one locked step means a change that arrives while the
        // views are being written sets fresh bits and causes another pass, instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MineViewModel model = this.model;
        ObservableField<UserInfoEntity> modelUserInfo = null;
        UserInfoEntity modelUserInfoGet = null;
        String modelUserInfoLogo = null;
        String modelUserInfoUsername = null;
        String usernameDisplay = null;
        ObservableField<String> modelChannel = null;
        String modelChannelGet = null;
        View.OnClickListener modelLoginClick = null;
        View.OnClickListener modelMyWalletClick = null;
        View.OnClickListener modelRechargeClick = null;
        View.OnClickListener modelFeedbackClick = null;
        View.OnClickListener modelSettingClick = null;

        // 0x7b is every bit except the channel bit 0x4. A new model, userInfo, entity, logo or
        // username, or a full invalidation, each require the user values to be read again.
        if ((dirtyFlags & 0x7bL) != 0) {
            if (model != null) {
                // read model.userInfo
                modelUserInfo = model.userInfo;
            }
            // Re-pointing slot 0 stops listening to a previous userInfo field and starts listening
            // to the current one; with a null model it only stops.
            updateRegistration(0, modelUserInfo);
            if (modelUserInfo != null) {
                // read model.userInfo.get()
                modelUserInfoGet = modelUserInfo.get();
            }
            // Slot 1 follows whichever entity is currently inside userInfo, so after a set with a
            // new entity, changes to the old entity's logo and username no longer reach this
            // binding.
            updateRegistration(1, modelUserInfoGet);
            // With no entity both strings stay null, so the avatar falls back to the default
            // drawable and the name shows the prompt.
            if (modelUserInfoGet != null) {
                // read model.userInfo.get().logo
                modelUserInfoLogo = modelUserInfoGet.getLogo();
                // read model.userInfo.get().username
                modelUserInfoUsername = modelUserInfoGet.getUsername();
            }
            // An empty or missing name shows the login prompt instead.
            usernameDisplay = TextUtils.isEmpty(modelUserInfoUsername) ? "登录/注册" : modelUserInfoUsername;
        }
        // 0x4c is channel 0x4, model 0x8 and full 0x40. A logo or username change skips this block
        // and leaves channelText untouched.
        if ((dirtyFlags & 0x4cL) != 0) {
            if (model != null) {
                // read model.channel
                modelChannel = model.channel;
            }
            updateRegistration(2, modelChannel);
            if (modelChannel != null) {
                // read model.channel.get()
                modelChannelGet = modelChannel.get();
            }
        }
        // 0x48 is model plus full invalidation, because the handlers depend only on which model is
        // bound, not on any observed value.
        if ((dirtyFlags & 0x48L) != 0) {
            // With a null model every handler is removed.
            if (model != null) {
                // For a non-null model each setValue returns the listener itself, so the same
                // cached object goes to setOnClickListener on every rebind.
                modelLoginClick = ((loginListener == null) ? (loginListener = new LoginClickListener()) : loginListener).setValue(model);
                modelMyWalletClick = ((myWalletListener == null) ? (myWalletListener = new MyWalletClickListener()) : myWalletListener).setValue(model);
                modelRechargeClick = ((rechargeListener == null) ? (rechargeListener = new RechargeClickListener()) : rechargeListener).setValue(model);
                modelFeedbackClick = ((feedbackListener == null) ? (feedbackListener = new FeedbackClickListener()) : feedbackListener).setValue(model);
                modelSettingClick = ((settingListener == null) ? (settingListener = new SettingClickListener()) : settingListener).setValue(model);
            }
        }

        if ((dirtyFlags & 0x48L) != 0) {
            this.userLayout.setOnClickListener(modelLoginClick);
            this.walletText.setOnClickListener(modelMyWalletClick);
            this.rechargeText.setOnClickListener(modelRechargeClick);
            this.feedbackText.setOnClickListener(modelFeedbackClick);
            this.settingText.setOnClickListener(modelSettingClick);
        }
        // 0x5b omits the username bit 0x20 and the channel bit. For example, a username-only
        // change (0x20) leaves the avatar alone, while a logo change (0x10) loads it again with
        // ic_user as the fallback drawable.
        if ((dirtyFlags & 0x5bL) != 0) {
            ImageBindingAdapter.setImageSrc(this.avatarImage, modelUserInfoLogo, getDrawableFromResource(this.avatarImage, R.drawable.ic_user));
        }
        // 0x6b omits the logo bit 0x10, so a new logo alone does not rewrite the name; the text
        // written may be the prompt when the username is empty.
        if ((dirtyFlags & 0x6bL) != 0) {
            TextViewBindingAdapter.setText(this.usernameText, usernameDisplay);
        }
        // A null model or a null channel value writes null to channelText.
        if ((dirtyFlags & 0x4cL) != 0) {
            TextViewBindingAdapter.setText(this.channelText, modelChannelGet);
        }
    }

    @NonNull
    public static ExamineFragmentMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ExamineFragmentMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this class through its mapper, attaching
        // the result to root only when attachToRoot is true.
        return DataBindingUtil.<ExamineFragmentMyBinding>inflate(inflater, R.layout.examine_fragment_my, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ExamineFragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ExamineFragmentMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then relies on bind to check the root tag.
        return bind(inflater.inflate(R.layout.examine_fragment_my, null, false), bindingComponent);
    }

    @NonNull
    public static ExamineFragmentMyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ExamineFragmentMyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of this layout carries this tag. Any other view is rejected before the
        // constructor casts the mapped children, and the message shows the tag that was actually
        // found.
        if (!"layout/examine_fragment_my_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ExamineFragmentMyBinding(bindingComponent, view);
    }

    // Listener Stub Implementations
    public static class LoginClickListener implements View.OnClickListener {
        /**
         * The model that the click is forwarded to; executeBindings sets it before the listener is
         * attached.
         */
        private MineViewModel value;

        public LoginClickListener setValue(MineViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller clear the row's click listener with
            // the same expression.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Passes the clicked view on to the model.
            this.value.goToLoginActivityPager(arg0);
        }
    }

    public static class MyWalletClickListener implements View.OnClickListener {
        private MineViewModel value;

        public MyWalletClickListener setValue(MineViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.goToMyWalletActivityPager(arg0);
        }
    }

    public static class RechargeClickListener implements View.OnClickListener {
        private MineViewModel value;

        public RechargeClickListener setValue(MineViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.goToRechargeActivityPager(arg0);
        }
    }

    public static class FeedbackClickListener implements View.OnClickListener {
        private MineViewModel value;

        public FeedbackClickListener setValue(MineViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.goToFeedbackActivityPager(arg0);
        }
    }

    public static class SettingClickListener implements View.OnClickListener {
        private MineViewModel value;

        public SettingClickListener setValue(MineViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.goToSettingActivityPager(arg0);
        }
    }
}
