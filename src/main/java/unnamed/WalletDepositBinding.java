/*
 * Binds one deposit screen's views to a DepositViewModel and keeps the two in step, in both
 * directions for the amount input. Field changes and setModel only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes those bits, reads the model's observables,
 * re-registers on them and writes only the views whose bits are set. Edits typed into amountInput
 * go back into model.depositAmount through inverseBindingListener. Click listeners are reused stub
 * objects that forward to the current model. Instances come from the static inflate and bind
 * methods, which all end in the constructor.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvavo.hong.R;
import com.torvavo.hong.entity.wallet.OwnerInfoEntity;

/**
 * Must be created on a root view tagged "layout/activity_wallet_deposit_0". Each mutation of
 * mDirtyFlags is done under synchronized(this), so model callbacks from other threads and the bind
 * pass do not lose bits.
 */
public class WalletDepositBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =  null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Lists views that have an id but no binding expression, so mapBindings can place them at
        // indices 10 to 13 after the bound views 0 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_ly, 10);
        sViewsWithIds.put(R.id.lyt_recharge_title, 11);
        sViewsWithIds.put(R.id.ba_coin_recharge_title, 12);
        sViewsWithIds.put(R.id.ba_coin_recharge_rate, 13);
    }
    // views
    @NonNull
    public final TextView rechargeRate;
    @NonNull
    public final TextView rechargeTitle;
    @NonNull
    public final TextView depositAllView;
    @NonNull
    public final Button applyButton;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final EditText amountInput;
    @NonNull
    public final LinearLayout rechargeTitleLayout;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView ableWithdrawTip;
    @NonNull
    public final TextView userAccountView;
    @NonNull
    public final TextView hintTipsView;
    @NonNull
    public final TextView hintTipsWarnView;
    @NonNull
    public final TextView bindAlipayView;
    @NonNull
    public final TextView alipayStatusView;
    // variables
    @Nullable
    private DepositViewModel model;
    /**
     * One stub per click target, created on first bind with a non-null model and then reused. Each
     * pass only swaps the model it points at.
     */
    private BindAlipayClickListener bindAlipayListener;
    private ApplyDepositClickListener applyDepositListener;
    private DepositAllClickListener depositAllListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener inverseBindingListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.depositAmount.get()
            //         is model.depositAmount.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(amountInput);
            // localize variables for thread safety
            // model
            DepositViewModel model = WalletDepositBinding.this.model;
            // model.depositAmount
            ObservableField<String> modelDepositAmount = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.depositAmount != null
            boolean modelDepositAmountJavaLangObjectNull = false;

            // If the model or its depositAmount field is null, the typed text is dropped and
            // nothing is written back.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                modelDepositAmount = model.depositAmount;

                modelDepositAmountJavaLangObjectNull = (modelDepositAmount) != (null);
                if (modelDepositAmountJavaLangObjectNull) {

                    // Setting the field notifies this binding under local id 4. That sets bit
                    // 0x10, so the next pass writes the same text back into amountInput.
                    modelDepositAmount.set(callbackArg_0);
                }
            }
        }
    };
    // bits 0-4: observable fields of the model, bit 5: model, bit 6: full rebind
    private long mDirtyFlags = -1L;

    public WalletDepositBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the number of local observable ids, 0 to 4, that updateRegistration and
        // onFieldChange use below.
        super(bindingComponent, root, 5);
        // Fills an array of 14 slots, one per view index. Indices 0 to 9 are views with bindings,
        // and 10 to 13 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.rechargeRate = (TextView) bindings[13];
        this.rechargeTitle = (TextView) bindings[12];
        this.depositAllView = (TextView) bindings[6];
        // Clears the tag that marked this view for mapping. The same is done for every bound view
        // below.
        this.depositAllView.setTag(null);
        this.applyButton = (Button) bindings[7];
        this.applyButton.setTag(null);
        this.contentLayout = (LinearLayout) bindings[10];
        this.amountInput = (EditText) bindings[3];
        this.amountInput.setTag(null);
        this.rechargeTitleLayout = (LinearLayout) bindings[11];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ableWithdrawTip = (TextView) bindings[8];
        this.ableWithdrawTip.setTag(null);
        this.userAccountView = (TextView) bindings[2];
        this.userAccountView.setTag(null);
        this.hintTipsView = (TextView) bindings[4];
        this.hintTipsView.setTag(null);
        this.hintTipsWarnView = (TextView) bindings[5];
        this.hintTipsWarnView.setTag(null);
        this.bindAlipayView = (TextView) bindings[1];
        this.bindAlipayView.setTag(null);
        this.alipayStatusView = (TextView) bindings[9];
        this.alipayStatusView.setTag(null);
        // Stores this binding on the root so it can be found again from the view.
        setRootTag(root);
        // Schedules a first full pass so every view gets its initial values even before a model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags. Bit 0x40 alone passes every mask test in
                // executeBindings, so a full pass runs.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Starts true, because mDirtyFlags begins at -1. It stays true until a pass has
            // cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 20 is the same id setModel announces. Any other id is left unhandled and
        // reported with false.
        if (20 == variableId) {
            setModel((DepositViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Accepts null. The next pass then clears texts, hides or shows views as for an empty model,
     * and removes the click listeners.
     */
    public void setModel(@Nullable DepositViewModel model) {
        this.model = model;
        synchronized(this) {
            // Bit 0x20 is part of every field mask. A new model therefore re-reads and
            // re-registers all five observables and rebuilds the click listeners.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Nullable
    public DepositViewModel getModel() {
        return model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the local id given in updateRegistration to its dirty bit. Ids 0 to 4 set bits 0x1
        // to 0x10 in that order.
        switch (localFieldId) {
            case 0 :
                return onChangeModelMHintTipsStr((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeModelMShowWarn((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeModelMButtonEnable((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeModelMOwnerInfoObservableField((ObservableField<OwnerInfoEntity>) object, fieldId);
            case 4 :
                return onChangeModelMPrice((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelMHintTipsStr(ObservableField<String> field, int fieldId) {
        // Field id 0 is the id an ObservableField or ObservableBoolean reports when its whole
        // value changes. Any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMShowWarn(ObservableBoolean field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMButtonEnable(ObservableBoolean field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMOwnerInfoObservableField(ObservableField<OwnerInfoEntity> field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMPrice(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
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
        // Takes and clears the flags in one locked step. A change that arrives while views are
        // being written sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model once into a local, so a setModel during the pass cannot mix two models.
        DepositViewModel model = this.model;
        ObservableField<String> modelTipText = null;
        String modelTipTextGet = null;
        int hintTipsVisibility = 0;
        int hintTipsWarnVisibility = 0;
        boolean modelSubmitEnabled = false;
        String ownerInfoEntityText = null;
        String ownerInfoEntityUser_account = null;
        int userAccountVisibility = 0;
        int bindAlipayVisibility = 0;
        int ableWithdrawVisibility = 0;
        int alipayStatusVisibility = 0;
        ApplyDepositClickListener applyDepositClickListener = null;
        DepositAllClickListener depositAllClickListener = null;
        BindAlipayClickListener bindAlipayClickListener = null;
        String modelDepositAmountGet = null;

        // Mask 0x7f covers every bit a change can set. All model reads happen in this block,
        // before any view is touched.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                if (model != null) {
                    // read model.tipText
                    modelTipText = model.tipText;
                }
                // Moves the change listener for local id 0 to the current tipText field. A null
                // field just drops the old registration.
                updateRegistration(0, modelTipText);
                if (modelTipText != null) {
                    modelTipTextGet = modelTipText.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                ObservableBoolean modelTipWarningVisible = null;
                if (model != null) {
                    // read model.tipWarningVisible
                    modelTipWarningVisible = model.tipWarningVisible;
                }
                updateRegistration(1, modelTipWarningVisible);
                boolean tipWarningVisible = false;
                if (modelTipWarningVisible != null) {
                    tipWarningVisible = modelTipWarningVisible.get();
                }
                if((dirtyFlags & 0x62L) != 0) {
                    if(tipWarningVisible) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                }
                // Either hintTipsView or hintTipsWarnView is visible, never both. With no model or
                // no field, the warning flag is false, so the plain hint shows.
                hintTipsVisibility = tipWarningVisible ? View.GONE : View.VISIBLE;
                hintTipsWarnVisibility = tipWarningVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                ObservableBoolean modelSubmitEnabledField = null;
                if (model != null) {
                    // read model.submitEnabled
                    modelSubmitEnabledField = model.submitEnabled;
                }
                updateRegistration(2, modelSubmitEnabledField);
                if (modelSubmitEnabledField != null) {
                    modelSubmitEnabled = modelSubmitEnabledField.get();
                }
            }
            // Bit 0x8 or a model change re-derives four visibilities and two texts from the owner
            // info.
            if ((dirtyFlags & 0x68L) != 0) {
                ObservableField<OwnerInfoEntity> modelOwnerInfo = null;
                if (model != null) {
                    // read model.ownerInfo
                    modelOwnerInfo = model.ownerInfo;
                }
                updateRegistration(3, modelOwnerInfo);
                OwnerInfoEntity ownerInfoEntity = null;
                if (modelOwnerInfo != null) {
                    ownerInfoEntity = modelOwnerInfo.get();
                }
                String ownerInfoEntityHas_bind_alipay = null;
                String ownerInfoEntityAct = null;
                if (ownerInfoEntity != null) {
                    ownerInfoEntityUser_account = ownerInfoEntity.getUser_account();
                    ownerInfoEntityHas_bind_alipay = ownerInfoEntity.getHas_bind_alipay();
                    ownerInfoEntityText = ownerInfoEntity.getText();
                    ownerInfoEntityAct = ownerInfoEntity.getAct();
                }
                // TextUtils.equals treats null as unequal to "1". A missing entity or flag
                // therefore counts as not bound.
                boolean alipayBound = TextUtils.equals(ownerInfoEntityHas_bind_alipay, "1");
                boolean ableWithdraw = TextUtils.equals(ownerInfoEntityAct, "able_withdraw");
                if((dirtyFlags & 0x68L) != 0) {
                    if(alipayBound) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x20000L;
                    }
                }
                if((dirtyFlags & 0x68L) != 0) {
                    if(ableWithdraw) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                    }
                }
                // Example: has_bind_alipay "1" and act "other" hide bindAlipayView and show
                // userAccountView. They also hide ableWithdrawTip and show alipayStatusView with
                // the entity's text.
                bindAlipayVisibility = alipayBound ? View.GONE : View.VISIBLE;
                userAccountVisibility = alipayBound ? View.VISIBLE : View.GONE;
                alipayStatusVisibility = ableWithdraw ? View.GONE : View.VISIBLE;
                ableWithdrawVisibility = ableWithdraw ? View.VISIBLE : View.GONE;
            }
            // Listeners change only with the model or a full pass. With a null model all three
            // stay null, and the views lose their click handlers below.
            if ((dirtyFlags & 0x60L) != 0 && model != null) {
                // read model.applyDepositClick()
                applyDepositClickListener = ((this.applyDepositListener == null) ? (this.applyDepositListener = new ApplyDepositClickListener()) : this.applyDepositListener).setValue(model);
                // read model.depositAllPriceClick()
                depositAllClickListener = ((this.depositAllListener == null) ? (this.depositAllListener = new DepositAllClickListener()) : this.depositAllListener).setValue(model);
                // read model.bindToAlipayClick()
                bindAlipayClickListener = ((this.bindAlipayListener == null) ? (this.bindAlipayListener = new BindAlipayClickListener()) : this.bindAlipayListener).setValue(model);
            }
            // Reads depositAmount on its own bit, 0x10. This is the bit the inverse listener's
            // write sets.
            if ((dirtyFlags & 0x70L) != 0) {
                ObservableField<String> modelDepositAmount = null;
                if (model != null) {
                    // read model.depositAmount
                    modelDepositAmount = model.depositAmount;
                }
                updateRegistration(4, modelDepositAmount);
                if (modelDepositAmount != null) {
                    modelDepositAmountGet = modelDepositAmount.get();
                }
            }
        }

        if ((dirtyFlags & 0x60L) != 0) {
                this.depositAllView.setOnClickListener(depositAllClickListener);
                this.applyButton.setOnClickListener(applyDepositClickListener);
                this.bindAlipayView.setOnClickListener(bindAlipayClickListener);
        }
        if ((dirtyFlags & 0x64L) != 0) {
                this.applyButton.setEnabled(modelSubmitEnabled);
        }
        if ((dirtyFlags & 0x70L) != 0) {
                TextViewBindingAdapter.setText(this.amountInput, modelDepositAmountGet);
        }
        // The text watcher is attached only on a full pass. It reads this.model at each edit, so
        // it does not need to be re-attached when the model changes.
        if ((dirtyFlags & 0x40L) != 0) {
                TextViewBindingAdapter.setTextWatcher(this.amountInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, inverseBindingListener);
        }
        // ableWithdrawTip and alipayStatusView show the same text. Which one is visible depends on
        // whether act equals "able_withdraw".
        if ((dirtyFlags & 0x68L) != 0) {
                TextViewBindingAdapter.setText(this.ableWithdrawTip, ownerInfoEntityText);
                this.ableWithdrawTip.setVisibility(ableWithdrawVisibility);
                TextViewBindingAdapter.setText(this.userAccountView, ownerInfoEntityUser_account);
                this.userAccountView.setVisibility(userAccountVisibility);
                this.bindAlipayView.setVisibility(bindAlipayVisibility);
                TextViewBindingAdapter.setText(this.alipayStatusView, ownerInfoEntityText);
                this.alipayStatusView.setVisibility(alipayStatusVisibility);
        }
        // Both hint views get the same text, and the visibility block below picks which one shows.
        if ((dirtyFlags & 0x61L) != 0) {
                TextViewBindingAdapter.setText(this.hintTipsView, modelTipTextGet);
                TextViewBindingAdapter.setText(this.hintTipsWarnView, modelTipTextGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
                this.hintTipsView.setVisibility(hintTipsVisibility);
                this.hintTipsWarnView.setVisibility(hintTipsWarnVisibility);
        }
    }
    // Listener Stub Implementations
    public static class DepositAllClickListener implements View.OnClickListener{
        private DepositViewModel value;
        /**
         * Returns null for a null model, so the caller sets a null click listener instead of a
         * stub that would forward to nothing.
         */
        public DepositAllClickListener setValue(DepositViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view to the model. This is reached only while value is
            // non-null, since a null value yields no listener.
            this.value.depositAllPriceClick(arg0);
        }
    }
    public static class ApplyDepositClickListener implements View.OnClickListener{
        private DepositViewModel value;
        /**
         * Same contract as DepositAllClickListener.setValue: null in, null out, otherwise this
         * same reused instance.
         */
        public ApplyDepositClickListener setValue(DepositViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.applyDepositClick(arg0);
        }
    }
    public static class BindAlipayClickListener implements View.OnClickListener{
        private DepositViewModel value;
        /**
         * Same contract as the other stubs. The bound view gets a listener only while a model is
         * present.
         */
        public BindAlipayClickListener setValue(DepositViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.bindToAlipayClick(arg0);
        }
    }
    @NonNull
    public static WalletDepositBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WalletDepositBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the deposit layout through DataBindingUtil, which creates the binding for the
        // inflated root.
        return (WalletDepositBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_wallet_deposit, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static WalletDepositBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WalletDepositBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and never attaches, then binds the new root directly.
        return bind(inflater.inflate(R.layout.activity_wallet_deposit, null, false), bindingComponent);
    }
    @NonNull
    public static WalletDepositBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WalletDepositBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag does not mark it as the root of this layout. The exception
        // message contains the tag that was found.
        if (!"layout/activity_wallet_deposit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Builds a fresh binding on each call, which maps the views and schedules the first full
        // pass.
        return new WalletDepositBinding(bindingComponent, view);
    }
}
