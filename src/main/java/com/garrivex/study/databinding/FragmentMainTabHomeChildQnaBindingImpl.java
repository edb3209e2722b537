/*
 * Binds the views of one inflated layout to typed fields: the static table gives each id'd view a
 * slot, mapBindings walks the view tree once to fill a ten-slot array, and the private constructor
 * casts the slots into the parent's fields. No expressions are bound, so the flag methods only
 * record whether a rebind was requested and executeBindings touches no view.
 */
package com.garrivex.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrivex.study.R;

public class FragmentMainTabHomeChildQnaBindingImpl extends FragmentMainTabHomeChildQnaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view id to array slot; slot 0 is the root. R.id.tv_filter_sel, for example, goes to
        // slot 1, which becomes the parent's last constructor argument, a TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_filter_sel, 1);
        sViewsWithIds.put(R.id.layout_qna_filter, 2);
        sViewsWithIds.put(R.id.tv_filter_name, 3);
        sViewsWithIds.put(R.id.iv_toolbar_search, 4);
        sViewsWithIds.put(R.id.iv_toolbar_fask_link, 5);
        sViewsWithIds.put(R.id.layout_swipe_refresh, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
        sViewsWithIds.put(R.id.layout_state_empty, 8);
        sViewsWithIds.put(R.id.layout_float_add_post, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public FragmentMainTabHomeChildQnaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0 plus the nine table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentMainTabHomeChildQnaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (dev.droidx.widget.view.ColorfyImageView) bindings[5]
            , (dev.droidx.widget.view.ColorfyImageView) bindings[4]
            , (dev.droidx.widget.view.shapefy.ShapefyFrameLayout) bindings[9]
            , (dev.droidx.widget.view.shapefy.ShapefyRelativeLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (dev.droidx.widget.list.NpRecyclerView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // No parent argument takes slot 0, so the root is held here.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root with this binding so the binding can be found from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it at once.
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
            // Clearing the flag under the lock is the whole pass; afterwards hasPendingBindings
            // returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
