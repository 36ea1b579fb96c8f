/*
 * Binds a wallet bill detail screen (title, price, subscription text, status, message list and
 * action button) to a WalletDetailViewModel whose observable fields drive each view. setModel
 * stores the model and marks bit 9. executeBindings then copies and clears mDirtyFlags, re-reads
 * each observable whose own bit or the model or full-rebind bit is set, and re-registers a
 * listener on it under a fixed local id. It then writes only the views whose sources changed. When
 * a registered observable changes later, onFieldChange maps its local id to one onChange method
 * that sets that field's bit, and returning true makes the binding schedule another pass. Clicks
 * on the action button reach the model through one reused ClickHandler.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvavo.hong.R;
import com.torvavo.hong.entity.wallet.WalletBillDetailEntity;
import com.torvavo.hong.viewadapter.RecyclerBindingAdapters;

import java.util.List;

public class WalletDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final Button actionButton;
    @NonNull
    private final TextView priceView;
    @NonNull
    private final RecyclerView msgList;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView statusView;
    @NonNull
    private final TextView subscriptionView;
    @NonNull
    private final TextView titleView;
    /**
     * Created on the first pass that has a model and reused afterwards, so rebinding does not
     * allocate a new listener each time.
     */
    private WalletDetailBinding.ClickHandler clickHandler;
    // Bits 0-8: the model's observable fields, bit 9: the model itself, bit 10: invalidate all.
    private long mDirtyFlags = -1L;
    /**
     * When this is null, every field reads as null or false in executeBindings, which clears
     * texts, hides the toggled views and removes the click listener.
     */
    @Nullable
    private WalletDetailViewModel model;

    public WalletDetailBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        // 9 is the number of observable slots used by updateRegistration, one for each local id
        // from 0 to 8.
        super(component, view, 9);
        // Seven views by binding index: 0 root, 1 title, 2 price, 3 subscription, 4 status, 5
        // message list, 6 action button.
        Object[] bindings = mapBindings(component, view, 7, sIncludes, sViewsWithIds);
        this.actionButton = (Button) bindings[6];
        this.actionButton.setTag(null);
        this.priceView = (TextView) bindings[2];
        this.priceView.setTag(null);
        this.msgList = (RecyclerView) bindings[5];
        this.msgList.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusView = (TextView) bindings[4];
        this.statusView.setTag(null);
        this.subscriptionView = (TextView) bindings[3];
        this.subscriptionView.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @NonNull
    public static WalletDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WalletDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        if (!"layout/activity_wallet_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new WalletDetailBinding(component, view);
        }
    }

    @NonNull
    public static WalletDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WalletDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return bind(inflater.inflate(R.layout.activity_wallet_detail, null, false), component);
    }

    @NonNull
    public static WalletDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WalletDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent component) {
        return (WalletDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_wallet_detail, parent, attachToParent, component);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are read and cleared under the lock, so a field change arriving during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Locals default to null, false or 0. A view is written only when its own mask matches, so
        // these defaults never reach views outside the dirty set.
        int buttonVisibility = 0;
        ObservableField<String> detailTitleField = null;
        String detailTitle = null;
        String subscription = null;
        // The model is read once into a local, so every block in this pass uses the same instance
        // even if setModel runs in the meantime.
        WalletDetailViewModel model = this.model;
        List<WalletBillDetailEntity.WalletBillDetailItemEntity> msgItems = null;
        String status = null;
        ClickHandler clickListener;
        boolean buttonEnabled;
        int subscriptionVisibility;
        String buttonText;
        String price;
        // 0x7ff covers bits 0 to 10. If none is set there is nothing to re-read, and every local
        // keeps its default.
        if ((0x7ffL & dirtyFlags) != 0L) {
            // Each block's mask is one field bit plus 0x600, which is model bit 9 and full-rebind
            // bit 10. Example: a title change sets 0x1. Since 0x1 & 0x601 is nonzero, only the
            // title is re-read, and since 0x1 & 0x700 is zero, the price view is left alone.
            if ((0x601L & dirtyFlags) != 0L) {
                if (model != null) {
                    detailTitleField = model.mDetailTitle;
                }
                // Registering under local id 0 moves the change listener onto the current field,
                // so a replaced model stops driving this view. A null field just drops the
                // registration.
                this.updateRegistration(0, detailTitleField);
                if (detailTitleField != null) {
                    detailTitle = detailTitleField.get();
                }
            }
            if ((0x602L & dirtyFlags) != 0L) {
                ObservableField<String> statusField;
                if (model != null) {
                    statusField = model.mStatus;
                } else {
                    statusField = null;
                }
                this.updateRegistration(1, statusField);
                if (statusField != null) {
                    status = statusField.get();
                }
            }
            if ((0x604L & dirtyFlags) != 0L) {
                ObservableField<List<WalletBillDetailEntity.WalletBillDetailItemEntity>> msgListField;
                if (model != null) {
                    msgListField = model.mMsgList;
                } else {
                    msgListField = null;
                }
                this.updateRegistration(2, msgListField);
                if (msgListField != null) {
                    msgItems = msgListField.get();
                }
            }
            if ((0x608L & dirtyFlags) != 0L) {
                ObservableBoolean buttonTextShowField;
                if (model != null) {
                    buttonTextShowField = model.mButtonTextShow;
                } else {
                    buttonTextShowField = null;
                }
                this.updateRegistration(3, buttonTextShowField);
                boolean buttonTextShow;
                if (buttonTextShowField != null) {
                    buttonTextShow = buttonTextShowField.get();
                } else {
                    buttonTextShow = false;
                }
                if ((0x608L & dirtyFlags) != 0L) {
                    if (buttonTextShow) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                // 0 (View.VISIBLE) shows the button and 8 (View.GONE) removes it. A missing model
                // or field counts as false, so the button is hidden.
                buttonVisibility = buttonTextShow ? 0 : 8;
            }
            if ((0x610L & dirtyFlags) != 0L) {
                ObservableField<String> subscriptionField;
                if (model != null) {
                    subscriptionField = model.mSubscription;
                } else {
                    subscriptionField = null;
                }
                this.updateRegistration(4, subscriptionField);
                if (subscriptionField != null) {
                    subscription = subscriptionField.get();
                }
            }
            if ((0x620L & dirtyFlags) != 0L) {
                ObservableField<String> buttonTextField;
                if (model != null) {
                    buttonTextField = model.mButtonText;
                } else {
                    buttonTextField = null;
                }
                this.updateRegistration(5, buttonTextField);
                if (buttonTextField != null) {
                    buttonText = buttonTextField.get();
                } else {
                    buttonText = null;
                }
            } else {
                buttonText = null;
            }
            // The listener depends only on the model, so it is rebuilt only on bit 9 or 10.
            // Without a model it stays null, and the write below removes any earlier listener.
            if ((0x600L & dirtyFlags) != 0L && model != null) {
                ClickHandler handler;
                if (this.clickHandler == null) {
                    handler = new WalletDetailBinding.ClickHandler();
                    this.clickHandler = handler;
                } else {
                    handler = this.clickHandler;
                }
                clickListener = handler.setValue(model);
            } else {
                clickListener = null;
            }
            if ((0x640L & dirtyFlags) != 0L) {
                ObservableBoolean subscriptionShowField;
                if (model != null) {
                    subscriptionShowField = model.mSubscriptionShow;
                } else {
                    subscriptionShowField = null;
                }
                this.updateRegistration(6, subscriptionShowField);
                boolean subscriptionShow;
                if (subscriptionShowField != null) {
                    subscriptionShow = subscriptionShowField.get();
                } else {
                    subscriptionShow = false;
                }
                if ((0x640L & dirtyFlags) != 0L) {
                    if (subscriptionShow) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                // Same rule as for the button: a missing model or flag hides the subscription
                // text.
                subscriptionVisibility = subscriptionShow ? 0 : 8;
            } else {
                subscriptionVisibility = 0;
            }
            if ((0x680L & dirtyFlags) != 0L) {
                ObservableBoolean buttonTextEnableField;
                if (model != null) {
                    buttonTextEnableField = model.mButtonTextEnable;
                } else {
                    buttonTextEnableField = null;
                }
                this.updateRegistration(7, buttonTextEnableField);
                // A missing model or field yields false, so the button is disabled rather than
                // left in its previous state.
                if (buttonTextEnableField != null) {
                    buttonEnabled = buttonTextEnableField.get();
                } else {
                    buttonEnabled = false;
                }
            } else {
                buttonEnabled = false;
            }
            if ((0x700L & dirtyFlags) != 0L) {
                ObservableField<String> priceField;
                if (model != null) {
                    priceField = model.mPrice;
                } else {
                    priceField = null;
                }
                this.updateRegistration(8, priceField);
                if (priceField != null) {
                    price = priceField.get();
                } else {
                    price = null;
                }
            } else {
                price = null;
            }
        } else {
            buttonText = null;
            price = null;
            clickListener = null;
            buttonEnabled = false;
            status = null;
            subscriptionVisibility = 0;
            msgItems = null;
            subscription = null;
            detailTitle = null;
            buttonVisibility = 0;
        }
        // All writes run after all reads. Each write is guarded by the same mask used to read its
        // value, so a view is touched only when its own source, the model or a full rebind
        // changed.
        if ((0x601L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, detailTitle);
        }
        if ((0x700L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.priceView, price);
        }
        if ((0x610L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.subscriptionView, subscription);
        }
        if ((0x640L & dirtyFlags) != 0L) {
            this.subscriptionView.setVisibility(subscriptionVisibility);
        }
        if ((0x602L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.statusView, status);
        }
        if ((0x604L & dirtyFlags) != 0L) {
            // Passes the RecyclerView and the current list, which may be null, to the project's
            // list adapter method.
            RecyclerBindingAdapters.setWalletBillDetailMsg(this.msgList, msgItems);
        }
        if ((0x620L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.actionButton, buttonText);
        }
        // A null listener here clears the one set on an earlier pass when the model became null.
        if ((0x600L & dirtyFlags) != 0L) {
            this.actionButton.setOnClickListener(clickListener);
        }
        if ((0x680L & dirtyFlags) != 0L) {
            this.actionButton.setEnabled(buttonEnabled);
        }
        if ((0x608L & dirtyFlags) != 0L) {
            this.actionButton.setVisibility(buttonVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1024 is bit 10, which every mask in executeBindings includes, so the next pass
            // re-reads and rewrites every view.
            this.mDirtyFlags = 1024L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;
        // Maps the local id given to updateRegistration to the matching field's handler. Returning
        // true makes the binding schedule a rebind, and an unknown id returns false and is
        // ignored.
        switch (localFieldId) {
            case 0:
                changed = this.onChangeModelDetailTitle((ObservableField) object, fieldId);
                break;
            case 1:
                changed = this.onChangeModelStatus((ObservableField) object, fieldId);
                break;
            case 2:
                changed = this.onChangeModelMsgList((ObservableField) object, fieldId);
                break;
            case 3:
                changed = this.onChangeModelButtonTextShow((ObservableBoolean) object, fieldId);
                break;
            case 4:
                changed = this.onChangeModelSubscription((ObservableField) object, fieldId);
                break;
            case 5:
                changed = this.onChangeModelButtonText((ObservableField) object, fieldId);
                break;
            case 6:
                changed = this.onChangeModelSubscriptionShow((ObservableBoolean) object, fieldId);
                break;
            case 7:
                changed = this.onChangeModelButtonTextEnable((ObservableBoolean) object, fieldId);
                break;
            case 8:
                changed = this.onChangeModelPrice((ObservableField) object, fieldId);
                break;
            default:
                changed = false;
                break;
        }
        return changed;
    }

    /**
     * Only a change reported with field id 0 marks the title bit 0x1. Other ids return false and
     * cause no rebind. The methods below follow the same pattern for bits 0x2 through 0x100.
     */
    private boolean onChangeModelDetailTitle(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelStatus(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelMsgList(ObservableField<List<WalletBillDetailEntity.WalletBillDetailItemEntity>> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelButtonTextShow(ObservableBoolean field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelSubscription(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelButtonText(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelSubscriptionShow(ObservableBoolean field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelButtonTextEnable(ObservableBoolean field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelPrice(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    public void setModel(@Nullable WalletDetailViewModel model) {
        // Marking bit 9 makes every block in executeBindings re-read from the new model and
        // re-register its observables. notifyPropertyChanged then tells callbacks registered on
        // this binding under id 20.
        this.model = model;
        synchronized (this) {
            this.mDirtyFlags |= 512L;
        }

        this.notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Nullable
    public WalletDetailViewModel getModel() {
        return this.model;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean handled = true;
        // Only id 20 is handled. The cast throws ClassCastException for a value of another type.
        if (20 == variableId) {
            this.setModel((WalletDetailViewModel) value);
        } else {
            handled = false;
        }

        return handled;
    }

    /**
     * Forwards a click on the action button to the model's depositSubmit, passing the clicked
     * view.
     */
    public static class ClickHandler implements View.OnClickListener {
        private WalletDetailViewModel model;

        @Override
        public void onClick(View view) {
            this.model.depositSubmit(view);
        }

        /**
         * Stores the model and returns this, or null for a null model, so the caller can pass the
         * result straight to setOnClickListener.
         */
        public WalletDetailBinding.ClickHandler setValue(WalletDetailViewModel model) {
            this.model = model;
            WalletDetailBinding.ClickHandler handler;
            if (model == null) {
                handler = null;
            } else {
                handler = this;
            }

            return handler;
        }
    }
}
