/*
 * Binds one video list row: its player view and the row's item are handed to
 * VideoListAdapter.setVideoInfo whenever the item changes or the whole row is refreshed. The item
 * arrives through setObj or through setVariable with id 21. The setter stores it, marks a dirty
 * bit and requests a rebind; executeBindings later clears the bits and applies the item. The row
 * has no click callbacks, and the player is public so the owning adapter can reach it directly.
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
import com.torvavo.hong.entity.examine.ExamineVideoListEnetity;
import com.torvavo.hong.view.ShortVideoJzvdStd;

public class AdapterVideoListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bits: 0x1 means the item changed, 0x2 a full refresh. invalidateAll in the constructor
     * replaces this all-ones start value with 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private ExamineVideoListEnetity.ExamineVideoListItemEntity item;
    @NonNull
    public final ShortVideoJzvdStd videoPlayer;

    public AdapterVideoListBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);

        // Two slots: 0 is the root layout and 1 the player. Both are found by binding tags, which
        // are cleared once the views are stored.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, AdapterVideoListBinding.sIncludes, AdapterVideoListBinding.sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.videoPlayer = (ShortVideoJzvdStd) bindings[1];
        this.videoPlayer.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than ORing drops any pending item bit, but nothing is lost, because
            // 0x2 alone already passes the 0x3 test in executeBindings.
            this.mDirtyFlags = 0x2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0x0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Only id 21 is accepted; any other id returns false and leaves the item unchanged.
        if (21 == variableId) {
            this.setObj((ExamineVideoListEnetity.ExamineVideoListItemEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setObj(@Nullable final ExamineVideoListEnetity.ExamineVideoListItemEntity Obj) {
        this.item = Obj;
        synchronized (this) {
            // ORing keeps a full refresh that is still waiting, giving 0x3 rather than replacing
            // it.
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Nullable
    public ExamineVideoListEnetity.ExamineVideoListItemEntity getObj() {
        return this.item;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing under the lock means a setObj that runs during this pass leaves
            // its bit for a following pass instead of losing it.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0x0L;
        }
        @Nullable final ExamineVideoListEnetity.ExamineVideoListItemEntity item = this.item;
        // 0x3 matches either bit, so both an item change and a full refresh reach setVideoInfo.
        // The item is passed even when it is null.
        if ((dirtyFlags & 0x3L) != 0x0L) {
            VideoListAdapter.setVideoInfo(this.videoPlayer, item);
        }
    }

    @NonNull
    public static AdapterVideoListBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterVideoListBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return (AdapterVideoListBinding) DataBindingUtil.inflate(inflater, R.layout.adapter_video_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AdapterVideoListBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterVideoListBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the inflated
        // root must carry this layout's tag.
        return bind(inflater.inflate(R.layout.adapter_video_list, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static AdapterVideoListBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterVideoListBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Any root tag other than this exact string, including a missing one, makes bind throw
        // instead of returning a binding.
        if ("layout/adapter_video_list_0".equals(view.getTag())) {
            return new AdapterVideoListBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
