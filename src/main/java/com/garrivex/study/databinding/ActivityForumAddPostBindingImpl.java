/*
 * Concrete binding for the add-post layout. It gathers eight identified views plus the root into a
 * 9-slot array and passes them to the superclass. It then runs the same lock-guarded dirty-flag
 * cycle as the other bindings, which updates no views because there are no variables or observable
 * fields.
 */
package com.garrivex.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrivex.study.R;

public class ActivityForumAddPostBindingImpl extends ActivityForumAddPostBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Resource id to array slot, with slot 0 reserved for the root. For example,
   * R.id.edit_post_content maps to slot 5 and ends up in editPostContent.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.toolbar_title, 2);
    sViewsWithIds.put(R.id.toolbar_right_button, 3);
    sViewsWithIds.put(R.id.scroll_view, 4);
    sViewsWithIds.put(R.id.edit_post_content, 5);
    sViewsWithIds.put(R.id.layout_media_container, 6);
    sViewsWithIds.put(R.id.iv_pick_video, 7);
    sViewsWithIds.put(R.id.iv_pick_image, 8);
  }

  /**
   * All bits set until the constructor's invalidateAll reduces it to 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityForumAddPostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 9 is eight mapped ids plus the root slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ActivityForumAddPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Order follows the superclass parameters: slot 5 comes first, and the root from slot 0 is
    // fifth. A wrong index breaks a cast or swaps fields.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[5]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.FrameLayout) bindings[6]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (androidx.core.widget.NestedScrollView) bindings[4]
        , (dev.droidx.app.ui.widget.MdfToolbar) bindings[1]
        , (dev.droidx.widget.view.shapefy.ShapefyTextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    // Drops the root's tag so setRootTag can attach this binding to the root view.
    this.layoutRootCoordinator.setTag(null);
    setRootTag(root);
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
    // Nothing is observed, so field changes never trigger a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and reset happen under one lock, so hasPendingBindings turns false only after a
    // pass starts.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
}
