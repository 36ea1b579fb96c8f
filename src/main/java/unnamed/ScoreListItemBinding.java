/*
 * Binds one score list row. It holds the row's views and two bindable variables, the click
 * listener and the row item entity, and copies the item's league, start time, period, scheme
 * number, bottom score and both teams' names, scores and logos into the views. Each setter records
 * a bit in dirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * under the lock and refreshes only the views the set bits cover. A tap on the row goes through
 * _internalCallbackOnClick, which reads the current listener and item at the moment of the tap.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvavo.hong.R;
import com.torvavo.hong.entity.SaishiTeamEntity;
import com.torvavo.hong.entity.score.ScoreSaishiListEntity;
import com.torvavo.hong.viewadapter.ViewBindingAdapters;

/**
 * Implements the callback listener interface so the one row click listener made in the constructor
 * calls back into this binding with source id 1.
 */
public class ScoreListItemBinding extends ViewDataBinding implements OnClickListener.Listener {
    // views for binding
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView rightScoreText;
    @NonNull
    private final TextView bottomScoreText;
    @NonNull
    private final TextView schemeNumText;
    @NonNull
    private final TextView periodText;
    @NonNull
    private final TextView periodFallbackText;
    @NonNull
    private final ImageView leftLogo;
    @NonNull
    private final TextView leftNameText;
    @NonNull
    private final TextView leftScoreText;
    @NonNull
    private final ImageView rightLogo;
    @NonNull
    private final TextView rightNameText;
    @NonNull
    public final TextView leagueText;
    @NonNull
    public final TextView startTimeText;

    // variables
    @Nullable
    private SaishiItemClickListener event;
    @Nullable
    private ScoreSaishiListEntity.SaishiEntity.SaishiItemEntity obj;
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    /**
     * Bit 0x1 marks a new event, 0x2 a new obj and 0x4 a full rebind. The constructor's
     * invalidateAll replaces the -1 start value with 0x4.
     */
    private long dirtyFlags = -1L;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sparseIncludes = null;
    @Nullable
    private static final SparseIntArray sparseViews = null;

