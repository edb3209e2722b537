/*
 * Concrete binding for the profile post layout. The constructor locates the root RelativeLayout
 * and both id'd views in a single walk and then schedules an initial rebind by setting a dirty
 * flag. No variable is stored by setVariable and onFieldChange handles no field, so the flag only
 * alternates between invalidateAll raising it and executeBindings clearing it. hasPendingBindings
 * reads the same flag, always under the instance lock.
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

public class FragmentUcenterProfilePostBindingImpl extends FragmentUcenterProfilePostBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Links each view id to an index in the bindings array: 1 for the swipe layout, 2 for the
    // list, with 0 kept for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_swipe_refresh, 1);
    sViewsWithIds.put(R.id.recycler_view, 2);
  }

  // views
  @NonNull
  private final RelativeLayout rootLayout;

  public FragmentUcenterProfilePostBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // A single pass of mapBindings over root fills a 3-element array using the ids in
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentUcenterProfilePostBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
        , (dev.droidx.widget.list.NpRecyclerView) bindings[2]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Tags root with this binding so the binding can be retrieved from the view; the following
    // invalidateAll requests the first pass.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 (value 1) is set; while the flag is nonzero, hasPendingBindings answers true.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing the flag under the lock ends the pending rebind, after which hasPendingBindings
      // answers false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
