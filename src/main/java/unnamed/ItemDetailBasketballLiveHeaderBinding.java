/*
 * Fills a basketball live header from one entity: three text views get team names, and four lists
 * get score and side data through custom binding adapters. setObj stores the entity and sets dirty
 * bit 0x1, and invalidateAll sets 0x2. executeBindings copies and clears the flags; if either bit
 * is set, it reads every entity field and pushes all seven views in one pass. With a null entity,
 * each view receives null and the score size is 0. The factories inflate the layout or bind a view
 * after checking its root tag.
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

public class ItemDetailBasketballLiveHeaderBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is mapped by id alone, so this map is null and every child is found through the tags
     * handled by mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.support.v7.widget.RecyclerView scoreList;
    @NonNull
    private final android.support.v7.widget.RecyclerView topCenterList;
    @NonNull
    private final android.support.v7.widget.RecyclerView topLeftList;
    @NonNull
    private final android.support.v7.widget.RecyclerView topRightList;
    @NonNull
    private final android.widget.TextView homeTeamLabel;
    @NonNull
    private final android.widget.TextView homeTeamName;
    @NonNull
    private final android.widget.TextView visitTeamName;
    // variables
    @Nullable
    private com.torvavo.hong.entityxml.DetailBasketballLiveHeadEntity mEntity;
    /**
     * Bit 0x1 means the entity changed and bit 0x2 means a full rebind; every bit is set until the
     * constructor's invalidateAll narrows the word to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemDetailBasketballLiveHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eight slots: the root at 0 and the seven bound children at 1 to 7, each cast from the
        // slot its tag names.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Each mapped view's plain tag is cleared right after its field is assigned.
        this.rootLayout.setTag(null);
        this.homeTeamName = (android.widget.TextView) bindings[1];
        this.homeTeamName.setTag(null);
        this.visitTeamName = (android.widget.TextView) bindings[2];
        this.visitTeamName.setTag(null);
        this.homeTeamLabel = (android.widget.TextView) bindings[3];
        this.homeTeamLabel.setTag(null);
        this.scoreList = (android.support.v7.widget.RecyclerView) bindings[4];
        this.scoreList.setTag(null);
        this.topLeftList = (android.support.v7.widget.RecyclerView) bindings[5];
        this.topLeftList.setTag(null);
        this.topCenterList = (android.support.v7.widget.RecyclerView) bindings[6];
        this.topCenterList.setTag(null);
        this.topRightList = (android.support.v7.widget.RecyclerView) bindings[7];
        this.topRightList.setTag(null);
        setRootTag(root);
        // Schedules the first pass even with no entity, so the views start from null texts and
        // null lists.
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
        // Only id 21 is accepted; other ids return false and leave the entity unchanged.
        if (21 == variableId) {
            setObj((com.torvavo.hong.entityxml.DetailBasketballLiveHeadEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setObj(@Nullable com.torvavo.hong.entityxml.DetailBasketballLiveHeadEntity Entity) {
        // Stored before the flag is set, so a pass triggered by this call reads the new entity.
        this.mEntity = Entity;
        synchronized(this) {
            // The same lock guards the copy-and-clear in executeBindings, so this bit cannot be
            // lost between the read and the reset.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Nullable
    public com.torvavo.hong.entityxml.DetailBasketballLiveHeadEntity getObj() {
        return mEntity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registers 0 observable fields, so only setObj or invalidateAll dirty this
        // binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy then clear, so a change made during this pass sets bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at null or 0, so a null entity clears both team texts and passes null
        // lists and a size of 0 to the list adapters.
        java.util.List<com.torvavo.hong.entityxml.StringColorEntity> entityMBasketBallScore = null;
        java.util.List<com.torvavo.hong.entityxml.DetailBasketballLiveHeadEntity.DetailLiveSildEntity> entityMTopLeft = null;
        java.lang.String entityMHomeTeam = null;
        java.util.List<com.torvavo.hong.entityxml.DetailLiveHeadProgressEntity> entityMTopCenter = null;
        java.lang.String entityMVisitTeam = null;
        int entityMBasketBallScoreSize = 0;
        java.util.List<com.torvavo.hong.entityxml.DetailBasketballLiveHeadEntity.DetailLiveSildEntity> entityMTopRight = null;
        com.torvavo.hong.entityxml.DetailBasketballLiveHeadEntity Entity = mEntity;

        // Example: setObj on an already bound header leaves the flags at 0x1; 0x1 & 0x3 is
        // non-zero, so all fields are read again. Flags of 0 would skip both blocks.
        if ((dirtyFlags & 0x3L) != 0) {
                // Fields are read directly from the entity, not through getters.
                if (Entity != null) {
                    // read Entity.mBasketBallScoreSize
                    entityMBasketBallScoreSize = Entity.mBasketBallScoreSize;
                    // read Entity.mBasketBallScore
                    entityMBasketBallScore = Entity.mBasketBallScore;
                    // read Entity.mTopLeft
                    entityMTopLeft = Entity.mTopLeft;
                    // read Entity.mHomeTeam
                    entityMHomeTeam = Entity.mHomeTeam;
                    // read Entity.mTopCenter
                    entityMTopCenter = Entity.mTopCenter;
                    // read Entity.mVisitTeam
                    entityMVisitTeam = Entity.mVisitTeam;
                    // read Entity.mTopRight
                    entityMTopRight = Entity.mTopRight;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // homeTeamName and homeTeamLabel both show mHomeTeam.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.homeTeamName, entityMHomeTeam);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.visitTeamName, entityMVisitTeam);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.homeTeamLabel, entityMHomeTeam);
            // The adapter gets the score list and the entity's separate size field as read; the
            // size is not worked out from the list here.
            com.torvavo.hong.viewadapter.RecyclerBindingAdapters.setBasketBallLiveHeaderScore(this.scoreList, entityMBasketBallScore, entityMBasketBallScoreSize);
            // The same left-side adapter fills both the left and the right lists, each with its
            // own data.
            com.torvavo.hong.viewadapter.RecyclerBindingAdapters.setBasketBallLiveHeaderLeft(this.topLeftList, entityMTopLeft);
            com.torvavo.hong.viewadapter.RecyclerBindingAdapters.setDetailLiveHeaderCenter(this.topCenterList, entityMTopCenter);
            com.torvavo.hong.viewadapter.RecyclerBindingAdapters.setBasketBallLiveHeaderLeft(this.topRightList, entityMTopRight);
        }
    }
    @NonNull
    public static ItemDetailBasketballLiveHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDetailBasketballLiveHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemDetailBasketballLiveHeaderBinding)DataBindingUtil.<ItemDetailBasketballLiveHeaderBinding>inflate(inflater, R.layout.item_detail_basketball_live_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemDetailBasketballLiveHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDetailBasketballLiveHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, so no container layout params apply; the view still goes
        // through the tag check in bind.
        return bind(inflater.inflate(R.layout.item_detail_basketball_live_header, null, false), bindingComponent);
    }
    @NonNull
    public static ItemDetailBasketballLiveHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDetailBasketballLiveHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged with this exact string is accepted; any other tag throws with the tag
        // found.
        if (!"layout/item_detail_basketball_live_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemDetailBasketballLiveHeaderBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): obj
        flag 1 (0x2L): null
    flag mapping end*/
}
