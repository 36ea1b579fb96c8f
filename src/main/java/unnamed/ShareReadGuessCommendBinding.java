/*
 * Binds a share card for a guess recommendation: a GuessRecommendDetailEntry supplies scheme, user
 * and share text, and a GuessDetailViewModel supplies the click handlers. Setters and change
 * callbacks only OR bits into the dirty mask x and request a rebind. executeBindings later
 * snapshots and clears x, then reads the entry and writes only the view groups whose bits are set.
 * The scheme and user objects are observed under local ids 0 and 1, so a change to one of their
 * fields rebinds only its own views. The entry and model are also handed to two included bindings,
 * which are flushed at the end of each pass.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torvavo.hong.R;
import com.torvavo.hong.entity.GuessRecommendDetailEntry;

public class ShareReadGuessCommendBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The layout has 17 binding slots. The root (slot 0) includes two layouts whose bindings
        // land in slots 14 and 15, and the constructor casts those to SaishiGuessCommendBinding
        // and OddsGuessCommendBinding.
        sIncludes = new IncludedLayouts(17);
        sIncludes.setIncludes(0, new String[] {"view_saishi_guess_commend", "view_odds_guess_commend"}, new int[] {14, 15}, new int[] {R.layout.view_saishi_guess_commend, R.layout.view_odds_guess_commend});
        sViewsWithIds = new SparseIntArray();
        // ivCode is found by its id rather than by a binding tag, and it goes into slot 16.
        sViewsWithIds.put(R.id.iv_code, 16);
    }

    /**
     * Dirty mask guarded by synchronized(this). Starting at -1 sets every bit; the constructor's
     * invalidateAll then replaces it with 32.
     */
    private long x = -1;
    @NonNull
    public final android.widget.ImageView avatarImage;
    @Nullable
    private GuessRecommendDetailEntry detailEntry;
    @NonNull
    public final Button subscribeButton;
    @NonNull
    public final android.widget.ImageView ivCode;
    @Nullable
    private GuessDetailViewModel model;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView shareTitleText;
    @Nullable
    private final SaishiGuessCommendBinding saishiCommend;
    @NonNull
    private final TextView recommendText;
    @NonNull
    public final TextView pubTimeText;
    @NonNull
    public final TextView shareContentText;
    @NonNull
    private final android.support.v7.widget.RecyclerView tagsRecycler;
    private GuessHomeClickListener homeClickListener;
    @NonNull
    public final RelativeLayout guessItemLayout;
    @Nullable
    private final OddsGuessCommendBinding oddsCommend;
    @NonNull
    public final TextView noticeText;
    @NonNull
    public final TextView usernameText;
    @NonNull
    public final android.widget.LinearLayout schemeLayout;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final TextView fansCountText;
    private SubscribedClickListener subscribedListener;

    public ShareReadGuessCommendBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observed local fields: slot 0 holds obj.scheme and slot 1 holds
        // obj.user, matching onFieldChange and the updateRegistration calls.
        super(bindingComponent, root, 2);
        // mapBindings fills the array by slot index. The indices used below must match sIncludes,
        // sViewsWithIds and the layout, or the casts fail.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.avatarImage = (android.widget.ImageView) bindings[6];
        // Views found through binding tags have those tags cleared once mapped; ivCode, found by
        // id, keeps its tag.
        this.avatarImage.setTag(null);
        this.ivCode = (android.widget.ImageView) bindings[16];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.schemeLayout = (android.widget.LinearLayout) bindings[2];
        this.schemeLayout.setTag(null);
        this.fansCountText = (TextView) bindings[10];
        this.fansCountText.setTag(null);
        this.guessItemLayout = (RelativeLayout) bindings[5];
        this.guessItemLayout.setTag(null);
        this.noticeText = (TextView) bindings[11];
        this.noticeText.setTag(null);
        this.oddsCommend = (OddsGuessCommendBinding) bindings[15];
        // Registering each included binding ties it to this one. invalidateAll and
        // hasPendingBindings still forward to both included bindings explicitly.
        setContainedBinding(this.oddsCommend);
        this.pubTimeText = (TextView) bindings[4];
        this.pubTimeText.setTag(null);
        this.recommendText = (TextView) bindings[1];
        this.recommendText.setTag(null);
        this.saishiCommend = (SaishiGuessCommendBinding) bindings[14];
        setContainedBinding(this.saishiCommend);
        this.shareContentText = (TextView) bindings[13];
        this.shareContentText.setTag(null);
        this.shareTitleText = (TextView) bindings[12];
        this.shareTitleText.setTag(null);
        this.subscribeButton = (Button) bindings[9];
        this.subscribeButton.setTag(null);
        this.tagsRecycler = (android.support.v7.widget.RecyclerView) bindings[8];
        this.tagsRecycler.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.usernameText = (TextView) bindings[7];
        this.usernameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 32 (0x20) is part of every mask tested in executeBindings (0x3b, 0x28, 0x29,
                // 0x3a, 0x2a, 0x24), so a full invalidation refreshes every view group.
                x = 32;
        }
        // The included bindings keep their own flags, so they must be invalidated separately.
        saishiCommend.invalidateAll();
        oddsCommend.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (x != 0) {
                return true;
            }
        }
        // Pending work in either included binding also counts, because executeBindings flushes
        // both of them.
        if (saishiCommend.hasPendingBindings()) {
            return true;
        }
        if (oddsCommend.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 20 and 21 select model and obj; any other id returns false to signal it was
        // not accepted. A value of the wrong type makes the cast throw ClassCastException.
        if (20 == variableId) {
            setModel((GuessDetailViewModel) variable);
        }
        else if (21 == variableId) {
            setObj((GuessRecommendDetailEntry) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable GuessDetailViewModel model) {
        this.model = model;
        synchronized(this) {
            // Bit 4 is contained only in mask 0x24: the click listeners and the model passed to
            // the included bindings.
            x |= 4;
        }
        // Notifies observers of this binding that variable 20 changed, then schedules the rebind.
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Nullable
    public GuessDetailViewModel getModel() {
        return model;
    }
    public void setObj(@Nullable GuessRecommendDetailEntry obj) {
        this.detailEntry = obj;
        synchronized(this) {
            // Bit 8 is in masks 0x28, 0x29, 0x3a and 0x2a, so a new entry refreshes the share,
            // scheme and user views but leaves the listeners alone.
            x |= 8;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Nullable
    public GuessRecommendDetailEntry getObj() {
        return detailEntry;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the observed scheme and 1 is the observed user. Any other id returns
        // false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeObjScheme((GuessRecommendDetailEntry.SchemeBean) object, fieldId);
            case 1 :
                return onChangeObjUser((GuessRecommendDetailEntry.UserBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeObjScheme(GuessRecommendDetailEntry.SchemeBean ObjScheme, int fieldId) {
        // Field id 0 means the whole scheme changed. It sets bit 1, which only mask 0x29 (the
        // scheme views) contains.
        if (fieldId == 0) {
            synchronized(this) {
                    x |= 1;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObjUser(GuessRecommendDetailEntry.UserBean ObjUser, int fieldId) {
        // A whole-user change sets bit 2, which reaches both user masks, 0x3a and 0x2a.
        if (fieldId == 0) {
            synchronized(this) {
                    x |= 2;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized(this) {
                    x |= 16;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes arriving during the pass set fresh
            // bits and trigger another pass instead of being lost.
            dirtyFlags = x;
            x = 0;
        }
        java.lang.String objUserUsername = null;
        android.text.SpannableStringBuilder objSchemeTitle = null;
        java.lang.String objUserFansCount = null;
        java.lang.String objSubscribedJavaLangObjectObjectSubscribed = null;
        java.lang.String objSchemePubShowTime = null;
        java.lang.String objSchemeNotice = null;
        com.torvavo.hong.entity.GuessRecommendDetailEntry.ShareEntity obj_share = null;
        java.util.List<java.lang.String> objUserTags = null;
        int objUserIsOwnerViewGONEViewVISIBLE = 0;
        java.lang.String objUserLogo = null;
        boolean objUserIsIsSubscribed = false;
        com.torvavo.hong.entity.GuessRecommendDetailEntry.SchemeBean objScheme = null;
        java.lang.String objShareContent = null;
        java.lang.String stringFormatObjUserUsernameJavaLangObjectRecommendText = null;
        android.view.View.OnClickListener modelOnSubscribedClickAndroidViewVie = null;
        android.view.View.OnClickListener modelOnToGuessHomeClickAndroidViewV = null;
        com.torvavo.hong.entity.GuessRecommendDetailEntry.UserBean objUser = null;
        int objSchemeIsEmptyViewGONEViewVISIBLE = 0;
        java.lang.String objShareTitle = null;
        boolean objSchemeIsEmpty = false;
        boolean objUserIsOwner = false;


        // 0x3b covers the entry-derived bits (1, 2, 8, 16, 32) but not the model bit 4, so a
        // model-only change skips reading the entry.
        if ((dirtyFlags & 0x3bL) != 0) {


            // Each null check leaves its local at null, so a missing entry or share writes null
            // text into both share views.
            if ((dirtyFlags & 0x28L) != 0) {

                    if (detailEntry != null) {
                        // read obj.share
                        obj_share = detailEntry.getShare();
                    }


                    if (obj_share != null) {
                        // read obj.share.content
                        objShareContent = obj_share.getContent();
                        // read obj.share.title
                        objShareTitle = obj_share.getTitle();
                    }
            }
            if ((dirtyFlags & 0x29L) != 0) {

                    if (detailEntry != null) {
                        // read obj.scheme
                        objScheme = detailEntry.scheme;
                    }
                    // Ties local field 0 to whichever scheme is current, so its later field
                    // changes arrive in onFieldChange as case 0.
                    updateRegistration(0, objScheme);


                    // If the scheme is null, notice, time and title stay null. TextUtils.isEmpty
                    // treats a null title as empty, so schemeLayout becomes GONE.
                    if (objScheme != null) {
                        // read obj.scheme.notice
                        objSchemeNotice = objScheme.notice;
                        // read obj.scheme.pubShowTime
                        objSchemePubShowTime = objScheme.pubShowTime;
                        // read obj.scheme.title
                        objSchemeTitle = objScheme.getTitle();
                    }
                    // read TextUtils.isEmpty(obj.scheme.title)
                    objSchemeIsEmpty = TextUtils.isEmpty(objSchemeTitle);
                if((dirtyFlags & 0x29L) != 0) {
                    if(objSchemeIsEmpty) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read TextUtils.isEmpty(obj.scheme.title) ? View.GONE : View.VISIBLE
                    objSchemeIsEmptyViewGONEViewVISIBLE = ((objSchemeIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // The user is read here under 0x3a. The 0x2a block below reuses objUser without
            // reading it again, which works because every bit in 0x2a is also in 0x3a.
            if ((dirtyFlags & 0x3aL) != 0) {

                    if (detailEntry != null) {
                        // read obj.user
                        objUser = detailEntry.user;
                    }
                    // Ties local field 1 to the current user so its changes reach onFieldChange.
                    updateRegistration(1, objUser);


                    // Without a user, isSubscribed stays false, so the button gets the subscribe
                    // string and the unselected state.
                    if (objUser != null) {
                        // read obj.user.isSubscribed
                        objUserIsIsSubscribed = objUser.isIs_subscribed();
                    }
                if((dirtyFlags & 0x3aL) != 0) {
                    if(objUserIsIsSubscribed) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read obj.user.isSubscribed ? @string/subscribed : @string/subscribe
                    objSubscribedJavaLangObjectObjectSubscribed = ((objUserIsIsSubscribed) ? (subscribeButton.getResources().getString(R.string.subscribed)) : (subscribeButton.getResources().getString(R.string.subscribe)));
            }
            // Example: a user with isOwner true yields GONE, hiding subscribeButton. With objUser
            // null, every field stays null or false and the button is VISIBLE.
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (objUser != null) {
                        // read obj.user.username
                        objUserUsername = objUser.username;
                        // read obj.user.fansCount
                        objUserFansCount = objUser.getFansCount();
                        // read obj.user.tags
                        objUserTags = objUser.tags;
                        // read obj.user.isOwner
                        objUserIsOwner = objUser.isIs_owner();
                        // read obj.user.logo
                        objUserLogo = objUser.logo;
                    }
                if((dirtyFlags & 0x2aL) != 0) {
                    if(objUserIsOwner) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read obj.user.username + @string/is_recommend
                    stringFormatObjUserUsernameJavaLangObjectRecommendText = objUserUsername + recommendText.getResources().getString(R.string.is_recommend);


                    // read obj.user.isOwner? View.GONE : View.VISIBLE
                    objUserIsOwnerViewGONEViewVISIBLE = ((objUserIsOwner) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        if ((dirtyFlags & 0x24L) != 0) {

                // Listeners are built only for a non-null model. Otherwise both stay null, and the
                // setOnClickListener calls below clear any earlier listeners.
                if (model != null) {
                    // read model::onSubscribedClick
                    modelOnSubscribedClickAndroidViewVie = (((subscribedListener == null) ? (subscribedListener = new SubscribedClickListener()) : subscribedListener).setValue(model));
                    // read model::onToGuessHomeClick
                    modelOnToGuessHomeClickAndroidViewV = (((homeClickListener == null) ? (homeClickListener = new GuessHomeClickListener()) : homeClickListener).setValue(model));
                }
        }

        // Writes happen in a second phase keyed on the same masks as the reads, so each view
        // receives only values computed in this pass.
        if ((dirtyFlags & 0x29L) != 0) {

            this.schemeLayout.setVisibility(objSchemeIsEmptyViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.pubTimeText, objSchemePubShowTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, objSchemeTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.noticeText, objSchemeNotice);
        }
        if ((dirtyFlags & 0x3aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.subscribeButton, objSubscribedJavaLangObjectObjectSubscribed);
            // The button's text and its selection state both follow the same isSubscribed value.
            com.torvavo.hong.viewadapter.ViewBindingAdapters.setSelecter(this.subscribeButton, objUserIsIsSubscribed);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.fansCountText, objUserFansCount);
            // The avatar is set from the user's logo, with the default user picture drawable
            // passed alongside it.
            ImageBindingAdapter.setImageSrc(this.avatarImage, objUserLogo, getDrawableFromResource(avatarImage, R.drawable.ic_default_me_userpic));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.recommendText, stringFormatObjUserUsernameJavaLangObjectRecommendText);
            com.torvavo.hong.viewadapter.RecyclerBindingAdapters.setGuessItemLeft(this.tagsRecycler, objUserTags, 0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.usernameText, objUserUsername);
            this.subscribeButton.setVisibility(objUserIsOwnerViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // The included bindings get the same entry; their own dirty flags decide what they
            // redraw when flushed below.
            this.saishiCommend.setObj(detailEntry);
            this.oddsCommend.setObj(detailEntry);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.shareContentText, objShareContent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.shareTitleText, objShareTitle);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.saishiCommend.setModel(model);
            this.oddsCommend.setModel(model);
            this.guessItemLayout.setOnClickListener(modelOnToGuessHomeClickAndroidViewV);
            this.subscribeButton.setOnClickListener(modelOnSubscribedClickAndroidViewVie);
        }
        // The included bindings are flushed last, so the values set above take effect in this same
        // pass.
        executeBindingsOn(saishiCommend);
        executeBindingsOn(oddsCommend);
    }
    // Listener Stub Implementations
    public static class GuessHomeClickListener implements android.view.View.OnClickListener{
        /**
         * The model that clicks forward to; it is replaced on each rebind through setValue.
         */
        private GuessDetailViewModel value;
        public GuessHomeClickListener setValue(GuessDetailViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller pass the result straight to
            // setOnClickListener, which clears the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Relies on setValue having stored a non-null model, since the instance is attached to
            // a view only in that case.
            value.onToGuessHomeClick(arg0);
        }
    }
    public static class SubscribedClickListener implements android.view.View.OnClickListener{
        private GuessDetailViewModel value;
        public SubscribedClickListener setValue(GuessDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onSubscribedClick(arg0);
        }
    }



    @NonNull
    public static ShareReadGuessCommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ShareReadGuessCommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which creates the binding for this layout with the
        // given component.
        return (ShareReadGuessCommendBinding)DataBindingUtil.<ShareReadGuessCommendBinding>inflate(inflater, R.layout.share_read_guess_commend, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ShareReadGuessCommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ShareReadGuessCommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then binds the resulting root view.
        return bind(inflater.inflate(R.layout.share_read_guess_commend, null, false), bindingComponent);
    }
    @NonNull
    public static ShareReadGuessCommendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ShareReadGuessCommendBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag; any other view, including one with no
        // tag, throws RuntimeException.
        if (!"layout/share_read_guess_commend_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ShareReadGuessCommendBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): obj.scheme
        flag 1 (0x2L): obj.user
        flag 2 (0x4L): model
        flag 3 (0x8L): obj
        flag 4 (0x10L): obj.user field 15
        flag 5 (0x20L): null
        flag 6 (0x40L): obj.user.isOwner is false
        flag 7 (0x80L): obj.user.isOwner is true
        flag 8 (0x100L): obj.user.isSubscribed is false
        flag 9 (0x200L): obj.user.isSubscribed is true
        flag 10 (0x400L): obj.scheme.title is not empty
        flag 11 (0x800L): obj.scheme.title is empty
    flag mapping end*/
}
