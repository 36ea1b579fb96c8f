/*
 * Binds the live-match header: the home and visiting team names plus three RecyclerViews for the
 * left, center and right parts. setObj, or setVariable with id 21, sets bit 0x1 and requests a
 * rebind. executeBindings then reads five public fields of the entity and hands the three lists to
 * RecyclerBindingAdapters. All six view references are private, so outside code reaches the views
 * only through the root.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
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
import com.torvavo.hong.entityxml.DetailLiveHeadEntity;
import com.torvavo.hong.entityxml.DetailLiveHeadProgressEntity;
import com.torvavo.hong.viewadapter.RecyclerBindingAdapters;

import java.util.List;

public class DetailLiveHeaderBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = null;
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView visitName;
    @NonNull
    private final TextView homeName;
    @NonNull
    private final RecyclerView topLeftList;
    @NonNull
    private final RecyclerView topCenterList;
    @NonNull
    private final RecyclerView topRightList;
    @Nullable
    private DetailLiveHeadEntity mObj;

    public DetailLiveHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: 0 is the root, 1 homeName, 2 visitName, and 3 to 5 are the left, center and
        // right lists.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIdMap);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.visitName = (TextView) bindings[2];
        this.visitName.setTag(null);
        this.homeName = (TextView) bindings[1];
        this.homeName.setTag(null);
        this.topLeftList = (RecyclerView) bindings[3];
        this.topLeftList.setTag(null);
        this.topCenterList = (RecyclerView) bindings[4];
        this.topCenterList.setTag(null);
        this.topRightList = (RecyclerView) bindings[5];
        this.topRightList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 makes the first pass write all views even before any entity arrives.
            mDirtyFlags = 0x2L;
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
        if (21 == variableId) {
            setObj((DetailLiveHeadEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Storing a null entity is allowed. The next pass then clears both names and passes null to
     * all three lists.
     */
    public void setObj(@Nullable DetailLiveHeadEntity Obj) {
        this.mObj = Obj;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Nullable
    public DetailLiveHeadEntity getObj() {
        return mObj;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot is taken under the lock, so a setObj that runs during the pass
            // schedules another pass.
            mDirtyFlags = 0;
        }
        java.lang.String mHomeTeam = null;
        java.lang.String mVisitTeam = null;
        List<DetailLiveHeadEntity.DetailLiveHeadImageEntity> mTopLeft = null;
        DetailLiveHeadEntity obj = mObj;
        List<DetailLiveHeadEntity.DetailLiveHeadImageEntity> mTopRight = null;
        List<DetailLiveHeadProgressEntity> mTopCenter = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (obj != null) {
                // read obj.mTopLeft
                mTopLeft = obj.mTopLeft;
                // read obj.mTopRight
                mTopRight = obj.mTopRight;
                // read obj.mTopCenter
                mTopCenter = obj.mTopCenter;
                // read obj.mHomeTeam
                mHomeTeam = obj.mHomeTeam;
                // read obj.mVisitTeam
                mVisitTeam = obj.mVisitTeam;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.homeName, mHomeTeam);
            TextViewBindingAdapter.setText(this.visitName, mVisitTeam);
            RecyclerBindingAdapters.setDetailLiveHeaderLeft(this.topLeftList, mTopLeft);
            RecyclerBindingAdapters.setDetailLiveHeaderCenter(this.topCenterList, mTopCenter);
            // The right list reuses the left-side adapter method because both lists hold
            // DetailLiveHeadImageEntity items. The center list holds progress entries and uses its
            // own method.
            RecyclerBindingAdapters.setDetailLiveHeaderLeft(this.topRightList, mTopRight);
        }
    }
    @NonNull
    public static DetailLiveHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DetailLiveHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DetailLiveHeaderBinding) DataBindingUtil.inflate(inflater, R.layout.item_detail_live_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DetailLiveHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DetailLiveHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_detail_live_header, null, false), bindingComponent);
    }
    @NonNull
    public static DetailLiveHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DetailLiveHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view that is not the tagged root of item_detail_live_header, throwing a
        // RuntimeException that includes the tag it found.
        if (!"layout/item_detail_live_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DetailLiveHeaderBinding(bindingComponent, view);
    }
}
