/*
 * Wires a layout's views to the typed fields declared in ActivityQnaRandomCallBinding. The public
 * constructor gives the root view to mapBindings, which fills a 21-slot array using the
 * id-to-index table built in the static block. The private constructor then casts each slot to its
 * view type and passes it to the superclass. After construction, the only state is one dirty-flag
 * word: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it, each
 * under the instance lock.
 */
package com.garrivex.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrivex.study.R;

public class ActivityQnaRandomCallBindingImpl extends ActivityQnaRandomCallBinding  {

    /**
     * No included sub-layouts are declared, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is left for the root, which is
     * why the table runs from 1 to 20 and the array has 21 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gl_horizontal_top, 1);
        sViewsWithIds.put(R.id.group_sponsor, 2);
        sViewsWithIds.put(R.id.trtc_layout_manager, 3);
        sViewsWithIds.put(R.id.shade_sponsor, 4);
        sViewsWithIds.put(R.id.iv_sponsor_avatar, 5);
        sViewsWithIds.put(R.id.tv_sponsor_user_name, 6);
        sViewsWithIds.put(R.id.tv_sponsor_video_tag, 7);
        sViewsWithIds.put(R.id.group_inviting, 8);
        sViewsWithIds.put(R.id.tv_inviting_tag, 9);
        sViewsWithIds.put(R.id.ll_img_container, 10);
        sViewsWithIds.put(R.id.tv_time, 11);
        sViewsWithIds.put(R.id.ll_mute, 12);
        sViewsWithIds.put(R.id.iv_mute, 13);
        sViewsWithIds.put(R.id.ll_hangup, 14);
        sViewsWithIds.put(R.id.iv_hangup, 15);
        sViewsWithIds.put(R.id.ll_switch_camera, 16);
        sViewsWithIds.put(R.id.iv_switch_camera, 17);
        sViewsWithIds.put(R.id.ll_dialing, 18);
        sViewsWithIds.put(R.id.iv_dialing, 19);
        sViewsWithIds.put(R.id.gl_horizontal_bottom, 20);
    }

    public ActivityQnaRandomCallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and puts each view found in the table at its
        // index; for example R.id.tv_time maps to 11, so the view with that id lands in
        // bindings[11].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityQnaRandomCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not the slot numbers, so bindings[20]
        // (gl_horizontal_bottom) comes first. The leading 0 means no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[15]
            , (dev.droidx.widget.view.ColorfyImageView) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[17]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (dev.droidx.widget.view.shapefy.ShapefyLinearLayout) bindings[12]
            , (dev.droidx.widget.view.shapefy.ShapefyLinearLayout) bindings[16]
            , (android.view.View) bindings[4]
            , (com.garrivex.study.ui.chat.view.videolayout.TRTCVideoLayoutManager) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tag on the root layout, and setRootTag then records this binding on the root
        // view so it can be looked up from that view later.
        this.layoutRootCoordinator.setTag(null);
        setRootTag(root);
        // Marks the binding stale and requests a rebind, so hasPendingBindings reports true until
        // executeBindings has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one flag bit is used, so 0x1 is enough to mark the whole binding stale.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The field starts with all bits set and is cleared only by executeBindings. The lock also
        // matters because a plain long read is not guaranteed atomic in Java.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id and value are reported as set, but nothing is stored and no view
        // changes.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a change notification never leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the flags in one locked step. An invalidateAll that arrives after the
        // reset sets the flag again and is kept for the next pass instead of being overwritten.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
