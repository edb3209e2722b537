/*
 * Concrete binding for activity_module_crop_image that fills a six-slot view array and tracks one
 * dirty bit. mapBindings puts the root in slot 0 and the five ids from sViewsWithIds in slots 1 to
 * 5. The private constructor casts each slot into its superclass parameter position. No variables
 * or observed fields exist, so the dirty bit only tells whether a rebind is queued, and
 * executeBindings resets it.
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

import dev.droidx.app.module.imagepicker.cropper.CropImageView;
import dev.droidx.widget.view.ColorfyImageView;

public class ActivityModuleCropImageBindingImpl extends ActivityModuleCropImageBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots go toolbar, back, title, apply and crop view, numbered 1 to 5. Slot 0 stays free
        // for the root.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.toolbar_back, 2);
        sViewsWithIds.put(R.id.toolbar_title, 3);
        sViewsWithIds.put(R.id.toolbar_apply, 4);
        sViewsWithIds.put(R.id.cropImageView, 5);
    }
    /**
     * All bits set, so hasPendingBindings is true from the moment the binding is built.
     */
    private long mDirtyFlags = -1L;
    public ActivityModuleCropImageBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Six slots cover the root plus five ids. Every value in sViewsWithIds must stay below
        // this size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityModuleCropImageBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Parameters follow the alphabetical field order. cropImageView takes slot 5, the toolbar
        // slot 1 and toolbarBack slot 2.
        super(bindingComponent, root, 0
            , (CropImageView) bindings[5]
            , (CoordinatorLayout) bindings[0]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[4]
            , (ColorfyImageView) bindings[2]
            , (TextView) bindings[3]
            );
        // Removes the root's tag after the mapping pass, then setRootTag stores this binding on
        // the root view.
        this.layoutRootCoordinator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the one bit this layout uses. The write happens under the lock because a
                // long assignment is not atomic.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no declared variables the argument is dropped, and true comes back for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields are registered in the constructor, so no field change ever needs a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Resets the flags in the same lock as the read, so hasPendingBindings returns false until
        // the next invalidateAll.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
