/*
 * Connects the dialog_fragment_study_point_filter layout to its view fields and binds no data
 * variables. mapBindings scans the inflated tree into a 12-slot array, using the static id table.
 * The private constructor then hands the cast views to the superclass in field order. Afterward,
 * mDirtyFlags is the only thing that changes: it is set by invalidateAll, checked by
 * hasPendingBindings and zeroed by executeBindings.
 */
package com.garrivex.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrivex.study.R;

public class DialogFragmentStudyPointFilterBindingImpl extends DialogFragmentStudyPointFilterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Numbering starts at 1 because slot 0 is the root; ids 1 to 11 fill the rest.
        sViewsWithIds.put(R.id.layout_dialog_container, 1);
        sViewsWithIds.put(R.id.layout_dialog_content, 2);
        sViewsWithIds.put(R.id.layout_behaviro_container, 3);
        sViewsWithIds.put(R.id.layout_state_content, 4);
        sViewsWithIds.put(R.id.tv_filter_type, 5);
        sViewsWithIds.put(R.id.layout_tags, 6);
        sViewsWithIds.put(R.id.layout_state_empty, 7);
        sViewsWithIds.put(R.id.layout_state_loading, 8);
        sViewsWithIds.put(R.id.toolbar_close, 9);
        sViewsWithIds.put(R.id.tv_filter_title, 10);
        sViewsWithIds.put(R.id.tv_nav_confirm, 11);
    }

    public DialogFragmentStudyPointFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots is the root plus 11 ids; a new id in the table must raise this count too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogFragmentStudyPointFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots appear out of numeric order to match the superclass parameters. For example,
        // tv_filter_type in slot 5 becomes the second-to-last TextView argument. A misplaced index
        // puts a view in the wrong field or throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (dev.droidx.widget.view.MTag3Layout) bindings[6]
            , (dev.droidx.widget.view.ColorfyImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (dev.droidx.widget.view.shapefy.ShapefyTextView) bindings[11]
            );
        // Drops the root's layout tag after mapping; setRootTag then links this binding to the
        // root.
        this.layoutCoordinatorRoot.setTag(null);
        setRootTag(root);
        // Turns the all-ones starting value into 1 and requests a rebind, so hasPendingBindings
        // reports true until the pass.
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
            // Accepts any id and stores nothing, since nothing is bound from data here.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
