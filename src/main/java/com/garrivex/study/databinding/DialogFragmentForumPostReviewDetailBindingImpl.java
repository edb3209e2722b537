/*
 * Fills the review detail binding from an inflated tree. The public constructor maps nine ids plus
 * the root into a ten-slot array. The private constructor casts slots 1 to 9 into the parent's
 * fields in the order the parent's constructor declares, keeps slot 0 as the root
 * CoordinatorLayout, then marks the binding dirty. No variables are bound, so executeBindings only
 * resets the flag.
 */
package com.garrivex.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrivex.study.R;

public class DialogFragmentForumPostReviewDetailBindingImpl extends DialogFragmentForumPostReviewDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the cast order in the private constructor; for example, slot 6
        // is cast to NpRecyclerView and must hold recycler_view.
        sViewsWithIds.put(R.id.layout_behaviro_container, 1);
        sViewsWithIds.put(R.id.layout_dialog_container, 2);
        sViewsWithIds.put(R.id.layout_dialog_content, 3);
        sViewsWithIds.put(R.id.layout_opt_add_review, 4);
        sViewsWithIds.put(R.id.layout_opt_report, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
        sViewsWithIds.put(R.id.toolbar_close, 7);
        sViewsWithIds.put(R.id.tv_data_empty, 8);
        sViewsWithIds.put(R.id.tv_data_loading_tips, 9);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public DialogFragmentForumPostReviewDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots are the nine ids above plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private DialogFragmentForumPostReviewDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields, which fits onFieldChange returning false for every change.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
            , (dev.droidx.widget.view.shapefy.ShapefyRelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (dev.droidx.widget.list.NpRecyclerView) bindings[6]
            , (dev.droidx.widget.view.ColorfyImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Slot 0 is the root itself, separate from layoutDialogContent in slot 3 even though both
        // are CoordinatorLayouts.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already run here, so this call narrows mDirtyFlags from all
        // bits to 0x1 and schedules a first pass.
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
            // Clearing the flag is the whole pass, because there are no bound expressions to
            // evaluate.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
