/*
 * Binds the activity_my_wallet layout to a wallet view model. It shows the withdraw button only
 * while the model's observable walletHasWithdraw flag is true, and routes the recharge and
 * withdraw clicks to the model through two reused listener objects. A change to the observed flag
 * sets bit 1 and setModel sets bit 2. executeBindings then updates visibility on any bit in 0x7
 * and the click listeners only on 0x6. The status view, refresh layout and recycler view are found
 * by id and only exposed as public fields.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvavo.hong.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.talnemex.bao.common.widget.MultipleStatusView;

public class ActivityMyWalletBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Maps ids to slots 3 to 5. These views are not tag-cleared or bound here; they are
        // exposed as public fields for outside code.
        sViewsWithIds.put(R.id.multistateview, 3);
        sViewsWithIds.put(R.id.refreshlayout, 4);
        sViewsWithIds.put(R.id.recycleview, 5);
    }

    /**
     * Bit 1 means walletHasWithdraw changed, bit 2 that the model was replaced, and bit 4 is full
     * invalidation. The start value -1 has every bit set.
     */
    private long mDirtyFlags = -1;

    /**
     * Created on the first pass that has a model and reused afterwards; each pass updates only the
     * model it holds.
     */
    private PutForwardClickListener putForwardListener;

    private RechargeClickListener rechargeListener;

    @Nullable
    private WalletBillViewModel model;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView rechargeButton;
    @NonNull
    private final TextView putForwardButton;
    @NonNull
    public final MultipleStatusView statusView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    public ActivityMyWalletBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // One observable local field is tracked: walletHasWithdraw, registered as field 0.
        super(bindingComponent, root, 1);
        // Six slots: the root and two buttons come from layout tags, and slots 3 to 5 come from
        // the id map.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rechargeButton = (TextView) bindings[1];
        this.rechargeButton.setTag(null);
        this.putForwardButton = (TextView) bindings[2];
        this.putForwardButton.setTag(null);
        this.statusView = (MultipleStatusView) bindings[3];
        this.recyclerView = (RecyclerView) bindings[5];
        this.refreshLayout = (SmartRefreshLayout) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 passes both 0x7 and 0x6, so the first pass sets visibility and both click
            // listeners.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 20 is accepted. Other ids return false.
        if (20 == variableId) {
            setModel((WalletBillViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable final WalletBillViewModel model) {
        this.model = model;
        synchronized (this) {
            // Bit 2 passes both masks, so a new model re-registers the flag, recomputes visibility
            // and rebinds both listeners.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Nullable
    public WalletBillViewModel getModel() {
        return model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModelWalletHasWithdraw((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelWalletHasWithdraw(ObservableBoolean modelWalletHasWithdraw, int fieldId) {
        // Only fieldId 0 raises bit 1. That bit is outside 0x6, so a flag change updates
        // visibility but leaves the listeners alone.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying then zeroing under the lock keeps bits set during this pass for the next
            // one.
            mDirtyFlags = 0;
        }
        int modelWalletHasWithdrawViewVISIBLEViewGONE = 0;
        boolean modelWalletHasWithdrawGet = false;
        ObservableBoolean modelWalletHasWithdraw = null;
        PutForwardClickListener javaLangObjectNullModelPutForwardClick = null;
        RechargeClickListener javaLangObjectNullModelRechargeClick = null;
        WalletBillViewModel model = this.model;

        if ((dirtyFlags & 0x7L) != 0) {


                if (model != null) {
                    // read model.walletHasWithdraw
                    modelWalletHasWithdraw = model.walletHasWithdraw;
                }
                // Registers the model's flag, or null, as local field 0 so that its changes reach
                // onFieldChange.
                updateRegistration(0, modelWalletHasWithdraw);


            // A null model or flag leaves the value false, which gives GONE below.
            if (modelWalletHasWithdraw != null) {
                // read model.walletHasWithdraw.get()
                modelWalletHasWithdrawGet = modelWalletHasWithdraw.get();
            }


            if((dirtyFlags & 0x7L) != 0) {
                if(modelWalletHasWithdrawGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // read model.walletHasWithdraw.get() ? VISIBLE : GONE
            modelWalletHasWithdrawViewVISIBLEViewGONE = ((modelWalletHasWithdrawGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

            // Both listeners share the model check. With a null model both locals stay null, and
            // the buttons' listeners are cleared.
            if ((dirtyFlags & 0x6L) != 0 && model != null) {


                if (putForwardListener == null) {
                    putForwardListener = new PutForwardClickListener();
                }
                javaLangObjectNullModelPutForwardClick = putForwardListener.setValue(model);


                if (rechargeListener == null) {
                    rechargeListener = new RechargeClickListener();
                }
                javaLangObjectNullModelRechargeClick = rechargeListener.setValue(model);


            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Passing null removes a button's listener. Otherwise it forwards to the model's
            // onRechargeClick or onPutForwardClick.
            this.rechargeButton.setOnClickListener(javaLangObjectNullModelRechargeClick);
            this.putForwardButton.setOnClickListener(javaLangObjectNullModelPutForwardClick);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // For example, when walletHasWithdraw is true the withdraw button is VISIBLE. When it
            // is false or missing, the button is GONE and takes no space in the layout.
            this.putForwardButton.setVisibility(modelWalletHasWithdrawViewVISIBLEViewGONE);
        }
    }
    @NonNull
    public static ActivityMyWalletBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyWalletBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return (ActivityMyWalletBinding) DataBindingUtil.<ActivityMyWalletBinding>inflate(inflater, R.layout.activity_my_wallet, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMyWalletBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyWalletBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_my_wallet, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMyWalletBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyWalletBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // A root without this layout's tag, including one whose tag was already cleared, throws
        // instead of being bound.
        if (!"layout/activity_my_wallet_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyWalletBinding(bindingComponent, view);
    }
    /**
     * setValue returns null for a null model so the result can be handed straight to
     * setOnClickListener. executeBindings calls it only with a non-null model.
     */
    public static class PutForwardClickListener implements View.OnClickListener{
        private WalletBillViewModel value;
        public PutForwardClickListener setValue(WalletBillViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the click to the model held at the last binding pass.
            this.value.onPutForwardClick(view); 
        }
    }
    public static class RechargeClickListener implements View.OnClickListener{
        private WalletBillViewModel value;
        public RechargeClickListener setValue(WalletBillViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the click to the model held at the last binding pass.
            this.value.onRechargeClick(view); 
        }
    }
    }
