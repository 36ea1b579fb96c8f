package unnamed;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torvavo.hong.R;

/**
 * Binds the activity_image_browser layout to an ImagePagerViewModel. shareIcon follows
 * titleVisible, downloadIcon follows saveVisible, and sizeText shows indexText.
 */
public class ImageBrowserBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewpager, 4);
    }
    // views
    @NonNull
    public final android.widget.ImageView shareIcon;
    @NonNull
    public final android.widget.ImageView downloadIcon;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.TextView sizeText;
    @NonNull
    public final com.torvavo.hong.view.HackyViewPager viewPager;
    // variables
    @Nullable
    private ImagePagerViewModel model;
    private long dirtyFlags = -1L;
    public ImageBrowserBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three observable fields, with local ids 0 to 2, are used by onFieldChange and
        // updateRegistration.
        super(bindingComponent, root, 3);
        // Five slots. Slots 1 to 3 are found by tag, and slot 4 by the viewpager id.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.shareIcon = (android.widget.ImageView) bindings[2];
        // The tag was only needed to find this view. Clearing it frees the view's tag.
        this.shareIcon.setTag(null);
        this.downloadIcon = (android.widget.ImageView) bindings[3];
        this.downloadIcon.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sizeText = (android.widget.TextView) bindings[1];
        this.sizeText.setTag(null);
        this.viewPager = (com.torvavo.hong.view.HackyViewPager) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the "all" flag. It is part of each mask 0x19, 0x1a and 0x1c, so all
                // three views are rebound.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20 is the model variable's id. Other ids return false and change nothing.
        if (20 == variableId) {
            setModel((ImagePagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable ImagePagerViewModel model) {
        this.model = model;
        synchronized(this) {
            // 0x8 also sits in all three masks, so a new model refreshes every view.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Nullable
    public ImagePagerViewModel getModel() {
        return model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration slots: 0 is saveVisible, 1 is indexText, 2 is
        // titleVisible. The casts rely on that.
        switch (localFieldId) {
            case 0 :
                return onShowDownloadChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onSizeTipsChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onShowShareChanged((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onShowDownloadChanged(android.databinding.ObservableBoolean showDownload, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 only matches mask 0x19, so only downloadIcon is refreshed.
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSizeTipsChanged(android.databinding.ObservableField<java.lang.String> sizeTips, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 only matches mask 0x1a, so only sizeText is refreshed.
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onShowShareChanged(android.databinding.ObservableBoolean showShare, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 only matches mask 0x1c, so only shareIcon is refreshed.
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so changes during the pass set new bits and
        // trigger another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ImagePagerViewModel model = this.model;
        int modelShowShareViewVISIBLEViewINVISIBLE = 0;
        java.lang.String modelSizeTipsGet = null;
        boolean modelShowDownloadGet = false;
        int modelShowDownloadViewVISIBLEViewGONE = 0;
        android.databinding.ObservableBoolean modelShowDownload = null;
        android.databinding.ObservableField<java.lang.String> modelSizeTips = null;
        boolean modelShowShareGet = false;
        android.databinding.ObservableBoolean modelShowShare = null;

        // 0x1f is the union of the five input bits. If none is set, nothing below runs.
        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x19 is 0x10 | 0x08 | 0x01: "all", model, or saveVisible. When hidden, the
                // download icon is GONE and frees its layout space.
                if ((dirtyFlags & 0x19L) != 0) {
                        if (model != null) {
                            // read model.saveVisible
                            modelShowDownload = model.saveVisible;
                        }
                        // Registering null drops the listener on an old model's field, so that
                        // field no longer triggers rebinds.
                        updateRegistration(0, modelShowDownload);


                        if (modelShowDownload != null) {
                            // read model.saveVisible.get()
                            modelShowDownloadGet = modelShowDownload.get();
                        }
                    if((dirtyFlags & 0x19L) != 0) {
                        if(modelShowDownloadGet) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                        // read model.saveVisible.get() ? View.VISIBLE : View.GONE
                        modelShowDownloadViewVISIBLEViewGONE = ((modelShowDownloadGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // 0x1a is 0x10 | 0x08 | 0x02: "all", model, or indexText. A null model or value
                // gives null text.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (model != null) {
                            // read model.indexText
                            modelSizeTips = model.indexText;
                        }
                        updateRegistration(1, modelSizeTips);


                        if (modelSizeTips != null) {
                            // read model.indexText.get()
                            modelSizeTipsGet = modelSizeTips.get();
                        }
                }
                // 0x1c is 0x10 | 0x08 | 0x04: "all", model, or titleVisible. When hidden, the
                // share icon is INVISIBLE and keeps its layout space.
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (model != null) {
                            // read model.titleVisible
                            modelShowShare = model.titleVisible;
                        }
                        updateRegistration(2, modelShowShare);


                        if (modelShowShare != null) {
                            // read model.titleVisible.get()
                            modelShowShareGet = modelShowShare.get();
                        }
                    if((dirtyFlags & 0x1cL) != 0) {
                        if(modelShowShareGet) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                        // read model.titleVisible.get() ? View.VISIBLE : View.INVISIBLE
                        modelShowShareViewVISIBLEViewINVISIBLE = ((modelShowShareGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {

            // Each view is written only when its own mask matched, so an unrelated field change
            // leaves it untouched.
            this.shareIcon.setVisibility(modelShowShareViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.downloadIcon.setVisibility(modelShowDownloadViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.sizeText, modelSizeTipsGet);
        }
    }
    /**
     * Inflates the data binding layout. {@link android.databinding.DataBindingUtil#getDefaultComponent()} is used as
     * the binding component.
     *
     * @param inflater The LayoutInflater used to inflate the binding layout.
     * @param root The parent ViewGroup.
     * @param attachToRoot Whether the binding layout should be attached to the parent ViewGroup.
     * @return The inflated data binding layout of type ImageBrowserBinding
     */
    @NonNull
    public static ImageBrowserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the data binding layout with the given binding component.
     *
     * @param inflater The LayoutInflater used to inflate the binding layout.
     * @param root The parent ViewGroup.
     * @param attachToRoot Whether the binding layout should be attached to the parent ViewGroup.
     * @return The inflated data binding layout of type ImageBrowserBinding
     */
    @NonNull
    public static ImageBrowserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ImageBrowserBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_image_browser, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates the data binding layout. {@link android.databinding.DataBindingUtil#getDefaultComponent()} is used as
     * the binding component.
     *
     * @param inflater The LayoutInflater used to inflate the binding layout.
     * @return The inflated data binding layout of type ImageBrowserBinding
     */
    @NonNull
    public static ImageBrowserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the data binding layout with the given binding component.
     *
     * @param inflater The LayoutInflater used to inflate the binding layout.
     * @return The inflated data binding layout of type ImageBrowserBinding
     */
    @NonNull
    public static ImageBrowserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_image_browser, null, false), bindingComponent);
    }
    /**
     * Binds the provided View to a data binding layout. {@link android.databinding.DataBindingUtil#getDefaultComponent()}
     * is used as the binding component.
     *
     * @param view The view that contains the layout to be bound.
     * @return The data binding object for this View.
     */
    @NonNull
    public static ImageBrowserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds the provided View to a data binding layout with the given binding component.
     *
     * @param view The view that contains the layout to be bound.
     * @return The data binding object for this View.
     */
    @NonNull
    public static ImageBrowserBinding bind(@NonNull View view,
            @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of this layout with this exact tag is accepted. A null or different tag
        // throws.
        if (!"layout/activity_image_browser_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ImageBrowserBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): model.saveVisible
        flag 1 (0x2L): model.indexText
        flag 2 (0x4L): model.titleVisible
        flag 3 (0x8L): model
        flag 4 (0x10L): null
        flag 5 (0x20L): model.saveVisible ? View.VISIBLE : View.GONE
        flag 6 (0x40L): model.saveVisible ? View.VISIBLE : View.GONE
        flag 7 (0x80L): model.titleVisible ? View.VISIBLE : View.INVISIBLE
        flag 8 (0x100L): model.titleVisible ? View.VISIBLE : View.INVISIBLE
    flag mapping end
    */
}
