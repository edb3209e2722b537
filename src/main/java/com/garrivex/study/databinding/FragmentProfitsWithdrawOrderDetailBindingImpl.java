/*
 * Connects the withdraw order detail layout to its binding. A static table assigns eleven view ids
 * to slots 1 through 11, and mapBindings fills a twelve-slot array from the inflated tree. The
 * private constructor casts each slot to the type of the matching parent field and keeps slot 0 as
 * the root LinearLayout. With no variables or observables, the rebind cycle only moves the dirty
 * flag from set to clear.
 */
package com.garrivex.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrivex.study.R;

public class FragmentProfitsWithdrawOrderDetailBindingImpl extends FragmentProfitsWithdrawOrderDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_status, 1);
        sViewsWithIds.put(R.id.layout_gain_time, 2);
        sViewsWithIds.put(R.id.layout_tips_group, 3);
        sViewsWithIds.put(R.id.tv_create_time, 4);
        sViewsWithIds.put(R.id.tv_gain_time, 5);
        sViewsWithIds.put(R.id.tv_order_step_processing, 6);
        sViewsWithIds.put(R.id.tv_order_step_result, 7);
        sViewsWithIds.put(R.id.tv_status_desc, 8);
        sViewsWithIds.put(R.id.tv_status_tips, 9);
        sViewsWithIds.put(R.id.tv_withdraw_amount, 10);
        sViewsWithIds.put(R.id.tv_withdraw_type, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentProfitsWithdrawOrderDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentProfitsWithdrawOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts run in slot order 1 to 11 and must match both the id table and the parent
        // constructor's parameter order; a view whose actual class differs from its cast throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag removes the layout marker that mapBindings read, before
        // setRootTag stores this binding on the root so that a later lookup of that view returns
        // it.
        this.mboundView0.setTag(null);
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
            // Clearing the flag is the entire bind pass, because the layout has no expressions to
            // evaluate.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
