/*
 * Binds a head entity to a list and to two copies of one included top layout, each with its own
 * child binding. The head entity itself is not observed. executeBindings reads its two top
 * entities, registers them in observation slots 0 and 1, gives each to its child binding and
 * passes the item list to the RecyclerView adapter. In mDirtyFlags, 0x1 and 0x2 mark a
 * whole-object change of the first or second top entity, 0x4 a new head entity and 0x8 a full
 * invalidation. The child bindings are invalidated, polled and executed together with this one.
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
import android.widget.LinearLayout;

import com.torvavo.hong.entity.home.HomeGuessTopEntity;
import com.torvavo.hong.entityxml.GuessKingHeadEntity;

public class GuessKingHeadBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Root slot 0 contains two includes of the same layout, placed in binding slots 2 and 3.
        sIncludes.setIncludes(0, new String[] {"adapter_home_guess_top", "adapter_home_guess_top"},
            new int[] { 2, 3 },
            new int[] { com.torvavo.hong.R.layout.adapter_home_guess_top, com.torvavo.hong.R.layout.adapter_home_guess_top});
        // No views need id mapping, so no id table is kept.
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final HomeGuessTopBinding guessTopBinding;
    // variables
    @Nullable
    private GuessKingHeadEntity mObj;
    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private final HomeGuessTopBinding infoTopBinding;
    @NonNull
    private final android.support.v7.widget.RecyclerView saishiRecyclerView;
    private long mDirtyFlags = -1L;

    public GuessKingHeadBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 observation slots: 0 for the first top entity and 1 for the second.
        super(bindingComponent, root, 2);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.guessTopBinding = (HomeGuessTopBinding) bindings[2];
        // Marks the included binding as contained in this one; its views are refreshed by
        // executeBindingsOn at the end of each pass here.
        this.setContainedBinding(this.guessTopBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.infoTopBinding = (HomeGuessTopBinding) bindings[3];
        this.setContainedBinding(this.infoTopBinding);
        this.saishiRecyclerView = (android.support.v7.widget.RecyclerView) bindings[1];
        this.saishiRecyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // A full invalidation also invalidates both children, so the next pass rebinds their views
        // as well.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        guessTopBinding.invalidateAll();
        infoTopBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work counts if this binding or either included binding has anything left to
        // bind.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (guessTopBinding.hasPendingBindings()) {
            return true;
        }
        if (infoTopBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            setObj((GuessKingHeadEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setObj(@Nullable GuessKingHeadEntity Obj) {
        // There is no updateRegistration here, so only replacing the head entity (bit 0x4)
        // triggers a rebind; changes inside it are not seen.
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Nullable
    public GuessKingHeadEntity getObj() {
        return mObj;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeObjGuessHeadEntity((HomeGuessTopEntity) object, fieldId);
            case 1 :
                return onChangeObjInfoHeadEntity((HomeGuessTopEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeObjGuessHeadEntity(HomeGuessTopEntity ObjGuessHeadEntity, int fieldId) {
        // Only field 0, a change of the whole top entity, is handled; other field ids set no bit
        // and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObjInfoHeadEntity(HomeGuessTopEntity ObjInfoHeadEntity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits under the lock, so changes arriving during the pass are
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.torvavo.hong.entity.SaishiListIemEntity> objSaishiItemEntities = null;
        com.torvavo.hong.entityxml.GuessKingHeadEntity obj = mObj;
        com.torvavo.hong.entity.home.HomeGuessTopEntity objGuessHeadEntity = null;
        com.torvavo.hong.entity.home.HomeGuessTopEntity objInfoHeadEntity = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd means first top entity changed, head replaced or full pass. Example: a field
                // 0 change on the second top entity sets 0x2 only. 0xd and 0xc then miss, so only
                // the second entity is reread, re-registered and given to infoTopBinding.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (obj != null) {
                            // read obj.guessHeadEntity
                            objGuessHeadEntity = obj.getGuessHeadEntity();
                        }
                        // Registering on every read moves observation to whichever entity the head
                        // now holds; with a null head or entity the slot observes nothing.
                        updateRegistration(0, objGuessHeadEntity);
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (obj != null) {
                            // read obj.infoHeadEntity
                            objInfoHeadEntity = obj.getInfoHeadEntity();
                        }
                        updateRegistration(1, objInfoHeadEntity);
                }
                // The list is not observed, so it is reread only when the head entity is replaced
                // or on a full pass.
                if ((dirtyFlags & 0xcL) != 0) {

                        if (obj != null) {
                            // read obj.saishiItemEntities
                            objSaishiItemEntities = obj.getSaishiItemEntities();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            this.guessTopBinding.setObj(objGuessHeadEntity);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.infoTopBinding.setObj(objInfoHeadEntity);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.torvavo.hong.viewadapter.RecyclerBindingAdapters.setSaishiList(this.saishiRecyclerView, objSaishiItemEntities);
        }
        // Runs both children's pending work after their objects were set above, so they show the
        // new entities within this same pass.
        executeBindingsOn(guessTopBinding);
        executeBindingsOn(infoTopBinding);
    }
    @NonNull
    public static GuessKingHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GuessKingHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (GuessKingHeadBinding)DataBindingUtil.<GuessKingHeadBinding>inflate(inflater, com.torvavo.hong.R.layout.item_guess_king_head, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static GuessKingHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GuessKingHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds through bind, which checks the root tag.
        return bind(inflater.inflate(com.torvavo.hong.R.layout.item_guess_king_head, null, false), bindingComponent);
    }
    @NonNull
    public static GuessKingHeadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GuessKingHeadBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any root tag other than this layout's binding tag, including null, throws before a
        // binding is built.
        if (!"layout/item_guess_king_head_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GuessKingHeadBinding(bindingComponent, view);
    }
}
