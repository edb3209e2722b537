/*
 * Provides the concrete binding for the classic study room timing layout. Nine view ids map to
 * slots 1 through 9, and mapBindings fills a ten-slot array from the inflated tree with the root
 * at slot 0. The private constructor casts the slots into the parent fields in the same order.
 * After tagging the root it schedules one bind pass, which has no expressions to run and only
 * clears the dirty flag.
 */
package com.garrivex.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrivex.study.R;

public class FragmentStudyRoomClassicTimingBindingImpl extends FragmentStudyRoomClassicTimingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_bottom_input_msg, 1);
        sViewsWithIds.put(R.id.layout_nav_back, 2);
        sViewsWithIds.put(R.id.layout_switch_eyes, 3);
        sViewsWithIds.put(R.id.layout_tab_chat, 4);
        sViewsWithIds.put(R.id.layout_tab_timing, 5);
        sViewsWithIds.put(R.id.layout_tabs, 6);
        sViewsWithIds.put(R.id.recycler_view_chat, 7);
        sViewsWithIds.put(R.id.tv_timer, 8);
        sViewsWithIds.put(R.id.v_timing_ring, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentStudyRoomClassicTimingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten is the root slot plus the nine table entries; the count must always stay above the
        // highest slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentStudyRoomClassicTimingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (dev.droidx.widget.view.shapefy.ShapefyLinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (dev.droidx.widget.list.TdRecyclerView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.garrivex.study.ui.study.view.StudyTimingRingView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag removes the layout marker that mapBindings relied on, and the
        // next call replaces it with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no bound variables, resetting the flag is all a bind pass does, and it is what
            // makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Holds no variables, so every id and value is ignored and true is returned.
        return true;
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
