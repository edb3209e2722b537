/*
 * Builds the video display binding from a view hierarchy and tracks a pending rebind. mapBindings
 * fills five slots. The views with ids come from sViewsWithIds. The root and the group layout are
 * filled from their binding tags. The private constructor casts each slot for the superclass. One
 * dirty-flag word under synchronized(this) is set by invalidateAll, read by hasPendingBindings and
 * cleared by executeBindings.
 */
package com.garrivex.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrivex.study.R;

import dev.droidx.app.ui.widget.PercentVideoLayout;

public class ActivityMainVideoDisplayBindingImpl extends ActivityMainVideoDisplayBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 0 and 1 are absent from this map. Slot 0 is the root, and slot 1, later
    // layoutGroupVideo, is found through its binding tag rather than an id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.video_view_control, 2);
    sViewsWithIds.put(R.id.video_view_holder, 3);
    sViewsWithIds.put(R.id.toolbar_close, 4);
  }

  public ActivityMainVideoDisplayBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots cover indexes 0 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityMainVideoDisplayBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are passed in superclass parameter order: layoutGroupVideo takes bindings[1] and
    // toolbarClose bindings[4].
    super(bindingComponent, root, 0
        , (PercentVideoLayout) bindings[1]
        , (CoordinatorLayout) bindings[0]
        , (dev.droidx.widget.view.ColorfyImageView) bindings[4]
        , (android.view.View) bindings[2]
        , (dev.droidx.app.ui.widget.MdfPureVideoView) bindings[3]
        );
    // Both views found by tag have their tags cleared once mapBindings has used them, before
    // setRootTag stores this binding on the root.
    this.layoutGroupVideo.setTag(null);
    this.layoutRootCoordinator.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The single flag 0x1L is written under the lock that executeBindings also takes.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Any nonzero value, including the all-ones start value, counts as pending.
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
    // No observable fields are registered, so no change is ever reported.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and zeroing the flags in one locked step keeps a concurrent invalidateAll from
      // being lost: it is either consumed here or left pending.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
    flag 0 (0x1L): null
    flag mapping end*/
}
