/*
 * Builds the setting binding from a view hierarchy and tracks whether a rebind is pending. The
 * public constructor runs mapBindings over root with fourteen slots, using sViewsWithIds to place
 * each view with an id at a fixed index. The private constructor casts each slot to the type the
 * superclass expects. Pending work is one dirty-flag word guarded by synchronized(this):
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it. No variable is
 * stored and no field is observed.
 */
package com.garrivex.study.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrivex.study.R;

import dev.droidx.app.ui.widget.MdfToolbar;

public class ActivityMainSettingBindingImpl extends ActivityMainSettingBinding {

  /**
   * No include tags are mapped, so mapBindings receives null for included layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Keys are view ids and values are slot indexes in the bindings array. Slot 0 is not listed;
    // it holds the root coordinator. Example: layout_about is put at 12, so bindings[12] later
    // becomes layoutAbout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.toolbar_title, 2);
    sViewsWithIds.put(R.id.layout_account_setting, 3);
    sViewsWithIds.put(R.id.layout_notification, 4);
    sViewsWithIds.put(R.id.layout_clear_cache, 5);
    sViewsWithIds.put(R.id.tv_cache_size, 6);
    sViewsWithIds.put(R.id.layout_user_service, 7);
    sViewsWithIds.put(R.id.layout_user_privacy, 8);
    sViewsWithIds.put(R.id.layout_forum_convention, 9);
    sViewsWithIds.put(R.id.layout_share_app, 10);
    sViewsWithIds.put(R.id.layout_feedback, 11);
    sViewsWithIds.put(R.id.layout_about, 12);
    sViewsWithIds.put(R.id.layout_logout, 13);
  }

  public ActivityMainSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 14 slots cover indexes 0 to 13, one more than the largest index in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private ActivityMainSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, so the slot indexes jump around:
    // layoutAbout takes bindings[12] and layoutAccountSetting bindings[3]. A new id needs an entry
    // in sViewsWithIds, an argument here and a larger slot count.
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[12]
        , (RelativeLayout) bindings[3]
        , (RelativeLayout) bindings[5]
        , (RelativeLayout) bindings[11]
        , (RelativeLayout) bindings[9]
        , (RelativeLayout) bindings[13]
        , (RelativeLayout) bindings[4]
        , (CoordinatorLayout) bindings[0]
        , (RelativeLayout) bindings[10]
        , (RelativeLayout) bindings[8]
        , (RelativeLayout) bindings[7]
        , (MdfToolbar) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (TextView) bindings[6]
        );
    // Clears the tag that mapBindings read from the root before setRootTag stores this binding on
    // it.
    this.layoutRootCoordinator.setTag(null);
    // Lets DataBindingUtil look this binding up again from the root view.
    setRootTag(root);
    // Marks the binding dirty and schedules the first rebind once the views are in place.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1L is the only flag defined. Writing it under the lock keeps it consistent with
        // executeBindings clearing the flags.
        mDirtyFlags = 0x1L;
    }
    // ViewDataBinding schedules the pending bindings instead of running them inside this call.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value counts as pending, including the all-ones start value before the
      // constructor's invalidateAll.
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
    // The constructor registers zero observable fields, so no case exists and no change is ever
    // reported.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the flags in one locked step means a concurrent invalidateAll either
      // lands first and is consumed here, or lands after and leaves the binding dirty for the next
      // pass.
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
