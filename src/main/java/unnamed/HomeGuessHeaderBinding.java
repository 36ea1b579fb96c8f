/*
 * Binds the home guess header: a root LinearLayout holding three included child bindings, an
 * activity ImageView and a ranking RecyclerView, all fed by one HomeGuessHeadEntity and one
 * HomeClickHandler. setObj and setEvent store their value, OR a bit into mDirtyFlags and request a
 * rebind. Changes inside the entity and its activity, topEntity and top2Entity objects arrive
 * through onFieldChange, which sets further bits. executeBindings takes and clears the bits,
 * re-reads only the parts they mark, re-registers the nested observables, pushes values into the
 * views and includes, then runs the includes' own passes. A tap on the ImageView reaches the
 * handler's onActivityClick through _internalCallbackOnClick.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.torvavo.hong.R;
import com.torvavo.hong.entity.HomeGuessHeadEntity;
import com.torvavo.hong.entity.OptionsActivityEntity;
import com.torvavo.hong.entity.home.HomeGuessHeadRankingEntity;
import com.torvavo.hong.entity.home.HomeGuessTopEntity;

import java.util.List;

public class HomeGuessHeaderBinding extends ViewDataBinding implements OnClickListener.Listener {
    /**
     * Maps the three included layouts, declared inside view 0 (the root), to slots 3, 4 and 5 of
     * the six-entry array that mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Banner include from slot 3; it receives both the event and the whole entity.
     */
    @Nullable
    private final AdapterHomeGuessBannerBinding mboundView0;
    /**
     * Ranking-type include from slot 4; its root is shown or hidden by topEntity.show.
     */
    @Nullable
    private final HomeGuessRankingTypeBinding mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    /**
     * Top include from slot 5; it receives top2Entity rather than the whole entity, and its root
     * follows top2Entity.show.
     */
    @Nullable
    private final HomeGuessTopBinding mboundView3;
    /**
     * Filled from obj.rankingEntitys by setHeadRanking when obj, its field 24 or the whole binding
     * is invalidated.
     */
    @NonNull
    public final RecyclerView rankingList;
    /**
     * The only click listener, callback id 1; attached to mboundView10 only on full invalidation
     * and routed to _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private HomeClickHandler mEvent;
    @Nullable
    private HomeGuessHeadEntity mObj;
    /**
     * Activity image: visibility follows activity.has_activity and the picture follows
     * activity.activity_img.
     */
    @NonNull
    private final ImageView mboundView10;
    /**
     * Pending-work bits, guarded by synchronized(this): 0x1 activity object, 0x2 topEntity, 0x4
     * top2Entity, 0x8 obj, 0x10 event, 0x20 activity field 11, 0x40 and 0x80 field 29 of the two
     * top entities, 0x100 obj field 24, 0x200 full invalidation. Starts as -1 until the
     * constructor's invalidateAll replaces it with 0x200.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"adapter_home_guess_banner", "adapter_home_guess_ranking_type", "adapter_home_guess_top"},
                new int[] {3, 4, 5}, new int[] {R.layout.adapter_home_guess_banner,
                        R.layout.adapter_home_guess_ranking_type, R.layout.adapter_home_guess_top});
        sViewsWithIds = null;
    }

    public HomeGuessHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of observable slots, matching localFieldId 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4);
        // Returns views and include bindings in slot order: 0 root, 1 RecyclerView, 2 ImageView, 3
        // to 5 the includes.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        mboundView0 = (AdapterHomeGuessBannerBinding) bindings[3];
        // Marks the include as contained in this binding, so its rebind requests go through this
        // one.
        setContainedBinding(this.mboundView0);
        mboundView2 = (LinearLayout) bindings[0];
        // The tag was only needed for mapBindings to locate the view, so it is cleared.
        mboundView2.setTag(null);
        mboundView1 = (HomeGuessRankingTypeBinding) bindings[4];
        setContainedBinding(this.mboundView1);
        mboundView3 = (HomeGuessTopBinding) bindings[5];
        setContainedBinding(this.mboundView3);
        mboundView10 = (ImageView) bindings[2];
        mboundView10.setTag(null);
        rankingList = (RecyclerView) bindings[1];
        rankingList.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Schedules the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x200 is in every apply mask of executeBindings, so the
            // next pass re-reads and re-applies everything, including the click listener that only
            // 0x200 attaches.
            mDirtyFlags = 0x200L;
        }
        // The includes keep their own flags, so they are invalidated separately.
        mboundView0.invalidateAll();
        mboundView1.invalidateAll();
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if this binding or any include has work; stops at the first hit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 9 goes to setEvent and 21 to setObj; a value of the wrong type throws
        // ClassCastException, and any other id returns false to say it was not taken.
        if (9 == variableId) {
            setEvent((HomeClickHandler) variable);
        }
        else if (21 == variableId) {
            setObj((HomeGuessHeadEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEvent(@Nullable HomeClickHandler Event) {
        // The handler is not observed; it only reaches the includes (mask 0x210) and is read again
        // at tap time.
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Nullable
    public HomeClickHandler getEvent() {
        return mEvent;
    }

    public void setObj(@Nullable HomeGuessHeadEntity Obj) {
        // Moves the slot-3 listener from the old entity to the new one so its property changes
        // reach onFieldChange; null just drops it.
        updateRegistration(3, Obj);
        this.mObj = Obj;
        synchronized(this) {
            // 0x8 is in every entity mask, so a new obj re-reads activity, both top entities and
            // the ranking list.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Nullable
    public HomeGuessHeadEntity getObj() {
        return mObj;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 activity, 1 topEntity, 2
        // top2Entity, 3 obj. A true result says the change was recorded.
        switch (localFieldId) {
            case 0 :
                return onChangeObjActivity((OptionsActivityEntity) object, fieldId);
            case 1 :
                return onChangeObjTopEntity((HomeGuessTopEntity) object, fieldId);
            case 2 :
                return onChangeObjTop2Entity((HomeGuessTopEntity) object, fieldId);
            case 3 :
                return onChangeObj((HomeGuessHeadEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeObjActivity(OptionsActivityEntity ObjActivity, int fieldId) {
        // fieldId 0 means the whole object changed; 11 sets 0x20, which redoes visibility (mask
        // 0x229) but not the image (mask 0x209).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObjTopEntity(HomeGuessTopEntity ObjTopEntity, int fieldId) {
        // Field 29 sets 0x40, which only redoes the visibility of the ranking-type include's root
        // (mask 0x24a).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 29) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObjTop2Entity(HomeGuessTopEntity ObjTop2Entity, int fieldId) {
        // Field 29 sets 0x80: redoes the top include's root visibility (mask 0x28c) but not its
        // setObj (mask 0x20c).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 29) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObj(HomeGuessHeadEntity Obj, int fieldId) {
        // fieldId 0 counts as a new obj (0x8); 24 sets 0x100 for the ranking list only; 1 sets
        // 0x1, the same bit as a whole change of the activity object.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 24) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 1) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock lets changes made during this pass set fresh bits
        // for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OptionsActivityEntity objActivity = null;
        HomeClickHandler event = mEvent;
        String objActivityActivityImg = null;
        HomeGuessTopEntity objTop2Entity = null;
        HomeGuessHeadEntity obj = mObj;
        int objActivityVisibility = 0;
        int objTop2EntityVisibility;
        int objTopEntityVisibility;
        List<HomeGuessHeadRankingEntity> objRankingEntitys;

        // 0x3ef is every low bit except 0x10, so an event-only change skips all entity reads;
        // every step that uses these values has a mask inside 0x3ef, so the defaults in the else
        // branch never reach a view.
        if ((dirtyFlags & 0x3efL) != 0) {
            if ((dirtyFlags & 0x229L) != 0) {
                if (obj != null) {
                    // read Obj.activity
                    objActivity = obj.getActivity();
                }
                // Re-registered on each pass that reads activity, so the slot-0 listener follows
                // whatever object obj now returns, or is dropped when it is null.
                updateRegistration(0, objActivity);

                // Example: a change to activity field 11 sets only 0x20, which passes 0x229 but
                // not 0x209, so visibility is recomputed while the image is not reloaded.
                if ((dirtyFlags & 0x209L) != 0 && objActivity != null) {
                    // read Obj.activity.activity_img
                    objActivityActivityImg = objActivity.getActivity_img();
                }

                // read Obj.activity.has_activity equals "1"
                boolean objActivityHasActivity = TextUtils.equals(objActivity != null ? objActivity.getHas_activity() : null, "1");
                if((dirtyFlags & 0x229L) != 0) {
                    if(objActivityHasActivity) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                // read Obj.activity.has_activity equals "1" ? View.VISIBLE : View.GONE
                objActivityVisibility = objActivityHasActivity ? View.VISIBLE : View.GONE;
            }
            // obj null or topEntity null both leave show false, giving GONE.
            if ((dirtyFlags & 0x24aL) != 0) {
                HomeGuessTopEntity objTopEntity = null;
                if (obj != null) {
                    // read Obj.topEntity
                    objTopEntity = obj.getTopEntity();
                }
                // Slot 1 now tracks the current topEntity, so its field 29 changes set 0x40.
                updateRegistration(1, objTopEntity);

                boolean objTopEntityShow = false;
                if (objTopEntity != null) {
                    // read Obj.topEntity.show
                    objTopEntityShow = objTopEntity.isShow();
                }

                if((dirtyFlags & 0x24aL) != 0) {
                    if(objTopEntityShow) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                // read Obj.topEntity.show ? View.VISIBLE : View.GONE
                objTopEntityVisibility = objTopEntityShow ? View.VISIBLE : View.GONE;
            }
            else {
                objTopEntityVisibility = 0;
            }
            // top2Entity is declared outside this block because mboundView3.setObj needs it; that
            // step's mask 0x20c lies inside 0x28c, so it is always read first.
            if ((dirtyFlags & 0x28cL) != 0) {
                if (obj != null) {
                    // read Obj.top2Entity
                    objTop2Entity = obj.getTop2Entity();
                }
                else {
                    objTop2Entity = null;
                }
                updateRegistration(2, objTop2Entity);

                boolean objTop2EntityShow = false;
                if (objTop2Entity != null) {
                    // read Obj.top2Entity.show
                    objTop2EntityShow = objTop2Entity.isShow();
                }

                if((dirtyFlags & 0x28cL) != 0) {
                    if(objTop2EntityShow) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                // read Obj.top2Entity.show ? View.VISIBLE : View.GONE
                objTop2EntityVisibility = objTop2EntityShow ? View.VISIBLE : View.GONE;
            }
            else {
                objTop2EntityVisibility = 0;
            }
            // Read on obj (0x8), obj field 24 (0x100) or full invalidation; the null otherwise is
            // never applied, as the list step uses the same mask.
            if ((dirtyFlags & 0x308L) != 0 && obj != null) {
                // read Obj.rankingEntitys
                objRankingEntitys = obj.getRankingEntitys();
            }
            else {
                objRankingEntitys = null;
            }
        }
        else {
            objActivityVisibility = 0;
            objTopEntityVisibility = 0;
            objRankingEntitys = null;
            objTop2EntityVisibility = 0;
            objActivityActivityImg = null;
        }
        // Only the banner and ranking-type includes take the event.
        if ((dirtyFlags & 0x210L) != 0) {
            this.mboundView0.setEvent(event);
            this.mboundView1.setEvent(event);
        }
        // Both includes get the whole entity; the top include gets only top2Entity below.
        if ((dirtyFlags & 0x208L) != 0) {
            this.mboundView0.setObj(obj);
            this.mboundView1.setObj(obj);
        }
        if ((dirtyFlags & 0x24aL) != 0) {
            this.mboundView1.getRoot().setVisibility(objTopEntityVisibility);
        }
        if ((dirtyFlags & 0x28cL) != 0) {
            this.mboundView3.getRoot().setVisibility(objTop2EntityVisibility);
        }
        if ((dirtyFlags & 0x20cL) != 0) {
            this.mboundView3.setObj(objTop2Entity);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // mCallback1 never changes, so it is attached only after invalidateAll.
            this.mboundView10.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x229L) != 0) {
            this.mboundView10.setVisibility(objActivityVisibility);
        }
        if ((dirtyFlags & 0x209L) != 0) {
            // The URL is null when obj or its activity is null.
            ImageBindingAdapter.loadImageUrl(this.mboundView10, objActivityActivityImg, true, (Drawable) null);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            // The list is null when obj is null.
            com.torvavo.hong.viewadapter.RecyclerBindingAdapters.setHeadRanking(this.rankingList, objRankingEntitys);
        }
        // Includes run their own passes last, so the values just set on them are applied in this
        // same pass.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView3);
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // obj
        HomeGuessHeadEntity obj = mObj;
        // event != null
        boolean eventJavaLangObjectNull = false;
        // obj.activity != null
        boolean objActivityJavaLangObjectNull = false;
        // event != null & obj != null & obj.activity != null
        boolean eventJavaLangObjectNullObjJavaLangObjectNullObjActivityJavaLangObjectNull = false;
        // obj != null ? obj.activity : null
        OptionsActivityEntity objActivity = null;
        // obj != null
        boolean objJavaLangObjectNull = false;
        // obj.activity
        OptionsActivityEntity objActivity1 = null;
        // obj != null ? obj.activity : null
        OptionsActivityEntity objActivityObjActivity = null;
        // event
        HomeClickHandler event = mEvent;



        // There is one callback, so sourceId is not checked. The handler is called only when
        // event, obj and obj.activity are all non-null; the activity is read at tap time, so it
        // reflects the entity's current state rather than the last bound one.
        eventJavaLangObjectNull = (event) != (null);
        if (eventJavaLangObjectNull) {




            objJavaLangObjectNull = (obj) != (null);
            if (objJavaLangObjectNull) {


                objActivity1 = obj.getActivity();

                objActivityObjActivity = objActivity1;

                objActivityJavaLangObjectNull = (objActivityObjActivity) != (null);
                eventJavaLangObjectNullObjJavaLangObjectNullObjActivityJavaLangObjectNull = (eventJavaLangObjectNull) && (objActivityJavaLangObjectNull);
                if (eventJavaLangObjectNullObjJavaLangObjectNullObjActivityJavaLangObjectNull) {




                    objActivity = objActivity1;
                }
            }
            // activity_url is passed as is and may be null.
            if (eventJavaLangObjectNullObjJavaLangObjectNullObjActivityJavaLangObjectNull) {
                // event.onActivityClick(callbackArg_0, obj.getActivity().getActivity_url())
                event.onActivityClick(callbackArg_0, objActivity.getActivity_url());
            }
        }
    }
    /**
     * Overloads without a component use DataBindingUtil's default component.
     */
    @NonNull
    public static HomeGuessHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates the layout and creates this binding; attachToRoot decides whether
     * the view is added to root.
     */
    @NonNull
    public static HomeGuessHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<HomeGuessHeaderBinding>inflate(inflater, com.torvavo.hong.R.layout.adapter_home_guess_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HomeGuessHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, then binds the new view.
     */
    @NonNull
    public static HomeGuessHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.torvavo.hong.R.layout.adapter_home_guess_header, null, false), bindingComponent);
    }
    @NonNull
    public static HomeGuessHeaderBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeGuessHeaderBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view must carry this layout's root tag; any other tag, or none, throws
        // RuntimeException.
        if (!"layout/adapter_home_guess_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeGuessHeaderBinding(bindingComponent, view);
    }
}
