/*
 * Keeps the detail screen's views in step with two bound variables, a DetailInfoEntity and a
 * DetailInfoViewModel, and with one app-wide audit setting. Setters and observable-change
 * callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits under the lock, reads just the values those bits name, and pushes them into
 * the views. The model's ObservableFields are registered inside executeBindings, so a model must
 * be bound once before changes to those fields reach this object. A click on the channel row goes
 * through mCallback17 to the model, together with the current entity.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvavo.hong.R;
import com.torvavo.hong.entity.SaishiScoreEntity;
import com.torvavo.hong.entity.SaishiTeamEntity;
import com.torvavo.hong.entity.detail.DetailInfoEntity;
import com.torvavo.hong.helper.update.AppUpdateManager;
import com.torvavo.hong.viewadapter.ViewBindingAdapters;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.talnemex.bao.common.widget.titlebar.widget.CommonTitleBar;

/**
 * Binds the activity_detail layout to a DetailInfoEntity and a DetailInfoViewModel. It implements
 * OnClickListener.Listener so that the one click callback comes back through
 * _internalCallbackOnClick.
 */
public class DetailActivityBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts, so mapBindings builds no child bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Views that carry an id but no binding expression. Each id maps to its slot in the array that
     * mapBindings fills, so slots 12 to 14 come after the tagged views in slots 0 to 11.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.magic_indicator, 12);
        sViewsWithIds.put(R.id.line, 13);
        sViewsWithIds.put(R.id.viewpager, 14);
    }

    // views
    @NonNull
    public final View lineView;
    /**
     * Slot 1. executeBindings picks its drawable from the match type.
     */
    @NonNull
    public final ImageView backgroundImage;
    /**
     * Created once in the constructor with source id 1 and attached to mboundView11 on every full
     * rebind. Its clicks come back through _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mCallback17;

    @NonNull
    public final MagicIndicator magicIndicator;
    /**
     * Slot 0, the layout root. Like every other tagged view here, its binding tag is cleared once
     * the view has been mapped.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Shows the model's bottomText.
     */
    @NonNull
    private final TextView mboundView10;
    /**
     * The channel row. It takes the click callback and is hidden while the audit flag is set.
     */
    @NonNull
    private final LinearLayout mboundView11;

    @NonNull
    public final ViewPager viewPager;

    // variables
    @Nullable
    private DetailInfoViewModel mModel;

    /**
     * setEntity registers it in observable slot 0, so its property changes arrive in
     * onChangeEntity.
     */
    @Nullable
    private DetailInfoEntity mEntity;

    // dirty flags: 0x1 entity, 0x2..0x100 observed model fields, 0x200 model,
    // 0x800 entity property change, 0x1000 full rebind
    private long mDirtyFlags = -1L;

    /**
     * Slot 2. It gets the league text as centre text, the match time as centre subtext, and the
     * subscribe state through ViewBindingAdapters.setSelecter.
     */
    @NonNull
    public final CommonTitleBar titleBar;

    /**
     * Shows the recommend count of the entity held in model.detailInfo, and is hidden when that
     * count is empty.
     */
    @NonNull
    private final TextView mboundView3;

    /**
     * mboundView4 and mboundView5 show the left team's logo and name; mboundView6 and mboundView7
     * show the right team's logo and name.
     */
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final ImageView mboundView6;
    @NonNull
    private final TextView mboundView7;
    /**
     * Shows the score's period text. When that text is empty the view stays in the layout but is
     * invisible.
     */
    @NonNull
    private final TextView mboundView8;
    /**
     * Shows the model's scoreText.
     */
    @NonNull
    private final TextView mboundView9;
    public DetailActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the number of observable slots, ids 0 to 8, that updateRegistration and
        // onFieldChange use.
        super(bindingComponent, root, 9);
        // There are 15 slots: 0 to 11 are views tagged for binding, and 12 to 14 come from
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.titleBar = (CommonTitleBar) bindings[2];
        this.titleBar.setTag(null);
        this.backgroundImage = (ImageView) bindings[1];
        this.backgroundImage.setTag(null);
        this.lineView = (View) bindings[13];
        this.magicIndicator = (MagicIndicator) bindings[12];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.viewPager = (ViewPager) bindings[14];
        // Stores this binding on the root view so DataBindingUtil can find it again from that
        // view.
        setRootTag(root);
        // listeners
        mCallback17 = new OnClickListener(this, 1);
        // Replaces the -1 start value of mDirtyFlags with the full-rebind bit and schedules the
        // first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x1000 is part of every mask tested in
                // executeBindings, so on its own it makes every view refresh, and any other
                // pending bits add nothing.
                mDirtyFlags = 0x1000L;
        }
        // Schedules executeBindings for a later frame rather than binding during this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The numbers are the binding's variable ids. An unknown id returns false so the caller
        // can tell that this layout has no such variable.
        boolean variableSet = true;
        if (8 == variableId) {
            setEntity((DetailInfoEntity) variable);
        }
        else if (20 == variableId) {
            setModel((DetailInfoViewModel) variable);
        }
        else if (33 == variableId) {
            setUpdata((AppUpdateManager) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(@Nullable DetailInfoEntity Entity) {
        // Moves observable slot 0 to the new entity. Changes on the old entity stop arriving, and
        // a null entity leaves the slot empty.
        updateRegistration(0, Entity);
        this.mEntity = Entity;
        synchronized(this) {
            // Bit 0x1 makes executeBindings reread the team names, logos and subscribe flag.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that variable 8 changed, then schedules the rebind.
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Nullable
    public DetailInfoEntity getEntity() {
        return mEntity;
    }

    public void setModel(@Nullable DetailInfoViewModel Model) {
        // There is no updateRegistration here. The model's fields are registered in slots 1 to 8
        // while executeBindings runs.
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x200 is in every model mask, so binding a new model rereads all of its fields.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Nullable
    public DetailInfoViewModel getModel() {
        return mModel;
    }

    @Nullable
    private AppUpdateManager updata;

    public void setUpdata(@Nullable AppUpdateManager updata){
        // Only stores the value: it sets no dirty bit and requests no rebind. executeBindings
        // takes the audit flag from AppUpdateManager.getInstance().
        this.updata=updata;
    }

    @Nullable
    public AppUpdateManager getUpdata(){
        return updata;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by observable slot. A true result tells the base class that a dirty bit was
        // set and a rebind is needed. False, for an unknown slot or field, changes nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeEntity((DetailInfoEntity) object, fieldId);
            case 1 :
                return onChangeModelMTitle((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeModelMDetailInfo((ObservableField<DetailInfoEntity>) object, fieldId);
            case 3 :
                return onChangeModelMSubTitle((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeModelMMatchType((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeModelMDetailInfoGet((DetailInfoEntity) object, fieldId);
            case 6 :
                return onChangeModelMHalfScoreStr((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeModelMDetailScore((ObservableField<SaishiScoreEntity>) object, fieldId);
            case 8 :
                return onChangeModelMScoreStr((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEntity(DetailInfoEntity Entity, int fieldId) {
        // Field id 0 means the whole entity changed, so everything that depends on the entity is
        // reread.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // A change to property 12 sets 0x800, which refreshes only the subscribe state. Team names
        // and logos sit under mask 0x1001, so they keep their current values.
        if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMTitle(ObservableField<String> MTitle, int fieldId) {
        // Each single-field handler reacts only to id 0, which means its ObservableField got a new
        // value, and marks the one bit for that field.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMDetailInfo(ObservableField<DetailInfoEntity> MDetailInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMSubTitle(ObservableField<String> MSubTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMMatchType(ObservableField<String> MMatchType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMDetailInfoGet(DetailInfoEntity ModelMDetailInfoGet, int fieldId) {
        // Slot 5 holds the entity inside model.detailInfo, not the field itself, so property
        // changes on that entity also refresh the recommend count.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMHalfScoreStr(ObservableField<String> MHalfScoreStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMDetailScore(ObservableField<SaishiScoreEntity> MDetailScore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMScoreStr(ObservableField<String> MScoreStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and clearing the bits under the same lock the setters use means a change
            // that arrives during this pass sets fresh bits and triggers another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SpannableStringBuilder entityRightTeamShowName = null;
        DetailInfoEntity entity = mEntity;
        DetailInfoViewModel model = mModel;
        String modelMDetailScorePeriodCn = null;
        String entityRightTeamLogo = null;
        String modelMTitleGet = null;
        SpannableStringBuilder entityLeftTeamShowName;
        String entityLeftTeamLogo;
        boolean entityHasSubscribeEqualsString;
        // 0x1801 covers the entity bit 0x1, the property-12 bit 0x800 and the full-rebind bit
        // 0x1000.
        if ((dirtyFlags & 0x1801L) != 0) {
            // Team data is read only when the entity was replaced or on a full rebind, never on a
            // property-12 change alone.
            if ((dirtyFlags & 0x1001L) != 0) {
                SaishiTeamEntity entityRightTeam;
                SaishiTeamEntity entityLeftTeam;
                if (entity != null) {
                    // read entity.rightTeam
                    entityRightTeam = entity.getRight_team();
                    // read entity.leftTeam
                    entityLeftTeam = entity.getLeft_team();
                } else {
                    entityLeftTeam = null;
                    entityRightTeam = null;
                }
                // With no right team, its name and logo keep their null start values, and null is
                // passed to both views.
                if (entityRightTeam != null) {
                    entityRightTeamShowName = entityRightTeam.getShowName();
                    entityRightTeamLogo = entityRightTeam.getLogo();
                }
                if (entityLeftTeam != null) {
                    entityLeftTeamShowName = entityLeftTeam.getShowName();
                    entityLeftTeamLogo = entityLeftTeam.getLogo();
                } else {
                    entityLeftTeamLogo = null;
                    entityLeftTeamShowName = null;
                }
            } else {
                entityLeftTeamLogo = null;
                entityRightTeamLogo = null;
                entityLeftTeamShowName = null;
                entityRightTeamShowName = null;
            }
            // read TextUtils.equals(entity.hasSubscribe, "1")
            entityHasSubscribeEqualsString = TextUtils.equals(entity != null ? entity.getHas_subscribe() : null, "1");
        } else {
            entityRightTeamShowName = null;
            entityLeftTeamShowName = null;
            entityRightTeamLogo = null;
            entityLeftTeamLogo = null;
            entityHasSubscribeEqualsString = false;
        }
        int channelVisibility;
        // The audit flag is read only on a full rebind, so a later change to it shows only after
        // invalidateAll.
        if ((dirtyFlags & 0x1000L) != 0) {
            // read AppUpdateManager.getInstance().mUpdateAppEntity.isAudit
            boolean isAudit = AppUpdateManager.getInstance().getmUpdateAppEntity().isIs_audit();
            if ((dirtyFlags & 0x1000L) != 0) {
                if (isAudit) {
                    // These extra bits mark the branch taken for this pass only. mDirtyFlags was
                    // already cleared, and these bits are not written back to it.
                    dirtyFlags |= 0x100000L;
                }
                else {
                    dirtyFlags |= 0x80000L;
                }
            }
            // read isAudit ? View.GONE : View.VISIBLE
            channelVisibility = isAudit ? View.GONE : View.VISIBLE;
        } else {
            // Placeholder only. mboundView11 is touched only under 0x1000, the same test that
            // computes the real value.
            channelVisibility = 0;
        }
        String modelMSubTitleGet;
        Drawable backgroundDrawable;
        String modelMHalfScoreStrGet;
        String modelMDetailInfoGetRecommendCount;
        int recommendCountVisibility;
        int periodVisibility;
        String modelMScoreStrGet;
        // 0x13fe is the union of the model bit 0x200, the full-rebind bit and the field bits 0x2
        // to 0x100. Each inner block tests its own field bit together with 0x1200.
        if ((dirtyFlags & 0x13feL) != 0) {
            if ((dirtyFlags & 0x1202L) != 0) {
                ObservableField<String> modelMTitle;
                if (model != null) {
                    // read model.leagueText
                    modelMTitle = model.leagueText;
                } else {
                    modelMTitle = null;
                }
                // Moves slot 1 to the current leagueText field. With a null model the slot is
                // emptied, and the title text becomes null.
                updateRegistration(1, modelMTitle);
                if (modelMTitle != null) {
                    modelMTitleGet = modelMTitle.get();
                }
            }
            if ((dirtyFlags & 0x1224L) != 0) {
                ObservableField<DetailInfoEntity> modelMDetailInfo;
                if (model != null) {
                    // read model.detailInfo
                    modelMDetailInfo = model.detailInfo;
                } else {
                    modelMDetailInfo = null;
                }
                // Two slots are used here. Slot 2 watches the field for a new entity, and slot 5
                // watches the entity it holds, so either a replaced entity or a change inside it
                // reruns this block.
                updateRegistration(2, modelMDetailInfo);
                DetailInfoEntity modelMDetailInfoGet;
                if (modelMDetailInfo != null) {
                    modelMDetailInfoGet = modelMDetailInfo.get();
                } else {
                    modelMDetailInfoGet = null;
                }
                updateRegistration(5, modelMDetailInfoGet);
                if (modelMDetailInfoGet != null) {
                    modelMDetailInfoGetRecommendCount = modelMDetailInfoGet.getRecommend_count();
                } else {
                    modelMDetailInfoGetRecommendCount = null;
                }
                // TextUtils.isEmpty is true for null or "". For example, a null model or a count
                // of "" gives GONE, while "12" gives VISIBLE.
                boolean recommendCountEmpty = TextUtils.isEmpty(modelMDetailInfoGetRecommendCount);
                if ((dirtyFlags & 0x1224L) != 0) {
                    if (recommendCountEmpty) {
                        dirtyFlags |= 0x4000L;
                    }
                    else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                // read TextUtils.isEmpty(recommendCount) ? View.GONE : View.VISIBLE
                recommendCountVisibility = recommendCountEmpty ? View.GONE : View.VISIBLE;
            } else {
                recommendCountVisibility = 0;
                modelMDetailInfoGetRecommendCount = null;
            }
            if ((dirtyFlags & 0x1208L) != 0) {
                ObservableField<String> modelMSubTitle;
                if (model != null) {
                    // read model.matchTime
                    modelMSubTitle = model.matchTime;
                } else {
                    modelMSubTitle = null;
                }
                updateRegistration(3, modelMSubTitle);
                if (modelMSubTitle != null) {
                    modelMSubTitleGet = modelMSubTitle.get();
                } else {
                    modelMSubTitleGet = null;
                }
            } else {
                modelMSubTitleGet = null;
            }
            if ((dirtyFlags & 0x1210L) != 0) {
                ObservableField<String> modelMMatchType;
                if (model != null) {
                    // read model.matchType
                    modelMMatchType = model.matchType;
                } else {
                    modelMMatchType = null;
                }
                updateRegistration(4, modelMMatchType);
                // read TextUtils.equals(model.matchType.get(), "basketball")
                boolean isBasketball = TextUtils.equals(modelMMatchType != null ? modelMMatchType.get() : null, "basketball");
                if ((dirtyFlags & 0x1210L) != 0) {
                    if (isBasketball) {
                        dirtyFlags |= 0x10000L;
                    }
                    else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                // The drawable is resolved through backgroundImage's context each time this block
                // runs.
                backgroundDrawable = isBasketball ? getDrawableFromResource(backgroundImage, R.drawable.bg_basketball)
                        : getDrawableFromResource(backgroundImage, R.drawable.ic_live_bg);
            } else {
                backgroundDrawable = null;
            }
            if ((dirtyFlags & 0x1240L) != 0) {
                ObservableField<String> modelMHalfScoreStr;
                if (model != null) {
                    // read model.bottomText
                    modelMHalfScoreStr = model.bottomText;
                } else {
                    modelMHalfScoreStr = null;
                }
                updateRegistration(6, modelMHalfScoreStr);
                if (modelMHalfScoreStr != null) {
                    modelMHalfScoreStrGet = modelMHalfScoreStr.get();
                } else {
                    modelMHalfScoreStrGet = null;
                }
            } else {
                modelMHalfScoreStrGet = null;
            }
            if ((dirtyFlags & 0x1280L) != 0) {
                ObservableField<SaishiScoreEntity> modelMDetailScore;
                if (model != null) {
                    // read model.saishiScore
                    modelMDetailScore = model.saishiScore;
                } else {
                    modelMDetailScore = null;
                }
                updateRegistration(7, modelMDetailScore);
                SaishiScoreEntity modelMDetailScoreGet;
                if (modelMDetailScore != null) {
                    modelMDetailScoreGet = modelMDetailScore.get();
                } else {
                    modelMDetailScoreGet = null;
                }
                if (modelMDetailScoreGet != null) {
                    // read model.saishiScore.get().period_cn
                    modelMDetailScorePeriodCn = modelMDetailScoreGet.getPeriod_cn();
                } else {
                    modelMDetailScorePeriodCn = null;
                }
                // INVISIBLE rather than GONE keeps the period text's space in the layout when it
                // is empty, so the views next to it do not shift.
                boolean periodEmpty = TextUtils.isEmpty(modelMDetailScorePeriodCn);
                if ((dirtyFlags & 0x1280L) != 0) {
                    if (periodEmpty) {
                        dirtyFlags |= 0x40000L;
                    }
                    else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                // read TextUtils.isEmpty(periodCn) ? View.INVISIBLE : View.VISIBLE
                if (periodEmpty) {
                    periodVisibility = View.INVISIBLE;
                } else {
                    periodVisibility = View.VISIBLE;
                }
            } else {
                periodVisibility = 0;
            }
            if ((dirtyFlags & 0x1300L) != 0) {
                ObservableField<String> modelMScoreStr;
                if (model != null) {
                    // read model.scoreText
                    modelMScoreStr = model.scoreText;
                } else {
                    modelMScoreStr = null;
                }
                // Slot 8 follows scoreText, so each new score string sets 0x100 and refreshes only
                // mboundView9.
                updateRegistration(8, modelMScoreStr);
                if (modelMScoreStr != null) {
                    modelMScoreStrGet = modelMScoreStr.get();
                } else {
                    modelMScoreStrGet = null;
                }
            } else {
                modelMScoreStrGet = null;
            }
        } else {
            // When no model-related bit is set, these defaults are never written, because every
            // view update below tests 0x1200 plus its own field bit. Example: in a pass with only
            // 0x1 set, modelMTitleGet stays null, but setCenterText runs only under 0x1202, so the
            // title keeps its text.
            modelMTitleGet = null;
            modelMScoreStrGet = null;
            modelMSubTitleGet = null;
            periodVisibility = 0;
            backgroundDrawable = null;
            modelMDetailInfoGetRecommendCount = null;
            recommendCountVisibility = 0;
            modelMHalfScoreStrGet = null;
        }
        // Each view is written only when its own mask matches, so one changed field touches only
        // the views that depend on it.
        if ((dirtyFlags & 0x1208L) != 0) {
            this.titleBar.setCenterSubText(modelMSubTitleGet);
        }
        if ((dirtyFlags & 0x1202L) != 0) {
            this.titleBar.setCenterText(modelMTitleGet);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            // Recomputed on entity replacement, a property-12 change or a full rebind. It passes
            // true only when the subscribe flag is "1".
            ViewBindingAdapters.setSelecter(this.titleBar, entityHasSubscribeEqualsString);
        }
        if ((dirtyFlags & 0x1210L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.backgroundImage, backgroundDrawable);
        }
        if ((dirtyFlags & 0x1240L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, modelMHalfScoreStrGet);
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            // Set again on every full rebind. mCallback17 itself never changes; only the row's
            // visibility can.
            this.mboundView11.setOnClickListener(mCallback17);
            this.mboundView11.setVisibility(channelVisibility);
        }
        if ((dirtyFlags & 0x1224L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, modelMDetailInfoGetRecommendCount);
            this.mboundView3.setVisibility(recommendCountVisibility);
        }
        if ((dirtyFlags & 0x1001L) != 0) {
            // Both logos fall back to the ic_default_team drawable, and both teams' names and
            // logos update together under 0x1001.
            ImageBindingAdapter.loadImageUrl(this.mboundView4, entityLeftTeamLogo, false, getDrawableFromResource(this.mboundView4, R.drawable.ic_default_team));
            TextViewBindingAdapter.setText(this.mboundView5, entityLeftTeamShowName);
            ImageBindingAdapter.loadImageUrl(this.mboundView6, entityRightTeamLogo, false, getDrawableFromResource(this.mboundView6, R.drawable.ic_default_team));
            TextViewBindingAdapter.setText(this.mboundView7, entityRightTeamShowName);
        }
        if ((dirtyFlags & 0x1280L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, modelMDetailScorePeriodCn);
            this.mboundView8.setVisibility(periodVisibility);
        }
        if ((dirtyFlags & 0x1300L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView9, modelMScoreStrGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        DetailInfoViewModel model = mModel;
        // sourceId is never tested, because mCallback17, with id 1, is the only click source in
        // this binding.
        DetailInfoEntity entity = mEntity;
        // model != null
        boolean modelJavaLangObjectNull = false;

        modelJavaLangObjectNull = (model) != (null);
        // A click with no model bound does nothing. With a model, the entity is passed on even
        // when it is null.
        if (modelJavaLangObjectNull) {
            model.onChannelClick(callbackArg_0, entity);
        }
    }
    @NonNull
    public static DetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component for the binding adapters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, which inflates the layout into root when attachToRoot is
        // true and creates this binding class for it.
        return DataBindingUtil.<DetailActivityBinding>inflate(inflater, R.layout.activity_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the layout_ attributes on the XML root are not applied, then
        // checks and binds the view.
        return bind(inflater.inflate(R.layout.activity_detail, null, false), bindingComponent);
    }
    @NonNull
    public static DetailActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DetailActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry the tag "layout/activity_detail_0". Any other view, including
        // one whose tag is null, throws RuntimeException instead of being bound.
        if (!"layout/activity_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DetailActivityBinding(bindingComponent, view);
    }
}
