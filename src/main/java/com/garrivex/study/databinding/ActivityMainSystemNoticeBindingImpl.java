/*
 * Builds the system notice binding from a view hierarchy and tracks a pending rebind. mapBindings
 * fills five slots: the root coordinator at 0 and the views with ids at the indexes in
 * sViewsWithIds. The private constructor casts each slot for the superclass. One dirty-flag word
 * under synchronized(this) is set by invalidateAll, tested by hasPendingBindings and cleared by
 * executeBindings.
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

import dev.droidx.app.ui.widget.MdfToolbar;

public class ActivityMainSystemNoticeBindingImpl extends ActivityMainSystemNoticeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps view ids to slot indexes. Example: recycler_view is put at 4, so recyclerView becomes
    // bindings[4].
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.toolbar_title, 2);
    sViewsWithIds.put(R.id.layout_swipe_refresh, 3);
    sViewsWithIds.put(R.id.recycler_view, 4);
  }

  public ActivityMainSystemNoticeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: indexes 0 to 4, the root plus four mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityMainSystemNoticeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are passed in superclass parameter order, which is why the indexes run 0, 3, 4, 1, 2.
    super(bindingComponent, root, 0
        , (CoordinatorLayout) bindings[0]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
        , (dev.droidx.widget.list.NpRecyclerView) bindings[4]
        , (MdfToolbar) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    // Clears the root tag that mapBindings read, before setRootTag puts this binding on the view.
    this.layoutRootCoordinator.setTag(null);
    setRootTag(root);
    // Dirties the binding and schedules its first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only flag 0x1L exists. It is written under the lock that executeBindings also takes.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // The all-ones initial value also reads as pending.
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
    // Zero observable fields are registered, so nothing is handled and false is returned.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Swapping the flags to zero under the lock means a concurrent invalidateAll is never lost:
      // it is either consumed here or left for the next pass.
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
