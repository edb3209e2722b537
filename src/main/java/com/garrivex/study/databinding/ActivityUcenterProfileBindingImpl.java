/*
 * Concrete binding for activity_ucenter_profile, whose layout includes
 * layout_inflate_ucenter_profile as a nested binding. mapBindings fills eleven slots: the root
 * CoordinatorLayout at 0, the nested binding at 1, eight views by id at 2 to 9, and at 10 a
 * LinearLayout without an id that holds the include. The nested binding is registered as local
 * field 0. This class forwards invalidation, pending checks, the lifecycle owner and execution to
 * it. Its own dirty word uses bit 0 for nested changes and bit 1 for a full invalidate.
 */
package com.garrivex.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrivex.study.BR;
import com.garrivex.study.R;

public class ActivityUcenterProfileBindingImpl extends ActivityUcenterProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Slot 10 contains one include, and its binding lands in slot 1. IncludedLayouts covers
        // all eleven slots.
        sIncludes.setIncludes(10, new String[] {"layout_inflate_ucenter_profile"}, new int[] {1}, new int[] {R.layout.layout_inflate_ucenter_profile});
        sViewsWithIds = new SparseIntArray();
        // Id-mapped views start at slot 2 because slot 1 is taken by the included binding.
        sViewsWithIds.put(R.id.layout_optbar, 2);
        sViewsWithIds.put(R.id.layout_tabs, 3);
        sViewsWithIds.put(R.id.toolbar_back, 4);
        sViewsWithIds.put(R.id.toolbar_option, 5);
        sViewsWithIds.put(R.id.toolbar_refer, 6);
        sViewsWithIds.put(R.id.toolbar_title, 7);
        sViewsWithIds.put(R.id.tv_option_del, 8);
        sViewsWithIds.put(R.id.view_pager, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView10;

    public ActivityUcenterProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityUcenterProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 is the included binding. The casts must match the slot numbers
        // above, for example slot 3 as the TabLayout and slot 9 as the ViewPager.
        super(bindingComponent, root, 1
            , (com.garrivex.study.databinding.LayoutInflateUcenterProfileBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (dev.droidx.app.ui.widget.MdfToolbar) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.viewpager.widget.ViewPager) bindings[9]
            );
        // The coordinator and the include's host LinearLayout lose their mapping tags; setRootTag
        // then links root to this binding.
        this.layoutRootCoordinator.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 sets bit 1, the full-invalidate flag. Invalidating the nested binding too means
            // both are rebound on the next pass.
            mDirtyFlags = 0x2L;
        }
        layoutInflateProfile.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This check runs outside the lock, so a nested binding with pending work makes this
        // return true even when mDirtyFlags is 0.
        if (layoutInflateProfile.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes under the same lifecycle owner.
        layoutInflateProfile.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is valid. A BR._all change sets bit 0; for example, mDirtyFlags 0
        // becomes 0x1 and the call returns true. Other ids or field ids return false without
        // touching the flags.
        if (localFieldId >= 0 && localFieldId < 1 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Clears this binding's own flags first, then runs the included binding's pending
        // bindings; this binding has no expressions of its own.
        executeBindingsOn(layoutInflateProfile);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing the value.
        return true;
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
