/*
 * Binds the recharge layout to a RechargeViewModel: it reads the RechargeListEntity held in
 * model.rechargeInfo into the username, fund and prompt texts, two recycler lists and a web view,
 * and routes recharge-button clicks to the model. setModel and changes to the rechargeInfo field
 * OR bits into mDirtyFlags and request a rebind. executeBindings takes and clears the bits under
 * the object lock and pushes the values for the groups whose bits are set.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.torvavo.hong.R;

public class RechargeBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No includes and no id-only views, so all eight slots are filled from binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    public final TextView rechargeButton;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView usernameText;
    @NonNull
    private final TextView totalFundText;
    @NonNull
    private final TextView promptText;
    @NonNull
    private final RecyclerView rechargeList;
    @NonNull
    private final RecyclerView payTypeList;
    @NonNull
    private final WebView statementWebView;
    /**
     * Bits: 0x1 rechargeInfo value replaced, 0x2 model set, 0x4 full rebind from invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private RechargeViewModel model;
    private RechargeBinding.RechargePriceListener modelRechargePriceClickAndroidViewViewOnClickListener;

    public RechargeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, slot 0, which watches model.rechargeInfo.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.usernameText = (TextView) bindings[2];
        this.usernameText.setTag(null);
        this.totalFundText = (TextView) bindings[3];
        this.totalFundText.setTag(null);
        this.promptText = (TextView) bindings[4];
        this.promptText.setTag(null);
        this.rechargeList = (RecyclerView) bindings[5];
        this.rechargeList.setTag(null);
        this.payTypeList = (RecyclerView) bindings[6];
        this.payTypeList.setTag(null);
        this.statementWebView = (WebView) bindings[7];
        this.statementWebView.setTag(null);
        this.rechargeButton = (TextView) bindings[1];
        this.rechargeButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is the full-rebind bit, which is inside both masks tested in executeBindings (0x7
            // and 0x6).
            mDirtyFlags = 4;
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
        // Only id 20, the model, is accepted here; other ids return false.
        if (20 == variableId) {
            setModel((RechargeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable RechargeViewModel model) {
        this.model = model;
        synchronized (this) {
            // Bit 2 is in both 0x7 and 0x6, so a new model re-reads all content and re-points the
            // button listener.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Nullable
    public RechargeViewModel getModel() {
        return model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 always holds the rechargeInfo field, so the cast matches what
                // updateRegistration stored.
                return onChangeModelRechargeInfo((android.databinding.ObservableField<com.torvavo.hong.entity.wallet.RechargeListEntity>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelRechargeInfo(android.databinding.ObservableField<com.torvavo.hong.entity.wallet.RechargeListEntity> ModelRechargeInfo, int fieldId) {
        // An ObservableField reports a newly set value with field id 0; other ids return false and
        // cause no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing inside the lock lets a change that arrives during the pass set bits for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelRechargeInfoGetStatementUrl = null;
        java.lang.String modelRechargeInfoGetPrompt = null;
        java.lang.String modelRechargeInfoGetUsername = null;
        java.lang.String modelRechargeInfoGetTotalFund = null;
        android.databinding.ObservableField<com.torvavo.hong.entity.wallet.RechargeListEntity> modelRechargeInfo = null;
        RechargeViewModel model = this.model;
        java.util.List<com.torvavo.hong.entity.wallet.RechargeListEntity.RechargeListItemEntity> modelRechargeInfoGetList = null;
        com.torvavo.hong.entity.wallet.RechargeListEntity modelRechargeInfoGet = null;
        java.util.List<com.torvavo.hong.entity.wallet.RechargeListEntity.RechargePayTypeEntity> modelRechargeInfoGetPayType = null;

        // 0x7 is any bit, so every rebind re-reads the content.
        if ((dirtyFlags & 0x7L) != 0) {


                if (model != null) {
                    // read model.rechargeInfo
                    modelRechargeInfo = model.rechargeInfo;
                }
            // Re-points observer slot 0 at the current field; with a null model it unregisters, so
            // changes to an old model's field no longer trigger rebinds.
            updateRegistration(0, modelRechargeInfo);


                if (modelRechargeInfo != null) {
                    // read model.rechargeInfo.get()
                    modelRechargeInfoGet = modelRechargeInfo.get();
                }


                // If the model, field or entity is null, all six values stay null; the texts
                // receive null and the adapters receive null lists and a null URL.
                if (modelRechargeInfoGet != null) {
                    // read model.rechargeInfo.get().getStatement_url()
                    modelRechargeInfoGetStatementUrl = modelRechargeInfoGet.getStatement_url();
                    // read model.rechargeInfo.get().getPrompt()
                    modelRechargeInfoGetPrompt = modelRechargeInfoGet.getPrompt();
                    // read model.rechargeInfo.get().getUsername()
                    modelRechargeInfoGetUsername = modelRechargeInfoGet.getUsername();
                    // read model.rechargeInfo.get().getTotal_fund()
                    modelRechargeInfoGetTotalFund = modelRechargeInfoGet.getTotal_fund();
                    // read model.rechargeInfo.get().getList()
                    modelRechargeInfoGetList = modelRechargeInfoGet.getList();
                    // read model.rechargeInfo.get().getPay_type()
                    modelRechargeInfoGetPayType = modelRechargeInfoGet.getPay_type();
                }
        }
        // 0x6 is a model change or full rebind; a rechargeInfo change alone leaves the listener as
        // it is.
        if ((dirtyFlags & 0x6L) != 0) {


                // read model::onRechargePriceClick(view)
                this.rechargeButton.setOnClickListener(((this.modelRechargePriceClickAndroidViewViewOnClickListener) == null) ? (this.modelRechargePriceClickAndroidViewViewOnClickListener = new RechargeBinding.RechargePriceListener()).setValue(model) : this.modelRechargePriceClickAndroidViewViewOnClickListener.setValue(model));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.usernameText, modelRechargeInfoGetUsername);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.totalFundText, modelRechargeInfoGetTotalFund);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.promptText, modelRechargeInfoGetPrompt);
            // Gets the recharge item list, or null when no entity is loaded.
            com.torvavo.hong.viewadapter.RecyclerBindingAdapters.setRechargeTypeList(this.rechargeList, modelRechargeInfoGetList);
            com.torvavo.hong.viewadapter.RecyclerBindingAdapters.setRechargePayType(this.payTypeList, modelRechargeInfoGetPayType);
            // Receives the statement URL string from the entity.
            com.torvavo.hong.viewadapter.ViewBindingAdapters.setTextHtml(this.statementWebView, modelRechargeInfoGetStatementUrl);
        }
    }
    @NonNull
    public static RechargeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RechargeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (RechargeBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_recharge, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RechargeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RechargeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then runs the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_recharge, null, false), bindingComponent);
    }
    @NonNull
    public static RechargeBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RechargeBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of activity_recharge carries this tag; any other view throws.
        if (!"layout/activity_recharge_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RechargeBinding(bindingComponent, view);
    }
    /**
     * setValue returns itself for a non-null model and null otherwise; onClick does no null check,
     * so it relies on that null return to keep a model-less listener off the button.
     */
    public static class RechargePriceListener implements android.view.View.OnClickListener{
        private RechargeViewModel value;
        public RechargePriceListener setValue(RechargeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onRechargePriceClick(arg0); 
        }
    }
}
