/*
 * Concrete binding for the register layout. The constructor walks the root LinearLayout once to
 * collect nine id'd views into a 10-slot array, hands them to the parent in its parameter order,
 * and queues a first rebind. setVariable stores nothing and onFieldChange matches no field, so the
 * dirty flag only moves between invalidateAll setting it and executeBindings clearing it.
 * hasPendingBindings reports on that flag, and every access to it is guarded by the instance lock.
 */
package com.garrivex.study.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrivex.study.R;

public class FragmentUcenterRegisterBindingImpl extends FragmentUcenterRegisterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Each id maps to its array slot, and slot 0 is kept for the root. For example,
    // editor_invitecode maps to 4, so bindings[4] becomes editorInvitecode, the first view
    // argument to the parent constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_phone_number, 1);
    sViewsWithIds.put(R.id.editor_nickname, 2);
    sViewsWithIds.put(R.id.editor_password, 3);
    sViewsWithIds.put(R.id.editor_invitecode, 4);
    sViewsWithIds.put(R.id.layout_gender, 5);
    sViewsWithIds.put(R.id.tv_gender, 6);
    sViewsWithIds.put(R.id.tv_submit, 7);
    sViewsWithIds.put(R.id.image_view_agree, 8);
    sViewsWithIds.put(R.id.text_view_service, 9);
  }

  // views
  @NonNull
  private final LinearLayout rootLayout;

  public FragmentUcenterRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 10 covers the root plus the nine id'd views; a view added to sViewsWithIds needs
    // this count raised to match.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private FragmentUcenterRegisterBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts read slots out of order to match the parent's parameter order: slot 4, then 2 and
    // 3 give the three EditTexts; slot 1 is tvPhoneNumber, passed eighth.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[4]
        , (android.widget.EditText) bindings[2]
        , (android.widget.EditText) bindings[3]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[7]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Records this binding on the root so it can later be found from the view; invalidateAll then
    // requests the first pass.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 (value 1) is set; any nonzero flag makes hasPendingBindings true until
        // executeBindings runs.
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
      // Clearing the flag under the lock ends the pending rebind, so hasPendingBindings then
      // returns false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
