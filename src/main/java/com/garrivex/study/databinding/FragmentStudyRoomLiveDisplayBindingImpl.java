/*
 * Concrete binding for the live display layout. sViewsWithIds assigns the twenty-five view ids to
 * slots 1 to 25, and mapBindings fills a twenty-six-slot array from the inflated tree, with the
 * root RelativeLayout in slot 0. The private constructor then casts each slot into the parent's
 * fields in parameter order. No variables or observed fields are bound, so the single dirty bit
 * only records whether a rebind has been requested since executeBindings last ran.
 */
package com.garrivex.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrivex.study.R;

public class FragmentStudyRoomLiveDisplayBindingImpl extends FragmentStudyRoomLiveDisplayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are read back by index in the constructor, so renumbering an entry means
        // editing the matching cast. For example, iv_opt_switch_microphone at 24 becomes the first
        // argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_back, 1);
        sViewsWithIds.put(R.id.toolbar_title, 2);
        sViewsWithIds.put(R.id.toolbar_group, 3);
        sViewsWithIds.put(R.id.toolbar_more, 4);
        sViewsWithIds.put(R.id.layout_swipe_refresh, 5);
        sViewsWithIds.put(R.id.layout_study_hack_event, 6);
        sViewsWithIds.put(R.id.layout_top_section_holder, 7);
        sViewsWithIds.put(R.id.layout_top_section_pager, 8);
        sViewsWithIds.put(R.id.layout_top_section_pager_indicator, 9);
        sViewsWithIds.put(R.id.recycler_view_chat, 10);
        sViewsWithIds.put(R.id.layout_top_section, 11);
        sViewsWithIds.put(R.id.view_pager_anchor, 12);
        sViewsWithIds.put(R.id.view_pager_indicator, 13);
        sViewsWithIds.put(R.id.layout_float_pusher_container, 14);
        sViewsWithIds.put(R.id.layout_float_pusher_group, 15);
        sViewsWithIds.put(R.id.layout_float_pusher_mask, 16);
        sViewsWithIds.put(R.id.layout_bottom_input_msg, 17);
        sViewsWithIds.put(R.id.layout_opt_join_group, 18);
        sViewsWithIds.put(R.id.tv_opt_start_live, 19);
        sViewsWithIds.put(R.id.layout_opt_fast_join, 20);
        sViewsWithIds.put(R.id.layout_opt_push_group, 21);
        sViewsWithIds.put(R.id.layout_opt_switch_camera, 22);
        sViewsWithIds.put(R.id.layout_opt_switch_microphone, 23);
        sViewsWithIds.put(R.id.iv_opt_switch_microphone, 24);
        sViewsWithIds.put(R.id.layout_opt_quit_group, 25);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentStudyRoomLiveDisplayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the twenty-five id slots plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentStudyRoomLiveDisplayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in the parent's field-name order, so the indices jump around: 24, 17, 14,
        // 15, 16 and so on. Each cast must match the view type found at that id, or construction
        // fails with ClassCastException.
        super(bindingComponent, root, 0
            , (dev.droidx.widget.view.StateImageView) bindings[24]
            , (dev.droidx.widget.view.shapefy.ShapefyLinearLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[16]
            , (dev.droidx.widget.view.shapefy.ShapefyLinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[21]
            , (dev.droidx.widget.view.shapefy.ShapefyFrameLayout) bindings[25]
            , (dev.droidx.widget.view.shapefy.ShapefyFrameLayout) bindings[22]
            , (dev.droidx.widget.view.shapefy.ShapefyFrameLayout) bindings[23]
            , (dev.droidx.widget.view.HackEventLayout) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (dev.droidx.widget.list.TdRecyclerView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (dev.droidx.widget.view.ColorfyImageView) bindings[3]
            , (dev.droidx.widget.view.ColorfyImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (dev.droidx.widget.view.shapefy.ShapefyTextView) bindings[19]
            , (dev.droidx.widget.list.svp.SplitViewPager) bindings[12]
            , (com.viewpagerindicator.CirclePageIndicator) bindings[13]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the processed layout gave the root, which mapBindings has already
        // consumed; setRootTag then associates this binding with root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests a rebind, so a freshly built binding reports
        // hasPendingBindings as true.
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
        // Checks under the same lock that invalidateAll and executeBindings use, so it never
        // observes a half-finished update of the 64-bit flag.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and stores nothing, returning true as if the variable were set.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered; the constructor passes 0 for
        // the local field count.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The swap to 0 happens inside the lock, so any invalidateAll that runs afterwards sets
        // 0x1 again and keeps a rebind pending.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
