/*
 * Binds the list header layout for a forum post with text and images. It maps the inflated view
 * tree into an eight-slot array, hands seven id'd views to the base class and keeps the root
 * LinearLayout itself. No variables or observable fields are bound, so the dirty-flag cycle only
 * records that a rebind was requested and then clears it. The constructor ends with invalidateAll,
 * which sets a flag and calls requestRebind. executeBindings later takes and zeroes that flag
 * under the same lock that hasPendingBindings reads.
 */
package com.garrivex.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrivex.study.R;

public class ListHeaderForumPostTextImageDetailBindingImpl extends ListHeaderForumPostTextImageDetailBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the array that mapBindings fills; slot 0 is
        // reserved for the root, so the ids use slots 1 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_figure, 1);
        sViewsWithIds.put(R.id.tv_user_name, 2);
        sViewsWithIds.put(R.id.tv_post_info_tip, 3);
        sViewsWithIds.put(R.id.tv_opt_follow, 4);
        sViewsWithIds.put(R.id.tv_post_subject, 5);
        sViewsWithIds.put(R.id.layout_image_grid, 6);
        sViewsWithIds.put(R.id.tv_no_review_tips, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // all bits set: every binding is pending until the first executeBindings
    private long mDirtyFlags = -1L;

    public ListHeaderForumPostTextImageDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 must be one more than the highest slot number in sViewsWithIds, since slot 0
        // holds the root and slots 1 to 7 hold the mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ListHeaderForumPostTextImageDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: slot 6
        // (layout_image_grid) is passed second and slot 4 (tv_opt_follow) fourth. The 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (dev.droidx.app.ui.widget.NetworkCircleImageView) bindings[1]
            , (dev.droidx.widget.view.NineGridLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (dev.droidx.widget.view.shapefy.ShapefyTextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared once mapBindings has used it, and setRootTag then stores this
        // binding on the root view.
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
        // Taking and zeroing the flags under the lock makes hasPendingBindings report false once
        // this runs; no view is updated here.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
