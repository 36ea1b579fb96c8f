/*
 * Binds one live-event row to a LiveBean: the row's text, three event icons for red card, yellow
 * card and corner, and two bars chosen by the bean's pos. setObj or invalidateAll sets a bit in
 * mDirtyFlags and requests a rebind. Later, executeBindings takes the flags, reads the bean,
 * compares pos and event against fixed strings and turns each match into a visibility value. The
 * static inflate and bind methods build the binding from the adapter_detail_live layout, and the
 * constructor performs one full invalidation so the first pass fills every view.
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
import com.torvavo.hong.entity.detail.DetailTextLiveEntity;

public class DetailLiveBinding extends ViewDataBinding  {

    /**
     * No layouts are included, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 7 is found by view id rather than by a binding tag, so rlLeft is exposed without
        // any expression bound to it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_left, 7);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout constraintLayout;
    @NonNull
    private final android.widget.ImageView redCardIcon;
    @NonNull
    private final android.widget.ImageView yellowCardIcon;
    @NonNull
    private final android.widget.ImageView cornerIcon;
    @NonNull
    private final android.widget.TextView text;
    @NonNull
    private final android.view.View homeBar;
    @NonNull
    private final android.view.View awayBar;
    @NonNull
    public final android.widget.RelativeLayout rlLeft;
    // variables
    @Nullable
    private DetailTextLiveEntity.LiveBean liveBean;

    /**
     * Bit 0x1 means the bean changed and bit 0x2 means a full invalidation. Starting at -1 sets
     * every bit, so hasPendingBindings is true from construction until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public DetailLiveBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The tree is walked into an 8-slot array. Slots 0 to 6 come from binding tags and slot 7
        // comes from the id mapping above.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.constraintLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        // The lookup tag is cleared once the view is captured, because it is no longer needed
        // after mapping.
        this.constraintLayout.setTag(null);
        this.redCardIcon = (android.widget.ImageView) bindings[1];
        this.redCardIcon.setTag(null);
        this.yellowCardIcon = (android.widget.ImageView) bindings[2];
        this.yellowCardIcon.setTag(null);
        this.cornerIcon = (android.widget.ImageView) bindings[3];
        this.cornerIcon.setTag(null);
        this.text = (android.widget.TextView) bindings[4];
        this.text.setTag(null);
        this.homeBar = (android.view.View) bindings[5];
        this.homeBar.setTag(null);
        this.awayBar = (android.view.View) bindings[6];
        this.awayBar.setTag(null);
        // rlLeft keeps its tag because it was matched by id, not by a binding tag.
        this.rlLeft = (android.widget.RelativeLayout) bindings[7];
        // Attaches this binding to the root so later lookups on that view can find it.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x2 rather than OR-ing it in. Any nonzero pair of low bits makes executeBindings
     * refresh every view anyway.
     */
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

    /**
     * Only variable id 21 is accepted, and any other id returns false. A value of the wrong type
     * makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21 is the id of the obj variable
        if (21 == variableId) {
            setObj((DetailTextLiveEntity.LiveBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The flag is set under the same lock that executeBindings uses to take and clear the flags,
     * so a change made mid-pass is kept for the next pass.
     */
    public void setObj(@Nullable DetailTextLiveEntity.LiveBean Obj) {
        this.liveBean = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Nullable
    public DetailTextLiveEntity.LiveBean getObj() {
        return liveBean;
    }

    /**
     * Returning false means a change inside the bean never marks this binding dirty. After
     * mutating the bean, call setObj again or invalidateAll to refresh the views.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flags are copied and zeroed under the lock before any view work begins, so a setObj that
     * arrives during the pass still triggers another rebind.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean objEventRedcard = false;
        java.lang.String objText = null;
        boolean objEventCorner = false;
        boolean objPos2 = false;
        java.lang.String objPos = null;
        java.lang.String objEvent = null;
        int androidVISIBLEObjPos2Objpos = 0;
        int androidVISIBLEObjEventYellowCardObjeventYellowCard = 0;
        int androidVISIBLEObjPos1 = 0;
        boolean objEventYellowCard = false;
        int androidVISIBLEObjEventCornerObjEventCorner = 0;
        int androidVISIBLEObjEventRedcardObjEventRedcard = 0;
        boolean objPos1 = false;
        DetailTextLiveEntity.LiveBean liveBean = this.liveBean;


        // Either the bean changed (0x1) or a full refresh was requested (0x2). Both cases
        // recompute every value.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean, text, pos and event all stay null. TextUtils.equals(null, "2")
                // is false, so every icon and bar ends up GONE and the text is set to null.
                if (liveBean != null) {
                    // read obj.text
                    objText = liveBean.getText();
                    // read obj.pos
                    objPos = liveBean.getPos();
                    // read obj.event
                    objEvent = liveBean.getEvent();
                }


                // read android.text.TextUtils.equals(obj.pos,"2")
                objPos2 = android.text.TextUtils.equals(objPos, "2");
                // read android.text.TextUtils.equals(obj.pos,"1")
                objPos1 = android.text.TextUtils.equals(objPos, "1");
                // read android.text.TextUtils.equals(obj.event,"red_card")
                objEventRedcard = android.text.TextUtils.equals(objEvent, "red_card");
                // read android.text.TextUtils.equals(obj.event,"corner")
                objEventCorner = android.text.TextUtils.equals(objEvent, "corner");
                // read android.text.TextUtils.equals(obj.event,"yellow_card")
                objEventYellowCard = android.text.TextUtils.equals(objEvent, "yellow_card");
            // Records which branch each comparison took, using bits 0x4 to 0x800 in the local copy
            // only. mDirtyFlags itself is not touched.
            if((dirtyFlags & 3) != 0) {
                if(objPos2) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 3) != 0) {
                if(objPos1) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 3) != 0) {
                if(objEventRedcard) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 3) != 0) {
                if(objEventCorner) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 3) != 0) {
                if(objEventYellowCard) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read android.text.TextUtils.equals(obj.pos,"2")?View.VISIBLE:View.GONE
                androidVISIBLEObjPos2Objpos = ((objPos2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read android.text.TextUtils.equals(obj.event,"corner")?View.VISIBLE:View.GONE
                androidVISIBLEObjEventCornerObjEventCorner = ((objEventCorner) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read android.text.TextUtils.equals(obj.event,"red_card")?View.VISIBLE:View.GONE
                androidVISIBLEObjEventRedcardObjEventRedcard = ((objEventRedcard) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read android.text.TextUtils.equals(obj.event,"yellow_card")?View.VISIBLE:View.GONE
                androidVISIBLEObjEventYellowCardObjeventYellowCard = ((objEventYellowCard) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read android.text.TextUtils.equals(obj.pos,"1")?View.VISIBLE:View.GONE
                androidVISIBLEObjPos1 = ((objPos1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: pos "1" with event "corner" makes cornerIcon and awayBar VISIBLE, while the red
        // and yellow icons and homeBar become GONE.
        if ((dirtyFlags & 0x3L) != 0) {

            this.redCardIcon.setVisibility(androidVISIBLEObjEventRedcardObjEventRedcard);
            this.yellowCardIcon.setVisibility(androidVISIBLEObjEventYellowCardObjeventYellowCard);
            this.cornerIcon.setVisibility(androidVISIBLEObjEventCornerObjEventCorner);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.text, objText);
            // homeBar tracks pos "2" and awayBar tracks pos "1". Any other pos, including null,
            // hides both bars.
            this.homeBar.setVisibility(androidVISIBLEObjPos2Objpos);
            this.awayBar.setVisibility(androidVISIBLEObjPos1);
        }
    }
    /**
     * Uses DataBindingUtil's default component.
     */
    @NonNull
    public static DetailLiveBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DetailLiveBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DetailLiveBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.adapter_detail_live, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DetailLiveBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DetailLiveBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then validates and binds the resulting root
        // through bind.
        return bind(inflater.inflate(R.layout.adapter_detail_live, null, false), bindingComponent);
    }
    @NonNull
    public static DetailLiveBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DetailLiveBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the layout's binding tag. A view inflated from another layout, or
        // one whose tag was already cleared, is rejected with a RuntimeException.
        if (!"layout/adapter_detail_live_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DetailLiveBinding(bindingComponent, view);
    }
}
