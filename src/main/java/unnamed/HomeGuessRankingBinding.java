/*
 * Binds one ranking row: an avatar, name and expert-title texts, a divider and a clickable
 * RelativeLayout root, filled from a HomeGuessHeadRankingEntity. setObj and setEvent store their
 * value and set a dirty bit; executeBindings reads the entity's fields only when the obj bit or
 * full invalidation is set, and attaches the click listener only after invalidateAll. The entity
 * is not observed, so edits inside it show only after another setObj. A tap calls the listener's
 * onItemClick with the row's current entity.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torvavo.hong.R;
import com.torvavo.hong.entity.home.HomeGuessHeadRankingEntity;

public class HomeGuessRankingBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Row click listener with callback id 1, routed to _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mCallback0;
    @NonNull
    public final TextView nameText;
    @Nullable
    private HomeGuessRankingAdapter.BannerClickListener mEvent;
    @Nullable
    private HomeGuessHeadRankingEntity mObj;

    /**
     * 0x1 event, 0x2 obj, 0x4 full invalidation; -1 until the constructor's invalidateAll sets
     * 0x4. Guarded by synchronized(this).
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final TextView expertTitleText;
    @NonNull
    public final View divider;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public HomeGuessRankingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observable slots: the entity is never registered, and onFieldChange always returns
        // false.
        super(bindingComponent, root, 0);
        // Five views: 0 root, 1 avatar, 2 expert title, 3 name, 4 divider.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        avatarImage = (ImageView) bindings[1];
        avatarImage.setTag(null);
        mboundView0 = (RelativeLayout) bindings[0];
        mboundView0.setTag(null);
        nameText = (TextView) bindings[3];
        nameText.setTag(null);
        expertTitleText = (TextView) bindings[2];
        expertTitleText.setTag(null);
        divider = (View) bindings[4];
        divider.setTag(null);
        setRootTag(root);
        // listeners
        mCallback0 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 passes both the field mask 0x6 and the listener mask 0x4, so the next pass fills
            // every view and attaches the click listener.
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setEvent((HomeGuessRankingAdapter.BannerClickListener) variable);
        }
        else if (21 == variableId) {
            setObj((HomeGuessHeadRankingEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEvent(@Nullable HomeGuessRankingAdapter.BannerClickListener Event) {
        // Only the click handler reads the event, at tap time, so bit 0x1 matches no apply mask
        // and an event-only pass changes no view.
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Nullable
    public HomeGuessRankingAdapter.BannerClickListener getEvent() {
        return mEvent;
    }

    public void setObj(@Nullable HomeGuessHeadRankingEntity Obj) {
        // The entity is not registered for changes, so later edits to it need another setObj.
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Nullable
    public HomeGuessHeadRankingEntity getObj() {
        return mObj;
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
        java.lang.String stringLogo = null;
        boolean objShowSpace = false;
        int viewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable avatarImageAndroidDatabindingColandroidGraphicsDrawableDrawableAvatarImageAndroidDatabindingColandroidGraphicsDrawableDrawable = null;
        java.lang.String objUsername = null;
        java.lang.String objExpertTitle = null;
        HomeGuessRankingAdapter.BannerClickListener event = mEvent;
        HomeGuessHeadRankingEntity obj = mObj;

        // With obj null every text stays null and show_space false, so the texts are cleared, the
        // avatar gets the placeholder and the divider is GONE.
        if ((dirtyFlags & 0x6L) != 0) {



                if (obj != null) {
                    // read Obj.username
                    objUsername = obj.getUsername();
                    // read Obj.logo
                    stringLogo = obj.getLogo();
                    // read Obj.expert_title
                    objExpertTitle = obj.getExpert_title();
                    // read Obj.show_space
                    objShowSpace = obj.isShowSpace();
                }


                if((dirtyFlags & 0x6L) != 0) {
                    if(objShowSpace) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read Obj.show_space ? View.VISIBLE : View.GONE
                    viewVISIBLEViewGONE = ((objShowSpace) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
    // Both 0x2 and 0x4 pass 0x6, so a new obj or a full invalidation refreshes the avatar, both
    // texts and the divider together.
    if ((dirtyFlags & 0x6L) != 0) {

            // default user picture as placeholder
            avatarImageAndroidDatabindingColandroidGraphicsDrawableDrawableAvatarImageAndroidDatabindingColandroidGraphicsDrawableDrawable = getDrawableFromResource(avatarImage, R.drawable.ic_default_me_userpic);

        // read Obj.logo
        ImageBindingAdapter.setImageSrc(this.avatarImage, stringLogo, avatarImageAndroidDatabindingColandroidGraphicsDrawableDrawableAvatarImageAndroidDatabindingColandroidGraphicsDrawableDrawable);

        // read Obj.username
        android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, objUsername);
        // read Obj.expert_title
        android.databinding.adapters.TextViewBindingAdapter.setText(this.expertTitleText, objExpertTitle);

            // Example: show_space true gives VISIBLE; false, or obj null, gives GONE.
            this.divider.setVisibility(viewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The same listener every time, so it is attached only on full invalidation.
            this.mboundView0.setOnClickListener(mCallback0);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // event != null
        boolean eventJavaLangObjectNull = false;
        // event
        HomeGuessRankingAdapter.BannerClickListener event = mEvent;
        // obj
        HomeGuessHeadRankingEntity obj = mObj;



        // sourceId is not checked. A null event makes the tap do nothing; obj is passed as is and
        // may be null.
        eventJavaLangObjectNull = (event) != (null);
        if (eventJavaLangObjectNull) {




            event.onItemClick(callbackArg_0, obj);
        }
    }
    /**
     * Overloads without a component use DataBindingUtil's default component.
     */
    @NonNull
    public static HomeGuessRankingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeGuessRankingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<HomeGuessRankingBinding>inflate(inflater, com.torvavo.hong.R.layout.adapter_home_guess_ranking, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HomeGuessRankingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeGuessRankingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.torvavo.hong.R.layout.adapter_home_guess_ranking, null, false), bindingComponent);
    }
    @NonNull
    public static HomeGuessRankingBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeGuessRankingBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a view tagged as this row layout's root is accepted; any other tag, or none, throws
        // RuntimeException.
        if (!"layout/adapter_home_guess_ranking_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeGuessRankingBinding(bindingComponent, view);
    }
}
