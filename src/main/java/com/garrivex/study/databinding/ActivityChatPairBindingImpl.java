/*
 * Concrete binding for activity_chat_pair. The public constructor runs mapBindings once over the
 * view tree and fills an eight-slot array: slot 0 is the root, slot 1 is the LinearLayout holding
 * the include, slot 2 is the include's binding, and slots 3 to 7 are views with ids. mDirtyFlags
 * records pending work under synchronized(this). Bit 0x1 is set when the included input bar
 * reports a change, and bit 0x2 is set by invalidateAll. The layout declares no variables, so each
 * rebind only clears the flags and runs the include's bindings.
 */
package com.garrivex.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrivex.study.BR;

public class ActivityChatPairBindingImpl extends ActivityChatPairBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // The array size given here must match the count passed to mapBindings in the constructor.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
    // The include sits inside the view at slot 1, and its binding is stored at slot 2.
    sIncludes.setIncludes(1, 
        new String[] {"layout_include_chat_input_bar"},
        new int[] {2},
        new int[] {com.garrivex.study.R.layout.layout_include_chat_input_bar});
    // Maps each view id to its fixed slot in the bindings array. The highest slot, 7, must stay
    // below the count of 8.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.garrivex.study.R.id.toolbar, 3);
    sViewsWithIds.put(com.garrivex.study.R.id.toolbar_title, 4);
    sViewsWithIds.put(com.garrivex.study.R.id.layout_content_wrapper, 5);
    sViewsWithIds.put(com.garrivex.study.R.id.layout_swipe_refresh, 6);
    sViewsWithIds.put(com.garrivex.study.R.id.recycler_view, 7);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView1;

  public ActivityChatPairBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is the slot count; an index beyond it would make mapBindings fail to store that view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityChatPairBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field is observed: the include, which onFieldChange sees as field id 0.
    super(bindingComponent, root, 1
      , (dev.droidx.widget.view.MdfFrameLayout) bindings[5]
      , (com.garrivex.study.databinding.LayoutIncludeChatInputBarBinding) bindings[2]
      , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
      , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
      , (dev.droidx.widget.list.NpRecyclerView) bindings[7]
      , (dev.droidx.app.ui.widget.MdfToolbar) bindings[3]
      , (android.widget.TextView) bindings[4]
      );
    // Clears the tags mapBindings read to locate the view.
    this.layoutRootCoordinator.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Stores this binding on the root, so a later bind on the same view finds it instead of
    // mapping again.
    setRootTag(root);
    // Marks everything dirty so the first frame runs executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so a pending 0x1 is dropped; the include is invalidated
        // directly on the next line.
        mDirtyFlags = 0x2L;
    }
    layoutIncChatInputbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Counts as pending if the include still has work, even when this binding's flags are zero.
    if (layoutIncChatInputbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner down, since the include observes on its own and would otherwise have no
    // lifecycle.
    layoutIncChatInputbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        // Slot 0 is the only observed field, the include binding.
        case 0 :
            return onChangeLayoutIncChatInputbar((com.garrivex.study.databinding.LayoutIncludeChatInputBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutIncChatInputbar(com.garrivex.study.databinding.LayoutIncludeChatInputBarBinding LayoutIncChatInputbar, int fieldId) {
    // Only a whole-object change (BR._all) marks this binding dirty; a change to a single property
    // returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes and zeroes the flags under the lock, so a change that arrives during this pass sets
    // flags for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Runs the include's pending bindings in the same pass as this binding.
    executeBindingsOn(layoutIncChatInputbar);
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
      flag 0 (0x1L): layout_inc_chatInputbar
    flag 1 (0x2L): null
    flag mapping end*/
}
