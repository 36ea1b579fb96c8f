/*
 * Binds the user-info screen's head, nickname and gender rows. Clicks go to a MineViewModel2
 * through three reusable stubs, while the displayed logo, username and sex come from the
 * UserInfoEntity that UserSessionManager returns, not from the model. setModel and property
 * changes on that entity set bits in mDirtyFlags. executeBindings consumes those bits, re-reads
 * the entity and refreshes only the views whose property changed. The static factories inflate or
 * wrap the layout and refuse roots without its tag.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.torvavo.hong.R;
import com.torvavo.hong.entity.UserInfoEntity;

public class UserInfoActivityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout container;
    @NonNull
    private final android.widget.LinearLayout headLayout;
    @NonNull
    private final android.widget.ImageView headImage;
    @NonNull
    private final android.widget.LinearLayout nicknameLayout;
    @NonNull
    private final android.widget.TextView nicknameText;
    @NonNull
    private final android.widget.LinearLayout genderLayout;
    @NonNull
    private final android.widget.TextView genderText;
    // variables
    private GenderClickListener genderListener;
    private HeadPortraitClickListener headPortraitListener;
    private NicknameClickListener nicknameListener;
    @Nullable
    private MineViewModel2 model;
    /**
     * Bits: 0x1 whole entity changed, 0x2 new model, 0x4 logo, 0x8 username, 0x10 sex, 0x20 full
     * invalidation. Each view's mask is its own property bit plus 0x1 and 0x20, for example 0x29
     * (0x1|0x8|0x20) for the nickname text.
     */
    private long mDirtyFlags = -1L;

    /**
     * The 1 passed to super reserves the single observable slot that executeBindings registers on
     * the session's UserInfoEntity. mapBindings collects the 7 views by index, and invalidateAll
     * schedules the first full pass.
     */
    public UserInfoActivityBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, includedLayouts, sViewsWithIds);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.headLayout = (android.widget.LinearLayout) bindings[1];
        this.headLayout.setTag(null);
        this.headImage = (android.widget.ImageView) bindings[2];
        this.headImage.setTag(null);
        this.nicknameLayout = (android.widget.LinearLayout) bindings[3];
        this.nicknameLayout.setTag(null);
        this.nicknameText = (android.widget.TextView) bindings[4];
        this.nicknameText.setTag(null);
        this.genderLayout = (android.widget.LinearLayout) bindings[5];
        this.genderLayout.setTag(null);
        this.genderText = (android.widget.TextView) bindings[6];
        this.genderText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only 0x20, which every mask in executeBindings includes, so a full pass both re-points
     * the listeners and re-reads all three entity properties.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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

    /**
     * Id 20 is the only accepted variable and is routed to setModel; any other id returns false
     * and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (20 == variableId) {
            setModel((MineViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 matches only the listener mask 0x22, so a new model re-points the click stubs but
     * does not re-read the user info, which comes from the session manager.
     */
    public void setModel(@Nullable MineViewModel2 model) {
        this.model = model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        // Only slot 0, the registered UserInfoEntity, is observed, and any other slot returns
        // false so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeUserInfo((com.torvavo.hong.entity.UserInfoEntity) object, fieldId);
        }
        return false;
    }
    // property ids: 19 is the logo, 35 the username, 28 the sex
    private boolean onChangeUserInfo(com.torvavo.hong.entity.UserInfoEntity UserInfo, int fieldId) {
        // Field id 0 marks the whole entity as changed (0x1), which reaches all three views, while
        // a single property id marks only its own bit. Unknown ids return false and trigger
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 19) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 28) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: a username change sets 0x8, which matches 0x3d and then only 0x29, so just
     * nicknameText is updated while the image and gender text keep their values.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String uiModelLogo = null;
        java.lang.String uiModelUsername = null;
        MineViewModel2 model = this.model;
        android.view.View.OnClickListener AndroidViewViewOnClickListenerUiModelH;
        android.view.View.OnClickListener AndroidViewViewOnClickListenerUiModelG;
        android.view.View.OnClickListener AndroidViewViewOnClickListenerUiModelF;

        // Listeners are rebuilt on a new model or a full invalidation (0x22). Without a model all
        // three are null, and the rows lose click handling.
        if ((dirtyFlags & 0x22L) != 0 && model != null) {
            AndroidViewViewOnClickListenerUiModelH = (((headPortraitListener == null) ? (headPortraitListener = new HeadPortraitClickListener()) : headPortraitListener).setValue(model));
            AndroidViewViewOnClickListenerUiModelG = (((nicknameListener == null) ? (nicknameListener = new NicknameClickListener()) : nicknameListener).setValue(model));
            AndroidViewViewOnClickListenerUiModelF = (((genderListener == null) ? (genderListener = new GenderClickListener()) : genderListener).setValue(model));
        } else {
            AndroidViewViewOnClickListenerUiModelH = null;
            AndroidViewViewOnClickListenerUiModelG = null;
            AndroidViewViewOnClickListenerUiModelF = null;
        }

        java.lang.String uiModelSex;
        // 0x3d covers every bit except 0x2, so the entity is fetched from the session on any data
        // change but not when only the model is swapped.
        if ((dirtyFlags & 0x3dL) != 0) {
                UserInfoEntity uiModel = UserSessionManager.getInstance().getUserInfo();

                // Registering the entity fetched now moves slot 0 to the session's current user
                // object, so property changes on a replaced entity stop setting bits; a null
                // entity releases the slot.
                updateRegistration(0, uiModel);

                // When the entity is null, logo, username and sex stay null, and the matching
                // views are given null values.
                if ((dirtyFlags & 0x25L) != 0 && uiModel != null) {
                        uiModelLogo = uiModel.getLogo();
                }
                if ((dirtyFlags & 0x29L) != 0 && uiModel != null) {
                        uiModelUsername = uiModel.getUsername();
                }
                if ((dirtyFlags & 0x31L) != 0 && uiModel != null) {
                        uiModelSex = uiModel.getSex();
                } else {
                        uiModelSex = null;
                }
        } else {
                uiModelSex = null;
                uiModelUsername = null;
                uiModelLogo = null;
        }

    if ((dirtyFlags & 0x22L) != 0) {
            this.headLayout.setOnClickListener(AndroidViewViewOnClickListenerUiModelH);
            this.nicknameLayout.setOnClickListener(AndroidViewViewOnClickListenerUiModelG);
            this.genderLayout.setOnClickListener(AndroidViewViewOnClickListenerUiModelF);
    }
    // The logo string goes to ImageBindingAdapter together with the ic_user drawable loaded from
    // resources.
    if ((dirtyFlags & 0x25L) != 0) {
            ImageBindingAdapter.setImageSrc(this.headImage, uiModelLogo, getDrawableFromResource(this.headImage, R.drawable.ic_user));
    }
    if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.nicknameText, uiModelUsername);
    }
    if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.genderText, uiModelSex);
    }
    }
    // Listener Stub Implementations
    public static class GenderClickListener implements android.view.View.OnClickListener{
        private MineViewModel2 value;
        /**
         * setValue returns null for a null model, so no listener is attached; otherwise the stub
         * forwards clicks on genderLayout to the model's clickGender.
         */
        public GenderClickListener setValue(MineViewModel2 value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickGender(arg0); 
        }
    }
    /**
     * Same pattern, attached to headLayout and calling clickHeadPortraits.
     */
    public static class HeadPortraitClickListener implements android.view.View.OnClickListener{
        private MineViewModel2 value;
        public HeadPortraitClickListener setValue(MineViewModel2 value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickHeadPortraits(arg0); 
        }
    }
    /**
     * Same pattern, attached to nicknameLayout and calling clickNicker.
     */
    public static class NicknameClickListener implements android.view.View.OnClickListener{
        private MineViewModel2 value;
        public NicknameClickListener setValue(MineViewModel2 value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickNicker(arg0); 
        }
    }
    /**
     * Each overload that takes no component falls back to DataBindingUtil's default component.
     */
    @NonNull
    public static UserInfoActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserInfoActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<UserInfoActivityBinding>inflate(inflater, R.layout.activity_user_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static UserInfoActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserInfoActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then wraps the root through bind, which checks its tag.
        return bind(inflater.inflate(R.layout.activity_user_info, null, false), bindingComponent);
    }
    @NonNull
    public static UserInfoActivityBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserInfoActivityBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of activity_user_info, identified by this tag, is accepted; any other view
        // fails with a RuntimeException.
        if (!"layout/activity_user_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UserInfoActivityBinding(bindingComponent, view);
    }
}
