/*
 * Binds the match part of a recommendation entry to an embedded layout: league, match time, a vs
 * tips text, and each team's name and logo. A click on the root is wired to the view model. The
 * binding tracks two variables with a three-bit dirty mask and observes no nested objects. Changes
 * inside the entry therefore reach it only through setObj or invalidateAll; the parent binding
 * calls setObj whenever its own entry or full-rebind bit is set. executeBindings takes and clears
 * the mask, then rewrites the click listener, the match views, or both, according to which bits
 * are set.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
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
import com.torvavo.hong.entity.GuessRecommendDetailEntry;
import com.torvavo.hong.entity.SaishiTeamEntity;

public class SaishiGuessCommendBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout leftLayout;
    @NonNull
    public final LinearLayout rightLayout;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ImageView leftTeamLogo;
    @NonNull
    public final TextView leftTeamName;
    @NonNull
    public final TextView matchTimeText;
    @NonNull
    public final TextView leagueText;
    @NonNull
    public final ImageView rightTeamLogo;
    @NonNull
    public final TextView rightTeamName;
    @NonNull
    public final TextView vsTipsText;
    @NonNull
    public final ImageView moreImage;
    @Nullable
    private GuessDetailViewModel model;
    @Nullable
    private GuessRecommendDetailEntry obj;
    // Bits: 1 model, 2 obj, 4 full rebind
    private long dirtyFlags = -1L;
    /**
     * Created at most once and reused; setValue only swaps the model it forwards to.
     */
    private SaishiGuessCommendBinding.DetailSaishiClickListener detailListener;

    static {
        includedLayouts = null;
        // Three views are located by id rather than by tag and fill slots 8, 9 and 10. They are
        // exposed as fields but no data is bound to them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recommend_game_left_ll, 8);
        sViewsWithIds.put(R.id.recommend_game_right_ll, 9);
        sViewsWithIds.put(R.id.tv_more, 10);
    }

    public SaishiGuessCommendBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no observable objects are tracked, which is why onFieldChange never requests
        // a rebind.
        super(bindingComponent, root, 0);
        // Eleven slots: 0 is the root, 1 to 7 are bound views, and 8 to 10 are the id-located
        // views.
        Object[] bindings = mapBindings(bindingComponent, root, 11, includedLayouts, sViewsWithIds);
        // Views found by id keep their ids, so unlike the tagged views below their tags are not
        // cleared.
        this.leftLayout = (LinearLayout) bindings[8];
        this.rightLayout = (LinearLayout) bindings[9];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.leftTeamLogo = (ImageView) bindings[1];
        this.leftTeamLogo.setTag((Object) null);
        this.leftTeamName = (TextView) bindings[2];
        this.leftTeamName.setTag((Object) null);
        this.matchTimeText = (TextView) bindings[6];
        this.matchTimeText.setTag((Object) null);
        this.leagueText = (TextView) bindings[5];
        this.leagueText.setTag((Object) null);
        this.rightTeamLogo = (ImageView) bindings[3];
        this.rightTeamLogo.setTag((Object) null);
        this.rightTeamName = (TextView) bindings[4];
        this.rightTeamName.setTag((Object) null);
        this.vsTipsText = (TextView) bindings[7];
        this.vsTipsText.setTag((Object) null);
        this.moreImage = (ImageView) bindings[10];
        this.setRootTag(root);
        // Sets the full-rebind bit 4, which both masks 5 and 6 contain, so the first pass binds
        // the listener and every match view.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }

        this.requestRebind();
    }

    /**
     * There are no child bindings, so only this binding's own mask is checked.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    /**
     * Uses the same variable ids, 20 for the model and 21 for the entry, as the parent binding;
     * the parent calls the typed setters directly.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (20 == variableId) {
            this.setModel((GuessDetailViewModel) variable);
        } else if (21 == variableId) {
            this.setObj((GuessRecommendDetailEntry) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * Bit 1 is only in mask 5, so a new model rewires the root click listener and leaves the match
     * views alone.
     */
    public void setModel(@Nullable GuessDetailViewModel Model) {
        this.model = Model;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Nullable
    public GuessDetailViewModel getModel() {
        return this.model;
    }

    /**
     * Bit 2 is only in mask 6, so a new entry redraws the match views without touching the click
     * listener.
     */
    public void setObj(@Nullable GuessRecommendDetailEntry Obj) {
        this.obj = Obj;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Nullable
    public GuessRecommendDetailEntry getObj() {
        return this.obj;
    }

    /**
     * Nothing is registered for observation, so there are no field changes to handle.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes the mask under the lock, so a setter that runs during the pass sets fresh
     * bits for the next rebind.
     */
    protected void executeBindings() {
        long pojo$dirtyFlags;
        synchronized (this) {
            pojo$dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String objMatchRightTeamLogo = null;
        String objMatchVsTips = null;
        GuessDetailViewModel modelModel = this.model;
        String objMatchRightTeamName = null;
        String objMatchLeague = null;
        String objMatchMatchTime = null;
        GuessRecommendDetailEntry objObj = this.obj;
        SaishiGuessCommendBinding.DetailSaishiClickListener modelModelOnToDetailSaishiClickAndroidViewViewOnClickListener;
        // A null model leaves the listener null, which removes the root's click handler below.
        if ((pojo$dirtyFlags & 5L) != 0L && modelModel != null) {
            if (this.detailListener == null) {
                this.detailListener = new SaishiGuessCommendBinding.DetailSaishiClickListener();
            }

            modelModelOnToDetailSaishiClickAndroidViewViewOnClickListener = this.detailListener.setValue(modelModel);
        } else {
            modelModelOnToDetailSaishiClickAndroidViewViewOnClickListener = null;
        }

        String objMatchLeftTeamLogo;
        String objMatchLeftTeamName;
        // Example: setObj alone gives mask 2. Here 2 & 5 is 0, so the listener is skipped, while 2
        // & 6 is non-zero, so the match values are read and written.
        if ((pojo$dirtyFlags & 6L) != 0L) {
            GuessRecommendDetailEntry.MatchBean objMatch;
            if (objObj != null) {
                objMatch = objObj.match;
            } else {
                objMatch = null;
            }

            SaishiTeamEntity objMatchRightTeam;
            SaishiTeamEntity objMatchLeftTeam;
            // With no entry or no match, every match string stays null and the views below are
            // cleared.
            if (objMatch != null) {
                objMatchRightTeam = objMatch.right_team;
                objMatchVsTips = objMatch.getVsTips();
                objMatchLeague = objMatch.league;
                objMatchMatchTime = objMatch.match_time;
                objMatchLeftTeam = objMatch.left_team;
            } else {
                objMatchLeftTeam = null;
                objMatchRightTeam = null;
            }

            // A missing right team keeps its logo and name at the null they were initialised with,
            // while the left team gets explicit nulls.
            if (objMatchRightTeam != null) {
                objMatchRightTeamLogo = objMatchRightTeam.getLogo();
                objMatchRightTeamName = objMatchRightTeam.getName();
            }

            if (objMatchLeftTeam != null) {
                objMatchLeftTeamName = objMatchLeftTeam.getName();
                objMatchLeftTeamLogo = objMatchLeftTeam.getLogo();
            } else {
                objMatchLeftTeamLogo = null;
                objMatchLeftTeamName = null;
            }
        } else {
            objMatchLeftTeamLogo = null;
            objMatchMatchTime = null;
            objMatchLeague = null;
            objMatchRightTeamName = null;
            objMatchVsTips = null;
            objMatchLeftTeamName = null;
            objMatchRightTeamLogo = null;
        }

        if ((pojo$dirtyFlags & 5L) != 0L) {
            this.rootLayout.setOnClickListener(modelModelOnToDetailSaishiClickAndroidViewViewOnClickListener);
        }

        if ((pojo$dirtyFlags & 6L) != 0L) {
            // Both team logos go through ImageBindingAdapter.loadImageUrl with the default team
            // drawable and a false flag.
            ImageBindingAdapter.loadImageUrl(this.leftTeamLogo, objMatchLeftTeamLogo, false, this.getDrawableFromResource(this.leftTeamLogo, R.drawable.ic_default_team));
            TextViewBindingAdapter.setText(this.leftTeamName, objMatchLeftTeamName);
            TextViewBindingAdapter.setText(this.matchTimeText, objMatchMatchTime);
            TextViewBindingAdapter.setText(this.leagueText, objMatchLeague);
            ImageBindingAdapter.loadImageUrl(this.rightTeamLogo, objMatchRightTeamLogo, false, this.getDrawableFromResource(this.rightTeamLogo, R.drawable.ic_default_team));
            TextViewBindingAdapter.setText(this.rightTeamName, objMatchRightTeamName);
            TextViewBindingAdapter.setText(this.vsTipsText, objMatchVsTips);
        }

    }

    @NonNull
    public static SaishiGuessCommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SaishiGuessCommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (SaishiGuessCommendBinding) DataBindingUtil.inflate(inflater, R.layout.view_saishi_guess_commend, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SaishiGuessCommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SaishiGuessCommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_saishi_guess_commend, null, false), bindingComponent);
    }

    @NonNull
    public static SaishiGuessCommendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SaishiGuessCommendBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/view_saishi_guess_commend_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new SaishiGuessCommendBinding(bindingComponent, view);
        }
    }

    /**
     * Forwards clicks on the root layout to the model's onToDetailSaishiClick.
     */
    public static class DetailSaishiClickListener implements View.OnClickListener {
        private GuessDetailViewModel value;

        public DetailSaishiClickListener() {

        }

        /**
         * Returns null for a null model, so the root gets no listener instead of one holding a
         * null model.
         */
        public SaishiGuessCommendBinding.DetailSaishiClickListener setValue(GuessDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            this.value.onToDetailSaishiClick(arg0);
        }
    }
}
