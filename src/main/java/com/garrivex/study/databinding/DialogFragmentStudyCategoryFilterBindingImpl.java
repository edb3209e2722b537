/*
 * Builds the category filter dialog binding from an inflated view tree. The static sViewsWithIds
 * table assigns each view id a slot, mapBindings fills a 12-slot array by walking the tree, and
 * the private constructor hands those slots to the base class in the base class's parameter order.
 * No expressions are bound, so the dirty-flag methods only record that a rebind was requested, and
 * executeBindings only clears that record.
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

import dev.droidx.widget.view.ColorfyImageView;
import dev.droidx.widget.view.MTag3Layout;
import dev.droidx.widget.view.shapefy.ShapefyTextView;

public class DialogFragmentStudyCategoryFilterBindingImpl extends DialogFragmentStudyCategoryFilterBinding {

  /**
   * No included layouts are mapped, so mapBindings receives null for them.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is reserved for the root, so ids run from 1 to 11, and eleven ids plus the root give
    // the size 12. For example, R.id.tv_filter_type maps to 5 and becomes the tvFilterType
    // argument.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_dialog_container, 1);
    sViewsWithIds.put(R.id.layout_dialog_content, 2);
    sViewsWithIds.put(R.id.layout_behaviro_container, 3);
    sViewsWithIds.put(R.id.layout_state_content, 4);
    sViewsWithIds.put(R.id.tv_filter_type, 5);
    sViewsWithIds.put(R.id.layout_tags, 6);
    sViewsWithIds.put(R.id.layout_state_empty, 7);
    sViewsWithIds.put(R.id.layout_state_loading, 8);
    sViewsWithIds.put(R.id.toolbar_close, 9);
    sViewsWithIds.put(R.id.tv_filter_title, 10);
    sViewsWithIds.put(R.id.tv_nav_confirm, 11);
  }

  public DialogFragmentStudyCategoryFilterBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private DialogFragmentStudyCategoryFilterBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The local field count is 0, matching onFieldChange below. The first view argument,
    // layoutBehaviroContainer, reads slot 3 while the root in slot 0 goes second, so any change to
    // the table above must be mirrored here.
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[3]
        , (CoordinatorLayout) bindings[0]
        , (RelativeLayout) bindings[1]
        , (CoordinatorLayout) bindings[2]
        , (RelativeLayout) bindings[4]
        , (RelativeLayout) bindings[7]
        , (RelativeLayout) bindings[8]
        , (MTag3Layout) bindings[6]
        , (ColorfyImageView) bindings[9]
        , (TextView) bindings[10]
        , (TextView) bindings[5]
        , (ShapefyTextView) bindings[11]
        );
    // Clears the tag on the root view; setRootTag then stores this binding on that view.
    this.layoutCoordinatorRoot.setTag(null);
    setRootTag(root);
    // Runs after field initialization, so the all-ones initial flags become 1 and a rebind is
    // scheduled.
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
        // The result stays true until executeBindings resets the flags.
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
    // No local fields are observed, so nothing ever needs rebinding from here.
    return false;
  }


  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The read and reset share the lock with invalidateAll, so a concurrent invalidate is either
    // seen here or survives for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
