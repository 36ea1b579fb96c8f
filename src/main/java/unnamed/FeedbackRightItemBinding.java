/*
 * Binds one feedback entry to a layout with an HTML text view and an image under a constraint
 * root, and exposes the child views as fields. A listener set through setEvent and an entity set
 * through setObj, or setVariable with ids 9 and 21, each set a dirty bit and request a rebind.
 * executeBindings takes and clears those bits under the object lock, then shows or hides the text
 * and image depending on whether the entity's content and url are empty. The text uses the blue
 * link colour. Text and image clicks come back through _internalCallbackOnClick and are forwarded
 * with the current entity to the listener.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.torvavo.hong.R;
import com.torvavo.hong.entity.feedback.FeedbackEntity;
import com.torvavo.hong.view.html.HtmlView;

public class FeedbackRightItemBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Puts the container id at slot 3, so mapBindings fills bindings[3] with feedbackContent.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.fl_feedback_content, 3);
    }

    @NonNull
    public final HtmlView content;
    @NonNull
    public final LinearLayout feedbackContent;
    @NonNull
    public final ImageView image;
    @Nullable
    private FeedbackAdapter.FeedbackItemListener event;
    @Nullable
    private FeedbackEntity obj;
    /**
     * Bits are 0x1 for the listener, 0x2 for the entity and 0x4 for everything. The initial -1
     * keeps hasPendingBindings true until invalidateAll replaces it with 0x4.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener contentClickListener;
    @Nullable
    private final android.view.View.OnClickListener imageClickListener;

    public FeedbackRightItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Returns four slots: 0 is the root, 1 the HTML text, 2 the image and 3 the container.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewsWithIds);
        this.feedbackContent = (LinearLayout) bindings[3];
        this.image = (ImageView) bindings[2];
        this.image.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.content = (HtmlView) bindings[1];
        this.content.setTag(null);
        setRootTag(root);
        // listeners
        contentClickListener = new OnClickListener(this, 1);
        imageClickListener = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x4 survives, yet it is enough, because masks 0x5 and 0x6 both contain it.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero bits, including the starting -1, mean a bind is still owed.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 9 and 21 are routed to their setters. Any other id reports false. A value of the
        // wrong type throws ClassCastException.
        boolean variableSet = true;
        if (9 == variableId) {
            setEvent((FeedbackAdapter.FeedbackItemListener) variable);
        } else if (21 == variableId) {
            setObj((FeedbackEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only records the listener and bit 0x1 before scheduling. setTouchClickEvent is applied in
     * the next executeBindings pass.
     */
    public void setEvent(@Nullable FeedbackAdapter.FeedbackItemListener event) {
        this.event = event;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Nullable
    public FeedbackAdapter.FeedbackItemListener getEvent() {
        return event;
    }
    /**
     * Bit 0x2 triggers the visibility, image and HTML refresh. Passing null hides both views on
     * the next pass.
     */
    public void setObj(@Nullable FeedbackEntity obj) {
        this.obj = obj;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Nullable
    public FeedbackEntity getObj() {
        return obj;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and zeroed atomically, so a setter that fires mid-pass schedules
        // another rebind rather than being swallowed.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String objContent = null;
        FeedbackAdapter.FeedbackItemListener event = this.event;
        String objUrl = null;
        FeedbackEntity obj = this.obj;
        int contentVisibility;
        boolean objUrlEmpty;
        // Entered on an entity change or a full rebind. A null entity leaves both strings null,
        // and both then count as empty.
        if ((dirtyFlags & 0x6L) != 0) {
            if (obj != null) {
                objContent = obj.content;
                objUrl = obj.url;
            }
            boolean objContentEmpty = TextUtils.isEmpty(objContent);
            objUrlEmpty = TextUtils.isEmpty(objUrl);
            if ((dirtyFlags & 0x6L) != 0) {
                // Bit 0x80, set for a non-empty url, is the precondition for the zip test below.
                // Bit 0x100 records an empty url. Neither bit is written back to the field.
                dirtyFlags |= objUrlEmpty ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= !objContentEmpty ? 0x40L : 0x20L;
            }
            contentVisibility = !objContentEmpty ? View.VISIBLE : View.GONE;
        } else {
            // The views reading these values are updated only under mask 0x6, so these defaults
            // never reach the screen.
            objContent = null;
            contentVisibility = 0;
            objUrlEmpty = false;
            objUrl = null;
        }
        // the image is hidden when there is no url or the url points to a zip
        boolean hideImage = (dirtyFlags & 0x80L) != 0 && objUrl != null ? objUrl.endsWith("zip") : false;
        int imageVisibility;
        // Example: "x.zip" gives hideImage true from endsWith, so the image is GONE. "x.jpg" gives
        // VISIBLE. A null url, or the url "", forces true here through objUrlEmpty. Matching is
        // case sensitive.
        if ((dirtyFlags & 0x6L) != 0) {
            if (objUrlEmpty) {
                hideImage = true;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= hideImage ? 0x10L : 0x8L;
            }
            imageVisibility = hideImage ? View.GONE : View.VISIBLE;
        } else {
            imageVisibility = 0;
        }

        // Done only on a full rebind, since the two listener objects are fixed at construction.
        if ((dirtyFlags & 0x4L) != 0) {
            this.image.setOnClickListener(imageClickListener);
            this.content.setOnClickListener(contentClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.image.setVisibility(imageVisibility);
            // loadImageUrl receives the url whether or not the image is visible.
            ImageBindingAdapter.loadImageUrl(this.image, objUrl, true, (Drawable) null);
            this.content.setVisibility(contentVisibility);
            // The blue link colour is the visual difference from the left-hand item, which uses
            // red.
            com.torvavo.hong.viewadapter.ViewBindingAdapters.setTextHtml(this.content, objContent, true, HtmlView.MyURLSpan.DrawStateColor.BLUE, null);
        }
        // Runs when the listener changed or on a full rebind, and a null listener is also passed
        // through.
        if ((dirtyFlags & 0x5L) != 0) {
            com.torvavo.hong.viewadapter.ViewBindingAdapters.setTouchClickEvent(this.content, event);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The fields are copied locally so another thread cannot change them between the null
        // check and the call. Without a listener the click is ignored.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                FeedbackEntity obj = this.obj;
                FeedbackAdapter.FeedbackItemListener event = this.event;
                if (event != null) {
                    // A text tap goes to onItemLongClick with the entity, which may be null.
                    event.onItemLongClick(callbackArg_0, obj);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                FeedbackEntity obj = this.obj;
                FeedbackAdapter.FeedbackItemListener event = this.event;
                if (event != null) {
                    // An image tap goes to onShowBigImageClick.
                    event.onShowBigImageClick(callbackArg_0, obj);
                }
                break;
            }
            default:
                break;
        }
    }
    @NonNull
    public static FeedbackRightItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FeedbackRightItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The returned binding is cast to this class because the layout requested is
        // adapter_feedback_right_item.
        return (FeedbackRightItemBinding)DataBindingUtil.inflate(inflater, R.layout.adapter_feedback_right_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FeedbackRightItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FeedbackRightItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, and bind then validates the root tag.
        return bind(inflater.inflate(R.layout.adapter_feedback_right_item, null, false), bindingComponent);
    }
    @NonNull
    public static FeedbackRightItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FeedbackRightItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root tag that does not name this layout raises RuntimeException before any view is
        // cast.
        if (!"layout/adapter_feedback_right_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FeedbackRightItemBinding(bindingComponent, view);
    }
}
