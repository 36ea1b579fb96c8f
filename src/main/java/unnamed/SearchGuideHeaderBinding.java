/*
 * Fills the search guide header's hot search flow layout from the list in the bound guide entity.
 * setObj sets bit 0x2 and requests a rebind. executeBindings takes and clears the flags under the
 * lock and, on bit 0x2 or the full-rebind bit 0x4, hands the list to setSearchHotList. The title
 * view is found by its id rather than by a binding tag, and no data is bound to it.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torvavo.hong.R;
import com.torvavo.hong.entity.search.SearchExpertItemEntity;
import com.torvavo.hong.entity.search.SearchGuideEntity;
import com.torvavo.hong.viewadapter.ViewBindingAdapters;

import java.util.List;

import net.talnemex.bao.common.widget.AdapterFlowLayout;

public class SearchGuideHeaderBinding extends ViewDataBinding {
    // views for binding
    @NonNull
    public final AdapterFlowLayout hotSearchLayout;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleText;

    // variables
    @Nullable
    private SearchViewModel model;
    @Nullable
    private SearchGuideEntity obj;

    private long dirtyFlags = -1L;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sparseIncludes = null;
    @Nullable
    private static final SparseIntArray sparseViews = new SparseIntArray();

    static {
        // The title has an id but no binding tag, so this entry tells mapBindings to put the view
        // with id tv_title_hot_search into slot 2.
        sparseViews.put(R.id.tv_title_hot_search, 2);
    }

    public SearchGuideHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: 0 is the root, 1 the flow layout and 2 the title. Only the two tagged views
        // have their tags cleared below; the title, found by id, keeps its own.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sparseIncludes, sparseViews);
        this.hotSearchLayout = (AdapterFlowLayout) bindings[1];
        this.hotSearchLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit is 0x4 here. Setting it replaces any bits still pending.
                dirtyFlags = 0x4L;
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

    /**
     * Id 20 goes to setModel and id 21 to setObj. Other ids return false, and a wrong type for a
     * known id throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (20 == variableId) {
            setModel((SearchViewModel) variable);
        }
        else if (21 == variableId) {
            setObj((SearchGuideEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the model. Unlike setObj, it sets no dirty bit and requests no rebind, so
     * calling it does not schedule a binding pass.
     */
    public void setModel(@Nullable SearchViewModel Model) {
        this.model = Model;
    }
    @Nullable
    public SearchViewModel getModel() {
        return model;
    }
    /**
     * Bit 0x2 marks the guide entity as changed, and notifying property 21 lets observers of this
     * binding see the change.
     */
    public void setObj(@Nullable SearchGuideEntity Obj) {
        this.obj = Obj;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Nullable
    public SearchGuideEntity getObj() {
        return obj;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flags are copied and cleared under the lock so that a setter called during the pass
     * schedules another pass. A null obj leaves objList null.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // obj
        SearchGuideEntity obj = getObj();
        // obj.list
        List<SearchExpertItemEntity> objList = null;

        if ((dirtyFlags & 0x6L) != 0) {



                if (obj != null) {
                    // read obj.list
                    objList = obj.getList();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Called on every new entity or full rebind, even when the list is null or unchanged.
            ViewBindingAdapters.setSearchHotList(this.hotSearchLayout, objList);
        }
    }
    @NonNull
    public static SearchGuideHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SearchGuideHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (SearchGuideHeaderBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.adapter_search_guide_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SearchGuideHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SearchGuideHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.adapter_search_guide_header, null, false), bindingComponent);
    }
    @NonNull
    public static SearchGuideHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SearchGuideHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/adapter_search_guide_header_0"; otherwise this
        // throws before any binding is made.
        if (!"layout/adapter_search_guide_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SearchGuideHeaderBinding(bindingComponent, view);
    }
}
