/*
 * Binds one player of a match lineup to a small formation cell showing the avatar, name, shirt
 * number, captain and under-23 badges, and an up-time icon with its time text. A player handed in
 * through setObj, or through setVariable with id 21, sets dirty bit 0x1 and asks for a rebind.
 * Later executeBindings takes and clears the dirty bits under the lock, reads every player field
 * once, and pushes the derived values to the eight views. The constructor maps those views from
 * the inflated root and marks bit 0x2, so the first pass always runs.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvavo.hong.R;
import com.torvavo.hong.entity.detail.DetailLineUpEntity;
import com.torvavo.hong.viewadapter.ViewBindingAdapters;

public class DetailLineupFormationBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = null;
    /**
     * Starts with every bit set. Bit 0x1 means the player changed and 0x2 means a full refresh was
     * asked for. executeBindings writes the views only when one of these two low bits is set.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final ImageView avatar1;
    @NonNull
    public final ImageView captain;
    @NonNull
    public final TextView name;
    @NonNull
    public final ImageView other;
    @NonNull
    public final ImageView score;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView shirtNumber;
    @NonNull
    public final TextView time;
    @Nullable
    private DetailLineUpEntity.LineupBean.PlayerBean mObj;

    public DetailLineupFormationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The eight-slot array is filled from the layout's binding tags: 0 is the root, 1 avatar1,
        // 2 other, 3 captain, 4 shirtNumber, 5 time, 6 score and 7 name.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewIdMap);
        this.avatar1 = (ImageView) bindings[1];
        this.avatar1.setTag(null);
        this.captain = (ImageView) bindings[3];
        this.captain.setTag(null);
        this.name = (TextView) bindings[7];
        this.name.setTag(null);
        this.other = (ImageView) bindings[2];
        this.other.setTag(null);
        this.score = (ImageView) bindings[6];
        this.score.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.shirtNumber = (TextView) bindings[4];
        this.shirtNumber.setTag(null);
        this.time = (TextView) bindings[5];
        this.time.setTag(null);
        // Stores this binding on the root view, so the binding can be looked up again from the
        // view through DataBindingUtil.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 replaces any pending bits. Because 0x2 lies inside the 0x3 mask, the
            // next pass rewrites every view even when no player is set.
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
        // Only id 21 is accepted, and any other id returns false. A value of another type for id
        // 21 fails with a ClassCastException at the cast.
        if (21 == variableId) {
            setObj((DetailLineUpEntity.LineupBean.PlayerBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The reference is stored before the bit is set, so a pass that sees the bit also sees the new
     * player. Null is allowed and hides the cell.
     */
    public void setObj(@Nullable DetailLineUpEntity.LineupBean.PlayerBean Obj) {
        this.mObj = Obj;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding that property 21 changed. requestRebind schedules
        // executeBindings instead of running it at once.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Nullable
    public DetailLineUpEntity.LineupBean.PlayerBean getObj() {
        return mObj;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor declares no observed local fields, so no field change ever triggers a
        // rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the same lock means a setObj that arrives during this
            // pass sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String shirtNumber = null;
        java.lang.String pic = null;
        boolean isHomePlayer = false;
        java.lang.String time = null;
        java.lang.String name = null;
        int u23Visibility = 0;
        int captainVisibility = 0;
        int upTimeVisibility = 0;
        int rootVisibility = 0;
        DetailLineUpEntity.LineupBean.PlayerBean obj = mObj;

        if ((dirtyFlags & 0x3L) != 0) {
            boolean showUpTime;
            java.lang.String isCaptain;
            java.lang.String isU23;
            if (obj != null) {
                // read obj.shirt_number
                shirtNumber = obj.getShirt_number();
                // read obj.is_u23
                isU23 = obj.getIs_u23();
                // read obj.pic
                pic = obj.getPic();
                // read obj.is_homePlayer
                isHomePlayer = obj.isIs_homePlayer();
                // read obj.up_time
                time = obj.getUp_time();
                // read obj.player_name_cn
                name = obj.getPlayer_name_cn();
                // read obj.is_captain
                isCaptain = obj.getIs_captain();
                // read obj.showUpTime()
                showUpTime = obj.showUpTime();
            } else {
                showUpTime = false;
                isCaptain = null;
                isU23 = null;
            }
            // These bits only record, in the local copy, which side of each condition was taken:
            // 0x80 or 0x40 for showUpTime, 0x200 or 0x100 for a null player, 0x8 or 0x4 for
            // under-23, and 0x20 or 0x10 for captain.
            if ((dirtyFlags & 0x3L) != 0) {
                if (showUpTime) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            boolean objIsNull = obj == null;
            if ((dirtyFlags & 0x3L) != 0) {
                if (objIsNull) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }

            // The flags arrive as strings and only exactly "1" counts. For example, is_captain "1"
            // shows the captain badge, while is_u23 set to null, "0" or "true" leaves other GONE.
            boolean isU23Player = TextUtils.equals(isU23, "1");
            boolean isCaptainPlayer = TextUtils.equals(isCaptain, "1");
            // A single value drives both score and time, so the icon and its text always appear
            // together. With no player, showUpTime is false and both are GONE.
            upTimeVisibility = showUpTime ? View.VISIBLE : View.GONE;
            // without a player the item keeps its place in the formation but is hidden
            rootVisibility = objIsNull ? View.INVISIBLE : View.VISIBLE;
            if ((dirtyFlags & 0x3L) != 0) {
                if (isU23Player) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (isCaptainPlayer) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            captainVisibility = isCaptainPlayer ? View.VISIBLE : View.GONE;
            u23Visibility = isU23Player ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // pic may be null. The default player drawable is passed along with it to the image
            // adapter.
            ImageBindingAdapter.setImageSrc(this.avatar1, pic,
                    getDrawableFromResource(this.avatar1, R.drawable.ic_default_player));
            this.captain.setVisibility(captainVisibility);
            TextViewBindingAdapter.setText(this.name, name);
            this.other.setVisibility(u23Visibility);
            this.score.setVisibility(upTimeVisibility);
            this.mboundView0.setVisibility(rootVisibility);
            TextViewBindingAdapter.setText(this.shirtNumber, shirtNumber);
            // The shirt number view also receives the home-side flag. It stays false when there is
            // no player.
            ViewBindingAdapters.setSelecter(this.shirtNumber, isHomePlayer);
            TextViewBindingAdapter.setText(this.time, time);
            this.time.setVisibility(upTimeVisibility);
        }
    }
    @NonNull
    public static DetailLineupFormationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DetailLineupFormationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the layout and returns its binding, adding the view to root only when
        // attachToRoot is true.
        return (DetailLineupFormationBinding) DataBindingUtil.inflate(inflater, R.layout.item_detail_lineup_formation, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DetailLineupFormationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DetailLineupFormationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no parent layout params are applied, and then binds the
        // result.
        return bind(inflater.inflate(R.layout.item_detail_lineup_formation, null, false), bindingComponent);
    }
    @NonNull
    public static DetailLineupFormationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DetailLineupFormationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only the root of this layout, identified by its tag. The constructor clears that
        // tag, so calling bind a second time on the same view throws.
        if (!"layout/item_detail_lineup_formation_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DetailLineupFormationBinding(bindingComponent, view);
    }
}
