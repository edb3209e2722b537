/*
 * Binds the enter-plan dialog layout to typed views. mapBindings fills a 14-slot array from the
 * root using the id-to-slot table, slot 0 being the root, and the private constructor casts each
 * slot into the matching superclass field. The constructor then clears the root's tag, attaches
 * this binding to the root and calls invalidateAll, which sets the dirty flag and requests a
 * rebind. executeBindings clears the flag without touching any view.
 */
package com.garrivex.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrivex.study.R;

public class DialogFragmentStudyRoomEnterPlanBindingImpl extends DialogFragmentStudyRoomEnterPlanBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers are indexes into the mapBindings result. For example, R.id.edit_plan maps
        // to 11, and bindings[11] becomes editPlan, the first view argument to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_dialog_container, 1);
        sViewsWithIds.put(R.id.layout_dialog_content, 2);
        sViewsWithIds.put(R.id.layout_behaviro_container, 3);
        sViewsWithIds.put(R.id.toolbar_close, 4);
        sViewsWithIds.put(R.id.layout_study_style, 5);
        sViewsWithIds.put(R.id.tv_label_study_style, 6);
        sViewsWithIds.put(R.id.iv_study_style_tip, 7);
        sViewsWithIds.put(R.id.tv_study_style, 8);
        sViewsWithIds.put(R.id.layout_study_duration, 9);
        sViewsWithIds.put(R.id.tv_study_duration, 10);
        sViewsWithIds.put(R.id.edit_plan, 11);
        sViewsWithIds.put(R.id.tv_plan_length_tip, 12);
        sViewsWithIds.put(R.id.tv_confirm, 13);
    }
    
    /**
     * -1L marks every bit dirty until the constructor's invalidateAll sets it to 0x1. Any nonzero
     * value makes hasPendingBindings return true.
     */
    private long mDirtyFlags = -1L;

    public DialogFragmentStudyRoomEnterPlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root at 0 plus the 13 ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DialogFragmentStudyRoomEnterPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass constructor's alphabetical parameters, not slot
        // order. The leading 0 tells the base class there are no observable fields to track.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[5]
            , (dev.droidx.widget.view.ColorfyImageView) bindings[4]
            , (dev.droidx.widget.view.shapefy.ShapefyTextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            );
        this.layoutCoordinatorRoot.setTag(null);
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
}
