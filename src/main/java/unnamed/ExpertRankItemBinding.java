/*
 * Binds one expert ranking row to an ExpertRankItemEntity and a SubscribeClickListener. It uses
 * the same dirty-bit protocol as the list row: setters mark bits and request a rebind, and
 * executeBindings takes the bits under the lock. executeBindings first reads every entity field.
 * It then records each condition's outcome as an extra bit in its local copy of the flags, and
 * uses those bits to decide which later conditions to evaluate. The rank is turned into a medal
 * drawable through a chain of string comparisons, and each empty back value hides its view. Clicks
 * on the whole row reach the listener's onItemClick with the current entity.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torvavo.hong.R;
import com.torvavo.hong.entity.expert.ExpertRankItemEntity;

public class ExpertRankItemBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The ranking layout has an id but no binding expression, so it is mapped to slot 11
        // through this table rather than through a binding tag.
        sViewsWithIds.put(R.id.dapter_ranking_layout, 11);
    }
    // views
    @NonNull
    public final android.widget.ImageView avatarImage;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.RelativeLayout itemLayout;
    @NonNull
    public final android.widget.RelativeLayout rankingLayout;
    @NonNull
    public final android.widget.TextView rankText;
    @NonNull
    private final android.widget.TextView backTextView;
    @NonNull
    private final android.widget.ImageView rankImage;
    @NonNull
    private final android.widget.TextView totalCountText;
    @NonNull
    public final android.support.v7.widget.RecyclerView tagsView;
    @NonNull
    public final android.widget.TextView backText;
    @NonNull
    public final android.widget.TextView backUnitText;
    @NonNull
    public final android.widget.TextView backTimesText;
    // variables
    @Nullable
    private SubscribeClickListener listener;
    @Nullable
    private ExpertRankItemEntity entity;
    // 0x1 event, 0x2 obj, 0x4 initial bind; higher bits record which branch of each condition is taken
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    public ExpertRankItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slots 0 to 10 are tagged views and slot 11 comes from sViewsWithIds. That is why
        // rankingLayout, unlike every other view, has no tag to clear.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.avatarImage = (android.widget.ImageView) bindings[3];
        this.avatarImage.setTag(null);
        this.nameText = (android.widget.TextView) bindings[4];
        this.nameText.setTag(null);
        this.itemLayout = (android.widget.RelativeLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.rankingLayout = (android.widget.RelativeLayout) bindings[11];
        this.rankText = (android.widget.TextView) bindings[1];
        this.rankText.setTag(null);
        this.backTextView = (android.widget.TextView) bindings[10];
        this.backTextView.setTag(null);
        this.rankImage = (android.widget.ImageView) bindings[2];
        this.rankImage.setTag(null);
        this.totalCountText = (android.widget.TextView) bindings[5];
        this.totalCountText.setTag(null);
        this.tagsView = (android.support.v7.widget.RecyclerView) bindings[6];
        this.tagsView.setTag(null);
        this.backText = (android.widget.TextView) bindings[7];
        this.backText.setTag(null);
        this.backUnitText = (android.widget.TextView) bindings[8];
        this.backUnitText.setTag(null);
        this.backTimesText = (android.widget.TextView) bindings[9];
        this.backTimesText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Runs after every view and clickListener is assigned, so the first rebind finds them all
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any earlier bits, because a full bind covers
                // everything they asked for.
                mDirtyFlags = 0x4L;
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
        // Id 9 routes to the listener and id 21 to the entity. Unknown ids return false.
        if (9 == variableId) {
            setEvent((SubscribeClickListener) variable);
        }
        else if (21 == variableId) {
            setObj((ExpertRankItemEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only bit 0x1 is set. executeBindings tests 0x6 and 0x4, so a listener change updates no
     * view, and the new listener is read at the next click.
     */
    public void setEvent(@Nullable SubscribeClickListener Event) {
        this.listener = Event;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Nullable
    public SubscribeClickListener getEvent() {
        return listener;
    }
    public void setObj(@Nullable ExpertRankItemEntity Obj) {
        this.entity = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Nullable
    public ExpertRankItemEntity getObj() {
        return entity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor was given zero observed fields, so there is never a field change
        // to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared atomically, so a setter that runs during binding queues
        // another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        java.lang.String objRank = null;
        java.lang.String objBackTimes = null;
        int backUnitTextVisibility = 0;
        int backTimesTextVisibility = 0;
        int rankTextColor = 0;
        java.lang.String objLogo = null;
        java.lang.String objRank1 = null;
        android.graphics.drawable.Drawable rankImageDrawable = null;
        boolean objRankisRed = false;
        java.lang.String objUsername = null;
        boolean javaLangStringIsEmptyObjBackUnit = false;
        boolean javaLangStringEqualsRank1 = false;
        boolean javaLangStringEqualsRank2 = false;
        boolean javaLangStringEqualsRank3 = false;
        boolean javaLangStringIsEmptyObjBackTimes = false;
        boolean javaLangStringIsEmptyObjBackText = false;
        int backTextViewVisibility = 0;
        java.lang.String objBackUnit = null;
        java.util.List<java.lang.String> objTags = null;
        java.lang.String objBackText = null;
        java.lang.String objBack = null;
        java.lang.String objTotalCount = null;
        com.torvavo.hong.entity.expert.ExpertRankItemEntity obj = this.entity;
        android.graphics.drawable.Drawable rankSecondOrThirdDrawable = null;
        android.graphics.drawable.Drawable rankThirdDrawable = null;

        // Mask 0x6 means the entity changed or this is the initial bind. With a null entity all
        // strings stay null and rankisRed stays false, so every later test sees empty values.
        if ((dirtyFlags & 0x6L) != 0) {



                if (obj != null) {
                    // read obj.username
                    objUsername = obj.getUsername();
                    // read obj.back
                    objBack = obj.getBack();
                    // read obj.tags
                    objTags = obj.getTags();
                    // read obj.logo
                    objLogo = obj.getLogo();
                    // read obj.rankisRed
                    objRankisRed = obj.getRankisRed();
                    // read obj.back_unit
                    objBackUnit = obj.getBack_unit();
                    // read obj.rank
                    objRank = obj.getRank();
                    // read obj.back_times
                    objBackTimes = obj.getBack_times();
                    // read obj.total_count
                    objTotalCount = obj.getTotal_count();
                    // read obj.back_text
                    objBackText = obj.getBack_text();
                }
            // Bit 0x10 records a red rank and 0x8 records a plain rank. Both exist only in the
            // local flags.
            if ((dirtyFlags & 0x6L) != 0) {
                if (objRankisRed) {
                        dirtyFlags |= 0x10L;
                }
                    else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read obj.rankisRed ? @color/text_color_f84027 : @color/text_color_333333
                rankTextColor = ((objRankisRed) ? (getColorFromResource(rankText, R.color.text_color_f84027)) : (getColorFromResource(rankText, R.color.text_color_333333)));
            // read TextUtils.isEmpty(obj.back_unit)
            javaLangStringIsEmptyObjBackUnit = android.text.TextUtils.isEmpty(objBackUnit);
            // read TextUtils.equals(obj.rank, "1")
            javaLangStringEqualsRank1 = android.text.TextUtils.equals(objRank, "1");
            // read TextUtils.isEmpty(obj.back_times)
            javaLangStringIsEmptyObjBackTimes = android.text.TextUtils.isEmpty(objBackTimes);
            // read TextUtils.isEmpty(obj.back_text)
            javaLangStringIsEmptyObjBackText = android.text.TextUtils.isEmpty(objBackText);
            // Four outcomes are recorded here as bit pairs: empty back_unit 0x4000 or not 0x2000,
            // rank "1" 0x100 or not 0x80, empty back_times 0x40 or not 0x20, empty back_text
            // 0x1000 or not 0x800. TextUtils.isEmpty treats null as empty, so a missing value
            // hides its view. Example: back_times "" gives 0x40 and View.GONE; back_times "5"
            // gives 0x20 and View.VISIBLE.
            if ((dirtyFlags & 0x6L) != 0) {
                if (javaLangStringIsEmptyObjBackUnit) {
                        dirtyFlags |= 0x4000L;
                }
                    else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (javaLangStringEqualsRank1) {
                        dirtyFlags |= 0x100L;
                }
                    else {
                        dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (javaLangStringIsEmptyObjBackTimes) {
                        dirtyFlags |= 0x40L;
                }
                    else {
                        dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (javaLangStringIsEmptyObjBackText) {
                        dirtyFlags |= 0x1000L;
                }
                    else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read TextUtils.isEmpty(obj.back_times) ? View.GONE : View.VISIBLE
                backTimesTextVisibility = ((javaLangStringIsEmptyObjBackTimes) ? (View.GONE) : (View.VISIBLE));
                // read TextUtils.isEmpty(obj.back_text) ? View.GONE : View.VISIBLE
                backTextViewVisibility = ((javaLangStringIsEmptyObjBackText) ? (View.GONE) : (View.VISIBLE));
                // read TextUtils.isEmpty(obj.back_unit) ? View.GONE : View.VISIBLE
                backUnitTextVisibility = ((javaLangStringIsEmptyObjBackUnit) ? (View.GONE) : (View.VISIBLE));
        }
        // The rank is compared with "2" only when it was not "1" (bit 0x80). It is read again from
        // the entity into its own local, and the outcome is recorded as 0x400 for "2" and 0x200
        // otherwise.
        if ((dirtyFlags & 0x80L) != 0) {

                if (obj != null) {
                    // read obj.rank
                    objRank1 = obj.getRank();
                }


                // read TextUtils.equals(obj.rank, "2")
                javaLangStringEqualsRank2 = android.text.TextUtils.equals(objRank1, "2");
            if ((dirtyFlags & 0x80L) != 0) {
                if (javaLangStringEqualsRank2) {
                        dirtyFlags |= 0x400L;
                }
                    else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // The comparison with "3" runs only when the rank was neither "1" nor "2" (bit 0x200). It
        // uses the rank read in the first block. Only a match yields the third-place drawable; any
        // other rank leaves it null.
        if ((dirtyFlags & 0x200L) != 0) {


                // read TextUtils.equals(obj.rank, "3")
                javaLangStringEqualsRank3 = android.text.TextUtils.equals(objRank, "3");
            if ((dirtyFlags & 0x200L) != 0) {
                if (javaLangStringEqualsRank3) {
                        dirtyFlags |= 0x10000L;
                }
                    else {
                        dirtyFlags |= 0x8000L;
                }
            }


                // read TextUtils.equals(obj.rank, "3") ? @drawable/ic_third : null
                rankThirdDrawable = ((javaLangStringEqualsRank3) ? (getDrawableFromResource(rankImage, R.drawable.ic_third)) : (((android.graphics.drawable.Drawable)null)));
        }

            // read TextUtils.equals(obj.rank, "2") ? @drawable/ic_second : TextUtils.equals(obj.rank, "3") ? @drawable/ic_third : null
            rankSecondOrThirdDrawable = ((dirtyFlags & 0x80L) != 0) ? ((javaLangStringEqualsRank2) ? (getDrawableFromResource(rankImage, R.drawable.ic_second)) : (rankThirdDrawable)) : null;

            // read TextUtils.equals(obj.rank, "1") ? @drawable/ic_first : TextUtils.equals(obj.rank, "2") ? @drawable/ic_second : TextUtils.equals(obj.rank, "3") ? @drawable/ic_third : null
            rankImageDrawable = ((dirtyFlags & 0x6L) != 0) ? ((javaLangStringEqualsRank1) ? (getDrawableFromResource(rankImage, R.drawable.ic_first)) : (rankSecondOrThirdDrawable)) : null;

        // Views are written only for entity or initial-bind passes. The drawable chain resolves as
        // follows. Rank "1" gives the first drawable. Rank "3" fails "1", sets 0x80, fails "2",
        // sets 0x200, matches "3" and gives ic_third. Rank "7" or a null rank falls through every
        // test to null, which clears rankImage.
        if ((dirtyFlags & 0x6L) != 0) {
            ImageBindingAdapter.setImageSrc(this.avatarImage, objLogo, getDrawableFromResource(avatarImage, R.drawable.ic_default_me_userpic));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, objUsername);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rankText, objRank);
            // The color was resolved from one of two color resources, picked by rankisRed.
            this.rankText.setTextColor(rankTextColor);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.backTextView, objBackText);
            this.backTextView.setVisibility(backTextViewVisibility);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.rankImage, rankImageDrawable);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.totalCountText, objTotalCount);

                                                            // The whole tag list is handed to the tags
                                                            // RecyclerView's adapter. A null entity passes a
                                                            // null list.
                                                            com.torvavo.hong.viewadapter.RecyclerBindingAdapters.setExpertTags(this.tagsView, objTags);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.backText, objBack);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.backUnitText, objBackUnit);
            this.backUnitText.setVisibility(backUnitTextVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.backTimesText, objBackTimes);
            this.backTimesText.setVisibility(backTimesTextVisibility);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The click target is the whole row, not a button. It is attached once, because
            // clickListener itself never changes.
            this.itemLayout.setOnClickListener(clickListener);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // obj
        ExpertRankItemEntity obj = this.entity;
        // Event
        SubscribeClickListener Event = this.listener;
        // Event != null
        boolean EventJavaLangObjectNull = false;



        // With no listener the click is ignored. Otherwise onItemClick receives the clicked view
        // and the entity current at click time, which may be null.
        EventJavaLangObjectNull = (Event) != (null);
        if (EventJavaLangObjectNull) {



            Event.onItemClick(callbackArg_0, obj);
        }
    }
    @NonNull
    public static ExpertRankItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ExpertRankItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast relies on this layout resolving to this binding class in DataBindingUtil.
        return (ExpertRankItemBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.adapter_expert_list_item_2, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ExpertRankItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ExpertRankItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached with no parent and then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.adapter_expert_list_item_2, null, false), bindingComponent);
    }
    @NonNull
    public static ExpertRankItemBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ExpertRankItemBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Views from any other layout fail fast with a RuntimeException that shows their actual
        // tag.
        if (!"layout/adapter_expert_list_item_2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ExpertRankItemBinding(bindingComponent, view);
    }
}
