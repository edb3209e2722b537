/*
 * Finds the ten views with ids in its layout in one pass, casts each to its widget type and hands
 * them to the parent constructor; the root LinearLayout stays in a private field. No variable is
 * stored and no observed field is registered, so executeBindings only clears the dirty flag and
 * sets no view values. The flag is read and written under synchronized(this). It is 1 from
 * construction, and again after each invalidateAll, until executeBindings runs.
 */
package com.garrivex.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrivex.study.R;

public class ListHeaderQnaDetailSectionBindingImpl extends ListHeaderQnaDetailSectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 10 follow the ids in alphabetical order. For example, iv_video_cover gets
        // slot 2, which the constructor casts to NetworkCornerImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_figure, 1);
        sViewsWithIds.put(R.id.iv_video_cover, 2);
        sViewsWithIds.put(R.id.layout_image_grid, 3);
        sViewsWithIds.put(R.id.layout_video_container, 4);
        sViewsWithIds.put(R.id.layout_video_percent, 5);
        sViewsWithIds.put(R.id.tv_no_review_tips, 6);
        sViewsWithIds.put(R.id.tv_opt_follow, 7);
        sViewsWithIds.put(R.id.tv_post_content, 8);
        sViewsWithIds.put(R.id.tv_post_info_tip, 9);
        sViewsWithIds.put(R.id.tv_user_name, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListHeaderQnaDetailSectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 is the root at slot 0 plus the ten ids; it must reach past the highest
        // slot, 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ListHeaderQnaDetailSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the widget type the layout gives that id, or construction throws
        // ClassCastException. The argument order must match the parent constructor's parameter
        // order.
        super(bindingComponent, root, 0
            , (dev.droidx.app.ui.widget.NetworkCircleImageView) bindings[1]
            , (dev.droidx.app.ui.widget.NetworkCornerImageView) bindings[2]
            , (dev.droidx.widget.view.NineGridLayout) bindings[3]
            , (androidx.percentlayout.widget.PercentFrameLayout) bindings[4]
            , (dev.droidx.widget.view.PercentAdjustLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (dev.droidx.widget.view.shapefy.ShapefyTextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag the layout left on the root; setRootTag then records this binding
        // on that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with flag 0 and schedules the first pass.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and value, keeps neither, and returns true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass, and hasPendingBindings reports false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /* flag mapping: flag 0 (0x1L): null, the only pending work */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
