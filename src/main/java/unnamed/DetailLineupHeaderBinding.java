/*
 * Binds the lineup header, which shows home and away names and formations, four match-info lines,
 * and one RecyclerView that receives both player lists. setObj, or setVariable with id 21, sets
 * bit 0x1 and requests a rebind. executeBindings walks from the entity to its team, formation,
 * info and lineup parts and then to their fields, checking each level for null, so any missing
 * part leaves its views empty. Three further views are located by resource id through viewIdMap
 * and are never written by this class.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torvavo.hong.R;
import com.torvavo.hong.entity.detail.DetailLineUpEntity;
import com.torvavo.hong.viewadapter.RecyclerBindingAdapters;

import java.util.List;

public class DetailLineupHeaderBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Gives slots 10 to 12 to views that are located by id instead of by binding tag. Slots 0 to 9
     * belong to the tagged views.
     */
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private long mDirtyFlags = -1L;
    @NonNull
    public final TextView awayFormation;
    @NonNull
    public final TextView awayName;
    @NonNull
    public final RecyclerView container;
    @NonNull
    public final TextView homeFormation;
    @NonNull
    public final TextView homeName;
    @NonNull
    public final TextView info1;
    @NonNull
    public final TextView info2;
    @NonNull
    public final TextView info3;
    @NonNull
    public final TextView info4;
    @NonNull
    public final ImageView stadium;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final RelativeLayout rlInfo;
    @NonNull
    public final View rlInfo2;
    @Nullable
    private DetailLineUpEntity mObj;

    static {
        viewIdMap.put(R.id.rl_info, 10);
        viewIdMap.put(R.id.iv_stadium, 11);
        viewIdMap.put(R.id.rl_info2, 12);
    }

    public DetailLineupHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Thirteen slots in total: 0 is the root, 1 to 4 are info1, info3, info2 and info4 in that
        // index order, 5 is container, 6 to 9 are homeName, homeFormation, awayName and
        // awayFormation, and 10 to 12 come from viewIdMap.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 13, includes, viewIdMap);
        this.awayFormation = (TextView) bindings[9];
        this.awayFormation.setTag(null);
        this.awayName = (TextView) bindings[8];
        this.awayName.setTag(null);
        this.container = (RecyclerView) bindings[5];
        this.container.setTag(null);
        this.homeFormation = (TextView) bindings[7];
        this.homeFormation.setTag(null);
        this.homeName = (TextView) bindings[6];
        this.homeName.setTag(null);
        this.info1 = (TextView) bindings[1];
        this.info1.setTag(null);
        this.info2 = (TextView) bindings[3];
        this.info2.setTag(null);
        this.info3 = (TextView) bindings[2];
        this.info3.setTag(null);
        this.info4 = (TextView) bindings[4];
        this.info4.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Views found by id carry no binding tag, so their tags are not cleared.
        this.rlInfo = (RelativeLayout) bindings[10];
        this.rlInfo2 = (View) bindings[12];
        this.stadium = (ImageView) bindings[11];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Same reset as in the formation item: bit 0x2 forces the next pass to write every
            // view.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (21 == variableId) {
            setObj((DetailLineUpEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setObj(@Nullable DetailLineUpEntity Obj) {
        this.mObj = Obj;
        synchronized (this) {
            // Any non-null value in the 0x3 mask leads to one full pass, because this layout has
            // only one variable.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Nullable
    public DetailLineUpEntity getObj() {
        return mObj;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null. A missing level therefore pushes null text and null lists to
        // the views, which clears them instead of keeping older values.
        java.lang.String AwayF = null;
        List<DetailLineUpEntity.LineupBean.PlayerBean> LineUpAway = null;
        DetailLineUpEntity.InfoBean info = null;
        java.lang.String awayShowName = null;
        DetailLineUpEntity.LineupBean lineup = null;
        java.lang.String HomeF = null;
        DetailLineUpEntity.TeamBean team = null;
        java.lang.String homeShowName = null;
        java.lang.String weather = null;
        DetailLineUpEntity.TeamBean.TeamItemBean away = null;
        java.lang.String venue = null;
        DetailLineUpEntity.FormationBean formation = null;
        DetailLineUpEntity.TeamBean.TeamItemBean home = null;
        java.lang.String attendance = null;
        java.lang.String temperature = null;
        List<DetailLineUpEntity.LineupBean.PlayerBean> LineUpHome = null;
        DetailLineUpEntity obj = mObj;

        if ((dirtyFlags & 0x3L) != 0) {
            if (obj != null) {
                // read obj.team
                team = obj.getTeam();
                // read obj.formation
                formation = obj.getFormation();
                // read obj.info
                info = obj.getInfo();
                // read obj.lineup
                lineup = obj.getLineup();
            }
            // Each level is checked on its own. For example, an entity with info but no team still
            // fills the four info lines, while both team names are cleared and both lists stay
            // null unless lineup is present.
            if (team != null) {
                // read team.away
                away = team.getAway();
                // read team.home
                home = team.getHome();
            }
            if (formation != null) {
                // read formation.home
                HomeF = formation.getHome();
                // read formation.away
                AwayF = formation.getAway();
            }
            if (info != null) {
                // read info.attendance
                attendance = info.getAttendance();
                // read info.venue
                venue = info.getVenue();
                // read info.temperature
                temperature = info.getTemperature();
                // read info.weather
                weather = info.getWeather();
            }
            if (lineup != null) {
                // read lineup.LineUpAway
                LineUpAway = lineup.getLineUpAway();
                // read lineup.LineUpHome
                LineUpHome = lineup.getLineUpHome();
            }
            if (away != null) {
                // Passes a localized fallback label, visit for away and host for home, taken from
                // the view's resources. Which text is shown is decided inside getShowName.
                awayShowName = away.getShowName(this.awayName.getResources().getString(R.string.visit));
            }
            if (home != null) {
                homeShowName = home.getShowName(this.homeName.getResources().getString(R.string.host));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.homeFormation, HomeF);
            TextViewBindingAdapter.setText(this.homeName, homeShowName);
            TextViewBindingAdapter.setText(this.awayFormation, AwayF);
            TextViewBindingAdapter.setText(this.awayName, awayShowName);
            // Both lists go to the adapter in one call, so the formation is built from home and
            // away together. Either list may be null.
            RecyclerBindingAdapters.setDetailLineupFormation(this.container, LineUpHome, LineUpAway);
            // info1 shows the venue, info2 the temperature, info3 the attendance and info4 the
            // weather. info2 and info3 sit at slots 3 and 2.
            TextViewBindingAdapter.setText(this.info1, venue);
            TextViewBindingAdapter.setText(this.info2, temperature);
            TextViewBindingAdapter.setText(this.info3, attendance);
            TextViewBindingAdapter.setText(this.info4, weather);
        }
    }
    @NonNull
    public static DetailLineupHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DetailLineupHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DetailLineupHeaderBinding) DataBindingUtil.inflate(inflater, R.layout.item_detail_lineup_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DetailLineupHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DetailLineupHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_detail_lineup_header, null, false), bindingComponent);
    }
    @NonNull
    public static DetailLineupHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DetailLineupHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the untouched root of item_detail_lineup_header passes this check. Any other view
        // throws with its tag in the message.
        if (!"layout/item_detail_lineup_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DetailLineupHeaderBinding(bindingComponent, view);
    }
}
