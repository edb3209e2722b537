/*
 * Concrete binding for fragment_main_tab_home_child_material. mapBindings fills an eleven-slot
 * array: the root RelativeLayout at slot 0 and the ten views with ids at slots 1 to 10. The
 * private constructor takes slots out of layout order to match the base constructor's parameter
 * order. A single dirty-flag word, guarded by the instance lock, tracks whether a rebind is
 * pending, and executeBindings resets it without writing to any view.
 */
package com.garrivex.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrivex.study.R;

public class FragmentMainTabHomeChildMaterialBindingImpl extends FragmentMainTabHomeChildMaterialBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow the order listed here, not the field order. For example, tv_filter_sel is
        // slot 1, iv_toolbar_search slot 6, and layout_float_add_post slot 10.
        sViewsWithIds.put(R.id.tv_filter_sel, 1);
        sViewsWithIds.put(R.id.layout_phase_filter, 2);
        sViewsWithIds.put(R.id.tv_phase_filter_name, 3);
        sViewsWithIds.put(R.id.layout_point_filter, 4);
        sViewsWithIds.put(R.id.tv_point_filter_name, 5);
        sViewsWithIds.put(R.id.iv_toolbar_search, 6);
        sViewsWithIds.put(R.id.layout_swipe_refresh, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
        sViewsWithIds.put(R.id.layout_state_empty, 9);
        sViewsWithIds.put(R.id.layout_float_add_post, 10);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentMainTabHomeChildMaterialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is one root slot plus the ten id entries above. Fewer slots would leave no room for
        // the highest index, 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentMainTabHomeChildMaterialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6, the search icon, comes first because the base constructor lists parameters
        // alphabetically. Slot 10, the add button, comes second, followed by slots 2 and 4 for the
        // phase and point filter rows.
        super(bindingComponent, root, 0
            , (dev.droidx.widget.view.ColorfyImageView) bindings[6]
            , (dev.droidx.widget.view.shapefy.ShapefyFrameLayout) bindings[10]
            , (dev.droidx.widget.view.shapefy.ShapefyRelativeLayout) bindings[2]
            , (dev.droidx.widget.view.shapefy.ShapefyRelativeLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            , (dev.droidx.widget.list.NpRecyclerView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, which leaves hasPendingBindings true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set. invalidateAll in the constructor narrows it to 1, and
     * executeBindings sets it to 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
