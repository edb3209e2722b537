/*
 * Builds the grade subject select binding from an inflated view tree. The public constructor calls
 * mapBindings once to fill a 13-element array, with index 0 for the root and indices 1 to 12 taken
 * from the id table. The private constructor hands those entries, cast, to the parent's fields.
 * Nothing is bound by expression, so the dirty flag only marks a pending rebind, and
 * executeBindings resets it.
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

public class DialogFragmentStudyGradeSubjectSelectBindingImpl extends DialogFragmentStudyGradeSubjectSelectBinding {

    /**
     * No included layouts, hence null for mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id's slot must equal the index the private constructor casts;
        // R.id.recycler_view_grade maps to 5, which becomes the TdRecyclerView argument.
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

    public DialogFragmentStudyGradeSubjectSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: index 0 for the root and twelve for the ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogFragmentStudyGradeSubjectSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order; layoutCoordinatorRoot, for example, is
        // read from slot 0.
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
        // Clears the root's plain tag before setRootTag stores this binding on the root under a
        // separate key, where DataBindingUtil.getBinding looks for it.
        this.layoutCoordinatorRoot.setTag(null);
        setRootTag(root);
        // Runs last, once every field is set, to flag the binding dirty and queue the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1L is used; hasPendingBindings treats any non-zero value as pending.
                mDirtyFlags = 0x1L;
        }
        // Queues the rebind instead of calling executeBindings directly.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reading under the lock keeps this check consistent with invalidateAll and
            // executeBindings.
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
        // With a local field count of 0 nothing is observed, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swaps the flags to 0 under the lock, so an invalidateAll that races with this pass
            // lands in either this pass or the next; no view properties are written here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