    public ScoreListItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Collects the 13 tagged views of the root into slots 0 to 12. Each cast below relies on
        // its slot holding the view type the layout puts there.
        Object[] bindings = mapBindings(bindingComponent, root, 13, sparseIncludes, sparseViews);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's lookup tag is cleared here; executeBindings later sets the root's tag to the
        // bound item.
        this.rootLayout.setTag(null);
        this.rightScoreText = (TextView) bindings[10];
        this.rightScoreText.setTag(null);
        this.bottomScoreText = (TextView) bindings[11];
        this.bottomScoreText.setTag(null);
        this.schemeNumText = (TextView) bindings[12];
        this.schemeNumText.setTag(null);
        this.periodText = (TextView) bindings[3];
        this.periodText.setTag(null);
        this.periodFallbackText = (TextView) bindings[4];
        this.periodFallbackText.setTag(null);
        this.leftLogo = (ImageView) bindings[5];
        this.leftLogo.setTag(null);
        this.leftNameText = (TextView) bindings[6];
        this.leftNameText.setTag(null);
        this.leftScoreText = (TextView) bindings[7];
        this.leftScoreText.setTag(null);
        this.rightLogo = (ImageView) bindings[8];
        this.rightLogo.setTag(null);
        this.rightNameText = (TextView) bindings[9];
        this.rightNameText.setTag(null);
        this.leagueText = (TextView) bindings[1];
        this.leagueText.setTag(null);
        this.startTimeText = (TextView) bindings[2];
        this.startTimeText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new OnClickListener(this, 1);
        // Marks a full rebind, so the first executeBindings fills every view and attaches the row
        // listener.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x4 rather than OR-ing it in. executeBindings treats 0x4 as "refresh
     * every view and attach the listener", and requestRebind schedules that pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while a setter or invalidateAll has left a bit that no executeBindings pass has cleared
     * yet.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its numeric id: 9 goes to setEvent and 21 to setObj. Any other id
     * returns false, telling the caller this layout has no such variable. A value of the wrong
     * type for a known id throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setEvent((SaishiItemClickListener) variable);
        }
        else if (21 == variableId) {
            setObj((ScoreSaishiListEntity.SaishiEntity.SaishiItemEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, but executeBindings only tests the 0x4 and 0x6 masks, so a new listener alone
     * changes no view. It still takes effect, because the click callback reads event when the row
     * is tapped.
     */
    public void setEvent(@Nullable SaishiItemClickListener event) {
        this.event = event;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Nullable
    public SaishiItemClickListener getEvent() {
        return event;
    }
    /**
     * Sets bit 0x2. The next pass rereads every field of the item, so replacing it with another
     * item, or with null, refreshes the whole row.
     */
    public void setObj(@Nullable ScoreSaishiListEntity.SaishiEntity.SaishiItemEntity obj) {
        this.obj = obj;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Nullable
    public ScoreSaishiListEntity.SaishiEntity.SaishiItemEntity getObj() {
        return obj;
    }

    /**
     * No observable fields are tracked here, so no field change ever asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears dirtyFlags inside the lock. A setter running during this pass then sets a
     * fresh bit and gets its own pass instead of having its change lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // event
        SaishiItemClickListener event = getEvent();
        // obj
        ScoreSaishiListEntity.SaishiEntity.SaishiItemEntity obj = getObj();
        // TextUtils.equals(obj.hasSubscribe, "1")
        boolean objHasSubscribed = false;
        // obj.leftTeam.score
        java.lang.String objLeftTeamScore = null;
        int objPeriodFallbackVisibilityGone = 0;
        java.lang.String objShortLeague = null;
        int objPeriodVisibilityGoneInt = 0;
        // obj.rightTeam.logo
        java.lang.String objRightTeamLogo = null;
        java.lang.String objStime = null;
        // obj.rightTeam
        SaishiTeamEntity objRightTeam = null;
        SaishiTeamEntity objLeftTeam = null;
        java.lang.String objPeriod = null;
        // obj.hasSubscribe
        java.lang.String objHasSubscribe = null;
        // obj.bottomScore
        java.lang.String objBottomScore = null;
        // obj.rightTeam.score
        java.lang.String objRightTeamScore = null;
        java.lang.String objSchemeNumStr = null;
        java.lang.String objRightTeamName = null;
        java.lang.String objLeftTeamLogo = null;
        // obj.leftTeam.name
        java.lang.String objLeftTeamName = null;
        // obj.showStatusTime()
        boolean objShowStatusTime = false;

        // Mask 0x6 holds for a new item or a full rebind. With a null obj every value keeps its
        // default: all texts become null, the subscribe flag is false and showStatusTime is false.
        if ((dirtyFlags & 0x6L) != 0) {

            if (obj != null) {
                // read obj.schemeNumStr
                objSchemeNumStr = obj.getScheme_num_str();
                // read obj.shortLeague
                objShortLeague = obj.getShort_league();
                // read obj.rightTeam
                objRightTeam = obj.getRight_team();
                // read obj.hasSubscribe
                objHasSubscribe = obj.getHas_subscribe();
                // read obj.showStatusTime()
                objShowStatusTime = obj.showStatusTime();
                // read obj.stime
                objStime = obj.getStime();
                // read obj.period
                objPeriod = obj.getPeriod_cn();
                // read obj.leftTeam
                objLeftTeam = obj.getLeft_team();
                // read obj.bottomScore
                objBottomScore = obj.getBottom_score_str();
            }


            if ((dirtyFlags & 0x6L) != 0) {
                if (objShowStatusTime) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
            // A null team leaves its name, score and logo null, which clears those views below.
            if (objRightTeam != null) {
                // read obj.rightTeam.name
                objRightTeamName = objRightTeam.getName();
                // read obj.rightTeam.score
                objRightTeamScore = objRightTeam.getScore();
                // read obj.rightTeam.logo
                objRightTeamLogo = objRightTeam.getLogo();
            }

            // read TextUtils.equals(obj.hasSubscribe, "1")
            objHasSubscribed = TextUtils.equals(objHasSubscribe, "1");
            // read obj.showStatusTime() ? View.GONE : View.VISIBLE
            objPeriodVisibilityGoneInt = ((objShowStatusTime) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            if (objLeftTeam != null) {
                // read obj.leftTeam.name
                objLeftTeamName = objLeftTeam.getName();
                // read obj.leftTeam.logo
                objLeftTeamLogo = objLeftTeam.getLogo();
                // read obj.leftTeam.score
                objLeftTeamScore = objLeftTeam.getScore();
            }
            // read obj.showStatusTime() ? View.VISIBLE : View.GONE
            objPeriodFallbackVisibilityGone = ((objShowStatusTime) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The row listener is attached only on a full rebind (bit 0x4), since the listener object
        // never changes after construction.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                this.rootLayout.setTag(obj);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.rightScoreText, objRightTeamScore);
            TextViewBindingAdapter.setText(this.bottomScoreText, objBottomScore);
            // setSelecter gets true only when hasSubscribe is exactly the string "1".
            // TextUtils.equals gives false for null or for any other value.
            ViewBindingAdapters.setSelecter(this.bottomScoreText, objHasSubscribed);
            TextViewBindingAdapter.setText(this.schemeNumText, objSchemeNumStr);
            TextViewBindingAdapter.setText(this.periodText, objPeriod);
            // Example: showStatusTime() true makes periodText GONE and periodFallbackText VISIBLE.
            // False, which includes a null item, gives the reverse. Both views get the same period
            // text, so only visibility decides which one shows it.
            this.periodText.setVisibility(objPeriodVisibilityGoneInt);
            TextViewBindingAdapter.setText(this.periodFallbackText, objPeriod);
            this.periodFallbackText.setVisibility(objPeriodFallbackVisibilityGone);
            // Each logo is loaded from its team's logo string, with false and the ic_default_team
            // drawable as the other arguments. A null team passes a null string.
            ImageBindingAdapter.loadImageUrl(this.leftLogo, objLeftTeamLogo, false, getDrawableFromResource(leftLogo, R.drawable.ic_default_team));
            TextViewBindingAdapter.setText(this.leftNameText, objLeftTeamName);
            TextViewBindingAdapter.setText(this.leftScoreText, objLeftTeamScore);
            ImageBindingAdapter.loadImageUrl(this.rightLogo, objRightTeamLogo, false, getDrawableFromResource(rightLogo, R.drawable.ic_default_team));
            TextViewBindingAdapter.setText(this.rightNameText, objRightTeamName);
            TextViewBindingAdapter.setText(this.leagueText, objShortLeague);
            TextViewBindingAdapter.setText(this.startTimeText, objStime);
        }
    }
    /**
     * Reads obj and event at tap time, so the latest listener and item are used. With no listener
     * the tap is ignored; a null item is still passed on. sourceId is not checked because id 1 is
     * the only source in this class.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // obj
        ScoreSaishiListEntity.SaishiEntity.SaishiItemEntity obj = getObj();
        // event
        SaishiItemClickListener event = getEvent();
        // event != null
        boolean eventJavaLangObjectNull = false;



        eventJavaLangObjectNull = (event) != (null);
        if (eventJavaLangObjectNull) {


            event.onItemClick(callbackArg_0, obj);
        }
    }
    @NonNull
    public static ScoreListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ScoreListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ScoreListItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.adapter_score_list_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ScoreListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ScoreListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the layout with no parent, then goes through bind so the root tag is checked.
        return bind(inflater.inflate(R.layout.adapter_score_list_item, null, false), bindingComponent);
    }
    @NonNull
    public static ScoreListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ScoreListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/adapter_score_list_item_0". Any other tag, or none,
        // throws before any view is looked up.
        if (!"layout/adapter_score_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ScoreListItemBinding(bindingComponent, view);
    }
}
