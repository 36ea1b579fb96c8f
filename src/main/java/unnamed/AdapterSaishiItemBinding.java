/*
 * Binds one match row, whose views are fed by the fields of a SaishiListIemEntity (obj); a
 * SaishiItemClickListener (event) receives clicks. Setters mark bits in mDirtyFlags and request a
 * rebind. executeBindings reads every field of obj in one pass and writes team names, logos, match
 * time, counts with resource prefixes and suffixes, league, and the visibility of the last-item
 * text. Clicks on the inner RelativeLayout, not on the root, reach event through mCallback1. The
 * static inflate and bind methods end in the constructor, which maps 15 view slots and calls
 * invalidateAll for the first full pass.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torvavo.hong.R;
import com.torvavo.hong.entity.SaishiListIemEntity;
import com.torvavo.hong.viewadapter.ViewBindingAdapters;

public class AdapterSaishiItemBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private SaishiItemClickListener event;
    @Nullable
    private SaishiListIemEntity obj;
    /**
     * mIvCollection, mLayoutHome and mLineBottom are found by view id through sViewsWithIds.
     * executeBindings never writes to them, so callers change them directly through these public
     * fields.
     */
    @NonNull
    public final ImageView mIvCollection;
    @NonNull
    public final LinearLayout mLayoutHome;
    @NonNull
    public final View mLineBottom;
    @NonNull
    private final LinearLayout mRoot;
    @NonNull
    private final RelativeLayout mLayoutRelative;
    @NonNull
    private final TextView mTextVisitTeam;
    @NonNull
    private final TextView mTextLastItem;
    @NonNull
    private final ImageView mImageHomeLogo;
    @NonNull
    private final TextView mTextHomeTeam;
    @NonNull
    private final TextView mTextMatchTime;
    @NonNull
    private final TextView mTextJoinCount;
    @NonNull
    private final TextView mTextCommendCount;
    @NonNull
    private final ImageView mImageVisitLogo;
    @NonNull
    public final TextView mTextOdds;
    @NonNull
    public final TextView mTextLeague;
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * Bit 1 means event changed, bit 2 obj changed, and bit 4 is a full rebind. All access shown
     * here is under synchronized(this).
     */
    private long mDirtyFlags;

    public AdapterSaishiItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // This value does not last: invalidateAll at the end of the constructor overwrites it with
        // 4.
        this.mDirtyFlags = -1L;
        // Slots 0 to 11 come from binding tags. Slots 12 to 14 come from the id lookups in
        // sViewsWithIds, so those three views keep their tags and are not cleared below.
        Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.mIvCollection = (ImageView)bindings[13];
        this.mLayoutHome = (LinearLayout)bindings[12];
        this.mLineBottom = (View)bindings[14];
        this.mRoot = (LinearLayout)bindings[0];
        this.mRoot.setTag((Object)null);
        // This RelativeLayout in slot 1 is the view that receives the click listener in
        // executeBindings.
        this.mLayoutRelative = (RelativeLayout)bindings[1];
        this.mLayoutRelative.setTag((Object)null);
        this.mTextVisitTeam = (TextView)bindings[10];
        this.mTextVisitTeam.setTag((Object)null);
        this.mTextLastItem = (TextView)bindings[11];
        this.mTextLastItem.setTag((Object)null);
        this.mImageHomeLogo = (ImageView)bindings[3];
        this.mImageHomeLogo.setTag((Object)null);
        this.mTextHomeTeam = (TextView)bindings[4];
        this.mTextHomeTeam.setTag((Object)null);
        this.mTextMatchTime = (TextView)bindings[5];
        this.mTextMatchTime.setTag((Object)null);
        this.mTextJoinCount = (TextView)bindings[6];
        this.mTextJoinCount.setTag((Object)null);
        this.mTextCommendCount = (TextView)bindings[7];
        this.mTextCommendCount.setTag((Object)null);
        this.mImageVisitLogo = (ImageView)bindings[9];
        this.mImageVisitLogo.setTag((Object)null);
        this.mTextOdds = (TextView)bindings[8];
        this.mTextOdds.setTag((Object)null);
        this.mTextLeague = (TextView)bindings[2];
        this.mTextLeague.setTag((Object)null);
        this.setRootTag(root);
        // The id 1 is returned as sourceId and is not checked in _internalCallbackOnClick.
        this.mCallback1 = new OnClickListener(this, 1);
        this.invalidateAll();
    }

    /**
     * Replaces pending bits with 4. That bit is in masks 4 and 6, so the next pass attaches the
     * click listener and rewrites every bound view.
     */
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Sends id 9 to setEvent and id 21 to setObj and returns false for any other id. A value of
     * the wrong type fails at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (9 == variableId) {
            this.setEvent((SaishiItemClickListener)variable);
        } else if (21 == variableId) {
            this.setObj((SaishiListIemEntity)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * Bit 1 is in no mask used by executeBindings, so a new listener only takes effect at the next
     * click.
     */
    public void setEvent(@Nullable SaishiItemClickListener event) {
        this.event = event;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Nullable
    public SaishiItemClickListener getEvent() {
        return this.event;
    }

    /**
     * Bit 2 is in mask 6, so the next pass rereads all of obj's fields and rewrites every data
     * view. The entity is stored by reference, so later changes to its fields show only after
     * another setObj or invalidateAll.
     */
    public void setObj(@Nullable SaishiListIemEntity obj) {
        this.obj = obj;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Nullable
    public SaishiListIemEntity getObj() {
        return this.obj;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the bits under the lock, so a setter running during this pass schedules
     * another pass instead of being lost.
     */
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String objVisit_logo = null;
        int visibilityLastItemVISIBLEGONE = 0;
        String textCommendCountJavaLangStringobjRecommend_countIn = null;
        String objHome_team = null;
        String objVisit_team = null;
        String textHomeTeamJavaLangObjectNull = null;
        String objMatch_time = null;
        String textJoinCountJavaLangStringobjUser_countIn = null;
        String objLeague = null;
        SaishiItemClickListener event = this.event;
        String objRecommend_count = null;
        SaishiListIemEntity obj = this.obj;
        String objOdds_count = null;
        String objUser_count = null;
        boolean objLastItem = false;
        String objHome_logo = null;
        // Mask 6 means obj changed or a full rebind. With a null obj, every field stays null and
        // lastItem stays false. The three joined texts then show their resource text beside the
        // literal "null", and the last-item text is hidden.
        if ((6 & dirtyFlags) != 0) {
            if (obj != null) {
                objLeague = obj.getLeague();
                objUser_count = obj.getUser_count();
                objVisit_team = obj.getVisit_team();
                objHome_logo = obj.getHome_logo();
                objOdds_count = obj.getOdds_count();
                objVisit_logo = obj.getVisit_logo();
                objHome_team = obj.getHome_team();
                objRecommend_count = obj.getRecommend_count();
                objMatch_time = obj.getMatch_time();
                // lastItem is read straight from the field, while the other values come from
                // getters.
                objLastItem = obj.lastItem;
            }

            if ((6 & dirtyFlags) != 0) {
                if (objLastItem) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }

            // The R.string.score_saishi_commend text goes before the recommend count. A null count
            // inside a non-null obj also turns into the literal "null" here.
            textCommendCountJavaLangStringobjRecommend_countIn = this.mTextCommendCount.getResources().getString(R.string.score_saishi_commend) + objRecommend_count;
            // 0 is View.VISIBLE and 8 is View.GONE, so the last-item text shows only on a row
            // whose entity has lastItem set.
            visibilityLastItemVISIBLEGONE = objLastItem ? 0 : 8;
            // This text goes to mTextOdds: the odds count followed by the R.string.play_fun text.
            textHomeTeamJavaLangObjectNull = objOdds_count + this.mTextOdds.getResources().getString(R.string.play_fun);
            // The R.string.score_saishi_join text goes before the user count.
            textJoinCountJavaLangStringobjUser_countIn = this.mTextJoinCount.getResources().getString(R.string.score_saishi_join) + objUser_count;
        }

        // Only a full rebind attaches the listener, and it attaches to mLayoutRelative rather than
        // the root, so clicks outside that layout do not reach event.
        if ((dirtyFlags & 4) != 0) {
            this.mLayoutRelative.setOnClickListener(this.mCallback1);
        }

        if ((dirtyFlags & 6) != 0) {
            TextViewBindingAdapter.setText(this.mTextVisitTeam, objVisit_team);
            this.mTextLastItem.setVisibility(visibilityLastItemVISIBLEGONE);
            // Both logos go through ViewBindingAdapters.setTeamLogo with the entity's logo
            // strings, which are null when obj is null.
            ViewBindingAdapters.setTeamLogo(this.mImageHomeLogo, objHome_logo);
            TextViewBindingAdapter.setText(this.mTextHomeTeam, objHome_team);
            TextViewBindingAdapter.setText(this.mTextMatchTime, objMatch_time);
            TextViewBindingAdapter.setText(this.mTextJoinCount, textJoinCountJavaLangStringobjUser_countIn);
            TextViewBindingAdapter.setText(this.mTextCommendCount, textCommendCountJavaLangStringobjRecommend_countIn);
            ViewBindingAdapters.setTeamLogo(this.mImageVisitLogo, objVisit_logo);
            TextViewBindingAdapter.setText(this.mTextOdds, textHomeTeamJavaLangObjectNull);
            TextViewBindingAdapter.setText(this.mTextLeague, objLeague);
        }

    }

    /**
     * Reads event and obj at click time and passes obj, possibly null. Without an event, the click
     * does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        SaishiListIemEntity obj = this.obj;
        SaishiItemClickListener event = this.event;
        boolean eventJavaLangObjectNull = false;
        eventJavaLangObjectNull = event != null;
        if (eventJavaLangObjectNull) {
            event.onItemClick(callbackArg_0, obj);
        }

    }

    @NonNull
    public static AdapterSaishiItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterSaishiItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate R.layout.adapter_saishi_item and cast the binding;
        // attachToRoot decides whether the view joins root.
        return (AdapterSaishiItemBinding)DataBindingUtil.inflate(inflater, R.layout.adapter_saishi_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AdapterSaishiItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterSaishiItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the tag check still applies.
        return bind(inflater.inflate(R.layout.adapter_saishi_item, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static AdapterSaishiItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterSaishiItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException showing the tag it found when the view's tag is not this
        // layout's binding tag.
        if (!"layout/adapter_saishi_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new AdapterSaishiItemBinding(bindingComponent, view);
        }
    }

    static {
        sIncludes = null;
        // Maps three view ids to slots 12, 13 and 14 so mapBindings can find those views even
        // though they carry no binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_home, 12);
        sViewsWithIds.put(R.id.iv_collection, 13);
        sViewsWithIds.put(R.id.line_bottom, 14);
    }
}
