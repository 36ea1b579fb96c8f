/*
 * Binds a DetailLineupPlayersEntity to one row of the adapter_detail_lineup layout. The row has a
 * tips text shown at top and bottom, home and away titles, and coach names. For each side it also
 * has one player's picture, name, shirt label and down time. Setting the entity through setObj or
 * setVariable, or calling invalidateAll, sets a dirty bit and requests a rebind. executeBindings
 * then snapshots the bits and reads each entity field once with null checks. It turns nulls and
 * flags into View visibilities and label strings, then writes them to the views in one final
 * block. Most views are public fields so holders of the binding can reach them, while the layouts
 * stay private.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torvavo.hong.R;
import com.torvavo.hong.entity.detail.DetailLineUpEntity;

public class AdapterDetailLineupBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Held as the layout root at index 0; executeBindings never changes any property of it.
     */
    @NonNull
    private final android.widget.LinearLayout awayTitleLayout;
    /**
     * Public view fields can be used directly by holders of the binding. The text or visibility
     * set on them here is rewritten on each executeBindings pass, so direct edits to those
     * properties last only until the next rebind.
     */
    @NonNull
    public final android.widget.TextView tipsTextTop;
    @NonNull
    private final android.widget.LinearLayout titleLayout;
    @NonNull
    public final android.widget.TextView tipsTextBottom;
    @NonNull
    private final android.widget.LinearLayout homeLineupLayout;
    @NonNull
    private final android.widget.LinearLayout homeTitleLayout;
    @NonNull
    private final android.widget.LinearLayout awayLineupLayout;
    @NonNull
    public final android.widget.TextView homeTitleText;
    @NonNull
    public final android.widget.TextView awayTitleText;
    @NonNull
    public final android.widget.TextView homeCoachNameText;
    @NonNull
    public final android.widget.TextView awayCoachNameText;
    @NonNull
    public final android.widget.TextView homePlayerNameText;
    @NonNull
    public final android.widget.TextView homeShirtText;
    @NonNull
    public final android.widget.TextView awayPlayerNameText;
    @NonNull
    public final android.widget.TextView awayShirtText;
    @NonNull
    public final android.widget.ImageView homePlayerImage;
    @NonNull
    public final android.widget.ImageView awayPlayerImage;
    @NonNull
    public final android.widget.ImageView homeDownTimeIcon;
    @NonNull
    public final android.widget.TextView homeDownTimeText;
    @NonNull
    public final android.widget.ImageView awayDownTimeIcon;
    @NonNull
    public final android.widget.TextView awayDownTimeText;
    @Nullable
    private com.torvavo.hong.entityxml.DetailLineupPlayersEntity obj;

    /**
     * Only bits 0x1 (new obj) and 0x2 (invalidateAll) are set from outside executeBindings, which
     * tests them together with mask 0x3. The constructor's invalidateAll turns the all-ones start
     * value into 0x2, so the first pass binds everything.
     */
    private long dirtyFlags = 0xffffffffffffffffL;

    public AdapterDetailLineupBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The 21-entry array covers every bound view, and each one is fetched by a fixed index
        // from 0 to 20 and cast to its widget type. A layout edit that changes an index or a
        // widget type makes these casts fail. Each tag is cleared after its view is located.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.awayTitleLayout = (android.widget.LinearLayout) bindings[0];
        this.awayTitleLayout.setTag(null);
        this.tipsTextTop = (android.widget.TextView) bindings[4];
        this.tipsTextTop.setTag(null);
        this.titleLayout = (android.widget.LinearLayout) bindings[1];
        this.titleLayout.setTag(null);
        this.tipsTextBottom = (android.widget.TextView) bindings[7];
        this.tipsTextBottom.setTag(null);
        this.homeLineupLayout = (android.widget.LinearLayout) bindings[15];
        this.homeLineupLayout.setTag(null);
        this.homeTitleLayout = (android.widget.LinearLayout) bindings[8];
        this.homeTitleLayout.setTag(null);
        this.awayLineupLayout = (android.widget.LinearLayout) bindings[9];
        this.awayLineupLayout.setTag(null);
        this.homeTitleText = (android.widget.TextView) bindings[2];
        this.homeTitleText.setTag(null);
        this.awayTitleText = (android.widget.TextView) bindings[5];
        this.awayTitleText.setTag(null);
        this.homeCoachNameText = (android.widget.TextView) bindings[3];
        this.homeCoachNameText.setTag(null);
        this.awayCoachNameText = (android.widget.TextView) bindings[6];
        this.awayCoachNameText.setTag(null);
        this.homePlayerNameText = (android.widget.TextView) bindings[11];
        this.homePlayerNameText.setTag(null);
        this.homeShirtText = (android.widget.TextView) bindings[14];
        this.homeShirtText.setTag(null);
        this.awayPlayerNameText = (android.widget.TextView) bindings[17];
        this.awayPlayerNameText.setTag(null);
        this.awayShirtText = (android.widget.TextView) bindings[20];
        this.awayShirtText.setTag(null);
        this.homePlayerImage = (android.widget.ImageView) bindings[10];
        this.homePlayerImage.setTag(null);
        this.awayPlayerImage = (android.widget.ImageView) bindings[16];
        this.awayPlayerImage.setTag(null);
        this.homeDownTimeIcon = (android.widget.ImageView) bindings[12];
        this.homeDownTimeIcon.setTag(null);
        this.homeDownTimeText = (android.widget.TextView) bindings[13];
        this.homeDownTimeText.setTag(null);
        this.awayDownTimeIcon = (android.widget.ImageView) bindings[18];
        this.awayDownTimeIcon.setTag(null);
        this.awayDownTimeText = (android.widget.TextView) bindings[19];
        this.awayDownTimeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 21 is the only variable accepted, and other ids return false without touching obj. A
        // value of another type throws ClassCastException at the cast.
        if (21 == variableId) {
            setObj((com.torvavo.hong.entityxml.DetailLineupPlayersEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setObj(@Nullable com.torvavo.hong.entityxml.DetailLineupPlayersEntity obj) {
        this.obj = obj;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear id 21 first. requestRebind then schedules executeBindings
        // instead of running it inline, so several setObj calls before the next frame end in a
        // single pass with the last entity.
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Nullable
    public com.torvavo.hong.entityxml.DetailLineupPlayersEntity getObj() {
        return obj;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under one lock means a setObj that lands during this pass
        // leaves a new bit behind and causes another pass, rather than being cleared unseen.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.torvavo.hong.entityxml.DetailLineupPlayersEntity obj = this.obj;
        java.lang.String objTips = null;
        java.lang.String objHomeTitle = null;
        java.lang.String objAwayTitle = null;
        // The visibility ints below start at 0, which is View.VISIBLE. Every one of them is
        // recomputed inside the 0x3 branch, and the write block sits behind the same test, so
        // these defaults never reach a view.
        boolean objTitleLayout = false;
        DetailLineUpEntity.CoachesBean.CoachBean objHomeCoach = null;
        DetailLineUpEntity.CoachesBean.CoachBean objAwayCoach = null;
        DetailLineUpEntity.LineupBean.PlayerBean objHomePlayer = null;
        DetailLineUpEntity.LineupBean.PlayerBean objAwayPlayer = null;
        java.lang.String objHomeCoachName = null;
        java.lang.String objAwayCoachName = null;
        java.lang.String objHomePlayerPic = null;
        java.lang.String objHomePlayerPlayerNameCn = null;
        java.lang.String objHomePlayerShirtNumber = null;
        java.lang.String objHomePlayerDownTime = null;
        boolean objHomePlayerShowDownTime = false;
        java.lang.String objAwayPlayerPic = null;
        java.lang.String objAwayPlayerPlayerNameCn = null;
        java.lang.String objAwayPlayerShirtNumber = null;
        java.lang.String objAwayPlayerDownTime = null;
        boolean objAwayPlayerShowDownTime = false;
        boolean objHomeCoachIsNull = false;
        boolean objAwayCoachIsNull = false;
        boolean objHomePlayerIsNull = false;
        boolean objAwayPlayerIsNull = false;
        java.lang.String homeShirtLabel = null;
        java.lang.String awayShirtLabel = null;
        int titleLayoutVisibility = 0;
        int homeTitleLayoutVisibility = 0;
        int homeCoachVisibility = 0;
        int awayCoachVisibility = 0;
        int homePlayerVisibility = 0;
        int awayPlayerVisibility = 0;
        int homeDownTimeVisibility = 0;
        int awayDownTimeVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // Each reference is copied into a local once, so the rest of the pass works from
                // these locals rather than rereading obj. With obj null every local keeps its
                // default: null strings and references, and false flags.
                if (obj != null) {
                    // read obj.titleLayout
                    objTitleLayout = obj.isTitleLayout();
                    // read obj.tips
                    objTips = obj.tips;
                    // read obj.homeCoach
                    objHomeCoach = obj.homeCoach;
                    // read obj.awayTitle
                    objAwayTitle = obj.awayTitle;
                    // read obj.homePlayer
                    objHomePlayer = obj.homePlayer;
                    // read obj.awayCoach
                    objAwayCoach = obj.awayCoach;
                    // read obj.awayPlayer
                    objAwayPlayer = obj.awayPlayer;
                    // read obj.homeTitle
                    objHomeTitle = obj.homeTitle;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(objTitleLayout) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
            }

                // A missing home coach leaves the name null; the coach view is then hidden below,
                // so the null text is not shown.
                if (objHomeCoach != null) {
                    // read obj.homeCoach.name
                    objHomeCoachName = objHomeCoach.getName();
                }

                // read (obj.homeCoach) == null
                objHomeCoachIsNull = (objHomeCoach) == null;
                // read (obj.awayPlayer) == null
                objAwayPlayerIsNull = (objAwayPlayer) == null;
                // One flag switches between the two title rows. isTitleLayout() true shows
                // titleLayout and sets homeTitleLayout to GONE, and false does the reverse. With
                // obj null the flag stays false, so homeTitleLayout is the one shown.
                titleLayoutVisibility = objTitleLayout ? View.VISIBLE : View.GONE;
                homeTitleLayoutVisibility = objTitleLayout ? View.GONE : View.VISIBLE;
                // read (obj.homePlayer) == null
                objHomePlayerIsNull = (objHomePlayer) == null;
                // read (obj.awayCoach) == null
                objAwayCoachIsNull = (objAwayCoach) == null;
            if((dirtyFlags & 0x3L) != 0) {
                if(objHomeCoachIsNull) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(objAwayPlayerIsNull) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(objHomePlayerIsNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(objAwayCoachIsNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // When the away player is missing, its picture URL, name, shirt number and down
                // time stay null, and showDownTime stays false, which gives GONE for both away
                // down-time views.
                if (objAwayPlayer != null) {
                    // read obj.awayPlayer.showDownTime()
                    objAwayPlayerShowDownTime = objAwayPlayer.showDownTime();
                    // read obj.awayPlayer.shirt_number
                    objAwayPlayerShirtNumber = objAwayPlayer.getShirt_number();
                    // read obj.awayPlayer.player_name_cn
                    objAwayPlayerPlayerNameCn = objAwayPlayer.getPlayer_name_cn();
                    // read obj.awayPlayer.pic
                    objAwayPlayerPic = objAwayPlayer.getPic();
                    // read obj.awayPlayer.down_time
                    objAwayPlayerDownTime = objAwayPlayer.getDown_time();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(objAwayPlayerShowDownTime) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // The home player is read the same way as the away player. With no home player,
                // showDownTime stays false and both home down-time views get GONE.
                if (objHomePlayer != null) {
                    // read obj.homePlayer.pic
                    objHomePlayerPic = objHomePlayer.getPic();
                    // read obj.homePlayer.player_name_cn
                    objHomePlayerPlayerNameCn = objHomePlayer.getPlayer_name_cn();
                    // read obj.homePlayer.shirt_number
                    objHomePlayerShirtNumber = objHomePlayer.getShirt_number();
                    // read obj.homePlayer.down_time
                    objHomePlayerDownTime = objHomePlayer.getDown_time();
                    objHomePlayerShowDownTime = objHomePlayer.showDownTime();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(objHomePlayerShowDownTime) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // A missing away coach leaves the name null, and the GONE visibility below hides
                // the view that would show it.
                if (objAwayCoach != null) {
                    // read obj.awayCoach.name
                    objAwayCoachName = objAwayCoach.getName();
                }

                // Coaches use GONE when absent, so a missing coach takes no space in the row.
                // Players use INVISIBLE instead.
                homeCoachVisibility = objHomeCoachIsNull ? View.GONE : View.VISIBLE;
                // missing players keep their space in the row
                awayPlayerVisibility = objAwayPlayerIsNull ? View.INVISIBLE : View.VISIBLE;
                homePlayerVisibility = objHomePlayerIsNull ? View.INVISIBLE : View.VISIBLE;
                // The shirt labels that follow are each the text of string resource string_mark_35
                // with the shirt number appended. For example, a shirt number of "10" gives that
                // resource text followed directly by 10.
                awayCoachVisibility = objAwayCoachIsNull ? View.GONE : View.VISIBLE;
                // read @string/string_mark_35
                awayShirtLabel = this.awayShirtText.getResources().getString(R.string.string_mark_35) + objAwayPlayerShirtNumber;
                // Each side's down-time icon and text share one visibility, VISIBLE only when that
                // player's showDownTime() returned true, otherwise GONE.
                awayDownTimeVisibility = objAwayPlayerShowDownTime ? View.VISIBLE : View.GONE;
                // read @string/string_mark_35
                homeShirtLabel = this.homeShirtText.getResources().getString(R.string.string_mark_35) + objHomePlayerShirtNumber;
                homeDownTimeVisibility = objHomePlayerShowDownTime ? View.VISIBLE : View.GONE;
        }
        // All view writes happen in this block, behind the same 0x3 test as the reads, so a pass
        // with no dirty bits leaves every view untouched.
        if ((dirtyFlags & 0x3L) != 0) {

            // The same tips string fills both the top and the bottom tips views.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tipsTextTop, objTips);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tipsTextBottom, objTips);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.homeTitleText, objHomeTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.awayTitleText, objAwayTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.homeCoachNameText, objHomeCoachName);
            this.homeCoachNameText.setVisibility(homeCoachVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.awayCoachNameText, objAwayCoachName);
            this.awayCoachNameText.setVisibility(awayCoachVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.homePlayerNameText, objHomePlayerPlayerNameCn);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.homeShirtText, homeShirtLabel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.awayPlayerNameText, objAwayPlayerPlayerNameCn);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.awayShirtText, awayShirtLabel);
            // Each picture passes its URL, false, and the ic_default_player drawable resolved
            // against that ImageView to ImageBindingAdapter.loadImageUrl. A null URL from a
            // missing player is passed through as is.
            ImageBindingAdapter.loadImageUrl(this.homePlayerImage, objHomePlayerPic, false, getDrawableFromResource(this.homePlayerImage, R.drawable.ic_default_player));
            ImageBindingAdapter.loadImageUrl(this.awayPlayerImage, objAwayPlayerPic, false, getDrawableFromResource(this.awayPlayerImage, R.drawable.ic_default_player));
            this.homeDownTimeIcon.setVisibility(homeDownTimeVisibility);
            this.awayDownTimeIcon.setVisibility(awayDownTimeVisibility);
            // The two title rows get opposite visibilities from the single isTitleLayout flag
            // computed above.
            this.titleLayout.setVisibility(titleLayoutVisibility);
            this.homeLineupLayout.setVisibility(awayPlayerVisibility);
            this.homeTitleLayout.setVisibility(homeTitleLayoutVisibility);
            this.awayLineupLayout.setVisibility(homePlayerVisibility);
            // Down-time texts are written even when their views are GONE, so the text is already
            // in place if a later pass makes them visible.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.homeDownTimeText, objHomePlayerDownTime);
            this.homeDownTimeText.setVisibility(homeDownTimeVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.awayDownTimeText, objAwayPlayerDownTime);
            this.awayDownTimeText.setVisibility(awayDownTimeVisibility);
        }
    }

    @NonNull
    public static AdapterDetailLineupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterDetailLineupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // With a parent given, DataBindingUtil.inflate uses it for layout parameters and attaches
        // the view only when attachToRoot is true.
        return (AdapterDetailLineupBinding) DataBindingUtil.inflate(inflater, R.layout.adapter_detail_lineup, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AdapterDetailLineupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterDetailLineupBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so parent-dependent layout parameters are not applied; the view
        // still goes through bind and its tag check.
        return bind(inflater.inflate(R.layout.adapter_detail_lineup, null, false), bindingComponent);
    }

    @NonNull
    public static AdapterDetailLineupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterDetailLineupBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted. Any other view throws, and the message
        // shows the tag it carried, or null.
        if (!"layout/adapter_detail_lineup_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterDetailLineupBinding(bindingComponent, view);
    }
}
