/*
 * Binds the layout_indicator_viewpager view tree to typed fields and has no variables or
 * expressions to evaluate. The constructor asks mapBindings to walk the root view and fill an
 * array whose slots follow the numbers in sViewsWithIds, then casts each slot to its field. The
 * inflate overloads either go through DataBindingUtil or inflate the layout and call bind, and
 * bind checks the root tag before constructing. The dirty flag only records that a first binding
 * pass is pending; executeBindings clears it and sets nothing on the views.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.torvavo.hong.R;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.talnemex.bao.common.widget.MultipleStatusView;
import net.talnemex.bao.common.widget.titlebar.widget.CommonTitleBar;

/**
 * DataBinder for the layout <code>layout_indicator_viewpager</code>.
 */
@SuppressWarnings({"cast", "unchecked", "deprecation"})
public class IndicatorViewPagerBinding extends ViewDataBinding {


    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each view id maps to its slot in the bindings array. Slot 0 is the root, so ids start at
        // 1, and the highest slot (6) fixes the array size of 7 used in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.common_title_bar, 1);
        sViewsWithIds.put(R.id.multistateview, 2);
        sViewsWithIds.put(R.id.top_line, 3);
        sViewsWithIds.put(R.id.magic_indicator, 4);
        sViewsWithIds.put(R.id.top_line_2, 5);
        sViewsWithIds.put(R.id.viewpager, 6);
    }
    // views
    @NonNull
    public final CommonTitleBar titleBar;
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final MultipleStatusView multiStatusView;
    @NonNull
    public final View topLine;
    @NonNull
    public final View topLine2;
    @NonNull
    public final ViewPager viewPager;
    // runtime
    private long mDirtyFlags = -1L;

    public IndicatorViewPagerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 is the number of observable fields this binding listens to; none are registered
        // here.
        super(bindingComponent, root, 0);
        // Seven slots: the root at index 0 plus the six ids registered in the static block.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.titleBar = (CommonTitleBar) bindings[1];
        this.magicIndicator = (MagicIndicator) bindings[4];
        this.rootLayout = (LinearLayout) bindings[0];
        // Bindings[0] is the root view itself, so its layout tag is cleared here. A second bind
        // call on the same view therefore fails the tag check in bind.
        this.rootLayout.setTag(null);
        this.multiStatusView = (MultipleStatusView) bindings[2];
        this.topLine = (View) bindings[3];
        this.topLine2 = (View) bindings[5];
        this.viewPager = (ViewPager) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag this class uses, and it means the whole layout needs a pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This stays true from invalidateAll until the next executeBindings call resets the
            // flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change report is ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock is the only effect here, and it turns
        // hasPendingBindings false.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static IndicatorViewPagerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IndicatorViewPagerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil builds the binding that matches the layout id, and the cast relies on
        // that mapping being this class.
        return (IndicatorViewPagerBinding)DataBindingUtil.inflate(inflater, R.layout.layout_indicator_viewpager, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static IndicatorViewPagerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IndicatorViewPagerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated with no parent, so any layout params it needs from a container are
        // not applied here.
        return bind(inflater.inflate(R.layout.layout_indicator_viewpager, null, false), bindingComponent);
    }
    @NonNull
    public static IndicatorViewPagerBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IndicatorViewPagerBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root still carrying this layout's tag is accepted; a view from another layout, or
        // one already bound, throws.
        if (!"layout/layout_indicator_viewpager_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IndicatorViewPagerBinding(bindingComponent, view);
    }
}
