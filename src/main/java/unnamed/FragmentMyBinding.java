/*
 * Binds the fragment_my layout's views to a MineViewModel2 and to the user info returned by
 * UserSessionManager, filling in text, visibility, images and click handlers. Observable sources
 * are registered in five slots, and when one reports a change, onFieldChange routes it to a
 * handler that ORs a bit into mDirtyFlags under the instance lock. executeBindings then snapshots
 * and clears those bits, reads only the values whose bits are set, and writes only to views whose
 * mask matches. Bit 0x2000 is the full-refresh bit set by invalidateAll and is part of every mask,
 * so the first pass after construction fills every bound view. Static inflate and bind factories
 * create instances, and twelve small listener classes forward view clicks to the model.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torvavo.hong.R;
import com.torvavo.hong.entity.OptionsActivityEntity;
import com.torvavo.hong.entity.UserInfoEntity;

public class FragmentMyBinding extends android.databinding.ViewDataBinding  {

    /**
     * No included layouts feed this binding, so mapBindings gets null here.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps two view ids to slots 20 and 21 of the bindings array, so mapBindings finds the title
     * bar and the user layout by id rather than by binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.common_title_bar, 20);
        sViewsWithIds.put(R.id.ll_user, 21);
    }
    // views
    @NonNull
    public final net.talnemex.bao.common.widget.titlebar.widget.CommonTitleBar titleBar;
    @NonNull
    public final android.widget.ImageView avatarImage;
    @NonNull
    public final android.widget.RelativeLayout userLayout;
    /**
     * These private views are reached only by executeBindings; the public ones, such as
     * avatarImage, balanceText and usernameText, can also be used by callers.
     */
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.support.constraint.ConstraintLayout contentLayout;
    @NonNull
    private final android.widget.TextView couponCountText;
    @NonNull
    private final android.widget.TextView expertApplyText;
    @NonNull
    private final android.view.View dividerOne;
    @NonNull
    private final android.widget.TextView myschemeText;
    @NonNull
    private final android.view.View dividerTwo;
    @NonNull
    private final android.widget.TextView addSchemeText;
    @NonNull
    private final android.widget.TextView messageText;
    @NonNull
    private final android.widget.ImageView messageBadge;
    @NonNull
    private final android.widget.TextView feedbackText;
    @NonNull
    private final android.widget.TextView settingText;
    @NonNull
    private final android.widget.CheckedTextView agreementCheck;
    @NonNull
    private final android.widget.ImageView activityImage;
    @NonNull
    private final android.widget.TextView walletText;
    @NonNull
    private final android.widget.TextView hasBugSchemeText;
    @NonNull
    private final android.widget.TextView couponText;
    @NonNull
    public final android.widget.TextView balanceText;
    @NonNull
    public final android.widget.TextView usernameText;
    // variables
    private ActivityClickListener activityListener;
    /**
     * Listener instances are created on the first pass that has a non-null model and are then
     * reused, each re-pointed at the current model through setValue.
     */
    private CouponClickListener couponListener;
    private ExpertComeInClickListener expertComeInListener;
    private PublishSchemeClickListener publishSchemeListener;
    private MyWalletClickListener myWalletListener;
    private RechargeClickListener rechargeListener;
    private MessageClickListener messageListener;
    private LoginClickListener loginListener;
    private MySchemeClickListener mySchemeListener;
    private HasBugSchemeClickListener hasBugSchemeListener;
    private SettingClickListener settingListener;
    private FeedbackClickListener feedbackListener;
    /**
     * May be null; executeBindings then leaves every click listener null and falls back to null,
     * false or 0 for model-derived values.
     */
    @Nullable
    private MineViewModel2 model;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The 5 passed to super is the number of observable slots, matching localFieldId 0 to 4 in
     * onFieldChange. mapBindings walks the root and fills a 22-entry array indexed by binding tag,
     * or by sViewsWithIds for the two id-mapped views. Views found by binding tag get setTag(null)
     * so the lookup tag does not stay on them. titleBar and userLayout are not cleared because
     * they were found by id.
     */
    public FragmentMyBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 5);
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.titleBar = (net.talnemex.bao.common.widget.titlebar.widget.CommonTitleBar) bindings[20];
        this.avatarImage = (android.widget.ImageView) bindings[2];
        this.avatarImage.setTag(null);
        this.userLayout = (android.widget.RelativeLayout) bindings[21];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.support.constraint.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.couponCountText = (android.widget.TextView) bindings[10];
        this.couponCountText.setTag(null);
        this.expertApplyText = (android.widget.TextView) bindings[11];
        this.expertApplyText.setTag(null);
        this.dividerOne = (android.view.View) bindings[12];
        this.dividerOne.setTag(null);
        this.myschemeText = (android.widget.TextView) bindings[13];
        this.myschemeText.setTag(null);
        this.dividerTwo = (android.view.View) bindings[14];
        this.dividerTwo.setTag(null);
        this.addSchemeText = (android.widget.TextView) bindings[15];
        this.addSchemeText.setTag(null);
        this.messageText = (android.widget.TextView) bindings[16];
        this.messageText.setTag(null);
        this.messageBadge = (android.widget.ImageView) bindings[17];
        this.messageBadge.setTag(null);
        this.feedbackText = (android.widget.TextView) bindings[18];
        this.feedbackText.setTag(null);
        this.settingText = (android.widget.TextView) bindings[19];
        this.settingText.setTag(null);
        this.agreementCheck = (android.widget.CheckedTextView) bindings[5];
        this.agreementCheck.setTag(null);
        this.activityImage = (android.widget.ImageView) bindings[6];
        this.activityImage.setTag(null);
        this.walletText = (android.widget.TextView) bindings[7];
        this.walletText.setTag(null);
        this.hasBugSchemeText = (android.widget.TextView) bindings[8];
        this.hasBugSchemeText.setTag(null);
        this.couponText = (android.widget.TextView) bindings[9];
        this.couponText.setTag(null);
        this.balanceText = (android.widget.TextView) bindings[4];
        this.balanceText.setTag(null);
        this.usernameText = (android.widget.TextView) bindings[3];
        this.usernameText.setTag(null);
        setRootTag(root);
        // Without this call nothing would be written until some source changed; it makes the first
        // pass a full bind.
        invalidateAll();
    }

    /**
     * Assigns 0x2000 instead of OR-ing it, replacing the all-ones start value. No other bit is
     * needed because every mask tested in executeBindings contains 0x2000.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is set; the bits are cleared only at the start of
     * executeBindings.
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
     * Only variable id 20 is recognised and routed to setModel; any other id returns false so the
     * caller knows nothing was set.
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
     * The field is written outside the lock, and only the flag update is synchronized. Bit 0x20
     * appears in the masks for listeners, the activity reads and the userInfo reads, but not in
     * 0x27c2, so a new model does not re-read UserSessionManager.
     */
    public void setModel(@Nullable MineViewModel2 model) {
        this.model = model;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of property id 20, the same id that setVariable accepts.
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    /**
     * Returns whatever setModel stored last, including null.
     */
    @Nullable
    public MineViewModel2 getModel() {
        return model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. 0 is the activity field, 1 is the
        // UserDataManager user info, 2 is model.userInfo, 3 is its current value and 4 is the
        // activity value.
        switch (localFieldId) {
            // Each case casts to the type registered in that slot by updateRegistration; a true
            // result means a dirty bit was set.
            case 0 :
                return onChangeModelActivityField((android.databinding.ObservableField<com.torvavo.hong.entity.OptionsActivityEntity>) object, fieldId);
            case 1 :
                return onChangeUserInfoDataManager((com.torvavo.hong.entity.UserInfoEntity) object, fieldId);
            case 2 :
                return onChangeModelUserInfoField((android.databinding.ObservableField<com.torvavo.hong.entity.UserInfoEntity>) object, fieldId);
            case 3 :
                return onChangeModelUserInfoGet((com.torvavo.hong.entity.UserInfoEntity) object, fieldId);
            case 4 :
                return onChangeModelActivityGet((com.torvavo.hong.entity.OptionsActivityEntity) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-field change (fieldId 0) counts here. It sets 0x1, which lies in masks 0x3031
     * and 0x2031, so the activity entity, its visibility and its image URL are all read again.
     */
    private boolean onChangeModelActivityField(android.databinding.ObservableField<com.torvavo.hong.entity.OptionsActivityEntity> ModelActivityField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each recognised fieldId sets one bit that feeds exactly one view mask: 19 sets 0x40 for the
     * avatar (0x2042), 35 sets 0x80 for the username (0x2082), 32 sets 0x100 for the balance
     * (0x2102), 34 sets 0x200 for agreementCheck visibility (0x2202) and 4 sets 0x400 for the
     * coupon count text (0x2402). fieldId 0 sets 0x2, which is in all of them. Any other id
     * returns false and marks nothing.
     */
    private boolean onChangeUserInfoDataManager(com.torvavo.hong.entity.UserInfoEntity UserInfoDataManager, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 19) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 32) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 34) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-field change on model.userInfo sets 0x4, which is in both 0x282c and 0x202c, so
     * every userInfo-derived visibility is recomputed.
     */
    private boolean onChangeModelUserInfoField(android.databinding.ObservableField<com.torvavo.hong.entity.UserInfoEntity> ModelUserInfoField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * fieldId 4 sets 0x800, which appears only in 0x282c. As a result, a change to that one
     * property recomputes only the coupon count visibility and skips the four has_* flags guarded
     * by 0x202c.
     */
    private boolean onChangeModelUserInfoGet(com.torvavo.hong.entity.UserInfoEntity ModelUserInfoGet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * fieldId 11 sets 0x1000, which is in 0x3031 but not in 0x2031. Such a change updates the
     * activity image visibility without loading the image URL again.
     */
    private boolean onChangeModelActivityGet(com.torvavo.hong.entity.OptionsActivityEntity ModelActivityGet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in three phases: compute values for the dirty groups, derive the combined divider and
     * badge visibilities, then push the values to views under the same masks. A mask that was
     * skipped in the first phase leaves its locals at their defaults, but those defaults are never
     * written, because the write phase tests the same mask.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen together under the lock, so a change reported during this pass
        // sets fresh bits for a later pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so the whole pass works against one model even if
        // setModel runs concurrently.
        MineViewModel2 model = this.model;
        ActivityClickListener modelActivityClick = null;
        CouponClickListener modelCouponClick = null;
        ExpertComeInClickListener modelExpertComeInClick = null;
        PublishSchemeClickListener modelPublishSchemeClick = null;
        MyWalletClickListener modelMyWalletClick = null;
        RechargeClickListener modelRechargeClick = null;
        MessageClickListener modelMessageClick = null;
        LoginClickListener modelLoginClick = null;
        MySchemeClickListener modelMySchemeClick = null;
        HasBugSchemeClickListener modelHasBugSchemeClick = null;
        SettingClickListener modelSettingClick = null;
        FeedbackClickListener modelFeedbackClick = null;
        ObservableField<OptionsActivityEntity> modelActivityField = null;
        OptionsActivityEntity modelActivityGet = null;
        String modelActivityGetActivityImg = null;
        int activityImageVisibility = 0;
        ObservableField<UserInfoEntity> modelUserInfoField = null;
        UserInfoEntity modelUserInfoGet = null;
        boolean modelUserInfoHasExpertapplyEqual = false;
        boolean modelUserInfoHasMyschemeEqual = false;
        boolean modelUserInfoHasAddschemeEqual = false;
        boolean modelUserInfoHasMessageEqual = false;
        int expertApplyVisibility = 0;
        int mySchemeVisibility = 0;
        int addSchemeVisibility = 0;
        int couponCountVisibility = 0;
        UserInfoEntity userInfoDataManager = null;
        String userInfoDataManagerLogo = null;
        int agreementCheckVisibility = 0;
        String balanceString = null;
        int balanceVisibility = 0;
        String userInfoDataManagerUsername = null;
        boolean userInfoDataManagerUsernameEmpty = false;
        String couponCountString = null;

        // Gate for everything derived from the model. The session-user block at 464 is checked
        // separately, so a change to the session user alone skips this whole section.
        if ((dirtyFlags & 0x383dL) != 0) {
            // Listener setup runs only when the model changed or on a full refresh. With a null
            // model the locals stay null, and the setters at 561 remove every click handler.
            if ((dirtyFlags & 0x2020L) != 0) {
                if (model != null) {
                    // setValue returns the listener itself for a non-null model, so the cached
                    // instance is both updated and handed to the view.
                    modelActivityClick = (((activityListener == null) ? (activityListener = new ActivityClickListener()) : activityListener).setValue(model));
                    modelCouponClick = (((couponListener == null) ? (couponListener = new CouponClickListener()) : couponListener).setValue(model));
                    modelExpertComeInClick = (((expertComeInListener == null) ? (expertComeInListener = new ExpertComeInClickListener()) : expertComeInListener).setValue(model));
                    modelPublishSchemeClick = (((publishSchemeListener == null) ? (publishSchemeListener = new PublishSchemeClickListener()) : publishSchemeListener).setValue(model));
                    modelMyWalletClick = (((myWalletListener == null) ? (myWalletListener = new MyWalletClickListener()) : myWalletListener).setValue(model));
                    modelRechargeClick = (((rechargeListener == null) ? (rechargeListener = new RechargeClickListener()) : rechargeListener).setValue(model));
                    modelMessageClick = (((messageListener == null) ? (messageListener = new MessageClickListener()) : messageListener).setValue(model));
                    modelLoginClick = (((loginListener == null) ? (loginListener = new LoginClickListener()) : loginListener).setValue(model));
                    modelMySchemeClick = (((mySchemeListener == null) ? (mySchemeListener = new MySchemeClickListener()) : mySchemeListener).setValue(model));
                    modelHasBugSchemeClick = (((hasBugSchemeListener == null) ? (hasBugSchemeListener = new HasBugSchemeClickListener()) : hasBugSchemeListener).setValue(model));
                    modelSettingClick = (((settingListener == null) ? (settingListener = new SettingClickListener()) : settingListener).setValue(model));
                    modelFeedbackClick = (((feedbackListener == null) ? (feedbackListener = new FeedbackClickListener()) : feedbackListener).setValue(model));
                }
            }
            if ((dirtyFlags & 0x3031L) != 0) {
                if (model != null) {
                    // read model.optionsActivity
                    modelActivityField = model.optionsActivity;
                }
                // Ties slot 0 to the field that is current now (null when there is no model),
                // which is what case 0 in onFieldChange then observes.
                updateRegistration(0, modelActivityField);

                if (modelActivityField != null) {
                    // read model.optionsActivity.get()
                    modelActivityGet = modelActivityField.get();
                }
                // Slot 4 observes the entity itself, so its property changes reach
                // onChangeModelActivityGet in addition to the field-level changes in slot 0.
                updateRegistration(4, modelActivityGet);

                // read TextUtils.equals(model.optionsActivity.get().has_activity, "1")
                boolean modelActivityHasActivityEqual = TextUtils.equals(modelActivityGet != null ? modelActivityGet.getHas_activity() : null, "1");
                // These branch bits, and the others like them below, are ORed only into the local
                // copy; they are never written back to mDirtyFlags.
                if ((dirtyFlags & 0x3031L) != 0) {
                    if (modelActivityHasActivityEqual) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                activityImageVisibility = modelActivityHasActivityEqual ? View.VISIBLE : View.GONE;

                // The image URL is read only under 0x2031, which leaves out 0x1000, so a
                // has_activity-only change does not reload the image.
                if ((dirtyFlags & 0x2031L) != 0) {
                    if (modelActivityGet != null) {
                        // read model.optionsActivity.get().activity_img
                        modelActivityGetActivityImg = modelActivityGet.getActivity_img();
                    }
                }
            }
            if ((dirtyFlags & 0x282cL) != 0) {
                if (model != null) {
                    // read model.userInfo
                    modelUserInfoField = model.userInfo;
                }
                // Slot 2 tracks the model's userInfo field, and slot 3 below tracks the entity it
                // currently holds; both must be re-pointed whenever the model or the field value
                // may have changed.
                updateRegistration(2, modelUserInfoField);

                if (modelUserInfoField != null) {
                    // read model.userInfo.get()
                    modelUserInfoGet = modelUserInfoField.get();
                }
                updateRegistration(3, modelUserInfoGet);

                // This block runs under 0x202c, which leaves out 0x800. A coupon_count-only change
                // therefore keeps the previous has_* flags and leaves these four views untouched.
                if ((dirtyFlags & 0x202cL) != 0) {
                    String modelUserInfoGetHasExpertapply = null;
                    String modelUserInfoGetHasMyscheme = null;
                    String modelUserInfoGetHasAddscheme = null;
                    String modelUserInfoGetHasMessage = null;
                    // With no entity, all four strings stay null, so every has_* comparison below
                    // is false.
                    if (modelUserInfoGet != null) {
                        modelUserInfoGetHasExpertapply = modelUserInfoGet.getHas_expertapply();
                        modelUserInfoGetHasMyscheme = modelUserInfoGet.getHas_myscheme();
                        modelUserInfoGetHasAddscheme = modelUserInfoGet.getHas_addscheme();
                        modelUserInfoGetHasMessage = modelUserInfoGet.getHas_message();
                    }
                    // For example, has_expertapply "1" gives VISIBLE, while "0", any other value
                    // or null gives GONE; the same holds for myscheme and addscheme.
                    modelUserInfoHasExpertapplyEqual = TextUtils.equals(modelUserInfoGetHasExpertapply, "1");
                    modelUserInfoHasMyschemeEqual = TextUtils.equals(modelUserInfoGetHasMyscheme, "1");
                    modelUserInfoHasAddschemeEqual = TextUtils.equals(modelUserInfoGetHasAddscheme, "1");
                    // Unlike the other three, has_message is compared with "0", and a true result
                    // hides the badge. It is combined with hideMessageBadge further down.
                    modelUserInfoHasMessageEqual = TextUtils.equals(modelUserInfoGetHasMessage, "0");
                    if ((dirtyFlags & 0x202cL) != 0) {
                        if (modelUserInfoHasExpertapplyEqual) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }
                    if ((dirtyFlags & 0x202cL) != 0) {
                        if (modelUserInfoHasMyschemeEqual) {
                                dirtyFlags |= 0x2000000L | 0x80000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L | 0x40000000L;
                        }
                    }
                    if ((dirtyFlags & 0x202cL) != 0) {
                        if (modelUserInfoHasAddschemeEqual) {
                                dirtyFlags |= 0x8000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000L;
                        }
                    }
                    if ((dirtyFlags & 0x202cL) != 0) {
                        if (modelUserInfoHasMessageEqual) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                // Bit 0x100000 marks has_message as not equal to "0". It is the
                                // one branch bit read again, at the hideMessageBadge line.
                                dirtyFlags |= 0x100000L;
                        }
                    }
                    expertApplyVisibility = modelUserInfoHasExpertapplyEqual ? View.VISIBLE : View.GONE;
                    mySchemeVisibility = modelUserInfoHasMyschemeEqual ? View.VISIBLE : View.GONE;
                    addSchemeVisibility = modelUserInfoHasAddschemeEqual ? View.VISIBLE : View.GONE;
                }

                // read (model.userInfo.get().coupon_count) < 1
                boolean modelUserInfoGetCouponCountLessThanOne = (modelUserInfoGet != null ? modelUserInfoGet.getCoupon_count() : 0) < 1;
                if ((dirtyFlags & 0x282cL) != 0) {
                    if (modelUserInfoGetCouponCountLessThanOne) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
                couponCountVisibility = modelUserInfoGetCouponCountLessThanOne ? View.GONE : View.VISIBLE;
            }
        }
        // Session-user group. It runs on a full refresh or when slot 1 reported a change, and
        // never because setModel was called.
        if ((dirtyFlags & 0x27c2L) != 0) {
            // read UserSessionManager.getInstance().getUserInfo()
            userInfoDataManager = UserSessionManager.getInstance().getUserInfo();
            updateRegistration(1, userInfoDataManager);

            if ((dirtyFlags & 0x2042L) != 0) {
                if (userInfoDataManager != null) {
                    // read UserInfoDataManager.logo
                    userInfoDataManagerLogo = userInfoDataManager.getLogo();
                }
            }
            if ((dirtyFlags & 0x2202L) != 0) {
                // read TextUtils.isEmpty(UserInfoDataManager.usercode)
                boolean userInfoDataManagerUsercodeEmpty = TextUtils.isEmpty(userInfoDataManager != null ? userInfoDataManager.getUsercode() : null);
                if ((dirtyFlags & 0x2202L) != 0) {
                    if (userInfoDataManagerUsercodeEmpty) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                agreementCheckVisibility = userInfoDataManagerUsercodeEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x2102L) != 0) {
                String userInfoDataManagerTotalFund = null;
                if (userInfoDataManager != null) {
                    // read UserInfoDataManager.total_fund
                    userInfoDataManagerTotalFund = userInfoDataManager.getTotal_fund();
                }
                // The suffix comes from the ba_bi string resource. For example, total_fund "12.5"
                // gives "12.5" followed by that suffix, while a null or empty total_fund makes
                // balanceText GONE at the next step.
                balanceString = userInfoDataManagerTotalFund + balanceText.getResources().getString(R.string.ba_bi);
                boolean userInfoDataManagerTotalFundEmpty = TextUtils.isEmpty(userInfoDataManagerTotalFund);
                if ((dirtyFlags & 0x2102L) != 0) {
                    if (userInfoDataManagerTotalFundEmpty) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }
                balanceVisibility = userInfoDataManagerTotalFundEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x2082L) != 0) {
                if (userInfoDataManager != null) {
                    // read UserInfoDataManager.username
                    userInfoDataManagerUsername = userInfoDataManager.getUsername();
                }
                // An empty or null username later switches usernameText to the literal prompt
                // string instead of the name.
                userInfoDataManagerUsernameEmpty = TextUtils.isEmpty(userInfoDataManagerUsername);
                if ((dirtyFlags & 0x2082L) != 0) {
                    if (userInfoDataManagerUsernameEmpty) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
            }
            if ((dirtyFlags & 0x2402L) != 0) {
                // read UserInfoDataManager.coupon_count + @string/zhang
                couponCountString = (userInfoDataManager != null ? userInfoDataManager.getCoupon_count() : 0) + couponCountText.getResources().getString(R.string.zhang);
            }
        }
        // the message badge is hidden when there is no user info or has_message is "0"
        boolean hideMessageBadge = (dirtyFlags & 0x100000L) != 0 && modelUserInfoGet == null;
        // This is computed only under 0x2082; otherwise it stays null, but the matching write at
        // 602 is guarded by the same mask, so the null is never applied.
        String usernameDisplay = (dirtyFlags & 0x2082L) != 0 ? (userInfoDataManagerUsernameEmpty ? "登录/注册" : userInfoDataManagerUsername) : null;
        int dividerVisibility = 0;
        if ((dirtyFlags & 0x202cL) != 0) {
            // For example, has_myscheme "1" with has_addscheme "0" shows both dividers; both flags
            // false hides them. The two dividers always share this one visibility.
            boolean showDivider = modelUserInfoHasMyschemeEqual || modelUserInfoHasAddschemeEqual;
            if ((dirtyFlags & 0x202cL) != 0) {
                if (showDivider) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            dividerVisibility = showDivider ? View.VISIBLE : View.GONE;
        }
        int messageBadgeVisibility = 0;
        // For example, has_message "0" hides the badge and "1" shows it. A missing entity also
        // hides it, through the 0x100000 check at 527.
        if ((dirtyFlags & 0x202cL) != 0) {
            if (modelUserInfoHasMessageEqual) {
                hideMessageBadge = true;
            }
            if ((dirtyFlags & 0x202cL) != 0) {
                if (hideMessageBadge) {
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x400000000L;
                }
            }
            messageBadgeVisibility = hideMessageBadge ? View.GONE : View.VISIBLE;
        }

        if ((dirtyFlags & 0x2042L) != 0) {
            // Passes the session user's logo string together with the ic_user drawable to the
            // app's image adapter. This runs only under 0x2042, so avatar changes come from
            // UserSessionManager, not from the model.
            ImageBindingAdapter.setImageSrc(this.avatarImage, userInfoDataManagerLogo, getDrawableFromResource(this.avatarImage, R.drawable.ic_user));
        }
        // Mapping of views to handlers: contentLayout opens login, agreementCheck goes to recharge
        // and activityImage goes to the activity handler; the rest match their view names. All
        // twelve are set together under the model mask.
        if ((dirtyFlags & 0x2020L) != 0) {
            this.contentLayout.setOnClickListener(modelLoginClick);
            this.expertApplyText.setOnClickListener(modelExpertComeInClick);
            this.myschemeText.setOnClickListener(modelMySchemeClick);
            this.addSchemeText.setOnClickListener(modelPublishSchemeClick);
            this.messageText.setOnClickListener(modelMessageClick);
            this.feedbackText.setOnClickListener(modelFeedbackClick);
            this.settingText.setOnClickListener(modelSettingClick);
            this.agreementCheck.setOnClickListener(modelRechargeClick);
            this.activityImage.setOnClickListener(modelActivityClick);
            this.walletText.setOnClickListener(modelMyWalletClick);
            this.hasBugSchemeText.setOnClickListener(modelHasBugSchemeClick);
            this.couponText.setOnClickListener(modelCouponClick);
        }
        if ((dirtyFlags & 0x2402L) != 0) {
            // Text and visibility of couponCountText use different masks (0x2402 and 0x282c), so
            // each can update without the other.
            TextViewBindingAdapter.setText(this.couponCountText, couponCountString);
        }
        if ((dirtyFlags & 0x282cL) != 0) {
            this.couponCountText.setVisibility(couponCountVisibility);
        }
        if ((dirtyFlags & 0x202cL) != 0) {
            // All of these come from model.userInfo and share mask 0x202c, so they are always
            // updated as a group.
            this.expertApplyText.setVisibility(expertApplyVisibility);
            this.dividerOne.setVisibility(dividerVisibility);
            this.myschemeText.setVisibility(mySchemeVisibility);
            this.dividerTwo.setVisibility(dividerVisibility);
            this.addSchemeText.setVisibility(addSchemeVisibility);
            this.messageBadge.setVisibility(messageBadgeVisibility);
        }
        if ((dirtyFlags & 0x2202L) != 0) {
            this.agreementCheck.setVisibility(agreementCheckVisibility);
        }
        if ((dirtyFlags & 0x3031L) != 0) {
            // Visibility uses 0x3031, which includes the has_activity property bit 0x1000; the
            // image load below uses 0x2031, which does not.
            this.activityImage.setVisibility(activityImageVisibility);
        }
        if ((dirtyFlags & 0x2031L) != 0) {
            // Loads the activity_img value into activityImage through the app's adapter. When
            // there is no activity entity, the URL passed is null.
            ImageBindingAdapter.loadImageUrl(this.activityImage, modelActivityGetActivityImg, true, (Drawable) null);
        }
        if ((dirtyFlags & 0x2102L) != 0) {
            // Text and visibility are written together under 0x2102, so the suffix-only text built
            // for an empty total_fund is set on a view that is GONE.
            TextViewBindingAdapter.setText(this.balanceText, balanceString);
            this.balanceText.setVisibility(balanceVisibility);
        }
        if ((dirtyFlags & 0x2082L) != 0) {
            // Shows either the username or the prompt string, chosen at 528.
            TextViewBindingAdapter.setText(this.usernameText, usernameDisplay);
        }
    }

    /**
     * Uses the default binding component and delegates to the four-argument overload below.
     */
    @NonNull
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.fragment_my against the given parent and returns this
        // binding type for that layout.
        return DataBindingUtil.<FragmentMyBinding>inflate(inflater, R.layout.fragment_my, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
        // The overloads with no parent inflate the layout detached and hand the view to bind, so
        // the root-tag check applies to them.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes null as the parent with attachToRoot false, so the root view has no parent when
        // bind receives it.
        return bind(inflater.inflate(R.layout.fragment_my, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentMyBinding bind(@NonNull View view) {
        // Uses the default binding component and delegates to the two-argument bind below.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of this layout, carrying the tag "layout/fragment_my_0". Any
        // other tag, including null, raises a RuntimeException whose message includes the tag.
        if (!"layout/fragment_my_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMyBinding(bindingComponent, view);
    }

    // Listener Stub Implementations
    public static class ActivityClickListener implements android.view.View.OnClickListener{
        /**
         * Model that receives the click; setValue replaces it on each listener pass.
         */
        private MineViewModel2 value;
        /**
         * Returns null for a null model, so a caller that assigns the result to a view ends up
         * with no listener. For a non-null model it returns this. The other eleven listener
         * classes use the same rule.
         */
        public ActivityClickListener setValue(MineViewModel2 value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model's activity handler. This listener is attached
            // to activityImage.
            this.value.onActivityClick(arg0);
        }
    }
    /**
     * Forwards clicks on couponText to goToCouponActivityPager on the stored model.
     */
    public static class CouponClickListener implements android.view.View.OnClickListener{
        private MineViewModel2 value;
        public CouponClickListener setValue(MineViewModel2 value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.goToCouponActivityPager(arg0);
        }
    }
    /**
     * Forwards clicks on expertApplyText to goToExpertComeInActivityPager.
     */
    public static class ExpertComeInClickListener implements android.view.View.OnClickListener{
        private MineViewModel2 value;
        public ExpertComeInClickListener setValue(MineViewModel2 value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.goToExpertComeInActivityPager(arg0);
        }
    }
    /**
     * Forwards clicks on addSchemeText to goToPublishSchemeActivityPager.
     */
    public static class PublishSchemeClickListener implements android.view.View.OnClickListener{
        private MineViewModel2 value;
        public PublishSchemeClickListener setValue(MineViewModel2 value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.goToPublishSchemeActivityPager(arg0);
        }
    }
    /**
     * Forwards clicks on walletText to goToMyWalletActivityPager.
     */
    public static class MyWalletClickListener implements android.view.View.OnClickListener{
        private MineViewModel2 value;
        public MyWalletClickListener setValue(MineViewModel2 value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.goToMyWalletActivityPager(arg0);
        }
    }
    /**
     * Forwards clicks on agreementCheck to goToRechargeActivityPager.
     */
    public static class RechargeClickListener implements android.view.View.OnClickListener{
        private MineViewModel2 value;
        public RechargeClickListener setValue(MineViewModel2 value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.goToRechargeActivityPager(arg0);
        }
    }
    /**
     * Forwards clicks on messageText to goToMessageActivityPager.
     */
    public static class MessageClickListener implements android.view.View.OnClickListener{
        private MineViewModel2 value;
        public MessageClickListener setValue(MineViewModel2 value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.goToMessageActivityPager(arg0);
        }
    }
    /**
     * Forwards clicks on contentLayout, the user header area, to goToLoginActivityPager.
     */
    public static class LoginClickListener implements android.view.View.OnClickListener{
        private MineViewModel2 value;
        public LoginClickListener setValue(MineViewModel2 value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.goToLoginActivityPager(arg0);
        }
    }
    /**
     * Forwards clicks on myschemeText to goToMySchemeActivityPager.
     */
    public static class MySchemeClickListener implements android.view.View.OnClickListener{
        private MineViewModel2 value;
        public MySchemeClickListener setValue(MineViewModel2 value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.goToMySchemeActivityPager(arg0);
        }
    }
    /**
     * Forwards clicks on hasBugSchemeText to goToHasBugSchemePager.
     */
    public static class HasBugSchemeClickListener implements android.view.View.OnClickListener{
        private MineViewModel2 value;
        public HasBugSchemeClickListener setValue(MineViewModel2 value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.goToHasBugSchemePager(arg0);
        }
    }
    /**
     * Forwards clicks on settingText to goToSettingActivityPager.
     */
    public static class SettingClickListener implements android.view.View.OnClickListener{
        private MineViewModel2 value;
        public SettingClickListener setValue(MineViewModel2 value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.goToSettingActivityPager(arg0);
        }
    }
    /**
     * Forwards clicks on feedbackText to goToFeedbackActivityPager.
     */
    public static class FeedbackClickListener implements android.view.View.OnClickListener{
        private MineViewModel2 value;
        public FeedbackClickListener setValue(MineViewModel2 value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.goToFeedbackActivityPager(arg0);
        }
    }
}
