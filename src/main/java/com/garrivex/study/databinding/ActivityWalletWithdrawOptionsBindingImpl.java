/*
 * Creates the withdraw-options binding: the library walks the inflated tree and stores the root
 * and nine id'd views in a ten-slot array, and the private constructor casts each slot in order
 * for the parent class. Since the layout binds no variables or observed fields, the rebind cycle
 * only sets and clears a one-bit dirty flag.
 */
package com.garrivex.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrivex.study.R;

public class ActivityWalletWithdrawOptionsBindingImpl extends ActivityWalletWithdrawOptionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 9 follow the parent constructor's argument order; slot 0 is the root.
        sViewsWithIds.put(R.id.grid_view, 1);
        sViewsWithIds.put(R.id.layout_rule_url, 2);
        sViewsWithIds.put(R.id.layout_swipe_refresh, 3);
        sViewsWithIds.put(R.id.layout_switch_wxpay_account, 4);
        sViewsWithIds.put(R.id.toolbar_right_button, 5);
        sViewsWithIds.put(R.id.tv_profits_balance, 6);
        sViewsWithIds.put(R.id.tv_rule_url, 7);
        sViewsWithIds.put(R.id.tv_withdraw, 8);
        sViewsWithIds.put(R.id.tv_wxpay_account, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityWalletWithdrawOptionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus nine ids; no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityWalletWithdrawOptionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields; each cast must match the widget type used for that id in the
        // layout or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.GridView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (dev.droidx.widget.view.shapefy.ShapefyTextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then links this binding to the root under its
        // own key.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting the flag under the lock keeps hasPendingBindings from seeing a half-done
            // update.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings pass clears the flag.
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
        // Any variable id is reported as set and its value discarded.
        return true;
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
