/*
 * Binds a dialog layout to one ChannelDialogModel: a title, a RecyclerView of channels with an
 * empty-state text, and Refresh and Cancel buttons. setObj or a change reported by the model marks
 * bits in mDirtyFlags and requests a rebind. executeBindings then takes those bits, reads the
 * model's list, and updates only the views those bits cover. The click listeners are kept across
 * passes and pointed at the current model. The static inflate and bind methods build the binding
 * from the dialog_channel layout, and bind rejects any view without that layout's root tag.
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
import android.widget.TextView;

import com.torvavo.hong.R;
import com.torvavo.hong.dialog.CouponChannelDialog;
import com.torvavo.hong.entity.detail.DetailInfoEntity;
import com.torvavo.hong.viewadapter.RecyclerBindingAdapters;

import java.util.List;

public class ChannelDialogBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the title view slot 5 of the bindings array by its resource id, so mapBindings can
     * find it without a layout tag; the other slots are found through tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pop_play_title_textView, 5);
    }

    @NonNull
    public final android.widget.Button btnCancel;

    @NonNull
    public final android.widget.Button btnRefresh;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.support.v7.widget.RecyclerView recyclerChannel;
    @NonNull
    public final android.widget.TextView titleView;

    @NonNull
    public final TextView emptyView;

    /**
     * The only bound variable, which may be null; it is observed through local field id 0 so that
     * its own change notifications reach onFieldChange.
     */
    @Nullable
    private CouponChannelDialog.ChannelDialogModel channel;
    /**
     * Both listeners are created lazily on the first pass that has a model and are then reused,
     * with setValue pointing them at whatever model is current.
     */
    private ChannelDialogBinding.RefreshClickListener refreshListener;
    private ChannelDialogBinding.CancelClickListener cancelListener;
    /**
     * Bit 0x1 means the model was replaced, 0x2 means the model reported field 18, and 0x4 means a
     * full invalidate; every read and write of this field holds the lock on this.
     */
    private long mDirtyFlags = -1;

    public ChannelDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observable slots and must match the single updateRegistration
        // slot 0 used in setObj.
        super(bindingComponent, root, 1);
        // Six views are mapped: the root, refresh button, empty text, list, cancel button and, by
        // id, the title in slot 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.rootLayout = ((android.widget.LinearLayout) bindings[0]);
        // Tags served only to locate views during mapping, so they are cleared. The title found by
        // id in slot 5 has no tag to clear.
        this.rootLayout.setTag(null);
        this.recyclerChannel = ((android.support.v7.widget.RecyclerView) bindings[3]);
        this.recyclerChannel.setTag(null);
        this.btnCancel = ((android.widget.Button) bindings[4]);
        this.btnCancel.setTag(null);
        this.btnRefresh = ((android.widget.Button) bindings[1]);
        this.btnRefresh.setTag(null);
        this.titleView = ((android.widget.TextView) bindings[5]);
        this.emptyView = (TextView) bindings[2];
        this.emptyView.setTag(null);
        setRootTag(root);
        // Sets the full-invalidate bit so the first binding pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing because 0x4 alone lies inside both masks used in
            // executeBindings (0x7 and 0x5), so all views and listeners are rebound.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including ones a listener adds after the last pass, counts as pending
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 21 is the id of the obj variable
        if (21 == variableId) {
            setObj((CouponChannelDialog.ChannelDialogModel) variable);
        } else {
            // Returning false for an unknown id lets the caller see that this layout has no such
            // variable.
            variableSet = false;
        }
        return variableSet;
    }

    public void setObj(@Nullable CouponChannelDialog.ChannelDialogModel Obj) {
        // Moves observation from the previous model to the new one, so later property changes on
        // the new model arrive through onFieldChange with local id 0. A null model simply ends
        // observation.
        updateRegistration(0, Obj);
        this.channel = Obj;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Nullable
    public CouponChannelDialog.ChannelDialogModel getObj() {
        return channel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local id 0 is the slot registered in setObj. Other ids return false and trigger
                // no rebind.
                return onChangeObj((CouponChannelDialog.ChannelDialogModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeObj(CouponChannelDialog.ChannelDialogModel Obj, int fieldId) {
        // 0 signals a change of the whole object
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 18) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear happen in one locked step, so bits set by a setter while this
            // pass runs are kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int bindingEmpty = 0;
        int bindingChannel = 0;
        List<DetailInfoEntity.ChannelBean> channelsChannelsObj = null;
        // The model is read once into a local, so the whole pass works on one reference even if
        // setObj swaps it meanwhile.
        com.torvavo.hong.dialog.CouponChannelDialog.ChannelDialogModel channelObj = channel;
        ChannelDialogBinding.RefreshClickListener channelObjOnRefreshChannelAndroidViewViewOnClickListener = null;
        ChannelDialogBinding.CancelClickListener channelObjOnCancelClickAndroidViewViewOnClickListener = null;
        boolean channelsEmpty = false;

        if ((dirtyFlags & 0x7L) != 0) {


            // Listeners are rebuilt only for a replaced model (0x1) or a full invalidate (0x4).
            // With flags of 0x2 alone this block is skipped.
            if ((dirtyFlags & 0x5L) != 0) {

                if (channelObj != null) {
                    // With a null model both listener locals stay null, and the buttons later get
                    // null, which removes any earlier click handler.
                    channelObjOnRefreshChannelAndroidViewViewOnClickListener = (((refreshListener == null) ? (refreshListener = new ChannelDialogBinding.RefreshClickListener()) : refreshListener).setValue(channelObj));
                    channelObjOnCancelClickAndroidViewViewOnClickListener = (((cancelListener == null) ? (cancelListener = new ChannelDialogBinding.CancelClickListener()) : cancelListener).setValue(channelObj));
                }
            }

            if (channelObj != null) {
                // read channel.getList()
                channelsChannelsObj = channelObj.getList();
            }

            // a missing list counts as not empty
            channelsEmpty = channelsChannelsObj != null &&
                    channelsChannelsObj.isEmpty();
            if ((dirtyFlags & 0x7L) != 0) {
                if (channelsEmpty) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
            }

            // an empty list hides the list and shows the empty view
            bindingEmpty = channelsEmpty ? View.GONE : View.VISIBLE;
            // Example: a list of three channels gives channelsEmpty false, so the RecyclerView is
            // VISIBLE and the empty text GONE. An empty list gives the reverse.
            bindingChannel = channelsEmpty ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.recyclerChannel.setVisibility(bindingEmpty);
            // This runs on every pass that matches 0x7, so a field 18 change also hands the list
            // to the adapter helper.
            RecyclerBindingAdapters.setChannelData(this.recyclerChannel, channelsChannelsObj);
            this.emptyView.setVisibility(bindingChannel);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.btnCancel.setOnClickListener(channelObjOnCancelClickAndroidViewViewOnClickListener);
            // Listeners are set only when mask 0x5 matches, so they always agree with the model
            // that was bound most recently.
            this.btnRefresh.setOnClickListener(channelObjOnRefreshChannelAndroidViewViewOnClickListener);
        }
    }

    // Listener Stub Implementations
    public static class RefreshClickListener implements android.view.View.OnClickListener {
        private CouponChannelDialog.ChannelDialogModel channel;

        /**
         * Returning null for a null model makes the caller attach no listener, rather than one
         * whose onClick would have no target.
         */
        public RefreshClickListener setValue(CouponChannelDialog.ChannelDialogModel channel) {
            this.channel = channel;
            return channel == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // channel is non-null here, because this instance is only attached after setValue
            // received a non-null model.
            channel.onRefreshChannel(arg0);
        }
    }

    public static class CancelClickListener implements android.view.View.OnClickListener {
        private CouponChannelDialog.ChannelDialogModel channel;

        public CancelClickListener setValue(CouponChannelDialog.ChannelDialogModel channel) {
            this.channel = channel;
            return channel == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            channel.onCancelClick(arg0);
        }
    }

    @NonNull
    public static ChannelDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChannelDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Passing the parent lets the inflated root get that parent's layout params. attachToRoot
        // decides whether it is also added to the parent.
        return DataBindingUtil.<ChannelDialogBinding>inflate(inflater, R.layout.dialog_channel, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ChannelDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChannelDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and never attaches the view, then checks the root tag and builds
        // the binding through bind.
        return bind(inflater.inflate(R.layout.dialog_channel, null, false), bindingComponent);
    }

    @NonNull
    public static ChannelDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChannelDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of the dialog_channel layout carries this tag. Any other view, including
        // one already bound whose tag was cleared, throws with the tag it actually has.
        if (!"layout/dialog_channel_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ChannelDialogBinding(bindingComponent, view);
    }
}
