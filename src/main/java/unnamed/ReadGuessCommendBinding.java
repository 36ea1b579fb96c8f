/*
 * Binds the guess-recommendation detail layout to a GuessDetailViewModel and a
 * GuessRecommendDetailEntry, filling the price, coupon and refund views, toggling the activity
 * banner, and sending clicks back to the model. Setters and observed-field callbacks OR bits into
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * object lock, re-reads only the inputs whose bits are set, and writes them into the views. The
 * included recommend view gets the same model and obj, and it is invalidated, checked and executed
 * together with this binding.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.torvavo.hong.R;
import com.torvavo.hong.entity.GuessRecommendDetailEntry;
import com.torvavo.hong.entity.OptionsActivityEntity;

public class ReadGuessCommendBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Fifteen view slots in all; the view in slot 1 (the ScrollView assigned to scrollView)
        // holds an include of view_read_guess_commend, and that include's binding lands in slot
        // 11, which the constructor casts to ReadGuessCommendBinding2.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1,
                new String[]{"view_read_guess_commend"},
                new int[]{11},
                new int[]{R.layout.view_read_guess_commend});
        // Views that have ids but no expressions are found by id and put in slots 12 to 14; the
        // constructor does not clear their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_line, 12);
        sViewsWithIds.put(R.id.scroll_view2, 13);
        sViewsWithIds.put(R.id.iv_rule_tips, 14);
    }

    @NonNull
    public final ImageView ivActivity;
    @NonNull
    public final ImageView ivActivityClose;
    @NonNull
    public final LinearLayout payLayout;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final ScrollView scrollView2;
    @NonNull
    public final View topLine;
    @NonNull
    public final TextView buyText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView couponText;
    @NonNull
    public final TextView refundText;
    @NonNull
    public final ImageView ivRuleTips;
    /**
     * Click dispatchers with source ids 1 and 2; both route into _internalCallbackOnClick, which
     * reads model and obj at click time rather than at bind time.
     */
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final ReadGuessCommendBinding2 guessRecommendView;
    @NonNull
    private final LinearLayout couponLayout;
    @NonNull
    private final LinearLayout refundLayout;
    /**
     * Bit meanings as used below: 0x1 scheme object replaced, 0x2 activity object replaced, 0x4
     * model set, 0x8 obj set, 0x10 price, 0x20 coupon_text, 0x40 coupon_selector, 0x80
     * has_activity, 0x100 full rebind from invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private GuessDetailViewModel model;
    @Nullable
    private GuessRecommendDetailEntry obj;
    /**
     * Listener objects are created once, on the first rebind with a non-null model, and then
     * reused; each later rebind only swaps the model they call.
     */
    private ReadGuessCommendBinding.ActivityCloseListener modelActivityCloseClickAndroidViewViewOnClickListener;
    private ReadGuessCommendBinding.BuyRecommendListener modelBuyRecommendClickAndroidViewViewOnClickListener;

    public ReadGuessCommendBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observable slots: slot 0 watches the current scheme bean and slot 1 watches the
        // current activity entity, matching updateRegistration and onFieldChange.
        super(bindingComponent, root, 2);
        // mapBindings walks the view tree and fills the 15-slot array, using the layout's tags and
        // the sViewsWithIds id table.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.ivActivity = (ImageView) bindings[9];
        this.ivActivity.setTag(null);
        this.ivActivityClose = (ImageView) bindings[10];
        this.ivActivityClose.setTag(null);
        this.payLayout = (LinearLayout) bindings[2];
        this.payLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.guessRecommendView = (ReadGuessCommendBinding2) bindings[11];
        // Registers the included binding as a child of this one, so rebinds of this binding also
        // reach it.
        setContainedBinding(this.guessRecommendView);
        this.couponLayout = (LinearLayout) bindings[3];
        this.couponLayout.setTag(null);
        this.refundLayout = (LinearLayout) bindings[6];
        this.refundLayout.setTag(null);
        this.scrollView = (ScrollView) bindings[1];
        this.scrollView.setTag(null);
        this.scrollView2 = (ScrollView) bindings[13];
        this.topLine = (View) bindings[12];
        this.buyText = (TextView) bindings[8];
        this.buyText.setTag(null);
        this.priceText = (TextView) bindings[4];
        this.priceText.setTag(null);
        this.couponText = (TextView) bindings[5];
        this.couponText.setTag(null);
        this.refundText = (TextView) bindings[7];
        this.refundText.setTag(null);
        this.ivRuleTips = (ImageView) bindings[14];
        // Stores this binding on the root view so that a later lookup from the view returns this
        // instance.
        setRootTag(root);
        // listeners
        this.mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        this.mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Ensures the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: 0x100 is part of every mask tested in executeBindings, so each
            // branch runs on the next pass, and any earlier bits are no longer needed.
            mDirtyFlags = 256;
        }
        // The included layout's values come from this binding, so it is invalidated at the same
        // time.
        guessRecommendView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the included view counts as pending here, even when this binding's
        // own bits are clear.
        if (guessRecommendView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 20 routes to the model and id 21 routes to the entry; any other id returns false, so
        // the caller knows this layout has no such variable.
        if (20 == variableId) {
            setModel((GuessDetailViewModel) variable);
        }
        else if (21 == variableId) {
            setObj((com.torvavo.hong.entity.GuessRecommendDetailEntry) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable GuessDetailViewModel model) {
        this.model = model;
        synchronized (this) {
            // Bit 0x4 appears only in mask 0x104, which refreshes the close and buy listeners and
            // hands the model to the included view.
            mDirtyFlags |= 4;
        }
        // Notifies observers of property 20 first, then schedules executeBindings to pick up the
        // new bit.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Nullable
    public GuessDetailViewModel getModel() {
        return model;
    }

    public void setObj(@Nullable GuessRecommendDetailEntry obj) {
        this.obj = obj;
        synchronized (this) {
            // Bit 0x8 is in every obj-derived mask, so the scheme and activity values are re-read,
            // the observer registrations move to the new beans, and the included view gets the new
            // entry.
            mDirtyFlags |= 8;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Nullable
    public GuessRecommendDetailEntry getObj() {
        return obj;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: slot 0 is the scheme and slot 1
        // is the activity. Returning true asks for a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeObjScheme((GuessRecommendDetailEntry.SchemeBean) object, fieldId);
            case 1:
                return onChangeObjActivity((OptionsActivityEntity) object, fieldId);
        }
        return false;
    }

    private boolean onChangeObjScheme(GuessRecommendDetailEntry.SchemeBean ObjScheme, int fieldId) {
        // Field id 0 means the whole bean changed; 0x1 is in every scheme mask (0x119, 0x149,
        // 0x109, 0x129), so price, coupon and refund views all refresh. Any field id not listed
        // returns false, and that change is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1;
            }
            return true;
        }
        else if (fieldId == 23) {
            // price
            synchronized (this) {
                mDirtyFlags |= 0x10;
            }
            return true;
        }
        else if (fieldId == 6) {
            // coupon_text
            synchronized (this) {
                mDirtyFlags |= 0x20;
            }
            return true;
        }
        else if (fieldId == 5) {
            // coupon_selector
            synchronized (this) {
                mDirtyFlags |= 0x40;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeObjActivity(OptionsActivityEntity ObjActivity, int fieldId) {
        // 0x2 falls in both activity masks, 0x18a (visibility) and 0x10a (image), so a
        // whole-activity change reloads the banner image as well.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2;
            }
            return true;
        }
        else if (fieldId == 11) {
            // has_activity
            synchronized (this) {
                // 0x80 is only in 0x18a, so a has_activity change re-applies visibility without
                // reloading the image.
                mDirtyFlags |= 0x80;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the bits inside the lock means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String objSchemeCouponText = null;
        java.lang.String objActivityHasActivity = null;
        int ObjPayLayoutVisibility = 0;
        int objActivityHasActivity1Visibility = 0;
        String objActivityActivityImg = null;
        GuessDetailViewModel model = this.model;
        android.text.SpannableStringBuilder objSchemePrice = null;
        boolean objSchemeCouponSelector = false;
        int ObjSchemeRefundLayoutVisibility = 0;
        com.torvavo.hong.entity.GuessRecommendDetailEntry obj = this.obj;
        int objSchemeShowRefundTextRefundTextVisibility = 0;
        int objSchemeCouponTextVisibility = 0;
        java.lang.String objSchemeRefundText = null;
        boolean objSchemeShowPayLayoutRefundLayoutBooleanValue = false;
        com.torvavo.hong.entity.OptionsActivityEntity objActivity = null;
        boolean objActivityHasActivity1 = false;
        com.torvavo.hong.entity.GuessRecommendDetailEntry.SchemeBean objScheme = null;
        boolean objSchemeShowRefundTextRefundText = false;
        boolean objSchemeShowRefundTextRefundTextIsEmptyObjSchemeRefundTextRefundTextBooleanValue = false;
        boolean objSchemeCouponTextIsEmpty = false;
        ReadGuessCommendBinding.ActivityCloseListener modelActivityCloseClickListener = null;
        ReadGuessCommendBinding.BuyRecommendListener modelBuyRecommendClickListener = null;

        // 0x104 is a model change or a full rebind. With a null model both listener locals stay
        // null, so the close and buy views lose their click handlers.
        if ((dirtyFlags & 0x104L) != 0) {


                // The cached listener is created on first use; setValue stores the model and
                // returns the listener itself because the model is non-null here.
                if (model != null) {
                    // read model::onActivityCloseClick(view)
                    modelActivityCloseClickListener = (((modelActivityCloseClickAndroidViewViewOnClickListener == null) ? (modelActivityCloseClickAndroidViewViewOnClickListener = new ReadGuessCommendBinding.ActivityCloseListener()) : modelActivityCloseClickAndroidViewViewOnClickListener).setValue(model));
                    // read model::onBuyRecommendClick(view)
                    modelBuyRecommendClickListener = (((modelBuyRecommendClickAndroidViewViewOnClickListener == null) ? (modelBuyRecommendClickAndroidViewViewOnClickListener = new ReadGuessCommendBinding.BuyRecommendListener()) : modelBuyRecommendClickAndroidViewViewOnClickListener).setValue(model));
                }
        }
        // 0x1fb is every known bit except 0x4, i.e. anything that can affect obj-derived values.
        if ((dirtyFlags & 0x1fbL) != 0) {


                // 0x179 groups the scheme inputs: 0x1, 0x8, 0x10, 0x20, 0x40 and 0x100.
                if ((dirtyFlags & 0x179L) != 0) {

                        if (obj != null) {
                            // read obj.scheme
                            objScheme = obj.scheme;
                        }
                    // Moves observer slot 0 to the current scheme, dropping the previous one; a
                    // null scheme leaves the slot unwatched.
                    updateRegistration(0, objScheme);


                    // 0x119 refreshes the price on a price field change, a scheme swap, an obj
                    // swap or a full rebind.
                    if ((dirtyFlags & 0x119L) != 0) {

                            if (objScheme != null) {
                                // read obj.scheme.price
                                objSchemePrice = objScheme.getPrice();
                            }
                    }
                    if ((dirtyFlags & 0x149L) != 0) {

                            if (objScheme != null) {
                                // read obj.scheme.coupon_selector
                                objSchemeCouponSelector = objScheme.isCoupon_selector();
                            }
                    }
                    // No field-level bit is in 0x109, so the pay and refund views refresh only
                    // when the scheme or obj is replaced or on a full rebind.
                    if ((dirtyFlags & 0x109L) != 0) {

                                // With a null scheme both booleans stay false and the text stays
                                // null, so payLayout, refundText and refundLayout all end up GONE.
                                if (objScheme != null) {
                                    // read obj.scheme.showRefundText()
                                    objSchemeShowRefundTextRefundText = objScheme.showRefundText();
                                    // read obj.scheme.refund_text
                                    objSchemeRefundText = objScheme.refund_text;
                                    // read obj.scheme.showPayLayout()
                                    objSchemeShowPayLayoutRefundLayoutBooleanValue = objScheme.showPayLayout();
                                }
                            if((dirtyFlags & 0x109L) != 0) {
                                if(objSchemeShowRefundTextRefundText) {
                                        dirtyFlags |= 0x10000L;
                                }
                                else {
                                        dirtyFlags |= 0x8000L;
                                }
                            }
                            if((dirtyFlags & 0x109L) != 0) {
                                if(objSchemeShowPayLayoutRefundLayoutBooleanValue) {
                                        dirtyFlags |= 0x1000L;
                                }
                                else {
                                        dirtyFlags |= 0x800L;
                                }
                            }
                            // refundText and refundLayout visibilities come from different inputs:
                            // with showRefundText() true and an empty refund_text, refundText is
                            // VISIBLE but refundLayout is GONE.
                            objSchemeShowRefundTextRefundTextVisibility = ((objSchemeShowRefundTextRefundText) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                            objSchemeShowRefundTextRefundTextIsEmptyObjSchemeRefundTextRefundTextBooleanValue = android.text.TextUtils.isEmpty(objSchemeRefundText);
                            ObjPayLayoutVisibility = ((objSchemeShowPayLayoutRefundLayoutBooleanValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                            if((dirtyFlags & 0x109L) != 0) {
                                if(objSchemeShowRefundTextRefundTextIsEmptyObjSchemeRefundTextRefundTextBooleanValue) {
                                        dirtyFlags |= 0x400L;
                                }
                                else {
                                        dirtyFlags |= 0x200L;
                                }
                            }
                            ObjSchemeRefundLayoutVisibility = ((objSchemeShowRefundTextRefundTextIsEmptyObjSchemeRefundTextRefundTextBooleanValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    }
                    // 0x129 covers a coupon_text field change plus scheme swap, obj swap and full
                    // rebind; a null or empty coupon text hides couponText.
                    if ((dirtyFlags & 0x129L) != 0) {

                            if (objScheme != null) {
                                // read obj.scheme.coupon_text
                                objSchemeCouponText = objScheme.getCoupon_text();
                            }


                        // read TextUtils.isEmpty(obj.scheme.coupon_text)
                        objSchemeCouponTextIsEmpty = android.text.TextUtils.isEmpty(objSchemeCouponText);
                        if((dirtyFlags & 0x129L) != 0) {
                            if(objSchemeCouponTextIsEmpty) {
                                    dirtyFlags |= 0x4000L;
                            }
                            else {
                                    dirtyFlags |= 0x2000L;
                            }
                        }


                            // read TextUtils.isEmpty(obj.scheme.coupon_text) ? (android.view.View.GONE) : (android.view.View.VISIBLE)
                            objSchemeCouponTextVisibility = ((objSchemeCouponTextIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    }
                }
                // 0x18a groups the activity inputs: 0x2, 0x8, 0x80 and 0x100.
                if ((dirtyFlags & 0x18aL) != 0) {

                        if (obj != null) {
                            // read obj.activity
                            objActivity = obj.getActivity();
                        }
                    // Moves observer slot 1 to the current activity; a null activity stops
                    // watching.
                    updateRegistration(1, objActivity);


                    if ((dirtyFlags & 0x10aL) != 0) {

                            if (objActivity != null) {
                                // read obj.activity.activity_img
                                objActivityActivityImg = objActivity.getActivity_img();
                            }
                    }

                        // has_activity is read whenever the activity group runs, because both
                        // 0x18a bits and the visibility depend on it.
                        if (objActivity != null) {
                            // read obj.activity.has_activity
                            objActivityHasActivity = objActivity.getHas_activity();
                        }


                    // read obj.activity.has_activity equals "1"
                    objActivityHasActivity1 = android.text.TextUtils.equals(objActivityHasActivity, "1");
                    if((dirtyFlags & 0x18aL) != 0) {
                        if(objActivityHasActivity1) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }


                    objActivityHasActivity1Visibility = ((objActivityHasActivity1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Only a full rebind attaches these two dispatchers; they are fixed objects that read
        // model and obj when clicked, so model or obj changes need no reattach.
        if ((dirtyFlags & 0x100L) != 0) {


                // read model::onShowCouponDialogClick(view)
                this.couponLayout.setOnClickListener(this.mCallback1);
                // read model::onActivityClick(view, obj.activity.activity_url)
                this.ivActivity.setOnClickListener(this.mCallback2);
        }
        if ((dirtyFlags & 0x18aL) != 0) {

            // The banner and its close icon share one visibility, so they appear and disappear
            // together.
            this.ivActivity.setVisibility(objActivityHasActivity1Visibility);
            this.ivActivityClose.setVisibility(objActivityHasActivity1Visibility);
        }
        if ((dirtyFlags & 0x10aL) != 0) {

            // Runs for 0x10a, including when the activity is null; in that case the URL passed is
            // null.
            ImageBindingAdapter.loadImageUrl(this.ivActivity, objActivityActivityImg, false, (Drawable) null);
        }
        if ((dirtyFlags & 0x104L) != 0) {

            this.ivActivityClose.setOnClickListener(modelActivityCloseClickListener);
            // The included view receives the same model on every model change or full rebind.
            this.guessRecommendView.setModel(model);
            this.buyText.setOnClickListener(modelBuyRecommendClickListener);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            this.payLayout.setVisibility(ObjPayLayoutVisibility);
            this.refundLayout.setVisibility(ObjSchemeRefundLayoutVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.refundText, objSchemeRefundText);
            this.refundText.setVisibility(objSchemeShowRefundTextRefundTextVisibility);
        }
        if ((dirtyFlags & 0x108L) != 0) {

            // 0x108 hands the new entry to the included view only on an obj swap or a full rebind,
            // not on field changes.
            this.guessRecommendView.setObj(obj);
        }
        if ((dirtyFlags & 0x119L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, objSchemePrice);
        }
        if ((dirtyFlags & 0x129L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.couponText, objSchemeCouponText);
            this.couponText.setVisibility(objSchemeCouponTextVisibility);
        }
        if ((dirtyFlags & 0x149L) != 0) {

            // Runs when coupon_selector changes; a null scheme passes false.
            com.torvavo.hong.viewadapter.ViewBindingAdapters.setSelecter(this.couponText, objSchemeCouponSelector);
        }
        // Runs the included binding's pending work right after this binding's own views are
        // updated.
        executeBindingsOn(guessRecommendView);
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Source id 1 comes from couponLayout (mCallback1) and id 2 from ivActivity (mCallback2).
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                GuessDetailViewModel model = this.model;


                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.onShowCouponDialogClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                GuessDetailViewModel model = this.model;
                // obj.activity.activity_url
                java.lang.String objActivityActivityUrl = null;
                // obj.activity
                com.torvavo.hong.entity.OptionsActivityEntity objActivity = null;
                // obj
                com.torvavo.hong.entity.GuessRecommendDetailEntry obj = this.obj;
                // obj != null
                boolean objJavaLangObjectNull = false;


                modelJavaLangObjectNull = (model) != (null);
                objJavaLangObjectNull = (obj) != (null);
                // The click is dropped when model, obj or obj.activity is null; otherwise
                // activity_url is passed as read, and it may itself be null.
                if (modelJavaLangObjectNull && objJavaLangObjectNull) {


                    // read obj.activity
                    objActivity = obj.getActivity();
                    // read obj.activity != null
                    boolean objActivityJavaLangObjectNull = (objActivity) != (null);


                    if (objActivityJavaLangObjectNull) {

                        // read obj.activity.activity_url
                        objActivityActivityUrl = objActivity.getActivity_url();
                        model.onActivityClick(callbackArg_0, objActivityActivityUrl);
                    }
                }
                break;
            }
        }
    }
    @NonNull
    public static ReadGuessCommendBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the four-argument overload does the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReadGuessCommendBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the binding through its registered
        // mapper, so the cast relies on this layout mapping to this class.
        return (ReadGuessCommendBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_read_guess_commend, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ReadGuessCommendBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReadGuessCommendBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the root tag check below
        // applies.
        return bind(inflater.inflate(R.layout.activity_read_guess_commend, null, false), bindingComponent);
    }
    @NonNull
    public static ReadGuessCommendBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReadGuessCommendBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout's root carries this tag; binding any other view throws instead of mis-mapping
        // slots.
        if (!"layout/activity_read_guess_commend_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ReadGuessCommendBinding(bindingComponent, view);
    }
    /**
     * setValue returns null for a null model, which clears the click handler; onClick calls the
     * model without a check, so it relies on never being attached while its value is null.
     */
    public static class BuyRecommendListener implements android.view.View.OnClickListener{
        private GuessDetailViewModel value;
        public BuyRecommendListener setValue(GuessDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBuyRecommendClick(arg0); 
        }
    }
    /**
     * Same contract as BuyRecommendListener, but it calls onActivityCloseClick.
     */
    public static class ActivityCloseListener implements android.view.View.OnClickListener{
        private GuessDetailViewModel value;
        public ActivityCloseListener setValue(GuessDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onActivityCloseClick(arg0); 
        }
    }
}
