/*
 * Attaches the dialog_fragment_study_random_grade_select layout to its view fields and binds no
 * data variables. mapBindings turns the inflated tree into a 12-slot array, guided by the id
 * table. The private constructor casts each slot and passes it up in field order. Only mDirtyFlags
 * changes later: invalidateAll raises it, hasPendingBindings tests it under the lock, and
 * executeBindings resets it.
 */
package com.garrivex.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrivex.study.R;

public class DialogFragmentStudyRandomGradeSelectBindingImpl extends DialogFragmentStudyRandomGradeSelectBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 stays free for the root, so the eleven ids use slots 1 to 11.
        sViewsWithIds.put(R.id.layout_dialog_container, 1);
        sViewsWithIds.put(R.id.layout_dialog_content, 2);
        sViewsWithIds.put(R.id.layout_behaviro_container, 3);
        sViewsWithIds.put(R.id.layout_state_content, 4);
        sViewsWithIds.put(R.id.tv_filter_type, 5);
        sViewsWithIds.put(R.id.recycler_view_grade, 6);
        sViewsWithIds.put(R.id.layout_state_empty, 7);
        sViewsWithIds.put(R.id.layout_state_loading, 8);
        sViewsWithIds.put(R.id.toolbar_close, 9);
        sViewsWithIds.put(R.id.tv_filter_title, 10);
        sViewsWithIds.put(R.id.tv_nav_confirm, 11);
    }

    public DialogFragmentStudyRandomGradeSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 covers the root plus 11 ids; adding an id to the table without raising this count
        // would overflow the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogFragmentStudyRandomGradeSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices follow the superclass parameter order. For example, recycler_view_grade in slot
        // 6 is cast to TdRecyclerView and becomes the eighth argument. A wrong index stores the
        // wrong view or throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (dev.droidx.widget.list.TdRecyclerView) bindings[6]
            , (dev.droidx.widget.view.ColorfyImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (dev.droidx.widget.view.shapefy.ShapefyTextView) bindings[11]
            );
        // Clears the root's layout tag after mapping; setRootTag then ties this binding to the
        // root.
        this.layoutCoordinatorRoot.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value with 1 and schedules a pass, so hasPendingBindings
        // is true until executeBindings runs.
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
            return true;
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
            // Resetting to 0 is all the pass does; hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
