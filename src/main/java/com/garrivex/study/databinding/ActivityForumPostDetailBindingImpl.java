/*
 * Binds the forum post detail layout's views and holds no variables. A static table gives each
 * id'd view a slot, mapBindings fills a 22-slot array from the inflated tree, and the constructor
 * hands the views to the superclass by slot. Dirty flags record whether a rebind is pending; with
 * no expressions, executeBindings only clears them.
 */
package com.garrivex.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrivex.study.R;

public class ActivityForumPostDetailBindingImpl extends ActivityForumPostDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each R.id maps to a slot in the bindings array; the 21 entries fill slots 1 to 21, and
        // slot 0 is the root coordinator.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_nav_back, 1);
        sViewsWithIds.put(R.id.iv_nav_back2, 2);
        sViewsWithIds.put(R.id.iv_opt_favorite, 3);
        sViewsWithIds.put(R.id.iv_opt_like, 4);
        sViewsWithIds.put(R.id.iv_video_bg_holder, 5);
        sViewsWithIds.put(R.id.layout_group_video, 6);
        sViewsWithIds.put(R.id.layout_opt_add_review, 7);
        sViewsWithIds.put(R.id.layout_opt_favorite, 8);
        sViewsWithIds.put(R.id.layout_opt_like, 9);
        sViewsWithIds.put(R.id.layout_opt_report, 10);
        sViewsWithIds.put(R.id.layout_opt_share, 11);
        sViewsWithIds.put(R.id.layout_swipe_refresh, 12);
        sViewsWithIds.put(R.id.layout_toolbar, 13);
        sViewsWithIds.put(R.id.layout_video_header, 14);
        sViewsWithIds.put(R.id.recycler_view, 15);
        sViewsWithIds.put(R.id.toolbar_title, 16);
        sViewsWithIds.put(R.id.tv_add_review_hint, 17);
        sViewsWithIds.put(R.id.tv_opt_favorite, 18);
        sViewsWithIds.put(R.id.tv_opt_like_count, 19);
        sViewsWithIds.put(R.id.video_view_control, 20);
        sViewsWithIds.put(R.id.video_view_holder, 21);
    }

    public ActivityForumPostDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the slot count: the root plus the 21 id'd views; adding a table entry numbered 22
        // without raising it would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private ActivityForumPostDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the slot the table gives that view, so reordering either side hands
        // the wrong view to a field or throws ClassCastException; 0 is the number of observed
        // local fields.
        super(bindingComponent, root, 0
            , (dev.droidx.widget.view.ColorfyImageView) bindings[1]
            , (dev.droidx.widget.view.ColorfyImageView) bindings[2]
            , (dev.droidx.widget.view.ColorfyImageView) bindings[3]
            , (dev.droidx.widget.view.ColorfyImageView) bindings[4]
            , (dev.droidx.app.ui.widget.NetworkImageView) bindings[5]
            , (dev.droidx.app.ui.widget.PercentVideoLayout) bindings[6]
            , (dev.droidx.widget.view.shapefy.ShapefyRelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.percentlayout.widget.PercentFrameLayout) bindings[14]
            , (dev.droidx.widget.list.NpRecyclerView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (dev.droidx.widget.view.shapefy.ShapefyTextView) bindings[18]
            , (dev.droidx.widget.view.shapefy.ShapefyTextView) bindings[19]
            , (android.view.View) bindings[20]
            , (dev.droidx.app.ui.widget.MdfPureVideoView) bindings[21]
            );
        // Clears the root's tag once mapping is done; setRootTag then stores this binding on the
        // root so it can be looked up from the view.
        this.layoutRootCoordinator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One set bit is enough to mark the binding dirty, because the layout has no variables
            // whose changes would need separate bits.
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
        // No observable fields are registered, so a change callback never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports any variable id as accepted while keeping nothing.
        return true;
    }

    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows it to one bit.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
