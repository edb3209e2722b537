/*
 * Builds the share dialog binding from an inflated view tree. The static sViewsWithIds table gives
 * each view id a slot, mapBindings fills a 9-slot array by walking the tree, and the private
 * constructor passes those slots to the base class. No expressions are bound, so the dirty-flag
 * methods only record whether a rebind was requested, and executeBindings just clears that record.
 */
package com.garrivex.study.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrivex.study.R;

import dev.droidx.widget.view.shapefy.ShapefyLinearLayout;

public class DialogFragmentShareAppBindingImpl extends DialogFragmentShareAppBinding {

  /**
   * No included layouts are mapped, so mapBindings receives null for them.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 holds the root, so ids start at 1, and eight ids plus the root give the size 9 passed
    // to mapBindings. For example, R.id.layout_share_link maps to 7, so bindings[7] becomes the
    // layoutShareLink argument.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_dialog_container, 1);
    sViewsWithIds.put(R.id.layout_dialog_content, 2);
    sViewsWithIds.put(R.id.layout_share_weixin, 3);
    sViewsWithIds.put(R.id.layout_share_qq, 4);
    sViewsWithIds.put(R.id.layout_share_weixin_timeline, 5);
    sViewsWithIds.put(R.id.layout_share_qq_zone, 6);
    sViewsWithIds.put(R.id.layout_share_link, 7);
    sViewsWithIds.put(R.id.tv_dialog_cancel, 8);
  }

  public DialogFragmentShareAppBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private DialogFragmentShareAppBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count is 0 because nothing observable is tracked. Slots are read out of
    // order to match the parameter list; the fourth view argument reads slot 7 and the last reads
    // slot 8.
    super(bindingComponent, root, 0
        , (CoordinatorLayout) bindings[0]
        , (RelativeLayout) bindings[1]
        , (ShapefyLinearLayout) bindings[2]
        , (LinearLayout) bindings[7]
        , (LinearLayout) bindings[4]
        , (LinearLayout) bindings[6]
        , (LinearLayout) bindings[3]
        , (LinearLayout) bindings[5]
        , (TextView) bindings[8]
        );
    // Clears the tag on the root view before setRootTag stores this binding on that view.
    this.layoutCoordinatorRoot.setTag(null);
    setRootTag(root);
    // Field initializers have already run at this point, so the all-ones starting value of
    // mDirtyFlags is replaced by 1 and a rebind is requested.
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
        // The result is true from invalidateAll until executeBindings resets the flags to 0.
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
    // With zero local fields there is nothing to observe, so every change is reported as
    // unhandled.
    return false;
  }


  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The read and the reset happen under the same lock as invalidateAll, so an invalidate cannot
    // land between them and be wiped without being seen.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
