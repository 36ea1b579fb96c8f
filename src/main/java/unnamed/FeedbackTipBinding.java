/*
 * Binds a tip entity to a layout containing an HTML text view and a RecyclerView. setObj, or
 * setVariable with id 21, stores the entity, sets bit 0x1 and requests a rebind. executeBindings
 * then sends the entity's tip string to the text view and its types list to
 * FeedbackAdapter.setFeedbackTip for the list. No click listeners are involved.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.torvavo.hong.R;
import com.torvavo.hong.entity.feedback.FeedTipEntity;
import com.torvavo.hong.view.html.HtmlView;

import java.util.List;

public class FeedbackTipBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Slot 3 of the bindings array is reserved for the container with this id.
        viewsWithIds.put(R.id.fl_feedback_content, 3);
    }

    @NonNull
    public final HtmlView content;
    @NonNull
    public final LinearLayout feedbackContent;
    @Nullable
    private FeedTipEntity obj;
    /**
     * Bit 0x1 marks an entity change and bit 0x2 a full rebind. The value stays -1 only until the
     * constructor's invalidateAll sets 0x2.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final RecyclerView tipList;

    public FeedbackTipBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: root at 0, text at 1, list at 2 and container at 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewsWithIds);
        this.feedbackContent = (LinearLayout) bindings[3];
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tipList = (RecyclerView) bindings[2];
        this.tipList.setTag(null);
        this.content = (HtmlView) bindings[1];
        this.content.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 alone is enough, because executeBindings tests mask 0x3, which covers both
            // bits.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit means the views have not yet reflected the latest entity.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 21 is recognised. Other ids return false, and a non-FeedTipEntity value fails
        // the cast.
        if (21 == variableId) {
            setObj((FeedTipEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Marks bit 0x1 and schedules the rebind. The list and text are updated later, in
     * executeBindings.
     */
    public void setObj(@Nullable FeedTipEntity obj) {
        this.obj = obj;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Nullable
    public FeedTipEntity getObj() {
        return obj;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits together under the lock keeps a concurrent setObj from
        // being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FeedTipEntity obj = this.obj;
        List<FeedTipEntity.KeyEntity> objTypes;
        String objTip;
        // Example: after setObj(null) the bits are 0x1, so the mask passes but obj is null. Both
        // helpers then receive null for the tip and the list.
        if ((dirtyFlags & 0x3L) != 0 && obj != null) {
            objTypes = obj.types;
            objTip = obj.tip;
        } else {
            objTip = null;
            objTypes = null;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // The list and the text are refreshed together whenever either bit is set, even if
            // only one value differs.
            FeedbackAdapter.setFeedbackTip(this.tipList, objTypes);
            com.torvavo.hong.viewadapter.ViewBindingAdapters.setTextHtml(this.content, objTip, false, null, null);
        }
    }
    @NonNull
    public static FeedbackTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FeedbackTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on the layout id being adapter_feedback_tip.
        return (FeedbackTipBinding)DataBindingUtil.inflate(inflater, R.layout.adapter_feedback_tip, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FeedbackTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FeedbackTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then hands the root to bind for the tag check.
        return bind(inflater.inflate(R.layout.adapter_feedback_tip, null, false), bindingComponent);
    }
    @NonNull
    public static FeedbackTipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FeedbackTipBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Refuses any root whose tag does not name this layout, which protects the casts in the
        // constructor.
        if (!"layout/adapter_feedback_tip_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FeedbackTipBinding(bindingComponent, view);
    }
}
