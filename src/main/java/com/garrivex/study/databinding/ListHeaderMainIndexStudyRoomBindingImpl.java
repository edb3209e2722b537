/*
 * Concrete binding for the study-room header. mapBindings gathers the root LinearLayout and six
 * id'd views into a seven-slot array, and the constructor casts each slot to its view type before
 * handing the views to the base class. It binds no variables, so its dirty-flag cycle only tracks
 * that a rebind was requested: invalidateAll sets the flag, requestRebind schedules the pass and
 * executeBindings clears the flag.
 */
package com.garrivex.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrivex.study.R;

public class ListHeaderMainIndexStudyRoomBindingImpl extends ListHeaderMainIndexStudyRoomBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the order in which ids are put here, from 1 for the search entry to
        // 6 for the recommend section; slot 0 belongs to the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_search_entry, 1);
        sViewsWithIds.put(R.id.layout_phase_container, 2);
        sViewsWithIds.put(R.id.recycler_view_phase, 3);
        sViewsWithIds.put(R.id.layout_create_room, 4);
        sViewsWithIds.put(R.id.layout_fast_join_room, 5);
        sViewsWithIds.put(R.id.layout_section_recommend, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // all bits set: every binding is pending until the first executeBindings
    private long mDirtyFlags = -1L;

    public ListHeaderMainIndexStudyRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListHeaderMainIndexStudyRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base parameters are alphabetical, so slot 4 (layout_create_room) goes first and slot 3
        // (recycler_view_phase) last. Each cast must match the view's type in the layout, or
        // construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (dev.droidx.widget.view.shapefy.ShapefyLinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (dev.droidx.widget.list.TdRecyclerView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapBindings has used it, and setRootTag then attaches this
        // binding to the root.
        this.rootLayout.setTag(null);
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
            // Clearing under the lock means hasPendingBindings, which reads the same field under
            // the same lock, returns false after this pass.
            mDirtyFlags = 0;
        }
    }
}
