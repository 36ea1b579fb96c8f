/*
 * Binds a dialog layout to a dialog entity. A text view shows the entity's connect text; the
 * confirm button forwards taps to the entity's onConfirmClick, and the cancel image forwards taps
 * to its onCancelClick. setObj, or setVariable with id 21, stores the entity, marks a dirty bit
 * and asks for a rebind. executeBindings then sets the text and both click listeners. The two
 * listener objects are created the first time they are needed, kept afterwards, and pointed at the
 * current entity on each rebind.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvavo.hong.R;
import com.torvavo.hong.entityxml.MainDialogEntity;

public class DialogBindWechatBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bits: 0x1 means the entity changed, 0x2 a full refresh. The constructor's invalidateAll
     * replaces this all-ones start value with 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final Button confirmButton;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView cancelView;
    @Nullable
    private MainDialogEntity dialog;
    @NonNull
    private final TextView connectView;
    /**
     * Created lazily in executeBindings and reused on later rebinds. Because the views hold these
     * same objects, calling setValue with a new entity also redirects taps on listeners that are
     * already attached.
     */
    private ConfirmClickListenerImpl confirmListener;
    private CancelClickListenerImpl cancelListener;

    public DialogBindWechatBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);

        // Four slots: 0 the root layout, 1 the connect text, 2 the confirm button, 3 the cancel
        // image. Their binding tags are cleared once each view is stored.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, DialogBindWechatBinding.sIncludes, DialogBindWechatBinding.sViewsWithIds);
        this.confirmButton = (Button) bindings[2];
        this.confirmButton.setTag((Object) null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.connectView = (TextView) bindings[1];
        this.connectView.setTag((Object) null);
        this.cancelView = (ImageView) bindings[3];
        this.cancelView.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Only id 21 is handled; any other id returns false.
        if (21 == variableId) {
            this.setObj((MainDialogEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setObj(@Nullable final MainDialogEntity Obj) {
        this.dialog = Obj;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Nullable
    public MainDialogEntity getObj() {
        return this.dialog;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Reading and zeroing the flags under the lock keeps a bit set by a concurrent setObj for
        // a following pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0x0L;
        }
        ConfirmClickListenerImpl objDialogOnConfirmClick = null;
        @Nullable Spanned objDialogConnect = null;
        @Nullable CancelClickListenerImpl objDialogOnCancelClick = null;
        @Nullable final MainDialogEntity dialog = this.dialog;
        // A null entity skips this block, so the text and both listeners stay null. For example,
        // setObj(null) leaves the flags at 0x1; 0x1 & 0x3 is nonzero, so the views below lose
        // their text and click handlers.
        if ((dirtyFlags & 0x3L) != 0x0L && dialog != null) {
            if (this.confirmListener == null) {
                this.confirmListener = new ConfirmClickListenerImpl();
            }
            // Inside this branch the entity is non-null, so setValue returns the listener itself
            // rather than null.
            objDialogOnConfirmClick = this.confirmListener.setValue(dialog);
            objDialogConnect = dialog.connect;
            if (this.cancelListener == null) {
                this.cancelListener = new CancelClickListenerImpl();
            }
            objDialogOnCancelClick = this.cancelListener.setValue(dialog);
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            // The button, the text and the cancel image are updated in the same pass, so all three
            // always reflect the same entity.
            this.confirmButton.setOnClickListener(objDialogOnConfirmClick);
            TextViewBindingAdapter.setText(this.connectView, objDialogConnect);
            this.cancelView.setOnClickListener(objDialogOnCancelClick);
        }
    }

    @NonNull
    public static DialogBindWechatBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogBindWechatBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return (DialogBindWechatBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_bind_wechat, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogBindWechatBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogBindWechatBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.dialog_bind_wechat, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static DialogBindWechatBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogBindWechatBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // The root tag must be exactly this layout's string; otherwise bind throws rather than
        // returning a binding.
        if ("layout/dialog_bind_wechat_0".equals(view.getTag())) {
            return new DialogBindWechatBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * Forwards a cancel tap to the stored entity. setValue returns null for a null entity, so this
     * object is handed to a view only when there is an entity to call.
     */
    public static class CancelClickListenerImpl implements View.OnClickListener {
        private MainDialogEntity value;

        public CancelClickListenerImpl setValue(final MainDialogEntity value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(final View arg0) {
            // value is set by setValue before this listener reaches a view, and the tapped view is
            // passed to the entity unchanged.
            this.value.onCancelClick(arg0);
        }
    }

    /**
     * Forwards a confirm tap to the stored entity. Like the cancel listener, its setValue yields
     * null for a null entity, so executeBindings never attaches it with nothing to call.
     */
    public static class ConfirmClickListenerImpl implements View.OnClickListener {
        private MainDialogEntity value;

        public ConfirmClickListenerImpl setValue(final MainDialogEntity value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(final View arg0) {
            // Calls onConfirmClick on whichever entity the latest setValue stored, passing the
            // tapped view.
            this.value.onConfirmClick(arg0);
        }
    }
}
