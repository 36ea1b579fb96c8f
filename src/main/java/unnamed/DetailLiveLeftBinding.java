/*
 * Binds a small icon-and-title item to a DetailLiveHeadImageEntity by copying its icon drawable
 * into an ImageView and its title into a TextView. setObj stores the entity and sets a dirty bit,
 * and executeBindings later clears the flags and applies both fields. The static inflate and bind
 * methods build the binding from the adapter_detail_live_left layout.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.torvavo.hong.R;
import com.torvavo.hong.entityxml.DetailLiveHeadEntity;

public class DetailLiveLeftBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id-only views, every captured view comes from a binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout root;
    @NonNull
    private final android.widget.ImageView icon;
    @NonNull
    private final android.widget.TextView title;
    // variables
    @Nullable
    private DetailLiveHeadEntity.DetailLiveHeadImageEntity imageEntity;

    /**
     * Bit 0x1 is set by setObj and bit 0x2 by invalidateAll. The initial -1 marks everything dirty
     * until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public DetailLiveLeftBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The three slots hold the root, the icon and the title. Each one's tag is cleared after
        // capture.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.icon = (android.widget.ImageView) bindings[1];
        this.icon.setTag(null);
        this.title = (android.widget.TextView) bindings[2];
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21 is the id of the obj variable
        if (21 == variableId) {
            setObj((DetailLiveHeadEntity.DetailLiveHeadImageEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The bit is set under the lock that executeBindings uses, so a call made mid-pass is applied
     * on the following pass.
     */
    public void setObj(@Nullable DetailLiveHeadEntity.DetailLiveHeadImageEntity Obj) {
        this.imageEntity = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Nullable
    public DetailLiveHeadEntity.DetailLiveHeadImageEntity getObj() {
        return imageEntity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvavo.hong.entityxml.DetailLiveHeadEntity.DetailLiveHeadImageEntity objImageEntity = this.imageEntity;
        java.lang.String objImageEntityTitle = null;
        android.graphics.drawable.Drawable objImageEntityIcon = null;

        // Either the entity was replaced or a full refresh was requested, and both cases reread
        // both fields.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null entity leaves both values null, which clears the image and the text.
                if(objImageEntity != null) {
                    // read obj.title
                    objImageEntityTitle = objImageEntity.title;
                    // read obj.icon
                    objImageEntityIcon = objImageEntity.icon;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The drawable is handed over as it is, so the same Drawable instance held by the
            // entity is the one shown.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.icon, objImageEntityIcon);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, objImageEntityTitle);
        }
    }
    @NonNull
    public static DetailLiveLeftBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DetailLiveLeftBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DetailLiveLeftBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.adapter_detail_live_left, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DetailLiveLeftBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DetailLiveLeftBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.adapter_detail_live_left, null, false), bindingComponent);
    }
    @NonNull
    public static DetailLiveLeftBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DetailLiveLeftBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects, with a RuntimeException, any root that lacks this layout's binding tag.
        if (!"layout/adapter_detail_live_left_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DetailLiveLeftBinding(bindingComponent, view);
    }
}
