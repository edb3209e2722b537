/*
 * Concrete binding for the study material publish layout. It resolves each view by id once at
 * construction and tracks whether a rebind is pending in one dirty-flag word guarded by the
 * instance lock. The public constructor calls mapBindings to fill an array indexed by the slots in
 * sViewsWithIds. The private constructor then casts each slot to the type the parent constructor
 * expects. No variables or observable fields are bound, so a rebind only clears the flags.
 */
package com.garrivex.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrivex.study.R;

public class ActivityStudyMaterialPublishBindingImpl extends ActivityStudyMaterialPublishBinding  {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is the root and needs no
        // entry. For example, the view with id editor_name lands in slot 6 and is read back as
        // editorName.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.toolbar_title, 2);
        sViewsWithIds.put(R.id.toolbar_right_button, 3);
        sViewsWithIds.put(R.id.scroll_view, 4);
        sViewsWithIds.put(R.id.tv_label_name, 5);
        sViewsWithIds.put(R.id.editor_name, 6);
        sViewsWithIds.put(R.id.tv_label_cover, 7);
        sViewsWithIds.put(R.id.layout_pick_cover, 8);
        sViewsWithIds.put(R.id.layout_display_cover, 9);
        sViewsWithIds.put(R.id.iv_cover, 10);
        sViewsWithIds.put(R.id.layout_unselect_media, 11);
    }

    public ActivityStudyMaterialPublishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 12 is the root plus the eleven mapped ids, and it must grow whenever a
        // slot is added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityStudyMaterialPublishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (dev.droidx.app.ui.widget.NetworkCornerImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (dev.droidx.widget.view.shapefy.ShapefyRelativeLayout) bindings[8]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (dev.droidx.widget.view.shapefy.ShapefyLinearLayout) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (dev.droidx.app.ui.widget.MdfToolbar) bindings[1]
            , (dev.droidx.widget.view.shapefy.ShapefyTextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.garrivex.study.ui.main.view.AsteriskTextView) bindings[7]
            , (com.garrivex.study.ui.main.view.AsteriskTextView) bindings[5]
            );
        // Clears the root view's layout tag. setRootTag then stores this binding on the root, so
        // later bind calls on that view find this instance.
        this.layoutRootCoordinator.setTag(null);
        setRootTag(root);
        // Sets the dirty word and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, and setting it overwrites any earlier value, including
                // the all-ones start value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero word counts as pending, whether it is the all-ones start value or 0x1
            // after invalidateAll.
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
        // Reads and zeroes the flags under the same lock that invalidateAll takes, so a concurrent
        // invalidation is either cleared here or leaves 0x1 for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
