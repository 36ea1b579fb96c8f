/*
 * Binds one key entry of a tip to a layout whose root is itself an HTML text view. setObj, or
 * setVariable with id 21, stores the entry, sets bit 0x1 and requests a rebind. executeBindings
 * then passes the entry's name, or null when the entry is null, to setTextHtml.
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
import com.torvavo.hong.entity.feedback.FeedTipEntity;
import com.torvavo.hong.view.html.HtmlView;

public class FeedbackTipItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;

    @NonNull
    public final HtmlView content;
    @Nullable
    private FeedTipEntity.KeyEntity obj;
    /**
     * Bit 0x1 marks an entry change and bit 0x2 a full rebind. The value starts at -1 until the
     * constructor's invalidateAll narrows it.
     */
    private long dirtyFlags = -1;

    public FeedbackTipItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // A single slot is requested, and it holds the HTML view that is also the root.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, includes, viewsWithIds);
        this.content = (HtmlView) bindings[0];
        this.content.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // executeBindings checks mask 0x3, so setting only 0x2 still refreshes the text.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any change has not yet been applied, including the initial -1.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids other than 21 return false. A value that is not a KeyEntity throws
        // ClassCastException.
        if (21 == variableId) {
            setObj((FeedTipEntity.KeyEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The text changes only on the next executeBindings pass, not here.
     */
    public void setObj(@Nullable FeedTipEntity.KeyEntity obj) {
        this.obj = obj;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Nullable
    public FeedTipEntity.KeyEntity getObj() {
        return obj;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the bits under the lock means a later setObj always schedules its
        // own pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FeedTipEntity.KeyEntity obj = this.obj;
        // Example: after setObj(null) the mask passes but obj is null, so objName is null and null
        // is rendered.
        String objName = (dirtyFlags & 0x3L) != 0 && obj != null ? obj.name : null;

        if ((dirtyFlags & 0x3L) != 0) {
            // Passes no link colour, unlike the feedback item bindings.
            com.torvavo.hong.viewadapter.ViewBindingAdapters.setTextHtml(this.content, objName, false, null, null);
        }
    }
    @NonNull
    public static FeedbackTipItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FeedbackTipItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Valid only because the layout id is adapter_feedback_tip_item.
        return (FeedbackTipItemBinding)DataBindingUtil.inflate(inflater, R.layout.adapter_feedback_tip_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FeedbackTipItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FeedbackTipItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and relies on bind to check the root tag.
        return bind(inflater.inflate(R.layout.adapter_feedback_tip_item, null, false), bindingComponent);
    }
    @NonNull
    public static FeedbackTipItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FeedbackTipItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws RuntimeException for a root whose tag names a different layout, before the root
        // is cast to HtmlView.
        if (!"layout/adapter_feedback_tip_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FeedbackTipItemBinding(bindingComponent, view);
    }
}
