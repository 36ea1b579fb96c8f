/*
 * Copies three values from one ExamineNewsDetailEntity onto a title text, an image and a
 * comment-count text. The entity is plain data that is never registered for observation, so the
 * views change only when setObj or invalidateAll sets a bit. Both bits select the same single
 * block. executeBindings reads the three getters once and writes every view in the same pass,
 * nulls included.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvavo.hong.R;
import com.torvavo.hong.entity.examine.ExamineNewsDetailEntity;

/**
 * Binds the article head of the examine detail screen (ExamineNewsDetailEntity): title, picture
 * and comment count.
 * Dirty bits: 0x1 obj replaced, 0x2 full invalidation.
 */
public class ExamineGuessReadBinding extends ViewDataBinding {
    /**
     * No included layouts and no id-only views, so the four bound views are found by their tags
     * alone.
     */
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
    private final TextView titleText;
    @NonNull
    private final ImageView image;
    @NonNull
    private final TextView commentCountText;
    // variables
    @Nullable
    private ExamineNewsDetailEntity obj;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * Four bound views at fixed slots, with 0 as the root, and no observable slots.
     */
    public ExamineGuessReadBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.image = (ImageView) bindings[2];
        this.image.setTag(null);
        this.commentCountText = (TextView) bindings[3];
        this.commentCountText.setTag(null);
        setRootTag(root);
        // Starts from the full bit 0x2 so the first pass writes all three views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Only the id that setObj announces is accepted; any other id returns false.
        if (21 == variableId) {
            setObj((ExamineNewsDetailEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setObj(@Nullable ExamineNewsDetailEntity obj) {
        this.obj = obj;
        synchronized (this) {
            // Every setObj call marks the bit, even with the same entity. Editing the fields of
            // the current entity without calling setObj is not picked up.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Nullable
    public ExamineNewsDetailEntity getObj() {
        return obj;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The entity is never registered, so there is no field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Read and reset under the lock, so a setObj during binding schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ExamineNewsDetailEntity obj = this.obj;
        String objTitle = null;
        String objImg = null;
        String objPlCount = null;

        // 0x3 covers obj and full invalidation. With a null obj the three strings stay null and
        // are written as null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (obj != null) {
                // read obj.title
                objTitle = obj.getTitle();
                // read obj.img
                objImg = obj.getImg();
                // read obj.pl_count
                objPlCount = obj.getPl_count();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, objTitle);
            // The url is handed to loadImageUrl together with false and a null drawable; a null
            // url is passed through as well.
            ImageBindingAdapter.loadImageUrl(this.image, objImg, false, (Drawable) null);
            // The count is shown as the string the entity returns, with no formatting here.
            TextViewBindingAdapter.setText(this.commentCountText, objPlCount);
        }
    }

    @NonNull
    public static ExamineGuessReadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ExamineGuessReadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and attaches it to root only when attachToRoot is
        // true.
        return DataBindingUtil.<ExamineGuessReadBinding>inflate(inflater, R.layout.examine_guess_read, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ExamineGuessReadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ExamineGuessReadBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.examine_guess_read, null, false), bindingComponent);
    }

    @NonNull
    public static ExamineGuessReadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ExamineGuessReadBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view not inflated from this layout fails here, with the tag that was found in the
        // message.
        if (!"layout/examine_guess_read_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ExamineGuessReadBinding(bindingComponent, view);
    }
}
