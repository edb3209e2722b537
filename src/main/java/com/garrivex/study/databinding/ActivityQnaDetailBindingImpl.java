/*
 * Concrete binding for activity_qna_detail. A static table maps each view id to a slot, the public
 * constructor has ViewDataBinding.mapBindings fill a 15-slot array from the root view, and the
 * private constructor casts each slot into the parent's fields. The layout declares no variables,
 * so the rebind cycle only moves one dirty flag: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports it.
 */
package com.garrivex.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrivex.study.R;

public class ActivityQnaDetailBindingImpl extends ActivityQnaDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The values are indices into the array that the private constructor reads. Slot 0 is the
        // root view, which has no entry, so the 14 ids take slots 1 to 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.toolbar_title, 2);
        sViewsWithIds.put(R.id.layout_swipe_refresh, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.layout_opt_add_review, 5);
        sViewsWithIds.put(R.id.tv_add_review_hint, 6);
        sViewsWithIds.put(R.id.layout_opt_like, 7);
        sViewsWithIds.put(R.id.iv_opt_like, 8);
        sViewsWithIds.put(R.id.tv_opt_like_count, 9);
        sViewsWithIds.put(R.id.layout_opt_favorite, 10);
        sViewsWithIds.put(R.id.iv_opt_favorite, 11);
        sViewsWithIds.put(R.id.tv_opt_favorite, 12);
        sViewsWithIds.put(R.id.layout_opt_share, 13);
        sViewsWithIds.put(R.id.layout_opt_report, 14);
    }

    public ActivityQnaDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the root's slot plus the 14 mapped ids; sIncludes is null because no included
        // layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityQnaDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. Arguments follow the parent constructor's
        // order, not slot order: the first, ivOptFavorite, reads slot 11, which the table above
        // gives to R.id.iv_opt_favorite.
        super(bindingComponent, root, 0
            , (dev.droidx.widget.view.ColorfyImageView) bindings[11]
            , (dev.droidx.widget.view.ColorfyImageView) bindings[8]
            , (dev.droidx.widget.view.shapefy.ShapefyRelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (dev.droidx.widget.list.NpRecyclerView) bindings[4]
            , (dev.droidx.app.ui.widget.MdfToolbar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (dev.droidx.widget.view.shapefy.ShapefyTextView) bindings[12]
            , (dev.droidx.widget.view.shapefy.ShapefyTextView) bindings[9]
            );
        // Clears the root view's tag before setRootTag records this binding on the root view.
        this.layoutRootCoordinator.setTag(null);
        setRootTag(root);
        // Starts with a pending rebind so executeBindings runs once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag in the mapping below, so assigning it rather than OR-ing
                // it already marks everything dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means invalidateAll ran and executeBindings has not yet cleared it;
            // the field also starts with all bits set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout has no variables, so the value is not stored and true is returned for any
        // id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the same lock that invalidateAll uses, so an
        // invalidation made after this block stays pending for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
