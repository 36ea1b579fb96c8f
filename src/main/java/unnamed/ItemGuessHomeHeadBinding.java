/*
 * Drives a header made of four included child bindings and a RecyclerView from two variables.
 * setEvent and setObj store a value, set a dirty bit and schedule a rebind; executeBindings splits
 * the entity into its parts and hands each to the matching child or to the list. invalidateAll and
 * hasPendingBindings reach into every child, and each pass ends by running the children's own
 * bindings, so the whole header is brought up to date in that one pass. The constructor takes the
 * children from mapBindings, registers them as contained bindings and starts fully invalidated.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.torvavo.hong.R;
import com.torvavo.hong.entity.home.HomeGuessTopEntity;
import com.torvavo.hong.entityxml.MyGuessHomeEntity;
import com.torvavo.hong.viewadapter.RecyclerBindingAdapters;
import java.util.List;

/**
 * Binds the head of an expert's home page (MyGuessHomeEntity): the included user, record and
 * ranking parts get the entity's user and ranking beans, the figures of the user's record
 * fill the grid below them, and the record title row (adapter_home_guess_top) gets the head
 * entity with its labels.
 * Dirty bits: 0x1 event replaced, 0x2 obj replaced, 0x4 full invalidation.
 */
public class ItemGuessHomeHeadBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 6 slots: 0 the root, 1, 2, 3 and 5 the included layouts, 4 the RecyclerView.
        sIncludes = new IncludedLayouts(6);
        // The includes sit under slot 0, the root; the three arrays line up by position as layout
        // tag name, slot, layout id. Example: the fourth entry puts adapter_home_guess_top into
        // slot 5.
        sIncludes.setIncludes(0,
                new String[] {"item_guess_home_head_userinfo", "item_guess_home_head_backinfo", "item_guess_home_head_rankinginfo", "adapter_home_guess_top"},
                new int[] {1, 2, 3, 5},
                new int[] {R.layout.item_guess_home_head_userinfo, R.layout.item_guess_home_head_backinfo, R.layout.item_guess_home_head_rankinginfo, R.layout.adapter_home_guess_top});
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final GuessHomeUserInfoBinding userInfoView;
    @NonNull
    public final GuessHomeHeadBackinfoBinding backInfoView;
    @NonNull
    public final ItemGuessHomeHeadRankinginfoBinding rankingInfoView;
    @NonNull
    public final RecyclerView backList;
    @NonNull
    public final HomeGuessTopBinding recordTitleView;
    // variables
    @Nullable
    private HomeClickHandler event;
    @Nullable
    private MyGuessHomeEntity obj;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ItemGuessHomeHeadBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.userInfoView = (GuessHomeUserInfoBinding) bindings[1];
        // Registering each child as contained makes its rebind requests go through this binding.
        setContainedBinding(this.userInfoView);
        this.backInfoView = (GuessHomeHeadBackinfoBinding) bindings[2];
        setContainedBinding(this.backInfoView);
        this.rankingInfoView = (ItemGuessHomeHeadRankinginfoBinding) bindings[3];
        setContainedBinding(this.rankingInfoView);
        this.backList = (RecyclerView) bindings[4];
        // The list is a plain view, not an include, so its tag is cleared like the root's.
        this.backList.setTag(null);
        this.recordTitleView = (HomeGuessTopBinding) bindings[5];
        setContainedBinding(this.recordTitleView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 matches both masks in executeBindings (0x5 and 0x6), so any earlier 0x1 or 0x2
            // is covered.
            mDirtyFlags = 0x4L;
        }
        // Children are fully invalidated too, so even the parts of each child that the variables
        // set here do not feed are rewritten.
        userInfoView.invalidateAll();
        backInfoView.invalidateAll();
        rankingInfoView.invalidateAll();
        recordTitleView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child counts as pending here; the RecyclerView has no binding of its
        // own to ask.
        if (userInfoView.hasPendingBindings()) {
            return true;
        }
        if (backInfoView.hasPendingBindings()) {
            return true;
        }
        if (rankingInfoView.hasPendingBindings()) {
            return true;
        }
        if (recordTitleView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 9 routes to setEvent and id 21 to setObj; any other id returns false.
        if (9 == variableId) {
            setEvent((HomeClickHandler) variable);
        } else if (21 == variableId) {
            setObj((MyGuessHomeEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only userInfoView receives this handler in executeBindings; the other children get no event.
     */
    public void setEvent(@Nullable HomeClickHandler event) {
        this.event = event;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Nullable
    public HomeClickHandler getEvent() {
        return event;
    }

    /**
     * Edits made inside the same entity later are not observed (onFieldChange returns false), so
     * refreshing needs another setObj or invalidateAll.
     */
    public void setObj(@Nullable MyGuessHomeEntity obj) {
        this.obj = obj;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Nullable
    public MyGuessHomeEntity getObj() {
        return obj;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeClickHandler event = this.event;
        MyGuessHomeEntity obj = this.obj;
        MyGuessHomeEntity.UserBean objUserBean = null;
        MyGuessHomeEntity.RankingBean objRankingBean = null;
        List<MyGuessHomeEntity.UserBackInfoEntity> objUserBackList = null;
        HomeGuessTopEntity objGuessHeadEntity = null;

        // Example: after only setEvent, flags are 0x1 and 0x1 & 0x6 is 0, so the entity is not
        // re-read and the children keep what the last pass gave them.
        if ((dirtyFlags & 0x6L) != 0) {
            // With obj null all four parts stay null and are handed down as null below, clearing
            // the children and the list.
            if (obj != null) {
                // read obj.userBean
                objUserBean = obj.getUserBean();
                // read obj.rankingBean
                objRankingBean = obj.getRankingBean();
                // read obj.userBackList
                objUserBackList = obj.getUserBackList();
                // read obj.guessHeadEntity
                objGuessHeadEntity = obj.getGuessHeadEntity();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // 0x5 is the event bit or full invalidation, so a new entity alone does not touch the
            // handler.
            this.userInfoView.setEvent(event);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.userInfoView.setObj(objUserBean);
            // The same ranking bean goes to two children, backInfoView and rankingInfoView.
            this.backInfoView.setObj(objRankingBean);
            this.rankingInfoView.setObj(objRankingBean);
            // The list is filled through the static adapter method rather than through a child
            // binding.
            RecyclerBindingAdapters.setMyHomeGuessBack(this.backList, objUserBackList);
            this.recordTitleView.setObj(objGuessHeadEntity);
        }
        // Children run their own bindings last, after their variables were set above, so whatever
        // this pass marked dirty in them is written in the same pass.
        executeBindingsOn(userInfoView);
        executeBindingsOn(backInfoView);
        executeBindingsOn(rankingInfoView);
        executeBindingsOn(recordTitleView);
    }

    @NonNull
    public static ItemGuessHomeHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGuessHomeHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemGuessHomeHeadBinding>inflate(inflater, R.layout.item_guess_home_head, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemGuessHomeHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGuessHomeHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the root tag is checked.
        return bind(inflater.inflate(R.layout.item_guess_home_head, null, false), bindingComponent);
    }

    @NonNull
    public static ItemGuessHomeHeadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGuessHomeHeadBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's root tag throws before any child binding is looked
        // up.
        if (!"layout/item_guess_home_head_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemGuessHomeHeadBinding(bindingComponent, view);
    }
}
