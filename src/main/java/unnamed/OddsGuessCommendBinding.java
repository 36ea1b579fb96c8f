/*
 * Binds a GuessRecommendDetailEntry and a GuessDetailViewModel to the views of the
 * view_odds_guess_commend layout. It shows the scheme's odds type, odds list, goal, note and last
 * time, and wires the report button. Setters and observable callbacks only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later copies and clears those bits, then
 * writes only the view groups whose bits are set. The obj's scheme is watched through local
 * observer slot 0, so its property changes mark the binding dirty without setObj being called
 * again.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.torvavo.hong.entity.ReadGuessOddsEntity;
import com.torvavo.hong.entityxml.ReadGuessOddsTypeEntity;
import com.torvavo.hong.viewadapter.RecyclerBindingAdapters;
import com.torvavo.hong.viewadapter.ViewBindingAdapters;

import java.util.List;

public class OddsGuessCommendBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Maps the one view without a binding tag to its slot in the bindings array, so mapBindings
     * finds the analyse layout by its id and stores it at index 22.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final TextView bottomText;
    @NonNull
    private final LinearLayout footerLayout;
    @NonNull
    private final TextView footerText;
    @NonNull
    private final LinearLayout headerLayout;
    @NonNull
    private final TextView headerText;
    @NonNull
    public final TextView oddsTypeText;
    @NonNull
    public final ImageView promptIcon;
    @NonNull
    private final RecyclerView oddsRecycler;
    @NonNull
    private final RecyclerView oddsTypeRecycler;
    /**
     * Bit 1 means the observed scheme changed as a whole, 2 the model, 4 the obj, 8 the scheme
     * property with field id 17, and 16 a full invalidate. The masks 0x12, 0x15 and 0x1d in
     * executeBindings pick which views to write from these bits. Every read and write happens
     * under synchronized(this).
     */
    private long mDirtyFlags;

    /**
     * Passes report clicks on to the model it was last given, so one instance can be reused across
     * rebinds.
     */
    public static class ReportClickListener implements View.OnClickListener {
        private GuessDetailViewModel value;

        @Override
        public void onClick(View view) {
            this.value.onReportRecommendClick(view);
        }

        /**
         * Returns null for a null model, so the caller installs no listener rather than one whose
         * onClick would dereference a null model; otherwise returns this for chaining.
         */
        public ReportClickListener setValue(GuessDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    @NonNull
    public final RelativeLayout schemeLayout;
    @NonNull
    public final TextView goalText;
    @NonNull
    public final TextView firstOddsText;
    @NonNull
    public final ImageView firstIcon;
    @NonNull
    public final ImageView thirdIcon;
    @NonNull
    public final TextView thirdOddsText;
    @NonNull
    public final RelativeLayout recommendAnalyseLayout;
    @NonNull
    public final TextView noteText;
    @NonNull
    public final TextView secondOddsText;
    @NonNull
    public final TextView reportButton;
    @NonNull
    public final ImageView secondIcon;
    @NonNull
    private final TextView titleText;
    /**
     * Kept between passes so executeBindings creates a listener only the first time a model
     * arrives and afterwards just swaps the model inside it.
     */
    private ReportClickListener mModelOnClickReportAndroi;
    @Nullable
    private GuessRecommendDetailEntry mObj;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView lastTimeText;
    @Nullable
    private GuessDetailViewModel mModel;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Index 22 is the slot the constructor later reads recommendAnalyseLayout from.
        sViewsWithIds.put(R.id.recommend_analyse_rl, 22);
    }

    /**
     * Sets bit 2, which is only in mask 0x12, so the next pass rebuilds just the report listener.
     * It then announces variable id 20 to property observers and schedules executeBindings.
     */
    public void setModel(@Nullable GuessDetailViewModel model) {
        this.mModel = model;
        synchronized(this) {
            mDirtyFlags |= 2L;
        }

        super.notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Nullable
    public GuessDetailViewModel getModel() {
        return this.mModel;
    }

    /**
     * Sets bit 4, which lies in masks 0x15 and 0x1d. The next pass therefore re-reads the whole
     * scheme, re-registers its observer and rewrites every scheme-driven view. It announces
     * variable id 21.
     */
    public void setObj(@Nullable GuessRecommendDetailEntry obj) {
        this.mObj = obj;
        synchronized(this) {
            mDirtyFlags |= 4L;
        }

        super.notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Nullable
    public GuessRecommendDetailEntry getObj() {
        return this.mObj;
    }

    public OddsGuessCommendBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves a single local observer slot, which executeBindings fills with
        // obj.scheme.
        super(bindingComponent, root, 1);
        // All bits are set here until invalidateAll at the end of the constructor narrows them to
        // 16.
        this.mDirtyFlags = -1L;
        // Collects the layout's 23 views into an array indexed by their binding tag number, plus
        // slot 22 taken from sViewsWithIds.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        this.bottomText = (TextView)bindings[16];
        // Each tagged view has its tag cleared once it is captured; recommendAnalyseLayout, found
        // by id, keeps its tag.
        this.bottomText.setTag(null);
        this.footerLayout = (LinearLayout)bindings[6];
        this.footerLayout.setTag(null);
        this.footerText = (TextView)bindings[9];
        this.footerText.setTag(null);
        this.headerLayout = (LinearLayout)bindings[3];
        this.headerLayout.setTag(null);
        this.headerText = (TextView)bindings[18];
        this.headerText.setTag(null);
        this.oddsTypeRecycler = (RecyclerView)bindings[4];
        this.oddsTypeRecycler.setTag(null);
        this.oddsRecycler = (RecyclerView)bindings[5];
        this.oddsRecycler.setTag(null);
        this.oddsTypeText = (TextView)bindings[1];
        this.oddsTypeText.setTag(null);
        this.promptIcon = (ImageView)bindings[2];
        this.promptIcon.setTag(null);
        this.titleText = (TextView)bindings[13];
        this.titleText.setTag(null);
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.schemeLayout = (RelativeLayout)bindings[11];
        this.schemeLayout.setTag(null);
        this.goalText = (TextView)bindings[7];
        this.goalText.setTag(null);
        this.firstOddsText = (TextView)bindings[8];
        this.firstOddsText.setTag(null);
        this.firstIcon = (ImageView)bindings[10];
        this.firstIcon.setTag(null);
        this.thirdIcon = (ImageView)bindings[17];
        this.thirdIcon.setTag(null);
        this.thirdOddsText = (TextView)bindings[15];
        this.thirdOddsText.setTag(null);
        this.recommendAnalyseLayout = (RelativeLayout)bindings[22];
        this.noteText = (TextView)bindings[20];
        this.noteText.setTag(null);
        this.secondOddsText = (TextView)bindings[12];
        this.secondOddsText.setTag(null);
        this.reportButton = (TextView)bindings[19];
        this.reportButton.setTag(null);
        this.secondIcon = (ImageView)bindings[14];
        this.secondIcon.setTag(null);
        this.lastTimeText = (TextView)bindings[21];
        this.lastTimeText.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can return it for that view
        // later.
        this.setRootTag(root);
        // Schedules the first full pass, so every view gets written once before any variable is
        // set.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 16 lies in all three masks, so the next pass rewrites every view and the
            // listener.
            this.mDirtyFlags = 16L;
        }

        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, including bits from changes that arrived during a
            // running pass.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 20 and 21 are the ids that setModel and setObj announce. Any other id leaves the binding
        // unchanged and returns false.
        if (20 == variableId) {
            this.setModel((GuessDetailViewModel)variable);
        } else if (21 == variableId) {
            this.setObj((GuessRecommendDetailEntry)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, and it holds obj.scheme.
        switch(localFieldId) {
            case 0:
                return this.onChangeObjScheme((GuessRecommendDetailEntry.SchemeBean)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeObjScheme(GuessRecommendDetailEntry.SchemeBean objScheme, int fieldId) {
        // Field id 0 signals that any property may have changed and sets bit 1, which triggers the
        // full scheme pass. Id 17 sets only bit 8, which is in mask 0x1d but not 0x15, so it
        // refreshes just lastTimeText. Returning true requests a rebind; any other field id is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else if (fieldId == 17) {
            synchronized(this) {
                this.mDirtyFlags |= 8L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags under the lock, so a change arriving mid-pass sets bits for
        // the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String lastOdds = null;
        GuessDetailViewModel model = this.mModel;
        boolean firstSelecter = false;
        String lastTime = null;
        List<ReadGuessOddsEntity> oddsV2 = null;
        String firstOdds = null;
        Drawable promptDrawable = null;
        GuessRecommendDetailEntry obj = this.mObj;
        String note = null;

        // Click listener is only rebuilt when the model changed
        ReportClickListener reportClickListener;
        // 0x12 means model or full invalidate. With a null model the listener stays null, and the
        // write to reportButton below clears any earlier listener.
        if ((dirtyFlags & 0x12L) != 0L && model != null) {
            ReportClickListener listener;
            if (this.mModelOnClickReportAndroi == null) {
                listener = new ReportClickListener();
                this.mModelOnClickReportAndroi = listener;
            } else {
                listener = this.mModelOnClickReportAndroi;
            }
            reportClickListener = listener.setValue(model);
        } else {
            reportClickListener = null;
        }

        int secondMainPushVisibility;
        int headerLayoutVisibility;
        int secondResultVisibility;
        int goalVisibility;
        int footerLayoutVisibility;
        boolean thirdSelecter;
        int firstMainPushVisibility;
        int lastResultVisibility;
        int firstResultVisibility;
        List<ReadGuessOddsTypeEntity> oddsTypeV2;
        String oddsType;
        int lastMainPushVisibility;
        String goal;
        int noteVisibility;
        boolean secondSelecter;
        String secondOdds;
        int lastTimeVisibility;
        int footballVisibility;
        // 0x1d covers the whole-scheme change, obj, field 17 and full invalidate. For each of them
        // the scheme is read again from obj and re-registered.
        if ((dirtyFlags & 0x1dL) != 0L) {
            GuessRecommendDetailEntry.SchemeBean scheme;
            if (obj != null) {
                scheme = obj.scheme;
            } else {
                scheme = null;
            }
            // Moves observer slot 0 to the current scheme, so a replaced scheme stops sending
            // callbacks, and a null scheme leaves the slot empty.
            this.updateRegistration(0, scheme);
            // 0x15 leaves out bit 8, so a field-17 change skips this whole block and only
            // recomputes lastTime below.
            if ((dirtyFlags & 0x15L) != 0L) {
                String type;
                String selected;
                if (scheme != null) {
                    // showSelecterTabs is asked for positions 1 to 3, one answer for each of the
                    // three odds texts.
                    secondSelecter = scheme.showSelecterTabs(2);
                    oddsType = scheme.odds_type;
                    oddsTypeV2 = scheme.getOddsTypeV2();
                    thirdSelecter = scheme.showSelecterTabs(3);
                    selected = scheme.selected;
                    firstSelecter = scheme.showSelecterTabs(1);
                    oddsV2 = scheme.oddsV2;
                    promptDrawable = scheme.getShowPromptIcon();
                    type = scheme.type;
                    note = scheme.note;
                } else {
                    type = null;
                    selected = null;
                    promptDrawable = null;
                    oddsTypeV2 = null;
                    oddsV2 = null;
                    secondSelecter = false;
                    firstSelecter = false;
                    thirdSelecter = false;
                    oddsType = null;
                }

                boolean selectedEmpty = TextUtils.isEmpty(selected);
                boolean football = TextUtils.equals(type, "football");
                boolean noteEmpty = TextUtils.isEmpty(note);
                if ((dirtyFlags & 0x15L) != 0L) {
                    if (selectedEmpty) {
                        dirtyFlags |= 0x10000000L;
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 0x8000L;
                    }
                }

                if ((dirtyFlags & 0x15L) != 0L) {
                    if (football) {
                        dirtyFlags |= 0x4000000L;
                    } else {
                        dirtyFlags |= 0x2000000L;
                    }
                }

                if ((dirtyFlags & 0x15L) != 0L) {
                    if (noteEmpty) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }

                ReadGuessOddsEntity itemOddsV2;
                if (oddsV2 != null) {
                    // Only the first entry of oddsV2 drives the goal and odds texts, while the
                    // full list still goes to oddsRecycler. getFromList returns null for an index
                    // outside the list, so an empty oddsV2 gives null here.
                    itemOddsV2 = getFromList(oddsV2, 0);
                } else {
                    itemOddsV2 = null;
                }

                // 0 and 8 are View.VISIBLE and View.GONE. An empty selected shows the header and
                // hides the footer, and a non-empty one does the reverse. Only a type exactly
                // equal to "football" shows the football views. An empty note hides noteText and
                // headerText.
                footerLayoutVisibility = selectedEmpty ? 8 : 0;
                headerLayoutVisibility = selectedEmpty ? 0 : 8;
                footballVisibility = football ? 0 : 8;
                noteVisibility = noteEmpty ? 8 : 0;

                List<ReadGuessOddsEntity.OddslistBean> oddslist;
                if (itemOddsV2 != null) {
                    goal = itemOddsV2.getGoal();
                    oddslist = itemOddsV2.getOddslist();
                } else {
                    oddslist = null;
                    goal = null;
                }

                boolean goalEmpty = TextUtils.isEmpty(goal);
                if ((dirtyFlags & 0x15L) != 0L) {
                    if (goalEmpty) {
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }

                ReadGuessOddsEntity.OddslistBean firstItem;
                ReadGuessOddsEntity.OddslistBean secondItem;
                int oddslistSize;
                // Example: with three entries, items 0, 1 and 2 fill the first, second and third
                // odds texts.
                if (oddslist != null) {
                    secondItem = getFromList(oddslist, 1);
                    oddslistSize = oddslist.size();
                    firstItem = getFromList(oddslist, 0);
                } else {
                    firstItem = null;
                    oddslistSize = 0;
                    secondItem = null;
                }

                goalVisibility = goalEmpty ? 8 : 0;
                // With two entries the third text repeats item 1, like the second. With one entry
                // the second item is null, and the first and third both show item 0. With an empty
                // list lastIndex is -1, getFromList gives null, and all three stay empty.
                int lastIndex = oddslistSize - 1;

                String secondIsResult;
                String secondIsSelected;
                if (secondItem != null) {
                    secondOdds = secondItem.getOdds();
                    secondIsSelected = secondItem.getIs_selected();
                    secondIsResult = secondItem.getIs_result();
                } else {
                    secondIsResult = null;
                    secondIsSelected = null;
                    secondOdds = null;
                }

                String firstIsResult;
                String firstIsSelected;
                if (firstItem != null) {
                    firstIsResult = firstItem.getIs_result();
                    firstOdds = firstItem.getOdds();
                    firstIsSelected = firstItem.getIs_selected();
                } else {
                    // firstOdds needs no reset here because it starts null and is only set when
                    // firstItem exists.
                    firstIsSelected = null;
                    firstIsResult = null;
                }

                ReadGuessOddsEntity.OddslistBean lastItem;
                if (oddslist != null) {
                    lastItem = getFromList(oddslist, lastIndex);
                } else {
                    lastItem = null;
                }

                boolean secondResultShown;
                boolean secondMainPush;
                boolean firstMainPush;
                boolean firstResultShown;
                if (scheme != null) {
                    // The scheme decides, from each item's is_selected and is_result strings,
                    // whether that item's push label and result icon are shown. A null scheme
                    // hides both for every item.
                    secondMainPush = scheme.showMainPush(secondIsSelected);
                    secondResultShown = scheme.showOddsType(secondIsResult);
                    firstResultShown = scheme.showOddsType(firstIsResult);
                    firstMainPush = scheme.showMainPush(firstIsSelected);
                } else {
                    firstMainPush = false;
                    firstResultShown = false;
                    secondResultShown = false;
                    secondMainPush = false;
                }

                if ((dirtyFlags & 0x15L) != 0L) {
                    if (secondMainPush) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }

                if ((dirtyFlags & 0x15L) != 0L) {
                    if (secondResultShown) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }

                if ((dirtyFlags & 0x15L) != 0L) {
                    if (firstResultShown) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }

                if ((dirtyFlags & 0x15L) != 0L) {
                    if (firstMainPush) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }

                String lastIsResult;
                String lastIsSelected;
                if (lastItem != null) {
                    lastOdds = lastItem.getOdds();
                    lastIsResult = lastItem.getIs_result();
                    lastIsSelected = lastItem.getIs_selected();
                } else {
                    lastIsSelected = null;
                    lastIsResult = null;
                }

                secondMainPushVisibility = secondMainPush ? 0 : 8;
                secondResultVisibility = secondResultShown ? 0 : 8;
                firstResultVisibility = firstResultShown ? 0 : 8;
                firstMainPushVisibility = firstMainPush ? 0 : 8;

                boolean lastResultShown;
                boolean lastMainPush;
                if (scheme != null) {
                    lastResultShown = scheme.showOddsType(lastIsResult);
                    lastMainPush = scheme.showMainPush(lastIsSelected);
                } else {
                    lastMainPush = false;
                    lastResultShown = false;
                }

                if ((dirtyFlags & 0x15L) != 0L) {
                    if (lastResultShown) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }

                if ((dirtyFlags & 0x15L) != 0L) {
                    if (lastMainPush) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }

                lastResultVisibility = lastResultShown ? 0 : 8;
                lastMainPushVisibility = lastMainPush ? 0 : 8;
            } else {
                // These values only meet Java's definite-assignment rule. Every view they feed is
                // written under mask 0x15, which is clear on this path.
                headerLayoutVisibility = 0;
                firstOdds = null;
                thirdSelecter = false;
                oddsV2 = null;
                lastResultVisibility = 0;
                firstResultVisibility = 0;
                promptDrawable = null;
                lastOdds = null;
                noteVisibility = 0;
                footballVisibility = 0;
                firstMainPushVisibility = 0;
                secondSelecter = false;
                secondResultVisibility = 0;
                oddsType = null;
                goalVisibility = 0;
                lastMainPushVisibility = 0;
                secondOdds = null;
                oddsTypeV2 = null;
                firstSelecter = false;
                secondMainPushVisibility = 0;
                goal = null;
                footerLayoutVisibility = 0;
            }

            // lastTime is read outside the 0x15 block so that a field-17 change can update it on
            // its own.
            if (scheme != null) {
                lastTime = scheme.getLast_time();
            } else {
                lastTime = null;
            }

            boolean lastTimeEmpty = TextUtils.isEmpty(lastTime);
            if ((dirtyFlags & 0x1dL) != 0L) {
                if (lastTimeEmpty) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }

            lastTimeVisibility = lastTimeEmpty ? 8 : 0;
        } else {
            // Same reason as above: 0x15 lies inside 0x1d, so with no 0x1d bit none of these
            // values reaches a view.
            headerLayoutVisibility = 0;
            footballVisibility = 0;
            firstOdds = null;
            goalVisibility = 0;
            lastResultVisibility = 0;
            oddsTypeV2 = null;
            firstResultVisibility = 0;
            oddsType = null;
            goal = null;
            noteVisibility = 0;
            firstMainPushVisibility = 0;
            secondResultVisibility = 0;
            thirdSelecter = false;
            lastTimeVisibility = 0;
            lastOdds = null;
            secondOdds = null;
            secondMainPushVisibility = 0;
            lastMainPushVisibility = 0;
            secondSelecter = false;
            footerLayoutVisibility = 0;
        }

        // Push visibilities map first to footerText, second to titleText and last to bottomText.
        // The result flags drive firstIcon, secondIcon and thirdIcon, and note visibility is
        // shared by headerText and noteText.
        if ((dirtyFlags & 0x15L) != 0L) {
            this.titleText.setVisibility(secondMainPushVisibility);
            this.bottomText.setVisibility(lastMainPushVisibility);
            this.headerText.setVisibility(noteVisibility);
            this.headerLayout.setVisibility(headerLayoutVisibility);
            this.oddsTypeRecycler.setVisibility(footballVisibility);
            // Both recycler adapters receive the lists as they are, null included.
            RecyclerBindingAdapters.setReadGuessOddsTypeAdapter(this.oddsTypeRecycler, oddsTypeV2);
            RecyclerBindingAdapters.setReadGuessOddsAdapter(this.oddsRecycler, oddsV2);
            this.footerLayout.setVisibility(footerLayoutVisibility);
            this.footerText.setVisibility(firstMainPushVisibility);
            TextViewBindingAdapter.setText(this.noteText, note);
            this.noteText.setVisibility(noteVisibility);
            this.firstIcon.setVisibility(firstResultVisibility);
            this.secondIcon.setVisibility(secondResultVisibility);
            this.thirdIcon.setVisibility(lastResultVisibility);
            TextViewBindingAdapter.setText(this.firstOddsText, firstOdds);
            ViewBindingAdapters.setSelecter(this.firstOddsText, firstSelecter);
            TextViewBindingAdapter.setText(this.secondOddsText, secondOdds);
            ViewBindingAdapters.setSelecter(this.secondOddsText, secondSelecter);
            // schemeLayout shares the football visibility with oddsTypeRecycler, so the two appear
            // and disappear together.
            this.schemeLayout.setVisibility(footballVisibility);
            TextViewBindingAdapter.setText(this.thirdOddsText, lastOdds);
            ViewBindingAdapters.setSelecter(this.thirdOddsText, thirdSelecter);
            TextViewBindingAdapter.setText(this.goalText, goal);
            this.goalText.setVisibility(goalVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.promptIcon, promptDrawable);
            TextViewBindingAdapter.setText(this.oddsTypeText, oddsType);
        }

        if ((dirtyFlags & 0x12L) != 0L) {
            // A null listener here removes whatever listener the button had before.
            this.reportButton.setOnClickListener(reportClickListener);
        }

        // Runs for a field-17 change as well as for the whole-scheme change, obj and full
        // invalidate.
        if ((dirtyFlags & 0x1dL) != 0L) {
            TextViewBindingAdapter.setText(this.lastTimeText, lastTime);
            this.lastTimeText.setVisibility(lastTimeVisibility);
        }
    }

    @NonNull
    public static OddsGuessCommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OddsGuessCommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which builds this binding for the inflated layout and
        // attaches it to root when attachToRoot is true.
        return (OddsGuessCommendBinding) DataBindingUtil.inflate(inflater, R.layout.view_odds_guess_commend, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static OddsGuessCommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OddsGuessCommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the layout with no parent and binds the detached root directly.
        return bind(inflater.inflate(R.layout.view_odds_guess_commend, null, false), bindingComponent);
    }

    @NonNull
    public static OddsGuessCommendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OddsGuessCommendBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout's root carries this tag. Any other view is rejected before the constructor
        // would read the wrong children into the bindings array.
        if (!"layout/view_odds_guess_commend_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OddsGuessCommendBinding(bindingComponent, view);
    }
}
