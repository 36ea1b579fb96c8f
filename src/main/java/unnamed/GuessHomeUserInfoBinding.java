/*
 * Fills the user info header from one user bean and sends its clicks to one click handler. Setters
 * and field-change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits, works out texts, visibilities and selection states from the
 * bean, and writes only the views whose masks match. Five fixed click listeners are made once in
 * the constructor with ids 1 to 5 and call back into _internalCallbackOnClick. That method reads
 * mEvent and mObj at click time, so replacing either needs no listener rewiring.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvavo.hong.R;
import com.torvavo.hong.entityxml.MyGuessHomeEntity;

import java.util.List;

/**
 * Binds one MyGuessHomeEntity.UserBean and one HomeClickHandler to the user info header views.
 * Pending work is kept as bits in mDirtyFlags: 0x1 means obj was replaced or wholly changed, 0x2
 * means event was replaced, 0x4, 0x8 and 0x10 mean single observed fields of obj changed, and 0x20
 * means full invalidation. executeBindings only touches views whose mask shares a bit with the
 * pending ones.
 */
public class GuessHomeUserInfoBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * No included layouts; views that have an id but are found by no layout tag are listed in
     * sViewsWithIds instead.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to binding slots 19 to 23, above slots 0 to 18 that are found by layout
        // tag, so mapBindings can place these views into the same 24-slot array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line_top, 19);
        sViewsWithIds.put(R.id.guess_home_other_following_ll, 20);
        sViewsWithIds.put(R.id.guess_home_fens_ll, 21);
        sViewsWithIds.put(R.id.iv_info_more, 22);
        sViewsWithIds.put(R.id.head_line, 23);
    }
    // views
    @NonNull
    public final LinearLayout fansLayout;
    @NonNull
    public final TextView fansCount;
    @NonNull
    public final LinearLayout mySubscribeLayout;
    @NonNull
    public final TextView subscribeCount;
    @NonNull
    public final ImageView avatar;
    @NonNull
    public final TextView username;
    @NonNull
    public final TextView fansText;
    @NonNull
    public final LinearLayout subscribeLayout;
    @NonNull
    public final TextView subscribeText;
    @NonNull
    public final LinearLayout otherFollowingLayout;
    @NonNull
    public final LinearLayout ownerLayout;
    @NonNull
    public final LinearLayout pushLayout;
    @NonNull
    public final TextView pushText;
    @NonNull
    public final TextView longWin;
    @NonNull
    public final View headLine;
    @NonNull
    public final ImageView moreImage;
    @NonNull
    public final View topLine;
    @NonNull
    public final LinearLayout summaryLayout;
    // variables
    @Nullable
    private MyGuessHomeEntity.UserBean mObj;
    @Nullable
    private HomeClickHandler mEvent;
    // listeners
    private GuessHomeUserInfoBinding.SubscribeClickListener mMySubscribeLayoutAndroidViewViewOnClickListener;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final RecyclerView tagsRecyclerView;
    @NonNull
    private final LinearLayout guestLayout;
    @NonNull
    public final TextView fanNumText;
    @NonNull
    public final Button subscribeButton;
    @NonNull
    public final TextView summary;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x20 before
     * any binding pass runs.
     */
    private long mDirtyFlags = -1L;
    // OnClickListener
    @Nullable
    private final android.view.View.OnClickListener mSubscribeButtonClick;
    @Nullable
    private final android.view.View.OnClickListener mPushLayoutClick;
    @Nullable
    private final android.view.View.OnClickListener mSubscribeLayoutClick;
    @Nullable
    private final android.view.View.OnClickListener mSummaryLayoutClick;
    @Nullable
    private final android.view.View.OnClickListener mAvatarClick;

    public GuessHomeUserInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observation slots; slot 0 holds the user bean registered in
        // setObj.
        super(bindingComponent, root, 1);
        // mapBindings walks the inflated tree and returns 24 views indexed by slot; each cast
        // below depends on the layout putting a view of that type at that slot.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds);
        this.fansLayout = (LinearLayout) bindings[21];
        this.fansCount = (TextView) bindings[14];
        // Clearing the tag removes the binding marker that mapBindings used to find this view.
        this.fansCount.setTag(null);
        this.mySubscribeLayout = (LinearLayout) bindings[15];
        this.mySubscribeLayout.setTag(null);
        this.subscribeCount = (TextView) bindings[16];
        this.subscribeCount.setTag(null);
        this.avatar = (ImageView) bindings[1];
        this.avatar.setTag(null);
        this.username = (TextView) bindings[2];
        this.username.setTag(null);
        this.fansText = (TextView) bindings[12];
        this.fansText.setTag(null);
        this.subscribeLayout = (LinearLayout) bindings[8];
        this.subscribeLayout.setTag(null);
        this.subscribeText = (TextView) bindings[9];
        this.subscribeText.setTag(null);
        this.otherFollowingLayout = (LinearLayout) bindings[20];
        this.ownerLayout = (LinearLayout) bindings[13];
        this.ownerLayout.setTag(null);
        this.pushLayout = (LinearLayout) bindings[10];
        this.pushLayout.setTag(null);
        this.pushText = (TextView) bindings[11];
        this.pushText.setTag(null);
        this.longWin = (TextView) bindings[3];
        this.longWin.setTag(null);
        this.headLine = (View) bindings[23];
        this.moreImage = (ImageView) bindings[22];
        this.topLine = (View) bindings[19];
        this.summaryLayout = (LinearLayout) bindings[17];
        this.summaryLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tagsRecyclerView = (RecyclerView) bindings[4];
        this.tagsRecyclerView.setTag(null);
        this.guestLayout = (LinearLayout) bindings[5];
        this.guestLayout.setTag(null);
        this.fanNumText = (TextView) bindings[7];
        this.fanNumText.setTag(null);
        this.subscribeButton = (Button) bindings[6];
        this.subscribeButton.setTag(null);
        this.summary = (TextView) bindings[18];
        this.summary.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can later return it for the same
        // view.
        setRootTag(root);
        // listeners
        mSubscribeButtonClick = new OnClickListener(this, 2);
        // Each listener carries the source id that _internalCallbackOnClick switches on: 1 avatar,
        // 2 subscribe button, 3 subscribe layout, 4 push layout, 5 summary layout, as attached in
        // executeBindings.
        mPushLayoutClick = new OnClickListener(this, 4);
        mSubscribeLayoutClick = new OnClickListener(this, 3);
        mSummaryLayoutClick = new OnClickListener(this, 5);
        mAvatarClick = new OnClickListener(this, 1);
        // Schedules the first full pass, which is also the only pass that attaches the five fixed
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x20. Every mask in executeBindings contains
                // 0x20, so one full pass covers all partial changes.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 9 and 21 are handled. Any other id leaves both variables unchanged and returns
        // false, and a value of the wrong type throws ClassCastException in the cast.
        if (9 == variableId) {
            setEvent((HomeClickHandler) variable);
        }
        else if (21 == variableId) {
            setObj((MyGuessHomeEntity.UserBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEvent(@Nullable HomeClickHandler Event) {
        // The handler is not observed, so only its replacement marks 0x2. The next pass then
        // rebuilds only the subscribe-list listener, because the fixed listeners read mEvent when
        // clicked.
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Nullable
    public HomeClickHandler getEvent() {
        return mEvent;
    }
    public void setObj(@Nullable MyGuessHomeEntity.UserBean Obj) {
        // Moves observation slot 0 from the previous bean to this one before storing it. Field
        // changes of the new bean then arrive in onFieldChange, and the old bean's no longer do.
        updateRegistration(0, Obj);
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners of variable 21; the views themselves change only in the
        // later rebind.
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Nullable
    public MyGuessHomeEntity.UserBean getObj() {
        return mObj;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the bean, is observed; any other slot is reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeObj((MyGuessHomeEntity.UserBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeObj(MyGuessHomeEntity.UserBean Obj, int fieldId) {
        // Field 0 means the whole bean changed and marks 0x1 like a replacement. Field 15 marks
        // 0x4 for the subscription views, field 14 marks 0x8 for the push views, and field 10
        // marks 0x10 for fansCount. Any other field id sets no bit and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the pending bits under the lock, so a change that arrives while
            // views are being written sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String objUsername = null;
        boolean objIsSubscribed = false;
        int guestLayoutVisibility = 0;
        String objLongWin = null;
        List<String> objTags = null;
        String subscribeButtonTitle = null;
        String subscribeTextTitle = null;
        int ownerLayoutVisibility = 0;
        String objLogo = null;
        int pushLayoutVisibility = 0;
        String pushTextTitle = null;
        int summaryLayoutVisibility = 0;
        boolean objIsPush = false;
        String objSummary = null;
        String fanNumTextTitle = null;
        // Both variables are read once so the whole pass uses the same handler and bean even if a
        // setter runs meanwhile.
        HomeClickHandler event = mEvent;
        String objSubscribeCount = null;
        String fansTextTitle = null;
        MyGuessHomeEntity.UserBean obj = mObj;
        SubscribeClickListener eventMySubscribeListClick;

        // 0x22 means a new handler or a full pass. One SubscribeClickListener instance is kept and
        // only its handler is swapped. With no handler the local stays null.
        if ((dirtyFlags & 0x22L) != 0 && event != null) {
            SubscribeClickListener listener;
            if (mMySubscribeLayoutAndroidViewViewOnClickListener == null) {
                listener = new SubscribeClickListener();
                mMySubscribeLayoutAndroidViewViewOnClickListener = listener;
            } else {
                listener = mMySubscribeLayoutAndroidViewViewOnClickListener;
            }
            eventMySubscribeListClick = listener.setValue(event);
        } else {
            eventMySubscribeListClick = null;
        }
        String objFansCount;
        // 0x3d covers every bit except 0x2, so a pass caused only by a new handler skips all bean
        // reads. Example: if only field 14 changed, the bits are 0x8. 0x3d & 0x8 is nonzero, but
        // the 0x21, 0x25 and 0x31 tests fail, so only is_push is read and only the push views are
        // rewritten.
        if ((dirtyFlags & 0x3dL) != 0) {

                // 0x21 means a bean replacement or a full pass, and all plain fields are read
                // here. With a null bean every string stays null and both flags false, so the
                // guest layout is shown, the owner and summary layouts are hidden, and the texts
                // are set to null.
                if ((dirtyFlags & 0x21L) != 0) {
                        boolean objIsExpert;
                        boolean objIsOwner;
                        String objFansCountForText;
                        if (obj != null) {
                            // read obj.username
                            objUsername = obj.getUsername();
                            // read obj.is_expert
                            objIsExpert = obj.isIs_expert();
                            // read obj.long_win
                            objLongWin = obj.getLong_win();
                            // read obj.tags
                            objTags = obj.getTags();
                            // read obj.logo
                            objLogo = obj.getLogo();
                            // read obj.is_owner
                            objIsOwner = obj.isIs_owner();
                            // read obj.summary
                            objSummary = obj.getSummary();
                            // read obj.fans_count
                            objFansCountForText = obj.getFans_count();
                            // read obj.subscribe_count
                            objSubscribeCount = obj.getSubscribe_count();
                        } else {
                            objFansCountForText = null;
                            objIsOwner = false;
                            objIsExpert = false;
                        }
                    if((dirtyFlags & 0x21L) != 0) {
                        if(objIsExpert) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }
                    if((dirtyFlags & 0x21L) != 0) {
                        if(objIsOwner) {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x1000L;
                        }
                    }


                    // read obj.is_expert ? View.VISIBLE : View.GONE
                    summaryLayoutVisibility = ((objIsExpert) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read obj.is_owner ? View.GONE : View.VISIBLE
                    guestLayoutVisibility = ((objIsOwner) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read obj.is_owner ? View.VISIBLE : View.GONE
                    ownerLayoutVisibility = ((objIsOwner) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read @string/fan_num + obj.fans_count
                    fanNumTextTitle = fanNumText.getResources().getString(R.string.fan_num) + objFansCountForText;
                    // Both prefixed fan texts use the fans count read in this block. With a null
                    // bean, Java string concatenation appends the word null after the resource
                    // text.
                    fansTextTitle = fansText.getResources().getString(R.string.fan_num) + objFansCountForText;
            }
            // 0x25 adds field 15 (bit 0x4) to bean replacement and full pass. is_subscribed picks
            // the button and layout titles, and the push layout is visible only while subscribed.
            if ((dirtyFlags & 0x25L) != 0) {

                    if (obj != null) {
                        // read obj.is_subscribed
                        objIsSubscribed = obj.isIs_subscribed();
                    }
                if((dirtyFlags & 0x25L) != 0) {
                    if(objIsSubscribed) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                    }
                }


                // read obj.is_subscribed ? @string/subscribed : @string/subscribe
                subscribeButtonTitle = ((objIsSubscribed) ? (subscribeButton.getResources().getString(R.string.subscribed)) : (subscribeButton.getResources().getString(R.string.subscribe)));
                // read obj.is_subscribed ? @string/cancel_subscribe : @string/subscribe
                subscribeTextTitle = ((objIsSubscribed) ? (subscribeText.getResources().getString(R.string.cancel_subscribe)) : (subscribeText.getResources().getString(R.string.subscribe)));
                // read obj.is_subscribed ? View.VISIBLE : View.GONE
                pushLayoutVisibility = ((objIsSubscribed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x29 adds field 14 (bit 0x8); is_push picks between the cancel_notice and notice
            // strings.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (obj != null) {
                        // read obj.is_push
                        objIsPush = obj.isIs_push();
                    }
                if((dirtyFlags & 0x29L) != 0) {
                    if(objIsPush) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                // read obj.is_push ? @string/cancel_notice : @string/notice
                pushTextTitle = ((objIsPush) ? (pushText.getResources().getString(R.string.cancel_notice)) : (pushText.getResources().getString(R.string.notice)));
            }
            // fans_count is read again under 0x31, so a field 10 change (bit 0x10) refreshes
            // fansCount alone. fanNumText and fansText are built in the 0x21 block, so they are
            // rewritten only on a bean replacement or full pass.
            if ((dirtyFlags & 0x31L) != 0 && obj != null) {
                // read obj.fans_count
                objFansCount = obj.getFans_count();
            } else {
                objFansCount = null;
            }
        } else {
            objFansCount = null;
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.fansCount, objFansCount);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // Receives null when there is no handler, which removes any listener set by an earlier
            // pass.
            this.mySubscribeLayout.setOnClickListener(eventMySubscribeListClick);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            TextViewBindingAdapter.setText(this.subscribeCount, objSubscribeCount);
            // Passes the logo together with the default user picture drawable to the image
            // adapter.
            ImageBindingAdapter.setImageSrc(this.avatar, objLogo, getDrawableFromResource(this.avatar, R.drawable.ic_default_me_userpic));
            TextViewBindingAdapter.setText(this.username, objUsername);
            TextViewBindingAdapter.setText(this.fansText, fansTextTitle);
            this.ownerLayout.setVisibility(ownerLayoutVisibility);
            TextViewBindingAdapter.setText(this.longWin, objLongWin);
            this.summaryLayout.setVisibility(summaryLayoutVisibility);
            com.torvavo.hong.viewadapter.ViewBindingAdapters.getTextViewShowline(this.summaryLayout, objSummary);
            com.torvavo.hong.viewadapter.RecyclerBindingAdapters.setGuessItemLeft(this.tagsRecyclerView, objTags, 0);
            this.guestLayout.setVisibility(guestLayoutVisibility);
            TextViewBindingAdapter.setText(this.fanNumText, fanNumTextTitle);
            TextViewBindingAdapter.setText(this.summary, objSummary);
        }
        // The five fixed listeners are attached only on a full pass and then stay. They read the
        // current handler and bean when clicked.
        if ((dirtyFlags & 0x20L) != 0) {
            this.avatar.setOnClickListener(mAvatarClick);
            this.subscribeLayout.setOnClickListener(mSubscribeLayoutClick);
            this.pushLayout.setOnClickListener(mPushLayoutClick);
            this.summaryLayout.setOnClickListener(mSummaryLayoutClick);
            this.subscribeButton.setOnClickListener(mSubscribeButtonClick);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            // The subscribe layout and the subscribe button both take is_subscribed as their
            // selection state, so they switch together.
            com.torvavo.hong.viewadapter.ViewBindingAdapters.setSelecter(this.subscribeLayout, objIsSubscribed);
            TextViewBindingAdapter.setText(this.subscribeText, subscribeTextTitle);
            this.pushLayout.setVisibility(pushLayoutVisibility);
            TextViewBindingAdapter.setText(this.subscribeButton, subscribeButtonTitle);
            com.torvavo.hong.viewadapter.ViewBindingAdapters.setSelecter(this.subscribeButton, objIsSubscribed);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            com.torvavo.hong.viewadapter.ViewBindingAdapters.setSelecter(this.pushLayout, objIsPush);
            TextViewBindingAdapter.setText(this.pushText, pushTextTitle);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // Each case copies the fields to locals and does nothing when no handler is set; a null
        // bean is passed on as is.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                MyGuessHomeEntity.UserBean obj = mObj;
                HomeClickHandler event = mEvent;
                if (event != null) {
                    event.onGuessHomeClick(view, obj);
                }
                break;
            }
            // The button (2) and the layout (3) call the same handler method, so both report a
            // subscribe click with the current bean.
            case 2: {
                // localize variables for thread safety
                MyGuessHomeEntity.UserBean obj = mObj;
                HomeClickHandler event = mEvent;
                if (event != null) {
                    event.onGuessHomeSubScribeClick(view, obj);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                MyGuessHomeEntity.UserBean obj = mObj;
                HomeClickHandler event = mEvent;
                if (event != null) {
                    event.onGuessHomeSubScribeClick(view, obj);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                MyGuessHomeEntity.UserBean obj = mObj;
                HomeClickHandler event = mEvent;
                if (event != null) {
                    event.onGuessHomePushClick(view, obj);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                HomeClickHandler event = mEvent;
                if (event != null) {
                    event.onUserSummeryLayoutClick(view);
                }
                break;
            }
        }
    }
    @NonNull
    public static GuessHomeUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GuessHomeUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (GuessHomeUserInfoBinding)DataBindingUtil.<GuessHomeUserInfoBinding>inflate(inflater, R.layout.item_guess_home_head_userinfo, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static GuessHomeUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GuessHomeUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds through bind, which checks the root tag.
        return bind(inflater.inflate(R.layout.item_guess_home_head_userinfo, null, false), bindingComponent);
    }
    @NonNull
    public static GuessHomeUserInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GuessHomeUserInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root whose tag equals this layout's binding tag string is accepted. Any other
        // tag, including null, throws before the constructor runs.
        if (!"layout/item_guess_home_head_userinfo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GuessHomeUserInfoBinding(bindingComponent, view);
    }
    // callback impls
    public static class SubscribeClickListener implements android.view.View.OnClickListener{
        private HomeClickHandler value;
        /**
         * Returns null for a null handler, so the result can go straight to setOnClickListener and
         * clear it. Otherwise it returns this instance holding the new handler.
         */
        public SubscribeClickListener setValue(HomeClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // executeBindings installs this listener only after setValue returned it with a
            // non-null handler.
            this.value.onMySubscribeListClick(view);
        }
    }
}
