/*
 * Builds the grade subject filter binding from an inflated view tree. The public constructor walks
 * the tree once through mapBindings, filling a 13-slot array: slot 0 is the root and slots 1 to 12
 * come from the id table. The private constructor then casts those slots into the parent's fields.
 * No variables or observable fields are bound, so the dirty flag only records whether a rebind is
 * pending, and executeBindings just clears it.
 */
package com.garrivex.study.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garrivex.study.R;

import dev.droidx.widget.list.TdRecyclerView;
import dev.droidx.widget.view.ColorfyImageView;
import dev.droidx.widget.view.MTag3Layout;
import dev.droidx.widget.view.shapefy.ShapefyTextView;

public class DialogFragmentStudyGradeSubjectFilterBindingImpl extends DialogFragmentStudyGradeSubjectFilterBinding {

    /**
     * The layout includes no other layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. These slot numbers must agree with
        // the indices cast in the private constructor; for example, R.id.layout_tags goes to slot
        // 7, which is cast to MTag3Layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_dialog_container, 1);
        sViewsWithIds.put(R.id.layout_dialog_content, 2);
        sViewsWithIds.put(R.id.layout_behaviro_container, 3);
        sViewsWithIds.put(R.id.layout_state_content, 4);
        sViewsWithIds.put(R.id.recycler_view_grade, 5);
        sViewsWithIds.put(R.id.layout_swipe_refresh_tags, 6);
        sViewsWithIds.put(R.id.layout_tags, 7);
        sViewsWithIds.put(R.id.layout_state_empty, 8);
        sViewsWithIds.put(R.id.layout_state_loading, 9);
        sViewsWithIds.put(R.id.toolbar_close, 10);
        sViewsWithIds.put(R.id.tv_filter_title, 11);
        sViewsWithIds.put(R.id.tv_nav_confirm, 12);
    }

    public DialogFragmentStudyGradeSubjectFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is one slot for the root plus the twelve id entries above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogFragmentStudyGradeSubjectFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order; layoutBehaviroContainer
        // comes first and is read from slot 3.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[3]
            , (CoordinatorLayout) bindings[0]
            , (RelativeLayout) bindings[1]
            , (CoordinatorLayout) bindings[2]
            , (RelativeLayout) bindings[4]
            , (RelativeLayout) bindings[8]
            , (RelativeLayout) bindings[9]
            , (SwipeRefreshLayout) bindings[6]
            , (MTag3Layout) bindings[7]
            , (TdRecyclerView) bindings[5]
            , (ColorfyImageView) bindings[10]
            , (TextView) bindings[11]
            , (ShapefyTextView) bindings[12]
            );
        // Drops the root's plain view tag; setRootTag then attaches this binding under its own
        // key, so DataBindingUtil.getBinding can find it from the root.
        this.layoutCoordinatorRoot.setTag(null);
        setRootTag(root);
        // Must run after the fields are assigned, because it marks the binding dirty and schedules
        // the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the single flag bit in use; any non-zero value counts as pending in
                // hasPendingBindings.
                mDirtyFlags = 0x1L;
        }
        // Schedules the rebind instead of running executeBindings right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the same lock that invalidateAll and executeBindings hold, so a write
            // in progress is never half-seen.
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
        // The local field count is 0, so no observed field exists to change, and no call here ever
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and resets the flags under the lock, so an invalidateAll that races with this
            // pass is either consumed now or left for the next one; the method sets no view
            // properties.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
