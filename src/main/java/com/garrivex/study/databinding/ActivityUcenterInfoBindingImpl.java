/*
 * Concrete binding for the info screen: it finds seventeen id'd views plus the root in one pass
 * over the view tree and hands them to its parent, then keeps a single dirty-flag word. No
 * variables or observable fields exist, so setVariable returns true for every id without storing
 * anything, onFieldChange reports no change, and executeBindings only takes and clears the flags.
 * invalidateAll, hasPendingBindings and executeBindings read or write mDirtyFlags inside blocks
 * synchronized on this object.
 */
package com.garrivex.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrivex.study.R;

public class ActivityUcenterInfoBindingImpl extends ActivityUcenterInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.toolbar_title, 2);
        sViewsWithIds.put(R.id.layout_figure, 3);
        sViewsWithIds.put(R.id.iv_figure, 4);
        sViewsWithIds.put(R.id.layout_nickname, 5);
        sViewsWithIds.put(R.id.tv_nickname, 6);
        sViewsWithIds.put(R.id.layout_gender, 7);
        sViewsWithIds.put(R.id.tv_gender, 8);
        sViewsWithIds.put(R.id.layout_adept, 9);
        sViewsWithIds.put(R.id.tv_label_adept, 10);
        sViewsWithIds.put(R.id.recycler_view_adept, 11);
        sViewsWithIds.put(R.id.layout_invitecode, 12);
        sViewsWithIds.put(R.id.tv_invitecode, 13);
        sViewsWithIds.put(R.id.layout_pushid, 14);
        sViewsWithIds.put(R.id.tv_pushid, 15);
        sViewsWithIds.put(R.id.layout_sign, 16);
        sViewsWithIds.put(R.id.tv_sign, 17);
    }

    public ActivityUcenterInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is slot 0 for the root plus slots 1 to 17 from sViewsWithIds; a new entry needs the
        // next slot and this count raised by one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityUcenterInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (dev.droidx.app.ui.widget.NetworkCircleImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[14]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[16]
            , (dev.droidx.widget.list.TdRecyclerView) bindings[11]
            , (dev.droidx.app.ui.widget.MdfToolbar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            );
        // The root's tag is cleared after mapping, and setRootTag then records this binding on the
        // root so it can be found from the view later.
        this.layoutRootCoordinator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting one flag bit, not all bits, is enough for hasPendingBindings to report
                // work, and requestRebind then schedules a pass that calls executeBindings.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
