/*
 * Binds the ranking-type row, whose root is a MagicIndicator, to the topClassifyEntities list of a
 * HomeGuessHeadEntity and to a HomeClickHandler. setObj registers the entity in slot 0, so its
 * field 31 reaches onFieldChange and sets a dirty bit; setEvent and setObj set their own bits. Any
 * pending bit makes executeBindings hand the current list and handler to setIndicatorAdapter. The
 * header binding includes this layout and feeds it both values.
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
import com.torvavo.hong.entity.HomeGuessHeadEntity;
import com.torvavo.hong.entityxml.TopClassifyEntity;

import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HomeGuessRankingTypeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private HomeClickHandler mEvent;
    @Nullable
    private HomeGuessHeadEntity mObj;

    /**
     * 0x1 obj, 0x2 event, 0x4 obj field 31, 0x8 full invalidation; all four are inside mask 0xf,
     * so any of them rebuilds the indicator. -1 until the constructor's invalidateAll sets 0x8.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final MagicIndicator indicator;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public HomeGuessRankingTypeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, used for the entity.
        super(bindingComponent, root, 1);
        // A single view: the root is the indicator itself.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        indicator = (MagicIndicator) bindings[0];
        indicator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
        this.mEvent = Event;
        synchronized(this) {
            // The event is passed into setIndicatorAdapter, so a new handler also redoes the
            // adapter.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Nullable
    public HomeClickHandler getEvent() {
        return mEvent;
    }

    public void setObj(@Nullable HomeGuessHeadEntity Obj) {
        // Moves the slot-0 listener to the new entity; null just drops it.
        updateRegistration(0, Obj);
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        switch (localFieldId) {
            case 0 :
                return onChangeObj((HomeGuessHeadEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeObj(HomeGuessHeadEntity Obj, int fieldId) {
        // fieldId 0 (whole object) counts as a new obj; 31 sets 0x4. Both return true so the
        // change is recorded.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 31) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeClickHandler event = mEvent;
        List<TopClassifyEntity> objTopClassifyEntities = null;
        HomeGuessHeadEntity obj = mObj;

        // Example: a field 31 change sets 0x4, passes 0xf and re-reads topClassifyEntities. With
        // obj null the list stays null and is still passed on.
        if ((dirtyFlags & 0xfL) != 0) {



                if (obj != null) {
                    // read Obj.topClassifyEntities
                    objTopClassifyEntities = obj.getTopClassifyEntities();
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Called with the current handler as well, which may be null.
            com.torvavo.hong.viewadapter.ViewBindingAdapters.setIndicatorAdapter(this.indicator, objTopClassifyEntities, event);
        }
    }

    @NonNull
    public static HomeGuessRankingTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeGuessRankingTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HomeGuessRankingTypeBinding>inflate(inflater, R.layout.adapter_home_guess_ranking_type, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HomeGuessRankingTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeGuessRankingTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.adapter_home_guess_ranking_type, null, false), bindingComponent);
    }
    @NonNull
    public static HomeGuessRankingTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeGuessRankingTypeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a view tagged as this layout's root; any other tag, or none, throws
        // RuntimeException.
        if (!"layout/adapter_home_guess_ranking_type_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeGuessRankingTypeBinding(bindingComponent, view);
    }
}
