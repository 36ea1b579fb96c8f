/*
 * Binds the score list layout to a view model, and the refresh button's click listener is the only
 * view state it sets. Construction maps the inflated view tree into typed view fields. A
 * dirty-flag word records what changed: setModel sets bit 0x1 and invalidateAll sets bit 0x2, and
 * each then schedules a rebind through requestRebind. executeBindings later copies and clears the
 * flags under the lock; if either bit was set, it rebuilds the listener from the current model.
 * The static inflate and bind factories all end in the constructor, and bind first checks the root
 * view's tag.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torvavo.hong.R;

public class FragmentScoreListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views that have ids but no bound expression get slots 2 to 5 in the array mapBindings
        // returns; slots 0 and 1 hold the root and the refresh button.
        sViewsWithIds.put(R.id.multistateview, 2);
        sViewsWithIds.put(R.id.refreshlayout, 3);
        sViewsWithIds.put(R.id.recycleview, 4);
        sViewsWithIds.put(R.id.iv_refresh, 5);
    }
    // views
    @NonNull
    public final net.talnemex.bao.common.widget.MultipleStatusView statusView;
    @NonNull
    public final android.widget.ImageView refreshIcon;
    @NonNull
    public final android.widget.ImageView refreshButton;
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    // variables
    @Nullable
    private com.torvavo.hong.model.score.ScoreSaishiListViewModel mModel;
    /**
     * Listener created the first time a non-null model is bound; later passes reuse it and only
     * point it at the current model.
     */
    private ClickEventHandlersSetValue clickEventHandlersModel;
    /**
     * Bit 0x1 means the model changed and bit 0x2 means a full rebind; every bit is set until the
     * constructor's invalidateAll narrows the word to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentScoreListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots; each cast below must use the slot its view was mapped to, e.g. refreshIcon at
        // 5 and the root at 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.refreshIcon = (android.widget.ImageView) bindings[5];
        this.refreshButton = (android.widget.ImageView) bindings[1];
        // The refresh button and root are the two views not listed in sViewsWithIds; their plain
        // tags are cleared once mapping is done.
        this.refreshButton.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusView = (net.talnemex.bao.common.widget.MultipleStatusView) bindings[2];
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[4];
        this.refreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3];
        setRootTag(root);
        // Schedules the first pass even with no model, so the button starts with a null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits with 0x2, which still passes the 0x3
                // mask in executeBindings.
                mDirtyFlags = 0x2L;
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
        // Only id 20 is accepted; any other id returns false, so the caller can tell the variable
        // does not belong to this layout.
        if (20 == variableId) {
            setModel((com.torvavo.hong.model.score.ScoreSaishiListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.torvavo.hong.model.score.ScoreSaishiListViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // The same lock guards the copy-and-clear in executeBindings, so this bit cannot be
            // lost between the read and the reset.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        // A null model is allowed; the pass it triggers removes the click listener.
        super.requestRebind();
    }
    @Nullable
    public com.torvavo.hong.model.score.ScoreSaishiListViewModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registers 0 observable fields, so no field change can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy then clear, so a change made while this pass runs sets fresh bits for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvavo.hong.model.score.ScoreSaishiListViewModel MyModel = mModel;
        ClickEventHandlersSetValue myModelOnClickRefreshDataAndroidVie = null;

        // Example: a new binding that receives setModel before its first pass holds 0x2|0x1 = 0x3,
        // and a later setModel alone gives 0x1; both are non-zero under 0x3.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model the local listener stays null.
                if (MyModel != null) {
                    if (clickEventHandlersModel == null) {
                        clickEventHandlersModel = new ClickEventHandlersSetValue();
                    }
                    myModelOnClickRefreshDataAndroidVie = clickEventHandlersModel.setValue(MyModel);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Passing null removes any listener set in an earlier pass.
            this.refreshButton.setOnClickListener(myModelOnClickRefreshDataAndroidVie);
        }
    }
    @NonNull
    public static FragmentScoreListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentScoreListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentScoreListBinding)DataBindingUtil.<FragmentScoreListBinding>inflate(inflater, R.layout.fragment_score_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentScoreListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentScoreListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, so no container layout params apply; the result still goes
        // through bind's tag check.
        return bind(inflater.inflate(R.layout.fragment_score_list, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentScoreListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentScoreListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects views not inflated from this layout: the root tag must equal this exact string,
        // and otherwise the RuntimeException message shows the tag found.
        if (!"layout/fragment_score_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentScoreListBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
public static class ClickEventHandlersSetValue implements android.view.View.OnClickListener{
        private com.torvavo.hong.model.score.ScoreSaishiListViewModel value;
        /**
         * Returns this only for a non-null model, so the click handler is installed only when
         * there is a model for onClick to call.
         */
        public ClickEventHandlersSetValue setValue(com.torvavo.hong.model.score.ScoreSaishiListViewModel value){
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the model's onClickRefreshData.
            this.value.onClickRefreshData(arg0); 
        }
    }
}
