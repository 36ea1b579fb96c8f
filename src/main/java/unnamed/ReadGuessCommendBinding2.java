/*
 * Binds a recommendation detail entry and a view model to a header layout. The layout shows the
 * scheme's title, publish time and notice, and the user's logo, name, fans count, tags and a
 * subscribe button. It also embeds two included bindings that receive the same model and entry.
 * Setters and callbacks from observed fields set bits in one dirty mask under the instance lock.
 * executeBindings takes and clears that mask, recomputes only the values whose bits are set,
 * writes them to the views, and then runs the two child bindings. The entry's scheme and user
 * objects are observed, so a change inside them rebinds only the views that depend on them.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torvavo.hong.R;
import com.torvavo.hong.entity.GuessRecommendDetailEntry;
import com.torvavo.hong.viewadapter.RecyclerBindingAdapters;
import com.torvavo.hong.viewadapter.ViewBindingAdapters;

import java.util.List;

public class ReadGuessCommendBinding2 extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout noticeLayout;
    @NonNull
    public final TextView noticeText;
    @NonNull
    public final TextView fansCountText;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final RelativeLayout guessHomeLayout;
    @NonNull
    public final TextView usernameText;
    @NonNull
    public final Button subscribeButton;
    @NonNull
    public final TextView pubTimeText;
    @NonNull
    public final TextView titleText;
    @NonNull
    private final LinearLayout contentLayout;
    @Nullable
    private final SaishiGuessCommendBinding saishiCommendBinding;
    @Nullable
    private final OddsGuessCommendBinding oddsCommendBinding;
    @NonNull
    private final RecyclerView tagRecyclerView;
    @Nullable
    private GuessRecommendDetailEntry obj;
    @Nullable
    private GuessDetailViewModel model;
    // Bits: 1 obj.scheme, 2 obj.user, 4 model, 8 obj, 16 obj.user subscription state, 32 full rebind
    private long dirtyFlags = -1L;
    /**
     * Each listener is created at most once and then reused; each rebind only swaps the model it
     * forwards to.
     */
    private ReadGuessCommendBinding2.SubscribeClickListener subscribeListener;
    private ReadGuessCommendBinding2.GuessHomeClickListener guessHomeListener;

    static {
        // Thirteen binding slots in all; the layout at slot 0 includes two layouts whose bindings
        // fill slots 11 and 12.
        includedLayouts = new ViewDataBinding.IncludedLayouts(13);
        includedLayouts.setIncludes(0, new String[]{"view_saishi_guess_commend", "view_odds_guess_commend"}, new int[]{11, 12}, new int[]{R.layout.view_saishi_guess_commend, R.layout.view_odds_guess_commend});
        // No view is looked up by id, so every bound view is found through its binding tag.
        sViewsWithIds = null;
    }

    public ReadGuessCommendBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observed objects: slot 0 is the scheme and slot 1 is the user,
        // matching updateRegistration and onFieldChange.
        super(bindingComponent, root, 2);
        Object[] bindings = mapBindings(bindingComponent, root, 13, includedLayouts, sViewsWithIds);
        this.noticeLayout = (LinearLayout) bindings[1];
        // Clearing the tag once the view has been found leaves the tag free for other uses at run
        // time.
        this.noticeLayout.setTag((Object) null);
        this.contentLayout = (LinearLayout) bindings[0];
        this.contentLayout.setTag((Object) null);
        this.saishiCommendBinding = (SaishiGuessCommendBinding) bindings[11];
        // Registers the included binding as a child of this one, so it is tied to this binding
        // rather than bound on its own.
        this.setContainedBinding(this.saishiCommendBinding);
        this.oddsCommendBinding = (OddsGuessCommendBinding) bindings[12];
        this.setContainedBinding(this.oddsCommendBinding);
        this.tagRecyclerView = (RecyclerView) bindings[7];
        this.tagRecyclerView.setTag((Object) null);
        this.fansCountText = (TextView) bindings[9];
        this.fansCountText.setTag((Object) null);
        this.avatarImage = (ImageView) bindings[5];
        this.avatarImage.setTag((Object) null);
        this.guessHomeLayout = (RelativeLayout) bindings[4];
        this.guessHomeLayout.setTag((Object) null);
        this.usernameText = (TextView) bindings[6];
        this.usernameText.setTag((Object) null);
        this.subscribeButton = (Button) bindings[8];
        this.subscribeButton.setTag((Object) null);
        this.pubTimeText = (TextView) bindings[3];
        this.pubTimeText.setTag((Object) null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag((Object) null);
        this.noticeText = (TextView) bindings[10];
        this.noticeText.setTag((Object) null);
        this.setRootTag(root);
        // Must run after every field is assigned, because invalidateAll also calls into both
        // included bindings.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 32L;
        }

        // Child bindings are invalidated as well, so a full rebind also refreshes their views.
        this.saishiCommendBinding.invalidateAll();
        this.oddsCommendBinding.invalidateAll();
        this.requestRebind();
    }

    /**
     * Reports pending work if this binding's own mask is non-zero or if either child still has
     * bindings to run.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        if (this.saishiCommendBinding.hasPendingBindings()) {
            return true;
        } else if (this.oddsCommendBinding.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Ids 20 and 21 are the ones the setters report through notifyPropertyChanged; any other id
     * returns false so the caller knows the variable was not taken.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (20 == variableId) {
            this.setModel((GuessDetailViewModel) variable);
        } else if (21 == variableId) {
            this.setObj((GuessRecommendDetailEntry) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * Sets bit 4. With mask 4 only the blocks tested against 36 run: both click listeners and the
     * child models. Scheme and user views are left untouched.
     */
    public void setModel(@Nullable GuessDetailViewModel Model) {
        this.model = Model;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Nullable
    public GuessDetailViewModel getModel() {
        return this.model;
    }

    /**
     * Sets bit 8, which is in masks 41, 58, 42 and 40. A new entry therefore recomputes scheme and
     * user values and passes the entry to both children, but leaves the click listeners alone.
     */
    public void setObj(@Nullable GuessRecommendDetailEntry Obj) {
        this.obj = Obj;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Nullable
    public GuessRecommendDetailEntry getObj() {
        return this.obj;
    }

    /**
     * The local field ids match the slots given to updateRegistration in executeBindings: 0 for
     * the scheme and 1 for the user.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeObjScheme((GuessRecommendDetailEntry.SchemeBean) object, fieldId);
            case 1:
                return this.onChangeObjUser((GuessRecommendDetailEntry.UserBean) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only field id 0 marks the scheme bit; any other id returns false and schedules nothing.
     */
    private boolean onChangeObjScheme(GuessRecommendDetailEntry.SchemeBean ObjScheme, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Field id 0 sets bit 2, which refreshes every user-derived view. Field id 15 sets only bit
     * 16. Example: mask 16 enters the user branch (16 & 58), skips name, logo and tags (16 & 42 is
     * 0), and rewrites only the button text and selection.
     */
    private boolean onChangeObjUser(GuessRecommendDetailEntry.UserBean ObjUser, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }

            return true;
        } else if (fieldId == 15) {
            synchronized (this) {
                this.dirtyFlags |= 16L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * The mask is copied and zeroed under the lock, so a setter that runs during this pass sets
     * fresh bits and asks for another rebind instead of losing its change.
     */
    protected void executeBindings() {
        long pojo$dirtyFlags;
        synchronized (this) {
            pojo$dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        GuessDetailViewModel modelModel = this.model;
        String objUserLogo = null;
        GuessRecommendDetailEntry objObj = this.obj;
        ReadGuessCommendBinding2.GuessHomeClickListener modelModelOnToGuessHomeClickAndroidViewViewOnClickListener;
        ReadGuessCommendBinding2.SubscribeClickListener modelModelOnSubscribedClickAndroidViewViewOnClickListener;
        // Listeners change only on the model or full-rebind bit. A null model leaves both null,
        // which removes the click handlers set below.
        if ((pojo$dirtyFlags & 36L) != 0L && modelModel != null) {
            if (this.subscribeListener == null) {
                this.subscribeListener = new ReadGuessCommendBinding2.SubscribeClickListener();
            }

            modelModelOnSubscribedClickAndroidViewViewOnClickListener = this.subscribeListener.setValue(modelModel);
            if (this.guessHomeListener == null) {
                this.guessHomeListener = new ReadGuessCommendBinding2.GuessHomeClickListener();
            }

            modelModelOnToGuessHomeClickAndroidViewViewOnClickListener = this.guessHomeListener.setValue(modelModel);
        } else {
            modelModelOnToGuessHomeClickAndroidViewViewOnClickListener = null;
            modelModelOnSubscribedClickAndroidViewViewOnClickListener = null;
        }

        String objUserUsername;
        String objUserFansCount;
        List<String> objUserTags;
        String objSchemeNotice;
        String subscribeText;
        int noticeLayoutVisibility;
        boolean objUserIsSubscribed;
        SpannableStringBuilder objSchemeTitle;
        int subscribeButtonVisibility;
        String objSchemePubShowTime;
        // Mask 59 is every bit that affects scheme or user values; a model-only change (4) skips
        // this whole section.
        if ((pojo$dirtyFlags & 59L) != 0L) {
            if ((pojo$dirtyFlags & 41L) != 0L) {
                GuessRecommendDetailEntry.SchemeBean objScheme;
                if (objObj != null) {
                    objScheme = objObj.scheme;
                } else {
                    objScheme = null;
                }

                // Points observation slot 0 at the current scheme object, so its later changes
                // arrive through onFieldChange with id 0.
                this.updateRegistration(0, objScheme);
                if (objScheme != null) {
                    objSchemeNotice = objScheme.notice;
                    objSchemePubShowTime = objScheme.pubShowTime;
                    objSchemeTitle = objScheme.getTitle();
                } else {
                    objSchemeTitle = null;
                    objSchemePubShowTime = null;
                    objSchemeNotice = null;
                }

                // The notice layout's visibility depends on the title, not on the notice text: a
                // null or empty title gives 8 (gone), any other title gives 0 (visible).
                boolean objSchemeTitleIsEmpty = TextUtils.isEmpty(objSchemeTitle);
                if ((pojo$dirtyFlags & 41L) != 0L) {
                    if (objSchemeTitleIsEmpty) {
                        pojo$dirtyFlags |= 2048L;
                    } else {
                        pojo$dirtyFlags |= 1024L;
                    }
                }

                noticeLayoutVisibility = objSchemeTitleIsEmpty ? 8 : 0;
            } else {
                objSchemeTitle = null;
                objSchemePubShowTime = null;
                objSchemeNotice = null;
                noticeLayoutVisibility = 0;
            }

            // Mask 58 leaves out bit 1, so a scheme-only change skips all user work.
            if ((pojo$dirtyFlags & 58L) != 0L) {
                GuessRecommendDetailEntry.UserBean objUser;
                if (objObj != null) {
                    objUser = objObj.user;
                } else {
                    objUser = null;
                }

                // Points observation slot 1 at the current user object; its field ids 0 and 15 are
                // handled in onChangeObjUser.
                this.updateRegistration(1, objUser);
                // Mask 42 leaves out bit 16, so a subscription-only change does not reload the
                // name, fans count, tags or logo.
                if ((pojo$dirtyFlags & 42L) != 0L) {
                    boolean objUserIsOwner;
                    if (objUser != null) {
                        objUserUsername = objUser.username;
                        objUserFansCount = objUser.getFansCount();
                        objUserTags = objUser.tags;
                        objUserIsOwner = objUser.isIs_owner();
                        objUserLogo = objUser.logo;
                    } else {
                        objUserIsOwner = false;
                        objUserTags = null;
                        objUserFansCount = null;
                        objUserUsername = null;
                    }

                    if ((pojo$dirtyFlags & 42L) != 0L) {
                        if (objUserIsOwner) {
                            pojo$dirtyFlags |= 128L;
                        } else {
                            pojo$dirtyFlags |= 64L;
                        }
                    }

                    // The subscribe button is hidden (8) when the user is the owner and shown (0)
                    // otherwise, including when there is no user.
                    subscribeButtonVisibility = objUserIsOwner ? 8 : 0;
                } else {
                    objUserLogo = null;
                    objUserTags = null;
                    objUserFansCount = null;
                    objUserUsername = null;
                    subscribeButtonVisibility = 0;
                }

                // The subscribed flag is read whenever the user branch runs, because bit 16 alone
                // must still refresh it.
                if (objUser != null) {
                    objUserIsSubscribed = objUser.isIs_subscribed();
                } else {
                    objUserIsSubscribed = false;
                }

                if ((pojo$dirtyFlags & 58L) != 0L) {
                    if (objUserIsSubscribed) {
                        pojo$dirtyFlags |= 512L;
                    } else {
                        pojo$dirtyFlags |= 256L;
                    }
                }

                // The label comes from the button's own resources: the subscribed string when the
                // flag is true, the subscribe string otherwise.
                subscribeText = objUserIsSubscribed ? this.subscribeButton.getResources().getString(R.string.subscribed) : this.subscribeButton.getResources().getString(R.string.subscribe);
            } else {
                objUserLogo = null;
                subscribeText = null;
                objUserTags = null;
                objUserFansCount = null;
                objUserUsername = null;
                objUserIsSubscribed = false;
                subscribeButtonVisibility = 0;
            }
        } else {
            // These defaults are never written to views, because every apply block below except
            // the one tested against 36 uses a mask inside 59. The 36 block reads only the model
            // and the listeners.
            noticeLayoutVisibility = 0;
            objUserLogo = null;
            objUserFansCount = null;
            objUserUsername = null;
            objSchemeTitle = null;
            objUserIsSubscribed = false;
            subscribeButtonVisibility = 0;
            objSchemeNotice = null;
            objUserTags = null;
            subscribeText = null;
            objSchemePubShowTime = null;
        }

        // Each apply block tests the same mask its values were computed under, so views are
        // written only when their inputs were recomputed.
        if ((pojo$dirtyFlags & 41L) != 0L) {
            this.noticeLayout.setVisibility(noticeLayoutVisibility);
            TextViewBindingAdapter.setText(this.pubTimeText, objSchemePubShowTime);
            TextViewBindingAdapter.setText(this.titleText, objSchemeTitle);
            TextViewBindingAdapter.setText(this.noticeText, objSchemeNotice);
        }

        if ((pojo$dirtyFlags & 36L) != 0L) {
            // Both children receive the model here and are executed at the end of this method.
            this.saishiCommendBinding.setModel(modelModel);
            this.oddsCommendBinding.setModel(modelModel);
            this.guessHomeLayout.setOnClickListener(modelModelOnToGuessHomeClickAndroidViewViewOnClickListener);
            this.subscribeButton.setOnClickListener(modelModelOnSubscribedClickAndroidViewViewOnClickListener);
        }

        if ((pojo$dirtyFlags & 40L) != 0L) {
            this.saishiCommendBinding.setObj(objObj);
            this.oddsCommendBinding.setObj(objObj);
        }

        if ((pojo$dirtyFlags & 42L) != 0L) {
            // Tags, fans count, logo and name are all written together under mask 42; a null user
            // clears them.
            RecyclerBindingAdapters.setGuessItemLeft(this.tagRecyclerView, objUserTags, 0);
            TextViewBindingAdapter.setText(this.fansCountText, objUserFansCount);
            // The logo is loaded through ImageBindingAdapter.setImageSrc with the default user
            // picture drawable.
            ImageBindingAdapter.setImageSrc(this.avatarImage, objUserLogo, getDrawableFromResource(this.avatarImage, R.drawable.ic_default_me_userpic));
            TextViewBindingAdapter.setText(this.usernameText, objUserUsername);
            this.subscribeButton.setVisibility(subscribeButtonVisibility);
        }

        if ((pojo$dirtyFlags & 58L) != 0L) {
            TextViewBindingAdapter.setText(this.subscribeButton, subscribeText);
            // Passes the subscribed flag to ViewBindingAdapters.setSelecter for the button.
            ViewBindingAdapters.setSelecter(this.subscribeButton, objUserIsSubscribed);
        }

        // Children run after this pass has pushed the model and entry into them, so they bind the
        // same values in the same frame.
        executeBindingsOn(this.saishiCommendBinding);
        executeBindingsOn(this.oddsCommendBinding);
    }

    @NonNull
    public static ReadGuessCommendBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the four-argument overload does the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReadGuessCommendBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ReadGuessCommendBinding2) DataBindingUtil.inflate(inflater, R.layout.view_read_guess_commend, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ReadGuessCommendBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReadGuessCommendBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, which checks the root tag.
        return bind(inflater.inflate(R.layout.view_read_guess_commend, null, false), bindingComponent);
    }

    @NonNull
    public static ReadGuessCommendBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReadGuessCommendBinding2 bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's binding tag is accepted; any other tag throws a
        // RuntimeException naming it.
        if (!"layout/view_read_guess_commend_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ReadGuessCommendBinding2(bindingComponent, view);
        }
    }

    /**
     * Forwards clicks on the subscribe button to the model held at the last rebind.
     */
    public static class SubscribeClickListener implements View.OnClickListener {
        private GuessDetailViewModel value;

        public SubscribeClickListener() {
        }

        /**
         * Returns null for a null model, so the button gets no listener rather than one holding a
         * null model.
         */
        public ReadGuessCommendBinding2.SubscribeClickListener setValue(GuessDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        /**
         * Reaches only a non-null model, because executeBindings installs this listener only when
         * setValue returned it.
         */
        public void onClick(View arg0) {
            this.value.onSubscribedClick(arg0);
        }
    }

    /**
     * Forwards clicks on the header layout to the model's onToGuessHomeClick.
     */
    public static class GuessHomeClickListener implements View.OnClickListener {
        private GuessDetailViewModel value;

        public GuessHomeClickListener() {
        }

        /**
         * As with the subscribe listener, a null model yields null, so the layout's click handler
         * is cleared.
         */
        public ReadGuessCommendBinding2.GuessHomeClickListener setValue(GuessDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            this.value.onToGuessHomeClick(arg0);
        }
    }
}
