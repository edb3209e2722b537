/*
 * Concrete binding for the video call layout. At construction it walks the inflated view tree
 * once, collects the views listed in sViewsWithIds into a 21-slot array, and hands them to the
 * superclass, which keeps them as fields. This binding holds no variables or observable fields.
 * Its dirty-flag cycle (invalidateAll, requestRebind, executeBindings) therefore only sets and
 * clears mDirtyFlags and never writes to a view. Every read and write of mDirtyFlags takes the
 * lock on this object.
 */
package com.garrivex.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrivex.study.R;

public class ActivityChatTrtcVideoCallBindingImpl extends ActivityChatTrtcVideoCallBinding {

  /**
   * Null means mapBindings creates no nested bindings for included layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view's resource id to its slot in the bindings array. Slot 0 is kept for the root,
   * so slots run 1 to 20 and the count given to mapBindings is 21. For example,
   * R.id.gl_horizontal_top goes to slot 1 and becomes glHorizontalTop. A new id needs an unused
   * slot and a larger count.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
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

  /**
   * Starts with every bit set. The constructor's invalidateAll narrows it to 0x1, and
   * executeBindings resets it to 0.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityChatTrtcVideoCallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  private ActivityChatTrtcVideoCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not the slot order. glHorizontalBottom
    // comes first but sits in slot 20, and the CoordinatorLayout root is slot 0. A mismatched
    // index either fails its cast or wires the wrong view to a field.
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
    // Clears the root's tag before setRootTag records this binding on the root view, so the
    // binding can later be found from that view.
    this.layoutRootCoordinator.setTag(null);
    setRootTag(root);
    // Leaves hasPendingBindings reporting true until the first executeBindings has run.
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
        // Any set bit, including the lone 0x1 bit from invalidateAll, counts as pending.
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
    // No observable fields are registered (local field count 0), so no field change ever asks for
    // a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the flags in one locked step, so a concurrent invalidateAll is either seen
    // here or left pending for the next pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
}
