/*
 * Binds a ScrollView layout of text rows and groups to two variables: an entity holding three
 * string lists and a user count, and a view model whose guessTitle field is edited two-way through
 * inputText. setEntity, setModel, invalidateAll and changes to the observed guessTitle each set
 * one bit in mDirtyFlags and request a rebind. executeBindings takes and clears the bits under the
 * lock, then updates only the views tied to the set bits. Text typed into inputText flows back
 * into guessTitle through the inverse listener.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.torvavo.hong.R;
import com.torvavo.hong.entity.detail.DetailGuessEntity;
import com.torvavo.hong.viewadapter.ViewBindingAdapters;

import java.util.List;

public class FragmentDetailGuessBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are found by id and placed in slots 23
        // to 25 of the bindings array, after the tagged views in slots 0 to 22.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_guess_head_recommend_myguess, 23);
        sViewsWithIds.put(R.id.item_guess_head_recommend_leaderboard, 24);
        sViewsWithIds.put(R.id.adapter_item_guess_guess_ll_no2, 25);
    }
    // views
    @NonNull
    public final TextView jingcaiTitleHome;
    @NonNull
    public final TextView jingcaiTitleAway;
    @NonNull
    public final TextView yapanHeader;
    @NonNull
    public final TextView daxiaopanHeader;
    @NonNull
    public final TextView jingcaiSummaryHome;
    @NonNull
    public final TextView jingcaiSummaryAway;
    @NonNull
    public final TextView yapanValueMiddle;
    @NonNull
    public final TextView daxiaopanValueMiddle;
    @NonNull
    public final TextView jingcaiLabelThird;
    @NonNull
    public final TextView jingcaiValueThird;
    @NonNull
    public final LinearLayout jingcaiGroup;
    @NonNull
    public final LinearLayout leaderboardGroup;
    @NonNull
    public final LinearLayout yapanGroup;
    @NonNull
    public final LinearLayout daxiaopanGroup;
    @NonNull
    public final TextView jingcaiDivider;
    @NonNull
    public final TextView yapanDivider;
    @NonNull
    public final TextView daxiaopanDivider;
    @NonNull
    public final TextView yapanValueFirst;
    @NonNull
    public final TextView jingcaiValueFirstAway;
    @NonNull
    public final TextView yapanValueLast;
    @NonNull
    public final TextView daxiaopanValueFirst;
    @NonNull
    public final TextView leaderboardTitle;
    @NonNull
    public final TextView myGuessTitle;
    @NonNull
    public final TextView userCountText;
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    public final TextView inputText;
    // variables
    @Nullable
    private DetailGuessEntity mEntity;
    @Nullable
    private GuessViewModel mModel;
    // Inverse Binding Event Handlers
    private InverseBindingListener inputTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.guessTitle.get()
            //         is model.guessTitle.set((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(inputText);
            // localize variables for thread safety
            GuessViewModel model = mModel;
            boolean modelJavaLangObjectNull = false;
            boolean modelGuessTitleJavaLangObjectNull = false;
            ObservableField<String> modelGuessTitle = null;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                modelGuessTitle = model.guessTitle;

                modelGuessTitleJavaLangObjectNull = (modelGuessTitle) != (null);
                if (modelGuessTitleJavaLangObjectNull) {
                    modelGuessTitle.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Bits are 0x1 for a guessTitle change, 0x2 for a new entity, 0x4 for a new model and 0x8 for
     * a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public FragmentDetailGuessBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument reserves one observed-field slot, slot 0, which updateRegistration
        // uses for guessTitle.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds);
        this.jingcaiTitleHome = (TextView) bindings[8];
        this.jingcaiTitleHome.setTag(null);
        this.jingcaiTitleAway = (TextView) bindings[11];
        this.jingcaiTitleAway.setTag(null);
        this.yapanHeader = (TextView) bindings[16];
        this.yapanHeader.setTag(null);
        this.daxiaopanHeader = (TextView) bindings[21];
        this.daxiaopanHeader.setTag(null);
        this.jingcaiSummaryHome = (TextView) bindings[7];
        this.jingcaiSummaryHome.setTag(null);
        this.jingcaiSummaryAway = (TextView) bindings[10];
        this.jingcaiSummaryAway.setTag(null);
        this.yapanValueMiddle = (TextView) bindings[15];
        this.yapanValueMiddle.setTag(null);
        this.daxiaopanValueMiddle = (TextView) bindings[20];
        this.daxiaopanValueMiddle.setTag(null);
        this.jingcaiLabelThird = (TextView) bindings[4];
        this.jingcaiLabelThird.setTag(null);
        this.jingcaiValueThird = (TextView) bindings[5];
        this.jingcaiValueThird.setTag(null);
        this.jingcaiGroup = (LinearLayout) bindings[3];
        this.jingcaiGroup.setTag(null);
        // The views found by id instead of binding tag keep their tags.
        this.leaderboardGroup = (LinearLayout) bindings[25];
        this.yapanGroup = (LinearLayout) bindings[13];
        this.yapanGroup.setTag(null);
        this.daxiaopanGroup = (LinearLayout) bindings[18];
        this.daxiaopanGroup.setTag(null);
        this.jingcaiDivider = (TextView) bindings[2];
        this.jingcaiDivider.setTag(null);
        this.yapanDivider = (TextView) bindings[12];
        this.yapanDivider.setTag(null);
        this.daxiaopanDivider = (TextView) bindings[17];
        this.daxiaopanDivider.setTag(null);
        this.yapanValueFirst = (TextView) bindings[6];
        this.yapanValueFirst.setTag(null);
        this.jingcaiValueFirstAway = (TextView) bindings[9];
        this.jingcaiValueFirstAway.setTag(null);
        this.yapanValueLast = (TextView) bindings[14];
        this.yapanValueLast.setTag(null);
        this.daxiaopanValueFirst = (TextView) bindings[19];
        this.daxiaopanValueFirst.setTag(null);
        this.leaderboardTitle = (TextView) bindings[24];
        this.myGuessTitle = (TextView) bindings[23];
        this.userCountText = (TextView) bindings[1];
        this.userCountText.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.inputText = (TextView) bindings[22];
        this.inputText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 8 selects the entity and 20 the model; any other id returns false and leaves both
        // unchanged.
        if (8 == variableId) {
            setEntity((DetailGuessEntity) variable);
        }
        else if (20 == variableId) {
            setModel((GuessViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(@Nullable DetailGuessEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            // 0x2 makes the next executeBindings redo every text and visibility that comes from
            // the entity.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Nullable
    public DetailGuessEntity getEntity() {
        return mEntity;
    }

    public void setModel(@Nullable GuessViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x4 makes the next pass re-read model.guessTitle and move the observation to the new
            // model's field.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Nullable
    public GuessViewModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the guessTitle field, is observed; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelMAnalysis((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelMAnalysis(ObservableField<String> ModelMAnalysis, int fieldId) {
        // field id 0 means every property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class the binding is dirty and needs a rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing the flags under the lock means a setter that runs during the
            // pass marks bits for the next pass instead of losing them.
            mDirtyFlags = 0;
        }
        // Read once into locals so the whole pass uses the same entity and model even if a setter
        // runs meanwhile.
        DetailGuessEntity entity = mEntity;
        GuessViewModel model = mModel;
        List<String> jingcaiHomeValues = null;
        List<String> jingcaiAwayValues = null;
        String jingcaiHomeFirst = null;
        String jingcaiHomeSecond = null;
        String jingcaiHomeThird = null;
        String jingcaiHomeFourth = null;
        String jingcaiAwayFirst = null;
        String jingcaiAwaySecond = null;
        String jingcaiAwayThird = null;
        String jingcaiAwayFourth = null;
        String yapanFirst = null;
        String yapanMiddle = null;
        String yapanLast = null;
        String daxiaopanFirst = null;
        String daxiaopanMiddle = null;
        String daxiaopanLast = null;
        String userCountString = null;
        String guessTitleString = null;
        int daxiaopanSize = 0;
        int jingcaiSize = 0;
        int yapanSize = 0;
        int jingcaiVisibility = 0;
        int yapanVisibility = 0;
        int daxiaopanVisibility = 0;

        // 0xa covers a new entity or a full invalidation. With a null entity all lists stay null,
        // so every group is hidden and every entity text is set to null.
        if ((dirtyFlags & 0xaL) != 0) {
            List<List<String>> jingcai = null;
            List<String> daxiaopan = null;
            String userCount = null;
            List<String> yapan = null;
            if (entity != null) {
                userCount = entity.getUser_count();
                daxiaopan = entity.getDaxiaopan();
                jingcai = entity.getJingcai();
                yapan = entity.getYapan();
            }
            // The format string is applied even when userCount is null, for example when no entity
            // is set.
            userCountString = String.format(this.userCountText.getResources().getString(R.string.guess_recommend_format), userCount);
            // Entries 0 to 2 are read only from a list of at least three. A shorter list leaves
            // its size at 0, so its group is hidden.
            if (daxiaopan != null && daxiaopan.size() >= 3) {
                daxiaopanMiddle = daxiaopan.get(1);
                daxiaopanFirst = daxiaopan.get(0);
                daxiaopanLast = daxiaopan.get(2);
                daxiaopanSize = daxiaopan.size();
            }
            // A list of two or more passes this check, but the group is shown only for exactly
            // two. With three, the texts from the first two inner lists are still set while
            // jingcaiGroup stays hidden.
            if (jingcai != null && jingcai.size() >= 2) {
                // Each non-null inner list needs at least four entries, read below. Otherwise the
                // group is hidden.
                jingcaiHomeValues = jingcai.get(0);
                jingcaiAwayValues = jingcai.get(1);
                jingcaiSize = jingcai.size();
                // Example: inner lists of 4 and 3 entries clear both lists and the size, so all
                // eight jingcai texts become null and the group is hidden. A null inner list
                // passes this check; only its own four texts stay null.
                if ((jingcaiHomeValues != null && jingcaiHomeValues.size() < 4) || (jingcaiAwayValues != null && jingcaiAwayValues.size() < 4)) {
                    jingcaiHomeValues = null;
                    jingcaiAwayValues = null;
                    jingcaiSize = 0;
                }
            }
            // Same rule as daxiaopan: with fewer than three entries nothing is read and yapanSize
            // stays 0.
            if (yapan != null && yapan.size() >= 3) {
                yapanLast = yapan.get(2);
                yapanFirst = yapan.get(0);
                yapanSize = yapan.size();
                yapanMiddle = yapan.get(1);
            }
            // Each group needs an exact size. A daxiaopan list of four entries passes the >= 3
            // check and fills its texts, yet is not equal to 3, so its group is hidden.
            boolean daxiaopanComplete = daxiaopanSize == 3;
            boolean jingcaiComplete = jingcaiSize == 2;
            boolean yapanComplete = yapanSize == 3;
            // The chosen branch is recorded as a bit only in the local dirtyFlags copy;
            // mDirtyFlags is left as it is.
            if ((dirtyFlags & 0xaL) != 0) {
                if (daxiaopanComplete) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (jingcaiComplete) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (yapanComplete) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
            // Reached only when the size check kept the list, so indices 0 to 3 exist.
            if (jingcaiHomeValues != null) {
                jingcaiHomeSecond = jingcaiHomeValues.get(1);
                jingcaiHomeThird = jingcaiHomeValues.get(2);
                jingcaiHomeFourth = jingcaiHomeValues.get(3);
                jingcaiHomeFirst = jingcaiHomeValues.get(0);
            }
            if (jingcaiAwayValues != null) {
                jingcaiAwaySecond = jingcaiAwayValues.get(1);
                jingcaiAwayFourth = jingcaiAwayValues.get(3);
                jingcaiAwayFirst = jingcaiAwayValues.get(0);
                jingcaiAwayThird = jingcaiAwayValues.get(2);
            }
            // groups are shown only when their list has the full number of entries
            daxiaopanVisibility = daxiaopanComplete ? View.VISIBLE : View.GONE;
            jingcaiVisibility = jingcaiComplete ? View.VISIBLE : View.GONE;
            yapanVisibility = yapanComplete ? View.VISIBLE : View.GONE;
        }
        // 0xd covers a guessTitle change, a new model or a full invalidation.
        if ((dirtyFlags & 0xdL) != 0) {
            ObservableField<String> modelGuessTitle = null;
            if (model != null) {
                modelGuessTitle = model.guessTitle;
            }
            // Moves the slot-0 observer to the current model's field, or drops it when there is
            // none, so changes to a replaced model's field no longer trigger a rebind.
            updateRegistration(0, modelGuessTitle);
            if (modelGuessTitle != null) {
                guessTitleString = modelGuessTitle.get();
            }
        }
        // Example mapping with jingcai [[a,b,c,d],[e,f,g,h]], yapan [p,q,r] and daxiaopan [x,y,z]:
        // jingcaiTitleHome gets c, jingcaiSummaryHome b, jingcaiLabelThird d and yapanValueFirst
        // a. The away views get g, f, h and e. yapanHeader gets r, yapanValueMiddle q and
        // yapanValueLast p. daxiaopanHeader gets z, daxiaopanValueMiddle y and daxiaopanValueFirst
        // x.
        if ((dirtyFlags & 0xaL) != 0) {
                TextViewBindingAdapter.setText(this.jingcaiTitleHome, jingcaiHomeThird);
                TextViewBindingAdapter.setText(this.jingcaiTitleAway, jingcaiAwayThird);
                TextViewBindingAdapter.setText(this.yapanHeader, yapanLast);
                TextViewBindingAdapter.setText(this.daxiaopanHeader, daxiaopanLast);
                TextViewBindingAdapter.setText(this.jingcaiSummaryHome, jingcaiHomeSecond);
                TextViewBindingAdapter.setText(this.jingcaiSummaryAway, jingcaiAwaySecond);
                TextViewBindingAdapter.setText(this.yapanValueMiddle, yapanMiddle);
                TextViewBindingAdapter.setText(this.daxiaopanValueMiddle, daxiaopanMiddle);
                TextViewBindingAdapter.setText(this.jingcaiLabelThird, jingcaiHomeFourth);
                TextViewBindingAdapter.setText(this.jingcaiValueThird, jingcaiAwayFourth);
                // Each group and its divider share one visibility value, so they appear and
                // disappear together.
                this.jingcaiGroup.setVisibility(jingcaiVisibility);
                this.yapanGroup.setVisibility(yapanVisibility);
                this.daxiaopanGroup.setVisibility(daxiaopanVisibility);
                this.jingcaiDivider.setVisibility(jingcaiVisibility);
                this.yapanDivider.setVisibility(yapanVisibility);
                this.daxiaopanDivider.setVisibility(daxiaopanVisibility);
                TextViewBindingAdapter.setText(this.yapanValueFirst, jingcaiHomeFirst);
                TextViewBindingAdapter.setText(this.jingcaiValueFirstAway, jingcaiAwayFirst);
                TextViewBindingAdapter.setText(this.yapanValueLast, yapanFirst);
                TextViewBindingAdapter.setText(this.daxiaopanValueFirst, daxiaopanFirst);
                TextViewBindingAdapter.setText(this.userCountText, userCountString);
        }
        // Done only on a full invalidation, which the constructor triggers. The two middle values
        // get setEnable(false), the third jingcai value gets setSelecter(true), and the text
        // watcher that feeds inputTextandroidTextAttrChanged is installed.
        if ((dirtyFlags & 0x8L) != 0) {
                ViewBindingAdapters.setEnable(this.yapanValueMiddle, false);
                ViewBindingAdapters.setEnable(this.daxiaopanValueMiddle, false);
                ViewBindingAdapters.setSelecter(this.jingcaiValueThird, true);
                TextViewBindingAdapter.setTextWatcher(this.inputText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, inputTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {
                // A null model or field writes null text into inputText.
                TextViewBindingAdapter.setText(this.inputText, guessTitleString);
        }
    }

    @NonNull
    public static FragmentDetailGuessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDetailGuessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentDetailGuessBinding)DataBindingUtil.<FragmentDetailGuessBinding>inflate(inflater, R.layout.fragment_detail_guess, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentDetailGuessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDetailGuessBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_detail_guess, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentDetailGuessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDetailGuessBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // bind accepts only a root tagged for this layout; otherwise a RuntimeException reports
        // the tag it found.
        if (!"layout/fragment_detail_guess_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDetailGuessBinding(bindingComponent, view);
    }
}
