/*
 * Feeds a RecyclerView from a model whose list and title are ObservableFields. The binding
 * registers on both fields, so a set on either one marks a dirty bit and schedules a rebind, while
 * setModel marks a third bit. executeBindings re-reads the model's current fields, moves the two
 * registrations to whatever fields the model now holds, and hands list and title together to
 * RecyclerBindingAdapters.setFilterSaishiList. The inflate and bind entry points all end in the
 * constructor, which maps the root and the list and starts fully invalidated.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.torvavo.hong.R;
import com.torvavo.hong.entityxml.FilterSaishiEntity;
import com.torvavo.hong.model.score.SaishiFilterModel;
import com.torvavo.hong.viewadapter.RecyclerBindingAdapters;
import java.util.List;

/**
 * Binds one page of the league filter to a SaishiFilterModel: the league grid gets the model's
 * filter list, keyed by the page's title (the lottery type the filter events carry).
 * Dirty bits: 0x1 model.filterList changed, 0x2 model.title changed, 0x4 model replaced, 0x8
 * full invalidation.
 */
public class FragmentFilterSaishiBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Public, so the owning screen can reach the list view directly.
     */
    @NonNull
    public final RecyclerView filterList;
    // variables
    @Nullable
    private SaishiFilterModel model;
    // dirty flags
    private long mDirtyFlags = -1L;

    public FragmentFilterSaishiBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 2);
        // 2 observable slots: 0 model.filterList, 1 model.title.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.filterList = (RecyclerView) bindings[1];
        this.filterList.setTag(null);
        setRootTag(root);
        // The first pass is what registers on the model's fields; until some pass runs with a
        // model set, no field change is observed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone matches the 0xf mask in executeBindings, so the next pass re-reads
            // everything.
            mDirtyFlags = 0x8L;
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
        // Only id 20 is known here; any other id returns false.
        if (20 == variableId) {
            setModel((SaishiFilterModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The old model's fields stay registered until the next executeBindings moves the
     * registrations, so a set on them before that pass still marks this binding dirty.
     */
    public void setModel(@Nullable SaishiFilterModel model) {
        this.model = model;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Nullable
    public SaishiFilterModel getModel() {
        return model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the list field, 1 for the
        // title field; any other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeModelFilterList((ObservableField<List<FilterSaishiEntity>>) object, fieldId);
            case 1:
                return onChangeModelTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelFilterList(ObservableField<List<FilterSaishiEntity>> modelFilterList, int fieldId) {
        // fieldId 0 means the field's whole value was set; only then is 0x1 marked and true
        // returned, which makes the binding schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelTitle(ObservableField<String> modelTitle, int fieldId) {
        // Same rule as for the list, marking 0x2 for a new title value.
        if (fieldId == 0) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SaishiFilterModel model = this.model;
        ObservableField<List<FilterSaishiEntity>> modelFilterList = null;
        List<FilterSaishiEntity> modelFilterListGet = null;
        ObservableField<String> modelTitle = null;
        String modelTitleGet = null;

        // Any of the four bits rebuilds everything, because the adapter call takes list and title
        // together. Example: a title change alone gives 0x2 & 0xf = 0x2, nonzero, so the unchanged
        // list is passed again along with the new title.
        if ((dirtyFlags & 0xfL) != 0) {
            if (model != null) {
                // read model.filterList
                modelFilterList = model.filterList;
                // read model.title
                modelTitle = model.title;
            }
            // Registration runs even when model is null, passing null, which drops the listeners
            // on the previous model's fields so a replaced model no longer triggers rebinds.
            updateRegistration(0, modelFilterList);
            updateRegistration(1, modelTitle);
            // A null model or an empty field leaves the value null, so the adapter can receive a
            // null list, a null title or both.
            if (modelFilterList != null) {
                // read model.filterList.get()
                modelFilterListGet = modelFilterList.get();
            }
            if (modelTitle != null) {
                // read model.title.get()
                modelTitleGet = modelTitle.get();
            }
        }
        // Same mask as the read block, so the adapter call always gets the values just read.
        if ((dirtyFlags & 0xfL) != 0) {
            RecyclerBindingAdapters.setFilterSaishiList(this.filterList, modelFilterListGet, modelTitleGet);
        }
    }

    @NonNull
    public static FragmentFilterSaishiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFilterSaishiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, which inflates the layout into root when attachToRoot is
        // true and builds this binding for it.
        return DataBindingUtil.<FragmentFilterSaishiBinding>inflate(inflater, R.layout.fragment_filter_saishi, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentFilterSaishiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFilterSaishiBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the root tag is checked.
        return bind(inflater.inflate(R.layout.fragment_filter_saishi, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentFilterSaishiBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFilterSaishiBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view carrying any other tag throws rather than being bound with wrong slot casts.
        if (!"layout/fragment_filter_saishi_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentFilterSaishiBinding(bindingComponent, view);
    }
}
