/*
 * Builds the report dialog binding from an inflated tree. A single mapBindings call fills a
 * nine-slot array: slot 0 is the root CoordinatorLayout and slots 1 to 8 hold the views listed in
 * sViewsWithIds. The private constructor casts those slots in order into the parent's fields and
 * ends with invalidateAll. The class tracks no variables, so a binding pass only clears the dirty
 * flag.
 */
package com.garrivex.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrivex.study.R;

public class DialogFragmentPostReportBindingImpl extends DialogFragmentPostReportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 7 hold the reason views in numeric order, matching the tvActionReason1 to
        // tvActionReason5 parameters of the parent constructor.
        sViewsWithIds.put(R.id.layout_dialog_container, 1);
        sViewsWithIds.put(R.id.layout_dialog_content, 2);
        sViewsWithIds.put(R.id.tv_action_reason1, 3);
        sViewsWithIds.put(R.id.tv_action_reason2, 4);
        sViewsWithIds.put(R.id.tv_action_reason3, 5);
        sViewsWithIds.put(R.id.tv_action_reason4, 6);
        sViewsWithIds.put(R.id.tv_action_reason5, 7);
        sViewsWithIds.put(R.id.tv_dialog_cancel, 8);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public DialogFragmentPostReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 = eight ids + 1 root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private DialogFragmentPostReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // The root is kept in a private field and has no public accessor.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so that every field is assigned before a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value makes hasPendingBindings return true; 0x1 is the single bit this
            // class sets.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id without storing anything.
        return true;
    }

    /**
     * Initialized to all bits set, then lowered to 0x1 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
