/*
 * Fills the views of list_item_qna_review_main into the abstract binding and keeps a single flag
 * for pending work. The public constructor has mapBindings walk the root into a ten-slot array:
 * slot 0 holds the root and slots 1 to 9 follow sViewsWithIds. The private constructor then casts
 * each slot into a field. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags
 * under the object's lock. With no variables or observed fields, a rebind only clears that flag.
 */
package com.garrivex.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrivex.study.R;

public class ListItemQnaReviewMainBindingImpl extends ListItemQnaReviewMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its array slot. For example, R.id.tv_user_name goes to slot 9,
        // which the private constructor casts to TextView and passes as tvUserName.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_best_stamp, 1);
        sViewsWithIds.put(R.id.iv_figure, 2);
        sViewsWithIds.put(R.id.layout_accept_answer, 3);
        sViewsWithIds.put(R.id.layout_group_user_info, 4);
        sViewsWithIds.put(R.id.layout_opt_like, 5);
        sViewsWithIds.put(R.id.recycler_review, 6);
        sViewsWithIds.put(R.id.tv_post_time, 7);
        sViewsWithIds.put(R.id.tv_subreview, 8);
        sViewsWithIds.put(R.id.tv_user_name, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListItemQnaReviewMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 is the array length: the root plus the nine views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ListItemQnaReviewMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (dev.droidx.app.ui.widget.NetworkCircleImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (dev.droidx.widget.list.TdDelegateRecyclerView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (dev.droidx.widget.view.shapefy.ShapefyTextView) bindings[8]
            , (android.widget.TextView) bindings[9]);
        // Slot 0 is the root, taken here as a LinearLayout; a root of any other type makes this
        // cast throw ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the mapping step matched on. setRootTag then stores this binding on the
        // root, so later lookups from that view return this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The field starts as all ones and is narrowed here to the single bit 0x1L.
            // requestRebind asks the base class to schedule a pass that ends in executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing, since this binding has no variable fields.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call passes 0 observed fields, so no field change ever marks this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag under the lock and writes no view. hasPendingBindings reports
            // false after the first pass until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    /* flag mapping: flag 0 (0x1L): null, the only pending work */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
