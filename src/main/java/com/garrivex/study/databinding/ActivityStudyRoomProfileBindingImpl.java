/*
 * Concrete binding for activity_study_room_profile, whose layout includes
 * layout_inflate_study_room_profile as a nested binding. mapBindings fills seven slots: the root
 * CoordinatorLayout at 0, the views with ids at 1, 3, 4 and 5, the nested binding at 2, and at 6 a
 * LinearLayout without an id that hosts the include. The nested binding is the one observed local
 * field. Its changes, invalidation, pending state, lifecycle owner and execution are all forwarded
 * through this class. Its own state is a two-bit dirty word: bit 0 for the nested binding and bit
 * 1 for a full invalidate.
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

public class ActivityStudyRoomProfileBindingImpl extends ActivityStudyRoomProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The view in slot 6 contains one include of layout_inflate_study_room_profile, and its
        // binding goes in slot 2. IncludedLayouts is sized to the same seven slots.
        sIncludes.setIncludes(6, new String[] {"layout_inflate_study_room_profile"}, new int[] {2}, new int[] {R.layout.layout_inflate_study_room_profile});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_float_add_post, 1);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.toolbar_title, 4);
        sViewsWithIds.put(R.id.view_pager, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView6;

    public ActivityStudyRoomProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityStudyRoomProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 registers the included binding as field 0. The casts must follow the
        // slot numbers above, with slot 0 as the root coordinator.
        super(bindingComponent, root, 1
            , (dev.droidx.widget.view.shapefy.ShapefyFrameLayout) bindings[1]
            , (com.garrivex.study.databinding.LayoutInflateStudyRoomProfileBinding) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (dev.droidx.app.ui.widget.MdfToolbar) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        // The root and slot-6 tags are cleared after mapping so they carry no binding markers;
        // setRootTag then records this binding on root.
        this.layoutRootCoordinator.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is bit 1, the full-invalidate flag. The nested binding is invalidated as well,
            // so both are rebound on the next pass.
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
        // This check runs outside the lock. Pending work in the included binding counts as pending
        // here even when this binding's own flags are 0.
        if (layoutInflateProfile.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the included binding follows this binding's lifecycle.
        layoutInflateProfile.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, exists. A change reported as BR._all sets bit
        // 0; for example, localFieldId 0 gives mDirtyFlags |= 1. Any other id or field returns
        // false and leaves the flags unchanged.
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
        // Runs the included binding's pending bindings after clearing this binding's own flags,
        // since this binding has no expressions of its own.
        executeBindingsOn(layoutInflateProfile);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * The initial all-ones value is replaced with 0x2 by invalidateAll in the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
