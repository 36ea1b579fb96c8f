/*
 * Data-binding class for the home-guess header layout: it maps the inflated views, listens to the
 * bound HomeGuessHeadEntity, and on the next rebind pushes its delay time and banner list into the
 * Banner. Setting obj, or a change the entity reports, sets a dirty bit; executeBindings takes and
 * clears the bits under the lock, and any set bit redoes the whole banner call. Static inflate and
 * bind helpers create instances, and bind first checks the root view's layout tag.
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

import com.torvavo.hong.R;
import com.torvavo.hong.entity.HomeGuessHeadEntity;
import com.torvavo.hong.entity.home.HomeGuessHeadBannerItemEntity;
import com.torvavo.hong.viewadapter.ViewBindingAdapters;
import com.youth.banner.Banner;
import java.util.List;

/**
 * Binds the head of the examine news list to its HomeGuessHeadEntity: the banner pictures and
 * their delay; banner taps go out on the bus (see ViewBindingAdapters.setBannar).
 * Dirty bits: 0x1 obj replaced or changed as a whole, 0x2 obj.delay_time changed, 0x4
 * obj.bannarEntitys changed, 0x8 full invalidation.
 */
public class ExamineAdapterHomeGuessHeaderBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final Banner banner;
    // variables
    @Nullable
    private HomeGuessHeadEntity obj;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ExamineAdapterHomeGuessHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // 1 observable slot: 0 is obj.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        // mapBindings returns the two views in the order the casts expect: index 0 the root
        // LinearLayout, index 1 the Banner.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.banner = (Banner) bindings[1];
        this.banner.setTag(null);
        // setRootTag stores this binding on the root view, so DataBindingUtil.getBinding can find
        // it again.
        setRootTag(root);
        // Starting fully invalid makes the first pass bind the banner even while obj is still
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR, replaces any pending bits with 0x8, which the 0xf mask in
            // executeBindings treats like any other change.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 21 is accepted and routed to setObj; for any other id the method stores
        // nothing and returns false.
        if (21 == variableId) {
            setObj((HomeGuessHeadEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setObj(@Nullable HomeGuessHeadEntity obj) {
        // updateRegistration moves the slot-0 listener from the old entity to the new one, so a
        // replaced entity's changes stop reaching this binding.
        updateRegistration(0, obj);
        this.obj = obj;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs listeners on this binding itself; requestRebind only
        // schedules executeBindings instead of running it now.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Nullable
    public HomeGuessHeadEntity getObj() {
        return obj;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeObj((HomeGuessHeadEntity) object, fieldId);
        }
        return false;
    }

    private boolean onChangeObj(HomeGuessHeadEntity obj, int fieldId) {
        // 0 is a change of the whole entity, 7 its delay_time and 2 its bannarEntitys.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 7) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 2) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Returning false for any other field id means changes to other properties of the entity
        // never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing the bits in one locked step means a change arriving during the
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeGuessHeadEntity obj = this.obj;
        int objDelayTime = 0;
        List<HomeGuessHeadBannerItemEntity> objBannarEntitys = null;

        // Any of the four bits leads to reading both values, so a delay-only change (0x2 & 0xf =
        // 2) still rebuilds the banner; with obj null the defaults 0 and null are passed on.
        if ((dirtyFlags & 0xfL) != 0) {
            if (obj != null) {
                // read obj.delay_time
                objDelayTime = obj.getDelay_time();
                // read obj.bannarEntitys
                objBannarEntitys = obj.getBannarEntitys();
            }
        }
        if ((dirtyFlags & 0xfL) != 0) {
            ViewBindingAdapters.setBannar(this.banner, objDelayTime, objBannarEntitys, false);
        }
    }

    @NonNull
    public static ExamineAdapterHomeGuessHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ExamineAdapterHomeGuessHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ExamineAdapterHomeGuessHeaderBinding>inflate(inflater, R.layout.examine_adapter_home_guess_header, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ExamineAdapterHomeGuessHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ExamineAdapterHomeGuessHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.examine_adapter_home_guess_header, null, false), bindingComponent);
    }

    @NonNull
    public static ExamineAdapterHomeGuessHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ExamineAdapterHomeGuessHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view not inflated from this layout lacks the
        // layout/examine_adapter_home_guess_header_0 tag and is rejected with a RuntimeException
        // naming the tag found.
        if (!"layout/examine_adapter_home_guess_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ExamineAdapterHomeGuessHeaderBinding(bindingComponent, view);
    }
}
