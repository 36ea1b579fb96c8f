/*
 * Binds one home guess list item. It holds the views of the adapter_home_guess layout and maps a
 * GuessItemEntity (obj) and a HomeClickHandler (event) onto them. setObj, setEvent and
 * invalidateAll set bits in dirtyFlags and request a rebind. executeBindings later copies and
 * clears those bits, derives every text, drawable and visibility from obj, and pushes them to the
 * views. Three click listeners made in the constructor all call _internalCallbackOnClick, which
 * reads event and obj at click time and forwards to the matching handler method; the static
 * inflate and bind methods create instances.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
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
import com.torvavo.hong.entity.SaishiTeamEntity;
import com.torvavo.hong.entity.home.HomeGuessItemEntity;
import com.torvavo.hong.view.ColorTextView;
import com.torvavo.hong.view.UnTouchRecyclerView;
import com.torvavo.hong.viewadapter.RecyclerBindingAdapters;

import java.util.List;

/**
 * Implements OnClickListener.Listener so each per-view click listener can call back into this
 * binding with its own source id.
 */
public class AdapterHomeGuessBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final TextView failedHint;
    @Nullable
    private final View.OnClickListener guessHomeClickListener;
    @NonNull
    private final TextView failedLabel;
    @Nullable
    private HomeClickHandler event;
    @Nullable
    private final View.OnClickListener detailSaishiClickListener;
    @NonNull
    private final TextView failedText;
    @Nullable
    private final View.OnClickListener itemClickListener;
    @NonNull
    public final ImageView userPicture;
    @NonNull
    public final ColorTextView redTab;
    @Nullable
    private HomeGuessItemEntity.GuessItemEntity obj;
    @NonNull
    public final ImageView moreIcon;
    @NonNull
    public final ImageView promptIcon;
    /**
     * Bit 1 marks event changed, bit 2 obj changed and bit 4 a full invalidation. Every read and
     * write of this field here happens under synchronized(this); the higher bits are set only on
     * the local copy inside executeBindings.
     */
    private long dirtyFlags;
    @NonNull
    public final LinearLayout itemLayout;
    @NonNull
    private final LinearLayout noteLayout;
    @NonNull
    private final TextView typeText;
    @NonNull
    private final TextView typeLabel;
    @NonNull
    private final RelativeLayout bottomTipsLayout;
    @NonNull
    private final ImageView redPromptIcon;
    @NonNull
    private final ConstraintLayout redTabLayout;
    @NonNull
    public final ImageView tipIcon;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final UnTouchRecyclerView leftGuessList;
    @NonNull
    public final UnTouchRecyclerView rightGuessList;
    @NonNull
    public final LinearLayout detailSaishiLayout;
    @NonNull
    public final LinearLayout saishiLayout;
    @NonNull
    public final RelativeLayout userLayout;
    @NonNull
    public final TextView percentText;
    @NonNull
    public final TextView percentLabel;
    @NonNull
    public final TextView percentPrompt;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView username;
    @NonNull
    public final TextView note;

    @NonNull
    public final TextView promptText;
    @NonNull
    public final TextView leftTeam;
    @NonNull
    public final TextView leftTeamLabel;
    @NonNull
    public final TextView matchTime;
    @NonNull
    public final TextView matchTimeLabel;
    @NonNull
    public final TextView league;
    @NonNull
    public final TextView rightTeam;
    @NonNull
    public final TextView rightTeamLabel;
    @NonNull
    public final TextView score;
    @NonNull
    public final TextView scoreLabel;
    @NonNull
    public final TextView leagueLabel;

    /**
     * Passes 0 as the count of observed local fields, so no property of obj is watched for
     * changes.
     */
    public AdapterHomeGuessBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Marks everything dirty before the views are looked up; invalidateAll at the end then
        // narrows this to bit 4.
        this.dirtyFlags = -1;
        // Walks the view tree under root and fills an array of 38 slots, indexed by the numbers in
        // the layout's binding tags or by viewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 38, includedLayouts, viewsWithIds);
        this.userPicture = (ImageView) bindings[2];
        // Each tagged view has its binding tag cleared right after lookup, so the tag is not left
        // on the view.
        this.userPicture.setTag(null);
        this.redTab = (ColorTextView) bindings[9];
        this.redTab.setTag(null);
        // Found through viewsWithIds by id, so it has no binding tag to clear, and no data is
        // bound to it below.
        this.moreIcon = (ImageView) bindings[37];
        this.promptIcon = (ImageView) bindings[34];
        this.promptIcon.setTag(null);
        this.itemLayout = (LinearLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.failedText = (TextView) bindings[12];
        this.failedText.setTag(null);
        this.noteLayout = (LinearLayout) bindings[15];
        this.noteLayout.setTag(null);
        this.typeText = (TextView) bindings[18];
        this.typeText.setTag(null);
        this.typeLabel = (TextView) bindings[25];
        this.typeLabel.setTag(null);
        this.failedLabel = (TextView) bindings[32];
        this.failedLabel.setTag(null);
        this.bottomTipsLayout = (RelativeLayout) bindings[33];
        this.bottomTipsLayout.setTag(null);
        this.redPromptIcon = (ImageView) bindings[5];
        this.redPromptIcon.setTag(null);
        this.failedHint = (TextView) bindings[6];
        this.failedHint.setTag(null);
        this.redTabLayout = (ConstraintLayout) bindings[7];
        this.redTabLayout.setTag(null);
        this.tipIcon = (ImageView) bindings[11];
        this.tipIcon.setTag(null);
        this.rightIcon = (ImageView) bindings[31];
        this.rightIcon.setTag(null);
        this.leftGuessList = (UnTouchRecyclerView) bindings[4];
        this.leftGuessList.setTag(null);
        this.rightGuessList = (UnTouchRecyclerView) bindings[36];
        this.rightGuessList.setTag(null);
        this.detailSaishiLayout = (LinearLayout) bindings[17];
        this.detailSaishiLayout.setTag(null);
        this.saishiLayout = (LinearLayout) bindings[24];
        this.saishiLayout.setTag(null);
        this.userLayout = (RelativeLayout) bindings[1];
        this.userLayout.setTag(null);
        this.percentText = (TextView) bindings[8];
        this.percentText.setTag(null);
        this.percentLabel = (TextView) bindings[10];
        this.percentLabel.setTag(null);
        this.percentPrompt = (TextView) bindings[13];
        this.percentPrompt.setTag(null);
        this.title = (TextView) bindings[14];
        this.title.setTag(null);
        this.username = (TextView) bindings[3];
        this.username.setTag(null);
        this.note = (TextView) bindings[16];
        this.note.setTag(null);
        this.promptText = (TextView) bindings[35];
        this.promptText.setTag(null);
        this.leftTeam = (TextView) bindings[20];
        this.leftTeam.setTag(null);
        this.leftTeamLabel = (TextView) bindings[28];
        this.leftTeamLabel.setTag(null);
        this.matchTime = (TextView) bindings[23];
        this.matchTime.setTag(null);
        this.matchTimeLabel = (TextView) bindings[26];
        this.matchTimeLabel.setTag(null);
        this.league = (TextView) bindings[27];
        this.league.setTag(null);
        this.rightTeam = (TextView) bindings[22];
        this.rightTeam.setTag(null);
        this.rightTeamLabel = (TextView) bindings[30];
        this.rightTeamLabel.setTag(null);
        this.score = (TextView) bindings[21];
        this.score.setTag(null);
        this.scoreLabel = (TextView) bindings[29];
        this.scoreLabel.setTag(null);
        this.leagueLabel = (TextView) bindings[19];
        this.leagueLabel.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil can return it for that view
        // later.
        setRootTag(root);
        // The second argument is the source id that _internalCallbackOnClick switches on: 2 for
        // the user picture, 3 for the detail layout, 1 for the whole item.
        this.guessHomeClickListener = new OnClickListener(this, 2);
        this.detailSaishiClickListener = new OnClickListener(this, 3);
        this.itemClickListener = new OnClickListener(this, 1);
        // Schedules the first binding pass, which also attaches the three click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (9 == variableId) {
            setEvent((HomeClickHandler) variable);
        } else if (21 == variableId) {
            setObj((HomeGuessItemEntity.GuessItemEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 1, which neither mask in executeBindings covers, so the requested rebind changes no
     * view; clicks simply pick up the new handler.
     */
    public void setEvent(@Nullable HomeClickHandler Event) {
        this.event = Event;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Nullable
    public HomeClickHandler getEvent() {
        return this.event;
    }

    /**
     * Bit 2 falls inside mask 6, so the next pass recomputes all data views. It leaves the click
     * listeners alone; they stay wired from the first pass.
     */
    public void setObj(@Nullable HomeGuessItemEntity.GuessItemEntity Obj) {
        this.obj = Obj;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Nullable
    public HomeGuessItemEntity.GuessItemEntity getObj() {
        return this.obj;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears under the lock, so a setter that runs after this point sets fresh
            // bits and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Spanned username = null;
        String note = null;
        String league = null;
        List<String> tags = null;
        int redPromptIconVisibility = 0;
        HomeGuessItemEntity.GuessItemEntity obj = this.obj;
        int failedTextVisibility;
        String leftTeamName;
        boolean showRedTabLayoutPromptIcon;
        String type;
        int saishi1Visibility;
        String rightTeamName;
        int redTabLayoutVisibility;
        int bottomTipsVisibility;
        String percent_str;
        List<String> right_tags;
        int percentVisibility;
        int noteVisibility;
        String faildResult;
        String score;
        String percent_prompt;
        int rightIconVisibility;
        int saishi2Visibility;
        String logo;
        int redTabVisibility;
        String prompt;
        int userLayoutVisibility;
        String match_time;
        int titleVisibility;
        SpannableStringBuilder title;
        Drawable showPromptIcon;
        boolean resultEmpty;
        int promptIconVisibility;
        boolean faildResultEmpty;
        // Runs when obj was replaced or everything was invalidated. Otherwise the else branch
        // fills placeholders, and nothing is written to any view, because the view updates below
        // use the same mask.
        if ((6L & dirtyFlags) != 0) {
            boolean showRedTab;
            SaishiTeamEntity right_team;
            boolean showNote;
            boolean showBottomTips;
            SaishiTeamEntity left_team;
            boolean showSaishi1;
            String result;
            boolean showUserLayout;
            boolean showSaishi2;
            boolean showRedTabLayout;
            boolean showTitle;
            // With no obj, every string becomes null and every show flag false.
            if (obj != null) {
                username = obj.getUsername();
                note = obj.getNote();
                league = obj.getLeague();
                showBottomTips = obj.isShowBottomTips();
                tags = obj.getTags();
                type = obj.getType();
                showRedTab = obj.isShowRedTab();
                showSaishi1 = obj.isShowSaishi1();
                result = obj.getResult();
                logo = obj.getLogo();
                showTitle = obj.isShowTitle();
                right_team = obj.getRight_team();
                prompt = obj.getPrompt();
                showNote = obj.isShowNote();
                match_time = obj.getMatch_time();
                showUserLayout = obj.isShowUserLayout();
                showSaishi2 = obj.isShowSaishi2();
                title = obj.getTitle();
                showRedTabLayout = obj.isShowRedTabLayout();
                showPromptIcon = obj.getShowPromptIcon();
                showRedTabLayoutPromptIcon = obj.isShowRedTabLayoutPromptIcon();
                left_team = obj.getLeft_team();
                faildResult = obj.faildResult;
                percent_str = obj.getPercent_str();
                score = obj.getScore();
                right_tags = obj.getRight_tags();
                percent_prompt = obj.getPercent_prompt();
            } else {
                percent_prompt = null;
                score = null;
                faildResult = null;
                showRedTabLayoutPromptIcon = false;
                title = null;
                showSaishi2 = false;
                showUserLayout = false;
                prompt = null;
                right_team = null;
                result = null;
                type = null;
                showBottomTips = false;
                match_time = null;
                showPromptIcon = null;
                showRedTabLayout = false;
                logo = null;
                right_tags = null;
                showSaishi1 = false;
                percent_str = null;
                showNote = false;
                showRedTab = false;
                left_team = null;
                showTitle = false;
            }
            if ((6L & dirtyFlags) != 0) {
                if (showBottomTips) {
                    dirtyFlags |= 0x100000000L;
                } else {
                    dirtyFlags |= 0x80000000L;
                }
            }
            if ((6L & dirtyFlags) != 0) {
                if (showRedTab) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            if ((6L & dirtyFlags) != 0) {
                if (showSaishi1) {
                    dirtyFlags |= 0x400000000L;
                } else {
                    dirtyFlags |= 0x200000000L;
                }
            }
            if ((6L & dirtyFlags) != 0) {
                if (showTitle) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
            if ((6L & dirtyFlags) != 0) {
                if (showNote) {
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x8000000L;
                }
            }
            if ((6L & dirtyFlags) != 0) {
                if (showUserLayout) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            if ((6L & dirtyFlags) != 0) {
                if (showSaishi2) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((6L & dirtyFlags) != 0) {
                if (showRedTabLayout) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            if ((6L & dirtyFlags) != 0) {
                if (showRedTabLayoutPromptIcon) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            // 0 and 8 are View.VISIBLE and View.GONE. Each show flag maps straight across, for
            // example showTitle false gives titleVisibility 8, and the title takes no space.
            bottomTipsVisibility = showBottomTips ? 0 : 8;
            redTabVisibility = showRedTab ? 0 : 8;
            saishi1Visibility = showSaishi1 ? 0 : 8;
            // TextUtils.isEmpty treats null and "" alike, so a missing result and a blank one
            // choose the same layout.
            resultEmpty = TextUtils.isEmpty(result);
            titleVisibility = showTitle ? 0 : 8;
            boolean promptEmpty = TextUtils.isEmpty(prompt);
            noteVisibility = showNote ? 0 : 8;
            userLayoutVisibility = showUserLayout ? 0 : 8;
            saishi2Visibility = showSaishi2 ? 0 : 8;
            redTabLayoutVisibility = showRedTabLayout ? 0 : 8;
            // As with result, a null or "" faildResult both count as empty.
            faildResultEmpty = TextUtils.isEmpty(faildResult);
            if ((6L & dirtyFlags) != 0) {
                // Bit 0x200 marks a non-empty result; hideTipIcon reads it below.
                if (resultEmpty) {
                    dirtyFlags = dirtyFlags | 0x400L | 0x1000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x200L | 0x800000L;
                }
            }
            if ((6L & dirtyFlags) != 0) {
                if (promptEmpty) {
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                }
            }
            if ((6L & dirtyFlags) != 0) {
                if (faildResultEmpty) {
                    dirtyFlags = dirtyFlags | 0x10L | 0x100L;
                } else {
                    dirtyFlags = dirtyFlags | 0x8L | 0x80L;
                }
            }
            // A missing team object gives a null name, which clears the team text views instead of
            // throwing.
            rightTeamName = right_team != null ? right_team.getName() : null;
            leftTeamName = left_team != null ? left_team.getName() : null;
            // The percent views show only when result is empty: "" gives 0 (visible), any
            // non-empty result gives 8.
            percentVisibility = resultEmpty ? 0 : 8;
            // rightIcon and the three failed-result views are mutually exclusive: a null
            // faildResult gives rightIcon 0 and the failed views 8, and any non-empty faildResult
            // gives the reverse.
            rightIconVisibility = faildResultEmpty ? 0 : 8;
            failedTextVisibility = faildResultEmpty ? 8 : 0;
            // promptIcon shows only when prompt has text.
            promptIconVisibility = promptEmpty ? 8 : 0;
        } else {
            // These placeholders exist only so every local is definitely assigned; this branch is
            // taken only when mask 6 is clear, so they are never written to a view.
            league = null;
            username = null;
            failedTextVisibility = 0;
            leftTeamName = null;
            rightTeamName = null;
            type = null;
            redTabLayoutVisibility = 0;
            userLayoutVisibility = 0;
            resultEmpty = false;
            titleVisibility = 0;
            percentVisibility = 0;
            bottomTipsVisibility = 0;
            saishi1Visibility = 0;
            percent_prompt = null;
            promptIconVisibility = 0;
            percent_str = null;
            showRedTabLayoutPromptIcon = false;
            right_tags = null;
            faildResultEmpty = false;
            noteVisibility = 0;
            score = null;
            match_time = null;
            showPromptIcon = null;
            faildResult = null;
            note = null;
            rightIconVisibility = 0;
            tags = null;
            saishi2Visibility = 0;
            logo = null;
            redTabVisibility = 0;
            prompt = null;
            title = null;
        }
        // the tip icon is hidden when the result is empty or a failed result is present
        boolean hideTipIcon = (0x200L & dirtyFlags) != 0 && !faildResultEmpty;
        if ((6L & dirtyFlags) != 0) {
            // redPromptIcon needs both an empty faildResult and showRedTabLayoutPromptIcon true.
            // For example, faildResult "x" with the flag true still gives 8.
            boolean showRedPromptIcon = faildResultEmpty;
            if (!showRedTabLayoutPromptIcon) {
                showRedPromptIcon = false;
            }
            if ((6L & dirtyFlags) != 0) {
                if (showRedPromptIcon) {
                    dirtyFlags |= 0x40000000L;
                } else {
                    dirtyFlags |= 0x20000000L;
                }
            }
            redPromptIconVisibility = showRedPromptIcon ? 0 : 8;
        }
        int tipIconVisibility;
        if ((6L & dirtyFlags) != 0) {
            // Trace: result "" forces hiding (8). A non-empty result with a null faildResult
            // leaves hideTipIcon false, so the icon shows (0). A non-empty result with a non-empty
            // faildResult keeps it true (8).
            if (resultEmpty) {
                hideTipIcon = true;
            }
            if ((6L & dirtyFlags) != 0) {
                if (hideTipIcon) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
            tipIconVisibility = hideTipIcon ? 8 : 0;
        } else {
            tipIconVisibility = 0;
        }
        // Only a full invalidation attaches the listeners. The constructor invalidates, so they
        // are set once and reused for each later obj.
        if ((4L & dirtyFlags) != 0) {
            this.userPicture.setOnClickListener(this.guessHomeClickListener);
            this.itemLayout.setOnClickListener(this.itemClickListener);
            this.detailSaishiLayout.setOnClickListener(this.detailSaishiClickListener);
        }
        if ((dirtyFlags & 6L) != 0) {
            // Passes the logo to the user picture together with the ic_default_me_userpic drawable
            // from resources.
            ImageBindingAdapter.setImageSrc(this.userPicture, logo,
                    getDrawableFromResource(this.userPicture, R.drawable.ic_default_me_userpic));
            this.redTab.setVisibility(redTabVisibility);
            this.promptIcon.setVisibility(promptIconVisibility);
            // faildResult feeds three text views (failedText, failedLabel, failedHint), all
            // sharing failedTextVisibility.
            TextViewBindingAdapter.setText(this.failedText, faildResult);
            this.failedText.setVisibility(failedTextVisibility);
            this.noteLayout.setVisibility(noteVisibility);
            TextViewBindingAdapter.setText(this.typeText, type);
            // Several values go to a pair of views, for example type to typeText and typeLabel;
            // the team names, match time, score and league are paired the same way further down.
            TextViewBindingAdapter.setText(this.typeLabel, type);
            TextViewBindingAdapter.setText(this.failedLabel, faildResult);
            this.failedLabel.setVisibility(failedTextVisibility);
            this.bottomTipsLayout.setVisibility(bottomTipsVisibility);
            // The same showPromptIcon drawable goes to redPromptIcon, tipIcon and rightIcon; only
            // their visibility rules differ.
            ImageViewBindingAdapter.setImageDrawable(this.redPromptIcon, showPromptIcon);
            this.redPromptIcon.setVisibility(redPromptIconVisibility);
            TextViewBindingAdapter.setText(this.failedHint, faildResult);
            this.failedHint.setVisibility(failedTextVisibility);
            this.redTabLayout.setVisibility(redTabLayoutVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.tipIcon, showPromptIcon);
            this.tipIcon.setVisibility(tipIconVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.rightIcon, showPromptIcon);
            this.rightIcon.setVisibility(rightIconVisibility);
            // tags fill the left list and right_tags the right list through
            // RecyclerBindingAdapters; when obj is null, both are passed as null.
            RecyclerBindingAdapters.setGuessItemLeft(this.leftGuessList, tags, 0);
            RecyclerBindingAdapters.setGuessItemRight(this.rightGuessList, right_tags);
            this.detailSaishiLayout.setVisibility(saishi1Visibility);
            this.saishiLayout.setVisibility(saishi2Visibility);
            this.userLayout.setVisibility(userLayoutVisibility);
            // percentText, percentLabel and percentPrompt share percentVisibility.
            TextViewBindingAdapter.setText(this.percentText, percent_str);
            this.percentText.setVisibility(percentVisibility);
            this.percentLabel.setVisibility(percentVisibility);
            TextViewBindingAdapter.setText(this.percentPrompt, percent_prompt);
            this.percentPrompt.setVisibility(percentVisibility);
            // title and username are spanned text passed as CharSequence, so their spans reach the
            // views.
            TextViewBindingAdapter.setText(this.title, title);
            this.title.setVisibility(titleVisibility);
            TextViewBindingAdapter.setText(this.username, username);
            TextViewBindingAdapter.setText(this.note, note);
            TextViewBindingAdapter.setText(this.promptText, prompt);
            TextViewBindingAdapter.setText(this.leftTeam, leftTeamName);
            TextViewBindingAdapter.setText(this.leftTeamLabel, leftTeamName);
            TextViewBindingAdapter.setText(this.matchTime, match_time);
            TextViewBindingAdapter.setText(this.matchTimeLabel, match_time);
            TextViewBindingAdapter.setText(this.league, league);
            TextViewBindingAdapter.setText(this.rightTeam, rightTeamName);
            TextViewBindingAdapter.setText(this.rightTeamLabel, rightTeamName);
            TextViewBindingAdapter.setText(this.score, score);
            TextViewBindingAdapter.setText(this.scoreLabel, score);
            TextViewBindingAdapter.setText(this.leagueLabel, league);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // obj
                HomeGuessItemEntity.GuessItemEntity obj = this.obj;
                // event
                HomeClickHandler event = this.event;
                // event != null
                boolean eventJavaLangObjectNull = false;
                // event != null
                boolean eventJavaLangObjectJavaLangObjectNull = (event) != (null);



                eventJavaLangObjectNull = eventJavaLangObjectJavaLangObjectNull;
                if (eventJavaLangObjectNull) {


                    // Click on the whole item.
                    event.onItemClick(callbackArg_0, obj);
                }
                break;
            }
            case 2: {
                // event
                HomeClickHandler event1 = this.event;
                // obj
                HomeGuessItemEntity.GuessItemEntity obj1 = this.obj;
                // event != null
                boolean eventJavaLangObjectNull1 = false;
                // event != null
                boolean eventJavaLangObjectJavaLangObjectNull1 = (event1) != (null);



                eventJavaLangObjectNull1 = eventJavaLangObjectJavaLangObjectNull1;
                if (eventJavaLangObjectNull1) {


                    // Click on the user picture.
                    event1.onGuessHomeClick(callbackArg_0, obj1);
                }
                break;
            }
            case 3: {
                // obj
                HomeGuessItemEntity.GuessItemEntity obj2 = this.obj;
                // event
                HomeClickHandler event2 = this.event;
                // event != null
                boolean eventJavaLangObjectNull2 = false;
                // event != null
                boolean eventJavaLangObjectJavaLangObjectNull2 = (event2) != (null);



                eventJavaLangObjectNull2 = eventJavaLangObjectJavaLangObjectNull2;
                if (eventJavaLangObjectNull2) {


                    // Click on detailSaishiLayout.
                    event2.onDetailSaishiClick(callbackArg_0, obj2);
                }
                break;
            }
            default:
                // Unknown source ids are ignored.
                break;
        }
    }
    @NonNull
    public static AdapterHomeGuessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterHomeGuessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.adapter_home_guess under root, attaching it only when
        // attachToRoot is true, and returns the binding it builds for the new view.
        return (AdapterHomeGuessBinding)DataBindingUtil.<AdapterHomeGuessBinding>inflate(inflater, R.layout.adapter_home_guess, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterHomeGuessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterHomeGuessBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the layout root's parameters are not resolved against any
        // container, then binds the result.
        return bind(inflater.inflate(R.layout.adapter_home_guess, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterHomeGuessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterHomeGuessBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects, with a RuntimeException naming the tag it found, any view whose tag is not this
        // layout's root tag, such as a view from another layout.
        if (!"layout/adapter_home_guess_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterHomeGuessBinding(bindingComponent, view);
    }
    static {
        includedLayouts = null;
        // Only iv_more is located by id, at slot 37; the other views are located through their
        // binding tags.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.iv_more, 37);
    }
}
