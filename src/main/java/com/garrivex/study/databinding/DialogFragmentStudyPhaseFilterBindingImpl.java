/*
 * Binds the dialog_fragment_study_phase_filter layout to typed view fields and has no data
 * variables. The public constructor has ViewDataBinding.mapBindings walk the inflated tree into a
 * 14-slot array, and the private constructor casts each slot into a superclass field. mDirtyFlags
 * is the only state: invalidateAll sets it, hasPendingBindings reads it under the same lock, and
 * executeBindings clears it without touching any view.
 */
package com.garrivex.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrivex.study.R;

public class DialogFragmentStudyPhaseFilterBindingImpl extends DialogFragmentStudyPhaseFilterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is kept for the root, so the ids take slots 1 to 13; a new id needs the next free
        // slot and a larger count in mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_dialog_container, 1);
        sViewsWithIds.put(R.id.layout_dialog_content, 2);
        sViewsWithIds.put(R.id.layout_behaviro_container, 3);
        sViewsWithIds.put(R.id.layout_drawer, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
        sViewsWithIds.put(R.id.layout_drawer_child, 6);
        sViewsWithIds.put(R.id.tv_tag_sel_drawer, 7);
        sViewsWithIds.put(R.id.recycler_view_drawer, 8);
        sViewsWithIds.put(R.id.layout_empty, 9);
        sViewsWithIds.put(R.id.tv_no_data_tips, 10);
        sViewsWithIds.put(R.id.tv_data_loading_tips, 11);
        sViewsWithIds.put(R.id.toolbar_close, 12);
        sViewsWithIds.put(R.id.tv_nav_confirm, 13);
    }

    public DialogFragmentStudyPhaseFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the root slot plus 13 mapped ids. The array has to come from an argument
        // expression because nothing may run before this(...).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DialogFragmentStudyPhaseFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 3 goes first and
        // the root, slot 0, second. For example, tv_nav_confirm sits in slot 13 and is cast to
        // ShapefyTextView. If two entries were swapped, a view would reach the wrong field, or a
        // ClassCastException would be thrown.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[9]
            , (dev.droidx.widget.list.TdRecyclerView) bindings[5]
            , (dev.droidx.widget.list.TdRecyclerView) bindings[8]
            , (dev.droidx.widget.view.ColorfyImageView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (dev.droidx.widget.view.shapefy.ShapefyTextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (dev.droidx.widget.view.shapefy.ShapefyTextView) bindings[7]
            );
        // Clears the root's layout tag once mapping is done, then links this binding to the root
        // view.
        this.layoutCoordinatorRoot.setTag(null);
        setRootTag(root);
        // Lowers the all-ones initial value to 1 and schedules a pass, so hasPendingBindings stays
        // true until executeBindings runs.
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
            // Zeroing is the whole pass here, and afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
