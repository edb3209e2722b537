/*
 * Builds the splash binding from an inflated hierarchy and records whether a rebind is pending.
 * mapBindings fills four slots: the root at slot 0 and the views with ids at the indexes
 * sViewsWithIds gives. The private constructor hands slots 1 to 3 to the superclass and keeps the
 * root in mboundView0. One dirty-flag word under synchronized(this) is set by invalidateAll, read
 * by hasPendingBindings and cleared by executeBindings.
 */
package com.garrivex.study.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrivex.study.R;

public class ActivityMainSplashBindingImpl extends ActivityMainSplashBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // iv_splash is slot 1 and iv_app_brand slot 2, so below ivAppBrand takes bindings[2] and
    // ivSplash bindings[1].
    sViewsWithIds.put(R.id.iv_splash, 1);
    sViewsWithIds.put(R.id.iv_app_brand, 2);
    sViewsWithIds.put(R.id.tv_debug, 3);
  }
  /**
   * Root RelativeLayout from slot 0, held here because the superclass has no field for it.
   */
  @NonNull
  private final RelativeLayout mboundView0;

  public ActivityMainSplashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root plus the three mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityMainSplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (dev.droidx.widget.view.shapefy.ShapefyTextView) bindings[3]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the tag that mapBindings used on the root before setRootTag stores this binding
    // there.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the dirty flag and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The single flag 0x1L is written under the same lock executeBindings uses to clear it.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // The all-ones start value also counts as pending.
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
    // No observable fields are registered, so no change is reported.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reads and zeroes the flags atomically, so a concurrent invalidateAll is either consumed
      // here or left pending for the next pass.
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
