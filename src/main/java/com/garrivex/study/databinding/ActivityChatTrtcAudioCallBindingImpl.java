/*
 * Concrete binding for activity_chat_trtc_audio_call. At construction mapBindings fills a
 * sixteen-slot array: slot 0 is the root coordinator, and slots 1 to 15 follow the id order in
 * sViewsWithIds. The constructor then hands the slots to the base fields by type. With no
 * variables or observed fields, the single dirty bit 0x1 only marks a requested rebind, and
 * executeBindings clears it under synchronized(this).
 */
package com.garrivex.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityChatTrtcAudioCallBindingImpl extends ActivityChatTrtcAudioCallBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // No included layouts in this tree.
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Slot numbers run from 1 to 15 in this order. The constructor reads these same indices, for
    // example slot 8 for imgMute and slot 7 for its row llMute.
    sViewsWithIds.put(com.garrivex.study.R.id.top_guide_line, 1);
    sViewsWithIds.put(com.garrivex.study.R.id.trtc_layout_manager, 2);
    sViewsWithIds.put(com.garrivex.study.R.id.group_inviting, 3);
    sViewsWithIds.put(com.garrivex.study.R.id.tv_inviting_tag, 4);
    sViewsWithIds.put(com.garrivex.study.R.id.ll_img_container, 5);
    sViewsWithIds.put(com.garrivex.study.R.id.tv_time, 6);
    sViewsWithIds.put(com.garrivex.study.R.id.ll_mute, 7);
    sViewsWithIds.put(com.garrivex.study.R.id.img_mute, 8);
    sViewsWithIds.put(com.garrivex.study.R.id.ll_hangup, 9);
    sViewsWithIds.put(com.garrivex.study.R.id.img_hangup, 10);
    sViewsWithIds.put(com.garrivex.study.R.id.ll_handsfree, 11);
    sViewsWithIds.put(com.garrivex.study.R.id.img_handsfree, 12);
    sViewsWithIds.put(com.garrivex.study.R.id.ll_dialing, 13);
    sViewsWithIds.put(com.garrivex.study.R.id.img_dialing, 14);
    sViewsWithIds.put(com.garrivex.study.R.id.bottom, 15);
  }

  public ActivityChatTrtcAudioCallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 16 slots: the root plus fifteen ids, so the highest index is 15.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private ActivityChatTrtcAudioCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed fields. The slot order below follows the base constructor's parameter order,
    // not the slot numbers.
    super(bindingComponent, root, 0
      , (androidx.constraintlayout.widget.Guideline) bindings[15]
      , (androidx.constraintlayout.widget.Group) bindings[3]
      , (android.widget.ImageView) bindings[14]
      , (android.widget.ImageView) bindings[12]
      , (android.widget.ImageView) bindings[10]
      , (android.widget.ImageView) bindings[8]
      , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
      , (android.widget.LinearLayout) bindings[13]
      , (android.widget.LinearLayout) bindings[11]
      , (android.widget.LinearLayout) bindings[9]
      , (android.widget.LinearLayout) bindings[5]
      , (android.widget.LinearLayout) bindings[7]
      , (androidx.constraintlayout.widget.Guideline) bindings[1]
      , (com.garrivex.study.ui.chat.view.audiolayout.TRTCAudioLayoutManager) bindings[2]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[6]
      );
    // Clears the tag mapBindings used to locate the root.
    this.layoutRootCoordinator.setTag(null);
    setRootTag(root);
    // Sets the only dirty bit so a first binding pass is scheduled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 has no field behind it; it only signals that work was requested.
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
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Zeroing under the lock is all a pass does, and it makes hasPendingBindings return false
    // afterwards.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, since no fields are observed.
    return false;
  }

  // the layout declares no variables
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Reports true for any id without storing anything.
    return true;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
