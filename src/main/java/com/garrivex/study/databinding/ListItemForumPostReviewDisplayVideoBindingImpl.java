/*
 * Concrete binding for the review video item. The static id table assigns slots 1 to 14,
 * mapBindings fills a fifteen-slot array from the inflated tree, and the constructor casts each
 * slot to its view type and passes it up. The root RelativeLayout takes slot 0 without a table
 * entry. A lock-guarded dirty flag tracks whether a rebind is pending; with no variables or
 * observed fields, executeBindings only clears it.
 */
package com.garrivex.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrivex.study.R;

public class ListItemForumPostReviewDisplayVideoBindingImpl extends ListItemForumPostReviewDisplayVideoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id's number is its index in the bindings array; for example, R.id.image_view_play
        // maps to 13 and becomes imageViewPlay.
        sViewsWithIds.put(R.id.iv_figure, 1);
        sViewsWithIds.put(R.id.layout_group_user_info, 2);
        sViewsWithIds.put(R.id.tv_user_name, 3);
        sViewsWithIds.put(R.id.tv_post_time, 4);
        sViewsWithIds.put(R.id.layout_opt_like, 5);
        sViewsWithIds.put(R.id.tv_opt_like_count, 6);
        sViewsWithIds.put(R.id.iv_opt_like, 7);
        sViewsWithIds.put(R.id.tv_review, 8);
        // The video views take slots 9 to 13, between tvReview at 8 and tvSubreview at 14, so
        // adding a view means renumbering and resizing consistently.
        sViewsWithIds.put(R.id.layout_video_container, 9);
        sViewsWithIds.put(R.id.layout_group_video, 10);
        sViewsWithIds.put(R.id.layout_video_holder, 11);
        sViewsWithIds.put(R.id.iv_video_cover, 12);
        sViewsWithIds.put(R.id.image_view_play, 13);
        sViewsWithIds.put(R.id.tv_subreview, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ListItemForumPostReviewDisplayVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 holds the root plus fourteen mapped views; slot 14 is the highest index written.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ListItemForumPostReviewDisplayVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass constructor, not the slots. imageViewPlay comes first with
        // bindings[13], and tvSubreview takes bindings[14] near the end.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[13]
            , (dev.droidx.app.ui.widget.NetworkCircleImageView) bindings[1]
            , (dev.droidx.widget.view.ColorfyImageView) bindings[7]
            , (dev.droidx.app.ui.widget.NetworkImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[2]
            , (dev.droidx.app.ui.widget.PercentVideoLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.percentlayout.widget.PercentFrameLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[11]
            , (dev.droidx.widget.view.shapefy.ShapefyTextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (dev.droidx.widget.view.shapefy.ShapefyTextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's inflation tag, then setRootTag attaches this binding to the root for
        // later lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and asks for a rebind before the binding is first used.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1 is ever set here. The lock pairs with the read-and-clear in
                // executeBindings so the two never interleave.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings zeroes the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The variable is ignored for any id; true is returned in every case.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An empty switch: no local field is observed, so false is the only result.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy in dirtyFlags is not read afterward, so no view is updated; the pass only
            // marks the binding clean.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
