/*
 * Concrete binding for activity_chat_pair_history. It maps six views, from slot 0 for the root to
 * slot 5, into the base fields once at construction. It declares no variables, includes or
 * observed fields, so the single dirty bit 0x1 only records that a rebind was requested.
 * executeBindings just clears it under synchronized(this).
 */
package com.garrivex.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityChatPairHistoryBindingImpl extends ActivityChatPairHistoryBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // No included layouts, so mapBindings has no child bindings to create.
    sIncludes = null;
    // Slots 1 to 5 are assigned by id; slot 0 is the root, which mapBindings fills itself.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.garrivex.study.R.id.toolbar, 1);
    sViewsWithIds.put(com.garrivex.study.R.id.toolbar_title, 2);
    sViewsWithIds.put(com.garrivex.study.R.id.layout_content_wrapper, 3);
    sViewsWithIds.put(com.garrivex.study.R.id.layout_swipe_refresh, 4);
    sViewsWithIds.put(com.garrivex.study.R.id.recycler_view, 5);
  }

  public ActivityChatPairHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 slots: the root plus the five ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityChatPairHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields are observed, so onFieldChange has nothing to handle.
    super(bindingComponent, root, 0
      , (dev.droidx.widget.view.MdfFrameLayout) bindings[3]
      , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
      , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
      , (dev.droidx.widget.list.NpRecyclerView) bindings[5]
      , (dev.droidx.app.ui.widget.MdfToolbar) bindings[1]
      , (android.widget.TextView) bindings[2]
      );
    // Clears the tag mapBindings used to find the root.
    this.layoutRootCoordinator.setTag(null);
    setRootTag(root);
    // Sets the dirty bit so the first frame runs a binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag; it has no field behind it.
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
    // Zeroing under the lock ends hasPendingBindings reporting true.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, since there are no observed fields.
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
