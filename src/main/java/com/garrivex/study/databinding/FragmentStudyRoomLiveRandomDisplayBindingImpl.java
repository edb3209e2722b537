/*
 * Builds the live display binding by walking the inflated view tree once, pulling out thirteen
 * views by id and handing them to the parent constructor in a fixed order. The layout has no
 * variables or expressions, so the dirty flag only records whether a rebind was requested:
 * invalidateAll sets a bit, requestRebind schedules executeBindings, and executeBindings clears
 * the bit again. mDirtyFlags is the only mutable state, read and written under the instance lock.
 */
package com.garrivex.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrivex.study.R;

public class FragmentStudyRoomLiveRandomDisplayBindingImpl extends FragmentStudyRoomLiveRandomDisplayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because this layout pulls in no other layouts.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the
        // ids take slots 1 to 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_opt_switch_microphone, 1);
        sViewsWithIds.put(R.id.layout_bottom_input_msg, 2);
        sViewsWithIds.put(R.id.layout_opt_fast_join, 3);
        sViewsWithIds.put(R.id.layout_opt_join_group, 4);
        sViewsWithIds.put(R.id.layout_opt_push_group, 5);
        sViewsWithIds.put(R.id.layout_opt_quit_group, 6);
        sViewsWithIds.put(R.id.layout_opt_switch_camera, 7);
        sViewsWithIds.put(R.id.layout_opt_switch_microphone, 8);
        sViewsWithIds.put(R.id.layout_swipe_refresh, 9);
        sViewsWithIds.put(R.id.layout_zoom_anchors, 10);
        sViewsWithIds.put(R.id.recycler_view_chat, 11);
        sViewsWithIds.put(R.id.toolbar_back, 12);
        sViewsWithIds.put(R.id.tv_opt_start_live, 13);
    }
    /**
     * The root LinearLayout from slot 0; it is found as the tree's root rather than through
     * sViewsWithIds.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentStudyRoomLiveRandomDisplayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 14 is the root slot plus the 13 mapped ids; slots whose id is not found in
        // the tree stay null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentStudyRoomLiveRandomDisplayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class used in the layout, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (dev.droidx.widget.view.StateImageView) bindings[1]
            , (dev.droidx.widget.view.shapefy.ShapefyLinearLayout) bindings[2]
            , (dev.droidx.widget.view.shapefy.ShapefyLinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (dev.droidx.widget.view.shapefy.ShapefyFrameLayout) bindings[6]
            , (dev.droidx.widget.view.shapefy.ShapefyFrameLayout) bindings[7]
            , (dev.droidx.widget.view.shapefy.ShapefyFrameLayout) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
            , (com.garrivex.study.ui.study.view.LiveZoomAnchorLayout) bindings[10]
            , (dev.droidx.widget.list.TdRecyclerView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (dev.droidx.widget.view.shapefy.ShapefyTextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag left on the root by inflation, then setRootTag records this binding on
        // the root so a later lookup from that view returns this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, so the flag ends at
        // 0x1 and one rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // All access to the long flag is under this lock, so hasPendingBindings never reads a
        // half-written 64-bit value.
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
        // No observable fields were registered, the local field count being zero, so no change
        // reaches here and nothing triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, clearing the flag is the whole job, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as handled while storing nothing.
        return true;
    }

    /**
     * Java runs this initializer after the super constructor and before the rest of the
     * constructor body, so the value goes 0, then all ones, then 0x1 once invalidateAll runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
