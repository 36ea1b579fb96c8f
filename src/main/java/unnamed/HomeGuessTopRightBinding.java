/*
 * Binds one HomeGuessTopRightEntity to a row made of a LinearLayout root, a title TextView, an
 * icon ImageView and a divider View. Clicks on the row go to a
 * HomeGuessTopRightAdapter.HomeGuessTopRightListener. The entity and the listener come in through
 * setObj, setEvent or setVariable. Setters and observed field changes set bits in mDirtyFlags and
 * request a rebind, and executeBindings takes and clears those bits to decide which views to
 * update. The row's click listener is installed on a full pass and reads the current entity and
 * listener when each click arrives, so replacing either one needs no reinstall.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvavo.hong.R;
import com.torvavo.hong.entity.home.HomeGuessTopEntity;

public class HomeGuessTopRightBinding extends android.databinding.ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIds;
    static {
        includedLayouts = null;
        viewIds = null;
    }
    @NonNull
    public final ImageView imageView;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final View view;
    @NonNull
    public final TextView titleView;
    // variables
    @Nullable
    private HomeGuessTopRightAdapter.HomeGuessTopRightListener event;
    @Nullable
    private HomeGuessTopEntity.HomeGuessTopRightEntity obj;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public HomeGuessTopRightBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Gathers the root and three bound views into an array indexed by their binding tags, with
        // the root at index 0; each tag is cleared after its view is taken.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includedLayouts, viewIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (ImageView) bindings[3];
        this.imageView.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.view = (View) bindings[2];
        this.view.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // The click adapter created just above sends clicks back to _internalCallbackOnClick with
        // source id 1. invalidateAll then forces a first pass that installs that adapter and fills
        // all the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls in masks 0x8, 0x9 and 0xd, so a full pass runs every update in
                // executeBindings, including installing the click listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 9 routes to setEvent and id 21 to setObj; any other id returns false.
        if (9 == variableId) {
            setEvent((HomeGuessTopRightAdapter.HomeGuessTopRightListener) variable);
        }
        else if (21 == variableId) {
            setObj((HomeGuessTopEntity.HomeGuessTopRightEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEvent(@Nullable HomeGuessTopRightAdapter.HomeGuessTopRightListener Event) {
        // The listener is stored but not observed; the click path reads it when a click arrives.
        this.event = Event;
        synchronized(this) {
            // Bit 0x2 is in none of the masks in executeBindings, so this rebind changes no view;
            // the new listener takes effect on the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Nullable
    public HomeGuessTopRightAdapter.HomeGuessTopRightListener getEvent() {
        return event;
    }
    public void setObj(@Nullable HomeGuessTopEntity.HomeGuessTopRightEntity Obj) {
        // Registers the new entity in observable slot 0 and drops the old registration, so field
        // changes on the new entity reach onFieldChange.
        updateRegistration(0, Obj);
        this.obj = Obj;
        synchronized(this) {
            // Bit 0x1 is in masks 0x9 and 0xd, so a new entity rebinds the text, icon, visibility,
            // spacing and selected state.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Nullable
    public HomeGuessTopEntity.HomeGuessTopRightEntity getObj() {
        return obj;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeObj((HomeGuessTopEntity.HomeGuessTopRightEntity) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 stands for the whole entity, fieldId 27 marks only bit 0x4, and any other field
     * returns false, so no rebind follows.
     */
    private boolean onChangeObj(HomeGuessTopEntity.HomeGuessTopRightEntity Obj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 27) {
            synchronized(this) {
                    // Example: 0x4 & 0xd is 0x4 and 0x4 & 0x9 is 0, so only the selected state is
                    // read again and reapplied to the root.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock lets changes that arrive during this
            // pass set bits for a following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String objTitle = null;
        int objIsShowNextViewGONEViewVISIBLE = 0;
        boolean objIsShowLeftSpeace = false;
        int objLineHeight = 0;
        android.graphics.drawable.Drawable objRightIcon = null;
        int objIsShowLineViewGONEViewVISIBLE = 0;
        int eventAndObjIsShowLeftSpeaceObjSpeceSize = 0;
        boolean objIsSelecter = false;
        HomeGuessTopRightAdapter.HomeGuessTopRightListener event = this.event;
        int objSpeceSize = 0;
        com.torvavo.hong.entity.home.HomeGuessTopEntity.HomeGuessTopRightEntity obj = this.obj;

        // Mask 0xd covers the entity, selection and full-pass bits; the nested 0x9 block reads the
        // plain entity fields only when the entity was replaced or a full pass runs.
        if ((dirtyFlags & 0xdL) != 0) {


            if ((dirtyFlags & 0x9L) != 0) {
                boolean objIsShowLine = false;
                boolean objIsShowNext = false;

                // If obj is null, every local keeps its default: null title and icon, zero sizes
                // and false flags. That makes the icon and the divider GONE and the title padding
                // 0.
                if (obj != null) {
                    // read obj.lineHeight
                    objLineHeight = obj.lineHeight;
                    // read obj.speceSize
                    objSpeceSize = obj.speceSize;
                    // read obj.isShowNext
                    objIsShowNext = obj.isShowNext;
                    // read obj.rightIcon
                    objRightIcon = obj.rightIcon;
                    // read obj.title
                    objTitle = obj.title;
                    // read obj.isShowLeftSpeace
                    objIsShowLeftSpeace = obj.isShowLeftSpeace;
                    // read obj.isShowLine
                    objIsShowLine = obj.isShowLine;
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    if(objIsShowNext) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    if(objIsShowLeftSpeace) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    if(objIsShowLine) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read obj.isShowNext ? View.VISIBLE : View.GONE
                objIsShowNextViewGONEViewVISIBLE = ((objIsShowNext) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read obj.isShowLine ? View.VISIBLE : View.GONE
                objIsShowLineViewGONEViewVISIBLE = ((objIsShowLine) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

                // isSelecter is read whenever 0xd matches, so a selection-only change (bit 0x4)
                // reaches setSelecter without touching the other views.
                if (obj != null) {
                    // read obj.isSelecter
                    objIsSelecter = obj.isSelecter();
                }
        }
        // The title's left padding is the spacing size only when isShowLeftSpeace is true; for
        // example, speceSize 24 gives 24, and a false flag gives 0.
        if ((dirtyFlags & 0x9L) != 0) {

                eventAndObjIsShowLeftSpeaceObjSpeceSize = ((objIsShowLeftSpeace) ? ((objSpeceSize)) : (0));
        }
        // Only bit 0x8 installs the click listener, and only invalidateAll sets that bit, so the
        // listener is set on the first pass and after any later invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            this.rootLayout.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Passes the selected flag to a project binding adapter on the root; false is passed
            // when obj is null.
            com.torvavo.hong.viewadapter.ViewBindingAdapters.setSelecter(this.rootLayout, objIsSelecter);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // These seven updates share mask 0x9, so they run together when the entity is replaced
            // or a full pass runs, and are skipped on a selection-only change.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView, objRightIcon);
            this.imageView.setVisibility(objIsShowNextViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, objTitle);
            // Only the left padding varies; top, right and bottom are fixed at 0.
            com.torvavo.hong.viewadapter.ViewBindingAdapters.setViewPadding(this.titleView, eventAndObjIsShowLeftSpeaceObjSpeceSize, 0, 0, 0);
            this.view.setVisibility(objIsShowLineViewGONEViewVISIBLE);
            // The divider's left margin is speceSize whether or not isShowLeftSpeace is set, while
            // the title's padding depends on that flag.
            com.torvavo.hong.viewadapter.RecyclerBindingAdapters.setViewMargin(this.view, objSpeceSize, 0, 0, 0);
            com.torvavo.hong.viewadapter.ViewBindingAdapters.setViewSize(this.view, 0, objLineHeight, false);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // obj
        com.torvavo.hong.entity.home.HomeGuessTopEntity.HomeGuessTopRightEntity obj = this.obj;
        // event
        HomeGuessTopRightAdapter.HomeGuessTopRightListener event = this.event;
        // event != null
        boolean eventJavaLangObjectNull = false;



        // Without a listener the click is dropped; otherwise the listener gets the clicked view
        // and the entity as read at click time, which may be null.
        eventJavaLangObjectNull = (event) != (null);
        if (eventJavaLangObjectNull) {




            event.onItemClick(callbackArg_0, obj);
        }
    }

    @NonNull
    public static HomeGuessTopRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeGuessTopRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which returns this binding and can attach the row to
        // the given parent.
        return DataBindingUtil.<HomeGuessTopRightBinding>inflate(inflater, R.layout.adapter_home_guess_top_right, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HomeGuessTopRightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeGuessTopRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then checks the root's tag through bind.
        return bind(inflater.inflate(R.layout.adapter_home_guess_top_right, null, false), bindingComponent);
    }
    @NonNull
    public static HomeGuessTopRightBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeGuessTopRightBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's tag makes bind throw instead of building a binding
        // over the wrong views.
        if (!"layout/adapter_home_guess_top_right_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeGuessTopRightBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): obj
        flag 1 (0x2L): event
        flag 2 (0x4L): obj.selecter
        flag 3 (0x8L): null
        flag 4 (0x10L): obj.isShowLine ? View.VISIBLE : View.GONE
        flag 5 (0x20L): obj.isShowLine ? View.VISIBLE : View.GONE
        flag 6 (0x40L): obj.isShowNext ? View.VISIBLE : View.GONE
        flag 7 (0x80L): obj.isShowNext ? View.VISIBLE : View.GONE
        flag 8 (0x100L): obj.isShowLeftSpeace ? obj.speceSize : 0
        flag 9 (0x200L): obj.isShowLeftSpeace ? obj.speceSize : 0
    flag mapping end*/
}
